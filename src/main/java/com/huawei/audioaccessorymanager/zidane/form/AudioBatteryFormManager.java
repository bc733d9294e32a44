/*
 * Bridges Bluetooth earphone battery and device events to a form and handles the form's click
 * commands. A single instance, reached through getInstance, uses AZServiceManager both to read the
 * known DeviceInfo map and to send typed messages with sendMessageToFA. register pushes the
 * current state of every known device first, then listens for audio device changes; unregister
 * stops that listening. dealCommand turns a numeric command string into one of two actions:
 * opening a device detail page or opening the system Bluetooth settings.
 */
package com.huawei.audioaccessorymanager.zidane.form;

import android.content.Intent;
import android.provider.Settings;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.zidane.bean.Constant;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.convert.BatteryInfoHelper;
import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.Map;

/**
 * 蓝牙耳机电量卡片
 */
public class AudioBatteryFormManager {
    private static final String TAG = "AudioBatteryFormManager";
    /**
     * 常量为666，跳转蓝牙设置页
     */
    private static final int OPEN_BLUETOOTH_SETTING = 666;

    /**
     * 信息化埋点字段
     */
    private static final String OPER_KEY = "oper_key";

    /**
     * 信息化埋点键值
     */
    private static final String OPER_VALUE = "33304003";

    /**
     * 常量为888，跳转到详情页
     */
    private static final int OPEN_DEVICE_DETAIL = 888;
    /**
     * Shared AZServiceManager, fetched once in the constructor; it supplies the MAC-keyed
     * DeviceInfo map and carries every outgoing form message.
     */
    private final AZServiceManager deviceStore;

    /**
     * 监听音频设备变化
     */
    private final AudioOperationManager.AudioStateListener audioChangeListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onPlayingStateChanged() { }
        @Override
        public void onAudioDevicesChanged2() {
            LogUtils.i(TAG, "audioChange");
            CompressLogger.instance().log(3, 2865, TAG, "audioChange");
            // The literal "NULL" stays when there is no current device or its address fails
            // checkMac, so the change message is still sent, with this text as the address.
            String deviceMac = "NULL";
            AudioDevice audioDevice = AudioOperationManager.getInstance().getCurrentDevice();
            if (audioDevice != null && BluetoothUtils.checkMac(audioDevice.getDeviceAddress())) {
                deviceMac = audioDevice.getDeviceAddress();
            }
            LogUtils.i(TAG, "BATTERY_DEVICE_CHANGE: %s", BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance().log(3, 2866, TAG, "BATTERY_DEVICE_CHANGE: %s", BluetoothUtils.convertMac(deviceMac));
            AZServiceManager.getInstance().sendMessageToFA(DataType.BATTERY_DEVICE_CHANGE.value(), deviceMac, Constant.AUDIO_DEVICE_CHANGE);
        }
    };

    public AudioBatteryFormManager() {
        LogUtils.i(TAG, "AudioBatteryFormManager created");
        CompressLogger.instance().log(3, 2837, TAG, "AudioBatteryFormManager created");
        deviceStore = AZServiceManager.getInstance();
    }

    /**
     * 拉起蓝牙设置
     */
    private void openBluetoothSettings() {
        LogUtils.i(TAG, "blueToothRedirect");
        CompressLogger.instance().log(3, 2843, TAG, "blueToothRedirect");
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen open from a context that is not an
        // Activity.
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseUtils.getInstance().startActivity(intent);
    }

