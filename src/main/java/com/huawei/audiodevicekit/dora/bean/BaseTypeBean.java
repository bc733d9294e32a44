/*
 * Holds a device id, MAC address and product id, all set together by the constructor and each
 * replaceable through its own setter; no field is checked for null or format.
 */
package com.huawei.audiodevicekit.dora.bean;

/**
 * basic device info bean
 *
 */
public class BaseTypeBean {
    /**
     * deviceId
     */
    private String deviceId;

    /**
     * macAddress
     */
    private String mac;

    /**
     * productId
     */
    private String productId;

    /**
     * There is no no-argument constructor, so every creator must supply all three strings.
     */
    public BaseTypeBean(String deviceId, String mac, String productId) {
        this.deviceId = deviceId;
        this.mac = mac;
        this.productId = productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getProductId() {
        return productId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
