/*
 * Gson bean that pairs a public configuration name with the list of model ids it applies to;
 * absent keys leave the fields null.
 */
package com.huawei.audiodevicekit.libresource.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 插耳充电等公共配置数据Bean
 */
public class PublicConfigBean {
    @SerializedName("configName")
    private String configName;
    /**
     * Returned as the stored list reference, with no copy.
     */
    @SerializedName("modelIdSets")
    private List<String> modelIdSets;

    public String getConfigName() {
        return configName;
    }

    public List<String> getModelIdSets() {
        return modelIdSets;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setModelIdSets(List<String> modelIdSets) {
        this.modelIdSets = modelIdSets;
    }

}
