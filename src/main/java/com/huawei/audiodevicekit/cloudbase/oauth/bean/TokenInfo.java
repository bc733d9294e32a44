/*
 * Holds the token-details response that Gson fills from the snake_case JSON keys named in each
 * @SerializedName. The setters and the full constructor let it also be built by hand, for example
 * in tests or when copying values. Only uid, openId and unionId are marked nullable, since the
 * response may leave those keys out.
 */
package com.huawei.audiodevicekit.cloudbase.oauth.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {
    @SerializedName("uid")
    @Nullable
    private String uid;

    @SerializedName("open_id")
    @Nullable
    private String openId;

    @SerializedName("union_id")
    @Nullable
    private String unionId;

    /**
     * Stays 0 when the response has no expire_in key.
     */
    @SerializedName("expire_in")
    private long expireIn;

    /**
     * Filled from the client_id key, so the field name differs from the JSON name.
     */
    @SerializedName("client_id")
    private String appid;
    /**
     * Gson builds this class through the no-arg constructor, which keeps this initializer, so a
     * response without a type key leaves -1 here.
     */
    @SerializedName("type")
    private int type = -1;

    public TokenInfo() {
    }

    public String getAppid() {
        return appid;
    }

    public long getExpireIn() {
        return expireIn;
    }

    @Nullable
    public String getOpenId() {
        return openId;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getUnionId() {
        return unionId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setExpireIn(long expireIn) {
        this.expireIn = expireIn;
    }

    public void setOpenId(@Nullable String openId) {
        this.openId = openId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    public void setUnionId(@Nullable String unionId) {
        this.unionId = unionId;
    }

    public TokenInfo(@Nullable String uid, @Nullable String openId, @Nullable String unionId, long expireIn, String appid, int type) {
        this.uid = uid;
        this.openId = openId;
        this.unionId = unionId;
        this.expireIn = expireIn;
        this.appid = appid;
        this.type = type;
    }
}
