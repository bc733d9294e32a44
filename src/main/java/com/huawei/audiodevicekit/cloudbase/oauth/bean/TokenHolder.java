package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token endpoint; expires_in is in seconds.
 */
public class TokenHolder {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
