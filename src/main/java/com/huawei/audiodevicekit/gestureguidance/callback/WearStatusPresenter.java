package com.huawei.audiodevicekit.gestureguidance.callback;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Polls the wear state while the wear step shows and queries the headset's main status.
 */
public interface WearStatusPresenter extends PresenterContract {
    void queryBtMainStatus();
}
