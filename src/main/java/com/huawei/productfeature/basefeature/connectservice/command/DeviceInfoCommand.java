/*
 * Passes a device-information report to DeviceConnectSoftBus as CONNECT_MSG_DEVICE_INFO, together
 * with the address and the unchanged raw bytes. This happens only when the hex form of appData
 * starts with "0107"; otherwise the report is dropped after a debug log.
 */
package com.huawei.productfeature.basefeature.connectservice.command;

import android.text.TextUtils;

import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.ConnectEvent;

/**
 * 设备信息上报
 *
 */
public class DeviceInfoCommand implements Command {
    private static final String TAG = "e";

    @Override
    public void execute(byte[] appData, String deviceBluetoothId) {
        LogUtils.logDebug(TAG, "Command0107 execute");
        String data = ByteConverter.bytesToHex(appData);
        if (!TextUtils.isEmpty(data) && data.startsWith("0107")) {
            DeviceConnectSoftBus.getInstance().handleConnectionEvent(ConnectEvent.CONNECT_MSG_DEVICE_INFO,
                    deviceBluetoothId, appData);

        }
    }
}
