/*
 * Asks the model for the Bluetooth main status and shows it in the UI as the countdown. queryFunc
 * starts the query through the model built in createModel, which reports back through
 * onBtMainStatus.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.gestureguidance.model.BtMainStatusContract;
import com.huawei.audiodevicekit.gestureguidance.model.BtMainStatusPresenter;
import com.huawei.audiodevicekit.gestureguidance.contract.CountdownView;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Show main status and countdown
 *
 */
public class GestureFeedbackPresenter extends ModelUiPresenter<CountdownView, BtMainStatusContract>
        implements PresenterContract, BtMainStatusContract.BtMainStatusCallback {
    @Override
    public void onBtMainStatus(int status) {
        if (isUiDestroy()) {
            return;
        }

        // The result is dropped once the UI is gone; otherwise the countdown is updated on the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> {
            getUi().showCountdown(status);
        });
    }

    @Override
    public BtMainStatusContract createModel() {
        return new BtMainStatusPresenter(this);
    }

    public void queryFunc() {
        getModel().queryBtMainStatus();
    }
}
