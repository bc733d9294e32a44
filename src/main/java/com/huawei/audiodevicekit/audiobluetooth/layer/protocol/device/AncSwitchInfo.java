/*
 * Holds the result and mode of an ANC mode switch, and both start at -1 until set. Only result has
 * accessors, and toString prints both values.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * ANC ModeSwitch Info
 */

public class AncSwitchInfo {
    private int result = -1;

    private int mode = -1;

    public int getResult() {
        return this.result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ANCSwitchInfo{" + "result=" + this.result + ", mode=" + this.mode + '}';
    }
}
