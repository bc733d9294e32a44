// Stand-in for the HMS account SDK class com.huawei.hms.support.account.result.AuthAccount (HMS
// Core SDK, not served by any registry): the signed-in account that an account app hands back,
// read from and written to JSON.
package com.huawei.hms.support.account.result;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAccount {
    private String uid = "";
    private String openId = "";
    private String unionId = "";
    private String displayName = "";
    private String avatarUriString = "";
    private String countryCode = "";
    private String accessToken = "";
    private String authorizationCode = "";
    private long expirationTimeSecs;

    public String getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("uid", uid).put("openId", openId).put("unionId", unionId)
            .put("displayName", displayName).put("photoUriString", avatarUriString)
            .put("countryCode", countryCode).put("accessToken", accessToken)
            .put("serverAuthCode", authorizationCode).put("expirationTimeSecs", expirationTimeSecs);
    }

    public AuthAccount fromJsonObject(JSONObject json) {
        if (json != null) {
            uid = json.optString("uid");
            openId = json.optString("openId");
            unionId = json.optString("unionId");
            displayName = json.optString("displayName");
            avatarUriString = json.optString("photoUriString");
            countryCode = json.optString("countryCode");
            accessToken = json.optString("accessToken");
            authorizationCode = json.optString("serverAuthCode");
            expirationTimeSecs = json.optLong("expirationTimeSecs");
        }
        return this;
    }
}
