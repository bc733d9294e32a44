/*
 * Mutable box for one int mode, which reads 0 until setMode replaces it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * ModeHolder
 *
 */
public class ModeHolder {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
