/*
 * Handles taps on general prompt notifications and their buttons by carrying out the jump
 * described by a click configuration. registerReceiver3 listens for three actions on the
 * application context, protected by a permission. onReceive parses the ClickConfig JSON from the
 * intent and calls handleClick, which validates it and dispatches by jump type. It then reports an
 * event id chosen by the action and cancels the notification whose id was sent in the intent.
 */
package com.huawei.healthyprompting.generalprompt;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import app.jump.helper.JumpChecker;
import app.jump.helper.JumpHelper;
import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.operations.bean.ClickConfig;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles clicks on general prompt notifications.
 */

public class GeneralPromptReceiver extends BroadcastReceiver {
    private static final String TAG = "GeneralPromptReceiver";
    /**
     * Per-instance flag that keeps registerReceiver3 and unregisterReceiver3 from acting twice on
     * the same receiver.
     */
    private final AtomicBoolean isReceiverRegistered = new AtomicBoolean(false);

    /**
     * Deserializes the "generalPromptClickConfig" JSON extra; onReceive stops when this returns
     * null.
     */
    private ClickConfig parseClickConfig(Intent intent) {
        String clickConfigStr = intent.getStringExtra("generalPromptClickConfig");
        return GsonUtils.jsonToObj(clickConfigStr, ClickConfig.class);
    }

    /**
     * Public and static, so it can be called without a receiver instance. JumpChecker must approve
     * the configuration first. Device info for the MAC is queried once and passed to the app and
     * router jumps. Each known jump type is compared independently, and an unrecognized type
     * performs no jump.
     */
    public static void handleClick(ClickConfig clickConfig, String mac) {
        if (!JumpChecker.canJump(clickConfig)) {
            LogUtils.logError(TAG, "validate clickConfig : false");
            CompressLogger.instance().log(Log.WARN, 3068, TAG,
                    "validate clickConfig : false");
            return;
        }
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
        String jumpType = clickConfig.getJumpType();
        // A web jump without a URL is skipped silently.
        if ("web".equals(jumpType)) {
            String url = clickConfig.getWebUrl();
            if (!TextUtils.isEmpty(url)) {
                JumpHelper.jumpToWeb(url);
            }
        }
        if ("setting".equals(jumpType)) {
            // A "setting" jump passes only the MAC; it uses neither the device info nor any other
            // part of the click configuration.
            JumpHelper.connectMac(mac);
        }
        if ("app-link".equals(jumpType)) {
            JumpHelper.jumpToApp(true, deviceInfo, clickConfig);
        }
        if ("app-class".equals(jumpType)) {
            JumpHelper.jumpToApp(false, deviceInfo, clickConfig);
        }
        if ("knowledge_drouter".equals(jumpType)) {
            JumpHelper.jumpToKnowledge(clickConfig, deviceInfo);
        }
        if ("drouter".equals(jumpType)) {
            JumpHelper.jumpWithExtras(clickConfig, deviceInfo);
        }
        if ("service_drouter".equals(jumpType)) {
            JumpHelper.jumpByAction(clickConfig, deviceInfo);
        }
    }

    public GeneralPromptReceiver() {
    }

    /**
     * Registers for the positive-button, negative-button and notification-body actions, protected
     * by a permission.
     */
    public void registerReceiver3() {
        if (BaseUtils.getInstance().getContext() == null || isReceiverRegistered.get()) {
            LogUtils.logInfo(TAG, "context is null or isReceiverRegistered is %s", isReceiverRegistered);
            CompressLogger.instance().log(Log.DEBUG, 3065, TAG,
                    "context is null or isReceiverRegistered is %s", isReceiverRegistered);
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("generalPromptPositiveAction");
        filter.addAction("generalPromptNegativeAction");
        filter.addAction("generalPromptNotificationAction");
        String receivePermission = "com.huawei.audioaccessorymanager.permission.GENERALPROMPT";
        BaseUtils.getInstance().getContext().getApplicationContext()
                .registerReceiver(this, filter, receivePermission, null);
        isReceiverRegistered.set(true);
        LogUtils.logDebug(TAG, "register success");
    }

    public void unregisterReceiver3() {
        if (BaseUtils.getInstance().getContext() == null || !isReceiverRegistered.get()) {
            return;
        }
        BaseUtils.getInstance().getContext().getApplicationContext().unregisterReceiver(this);
        isReceiverRegistered.set(false);
        LogUtils.logDebug(TAG, "unregister success");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            LogUtils.logError(TAG, "intent is null");
            CompressLogger.instance().log(Log.WARN, 3066, TAG,
                    "intent is null");
            return;
        }
        String action = intent.getAction();
        // The manager is fetched before the action check but is used only at the end, to cancel
        // the handled notification.
        NotificationManager notifyManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if ("generalPromptPositiveAction".equals(action) || "generalPromptNegativeAction".equals(action)
                || "generalPromptNotificationAction".equals(action)) {
            ClickConfig clickConfig = parseClickConfig(intent);
            if (clickConfig == null) {
                LogUtils.logError(TAG, "clickConfig obtained by intent is null");
                CompressLogger.instance().log(Log.WARN, 3067, TAG,
                        "clickConfig obtained by intent is null");
                return;
            }
            // The notification id travels in the "guid" extra and defaults to 0 when absent, so
            // cancel then targets id 0.
            int notificationId = intent.getIntExtra("guid", 0);
            String mac = intent.getStringExtra("generalPromptMac");
            handleClick(clickConfig, mac);
            String omId;
            // Each action reports its own event id: positive-button, negative-button or body tap.
            // For example, a positive-button tap reports "01356002" with the
            // "notificationClickValue" extra.
            if ("generalPromptPositiveAction".equals(action)) {
                omId = "01356002";
            } else if ("generalPromptNegativeAction".equals(action)) {
                omId = "01356003";
            } else {
                omId = "01356004";
            }
            BigDataReporter2.dotEvent(omId, intent.getStringExtra("notificationClickValue"));
            // Cancels only after the jump and the report have run, so the notification disappears
            // whichever jump type was used.
            notifyManager.cancel(notificationId);
        }
    }
}
