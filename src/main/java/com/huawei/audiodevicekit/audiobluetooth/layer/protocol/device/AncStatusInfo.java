/*
 * Holds the noise-cancellation fields of one device reply as independent ints. Each starts at -1,
 * so a reader can tell a field the parser never set from a real zero. The setters do no range
 * checks and store any int as given.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 降噪状态：开关状态、飞行模式、智能模式、场景与降噪档位，-1 表示设备未返回
 */
public class AncStatusInfo {
    private int ancState = -1;
    private int flyMode = -1;
    private int intelligentMode = -1;
    private int smartBrainSwitch = -1;
    private int modeScene = -1;
    private int modeVoice = -1;
    private int modeNoise = -1;
    /**
     * The switch outcome is kept apart from ancState, so recording a switch result neither
     * overwrites nor implies the current state.
     */
    private int switchResult = -1;

    public int getAncState() {
        return ancState;
    }

    public void setAncState(int ancState) {
        this.ancState = ancState;
    }

    public int getFlyMode() {
        return flyMode;
    }

    public void setFlyMode(int flyMode) {
        this.flyMode = flyMode;
    }

    public int getIntelligentMode() {
        return intelligentMode;
    }

    public void setIntelligentMode(int intelligentMode) {
        this.intelligentMode = intelligentMode;
    }

    public int getSmartBrainSwitch() {
        return smartBrainSwitch;
    }

    public void setSmartBrainSwitch(int smartBrainSwitch) {
        this.smartBrainSwitch = smartBrainSwitch;
    }

    public int getModeScene() {
        return modeScene;
    }

    public void setModeScene(int modeScene) {
        this.modeScene = modeScene;
    }

    public int getModeVoice() {
        return modeVoice;
    }

    public void setModeVoice(int modeVoice) {
        this.modeVoice = modeVoice;
    }

    public int getModeNoise() {
        return modeNoise;
    }

    public void setModeNoise(int modeNoise) {
        this.modeNoise = modeNoise;
    }

    public int getSwitchResult() {
        return switchResult;
    }

    public void setSwitchResult(int switchResult) {
        this.switchResult = switchResult;
    }
}
