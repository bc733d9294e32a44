/*
 * Promotes a Service to the foreground with an empty notification on a low-importance channel. It
 * does nothing for a non-Service context or when the notification service is unavailable.
 */
package com.huawei.diagnosis.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class ForegroundNotifier {
    public static void startForeground2(Context context, String appName) {
        // 检测是否是Service
        if (!(context instanceof Service)) {
            Log.e("NotificationForegroundUtil", "not service");
            return;
        }

        // 注册通道
        NotificationChannel channel = new NotificationChannel("RemoteDeviceChannelId", appName, NotificationManager.IMPORTANCE_LOW);
        Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (service instanceof NotificationManager) {
            NotificationManager notificationManager = (NotificationManager) service;
            notificationManager.createNotificationChannel(channel);
        } else {
            return;
        }
        // 空通知
        Notification notification = new NotificationCompat.Builder(context, "RemoteDeviceChannelId")
                .setContentTitle("")
                .setContentText("")
                .build();
        // Integer.MAX_VALUE is the notification ID passed to startForeground. Only
        // ActivityNotFoundException is caught here.
        try {
            ((Service) context).startForeground(Integer.MAX_VALUE, notification);
        } catch (ActivityNotFoundException e) {
            Log.e("NotificationForegroundUtil", "service not found");
        }
    }
}
