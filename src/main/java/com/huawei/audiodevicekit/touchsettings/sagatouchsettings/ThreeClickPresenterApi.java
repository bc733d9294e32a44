/*
 * Operations the triple-tap page asks of its presenter. ThreeClickPresenterImpl passes each one to
 * the model and drops negative saves.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface ThreeClickPresenterApi extends PresenterContract {
    void loadNoiseControl();

    void loadTouchSettings();

    void resetTouchFunction(boolean isLeftResetFunction, int newFunction);

    void saveTouchFunction(boolean isLeftSaveFunction, int newFunction);
}
