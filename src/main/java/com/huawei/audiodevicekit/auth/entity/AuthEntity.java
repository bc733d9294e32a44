/*
 * Mutable holder for an authentication result: key bytes, the step reached, a numeric status and a
 * message key. Each is null until set.
 */
package com.huawei.audiodevicekit.auth.entity;

/**
 * 认证返回实体类
 */
public class AuthEntity {
    /**
     * The array is stored and returned as the same reference, so a caller's changes are seen by
     * every holder.
     */
    private byte[] authKey;

    private AuthStep authStep;

    /**
     * Boxed Integer: an unset status is null, and unboxing it to int throws NullPointerException.
     */
    private Integer authStatus;

    private String msgKey;

    public byte[] getAuthKey() {
        return authKey;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public AuthStep getAuthStep() {
        return authStep;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setAuthKey(byte[] authKey) {
        this.authKey = authKey;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthStep(AuthStep authStep) {
        this.authStep = authStep;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }
}
