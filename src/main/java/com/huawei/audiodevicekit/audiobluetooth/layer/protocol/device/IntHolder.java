/*
 * Mutable box for one int value, which reads 0 until setValue replaces it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * IntHolder
 *
 */
public class IntHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
