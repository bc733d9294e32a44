package com.huawei.audiodevicekit.net.model.ota;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the firmware server calls (OtaApi.checkVersion, reportPsi): {"rules": ...}.
 *
 * @param <T> the rules entity
 */
public class RequestRules<T> {
    @SerializedName("rules")
    private T rules;

    public void setRules(T rules) {
        this.rules = rules;
    }
}
