/*
 * Holds one ambient sound level from a device report. getAmbientSoundLevel returns -1 until
 * setAmbientSoundLevel runs.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 环境声检测结果（设备上报 0x2B/0x2C）
 */
public class AmbientSoundResult {
    private int ambientSoundLevel = -1;

    public int getAmbientSoundLevel() {
        return ambientSoundLevel;
    }

    public void setAmbientSoundLevel(int ambientSoundLevel) {
        this.ambientSoundLevel = ambientSoundLevel;
    }
}
