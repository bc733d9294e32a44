/*
 * Holds the reply to a find-the-earbuds sound request: an error code, the side it concerns and a
 * result code. toString lists all three for logs.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 耳机寻声
 */
public class HeadsetSoundResult {

    private int errorCode;

    /**
     * 耳机侧
     */
    private int headsetSide;

    /**
     * 结果
     */
    private int result = -1;

    public int getErrorCode() {
        return errorCode;
    }

    public int getHeadsetSide() {
        return headsetSide;
    }

    /**
     * Returns -1 until setResult runs, while errorCode and headsetSide start at 0. No success
     * check is defined here, so callers compare the codes themselves.
     */
    public int getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setHeadsetSide(int headsetSide) {
        this.headsetSide = headsetSide;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HeadsetSoundResult{" +
                "errorCode=" + errorCode +
                ", headsetSide=" + headsetSide +
                ", result=" + result +
                '}';
    }
}
