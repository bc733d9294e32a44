/*
 * Builds the form of an OAuth authorization_code token request from the app's id, secret and
 * redirect URI plus the sign-in code. The fields serve Gson, and toMap gives the same pairs as a
 * map.
 */
package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Token request that trades a sign-in authorization code for tokens (authorization_code grant).
 */
public class AuthorizationCodeType {
    /**
     * Fixed grant type; as a final constant it is the same in every request.
     */
    @SerializedName("grant_type")
    private final String grantType = "authorization_code";

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("code")
    private String code;

    @SerializedName("redirect_uri")
    private String redirectUri;

    /**
     * Reads the three app values once at construction, so later AppInfo changes do not reach this
     * object.
     */
    public AuthorizationCodeType(AppInfo info, String code) {
        this.clientId = info.getAppid();
        this.clientSecret = info.getAppSecret();
        this.code = code;
        this.redirectUri = info.getRedirectUri();
    }

    /**
     * The form fields of the token request; each key matches its SerializedName.
     */
    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put("grant_type", grantType);
        result.put("client_id", clientId);
        result.put("client_secret", clientSecret);
        result.put("code", code);
        result.put("redirect_uri", redirectUri);
        return result;
    }
}
