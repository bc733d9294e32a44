/*
 * Posts a notification about marking a device, with two buttons that send broadcasts back to the
 * app, and registers a receiver for those broadcasts. markStateNotify builds one PendingIntent per
 * button with getCancelPending and getKnowMorePending. It also puts the title, text, colour range
 * and ids into an Intent, and passes everything to NotificationHelper. The button broadcasts carry
 * the actions notificationCancel and notificationKnowMore, which are the two actions
 * registerNotificatinReceiver listens for. The receiver is registered and unregistered on the
 * application context, and senders must hold ACTION_PERMISSION. A caller registers a receiver
 * before button presses can be handled and later unregisters the same instance.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.offlinefind.bean.NotificationParamBean;
import com.huawei.commonutils.bean.NotifyWithPendingBean;

import java.util.ArrayList;
import java.util.List;

import c.d.g.notification.NotificationHelper;

/**
 * 通用通知管理，可以解决接收广播注册的简便管理
 */
public class NotificationManager {
    /**
     * Permission a broadcaster must hold for the receiver registered in
     * registerNotificatinReceiver to get its broadcasts.
     */
    private static final String ACTION_PERMISSION = "com.huawei.audioaccessorymanager.permission.OFFLINE";

    /**
     * Holder idiom: the single instance is created on the first getInstance call.
     */
    private static class NotificationManageSingle {
        static final NotificationManager INSTANCE = new NotificationManager();
    }

    /**
     * 获取单例
     * @return NotificationManager实例
     */
    public static NotificationManager getInstance() {
        return NotificationManageSingle.INSTANCE;
    }

    /**
     * 发送标记通知
     * @param bean bean参数
     */
    public void markStateNotify(final NotificationParamBean bean) {
        List<NotifyWithPendingBean> buttonList = new ArrayList<>();
        // The absolute notify type id serves as the notification id and as the request code of
        // both PendingIntents; for example, a type id of -7 gives 7 in all three places.
        buttonList.add(
            new NotifyWithPendingBean(
                getCancelPending(Math.abs(bean.getNotifyTypeId()), bean.getUidFid(), bean.isMark()),
                0,
                BaseUtils.getInstance().getContext().getResources().getString(R.string.base_cancel)));
        // Both buttons use the same request code but different actions, so the system keeps them
        // as separate PendingIntents.
        buttonList.add(new NotifyWithPendingBean(
            getKnowMorePending(bean.getUrl(), Math.abs(bean.getNotifyTypeId()), bean.getUidFid(), bean.isMark()),
            0,
            BaseUtils.getInstance().getContext().getResources().getString(R.string.base_device_info_net_switch)));
        Intent intent = new Intent();
        intent.putExtra("channelId", "0x52010086");
        intent.putExtra("channelName", "markState");
        intent.putExtra("notificationSmallIcon", R.mipmap.ic_app_logo);
        intent.putExtra("contentText", bean.getNotifiContent());
        intent.putExtra("contentTitle",
            BaseUtils.getInstance()
                .getContext()
                .getResources()
                .getString(R.string.offline_about_this, bean.getDeviceName()));
        // The index pair and diffColor travel as intent extras, so the key spellings, including
        // diffColorEndIntdex, must match the names the reading side looks up.
        intent.putExtra("diffColorEndIntdex", bean.getDiffcolorEdIndex());
        intent.putExtra("diffColorStartIntdex", bean.getDiffColorStartIntdex());
        intent.putExtra("diffColor", R.color.hm_hearing_animation_left_color);
        intent.putExtra("notificationId", Math.abs(bean.getNotifyTypeId()));

        NotificationHelper.getInstance().showNotificationSimple(
                BaseUtils.getInstance().getContext(), intent, buttonList, false);
    }

    /**
     * 取消通知的intent
     *
     * @param typeId 通知标识
     * @param uidFid 需要查找的耳机uidFid
     * @param isMakeActivity 是否标记
     * @return PendingIntent
     */
    private PendingIntent getCancelPending(int typeId, String uidFid, boolean isMakeActivity) {
        // type 不同pending转义不同
        Intent intent = new Intent("notificationCancel");
        // These extras travel with the broadcast to the receiver registered for
        // notificationCancel.
        intent.putExtra("notifiTypeId", typeId);
        intent.putExtra("uidFid", uidFid);
        intent.putExtra("isMark", isMakeActivity);
        // The system treats PendingIntents with an equal action and request code as the same one,
        // so using typeId as the request code keeps the buttons of different notification types
        // apart.
        return PendingIntent
            .getBroadcast(BaseUtils.getInstance().getContext(), typeId, intent, 67108864 | 134217728);
    }

    /**
     * 了解更多的intent
     *
     * @param url url
     * @param typeId 通知标识
     * @param uidFid 需要查找的耳机uidFid
     * @param isMark 是否标记
     * @return PendingIntent
     */
    private PendingIntent getKnowMorePending(String url, int typeId, String uidFid, boolean isMark) {
        // type 不同pending转义不同
        Intent intent = new Intent("notificationKnowMore");
        intent.putExtra("notifiTypeId", typeId);
        // Carries the page address for the know-more button; the cancel intent has no such extra.
        intent.putExtra("knowMoreUrl", url);
        intent.putExtra("uidFid", uidFid);
        intent.putExtra("isMark", isMark);
        return PendingIntent
            .getBroadcast(BaseUtils.getInstance().getContext(), typeId, intent, 67108864 | 134217728);
    }

    /**
     * 注册通知监听
     *
     * @param context 上下文
     * @param notificationReceiver 监听
     */
    public void registerNotificatinReceiver(Context context, BroadcastReceiver notificationReceiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationCancel");
        filter.addAction("notificationKnowMore");
        // The filter is always built, but registration happens only when both context and receiver
        // are non-null; otherwise the call does nothing.
        if (context != null && notificationReceiver != null) {
            // Registering on the application context ties the receiver to the app rather than to
            // the caller's activity. For that reason unregistering also goes through the
            // application context.
            context.getApplicationContext().registerReceiver(notificationReceiver, filter, ACTION_PERMISSION, null);
        }
    }

    /**
     * 注销通知
     *
     * @param context 上下文
     * @param notificationReceiver 监听
     */
    public void unRegisterNotificatinReceiver(Context context, BroadcastReceiver notificationReceiver) {
        if (context != null && notificationReceiver != null) {
            // Android throws IllegalArgumentException when a receiver that is not registered is
            // unregistered, so each call must pair with an earlier registerNotificatinReceiver.
            context.getApplicationContext().unregisterReceiver(notificationReceiver);
        }
    }
}
