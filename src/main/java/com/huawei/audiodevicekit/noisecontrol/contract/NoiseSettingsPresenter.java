package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Presenter for noise settings. Each setter takes a raw int value, and no range is enforced here.
 */
public interface NoiseSettingsPresenter extends ContextView {
    /**
     * refreshState
     */
    void refreshState();

    /**
     * setAncLevel
     *
     * @param ancLevel int
     */
    void setAncLevel(int ancLevel);

    /**
     * setFlyModeState
     *
     * @param flyModeState int
     */
    void setFlyModeState(int flyModeState);

    /**
     * setSafetyLevel
     *
     * @param safetyLevel int
     */
    void setSafetyLevel(int safetyLevel);
}
