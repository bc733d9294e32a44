/*
 * Holds one queried value; getValue returns -1 until setValue stores the device's answer.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 眼镜历史数据状态查询结果
 */
public class GlassHistoryInfo {
    private int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
