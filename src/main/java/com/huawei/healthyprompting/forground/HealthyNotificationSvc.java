/*
 * Shows a wear-time reminder notification for one connected audio device as a foreground service,
 * and removes it when the user acts on it or that device disconnects. The static startNotification
 * stores the MAC, product id and silent flag in static fields, registers a one-time disconnect
 * listener, starts the service and registers a receiver for the notification's tap and delete
 * broadcasts. When the service is created, onCreate reads those static fields to create the
 * channel and call startForeground. dismissNotification stops the service and unregisters the
 * receiver, and onDestroy then cancels the notification. A locale change rebuilds the notification
 * so its text follows the new language.
 */
package com.huawei.healthyprompting.forground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthyprompting.R;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 健康佩戴提示 notification
 */
public class HealthyNotificationSvc extends Service {
    private static final String TAG = "HealthyNotificationSvc";

    private static final String ACTION_DISMISS = "com.huawei.audioaccessorymanager.healthy.dismiss";

    private static final String ACTION_CONTENT = "com.huawei.audioaccessorymanager.healthy.content";

    private static final String PERMISSION_REC = "com.huawei.audioaccessorymanager.healthy.notification";

    private static final int NOTIFICATION_ID = 9587;

    private static final String NORMAL_CHANNEL_ID = "AudioAccessoryManager_Healthy_Normal";

    private static final String SILENT_CHANNEL_ID = "AudioAccessoryManager_Healthy_Silent";

    private static final String CATEGORY = "recommendation";

    /**
     * Guards startNotification and dismissNotification so repeated calls are ignored; it is set to
     * true only after the service is started and the receiver registered, and set to false only
     * after the service is stopped and the receiver unregistered.
     */
    private static AtomicBoolean serviceRunning = new AtomicBoolean(false);

    /**
     * Set once and never cleared in this class, so the disconnect listener is registered at most
     * once per process, even across several start and dismiss cycles.
     */
    private static AtomicBoolean listenerRegistered = new AtomicBoolean(false);

    /**
     * These static fields are shared between the static entry points and the service instance.
     * startNotification must assign them before startService, because onCreate and
     * buildNotification read them.
     */
    private static String mac;

    private static String productId;

    private static boolean silent;

    /**
     * Holds the receiver created in startNotification so that dismissNotification can unregister
     * that same instance.
     */
    private static HealthyNotificationReceiver actionReceiver;

    /**
     * Holds the language tags in effect when the notification was last shown;
     * onConfigurationChanged compares against them to skip rebuilds when the locale has not
     * changed.
     */
    private String currentLocal;

