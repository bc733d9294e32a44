/*
 * Mutable holder for one int value that starts at 0; writes are not checked.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * value的holder
 */
public class IntValueHolder {
    private int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int newValue) {
        this.value = newValue;
    }
}
