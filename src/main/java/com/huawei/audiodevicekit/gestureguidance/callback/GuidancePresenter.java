package com.huawei.audiodevicekit.gestureguidance.callback;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Presenter of the per-product guidance activity.
 */
public interface GuidancePresenter extends PresenterContract {
    void startGestureListening();

    void stopGestureListening();
}
