/*
 * Gson-mapped holder for the global rate limit settings, where the JSON key "api_limit" fills the
 * single ApiLimit field.
 */
package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.google.gson.annotations.SerializedName;

/**
 *  限制配置对象
 */
public class Global {
    @SerializedName("api_limit")
    private ApiLimit apiLimit;

    public ApiLimit getApiLimit() {
        return apiLimit;
    }

    public void setApiLimit(ApiLimit apiLimit) {
        this.apiLimit = apiLimit;
    }
}
