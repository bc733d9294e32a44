/*
 * version stays -1 until setVersion runs, and any int, -1 included, is stored unchanged.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 耳塞贴合度检测算法版本，-1 表示设备未返回
 */
public class EarFitVersionInfo {
    private int version = -1;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
