/*
 * Shows a silent, minimum-importance foreground notification by starting this service, then tears
 * it down again, with static state linking the two sides. showNotification stores the title and
 * text in static fields, starts the service, registers a receiver for the delete broadcast, and
 * then records the time and sets the shown flag. onCreate builds the channel and calls
 * startForeground with the stored text. dismiss stops the service and unregisters the receiver
 * only while the flag is set, and onDestroy cancels the notification. The 30-minute gap between
 * shows, the shown flag and a dismiss posted 100 ms later on the main thread limit how often and
 * how long the service stays in the foreground.
 */
package com.huawei.productconnect.foreground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keep-Alive Notification Service
 *
 */
public class KeepAliveNotificationSvc extends Service {
    private static final String TAG = "KeepAliveNotificationSvc";
    /**
     * Used as both the channel ID and its visible name when the channel is created, and passed to
     * the builder so the notification is posted into that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "AudioAccessoryManager_Keep_Alive_Silent";
    /**
     * Action of the broadcast sent by the notification's delete intent; the receiver registered in
     * showNotification listens for it and dismisses.
     */
    private static final String ACTION_USER_DISMISS_NOTIFICATION =
            "com.huawei.audioaccessorymanager.keepalive.dismiss";
    /**
     * Permission a sender must hold for the registered receiver to accept the dismiss broadcast.
     */
    private static final String KEEP_ALIVE_NOTIFICATION_PERMISSION =
            "com.huawei.audioaccessorymanager.keepalive.notification";
    /**
     * Minimum gap between two shows: 30 × 60 × 1000 = 1,800,000 ms.
     */
    private static final long MILLIS_30_MINUTES = 1800000L;
    /**
     * Set when a show starts and cleared by dismissNotification, so a repeated show and a repeated
     * dismiss both return without doing anything.
     */
    private static final AtomicBoolean notificationShown = new AtomicBoolean(false);
    /**
     * Epoch millis of the last successful show; starting at 0 lets the first call pass the
     * interval check.
     */
    private static final AtomicLong lastShownTime = new AtomicLong(0);
    private static KeepAliveReceiver receiver;
    /**
     * Hands the title and text from showNotification to the service instance, which reads them in
     * showForegroundNotification, where null or empty becomes "".
     */
    private static String title;
    private static String text;

    /**
     * 取消通知
     */
    static void dismiss() {
        dismissNotification();
    }

    /**
     * Started-only service; binding returns no binder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInfo(TAG, "onCreate");
        CompressLogger.instance()
                .log(3, 4302, TAG, "onCreate");
        // The channel must exist before startForeground posts into it, so on API 26 and later it
        // is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.logDebug(TAG,
                        "Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
            createNotificationChannel3();
        }

        showForegroundNotification();
    }

    /**
     * Promotes the service to foreground under ID 9586, the same ID onDestroy cancels.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showForegroundNotification() {
        // With auto-cancel and a delete intent, clearing the notification fires the dismiss
        // broadcast that KeepAliveReceiver handles.
        Notification notification = new NotificationCompat
                .Builder(this, NOTIFICATION_CHANNEL_ID)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                .setContentText(TextUtils.isEmpty(text) ? "" : text)
                .setOngoing(false)
                .setAutoCancel(true)
                .setDeleteIntent(createDeletePendingIntent())
                .setSilent(true)
                .build();
        LogUtils.logInfo(TAG,
                    "KEEP_ALIVE_NOTIFICATION showNotification");
        CompressLogger.instance()
                .log(3, 4305, TAG,
                    "KEEP_ALIVE_NOTIFICATION showNotification");

        startForeground(9586, notification);

    }

    /**
     * Creates the channel at minimum importance and hides it on the lock screen; the instanceof
     * check skips registration when the system service is not a NotificationManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel3() {
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_MIN
        );
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        return NOTIFICATION_CHANNEL_ID;
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent is not
     * read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Cancels ID 9586 directly and then leaves foreground state with the notification removed;
     * this runs on every stop, including the one started by dismissNotification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance()
                .log(3, 4303, TAG, "onDestroy");
        NotificationManager manager = null;
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (manager != null) {
            manager.cancel(9586);
            LogUtils.logInfo(TAG,
                        "KEEP_ALIVE_NOTIFICATION dismissNotification");
            CompressLogger.instance()
                    .log(3, 4304, TAG,
                        "KEEP_ALIVE_NOTIFICATION dismissNotification");
        }
        stopForeground(true);
    }

    /**
     * Returns early if nothing is shown or there is no context; in the second case the flag stays
     * set, so a later dismiss can try again.
     */
    private static void dismissNotification() {
        if (!notificationShown.get()) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        LogUtils.logInfo(TAG, "dismissNotification called");
        CompressLogger.instance()
                .log(3, 4301, TAG, "dismissNotification called");
        // Stopping the service leads to onDestroy removing the notification; clearing the flag
        // afterwards reopens showNotification, subject to the 30-minute gap.
        context.stopService(new Intent(context, KeepAliveNotificationSvc.class));
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        notificationShown.set(false);
    }

