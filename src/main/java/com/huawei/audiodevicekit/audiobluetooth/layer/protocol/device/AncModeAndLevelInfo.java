/*
 * Holds an ANC mode and level reply as eight int fields, each -1 until its setter runs. Only mode,
 * commonIndex, planeIndex and levelIndex have getters. flyMode, modeScene, modeVoice and modeNoise
 * can be read back only through toString.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 获取ANC模式与级别信息
 */
public class AncModeAndLevelInfo {
    /**
     * 级别索引
     */
    private int levelIndex = -1;

    /**
     * 模式
     */
    private int mode = -1;

    /**
     * 普通索引
     */
    private int commonIndex = -1;

    /**
     * 平面索引
     */
    private int planeIndex = -1;

    /**
     * 飞行模式
     */
    private int flyMode = -1;

    /**
     * 模式场景
     */
    private int modeScene = -1;

    /**
     * 模式语音
     */
    private int modeVoice = -1;

    /**
     * 模式噪声
     */
    private int modeNoise = -1;

    public int getCommonIndex() {
        return this.commonIndex;
    }

    public int getMode() {
        return this.mode;
    }

    public int getPlaneIndex() {
        return this.planeIndex;
    }

    public int getLevelIndex() {
        return this.levelIndex;
    }

    public void setCommonIndex(int value) {
        this.commonIndex = value;
    }

    /**
     * This field and the mode scene, voice and noise fields are write-only apart from toString.
     */
    public void setFlyMode(int value) {
        this.flyMode = value;
    }

    public void setMode(int value) {
        this.mode = value;
    }

    public void setModeNoise(int value) {
        this.modeNoise = value;
    }

    public void setModeScene(int value) {
        this.modeScene = value;
    }

    public void setModeVoice(int value) {
        this.modeVoice = value;
    }

    public void setPlaneIndex(int value) {
        this.planeIndex = value;
    }

    public void setLevelIndex(int value) {
        this.levelIndex = value;
    }

    /**
     * Prints seven fields; levelIndex is read only through getLevelIndex.
     */
    public String toString() {
        return "ANCModeAndLevelInfo{mode=" + this.mode + ", common_index=" + this.commonIndex + ", plane_index=" + this.planeIndex + ", fly_mode="
                + this.flyMode + ", mode_scene=" + this.modeScene + ", mode_voice=" + this.modeVoice + ", mode_noise=" + this.modeNoise + '}';
    }


}
