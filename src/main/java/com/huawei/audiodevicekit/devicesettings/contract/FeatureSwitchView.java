/*
 * Declares the view-side contract for a feature-switch screen, extending ContextView with setters
 * that push toggle states, levels and a timeout into the UI. Most setters take a single boolean
 * checked state. A few take pairs: either a power flag with a checked flag, or separate left and
 * right values. isPowerOn is the only method that returns a value to the caller.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import com.huawei.audiodevicekit.devicesettings.support.PhonebookShareLevel;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface FeatureSwitchView extends ContextView {
    void setDualToggles(boolean isPowerOn, boolean isChecked);

    boolean isPowerOn();

    void setNamedPair(String deviceName, boolean power, boolean isChecked);

    void setSecondaryToggle(boolean isChecked);

    void setPairToggles(boolean power, boolean isChecked);

    void setLinkedToggles(boolean left, boolean right);

    void setPrimaryToggles(boolean isPowerOn, boolean isChecked);

    void setNamedToggle(boolean adaptiveVolume, String deviceName);

    void setLightEnabled(boolean isChecked);

    void setWearDetect(boolean isChecked);

    void setBrightness(int brightLevel);

    void setAutoPlay(boolean isChecked);

    /**
     * Pairs a boolean with an int level, the only setter here that mixes both kinds of value.
     */
    void setLevelToggle(boolean adaptiveVolume, int volumeLevel);

    void setAdaptiveVolume(boolean isChecked);

    void setNoiseMode(boolean isChecked);

    void setVibrateEnabled(boolean isChecked);

    void setCallAlert(boolean isChecked);

    void setEqEnabled(boolean isChecked);

    void setBassBoost(boolean isChecked);

    void setVolumeLevel(int adaptiveMode);

    void onVolumeChanged(int adaptiveMode);

    void setMuteEnabled(boolean isChecked);

    void setTimeout(int timeoutSeconds);

    void setWindMode(boolean isChecked);

    void setVoiceWake(boolean isChecked);

    void setTouchLock(boolean isChecked);

    void setStereoMode(boolean left, boolean right);

    void setGameMode(boolean isChecked);

    void setHeadTrack(boolean isChecked);

    void setSpatialEnabled(boolean isChecked);

    void setGlowEnabled(boolean isChecked);

    void setTapEnabled(boolean isChecked);

    /**
     * The only member that accepts a PhonebookShareLevel object rather than a primitive or a
     * string.
     */
    void attachCallback(PhonebookShareLevel phonebookShareLevel);
}