    /**
     * Limits the broadcast to the app's own package and makes it immutable; with request code 0
     * and the same intent, each call resolves to the same PendingIntent.
     */
    private PendingIntent createDeletePendingIntent() {
        LogUtils.logInfo(TAG,
                "KEEP_ALIVE_NOTIFICATION getDeletePi");
        CompressLogger.instance()
                .log(3, 4306, TAG,
                        "KEEP_ALIVE_NOTIFICATION getDeletePi");
        Intent intent = new Intent();
        intent.setPackage("com.huawei.audioaccessorymanager");
        intent.setAction(ACTION_USER_DISMISS_NOTIFICATION);
        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shows with empty title and text; the shown flag and the interval still apply.
     */
    public static void showDefaultNotification() {
        showNotification("", "");
    }

    /**
     * 显示通知
     *
     * @param notificationTitle 通知标题
     * @param notificationText 通知内容
     */
    public static void showNotification(String notificationTitle, String notificationText) {
        if (notificationShown.get()) {
            return;
        }
        // Example: with lastShownTime t, a call at t + 1,799,999 ms is rejected and one at t +
        // 1,800,000 ms passes.
        if (System.currentTimeMillis() - lastShownTime.get()
                < MILLIS_30_MINUTES) {
            LogUtils.logInfo(TAG,
                    "Try to showNotification but interval is less than 30 minutes");
            CompressLogger.instance()
                    .log(3, 4299, TAG,
                        "Try to showNotification but interval is less than 30 minutes");
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        // Title and text must be stored before startService, because the service reads them when
        // it is created.
        title = notificationTitle;
        text = notificationText;
        LogUtils.logInfo(TAG, "showNotification called");
        CompressLogger.instance()
                .log(3, 4300, TAG, "showNotification called");
        context.startService(new Intent(context, KeepAliveNotificationSvc.class));
        // A new receiver is created for each show and replaces the previous reference;
        // registration requires senders to hold the keep-alive permission.
        receiver = new KeepAliveReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_USER_DISMISS_NOTIFICATION);
        context.registerReceiver(receiver, filter,
                KEEP_ALIVE_NOTIFICATION_PERMISSION,
                null);
        // Time and flag are stamped only after the service start and registration, so the early
        // returns above leave both unchanged.
        lastShownTime.set(System.currentTimeMillis());
        notificationShown.set(true);
        // About 100 ms later on the main thread, dismiss stops the service and clears the flag;
        // until then the flag blocks a second show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100L);
    }

    /**
     * Runs the same dismiss path as the delayed task; if that path already ran, the flag is clear
     * and the call does nothing.
     */
    static class KeepAliveReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.logInfo(TAG,
                    "KEEP_ALIVE_NOTIFICATION user canceled");
            CompressLogger.instance()
                    .log(3, 4335, TAG,
                        "KEEP_ALIVE_NOTIFICATION user canceled");
            dismiss();
        }
    }
}
