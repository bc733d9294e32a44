/*
 * Holds one process-wide, replaceable DeviceCloudGateway that callers fetch in order to add or
 * delete cloud devices; until setProvider is called, it is a DefaultDeviceCloudGateway.
 */
package com.huawei.audiodevicekit.devicemanager.cloud;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.net.callback.ResultCallback;

/**
 * 设备上传服务适配
 *
 */
public class CloudDeviceProvider {
    private static DeviceCloudGateway provider = new DefaultDeviceCloudGateway();

    public static DeviceCloudGateway getProvider() {
        return provider;
    }

    /**
     * Replaces the shared gateway for every later getProvider call, storing the value as given.
     */
    public static void setProvider(DeviceCloudGateway provider) {
        CloudDeviceProvider.provider = provider;
    }


    public interface DeviceCloudGateway {

        /**
         * 添加设备
         */
        void addDevice(Context context, @NonNull DeviceInfo2 deviceInfo, ResultCallback<String> callback);

        /**
         * 删除设备
         */
        void deleteDevice(Context context, @NonNull String deviceId, ResultCallback<String> callback);

        /**
         * The default body does nothing, so implementations need not override it.
         */
        default void onFailure(String msg) {

        }
    }

}
