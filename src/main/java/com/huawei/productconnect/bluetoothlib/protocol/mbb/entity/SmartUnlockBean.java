/*
 * Holds smart-unlock data exchanged with the device: the device MAC bytes, a challenge index, a
 * token index and the result of setting a token, plus two byte type tags for the challenge fields.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明: 智能解锁对象
 */
public class SmartUnlockBean {

    /**
     * 挑战数据类型
     */
    public static final byte CHALLENGE_TYPE = 0x1F;

    /**
     * 挑战索引类型
     */
    public static final byte CHALLENGE_INDEX_TYPE = 0x20;

    /**
     * 设备mac地址
     */
    private byte[] smartUnlockMac;

    private int challengeIndex;

    private int setTokenResult;

    private int tokenIndex;


    /**
     * challengeIndex, tokenIndex and setTokenResult all start at 0 until set.
     */
    public int getChallengeIndex() {
        return challengeIndex;
    }

    public int getSetTokenResult() {
        return setTokenResult;
    }

    /**
     * Returns the array stored by setSmartUnlockMac itself, or null if it was never set; changes a
     * caller makes to it show in this object.
     */
    public byte[] getSmartUnlockMac() {
        return smartUnlockMac;
    }

    public int getTokenIndex() {
        return tokenIndex;
    }

    public void setChallengeIndex(int challengeIndex) {
        this.challengeIndex = challengeIndex;
    }

    public void setSetTokenResult(int setTokenResult) {
        this.setTokenResult = setTokenResult;
    }

    public void setSmartUnlockMac(byte[] smartUnlockMac) {
        this.smartUnlockMac = smartUnlockMac;
    }

    public void setTokenIndex(int tokenIndex) {
        this.tokenIndex = tokenIndex;
    }
}
