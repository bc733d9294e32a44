/*
 * Builds and posts Android notifications from values carried as Intent extras, through one shared
 * instance. buildNotification reads channel, icon, text and colour-span extras, creates the
 * channel on API 26 and later and returns a NotificationCompat.Builder, which
 * showNotificationWithIntent and showNotificationSimple finish and post; showNotification builds a
 * simpler notification that opens the intent itself. The context and manager fields are shared
 * state: initChannel or buildNotification set them, createChannel and applyColorSpan read the
 * context, and the cancel methods do nothing until a manager exists.
 */
package c.d.g.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.NotifyWithPendingBean;

import java.util.List;

/**
 * Common notification util
 */

public class NotificationHelper {
    private static final String TAG = "a";

    /**
     * The singleton holds a Context, which is what the lint suppression covers; each build or show
     * call replaces it with the caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NotificationHelper instance;

    /**
     * Set by initChannel and buildNotification; createChannel and applyColorSpan dereference it,
     * so one of those must run before them.
     */
    private Context context;

    /**
     * Obtained from the notification service on first use; null until initChannel or
     * buildNotification has run, and while null the cancel methods do nothing.
     */
    private NotificationManager manager;

    private NotificationHelper() {
    }

    /**
     * Create notification channel
     *
     * @param channelId ChannelId
     * @param channelName Name of channel
     * @param importance Level of importance
     * @param disableSound If need notification sound
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(String channelId, String channelName, int importance,
        boolean disableSound) {
        // With disableSound the channel gets no sound, so notifications posted to it are silent;
        // creating a channel whose id already exists does not add a second one.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        if (disableSound) {
            channel.setSound(null, null);
        }
        if (context.getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                channel);
        }
    }

    /**
     * String apply color span
     */
    private void applyColorSpan(SpannableStringBuilder stringBuilder, int startIndex, int endIndex,
        int color) {
        // color is a resource id passed to getColor, not an ARGB value. A zero or negative id
        // falls back to black.
        if (color <= 0) {
            color = android.R.color.black;
        }
        // Resources.getColor resolves the id to an ARGB value; the span covers startIndex
        // inclusive to endIndex exclusive, and both must lie within the text or setSpan throws.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(color));
        stringBuilder.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Get instance for NotificationHelper
     *
     * @return an instance of NotificationHelper
     */
    public static NotificationHelper getInstance() {
        // Double-checked locking on the class; the volatile field keeps a half-built instance from
        // being seen by another thread.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Boolean initChannel(Context context, String channelId, String channelName) {
        // A null context leaves state unchanged and returns false, which makes showNotification
        // stop before posting.
        if (context == null) {
            return false;
        }
        this.context = context;
        // Channels created here use default importance, while buildNotification creates its
        // channels with IMPORTANCE_MAX.
        createChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT, false);
        if (context.getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return true;
    }

    /**
     * Cancel notification action
     *
     * @param notificationId the id mark notification action
     */
    public void cancelNotification(int notificationId) {
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * Cancel the specified notification. If the notification does not exist, log.
     *
     * @param notificationId Notification ID
     */
    public void cancelNotificationWithLog(int notificationId) {
        // The else branch only means no manager has been obtained yet; it does not look at whether
        // a notification with this id is showing.
        if (manager != null) {
            manager.cancel(notificationId);
            LogUtils.d(TAG, "cancel notification");
        } else {
            LogUtils.d(TAG, "notification is not exist");
        }
    }

    /**
     * Build notification builder
     *
     * @param context Context
     * @param intent Intent
     * @param actions Notification actions
     * @return NotificationCompat.Builder
     */
    public NotificationCompat.Builder buildNotification(Context context, Intent intent,
        List<NotifyWithPendingBean> actions, boolean disableSound) {
        this.context = context;
        // 1.获取相关通知栏信息相关
        String channelId = intent.getStringExtra("channelId");
        String channelName = intent.getStringExtra("channelName");
        int smallIcon = intent.getIntExtra("notificationSmallIcon", 0);
        // A missing channel id or name, or a small icon id of 0 or less, makes the method return
        // null, and both show methods then post nothing.
        boolean isNotifyParamsNull =
            StringUtils.isEmpty(channelId) || StringUtils.isEmpty(channelName) || smallIcon <= 0;
        if (isNotifyParamsNull) {
            LogUtils.i(TAG, "notification has null params:%s%s%s", channelId, channelName, smallIcon);
            CompressLogger.instance().log(3, 4505, TAG, "notification has null params:%s%s%s",
                new Object[]{channelId, channelName, smallIcon});
            return null;
        }
        // 2.初始化channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX, disableSound);
        }
        // Filled here if still null, so showNotificationWithIntent and showNotificationSimple can
        // post through it once the builder is returned.
        if (manager == null) {
            manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // 3.文字相关
        // 首先获取字符串样式相关的参数信息
        int diffColorStartIndex = intent.getIntExtra("diffColorStartIntdex", -1);
        int diffColorEndIndex = intent.getIntExtra("diffColorEndIntdex", -1);
        int diffColor = intent.getIntExtra("diffColor", 0);
        // Colouring needs a start of 0 or more and an end above 0; with start 2 and end 5 the
        // characters at 2, 3 and 4 get the colour, while the default -1 for either skips it.
        boolean isSpan = diffColorStartIndex >= 0 && diffColorEndIndex > 0;
        // 获取通知栏相关文字介绍
        String contentText = intent.getStringExtra("contentText");
        // A missing contentText becomes empty text rather than null.
        SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(contentText == null ? "" : contentText);
        if (isSpan) {
            applyColorSpan(mStringBuilder, diffColorStartIndex, diffColorEndIndex, diffColor);
        }
        // A missing title is passed on as null; the builder below pairs IMPORTANCE_MAX on the
        // channel, which governs API 26 and later, with PRIORITY_MAX, which older versions use
        // since they have no channels.
        String contentTitle = intent.getStringExtra("contentTitle");
        // 5.Notification Builder构建
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(contentTitle)
                .setOngoing(false)
                .setChannelId(channelId)
                .setSmallIcon(smallIcon)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mStringBuilder))
                .setAutoCancel(true);
        // 添加Action
        if (actions != null) {
            // Each action becomes a button with its own icon, label and PendingIntent, in list
            // order; a null list adds none.
            for (NotifyWithPendingBean action : actions) {
                builder.addAction(action.getPendingIcon(), action.getActionName(), action.getPendingIntent());
            }
        }
        return builder;
    }

