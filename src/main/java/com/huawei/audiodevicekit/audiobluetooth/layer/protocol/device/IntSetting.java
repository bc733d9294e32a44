/*
 * Mutable int holder whose value is -1 until setValue is called.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * IntSetting
 */
public class IntSetting {
    private int value = -1;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
