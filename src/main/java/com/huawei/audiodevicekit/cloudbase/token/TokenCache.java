/*
 * Holds one cached access token with its absolute expiry and decoded token info. The serialized
 * accessToken field holds the output of the AesCbc plugin's encrypt, while originToken keeps the
 * plain text, so getAccessToken decrypts only when that plain copy is empty.
 */
package com.huawei.audiodevicekit.cloudbase.token;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.AesCbc;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

public class TokenCache {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expire_at")
    private long expireAt;

    @SerializedName("token_info")
    private TokenInfo tokenInfo;

    /**
     * Transient, so it is left out of the JSON; after parsing it stays empty until the first
     * getAccessToken call decrypts and stores the plain token.
     */
    private transient String originToken;

    public String getAccessToken() {
        if (StringUtils.isNotEmpty(originToken)) {
            return originToken;
        }
        originToken = Plugin.get(AesCbc.class).decrypt(accessToken);
        return originToken;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    /**
     * Tests the encrypted field and only that expireAt is positive; it does not compare expireAt
     * with the current time, unlike TokenHelper.checkTokenCache.
     */
    public boolean isValid() {
        return StringUtils.isNotEmpty(accessToken) && expireAt > 0 && tokenInfo != null;
    }

    public void setAccessToken(String accessToken) {
        this.originToken = accessToken;
        this.accessToken = Plugin.get(AesCbc.class).encrypt(accessToken);
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

}
