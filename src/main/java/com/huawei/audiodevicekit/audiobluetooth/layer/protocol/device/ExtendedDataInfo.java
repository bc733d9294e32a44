package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 扩展数据查询结果，保留设备返回的原始数据
 */
public class ExtendedDataInfo {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
