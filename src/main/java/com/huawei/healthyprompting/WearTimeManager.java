/*
 * Drives the headset wear-time reminder feature. Connection events from DeviceConnectSoftBus start
 * and stop KeepTimeManager's timing. Each connect also installs a per-device listener that
 * forwards single-wear reminders (service 0x2B, command 0x61, report type 3). The query and set
 * methods call MbbProtocolApi asynchronously and collapse any failure or null answer to false. A
 * confirmed switch change, whether set here or reported by the headset, is mirrored into
 * KeepTimeManager. Call init before relying on connect handling and release to undo it;
 * registerNotify adds a separate listener that dispatches report types 1 to 3 to a
 * WearTimeListener.
 */
package com.huawei.healthyprompting;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearTimeNotifyQueryResult;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * 耳机佩戴时长提醒管理
 * 连接/断开驱动 KeepTimeManager 的计时，耳机上的提醒开关、参数查询与设置，以及耳机上报的监听
 */
public class WearTimeManager {
    /**
     * TAG is the key for the soft bus listener and for registerNotify's packet listener; the
     * per-connect reminder listener uses TAG plus "_Reminder", a different key.
     */
    private static final String TAG = "HealthyPromptApi_WearTime";

    /**
     * 耳机佩戴时长上报所在的服务号
     */
    private static final byte WEAR_TIME_SERVICE_ID = (byte) 0x2B;

    /**
     * Held in a field so the same instance is registered in init and then removed by TAG in
     * release.
     */
    private final IDeviceConnectListener connectListener = new IDeviceConnectListener() {
        @Override
        public void onDevConnected(String mac, DeviceInfo deviceInfo) {
            // HeadsetWearTimer takes it as the model id (config, notification); empty: the notifier fetches it.
            KeepTimeManager.getInstance().onDeviceConnected(mac, deviceInfo == null ? "" : deviceInfo.getDeviceModel());
            // The headset's single-wear reminder (2B 61, report type 3), past the threshold synced to it.
            MbbProtocolApi.getInstance().registerNotifyListener(mac, TAG + "_Reminder", event -> {
                // Service and command are checked first, so other packets are never parsed; only
                // report type 3 triggers a reminder.
                if (event.getServiceId() == WEAR_TIME_SERVICE_ID && event.getCommandId() == 0x61
                    && MbbMessageCodec.parseWearTimeNotifyQueryResult(event.getData()).getReportType() == 3) {
                    KeepTimeManager.getInstance().reportSingleWearReminder(mac);
                }
            });
        }

        @Override
        public void onDevDisConnected(String mac, String deviceName) {
            KeepTimeManager.getInstance().onDeviceDisconnected(mac, deviceName);
        }

        @Override
        public void onDevBtConnected(String mac, String deviceName) {
            // interface [IDeviceConnectListener] need override this method
        }

        @Override
        public void refreshFeatureConfig(FeatureConfig featureConfig) {
            // interface [IDeviceConnectListener] need override this method
        }
    };

    /**
     * Private so the only instance comes from InstanceHolder, which the JVM creates lazily and
     * once on first getInstance.
     */
    private WearTimeManager() {
    }

    public static WearTimeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 启动佩戴计时并监听设备连接
     */
    public void init() {
        LogUtils.logInfo(TAG, "WearTime init");
        // The timer is initialised before the listener is registered, so an immediate connect
        // callback finds KeepTimeManager ready.
        KeepTimeManager.getInstance().init();
        DeviceConnectSoftBus.getInstance().registerListener(TAG, connectListener);
    }

    /**
     * 释放
     */
    public void release() {
        LogUtils.logInfo(TAG, "WearTime release");
        // The reverse of init: the listener is removed before destroy, so no connect or disconnect
        // event reaches a destroyed timer.
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        KeepTimeManager.getInstance().destroy();
    }

