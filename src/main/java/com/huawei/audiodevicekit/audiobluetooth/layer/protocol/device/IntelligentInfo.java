package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 智能降噪能力或开关查询结果，-1 表示设备未返回
 */
public class IntelligentInfo {
    private int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
