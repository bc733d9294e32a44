/*
 * Carries one int result from setResult to getResult; the setter accepts any value, including -1
 * itself.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 耳塞贴合度检测设置结果，-1 表示设备未返回
 */
public class EarplugFitCheckSettingsResult {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