    /**
     * 查询耳机是否支持佩戴时长提醒及开关状态；耳机不应答时按不支持处理
     *
     * @param mac 设备地址
     * @param callback 回调 (是否支持, 开关是否打开)
     */
    public void checkSupport(String mac, SupportCallback callback) {
        // Any answer counts as supported, and only Boolean.TRUE means open: onSuccess(null) gives
        // (true, false), while onFailed with any code gives (false, false).
        MbbProtocolApi.getInstance().getWearTimeNotifyState(mac, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpen) {
                callback.onResult(true, Boolean.TRUE.equals(isOpen));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logInfo(TAG, "%s wear time state query failed: %s", BluetoothUtils.convertMac(mac), code);
                callback.onResult(false, false);
            }
        });
    }

    /**
     * 查询佩戴时长提醒状态
     *
     * @param mac 设备地址
     * @param callback 回调 (是否支持, 开关是否打开)
     */
    public void queryWearTimeState(String mac, SupportCallback callback) {
        // Same call and result mapping as checkSupport.
        checkSupport(mac, callback);
    }

    /**
     * 设置耳机上的提醒参数
     *
     * @param mac 设备地址
     * @param validInterval 佩戴时长统计有效保留时长
     * @param threshold 每日佩戴时长阈值
     * @param callback 设置结果
     */
    public void setHealthyPromptParams(String mac, int validInterval, int threshold, Consumer<Boolean> callback) {
        // Both values go to the headset unchanged; no range check is done here.
        MbbProtocolApi.getInstance().setWearTimeNotifyParams(mac, validInterval, threshold,
            new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // A null or false result is reported as failure.
                    callback.accept(Boolean.TRUE.equals(result));
                }

                @Override
                public void onFailed(int code) {
                    callback.accept(false);
                }
            });
    }

    /**
     * 设置耳机上的提醒开关，成功后同步到本地计时
     *
     * @param mac 设备地址
     * @param isOpen 是否打开
     * @param callback 设置结果
     */
    public void setNotifyState(String mac, boolean isOpen, Consumer<Boolean> callback) {
        MbbProtocolApi.getInstance().setWearTimeNotifyState(mac, isOpen, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                boolean isSuccess = Boolean.TRUE.equals(result);
                // Local timing follows the headset only after it confirms with TRUE, so a failed
                // or false reply leaves KeepTimeManager's switch state as it was.
                if (isSuccess) {
                    KeepTimeManager.getInstance().switchStateChanged(mac, isOpen);
                }
                callback.accept(isSuccess);
            }

            @Override
            public void onFailed(int code) {
                callback.accept(false);
            }
        });
    }

    /**
     * 监听耳机的佩戴时长上报：类型1开关，类型2参数，类型3提醒状态
     *
     * @param mac 设备地址
     * @param listener 监听器
     */
    public void registerNotify(String mac, WearTimeListener listener) {
        // The lambda captures mac and listener, so each registration reports for its own device.
        PacketReceiver receiver = event -> {
            if (event.getServiceId() != WEAR_TIME_SERVICE_ID || event.getCommandId() != 0x61) {
                return;
            }
            WearTimeNotifyQueryResult result = MbbMessageCodec.parseWearTimeNotifyQueryResult(event.getData());
            // Type 1 updates KeepTimeManager before the listener, so a switch change made on the
            // headset reaches local timing as setNotifyState does. Type 2 passes validInterval and
            // threshold, type 3 passes the notify state, and any other type is dropped.
            switch (result.getReportType()) {
                case 1:
                    KeepTimeManager.getInstance().switchStateChanged(mac, result.isOpen());
                    listener.onWearStateChange(mac, result.isOpen());
                    break;
                case 2:
                    listener.onParamChange(mac, result.getValidInterval(), result.getThreshold());
                    break;
                case 3:
                    listener.onNotifyTypeChange(mac, result.getNotifyState());
                    break;
                default:
                    break;
            }
        };
        // The boolean result is only logged; the caller is not told whether registration worked.
        boolean isRegistered = MbbProtocolApi.getInstance().registerNotifyListener(mac, TAG, receiver);
        LogUtils.logInfo(TAG, "%s registerNotify: %s", BluetoothUtils.convertMac(mac), isRegistered);
    }

    /**
     * 注销耳机上报监听
     *
     * @param mac 设备地址
     */
    public void unregisterNotify(String mac) {
        // Only the TAG key is passed, the one registerNotify used, not the "_Reminder" key
        // installed on connect.
        MbbProtocolApi.getInstance().unregisterPageListener(mac, TAG);
    }

    /**
     * 支持查询回调
     */
    public interface SupportCallback {
        void onResult(boolean isSupported, boolean isOpen);
    }

    /**
     * 耳机佩戴时长上报监听
     */
    public interface WearTimeListener {
        /**
         * The second argument receives the report's validInterval value.
         */
        void onParamChange(String mac, int paramChangeReport, int threshold);

        void onWearStateChange(String mac, boolean isOpen);

        void onNotifyTypeChange(String mac, int notifyType);
    }

    private static class InstanceHolder {
        private static final WearTimeManager INSTANCE = new WearTimeManager();
    }
}
