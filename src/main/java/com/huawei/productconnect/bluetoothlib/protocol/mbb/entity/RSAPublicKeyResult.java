/*
 * Carries a java.security PublicKey from the code that sets it to the code that reads it; it is
 * null until setPublicKey is called.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.security.PublicKey;

/**
 * 设备返回的 RSA 公钥
 */
public class RSAPublicKeyResult {
    private PublicKey publicKey;

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }
}
