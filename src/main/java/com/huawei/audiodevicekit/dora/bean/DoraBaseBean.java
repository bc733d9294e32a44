package com.huawei.audiodevicekit.dora.bean;

/**
 * queryScenario request args: the deviceId and the scenario type, turned into JSON by the callers
 */
public class DoraBaseBean {
    private String deviceId;

    private String type;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
