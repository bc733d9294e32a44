/*
 * Holds a primary state, a secondary state and a result, each a signed byte starting at 0. Raw
 * values from 128 to 255 read back negative, for example 0xFF as -1; masking with 0xFF recovers
 * 0..255.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 左右耳（主副）状态与结果
 */
public class SideStateInfo {
    private byte primaryState;
    private byte secondaryState;
    private byte result;

    public byte getPrimaryState() {
        return primaryState;
    }

    public void setPrimaryState(byte primaryState) {
        this.primaryState = primaryState;
    }

    public byte getSecondaryState() {
        return secondaryState;
    }

    public void setSecondaryState(byte secondaryState) {
        this.secondaryState = secondaryState;
    }

    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
