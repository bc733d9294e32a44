/*
 * Handles the result of a device info query for NpsServiceApi. On success it writes the stored
 * address into the returned info and passes it, with the stored context, to the owner's
 * sendPayload. On failure it only logs the error code to both logs, and the owner is not told.
 */
package com.huawei.audiodevicekit.nps.service;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

class DeviceInfoCallback implements ResultCallback<DeviceInfo2> {
    final String mac;
    final Context context;
    final NpsServiceApi owner;

    DeviceInfoCallback(NpsServiceApi owner, String mac, Context context) {
        this.owner = owner;
        this.mac = mac;
        this.context = context;
    }

    @Override
    public void onSuccess(DeviceInfo2 deviceInfo) {
        // Sets the queried address on the result, so sendPayload and later getDeviceBtMac reads
        // see the address that was asked for.
        deviceInfo.setDeviceBtMac(mac);
        // 初始化NPS
        owner.sendPayload(context, deviceInfo);
    }

    @Override
    public void onFailed(int errorCode) {
        Object[] logArgs = {String.valueOf(errorCode)};
        LogUtils.e("NpsServiceApi", "getDeviceInfo onFailed errorCode = %s",
            logArgs);
        CompressLogger.instance().log(5, 7183, "NpsServiceApi", "getDeviceInfo onFailed errorCode = %s",
            logArgs);
    }
}
