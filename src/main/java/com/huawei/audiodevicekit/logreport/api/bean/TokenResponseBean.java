/*
 * Holds the getServerDomain response: result code, reason, server domain and access token.
 * toString shortens the token before it is printed.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TokenResponseBean implements Serializable {
    private static final long serialVersionUID = -3295435219478352196L;
    private String accessToken;
    private String reason;
    private int resCode;
    private String serverDomain;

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

    @Override
    @NonNull
    public String toString() {
        // Only the first four characters of the token are printed: "abcdef" shows "abcd", "ab"
        // shows "ab" thanks to Math.min, and null shows "".
        return "TokenResponseBean{"
                + "reason='" + reason + '\''
                + ", resCode=" + resCode
                + ", serverDomain='" + serverDomain + '\''
                + ", accessToken='" + (accessToken == null ? "" : accessToken.substring(0, Math.min(4, accessToken.length()))) + '\''
                + '}';
    }
}
