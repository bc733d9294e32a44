package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Token request that trades a refresh token for a new access token (refresh_token grant).
 */
public class RefreshType {
    @SerializedName("grant_type")
    private final String grantType = "refresh_token";

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshType(AppInfo info, String refreshToken) {
        this.clientId = info.getAppid();
        this.clientSecret = info.getAppSecret();
        this.refreshToken = refreshToken;
    }

    /**
     * The form fields of the token request; each key matches its SerializedName.
     */
    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put("grant_type", grantType);
        result.put("client_id", clientId);
        result.put("client_secret", clientSecret);
        result.put("refresh_token", refreshToken);
        return result;
    }
}
