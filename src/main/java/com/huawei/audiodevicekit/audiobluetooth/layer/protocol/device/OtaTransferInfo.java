package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * OTA 传输参数：包偏移、包长度与原始数据
 */
public class OtaTransferInfo {
    private int offset = -1;
    private int length = -1;
    private byte[] data;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
