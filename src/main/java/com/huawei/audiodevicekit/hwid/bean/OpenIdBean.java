/*
 * Plain Gson data holder for a user's OpenID reply. The snake_case JSON keys open_id, union_id,
 * client_id, expire_in and project_id map onto camelCase fields, and scope is matched by its field
 * name. The getters and setters only read and write the fields, with no checks.
 */
package com.huawei.audiodevicekit.hwid.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户登录OpenId信息
 *
 */
public class OpenIdBean {
    @SerializedName("open_id")
    private String openId;

    @SerializedName("union_id")
    private String unionId;
    @SerializedName("client_id")
    private String clientId;
    /**
     * This is a primitive int, so it stays 0 when the JSON has no expire_in key.
     */
    @SerializedName("expire_in")
    private int expireIn;
    @SerializedName("project_id")
    private String projectId;

    private String scope;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public String getScope() {
        return scope;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
