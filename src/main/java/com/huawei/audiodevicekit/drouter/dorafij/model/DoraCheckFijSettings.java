/*
 * Mutable settings for the check page: a label plus flags for the global switch, personality,
 * weather, audio, schedule, scene, wake and voice. The constructor fills six flags. The label,
 * personality and weather fields start as null or false and are filled by setters afterwards.
 */
package com.huawei.audiodevicekit.drouter.dorafij.model;

/**
 * 前台检测页面settings大类
 */
public class DoraCheckFijSettings {

    /**
     * Null until setLabel is called.
     */
    private String label;
    /**
     * 全局开关
     */
    private boolean switchEnabled;
    /**
     * Not set by the constructor, so false until setPersonalitySelected is called.
     */
    private boolean personalitySelected;
    /**
     * Not set by the constructor, so false until setWeatherSelected is called.
     */
    private boolean weatherSelected;
    private boolean audioSelected;
    private boolean scheduleSelected;
    private boolean sceneEnabled;
    /**
     * switchEnabled has no setter, so it keeps its constructor value. wakeEnabled and voiceEnabled
     * are also set by setPlayRecordEnabled and setTtsSpeakEnabled.
     */
    private boolean wakeEnabled;
    private boolean voiceEnabled;

    /**
     * Parameters run switch, audio, schedule, scene, wake, voice; swapping two booleans still
     * compiles, so keep this order when calling.
     */
    public DoraCheckFijSettings(boolean switchEnable, boolean isSelectedAudio, boolean isSelectedSchedule,
        boolean isSceneEnable, boolean isWakeEnable, boolean isUserVoiceEnable) {
        this.switchEnabled = switchEnable;
        this.audioSelected = isSelectedAudio;
        this.scheduleSelected = isSelectedSchedule;
        this.sceneEnabled = isSceneEnable;
        this.wakeEnabled = isWakeEnable;
        this.voiceEnabled = isUserVoiceEnable;
    }

    public String getLabel() {
        return label;
    }

    public boolean getWeatherSelected() {
        return weatherSelected;
    }

    public boolean getWakeEnabled() {
        return wakeEnabled;
    }

    public boolean getVoiceEnabled() {
        return voiceEnabled;
    }

    public boolean getSceneEnabled() {
        return sceneEnabled;
    }

    public boolean getScheduleSelected() {
        return scheduleSelected;
    }

    public boolean getAudioSelected() {
        return audioSelected;
    }

    public boolean getSwitchEnabled() {
        return switchEnabled;
    }

    public boolean getPersonalitySelected() {
        return personalitySelected;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setWeatherSelected(boolean value) {
        this.weatherSelected = value;
    }

    public void setSceneEnabled(boolean value) {
        this.sceneEnabled = value;
    }

    /**
     * Assigns sceneEnabled exactly as setSceneEnabled does, so either call has the same effect.
     */
    public void updateSceneEnabled(boolean value) {
        this.sceneEnabled = value;
    }

    public void setScheduleSelected(boolean value) {
        this.scheduleSelected = value;
    }

    public void setAudioSelected(boolean value) {
        this.audioSelected = value;
    }

    public void setPersonalitySelected(boolean value) {
        this.personalitySelected = value;
    }

    public void setPlayRecordEnabled(boolean value) {
        this.wakeEnabled = value;
    }

    public void setTtsSpeakEnabled(boolean value) {
        this.voiceEnabled = value;
    }
}
