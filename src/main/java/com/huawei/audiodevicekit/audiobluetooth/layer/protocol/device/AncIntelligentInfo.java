/*
 * Carries four int fields of an intelligent noise-reduction reply. Each starts at -1, so a field
 * that was never set reads as -1 rather than 0; setters fill them and toString prints all four.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 获取智能降噪信息
 */
public class AncIntelligentInfo {

    /**
     * 智能降噪结果
     */
    private int intelligentResult = -1;

    /**
     * 动态降噪结果
     */
    private int smartDynamicsResult = -1;

    /**
     * 获取智能场景
     */
    private int intelligentScene = -1;

    /**
     * tiger开关
     */
    private int tigerSwitch = -1;

    public int getIntelligentResult() {
        return this.intelligentResult;
    }

    public int getIntelligentScene() {
        return this.intelligentScene;
    }

    public int getSmartDynamicsResult() {
        return this.smartDynamicsResult;
    }

    public int getTigerSwitch() {
        return this.tigerSwitch;
    }

    /**
     * Setters accept any int, with no range checked.
     */
    public void setIntelligentResult(int value) {
        this.intelligentResult = value;
    }

    public void setIntelligentScene(int value) {
        this.intelligentScene = value;
    }

    public void setSmartDynamicsResult(int value) {
        this.smartDynamicsResult = value;
    }

    public void setTigerSwitch(int value) {
        this.tigerSwitch = value;
    }

    public String toString() {
        return "ANCIntelligentInfo{, intelligentResult=" + this.intelligentResult + ", smartDynamicsResult=" + this.smartDynamicsResult
                + ", intelligentScene=" + this.intelligentScene + ", tigerSwitch=" + this.tigerSwitch + '}';
    }


}
