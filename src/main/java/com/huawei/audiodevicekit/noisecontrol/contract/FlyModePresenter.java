/*
 * Declares two fly-mode operations, a no-argument update and an enabled-flag setter, on top of the
 * ContextView contract.
 */
package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface FlyModePresenter extends ContextView {
    /**
     * updateFlyMode
     */
    void updateFlyMode();

    /**
     * setFlyModeEnabled
     *
     * @param isEnabled boolean
     */
    void setFlyModeEnabled(boolean isEnabled);
}
