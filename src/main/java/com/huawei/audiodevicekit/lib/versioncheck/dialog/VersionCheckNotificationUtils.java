/*
 * Builds, posts and removes one system notification that tells the user a device or app upgrade is
 * available, with a per-device-model limit on how often it may appear. showUpgradeNotification
 * looks up the stored device record by MAC, asks checkIsNeedToSendNotification whether to hold the
 * notification back, registers the broadcast receiver, fills a NotificationVcBean and passes it
 * through createFoldNotification, createNormalNotificationBuilder, ensureNotificationChannel and
 * applyIcons before postNotification shows it under id 110. The taps, the "later" action and
 * dismissal each send a package-scoped broadcast whose action is one the receiver was registered
 * for. removeNotification unregisters that receiver, cancels the notification and can collapse the
 * status bar. The singleton keeps the receiver, its registration flag and the channel id between
 * these calls.
 */
package com.huawei.audiodevicekit.lib.versioncheck.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.bean.NotificationVcBean;
import com.huawei.audiodevicekit.lib.versioncheck.receiver.VersionCheckNotificationReceiver;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notification 通知栏工具类
 *
 */
public class VersionCheckNotificationUtils {
    private static final String TAG = "VersionCheck-VersionCheckNotificationUtils";

    /**
     * Used as the channel id only when ensureNotificationChannel gets a null context; any non-null
     * context overwrites it with the app's package name.
     */
    private String mNotificationChannelId = "com.huawei.audioaccessorymanager";

    /**
     * Non-null exactly while registered: registerReceiver creates it together with setting the
     * flag, and removeNotification clears both together.
     */
    private VersionCheckNotificationReceiver mReceiver;

    /**
     * Set to true before registerReceiver registers and back to false after removeNotification
     * unregisters, so a repeat show does not register a second receiver.
     */
    private AtomicBoolean mReceiverRegistered = new AtomicBoolean(false);

    /**
     * Private so the only instance is the one InstanceHolder creates.
     */
    private VersionCheckNotificationUtils() {
    }

    /**
     * 获取 VersionCheckNotificationUtils 实例。
     */
    public static VersionCheckNotificationUtils getInstance() {
        // The holder class is initialized on the first call here, and JVM class initialization
        // creates the instance once.
        return InstanceHolder.instance;
    }

    /**
     * Returns true when the notification should be suppressed, despite the name. Type 0
     * (important) needs 1 day since its last showing; type 1 (common) needs 7 days if the model's
     * stored interval is exactly 7, otherwise 1; any other type also needs 1 day and shares the
     * common timestamp key. When it returns false it also records now as the last showing, so
     * calling it uses up the slot before anything is posted.
     */
    private boolean checkIsNeedToSendNotification(String deviceModelId, int type) {
        int commNotificationIntervalDay = SpUtils.getInstance().getInt(
                deviceModelId + File.separator + "commNotificationIntervalDay");
        LogUtils.i(TAG, "checkIsNeedToSendNotification commIntervalDay = %s", commNotificationIntervalDay);
        CompressLogger.instance().log(3, 6902, TAG, "checkIsNeedToSendNotification commIntervalDay = %s",
                commNotificationIntervalDay);
        int needIntervalDay = 1;
        if (type == 1) {
            // Example: a stored interval of 7 gives 7; a stored 3 or 14 still gives 1, so only the
            // value 7 lengthens the wait.
            needIntervalDay = commNotificationIntervalDay == 7 ? 7 : 1;
        }
        LogUtils.i(TAG, "checkIsNeedToSendNotification needIntervalDay = %s", needIntervalDay);
        CompressLogger.instance().log(3, 6903, TAG, "checkIsNeedToSendNotification needIntervalDay = %s",
                needIntervalDay);
        // Keys are scoped per model, e.g. modelId + separator +
        // "lastShowVersionCommNotificationTime", so each model has its own timer for each of the
        // two kinds.
        String lastShowTimeKey =
                deviceModelId + File.separator + (type == 0
                        ? "lastShowVersionImportantNotificationTime"
                        : "lastShowVersionCommNotificationTime");
        // A value of 0 means this model and kind were never shown, which skips the interval test
        // below.
        long ledtShowTime = SpUtils.getInstance().getLongOrDefault(lastShowTimeKey, 0L);
        long actualIntervalDay = DateUtils.getDayInterval(System.currentTimeMillis(), ledtShowTime);
        LogUtils.i(TAG, "checkIsNeedToSendNotification:lastNotificationTime: %s actualIntervalDay: %s",
                ledtShowTime, actualIntervalDay);
        CompressLogger.instance().log(3, 6904, TAG,
                "checkIsNeedToSendNotification:lastNotificationTime: %s actualIntervalDay: %s",
                ledtShowTime, actualIntervalDay);
        // Example: common type, stored interval 7, last shown with a day interval of 3: 3 < 7
        // suppresses. With an interval of 7 or more, or no earlier showing, it goes on to the page
        // check.
        if (ledtShowTime != 0L && actualIntervalDay < needIntervalDay) {
            LogUtils.i(TAG, "checkIsNeedToSendNotification：not in time");
            CompressLogger.instance().log(3, 6905, TAG, "checkIsNeedToSendNotification：not in time");
            return true;
        }
        // Checked after the interval test and before the timestamp is written, so a call
        // suppressed because the upgrade page is open leaves the timer untouched and a later call
        // may still show.
        if (isOtaUpgradePageShowing()) {
            LogUtils.i(TAG, "checkIsNeedToSendNotification:currentActivity is OtaUpgradePage");
            CompressLogger.instance().log(3, 6906, TAG,
                    "checkIsNeedToSendNotification:currentActivity is OtaUpgradePage");
            return true;
        }
        // Reached only when the notification will be built, so the next check counts from this
        // moment.
        SpUtils.getInstance().putLong2(lastShowTimeKey, System.currentTimeMillis());
        return false;
    }

