/*
 * Declares volume-safety operations on top of ContextView: enabling with a mode and low-mode flag,
 * clearing data, and setting a safety level with an enabled flag.
 */
package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface VolumeSafetyPresenter extends ContextView {
    /**
     * setVolumeSafetyEnabled
     *
     * @param isLowMode boolean
     */
    void setVolumeSafetyEnabled(int mode, boolean isLowMode);

    /**
     * clearData
     */
    void clearData();

    /**
     * setVolumeSafetyLevel
     *
     * @param isEnabled boolean
     */
    void setVolumeSafetyLevel(int safetyLevel, boolean isEnabled);

}
