/*
 * Holds user details as Strings. Only accessToken has a setter; the other four fields have getters
 * alone and stay null unless something writes them directly.
 */
package com.huawei.audiodevicekit.hwid.bean;

/**
 * 账号服务返回的用户信息（GOpen.User.getInfo），由Gson解析；accessToken由调用方补入
 */
public class MobileUserInfo {
    private String userID;

    private String displayName;

    private String headPictureURL;

    private String nationalCode;

    /**
     * getAccessToken reads null until setAccessToken has been called.
     */
    private String accessToken;

    public String getUserID() {
        return userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getHeadPictureURL() {
        return headPictureURL;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
