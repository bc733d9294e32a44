/*
 * Gson model for one feature's configuration record, sent inside ConfigUploadBody's data list.
 * Besides ids for the feature, phone, model and headset and a feature version, it carries three
 * separate groups of settings: for the user, the phone and the headset. Each group is a
 * FeatureConfig wrapping a list of string key/value ConfigItem pairs. Callers fill the record
 * through the setters, and Gson maps the fields to the snake_case JSON keys given by the
 * annotations.
 */
package com.huawei.audioaccessorymanager.audiocloud.noise.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 配置数据
 */
public class ConfigUploadBean {
    @SerializedName("feature_id")
    private String featureId;

    @SerializedName("mobile_id")
    private String mobileId;

    /**
     * Without a SerializedName annotation Gson uses the field name, so this is sent as "modelId"
     * while its neighbours use snake_case keys.
     */
    private String modelId;

    @SerializedName("headset_id")
    private String headsetId;

    @SerializedName("feature_version")
    private String featureVersion;

    /**
     * The three groups share one FeatureConfig type and differ only by JSON key: user_configs,
     * mobile_configs and headset_configs.
     */
    @SerializedName("user_configs")
    private FeatureConfig userConfigs;

    @SerializedName("mobile_configs")
    private FeatureConfig mobileConfigs;

    @SerializedName("headset_configs")
    private FeatureConfig headsetConfigs;

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureVersion() {
        return featureVersion;
    }

    public FeatureConfig getHeadsetConfigs() {
        return headsetConfigs;
    }

    public String getHeadsetId() {
        return headsetId;
    }

    public FeatureConfig getMobileConfigs() {
        return mobileConfigs;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getModelId() {
        return modelId;
    }

    public FeatureConfig getUserConfigs() {
        return userConfigs;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setFeatureVersion(String featureVersion) {
        this.featureVersion = featureVersion;
    }

    public void setHeadsetConfigs(FeatureConfig headsetConfigs) {
        this.headsetConfigs = headsetConfigs;
    }

    public void setHeadsetId(String headsetId) {
        this.headsetId = headsetId;
    }

    public void setMobileConfigs(FeatureConfig mobileConfigs) {
        this.mobileConfigs = mobileConfigs;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setUserConfigs(FeatureConfig userConfigs) {
        this.userConfigs = userConfigs;
    }

    /**
     * Lists the feature, phone and version fields and the three config groups; modelId and
     * headsetId are not included.
     */
    @Override
    public String toString() {
        return "ConfigUploadBean{" +
            "featureId='" + featureId + '\'' +
            ", mobileId='" + mobileId + '\'' +
            ", featureVersion='" + featureVersion + '\'' +
            ", userConfigs=" + userConfigs +
            ", mobileConfigs=" + mobileConfigs +
            ", headsetConfigs=" + headsetConfigs +
            '}';
    }

    /**
     * 配置项列表
     */
    public static class FeatureConfig {
        /**
         * Serialized as {"config":[{"key":…,"value":…}, …]}, with one object per ConfigItem in
         * list order.
         */
        @SerializedName("config")
        private List<ConfigItem> configItemList;

        public List<ConfigItem> getConfigItemList() {
            return configItemList;
        }

        public void setConfigItemList(List<ConfigItem> configItemList) {
            this.configItemList = configItemList;
        }
    }

    /**
     * 配置项
     */
    public static class ConfigItem {
        /**
         * Both key and value are plain strings, so any setting value must be turned into text
         * before it is set.
         */
        @SerializedName("key")
        private String key;

        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
