/*
 * Holds one status int; getStatus returns -1 until setStatus has run.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 开关状态，-1 表示设备未返回
 */
public class SwitchStatusInfo {
    private int status = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
