package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 鉴权结果
 *
 */
public class AuthMsgResult {
    /**
     * Reads 0 until set.
     */
    private int authMsgResult;

    /**
     * The setter keeps the caller's array itself, and the getter returns it, so changes on either
     * side are shared.
     */
    private byte[] salt;

    /**
     * get auth msg result
     * @return authMsgResult
     */
    public int getAuthMsgResult() {
        return authMsgResult;
    }

    /**
     * get salt
     * @return salt
     */
    public byte[] getSalt() {
        return salt;
    }

    /**
     * set auth msg result
     * @param authMsgResult authMsgResult
     */
    public void setAuthMsgResult(int authMsgResult) {
        this.authMsgResult = authMsgResult;
    }

    /**
     * set salt
     * @param salt salt
     */
    public void setSalt(byte[] salt) {
        this.salt = salt;
    }
}
