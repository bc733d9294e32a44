/*
 * Plain holder for one received feature configuration: a name, an integer version, a JSON array of
 * config entries and a public-config string, filled field by field through setters. Nothing is
 * validated, so fields stay null or 0 until set.
 */
package com.huawei.productconnect.bean;

import org.json.JSONArray;

/**
 * 接收到的ConfigListFeatureConfig信息
 *
 */

public class FeatureConfig {
    JSONArray configList;

    String configName;

    int configVersion;

    String publicConfig;

    public FeatureConfig() {
    }

    public JSONArray getConfigList() {
        return this.configList;
    }

    public void setConfigList(JSONArray configList) {
        this.configList = configList;
    }

    public String getConfigName() {
        return this.configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public int getConfigVersion() {
        return this.configVersion;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public String getPublicConfig() {
        return this.publicConfig;
    }

    public void setPublicConfig(String publicConfig) {
        this.publicConfig = publicConfig;
    }

    @Override
    public String toString() {
        // The string fields are quoted and configList is printed through JSONArray's string form;
        // unset fields print as null.
        return "FeatureConfig{configList=" + configList +
            ", configName='" + configName + '\'' +
            ", configVersion=" + configVersion +
            ", publicConfig='" + publicConfig + '\'' +
            '}';
    }
}
