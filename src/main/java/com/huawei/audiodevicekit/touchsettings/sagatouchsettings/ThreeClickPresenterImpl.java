/*
 * Presenter for the triple-tap page. Load, reset and save calls go straight to the model. Each
 * ModelListener callback from the model is posted to the UI thread through ThreadUtils and passed
 * unchanged to the view. createModel builds the repository with this presenter as its listener.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class ThreeClickPresenterImpl extends ModelUiPresenter<ThreeClickView, ThreeClickModel>
        implements ThreeClickPresenterApi, ThreeClickModel.ModelListener {

    @Override
    public void loadNoiseControl() {
        getModel().loadNoiseControl();
    }

    @Override
    public void showNoiseControlState(boolean isSuccess, int noiseControlState) {
        ThreadUtils.runOnUiThread(() -> {
            // A result that arrives after the page is destroyed is dropped instead of reaching a
            // view that is gone.
            if (isUiDestroy()) {
                return;
            }
            getUi().showNoiseControlState(isSuccess, noiseControlState);
        });
    }

    @Override
    public void loadTouchSettings() {
        getModel().loadTouchSettings();
    }

    @Override
    public void showTouchFunctions(int leftFunction, int rightFunction) {
        ThreadUtils.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showTouchFunctions(leftFunction, rightFunction);
        });
    }

    @Override
    public void resetTouchFunction(boolean isLeftSide, int newFunction) {
        // Sent directly; any short audio confirmation has already happened in the activity before
        // this call.
        getModel().resetTouchFunction(isLeftSide, newFunction);
    }

    @Override
    public void saveTouchFunction(boolean isLeftSide, int newFunction) {
        // A -1 from the page's computeTouchIndex (fewer than two options) is never sent.
        if (newFunction < 0) {
            return;
        }
        getModel().saveTouchFunction(isLeftSide, newFunction);
    }

    @Override
    public void showFunctionChanged(boolean isSuccess, int newFunction) {
        ThreadUtils.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showFunctionChanged(isSuccess, newFunction);
        });
    }

    @Override
    public void showTouchState(int touchState, int touchFunction) {
        ThreadUtils.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showTouchState(touchState, touchFunction);
        });
    }

    @Override
    public SagaTouchSettingRepository createModel() {
        return new SagaTouchSettingRepository(this);
    }
}
