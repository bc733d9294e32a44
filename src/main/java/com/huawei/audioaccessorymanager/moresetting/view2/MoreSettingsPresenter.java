/*
 * Presenter contract for the more-settings screen. It has lifecycle hooks (init, onResume,
 * onPause, releaseResources), queries for device status and features, one setter per toggle taking
 * the new enabled state, and setHdConfig for choosing a codec.
 */
package com.huawei.audioaccessorymanager.moresetting.view2;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface MoreSettingsPresenter extends PresenterContract {

    void init();

    void onResume();

    void onPause();

    void queryDeviceStatus();

    void setSpatialAudioEnabled(boolean enabled);

    void setHdConfig(CodecType codecType);

    void refreshFeatures();

    void setVoiceAssistEnabled(boolean enabled);

    void setEqualizerEnabled(boolean enabled);

    void setNoiseControlEnabled(boolean enabled);

    void setLowLatencyEnabled(boolean enabled);

    void setGameModeEnabled(boolean enabled);

    void setAutoPauseEnabled(boolean enabled);

    void setTouchControlEnabled(boolean enabled);

    void setSoundSwitchEnabled(boolean enabled);

    void setAmbientEnabled(boolean enabled);

    void releaseResources();
}
