/*
 * Records a noise-cancelling mode change: the mode, a command result, a switch value and ten
 * per-scene values, each mapped to a JSON key by Gson. Every field starts at -1 until set. The
 * switch and scene setters each take three small fields and pack them through dataConvert into one
 * byte-sized int, so every stored switch or scene value holds its three parts in fixed bit
 * positions. The getters return that packed int unchanged, so callers must unpack it themselves.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 主动降噪模式变更信息.
 *
 */
public class ANCModeInfo {
    /**
     * A field that is never set keeps -1, which lies outside the 0 to 255 range that dataConvert
     * can produce for the packed fields.
     */
    @SerializedName("ANC_mode")
    private int ancMode = -1;
    @SerializedName("result")
    private int result = -1;

    @SerializedName("smart_brain_switch")
    private int smartBrainSwitch = -1;

    @SerializedName("intelligent_plane_scene")
    private int intelligentPlaneScene = -1;

    @SerializedName("intelligent_subway_scene")
    private int intelligentSubwayScene = -1;

    @SerializedName("intelligent_hsrail_scene")
    private int intelligentHsrailScene = -1;

    @SerializedName("intelligent_noisy_scene")
    private int intelligentNoisyScene = -1;

    @SerializedName("intelligent_silence_scene")
    private int intelligentSilenceScene = -1;

    @SerializedName("intelligent_indoor_running_scene")
    private int intelligentIndoorRunningScene = -1;

    @SerializedName("intelligent_outdoor_running_scene")
    private int intelligentOutdoorRunningScene = -1;

    @SerializedName("intelligent_motorcar_scene")
    private int intelligentMotorcarScene = -1;

    @SerializedName("intelligent_general_scene")
    private int intelligentGeneralScene = -1;

    @SerializedName("intelligent_walking_scene")
    private int intelligentWalkingScene = -1;

    public int getANCMode() {
        return ancMode;
    }

    public int getIntelligentGeneralScene() {
        return intelligentGeneralScene;
    }

    public int getIntelligentHsrailScene() {
        return intelligentHsrailScene;
    }

    public int getIntelligentIndoorRunningScene() {
        return intelligentIndoorRunningScene;
    }

    public int getIntelligentMotorcarScene() {
        return intelligentMotorcarScene;
    }

    public int getIntelligentNoisyScene() {
        return intelligentNoisyScene;
    }

    public int getIntelligentOutdoorRunningScene() {
        return intelligentOutdoorRunningScene;
    }

    public int getIntelligentPlaneScene() {
        return intelligentPlaneScene;
    }

    public int getIntelligentSilenceScene() {
        return intelligentSilenceScene;
    }

    public int getIntelligentSubwayScene() {
        return intelligentSubwayScene;
    }

    public int getIntelligentWalkingScene() {
        return intelligentWalkingScene;
    }

    public int getResult() {
        return result;
    }

    public int getSmartBrainSwitch() {
        return smartBrainSwitch;
    }

    public void setANCMode(int ancMode) {
        this.ancMode = ancMode;
    }

    /**
     * Like every scene setter here, the three arguments are packed by dataConvert before storing,
     * so the matching getter returns the combined byte, not any single argument.
     */
    public void setIntelligentGeneralScene(int left2Bits, int mid2Bits, int right4Bits) {
        this.intelligentGeneralScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentHsrailScene(int left2Bits, int mid2Bits, int right4Bits) {
        this.intelligentHsrailScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentIndoorRunningScene(int left2Bits, int mid2Bits, int right4Bits) {
        intelligentIndoorRunningScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentMotorcarScene(int left2Bits, int mid2Bits, int right4Bits) {
        intelligentMotorcarScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentNoisyScene(int left2Bits, int mid2Bits, int right4Bits) {
        this.intelligentNoisyScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentOutdoorRunningScene(int left2Bits, int mid2Bits, int right4Bits) {
        intelligentOutdoorRunningScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentPlaneScene(int left2Bits, int mid2Bits, int right4Bits) {
        intelligentPlaneScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentSilenceScene(int left2Bits, int mid2Bits, int right4Bits) {
        this.intelligentSilenceScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentSubwayScene(int left2Bits, int mid2Bits, int right4Bits) {
        intelligentSubwayScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setIntelligentWalkingScene(int left2Bits, int mid2Bits, int right4Bits) {
        this.intelligentWalkingScene = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Stored in the same packed form as the scene values, so getSmartBrainSwitch returns the
     * combined byte.
     */
    public void setSmartBrainSwitch(int left2Bits, int mid2Bits, int right4Bits) {
        smartBrainSwitch = dataConvert(left2Bits, mid2Bits, right4Bits);
    }

    /**
     * Bits 0-1 take left2Bits, bits 2-3 take mid2Bits and bits 4-7 take right4Bits; each input is
     * masked first, so extra high bits are dropped instead of spilling into a neighbouring part.
     * Example: left 1, mid 2, right 5 gives (5<<4)|(2<<2)|1 = 80|8|1 = 89, and a left value of 7
     * is masked down to 3.
     */
    public int dataConvert(int left2Bits, int mid2Bits, int right4Bits) {
        return ((right4Bits & 15) << 4) | ((mid2Bits & 3) << 2) | (left2Bits & 3);
    }
}