    /**
     * 获取AudioBatteryFormManager对象。
     *
     * @return AudioBatteryFormManager对象
     */
    public static AudioBatteryFormManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * resendDeviceState
     *
     * @Description : 返回当前连接耳机电量
     */
    private void resendDeviceStates() {
        LogUtils.i(TAG, "resendDeviceState");
        CompressLogger.instance().log(3, 2844, TAG, "resendDeviceState");
        // Walks every known device, skipping null entries and MACs that fail checkMac. A connected
        // device gets a battery request through BatteryInfoHelper, and any other device gets a
        // DIS_CONN message. For example, two stored devices where only the first is connected
        // produce one battery request and one DIS_CONN.
        Map<String, DeviceInfo> deviceInfoMap = deviceStore.getDeviceInfos();
        for (Map.Entry<String, DeviceInfo> deviceInfoEntry : deviceInfoMap.entrySet()) {
            if (deviceInfoEntry == null || deviceInfoEntry.getValue() == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceInfoEntry.getValue();
            String mac = deviceInfo.getDeviceBtMac();
            if (!BluetoothUtils.checkMac(mac)) {
                continue;
            }
            LogUtils.i(TAG, "resendDeviceState mac[%s]", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 2845, TAG, "resendDeviceState mac[%s]", BluetoothUtils.convertMac(mac));
            //连接状态,获取电量
            if (BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
                LogUtils.i(TAG, "getBattery");
                CompressLogger.instance().log(3, 2846, TAG, "getBattery");
                BatteryInfoHelper.getInstance().requestBattery(mac);
            } else {
                LogUtils.i(TAG, "DIS_CONN");
                CompressLogger.instance().log(3, 2847, TAG, "DIS_CONN");
                // A disconnected device is sent DIS_CONN with a null payload instead of a battery
                // request.
                deviceStore.sendMessageToFA(DataType.DIS_CONN.value(), mac, null);
            }
        }
    }

    /**
     * dealCommand
     *
     * @Description : 处理电量页点击功能
     */
    public void dealCommand(String deviceMac, String command) {
        // command must be a decimal integer string. "888" opens the detail page for deviceMac and
        // "666" opens Bluetooth settings. Any other number, or text that fails to parse, does
        // nothing beyond a log line.
        int operationCode;
        try {
            operationCode = Integer.parseInt(command);
            LogUtils.i(TAG, "dealCommand in：%d", operationCode);
            CompressLogger.instance().log(3, 2838, TAG, "dealCommand in：%d", operationCode);
        } catch (NumberFormatException ignored) {
            LogUtils.i(TAG, "dealCommand NumberFormatException");
            CompressLogger.instance().log(3, 2839, TAG, "dealCommand NumberFormatException");
            return;
        }
        // The live map is looked up for every code, including 666. The result is null when
        // deviceMac is not currently in the map.
        DeviceInfo deviceInfo = AZServiceManager.getInstance().getDeviceInfos().get(deviceMac);
        // 根据功能code，执行不同功能
        switch (operationCode) {
            case OPEN_DEVICE_DETAIL:
                if (deviceInfo != null) {
                    LogUtils.i(TAG, "deviceInfo ：mac [%s] modelId [%s]", BluetoothUtils.convertMac(deviceMac), deviceInfo.getDeviceModel());
                    CompressLogger.instance().log(3, 2840, TAG, "deviceInfo ：mac [%s] modelId [%s]", BluetoothUtils.convertMac(deviceMac), deviceInfo.getDeviceModel());
                    // The product id is derived from the device's model through ProductHelper and
                    // then passed with the MAC to the detail redirect.
                    String productId = ProductHelper.getProductId(deviceInfo.getDeviceModel());
                    LogUtils.i(TAG, "deviceInfo productId：%s", productId);
                    CompressLogger.instance().log(3, 2841, TAG, "deviceInfo productId：%s", productId);
                    FAFormHelper.redirectToDeviceDetail(deviceMac, productId);
                } else {
                    // With no live entry, the product id comes from the stored device record for
                    // this MAC instead.
                    LogUtils.i(TAG, "deviceInfo is null, get from DB");
                    CompressLogger.instance().log(3, 2842, TAG, "deviceInfo is null, get from DB");
                    // If no record is stored for the MAC, no page is opened and the switch simply
                    // ends.
                    if (DaoManager.getDeviceMessageDao().getDeviceByMac(deviceMac) == null) {
                        LogUtils.i(TAG, "device not found in DB");
                        break;
                    }
                    String productId = DaoManager.getDeviceMessageDao().getDeviceByMac(deviceMac).getProductId();
                    FAFormHelper.redirectToDeviceDetail(deviceMac, productId);
                }
                break;
            case OPEN_BLUETOOTH_SETTING:
                openBluetoothSettings();
                // After settings open, an event is reported under OPER_KEY with OPER_VALUE.
                BigDataReporter2.dotEvent(OPER_KEY,OPER_VALUE);
                break;
            default:
                break;
        }
    }

    /**
     * register
     *
     * @Description : ：重连上报电量状态/监听音频设备变化
     */
    public void register() {
        // The current states are pushed before the listener is added, so the form receives an
        // initial snapshot even if no device change follows. unregister removes only the listener.
        resendDeviceStates();
        AudioOperationManager.getInstance().addListener(audioChangeListener);
    }

    /**
     * unregister
     *
     * @Description : 不监听音频设备变化
     */
    public void unregister() {
        AudioOperationManager.getInstance().removeListener(audioChangeListener);
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM's class
     * initialization builds the single instance exactly once, even across threads.
     */
    private static class InstanceHolder {
        private static final AudioBatteryFormManager instance =
                new AudioBatteryFormManager();
    }
}
