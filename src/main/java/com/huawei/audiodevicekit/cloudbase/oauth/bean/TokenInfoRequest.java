/*
 * Builds the form fields for the token-details call: three fixed values plus the access token to
 * be examined. toMap copies them into a new HashMap under the same keys as the @SerializedName
 * annotations. The form encoding therefore comes from this map, not from the annotations. The
 * fixed fields have no setters, so only the access token can change after construction.
 */
package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class TokenInfoRequest {
    @SerializedName("open_id")
    private final String openId = "OPENID";

    @SerializedName("nsp_fmt")
    private final String nspFmt = "JSON";

    @SerializedName("nsp_svc")
    private final String nspSvc = "huawei.oauth2.user.getTokenInfo";

    @SerializedName("access_token")
    private String accessToken;

    public TokenInfoRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put("open_id", openId);
        result.put("nsp_fmt", nspFmt);
        result.put("nsp_svc", nspSvc);
        // A null token still goes into the map, because HashMap accepts null values.
        result.put("access_token", accessToken);
        return result;
    }

    public String getNspFmt() {
        return nspFmt;
    }

    public String getNspSvc() {
        return nspSvc;
    }

    public String getOpenId() {
        return openId;
    }
}
