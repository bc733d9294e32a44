/*
 * Mutable int holder that starts at -1, so -1 reads as "not set".
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * IntFlag
 */
public class IntFlag {
    private int value = -1;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
