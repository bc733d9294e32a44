package com.huawei.productfeature.eqadjust.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * EqModeCallbackView
 *
 */
public interface EqModeCallbackView extends ContextView {
    /**
     * equalizer mode changed
     *
     * @param isSupport isSupport
     * @param isSuccess isSuccess
     * @param eqMode    eqMode
     */
    void onEqModeChanged(boolean isSupport, boolean isSuccess, int eqMode);

    /**
     * set equalizer param result
     *
     * @param isSuccess isSuccess
     * @param eqMode    eqMode
     */
    void onSetEqAdjustResult(boolean isSuccess, int eqMode, int result);
}
