/*
 * Mutable holder for one earphone's device descriptors: hardware and software versions, model,
 * product id, serial number forms and model ids. It is tied to a MAC address fixed at
 * construction. Every other field starts null until its setter is called, and nothing is validated
 * or derived.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

public class EarphoneEnv {

    /**
     * Final, so it is the only value that stays the same for the object's whole lifetime.
     */
    private final String mac;

    private String deviceHwv;
    private String deviceSwv;
    private String deviceModel;
    private String deviceProductId;
    /**
     * The masked serial, the serial and the serial code are stored independently; setting one does
     * not update the others.
     */
    private String deviceMaskedSn;
    private String deviceSn;
    private String deviceSnCode;
    private String deviceModelId;
    private String deviceSubModelId;


    /**
     * Accepts any string, including null; the MAC format is not checked.
     */
    public EarphoneEnv(String mac) {
        this.mac = mac;
    }

    public String getDeviceHwv() {
        return deviceHwv;
    }

    public String getDeviceMaskedSn() {
        return deviceMaskedSn;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceModelId() {
        return deviceModelId;
    }

    public String getDeviceProductId() {
        return deviceProductId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceSnCode() {
        return deviceSnCode;
    }

    public String getDeviceSubModelId() {
        return deviceSubModelId;
    }

    public String getDeviceSwv() {
        return deviceSwv;
    }

    public String getMac() {
        return mac;
    }

    public void setDeviceHwv(String deviceHwv) {
        this.deviceHwv = deviceHwv;
    }

    public void setDeviceMaskedSn(String deviceMaskedSn) {
        this.deviceMaskedSn = deviceMaskedSn;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public void setDeviceProductId(String deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setDeviceSubModelId(String deviceSubModelId) {
        this.deviceSubModelId = deviceSubModelId;
    }

    public void setDeviceSwv(String deviceSwv) {
        this.deviceSwv = deviceSwv;
    }
}
