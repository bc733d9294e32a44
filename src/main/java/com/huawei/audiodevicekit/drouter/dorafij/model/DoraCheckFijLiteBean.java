/*
 * Holder of five check flags: the global switch plus personality, weather, schedule and audio
 * selections. It has getters only, so the values are fixed at construction.
 */
package com.huawei.audiodevicekit.drouter.dorafij.model;

/**
 * check info
 */
public class DoraCheckFijLiteBean {
    private boolean switchEnabled;
    private boolean personalitySelected;

    private boolean weatherSelected;
    private boolean audioSelected;
    private boolean scheduleSelected;

    /**
     * Argument order is switch, personality, weather, schedule, audio, which differs from the
     * field order, so pass schedule before audio.
     */
    public DoraCheckFijLiteBean(boolean switchEnable, boolean personalitySelect,
        boolean weatherSelect, boolean scheduleSelect, boolean audioSelect) {
        this.switchEnabled = switchEnable;
        this.personalitySelected = personalitySelect;
        this.weatherSelected = weatherSelect;

        this.scheduleSelected = scheduleSelect;
        this.audioSelected = audioSelect;
    }

    public boolean getPersonalitySelected() {
        return personalitySelected;
    }

    public boolean getAudioSelected() {
        return audioSelected;
    }

    public boolean getScheduleSelected() {
        return scheduleSelected;
    }

    public boolean getWeatherSelected() {
        return weatherSelected;
    }

    public boolean getSwitchEnabled() {
        return switchEnabled;
    }

    @Override
    public String toString() {
        // The labels in this string use the constructor-style names rather than the field names,
        // so log searches must use those labels.
        return "DoraCheckFijLiteBean{"
                + "isSwitchEnable=" + switchEnabled
                + ", isPersonalitySelected=" + personalitySelected
                + ", isSelectedWeather=" + weatherSelected
                + ", isSelectedSchedule=" + scheduleSelected
                + ", isSelectedAudio=" + audioSelected
                + '}';
    }
}
