package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.google.gson.annotations.SerializedName;

/**
 * One API of the cloud limiter config: its id (used by api_limit entries), method and path.
 */
public class Api {
    private String id;

    @SerializedName("request_method")
    private String requestMethod;

    private String url;

    public String getId() {
        return id;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getUrl() {
        return url;
    }
}
