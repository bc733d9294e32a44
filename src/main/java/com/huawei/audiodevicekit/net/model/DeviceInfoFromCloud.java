package com.huawei.audiodevicekit.net.model;

/**
 * One device of the account as DeviceService.fetchDeviceList returns it.
 */
public class DeviceInfoFromCloud {
    private String devId;

    public String getDevId() {
        return devId;
    }
}
