/*
 * Carries one int result from setResult to getResult; the same holder serves query and set replies
 * alike.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 语音识别（唤醒）查询或设置结果，-1 表示设备未返回
 */
public class VoiceRecInformation {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
