package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Token request with the app's own credentials (client_credentials grant).
 */
public class ClientType {
    @SerializedName("grant_type")
    private final String grantType = "client_credentials";

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public ClientType(AppInfo info) {
        this.clientId = info.getAppid();
        this.clientSecret = info.getAppSecret();
    }

    /**
     * The form fields of the token request; each key matches its SerializedName.
     */
    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put("grant_type", grantType);
        result.put("client_id", clientId);
        result.put("client_secret", clientSecret);
        return result;
    }
}
