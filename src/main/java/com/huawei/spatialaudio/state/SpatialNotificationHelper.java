/*
 * Shows and hides the spatial-audio notification by starting and stopping SpatialNotificationSvc,
 * and handles its click and dismiss broadcasts through an inner receiver. Each public method takes
 * the application context from BaseUtils and does nothing when that context is null. The receiver
 * must be registered before broadcasts can arrive, and it is kept in a field so it can be
 * unregistered. A click reports an event and opens the smart-home app. A dismiss reports an event,
 * stops the service, and may schedule a feature update after a configured delay.
 */
package com.huawei.spatialaudio.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.audio.util.BaseUtils;
import app.audio.util.JumpToSmartHomeUtils;
import app.audio.util.PackageUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.forground.SpatialNotificationSvc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空间音频通知辅助类
 *
 */
public class SpatialNotificationHelper {
    private static final String TAG = "SpatialNotificationHelper";

    /**
     * Set on each registerNotificationReceiver call and read by unregisterNotificationReceiver.
     */
    private NotificationReceiver2 receiver;

    /**
     * 显示空间音频通知
     */
    public void showNotification() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        Object[] logArgs = new Object[0];
        LogUtils.logDebugFormat(TAG, "showNotification called", logArgs);
        CompressLogger.instance().log(3, 3738, TAG, "showNotification called", logArgs);
        // Uses an explicit component, so this same service receives the start whether or not it is
        // already running.
        context.startService(new Intent(context, SpatialNotificationSvc.class));
    }

    /**
     * 关闭空间音频通知
     */
    public void dismissNotification() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        Object[] logArgs = new Object[0];
        LogUtils.logDebugFormat(TAG, "dismissNotification called", logArgs);
        CompressLogger.instance().log(3, 3739, TAG, "dismissNotification called", logArgs);
        context.stopService(new Intent(context, SpatialNotificationSvc.class));
    }

    /**
     * 注册通知广播接收器
     */
    public void registerNotificationReceiver() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        this.receiver = new NotificationReceiver2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SpatialNotificationClick");
        intentFilter.addAction("SpatialNotificationDismiss");
        // Listens for the two notification actions. The permission argument limits delivery to
        // senders that hold that permission.
        context.registerReceiver(receiver, intentFilter, "com.huawei.audioaccessorymanager.spatial.notification", null);
    }

    /**
     * 取消注册通知广播接收器
     */
    public void unregisterNotificationReceiver() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        // Stays null if registration never ran, for example because the context was null at that
        // time.
        if (this.receiver != null) {
            context.unregisterReceiver(this.receiver);
        }
    }

    private void onNotificationClick(Context context, String address) {
        // Reported before the app check, so the event is sent even when the smart-home app is not
        // installed.
        SpatialBigDataReporter.reportSpatialDisable(address);
        if (!PackageUtils.isAppInstalled(context, "com.huawei.smarthome")) {
            LogUtils.logDebug(TAG, "smartHome not install");
            return;
        }
        String modelID = DeviceConnectSoftBus.getInstance2().getModelId(address);
        // Opens the app's spatialAudio entry for this device and its model id.
        JumpToSmartHomeUtils.jumpToSmartHome(address, modelID, "spatialAudio");
    }

    private void onNotificationDismiss(Context context, String address) {
        SpatialBigDataReporter.reportSpatialEnable(address);
        context.stopService(new Intent(context, SpatialNotificationSvc.class));
        // Stopping the service hides the notification now. Any later reshow happens through
        // updateSpatialFeature rather than by restarting the service here.
        reshowNotificationAfterDelay();
    }

    private void reshowNotificationAfterDelay() {
        JSONObject spatialNotificationConfig = FeatureConfigManager.getInstance()
                .getConfigObject("GLOBAL",
                        ProductInfoKey.CONFIG_2, "spatial_notification");
        if (spatialNotificationConfig == null) {
            return;
        }
        // Stays -1 when "reShow" is missing or is not an integer, and the <= 0 check below then
        // skips the reshow.
        int reshowMinutes = -1;
        try {
            reshowMinutes = Integer.parseInt(spatialNotificationConfig.getString("reShow"));
        } catch (JSONException | NumberFormatException e) {
            Object[] errorArgs = new Object[0];
            LogUtils.logWarnFormat(TAG, "reShowWhenDismissByUser exception", errorArgs);
            CompressLogger.instance().log(5, 3740, TAG, "reShowWhenDismissByUser exception", errorArgs);
        }
        Object[] configArgs = {reshowMinutes};
        LogUtils.logDebugFormat(TAG, "dismissNotification from user | spatialNotificationConfig = %s", configArgs);
        CompressLogger.instance()
                .log(3, 3741, TAG,
                "dismissNotification from user | spatialNotificationConfig = %s", configArgs);
        if (reshowMinutes <= 0) {
            return;
        }
        // The delay in milliseconds is minutes × 60 × 1000; for example, "30" gives 1,800,000 ms.
        // The task runs on SpatialAudioApi's work handler and calls updateSpatialFeature(true)
        // rather than showNotification.
        SpatialAudioApi.getInstance().getWorkHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Object[] reshowArgs = new Object[0];
                LogUtils.logDebugFormat(TAG, "dismissNotification from user reShow", reshowArgs);
                CompressLogger.instance()
                        .log(3, 3674, TAG, "dismissNotification from user reShow", reshowArgs);
                SpatialAudioApi.getInstance().updateSpatialFeature(true);
            }
        }, reshowMinutes * 60 * 1000L);
    }

    /**
     * The device is always the active MAC from SpatialAudioApi, never anything carried in the
     * intent. Any action other than the click action is handled as a dismiss.
     */
    class NotificationReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String address = SpatialAudioApi.getInstance().getActiveMac();
            String action = intent.getAction();
            Object[] logArgs = {action, BluetoothUtils.convertMac(address)};
            LogUtils.logDebugFormat(TAG, "dismissNotification from user | %s | %s", logArgs);
            CompressLogger.instance()
                    .log(3, 3831, TAG, "dismissNotification from user | %s | %s", logArgs);
            if ("SpatialNotificationClick".equals(action)) {
                onNotificationClick(context, address);
            } else {
                onNotificationDismiss(context, address);
            }
        }
    }
}
