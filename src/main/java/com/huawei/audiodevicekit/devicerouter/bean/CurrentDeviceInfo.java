/*
 * A mutable holder for the currently shown device: its mac, device, model, product and sub-model
 * ids, plus a support flag. It is filled through plain setters or through the nested Builder.
 */
package com.huawei.audiodevicekit.devicerouter.bean;

/**
 * The device the pages currently show: mac and the ids of its product, held by
 * CurrentDeviceStore.
 */
public class CurrentDeviceInfo {
    private String mac;
    private String deviceId;
    private String modelId;
    private String productId;
    private String subModelId;
    /**
     * Defaults to false until a setter sets it.
     */
    private boolean support;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * The builder fills one instance from the moment it is created. There is no setDeviceId on
         * the builder, so deviceId stays null unless set on the built object.
         */
        private final CurrentDeviceInfo info = new CurrentDeviceInfo();

        public Builder setMac(String mac) {
            info.setMac(mac);
            return this;
        }

        public Builder setModelId(String modelId) {
            info.setModelId(modelId);
            return this;
        }

        public Builder setProductId(String productId) {
            info.setProductId(productId);
            return this;
        }

        public Builder setSubModelId(String subModelId) {
            info.setSubModelId(subModelId);
            return this;
        }

        public Builder setSupport(boolean support) {
            info.setSupport(support);
            return this;
        }

        /**
         * Returns the same instance on every call, without copying. Setter calls made on the
         * builder after create() therefore also change the object already returned.
         */
        public CurrentDeviceInfo create() {
            return info;
        }
    }
}
