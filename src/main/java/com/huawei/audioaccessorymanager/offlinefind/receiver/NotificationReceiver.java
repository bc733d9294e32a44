/*
 * Handles the two actions sent from offline-find notifications: dismissing the notification, or
 * opening its learn-more link and then dismissing it. Both paths cancel the notification using the
 * id carried in the intent. Both also record it as shown through OfflineProviderUtils, keyed by
 * the uidFid and mark flag from the same intent.
 */
package com.huawei.audioaccessorymanager.offlinefind.receiver;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineProviderUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String uidFid = intent.getStringExtra("uidFid");
        boolean isMark = intent.getBooleanExtra("isMark", false);

        if ("notificationCancel".equals(action)) {
            // remove notification
            nm.cancel(intent.getIntExtra("notifiTypeId", 0));
            OfflineProviderUtils.upDateShowStatus(uidFid, isMark, true);
        } else if ("notificationKnowMore".equals(action)) {
            String url = intent.getStringExtra("knowMoreUrl");
            LogUtils.logDebug("Notification", "notification_url:" + url);
            skipToActivity(context, nm, intent, uidFid, isMark, url);
        }
    }

    /**
     * An empty URL returns before anything is cancelled, so the notification stays visible and its
     * stored status is unchanged.
     */
    private void skipToActivity(Context context, NotificationManager nm, Intent intent, String uidFid, boolean isMark,
        String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent activityIntent = new Intent();
        Uri uri = Uri.parse(url);
        activityIntent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
        // context rather than from an activity.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.setAction(Intent.ACTION_VIEW);
        try {
            context.startActivity(activityIntent);
        } catch (ActivityNotFoundException exception) {
            Object[] args = {String.valueOf(exception)};
            LogUtils.logError(TAG, "activity notFoundException:%s", args);
            CompressLogger.instance()
                .log(5, 2759, TAG, "activity notFoundException:%s", args);
        }
        // This runs even when no activity could handle the URL, so the notification is still
        // dismissed and recorded as shown.
        nm.cancel(intent.getIntExtra("notifiTypeId", 0));
        OfflineProviderUtils.upDateShowStatus(uidFid, isMark, true);
    }
}
