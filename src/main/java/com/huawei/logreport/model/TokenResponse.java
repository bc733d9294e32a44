/*
 * Serializable result of a token request holding a response code, reason text, server domain and
 * access token, each set and read through plain accessors.
 */
package com.huawei.logreport.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * TokenResponseBean
 */

public class TokenResponse implements Serializable {

    private static final long serialVersionUID = -3295435219478352196L;
    /**
     * 原因描述
     */
    private String reason;

    /**
     * 响应码
     */
    private int resCode;

    /**
     * 服务器域名
     */
    private String serverDomain;

    /**
     * accessToken
     */
    private String accessToken;


    public String getAccessToken() {
        return accessToken;
    }

    public String getReason() {
        return reason;
    }

    public int getResCode() {
        return resCode;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    /**
     * Tokens shorter than four characters are shown whole and a null token shows as empty quotes,
     * so "abcdef" prints as 'abcd' and "ab" as 'ab', while the other fields print unchanged.
     */
    @NonNull
    @Override
    public String toString() {
        // accessToken只输出前4位
        return "TokenResponseBean{" +
                "reason='" + reason + '\'' +
                ", resCode=" + resCode +
                ", serverDomain='" + serverDomain + '\'' +
                ", accessToken='" + (accessToken == null ? "" : accessToken.substring(0, Math.min(4, accessToken.length()))) + '\'' +
                '}';
    }
}
