/*
 * Top-level request body that ConfigCloud posts; Gson writes its list of ConfigUploadBean records
 * under the JSON key "data".
 */
package com.huawei.audioaccessorymanager.audiocloud.noise.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 配置数据body
 */
public class ConfigUploadBody {
    @SerializedName("data")
    private List<ConfigUploadBean> data;

    public List<ConfigUploadBean> getData() {
        return data;
    }

    public void setData(List<ConfigUploadBean> data) {
        this.data = data;
    }
}
