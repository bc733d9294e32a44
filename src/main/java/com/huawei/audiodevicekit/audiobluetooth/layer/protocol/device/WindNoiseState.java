/*
 * Holds one wind noise level from a device report; getWindNoiseLevel returns -1 until
 * setWindNoiseLevel runs.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 抗风噪状态（设备上报 0x2B/0x95）
 */
public class WindNoiseState {
    private int windNoiseLevel = -1;

    public int getWindNoiseLevel() {
        return windNoiseLevel;
    }

    public void setWindNoiseLevel(int windNoiseLevel) {
        this.windNoiseLevel = windNoiseLevel;
    }
}
