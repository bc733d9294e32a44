/*
 * Holds a status and a length in seconds, each -1 until set. The setters are independent, so one
 * can hold a value while the other is still -1.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 眼镜历史数据状态与时长（秒），-1 表示设备未返回
 */
public class GlassHistoryStatus {
    private int status = -1;
    private int seconds = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