    /**
     * Show Intent Notification ,you can use this if you want to show your notificate.
     *
     * @param context Context
     * @param intent Intent
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showNotification(Context context, Intent intent,int smallIcon) {
        String channelId = intent.getStringExtra("channelId");
        String channelName = intent.getStringExtra("channelName");
        String contentTitle = intent.getStringExtra("contentTitle");
        String contentText = intent.getStringExtra("contentText");
        // Without a notificationId extra the id is 1, so such notifications replace each other.
        int notificationId = intent.getIntExtra("notificationId",1);
        boolean isNotifyParamsNull = StringUtils.isEmpty(channelId) || StringUtils.isEmpty(channelName);
        boolean isBuilderParamsNull = StringUtils.isEmpty(contentTitle) || StringUtils.isEmpty(contentText);
        // Any empty channel id, channel name, title or text stops the method before a channel is
        // created.
        if (isNotifyParamsNull || isBuilderParamsNull) {
            return;
        }
        if (!initChannel(context, channelId, channelName)) {
            return;
        }
        // The notification id doubles as the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of an earlier matching PendingIntent; FLAG_IMMUTABLE is required for apps
        // targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(contentText);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setStyle(bigTextStyle)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent)
                .build();
        try {
            LogUtils.d(TAG, "notificationId = " + notificationId);
            // The manager is read from the singleton, which is this same instance; an
            // IllegalArgumentException from notify is logged and the notification is dropped.
            NotificationHelper.getInstance().manager.notify(notificationId, notification);
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, "notify error");
            CompressLogger.instance().log(5, 4504, TAG, "notify error", new Object[0]);
        }
    }

    /**
     * Show notification with intent
     *
     * @param context Context
     * @param intent Intent
     * @param actions Notification actions
     * @param pendingIntent PendingIntent
     */
    public void showNotificationWithIntent(Context context, Intent intent,
        List<NotifyWithPendingBean> actions, PendingIntent pendingIntent, boolean disableSound) {
        NotificationCompat.Builder builder = buildNotification(context, intent,
            actions, disableSound);
        if (builder == null) {
            return;
        }
        // The caller's PendingIntent runs when the notification body is tapped.
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // 点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Posting under an id already in use replaces the earlier notification; the default id is
        // 1.
        int notificationId = intent.getIntExtra("notificationId", 1);
        // 6.通知启动
        manager.notify(notificationId, notification);
    }

    /**
     * Show notification simple
     *
     * @param context Context
     * @param intent Intent
     * @param actions Notification actions
     */
    public void showNotificationSimple(Context context, Intent intent,
        List<NotifyWithPendingBean> actions, boolean disableSound) {
        NotificationCompat.Builder builder = buildNotification(context, intent,
            actions, disableSound);
        if (builder == null) {
            return;
        }
        // Unlike showNotificationWithIntent, no content intent is set on the builder; only the
        // action buttons carry PendingIntents.
        Notification notification = builder.build();
        // 点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        int notificationId = intent.getIntExtra("notificationId", 1);
        // 6.通知启动
        manager.notify(notificationId, notification);
    }
}
