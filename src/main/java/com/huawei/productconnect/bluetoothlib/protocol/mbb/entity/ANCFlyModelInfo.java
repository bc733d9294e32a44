/*
 * Carries one int result between the code that sets it and the code that reads it; nothing is
 * validated.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 飞行模式（降噪）查询结果，-1 表示设备未返回
 */
public class ANCFlyModelInfo {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
