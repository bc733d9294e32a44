/*
 * Bridges smart-HD settings between the app and a Bluetooth device over MBB commands and passes
 * the results to the single Listener given at construction. listenHdSwitchReport registers a
 * notify listener, keyed by device MAC and TAG, that filters device-pushed events, parses the
 * switch value into a PriorityMode and hands it to the listener; stopListening removes that
 * registration using the same key. changeHdSwitch sends a requested mode, and querySupportSwitch
 * fetches support and switch state together. Failures are only logged, so the listener gets no
 * callback when a command fails.
 */
package com.huawei.audiodevicekit.qualitymode.hdthirdparty;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdSupportInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Hd Mbb Model
 */
public class HdMbbModel {
    /**
     * Besides logging, TAG is the key for the notify listener registration, and stopListening
     * needs the same string to remove it.
     */
    private static final String TAG = "HdMbbModel";
    /**
     * Receives every successful result from all three operations; it is fixed at construction.
     */
    private final Listener listener;

    public HdMbbModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * 监听设备上报的hdSwitch变化
     *
     * @param deviceMac 当前选中设备的蓝牙MAC地址
     */
    public void listenHdSwitchReport(String deviceMac) {
        BluetoothDeviceManager.getInstance().registerNotifyListener(deviceMac, TAG, event -> {
            // Only events with service id 0x2B and command id -0x5D are handled; every other event
            // reported for this device is ignored here.
            if (event.getServiceId() != 0x2B || event.getCommandId() != -0x5D) {
                return;
            }
            byte[] appData = event.getAppData();
            // The switch value comes out of the event payload as an int and is then mapped to a
            // PriorityMode, so the listener gets the state the device reports.
            int mode = MbbCommandCodec.parseSmartHdInfo(appData).getHdSwitch();
            PriorityMode smartHdMode = PriorityMode.getEnumByValue(mode);
            LogUtils.info(TAG, "%s mbbReportHdSwitch %s", BluetoothUtils.convertMac(deviceMac), smartHdMode.name());
            CompressLogger.instance()
                    .log(3, 5531, TAG, "%s mbbReportHdSwitch %s", BluetoothUtils.convertMac(deviceMac), smartHdMode.name());
            listener.onHdSwitchChanged(deviceMac, smartHdMode);
        });
    }

    /**
     * 请求修改当前设备3in1的工作模式开关状态
     *
     * @param deviceMac 当前连接的设备地址
     * @param mode      smartHd工作模式开关
     */
    public void changeHdSwitch(String deviceMac, PriorityMode mode) {
        // The callback comes first in the argument list; the mode's int value is the last
        // argument.
        MbbCommandSender.getInstance().setSmartHdSwitch(deviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.info(TAG, "%s changeHdSwitch success %s", BluetoothUtils.convertMac(deviceMac), mode.name());
                CompressLogger.instance()
                        .log(3, 5589, TAG, "%s changeHdSwitch success %s", BluetoothUtils.convertMac(deviceMac), mode.name());
                // On success the listener gets the mode that was requested, not one read back from
                // the device, through the same callback used for device-pushed changes.
                listener.onHdSwitchChanged(deviceMac, mode);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.info(TAG, "%s changeHdSwitch onFailed %s", BluetoothUtils.convertMac(deviceMac), errorCode);
                CompressLogger.instance()
                        .log(3, 5590, TAG, "%s changeHdSwitch onFailed %s", BluetoothUtils.convertMac(deviceMac), errorCode);
            }
        }, mode.getValue());
    }

    /**
     * 查询HD设备当前支持HD支持状况和HD优先状况等信息
     *
     * @param deviceMac 当前设备的mac地址
     */
    public void querySupportSwitch(String deviceMac) {
        MbbCommandSender.getInstance().getSmartHdInfo(deviceMac, new ResultCallback<HdSupportInfo>() {
            @Override
            public void onSuccess(HdSupportInfo result) {
                // A null result is dropped without any listener call, just like a failure.
                if (result != null) {
                    int state = result.getHdSupport();
                    int switches = result.getHdSwitch();
                    // The support value maps to SmartHdType and the switch value to PriorityMode;
                    // both reach the listener in one call.
                    SmartHdType smartHdTypeEnum = SmartHdType.getEnumByValue(state);
                    PriorityMode hdCodecType = PriorityMode.getEnumByValue(switches);
                    LogUtils.info(TAG, "%s hdSupportSwitchGet success %s %s", BluetoothUtils.convertMac(deviceMac), smartHdTypeEnum.name(), hdCodecType.name());
                    CompressLogger.instance()
                            .log(3, 5587, TAG, "%s hdSupportSwitchGet success %s %s", BluetoothUtils.convertMac(deviceMac), smartHdTypeEnum.name(), hdCodecType.name());
                    listener.onSupportSwitchGot(deviceMac, smartHdTypeEnum, hdCodecType);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.info(TAG, "%s hdSupportSwitchGet onFailed %s", BluetoothUtils.convertMac(deviceMac), errorCode);
                CompressLogger.instance()
                        .log(3, 5588, TAG, "%s hdSupportSwitchGet onFailed %s", BluetoothUtils.convertMac(deviceMac), errorCode);
            }
        });
    }

    /**
     * Undoes listenHdSwitchReport for this MAC, because it removes the registration under the same
     * TAG key.
     */
    public void stopListening(String deviceMac) {
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(deviceMac, TAG);
    }

    /**
     * Implemented by the caller; onHdSwitchChanged fires both for device reports and for
     * successful local changes.
     */
    public interface Listener {
        /**
         * 獲取SmartHd的支持情况后回调
         *
         * @param deviceMac 当前设备的MAC地址
         * @param type      支持情况
         * @param priority  优先级
         */
        void onSupportSwitchGot(String deviceMac, SmartHdType type, PriorityMode priority);

        /**
         * hdSwitch变化监听回调
         *
         * @param deviceMac 当前设备的MAC地址
         * @param priority  优先级
         */
        void onHdSwitchChanged(String deviceMac, PriorityMode priority);
    }
}