    /**
     * The channel id must match the one created by createNotificationChannel2 for the same silent
     * value; for example, silent=true selects SILENT_CHANNEL_ID and also marks the notification
     * itself silent. Auto-cancel plus the delete intent mean that either tapping or swiping the
     * notification away sends a broadcast back to HealthyNotificationReceiver.
     */
    private Notification buildNotification() {
        String channelId = silent ? SILENT_CHANNEL_ID : NORMAL_CHANNEL_ID;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setCategory(CATEGORY)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(getContentPendingIntent())
                .setDeleteIntent(getDeletePendingIntent())
                .setSmallIcon(DeviceInfoRepository.getInstance()
                .getIconResId(productId))
                .setSilent(silent)
            ;
        // Without a stored MAC, the title and text are set to empty strings rather than the
        // reminder text.
        if (!TextUtils.isEmpty(mac)) {
            builder.setContentTitle(getString(R.string.wear_time_reminder))
                .setContentText(getString(R.string.wear_time_notification_text));
        } else {
            builder.setContentTitle("")
                    .setContentText("");
        }
        return builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showNotification() {
        // Records the locale at show time, so a later configuration change that carries the same
        // language tags does not rebuild the notification.
        Configuration config2 = LocaleUtil.getConfiguration2(this);
        if (config2 != null) {
            currentLocal = config2.getLocales().toLanguageTags();
        }
        LogUtils.logInfo(TAG, "HEALTHY_NOTIFICATION showNotification currentLocal:%s", currentLocal);
        CompressLogger.instance().log(Log.DEBUG, 3033, TAG,
                "HEALTHY_NOTIFICATION showNotification currentLocal:%s", currentLocal);
        // Uses the same NOTIFICATION_ID that onConfigurationChanged passes to notify and onDestroy
        // passes to cancel, so all three act on this one notification.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel2() {
        // The "(S)" and "(N)" suffixes keep the names of the two channels apart in system
        // settings; the silent channel uses minimum importance and the normal one uses default
        // importance.
        String channelName = silent ? getString(R.string.wear_time_notification) + "(S)"
                : getString(R.string.wear_time_notification) + "(N)";
        String channelId = silent ? SILENT_CHANNEL_ID : NORMAL_CHANNEL_ID;
        int importance = silent ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        // VISIBILITY_SECRET keeps the notification off the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        // The instanceof test also fails on a null result, in which case no channel is created but
        // the channel id is still returned.
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        return channelId;
    }

    static String getProductId() {
        return productId;
    }

    /**
     * Does nothing unless startNotification has run. Stopping the service triggers onDestroy,
     * which cancels the notification; the receiver is then unregistered so that later tap or
     * delete broadcasts no longer arrive.
     */
    public static void dismissNotification() {
        if (!serviceRunning.get()) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        LogUtils.logInfo(TAG, "dismissNotification called %s", productId);
        CompressLogger.instance().log(Log.DEBUG, 3025, TAG,
                "dismissNotification called %s", productId);
        context.stopService(new Intent(context, HealthyNotificationSvc.class));
        if (actionReceiver != null) {
            context.unregisterReceiver(actionReceiver);
        }
        serviceRunning.set(false);
    }

    /**
     * Both PendingIntents use request code 0, but their actions differ, so the system keeps them
     * as separate intents. The explicit package confines the broadcast to that package, where it
     * reaches the receiver registered in startNotification.
     */
    private PendingIntent getContentPendingIntent() {
        Intent intent = new Intent();
        intent.setPackage("com.huawei.audioaccessorymanager");
        intent.setAction(ACTION_CONTENT);

        intent.putExtra("mac", mac);

        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getDeletePendingIntent() {
        LogUtils.logInfo(TAG, "HEALTHY_NOTIFICATION getDeletePi");
        CompressLogger.instance().log(Log.DEBUG, 3034, TAG,
                "HEALTHY_NOTIFICATION getDeletePi");
        Intent intent = new Intent();
        intent.setPackage("com.huawei.audioaccessorymanager");
        intent.setAction(ACTION_DISMISS);

        intent.putExtra("mac", mac);

        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static String getMac() {
        return mac;
    }

    /**
     * Of the listener callbacks, only the disconnect callback does anything: when the stored
     * device disconnects, it dismisses the notification.
     */
    private static void registerDeviceListener() {
        if (listenerRegistered.get()) {
            return;
        }
        listenerRegistered.set(true);
        DeviceConnectSoftBus.getInstance2().registerListener(TAG, new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String deviceMac, DeviceInfo deviceInfo) {
            }

            @Override
            public void onDevBtConnected(String deviceMac, String productId) {
            }

            @Override
            public void onDevDisConnected(String deviceMac, String productId) {
                // The incoming MAC is checked with BluetoothUtils.checkMac before it is compared
                // with the stored MAC.
                if (BluetoothUtils.checkMac(deviceMac) && deviceMac.equals(mac)) {
                    dismissNotification();
                }
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig config) {
            }
        });
    }

    /**
     * Ignored while a notification is running, so a second device cannot replace the first one's
     * data until dismissNotification has run. The receiver and the flag are set after
     * startService; onCreate runs later on the main thread and reads the static fields assigned
     * above.
     */
    public static void startNotification(String mac, String productId, boolean silent) {
        if (serviceRunning.get()) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        registerDeviceListener();
        HealthyNotificationSvc.mac = mac;
        HealthyNotificationSvc.productId = productId;
        HealthyNotificationSvc.silent = silent;
        LogUtils.logInfo(TAG, "showNotification called %s", productId);
        CompressLogger.instance().log(Log.DEBUG, 3024, TAG,
                "showNotification called %s", productId);
        context.startService(new Intent(context, HealthyNotificationSvc.class));
        actionReceiver = new HealthyNotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DISMISS);
        filter.addAction(ACTION_CONTENT);
        // Passing PERMISSION_REC as the broadcast permission means that only senders holding that
        // permission are delivered to this receiver.
        context.registerReceiver(actionReceiver, filter, PERMISSION_REC, null);
        serviceRunning.set(true);
    }

