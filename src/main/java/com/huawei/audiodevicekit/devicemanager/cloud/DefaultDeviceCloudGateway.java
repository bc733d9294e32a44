/*
 * Default gateway that forwards add and delete calls to the DeviceCloudManager singleton, allowing
 * one token-refresh retry; the Context argument is not used.
 */
package com.huawei.audiodevicekit.devicemanager.cloud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.net.callback.ResultCallback;

/**
 * 上报设备到云端实现类
 *
 */
public class DefaultDeviceCloudGateway implements CloudDeviceProvider.DeviceCloudGateway {

    @Override
    public void deleteDevice(Context context, @NonNull String deviceId, ResultCallback<String> callback) {
        // An empty id returns at once without invoking the callback.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceCloudManager.getInstance().deleteDevice(deviceId, callback, true);
    }


    @Override
    public void addDevice(Context context, @NonNull DeviceInfo2 deviceInfo, ResultCallback<String> callback) {
        DeviceCloudManager.getInstance().addDevice(deviceInfo, callback, true);
    }

}
