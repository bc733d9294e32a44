/*
 * Gson-mapped description of one feature's limits: the APIs it covers, their API limits and its
 * per-user limits.
 */
package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 限制器，包含API与用户限制
 */
public class Limiter {
    /**
     * The keys "api" and "feature" map by field name, while "api_limit" and "user_limit" come from
     * the annotations. Any key absent from the JSON leaves its field null, so check before
     * iterating.
     */
    private List<Api> api;
    @SerializedName("api_limit")
    private List<ApiLimit> apiLimit;
    private String feature;
    @SerializedName("user_limit")
    private List<UserLimit> userLimit;

    public List<Api> getApi() {
        return api;
    }

    public List<ApiLimit> getApiLimit() {
        return apiLimit;
    }

    public String getFeature() {
        return feature;
    }

    public List<UserLimit> getUserLimit() {
        return userLimit;
    }

    public void setApi(List<Api> api) {
        this.api = api;
    }

    public void setApiLimit(List<ApiLimit> apiLimit) {
        this.apiLimit = apiLimit;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setUserLimit(List<UserLimit> userLimit) {
        this.userLimit = userLimit;
    }
}
