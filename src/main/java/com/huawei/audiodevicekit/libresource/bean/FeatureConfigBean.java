/*
 * Holds a feature configuration as Gson maps it from JSON. It carries a config name, version, a
 * public-config string and a list of per-product entries. Each entry holds product and model ids,
 * two device names and five raw strings config0 to config4. Every field is tied to its JSON key by
 * @SerializedName, so a Java field can be renamed safely but changing an annotation value changes
 * which key is read. Keys missing from the JSON leave strings and lists null and configVersion 0.
 */
package com.huawei.audiodevicekit.libresource.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * View配置数据bean
 */
public class FeatureConfigBean {
    @SerializedName("publicConfig")
    private String publicConfig;
    @SerializedName("configName")
    private String configName;
    /**
     * Stays 0 when the key is absent, so 0 cannot be told apart from a missing version.
     */
    @SerializedName("configVersion")
    private int configVersion;
    /**
     * Null when the JSON has no configList, so callers must check for null before iterating.
     */
    @SerializedName("configList")
    private List<ConfigListBean> configList;

    /**
     * @return the configList
     */
    public List<ConfigListBean> getConfigList() {
        // Returns the stored list itself, so changes made through it alter this bean.
        return configList;
    }

    /**
     * @return the configName
     */
    public String getConfigName() {
        return configName;
    }

    /**
     * @return the configVersion
     */
    public int getConfigVersion() {
        return configVersion;
    }

    /**
     * Read as plain text, so the JSON value under publicConfig is kept as a string rather than
     * parsed into an object here.
     */
    public String getPublicConfig() {
        return publicConfig;
    }

    /**
     * @param configList the configList to set
     */
    public void setConfigList(List<ConfigListBean> configList) {
        this.configList = configList;
    }

    /**
     * @param configName the configName to set
     */
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * @param configVersion the configVersion to set
     */
    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setPublicConfig(String publicConfig) {
        this.publicConfig = publicConfig;
    }

    /**
     * 将config0~config4装入list里数据bean
     */
    public static class ConfigListBean {
        /**
         * Static so Gson can create each list element without an enclosing FeatureConfigBean.
         */
        @SerializedName("productId")
        private String productId;
        @SerializedName("defaultDeviceName")
        private String defaultDeviceName;
        @SerializedName("innerDeviceName")
        private String innerDeviceName;
        @SerializedName("modelId")
        private String modelId;
        /**
         * The five config slots are separate fields, each under its own key "config0" to
         * "config4"; adding a sixth means adding a field with its own annotation.
         */
        @SerializedName("config0")
        private String config0;
        @SerializedName("config1")
        private String config1;
        @SerializedName("config2")
        private String config2;
        @SerializedName("config3")
        private String config3;
        @SerializedName("config4")
        private String config4;

        /**
         * @return the config0
         */
        public String getConfig0() {
            return config0;
        }

        /**
         * @return the config1
         */
        public String getConfig1() {
            return config1;
        }

        /**
         * @return the config2
         */
        public String getConfig2() {
            return config2;
        }

        /**
         * @return the config3
         */
        public String getConfig3() {
            return config3;
        }

        /**
         * @return the config4
         */
        public String getConfig4() {
            return config4;
        }

        public String getDefaultDeviceName() {
            return defaultDeviceName;
        }

        public String getInnerDeviceName() {
            return innerDeviceName;
        }

        public String getModelId() {
            return modelId;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * @param config0 the config0 to set
         */
        public void setConfig0(String config0) {
            this.config0 = config0;
        }

        /**
         * @param config1 the config1 to set
         */
        public void setConfig1(String config1) {
            this.config1 = config1;
        }

        /**
         * @param config2 the config2 to set
         */
        public void setConfig2(String config2) {
            this.config2 = config2;
        }

        /**
         * @param config3 the config3 to set
         */
        public void setConfig3(String config3) {
            this.config3 = config3;
        }

        /**
         * @param config4 the config4 to set
         */
        public void setConfig4(String config4) {
            this.config4 = config4;
        }

        public void setDefaultDeviceName(String defaultDeviceName) {
            this.defaultDeviceName = defaultDeviceName;
        }

        public void setInnerDeviceName(String innerDeviceName) {
            this.innerDeviceName = innerDeviceName;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