    /**
     * The service is only ever started, never bound, so it returns no binder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Rebuilds the notification only when the language tags change, for example from "en-US" to
     * "zh-CN". A change to any other configuration field with the same tags returns early.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) {
            return;
        }
        String configLocal = newConfig.getLocales().toLanguageTags();
        LogUtils.logInfo(TAG, "onConfigurationChanged configLocal:%s", configLocal);
        CompressLogger.instance().log(Log.DEBUG, 3028, TAG,
                "onConfigurationChanged configLocal:%s", configLocal);
        // When currentLocal is empty, for example because showNotification found no configuration,
        // any change triggers a refresh.
        if (!TextUtils.isEmpty(currentLocal) && currentLocal.equals(configLocal)) {
            return;
        }
        currentLocal = configLocal;
        LogUtils.logInfo(TAG, "onConfigurationChanged %s with service should be running %s",
                configLocal, serviceRunning.get());
        CompressLogger.instance().log(Log.DEBUG, 3029, TAG,
                "onConfigurationChanged %s with service should be running %s", configLocal, serviceRunning.get());
        if (serviceRunning.get()) {
            NotificationManager manager = null;
            if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
                manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (manager != null) {
                LogUtils.logInfo(TAG, "onConfigurationChanged refresh notification");
                CompressLogger.instance().log(Log.DEBUG, 3030, TAG,
                        "onConfigurationChanged refresh notification");
                // Posting again with the same id replaces the foreground notification, so the
                // strings are resolved again in the new locale.
                manager.notify(NOTIFICATION_ID, buildNotification());
            }
        }
    }

    /**
     * On Android O and later, the channel must exist before startForeground posts to it, which is
     * why channel creation comes first.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInfo(TAG, "onCreate | %s | %s | isSilent:%s",
                BluetoothUtils.convertMac(mac),  productId, silent);
        CompressLogger.instance().log(Log.DEBUG, 3026, TAG,
                "onCreate | %s | %s | isSilent:%s", BluetoothUtils.convertMac(mac),  productId, silent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.logDebug(TAG, "HealthyNotificationSvc works above Build.VERSION_CODES.O");
            createNotificationChannel2();
        }
        showNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance().log(Log.DEBUG, 3031, TAG,
                "onDestroy");
        // Cancels the notification explicitly when the service stops, whichever path led to
        // stopService.
        NotificationManager manager = null;
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
            LogUtils.logInfo(TAG, "HEALTHY_NOTIFICATION dismissNotification");
            CompressLogger.instance().log(Log.DEBUG, 3032, TAG,
                    "HEALTHY_NOTIFICATION dismissNotification");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logInfo(TAG, "onStartCommand START_NOT_STICKY");
        CompressLogger.instance().log(Log.DEBUG, 3027, TAG,
        "onStartCommand START_NOT_STICKY");
        // The system does not recreate the service after killing it, because the static fields
        // that onCreate reads would be lost with the process.
        return START_NOT_STICKY;
    }

    /**
     * Handles both notification broadcasts. A tap (ACTION_CONTENT) opens a settings page and then
     * dismisses the notification; any other non-empty action, such as the delete broadcast, only
     * dismisses it.
     */
    static class HealthyNotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (ACTION_CONTENT.equals(intent.getAction())) {
                // Maps the stored product id through DeviceInfoRepository before deciding which
                // settings page the device supports.
                String productId = DeviceInfoRepository.getInstance().
                        getProductId(HealthyNotificationSvc.getProductId());
                LogUtils.logInfo(TAG, "HEALTHY_NOTIFICATION getContentPi productId:%s", productId);
                CompressLogger.instance().log(Log.DEBUG, 3076, TAG,
                    "HEALTHY_NOTIFICATION getContentPi productId:%s", productId);
                Intent settingsIntent = new Intent();
                settingsIntent.setPackage("com.huawei.audioaccessorymanager");
                final boolean showDetail = ProductHelper.isAudioDetailPageSupportedFor(
                        BaseUtils.getInstance().getContext(), productId);
                // Devices that support the audio detail page open it with "mac" and the mapped
                // product id. Other devices open the more-settings page with a "notification"
                // source and the unmapped stored product id as "modelId".
                if (showDetail) {
                    String audioSettingPageActionName =
                            "com.huawei.audiodevicekit.devicesettings.view.AudioSettingActivity";
                    settingsIntent.setAction(audioSettingPageActionName);
                    settingsIntent.putExtra("mac", mac);
                    settingsIntent.putExtra("productId", productId);
                } else {
                    String moreSettingsPageActionName =
                            "com.huawei.audioaccessorymanager.moresetting.view.MoreSettingsActivity";
                    settingsIntent.setAction(moreSettingsPageActionName);
                    settingsIntent.putExtra("source", "notification");
                    settingsIntent.putExtra("mac", HealthyNotificationSvc.getMac());
                    settingsIntent.putExtra("modelId", HealthyNotificationSvc.getProductId());
                }
                // NEW_TASK is needed because the activity is started from a non-activity context,
                // and CLEAR_TASK replaces any existing task for it.
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtils.startIntentSafely(BaseUtils.getInstance().getContext(), settingsIntent);
            }
            LogUtils.logInfo(TAG, "dismissNotification received");
            CompressLogger.instance().log(Log.DEBUG, 3077, TAG,
                    "dismissNotification received");
            // Reached for every action with a non-empty name, so after a tap the page is launched
            // first and the notification is removed afterwards.
            dismissNotification();
        }
    }
}
