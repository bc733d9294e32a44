/*
 * Callbacks the presenter delivers on the UI thread. SagaThreeClickSettingActivity implements them
 * to cache functions and redraw its rows.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.MvpView;

public interface ThreeClickView extends ContextView, MvpView {
    void showNoiseControlState(boolean isSuccess, int noiseControlState);

    void showTouchFunctions(int leftFunction, int rightFunction);

    void showFunctionChanged(boolean isSuccess, int newFunction);

    void showTouchState(int touchState, int touchFunction);
}
