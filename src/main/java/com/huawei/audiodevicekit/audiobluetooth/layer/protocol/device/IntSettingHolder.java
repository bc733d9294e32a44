/*
 * Holds one int setting result, which reads as -1 until setValue is called.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 设置类接口返回结果
 */
public class IntSettingHolder {

    private int value = -1;

    public int getValue() {
        return this.value;
    }

    public void setValue(int newValue) {
        this.value = newValue;
    }
}