    /**
     * 收起通知栏
     *
     * @param context Context
     */
    @SuppressLint("WrongConstant")
    private void collapseStatusBar(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Class<?> clazz = Class.forName("android.app.StatusBarManager");
            // If the "statusbar" service is unavailable nothing is invoked.
            if (statusBarManager != null) {
                Method collapse;
                if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN) {
                    collapse = clazz.getMethod("collapse");
                } else {
                    collapse = clazz.getMethod("collapsePanels");
                }
                collapse.setAccessible(true);
                collapse.invoke(statusBarManager);
            }
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, "collapseStatusBar:ClassNotFoundException error");
            CompressLogger.instance().log(5, 6933, TAG, "collapseStatusBar:ClassNotFoundException error");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, "collapseStatusBar:NoSuchMethodException error");
            CompressLogger.instance().log(5, 6934, TAG, "collapseStatusBar:NoSuchMethodException error");
        } catch (IllegalAccessException e) {
            LogUtils.e(TAG, "collapseStatusBar:IllegalAccessException error");
            CompressLogger.instance().log(5, 6935, TAG, "collapseStatusBar:IllegalAccessException error");
        } catch (InvocationTargetException e) {
            LogUtils.e(TAG, "collapseStatusBar:InvocationTargetException error");
            CompressLogger.instance().log(5, 6936, TAG, "collapseStatusBar:InvocationTargetException error");
        }
    }

    /**
     * 获取折叠布局的通知栏。
     *
     * @param context Context
     * @param nBean NotificationVcBean
     * @return Notification
     */
    private Notification createFoldNotification(Context context, NotificationVcBean nBean) {
        LogUtils.i(TAG, "createNotificationFoldView");
        CompressLogger.instance().log(3, 6911, TAG, "createNotificationFoldView");
        if (nBean == null || context == null) {
            LogUtils.e(TAG, "createNotificationFoldView:nBean or context is null");
            CompressLogger.instance().log(5, 6912, TAG, "createNotificationFoldView:nBean or context is null");
            return null;
        }
        NotificationCompat.Builder notification = createNormalNotificationBuilder(context, nBean);
        if (notification == null) {
            LogUtils.e(TAG, "createNotificationFoldView:notification is null");
            CompressLogger.instance().log(5, 6913, TAG, "createNotificationFoldView:notification is null");
            return null;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            LogUtils.e(TAG, "createNotificationFoldView:resources is null");
            CompressLogger.instance().log(5, 6914, TAG, "createNotificationFoldView:resources is null");
            return null;
        }
        notification.setStyle(new NotificationCompat.BigTextStyle());
        // The upgrade action and the content intent below both come from createUpgradeIntent with
        // the same request code and action, so they resolve to the same broadcast.
        notification.addAction(new NotificationCompat.Action.Builder(
                R.color.emui_color_text_secondary
                , resources.getString(R.string.version_check_now_upgrade),
                createUpgradeIntent(context, nBean)).build());
        // An important notification (type 0) offers only "upgrade now"; every other type also gets
        // "tell you later", sent as the noupgradeaction broadcast.
        if (nBean.getType() != 0) {
            notification.addAction(new NotificationCompat.Action.Builder(
                    R.color.emui_color_text_secondary,
                    resources.getString(R.string.tell_you_later),
                    createBroadcastIntent(context, nBean,
                            "com.huawei.audioaccessorymanager.noupgradeaction")).build());
        }
        // Tapping the notification body does the same as the upgrade action.
        notification.setContentIntent(createUpgradeIntent(context, nBean));
        // Swiping the notification away sends deletenotification with the model id and type, which
        // tells that case apart from the "later" action.
        notification.setDeleteIntent(createBroadcastIntent(context, nBean,
                "com.huawei.audioaccessorymanager.deletenotification"));
        return notification.build();
    }

    /**
     * Sets the channel id to the package name and returns it. On Android O and later it also
     * creates a high-importance channel with red lights and a badge; below O no channel is created
     * and the id is only handed to the builder.
     */
    private String ensureNotificationChannel(Context context) {
        LogUtils.i(TAG, "createNotificationChannel");
        CompressLogger.instance().log(3, 6924, TAG, "createNotificationChannel");
        if (context == null) {
            LogUtils.e(TAG, "createNotificationChannel:context is null");
            CompressLogger.instance().log(5, 6925, TAG, "createNotificationChannel:context is null");
            return mNotificationChannelId;
        }
        mNotificationChannelId = context.getPackageName();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return mNotificationChannelId;
        }

        // This runs on every build; creating a channel whose id already exists does not create a
        // second channel.
        NotificationChannel channel = new NotificationChannel(mNotificationChannelId,
                "audioAccessoryManagerNotification", NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);

        channel.setDescription("audioAccessoryManagerNotificationDescription");

        NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager1.createNotificationChannel(channel);
        return mNotificationChannelId;
    }

    /**
     * NotificationCompat.Builder
     *
     * @param context Context
     * @param nBean NotificationVcBean
     * @return NotificationCompat.Builder
     */
    private NotificationCompat.Builder createNormalNotificationBuilder(Context context, NotificationVcBean nBean) {
        LogUtils.i(TAG, "createNotificationForNormal");
        CompressLogger.instance().log(3, 6922, TAG, "createNotificationForNormal");
        if (nBean == null || context == null) {
            LogUtils.e(TAG, "createNotificationForNormal:nBean or context is null");
            CompressLogger.instance().log(5, 6923, TAG, "createNotificationForNormal:nBean or context is null");
            return null;
        }

        String channelId = ensureNotificationChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // 点击后自动清除通知。
        builder.setAutoCancel(nBean.isAutoCancel());
        // 设置相对其他通知的重要等级
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // 状态栏、通知内容区域左侧、折叠状态的通知右侧图标
        applyIcons(context, nBean, builder);
        // 通知标题
        String title = nBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        // 通知内容
        String message = nBean.getMsg();
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
        }
        // 通知类别
        String category = nBean.getCategory();
        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }
        // 设置是否常驻显示通知
        builder.setOngoing(nBean.isOngoing());
        // 设置显示的时间。
        long time = nBean.getTime();
        // A time of 0 means "now"; a negative time skips setWhen and keeps the builder's own
        // timestamp.
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        if (time > 0) {
            builder.setWhen(time);
        }
        // 设置默认的提示音、震动、呼吸灯
        builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        // PRIVATE visibility shows the notification on the lock screen with its content hidden.
        if (nBean.isLockScreenShow()) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * Builds a broadcast carrying modelId and notificationType. setPackage limits delivery to this
     * app. The request code is the bean's hashCode, so intents made from one bean share it and are
     * told apart by their action.
     */
    private PendingIntent createBroadcastIntent(Context ctx, NotificationVcBean nBean, String action) {
        Bundle mBundle = new Bundle();
        String modelId = nBean.getModelId();
        LogUtils.i(TAG, "getDeleteIntent modelId = %s", modelId);
        CompressLogger.instance().log(3, 6915, TAG, "getDeleteIntent modelId = %s", modelId);
        mBundle.putString("modelId", modelId);
        mBundle.putInt("notificationType", nBean.getType());
        Intent intent = new Intent(action);
        intent.setPackage(ctx.getPackageName());
        intent.putExtras(mBundle);
        int flag;
        // From Android S (API 31) a PendingIntent must declare its mutability, so immutable is
        // used there; earlier versions use FLAG_UPDATE_CURRENT, which replaces the extras of a
        // matching PendingIntent that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getBroadcast(ctx, nBean.hashCode(), intent, flag);
    }

    /**
     * 获取前往升级页面的Intent.
     *
     * @param ctx Context
     * @param nBean NotificationVcBean
     * @return PendingIntent
     */
    private PendingIntent createUpgradeIntent(Context ctx, NotificationVcBean nBean) {
        String mac = nBean.getMac();
        // Logs the MAC only in the form BluetoothUtils.convertMac returns.
        LogUtils.i(TAG, "upgradeExpandView:mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 6916, TAG, "upgradeExpandView:mac = %s", BluetoothUtils.convertMac(mac));
        Bundle mBundle = new Bundle();
        if (BluetoothUtils.checkMac(mac)) {
            mBundle.putString("mac", mac);
        }
        mBundle.putInt("notificationType", nBean.getType());
        LogUtils.i(TAG, "upgradeExpandView:notificationType = %s", nBean.getType());
        CompressLogger.instance().log(3, 6917, TAG, "upgradeExpandView:notificationType = %s", nBean.getType());
        String modelId = nBean.getModelId();
        LogUtils.i(TAG, "upgradeExpandView modelId = %s", modelId);
        CompressLogger.instance().log(3, 6918, TAG, "upgradeExpandView modelId = %s", modelId);
        mBundle.putString("modelId", modelId);
        String appUpgradeDetailId = nBean.getAppUpgradeDetailId();
        LogUtils.i(TAG, "upgradeExpandView:appUpgradeDetailId = %s", appUpgradeDetailId);
        CompressLogger.instance().log(3, 6919, TAG, "upgradeExpandView:appUpgradeDetailId = %s",
                appUpgradeDetailId);
        // Stays empty when showUpgradeNotification got no ApkUpgradeInfo, so the receiver gets no
        // app extras in that case.
        if (!TextUtils.isEmpty(appUpgradeDetailId)) {
            mBundle.putString("appUpgradeDetailId", appUpgradeDetailId);
        }
        String appUpgradePackageName = nBean.getAppUpgradePackageName();
        LogUtils.i(TAG, "upgradeExpandView:appUpgradePackageName = %s", appUpgradePackageName);
        CompressLogger.instance().log(3, 6920, TAG, "upgradeExpandView:appUpgradePackageName = %s",
                appUpgradePackageName);
        if (!TextUtils.isEmpty(appUpgradePackageName)) {
            mBundle.putString("appUpgradePackageName", appUpgradePackageName);
        }
        int intentType = nBean.getIntentType();
        LogUtils.i(TAG, "upgradeExpandView:intentType = %s", intentType);
        CompressLogger.instance().log(3, 6921, TAG, "upgradeExpandView:intentType = %s", intentType);
        mBundle.putInt("intent_type", intentType);
        Intent intent = new Intent("com.huawei.audioaccessorymanager.nowupgradeaction");
        intent.setPackage(ctx.getPackageName());
        intent.putExtras(mBundle);
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getBroadcast(ctx, nBean.hashCode(), intent, flag);
    }

    /**
     * Matches on the simple class name only, so any top activity named OtaUpgradeActivity counts.
     * When there is no current activity it returns false, which lets the notification go ahead.
     */
    private static boolean isOtaUpgradePageShowing() {
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity == null) {
            LogUtils.e(TAG, "currentActivity is null");
            CompressLogger.instance().log(5, 6907, TAG, "currentActivity is null");
            return false;
        }
        if ("OtaUpgradeActivity".equals(currentActivity.getClass().getSimpleName())) {
            LogUtils.i(TAG, "currentActivity is OtaUpgradePage");
            CompressLogger.instance().log(3, 6908, TAG, "currentActivity is OtaUpgradePage");
            return true;
        }
        return false;
    }

    /**
     * Registers the receiver only when neither the flag nor an existing receiver shows one is
     * already in place; a null context does nothing.
     */
    private void registerReceiver(Context context) {
        if (context == null) {
            LogUtils.e(TAG, "registerReceiver context is null");
            CompressLogger.instance().log(5, 6909, TAG, "registerReceiver context is null");
            return;
        }
        boolean isRegisterReceiver = mReceiverRegistered.get();
        LogUtils.i(TAG, "registerReceiver isRegisterReceiver = %s", isRegisterReceiver);
        CompressLogger.instance().log(3, 6910, TAG, "registerReceiver isRegisterReceiver = %s", isRegisterReceiver);
        if (!isRegisterReceiver && mReceiver == null) {
            mReceiverRegistered.set(true);
            mReceiver = new VersionCheckNotificationReceiver();
            // 动态注册广播。
            IntentFilter filter = new IntentFilter();
            // The filter covers ACTION_VIEW and the three actions this class puts on its
            // PendingIntents.
            filter.addAction(Intent.ACTION_VIEW);
            filter.addAction("com.huawei.audioaccessorymanager.noupgradeaction");
            filter.addAction("com.huawei.audioaccessorymanager.nowupgradeaction");
            filter.addAction("com.huawei.audioaccessorymanager.deletenotification");
            // The permission argument means only senders that hold that permission get their
            // broadcasts delivered; the null handler runs onReceive on the main thread.
            context.registerReceiver(mReceiver, filter,
                    "com.huawei.audioaccessorymanager.permission.VERSION_CHECK", null);
        }
    }

    /**
     * A small icon id of 0 or less falls back to a color resource id. The large icon comes from
     * iconBottomRight: an Integer is decoded as a resource, a Bitmap is used directly, and any
     * other value or a failed decode leaves no large icon.
     */
    private void applyIcons(Context context, NotificationVcBean nBean, NotificationCompat.Builder builder) {
        int iconRes = nBean.getIcon();
        if (iconRes <= 0) {
            iconRes = R.color.base_subtablayout_emui_color_bg_translucent;
        }
        builder.setSmallIcon(iconRes);
        Bitmap bitmap = null;
        Object bottomRight = nBean.getIconBottomRight();
        if (bottomRight instanceof Integer) {
            int resId = (int) bottomRight;
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, resId);
        } else if (bottomRight instanceof Bitmap) {
            bitmap = (Bitmap) bottomRight;
        }

        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
    }

    /**
     * Posts nothing if either argument is null; otherwise notify posts the notification, and
     * posting again with the same id replaces the earlier one.
     */
    private void postNotification(Context context, Notification notification, int notifyId) {
        if (context == null) {
            LogUtils.i(TAG, "startNotification context is null");
            CompressLogger.instance().log(3, 6926, TAG, "startNotification context is null");
            return;
        }
        if (notification == null) {
            LogUtils.i(TAG, "startNotification notification is null");
            CompressLogger.instance().log(3, 6927, TAG, "startNotification notification is null");
            return;
        }
        LogUtils.i(TAG, "startNotification");
        CompressLogger.instance().log(3, 6928, TAG, "startNotification");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * cancel 通知栏
     *
     * @param context Context
     * @param notifyId Notification Id
     */
    public void cancelNotification(Context context, int notifyId) {
        removeNotification(context, notifyId, true);
    }

    /**
     * remove 通知栏
     *
     * @param context Context
     * @param notifyId Notification Id
     * @param isCollapseStatusBar boolean
     */
    public void removeNotification(Context context, int notifyId, boolean isCollapseStatusBar) {
        if (context == null) {
            LogUtils.i(TAG, "cancelNotification context is null");
            CompressLogger.instance().log(3, 6929, TAG, "cancelNotification context is null");
            return;
        }
        boolean isRegisterReceiver = mReceiverRegistered.get();
        LogUtils.i(TAG, "cancelNotification isRegisterReceiver = %s", isRegisterReceiver);
        CompressLogger.instance().log(3, 6930, TAG, "cancelNotification isRegisterReceiver = %s",
                isRegisterReceiver);
        if (isRegisterReceiver && mReceiver != null) {
            try {
                context.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                LogUtils.e(TAG, "IllegalArgumentException error");
                CompressLogger.instance().log(5, 6931, TAG, "IllegalArgumentException error");
            }
            mReceiver = null;
            mReceiverRegistered.set(false);
        }
        LogUtils.i(TAG, "cancelNotification isCollapseStatusBar = %s", isCollapseStatusBar);
        CompressLogger.instance().log(3, 6932, TAG, "cancelNotification isCollapseStatusBar = %s",
                isCollapseStatusBar);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
        if (isCollapseStatusBar) {
            collapseStatusBar(context);
        }
    }

    /**
     * create upgrade notification
     *
     * @param mac String
     * @param appUpgradeInfo ApkUpgradeInfo
     * @param intentType upgrade intent type
     * @param type 0 for an important notification, 1 for a common one
     */
    public void showUpgradeNotification(String mac, ApkUpgradeInfo appUpgradeInfo, int intentType, int type) {
        LogUtils.i(TAG, "createUpgradeNotification");
        CompressLogger.instance().log(3, 6898, TAG, "createUpgradeNotification");
        // Without a stored record for this MAC there is no model id for the interval keys, so
        // nothing is shown.
        DeviceMessage dm = DaoManager.getDeviceMessageDao().queryByMac(mac);
        if (dm == null) {
            LogUtils.e(TAG, "createUpgradeNotification deviceMessage is null");
            CompressLogger.instance().log(5, 6899, TAG, "createUpgradeNotification deviceMessage is null");
            return;
        }
        String modelId = dm.getModelId();
        LogUtils.i(TAG, "createUpgradeNotification modelId = %s", modelId);
        CompressLogger.instance().log(3, 6900, TAG, "createUpgradeNotification modelId = %s", modelId);
        if (checkIsNeedToSendNotification(modelId, type)) {
            LogUtils.w(TAG, "createUpgradeNotification: do not seed notification !");
            CompressLogger.instance().log(4, 6901, TAG, "createUpgradeNotification: do not seed notification !");
            return;
        }
        Context ctx = AppContextHolder.getContext();
        // Registered before posting so the receiver is in place before any action can be tapped.
        registerReceiver(ctx);
        NotificationVcBean nBean = new NotificationVcBean();
        nBean.setAutoCancel(true);
        nBean.setIcon(R.mipmap.ic_app_logo);
        // An Integer value, so applyIcons tries to decode it as a resource id rather than using a
        // Bitmap.
        nBean.setIconBottomRight(-1);
        nBean.setLockScreenShow(true);
        // Must match the id passed to postNotification below and the id callers pass to
        // cancelNotification or removeNotification.
        nBean.setNotifyId(110);
        nBean.setTime(System.currentTimeMillis());
        nBean.setOngoing(false);
        nBean.setTitle(ctx.getString(R.string.version_check_found_new_version));
        boolean isImportant = type == 0;
        // Prefers the stored device name and falls back to the Bluetooth helper's name for this
        // MAC only when the stored one is empty.
        String deviceName = TextUtils.isEmpty(dm.getDeviceName())
                ? BluetoothDeviceHelper.getDeviceName(mac) : dm.getDeviceName();
        // Type 0 uses the important-upgrade text; every other type uses the common text. Both have
        // the device name filled in.
        nBean.setMsg(ctx.getString(isImportant ? R.string.version_check_found_upgrade_content
                : R.string.version_check_comm_notification_context, deviceName));
        nBean.setType(type);
        nBean.setMac(mac);
        nBean.setModelId(modelId);
        nBean.setIntentType(intentType);
        // Without ApkUpgradeInfo the upgrade broadcast carries only mac, type, model id and intent
        // type.
        if (appUpgradeInfo != null) {
            nBean.setAppUpgradeDetailId(appUpgradeInfo.getDetailId_());
            nBean.setAppUpgradePackageName(appUpgradeInfo.getPackage_());
        }

        postNotification(ctx, createFoldNotification(ctx, nBean), 110);
    }

    /**
     * Holds the single instance so it is created only when getInstance is first called.
     */
    private static class InstanceHolder {
        private static final VersionCheckNotificationUtils instance =
                new VersionCheckNotificationUtils();
    }
}
