/*
 * Plain holder for the identifiers a card needs about one device: a product id, main and sub model
 * ids, a mac and an alias. PdlFormManager gets one from FAFormHelper.buildFaCardDeviceInfo and
 * serializes it to JSON for the CONN message.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

/**
 * FA卡片的设备信息
 * 
 */
public class FACardDeviceInfo {
    // 产品代号
    private String productId;

    // 大类型的modelId
    private String modelId;

    // 子类型的modelId
    private String subModelId;

    /**
     * Every field starts null, and each setter stores whatever it is given without checks.
     */
    private String deviceMac;

    private String deviceAlias;

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getModelId() {
        return modelId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }
}
