/*
 * Collects eight int status values of an ANC switch, and each starts at -1 so an unset value shows
 * as -1. Callers fill them through setters, and only initiativeState can be read back. toString
 * prints all eight under snake_case labels.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * AncSwitchStatusInfo
 */
public class AncSwitchStatusInfo {
    /**
     * -1 marks a value that has not been set, and every field below uses the same default.
     */
    private int initiativeState = -1;

    private int flyMode = -1;

    private int smartBrainSwitch = -1;

    private int ancCsResult = -1;

    private int intelligentMode = -1;

    private int modeScene = -1;

    private int modeVoice = -1;

    private int modeNoise = -1;

    public int getInitiativeState() {
        return this.initiativeState;
    }

    public void setAncCsResult(int ancCsResult) {
        this.ancCsResult = ancCsResult;
    }

    public void setInitiativeState(int initiativeState) {
        this.initiativeState = initiativeState;
    }

    public void setFlyMode(int flyMode) {
        this.flyMode = flyMode;
    }

    public void setIntelligentMode(int intelligentMode) {
        this.intelligentMode = intelligentMode;
    }

    public void setModeNoise(int modeNoise) {
        this.modeNoise = modeNoise;
    }

    public void setModeScene(int modeScene) {
        this.modeScene = modeScene;
    }

    public void setModeVoice(int modeVoice) {
        this.modeVoice = modeVoice;
    }

    public void setSmartBrainSwitch(int smartBrainSwitch) {
        this.smartBrainSwitch = smartBrainSwitch;
    }

    @Override
    public String toString() {
        // The labels use snake_case spellings rather than the field names, so anyone searching
        // logs must use these spellings.
        return "ANCSwitchStatusInfo{" + "  initiative_state=" + this.initiativeState + ", fly_mode=" + this.flyMode
                + ", intelligent_mode=" + this.intelligentMode + ", smart_brain_switch=" + this.smartBrainSwitch
                + ", anc_cs_result=" + this.ancCsResult + ", mode_scene=" + this.modeScene + ", mode_voice="
                + this.modeVoice + ", mode_noise=" + this.modeNoise + '}';
    }
}
