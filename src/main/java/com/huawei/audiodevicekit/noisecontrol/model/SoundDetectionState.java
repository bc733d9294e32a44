package com.huawei.audiodevicekit.noisecontrol.model;

/**
 * Sound Detection State
 */
public class SoundDetectionState {
    /**
     * -1 means no detection state was reported. The volume level defaults to 0 when no level entry
     * was parsed.
     */
    private int detectionState = -1;
    private int volumeLevel;

    /**
     * get current detection state
     *
     * @return int
     */
    public int getDetectionState() {
        return detectionState;
    }

    /**
     * get curr volum level
     *
     * @return int
     */
    public int getVolumeLevel() {
        return volumeLevel;
    }

    public void setDetectionState(int detectionState) {
        this.detectionState = detectionState;
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }
}
