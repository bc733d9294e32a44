/*
 * Runs a foreground service that keeps one silent, ongoing notification up for as long as the
 * service lives. onCreate reads the active device MAC once, creates the notification channel on
 * Android O and later, and then calls startForeground with the notification that buildNotification
 * assembles. That notification carries click and dismiss broadcasts, each holding the MAC and
 * addressed to a fixed package. The field locale keeps the last seen language tags, and
 * onConfigurationChanged reposts the notification under the same id only when those tags change,
 * so its text is loaded again. onDestroy cancels the notification, and binding is refused.
 */
package com.huawei.spatialaudio.forground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.IBinder;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.spatialaudio.R;
import com.huawei.spatialaudio.SpatialAudioApi;

/**
 * SpatialNotificationSvc
 */
public class SpatialNotificationSvc extends Service {
    private static final String TAG = "SpatialNotificationSvc";

    private static final int SPATIAL_NOTIFICATION_ID = 9588;

    private static final String CHANNEL_ID = "AudioAccessoryManager_Spatial_Silent";

    private static final String CHANNEL_NAME = "Spatial_Silent_Channel";

    private static final String NOTIFICATION_ACTION_CLICK = "SpatialNotificationClick";

    private static final String NOTIFICATION_ACTION_DISMISS = "SpatialNotificationDismiss";

    private static final String NOTIFICATION_MAC = "mac";

    private static final String PACKAGE_NAME = "com.huawei.audioaccessorymanager";

    private Context context;

    /**
     * Filled lazily by getNotificationManager and reused after that, so the system service is
     * looked up only until a lookup succeeds.
     */
    private NotificationManager notificationManager;

    /**
     * Read once in onCreate; every notification built afterwards, including the ones reposted on
     * locale changes, puts this same value into its intents.
     */
    private String mac;

    /**
     * Comma-separated language tags of the last configuration seen. It stays null if onCreate
     * could not read a configuration, which makes the first onConfigurationChanged always refresh.
     */
    private String locale;

    private Notification buildNotification() {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);

        builder.setContentText(
                context.getString(R.string.spatial_notification_content));
        builder.setCategory(Notification.CATEGORY_SERVICE);
        builder.setOngoing(true);
        builder.setContentIntent(getContentIntent());
        builder.setDeleteIntent(getDeleteIntent());
        builder.setSmallIcon(R.mipmap.ic_app_notification);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        builder.setSilent(true);

