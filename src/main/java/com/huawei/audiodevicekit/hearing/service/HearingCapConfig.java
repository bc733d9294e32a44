/*
 * Gson target for the hearing capability asset, holding the model ids listed under
 * allNotSupportsHearingCapModelIds; a missing field leaves the list null.
 */
package com.huawei.audiodevicekit.hearing.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 听力提升配置文件解析
 */
public class HearingCapConfig {
    @SerializedName("allNotSupportsHearingCapModelIds")
    private List<String> allNotSupportsModelIds;

    public List<String> getAllNotSupportsModelIds() {
        return allNotSupportsModelIds;
    }

    @Override
    public String toString() {
        return "allNotSupportsHearingCapModelIds=" + allNotSupportsModelIds;
    }
}
