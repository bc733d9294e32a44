/*
 * Provides logging-only defaults for connection events, plus a static check of whether a
 * registered device's data channel is usable for an upgrade. Each event callback only writes the
 * received state to the debug log. The class is abstract, so it is used only through subclasses,
 * which inherit these defaults.
 */
package com.huawei.audiodevicekit.ota.listener;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 耳机升级
 *
 */
public abstract class OtaDeviceEventListener implements ConnectionEventListener {
    private static final String TAG = "d";

    /**
     * 判断耳机的数据通道是否可用
     *
     * @return 耳机数据通道状态
     */
    public static boolean isDataChannelReady(String currentDeviceMac) {
        // A MAC with no registered device returns false without logging. A known device whose data
        // connection state is anything other than 3 gets a debug log and then returns false.
        AudioDevice audioDevice = BluetoothDeviceManager.getInstance().getRegisteredDevice(currentDeviceMac);
        if (audioDevice == null) {
            return false;
        }
        // 状态值3表示数据通道可用
        if (audioDevice.getState().getDataConnectionState() != 3) {
            LogUtils.logDebug(TAG, "Data channel not ready for ota");
            return false;
        }
        return true;
    }

    /**
     * ACL连接状态改变
     *
     * @param state ACL状态
     */
    @Override
    public void onSocketState(int state) {
        LogUtils.logDebug(TAG, "onDeviceACLChanged state = " + state);
    }

    /**
     * A2DP状态改变
     *
     * @param state A2DP状态
     */
    @Override
    public void onProfileState(int state) {
        LogUtils.logDebug(TAG, "onDeviceA2DPChanged state = " + state);
    }

    /**
     * HFP状态改变
     *
     * @param state HFP状态
     */
    @Override
    public void onChannelState(int state) {
        LogUtils.logDebug(TAG, "onDeviceHFPChanged state = " + state);
    }

    /**
     * 耳机配对状态
     *
     * @param state 耳机配对状态
     */
    @Override
    public void onDisconnectReason(String adress, int state) {
        // Only the state is logged here. The address argument is ignored.
        LogUtils.logDebug(TAG, "onDeviceBondChanged state = " + state);
    }
}