        Notification notification = builder.build();
        // FLAG_NO_CLEAR, together with setOngoing, keeps a "clear all" action from removing the
        // notification while the service runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    private void showNotification() {
        // If getConfiguration2 returns null, locale keeps its previous value (null on first
        // creation) and only the log line records it.
        Configuration newConfig = LocaleUtil.getConfiguration2(context);
        if (newConfig != null) {
            LocaleList localLists = newConfig.getLocales();
            String language = localLists.toLanguageTags();
            locale = language;
        }
        LogUtils.logInfo(TAG, "SPATIAL_NOTIFICATION showNotification currentLocal:%s",
                locale);
        CompressLogger.instance().log(3, 3794, TAG, "SPATIAL_NOTIFICATION showNotification currentLocal:%s",
                locale);
        // The channel has to exist before this call on Android O and later, which is why onCreate
        // creates it first; the id is shared with notify in onConfigurationChanged and cancel in
        // onDestroy.
        startForeground(SPATIAL_NOTIFICATION_ID, buildNotification());
    }

    @RequiresApi(api = VERSION_CODES.O)
    private String createNotificationChannel4() {
        String notificationChannelName
                = context.getString(R.string.spatial_notification_content);
        NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, notificationChannelName,
                        NotificationManager.IMPORTANCE_MIN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        // The instanceof test also rejects a null service; in that case no channel is created, but
        // CHANNEL_ID is still returned.
        if (getSystemService(Context.NOTIFICATION_SERVICE)
                instanceof NotificationManager) {
            NotificationManager service =
                    (NotificationManager) getSystemService(
                            Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(channel);
        }
        return CHANNEL_ID;
    }

    private PendingIntent getContentIntent() {
        LogUtils.logInfo(TAG, "SPATIAL_NOTIFICATION getContentPi");
        CompressLogger.instance().log(3, 3795, TAG, "SPATIAL_NOTIFICATION getContentPi");
        // The explicit package limits the broadcast to that one app, and the action tells the
        // receiver that the notification was tapped.
        Intent intent = new Intent();
        intent.setPackage(PACKAGE_NAME);
        intent.setAction(NOTIFICATION_ACTION_CLICK);
        intent.putExtra(NOTIFICATION_MAC, mac);
        // Both PendingIntents use request code 0, but their actions differ, so the system treats
        // them as different intents and neither replaces the other. FLAG_IMMUTABLE stops the
        // holder from changing the extras.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getDeleteIntent() {
        LogUtils.logInfo(TAG, "SPATIAL_NOTIFICATION getDeletePi");
        CompressLogger.instance().log(3, 3796, TAG, "SPATIAL_NOTIFICATION getDeletePi");
        Intent intent = new Intent();
        intent.setPackage(PACKAGE_NAME);
        intent.setAction(NOTIFICATION_ACTION_DISMISS);
        intent.putExtra(NOTIFICATION_MAC, mac);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) {
            return;
        }
        String newLocal = newConfig.getLocales().toLanguageTags();

        LogUtils.logInfo(TAG, "onConfigurationChanged newLocal:%s",
                newLocal);
        CompressLogger.instance().log(3, 3790, TAG, "onConfigurationChanged newLocal:%s",
                newLocal);
        // Example: with locale "en-US" and a new configuration of "zh-CN", locale is updated and
        // the notification is rebuilt. If the new tags are also "en-US", the method returns
        // without touching the notification.
        if (TextUtils.isEmpty(locale) || !locale.equals(newLocal)) {
            locale = newLocal;
        } else {
            return;
        }
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            LogUtils.logInfo(TAG, "onConfigurationChanged refresh notification");
            CompressLogger.instance().log(3, 3791, TAG, "onConfigurationChanged refresh notification");
            // notify with the foreground id replaces the current notification in place, and
            // buildNotification calls getString again for the content text.
            manager.notify(SPATIAL_NOTIFICATION_ID, buildNotification());
        }
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Obtained before the channel and notification are built, because both PendingIntents read
        // this field.
        mac =
                SpatialAudioApi.getInstance().getActiveMac();
        LogUtils.logInfo(TAG, "onCreate | %s",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3788, TAG, "onCreate | %s",
                BluetoothUtils.convertMac(mac));
        // NotificationChannel exists only from API 26, so on older releases no channel is created.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            createNotificationChannel4();
        }
        showNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance().log(3, 3792, TAG, "onDestroy");
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            // Cancels by the same id that startForeground used.
            manager.cancel(SPATIAL_NOTIFICATION_ID);
            LogUtils.logInfo(TAG, "SPATIAL_NOTIFICATION dismissNotification");
            CompressLogger.instance().log(3, 3793, TAG, "SPATIAL_NOTIFICATION dismissNotification");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logInfo(TAG, "onStartCommand");
        CompressLogger.instance().log(3, 3789, TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after killing it. A restart may
        // pass a null intent, which this method never reads.
        return START_STICKY;
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager != null) {
            return notificationManager;
        }
        if (context.getSystemService(Context.NOTIFICATION_SERVICE)
                instanceof NotificationManager) {
            notificationManager
                    = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        // This code runs only on the first successful lookup, since later calls return the cached
        // manager early. It registers CHANNEL_ID again with IMPORTANCE_HIGH and the content string
        // as its name.
        if (notificationManager != null && VERSION.SDK_INT >= VERSION_CODES.O) {
            NotificationChannel notificationChannel
                    = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.spatial_notification_content),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return notificationManager;
    }
}
