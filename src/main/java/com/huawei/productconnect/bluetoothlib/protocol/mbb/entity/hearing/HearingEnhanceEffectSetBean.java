/*
 * Carries one int result from setResult to getResult; any value is stored and returned unchanged.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing;

/**
 * 听力增强效果设置结果，-1 表示设备未返回
 */
public class HearingEnhanceEffectSetBean {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
