/*
 * Holds a reply's type and sub type, its raw payload bytes, and left and right mode values. Every
 * int starts at -1 and payload at null until its setter runs. The payload array is kept by
 * reference, so changes the caller makes after setPayload show through getPayload.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 扩展数据应答：类型、子类型与原始值
 */
public class ExtendedDataResult {
    private int type = -1;
    private int subType = -1;
    private byte[] payload;
    private int leftMode = -1;
    private int rightMode = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * Left and right triple-click functions, set by MbbCommandCodec.parseTripleClickFunction.
     */
    public int getLeftMode() {
        return leftMode;
    }

    public void setLeftMode(int leftMode) {
        this.leftMode = leftMode;
    }

    public int getRightMode() {
        return rightMode;
    }

    public void setRightMode(int rightMode) {
        this.rightMode = rightMode;
    }
}
