/*
 * Contract for the triple-tap settings store: four operations the presenter forwards, plus
 * ModelListener for the results. ThreeClickPresenterImpl implements ModelListener and hands itself
 * to SagaTouchSettingRepository.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface ThreeClickModel extends Model {
    void loadNoiseControl();

    void loadTouchSettings();

    void resetTouchFunction(boolean isLeftResetFunction, int newFunction);

    void saveTouchFunction(boolean isLeftSaveFunction, int newFunction);

    interface ModelListener {
        void showNoiseControlState(boolean isSuccess, int noiseControlState);

        void showTouchFunctions(int leftFunction, int rightFunction);

        void showFunctionChanged(boolean isSuccess, int newFunction);

        void showTouchState(int touchState, int touchFunction);
    }
}
