package com.huawei.audiodevicekit.drouter.devicename.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 设备名称interface
 */
public interface DeviceNameView extends RouterModule {
    /**
     * 设置设备的名称
     *
     * @param deviceName string
     */
    void renameDevice(String deviceName);
}
