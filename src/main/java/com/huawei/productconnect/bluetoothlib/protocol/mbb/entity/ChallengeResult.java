/*
 * Holds a byte array; setChallenge keeps the caller's array itself, so later changes to it show
 * through getChallenge.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 设备认证挑战值
 */
public class ChallengeResult {
    private byte[] challenge;

    public byte[] getChallenge() {
        return challenge;
    }

    public void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }
}
