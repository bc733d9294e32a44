/*
 * Bean that adds a device MAC address and a model id to the fields inherited from AppData, each
 * reached through a plain getter and setter.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

public class AppNearbyData extends AppData {
    private String mac;
    private String modelId;

    public String getMac() {
        return mac;
    }

    public String getModelId() {
        return modelId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
