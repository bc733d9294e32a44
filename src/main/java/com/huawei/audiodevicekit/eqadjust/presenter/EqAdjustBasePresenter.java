/*
 * Connects an EqSwitchView UI to an AddCustomRepository model, mostly forwarding each call
 * straight to the model. The model is created with this presenter as its mode-change callback, and
 * those callbacks toggle the UI loading indicator only while the UI still exists.
 */
package com.huawei.audiodevicekit.eqadjust.presenter;

import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustPresenter;
import com.huawei.audiodevicekit.eqadjust.contract.EqSwitchView;
import com.huawei.audiodevicekit.eqadjust.repository.AddCustomRepository;
import com.huawei.audiodevicekit.eqadjust.repository.AddCustomRepositoryApi;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * EqAdjustBasePresenter
 */
public class EqAdjustBasePresenter
    extends ModelUiPresenter<EqSwitchView, AddCustomRepositoryApi>
    implements EqAdjustPresenter, AddCustomRepositoryApi.ModeChangeCallback {
    @Override
    public void registerListener() {
        getModel().registerListener();
    }

    @Override
    public AddCustomRepositoryApi createModel() {
        return new AddCustomRepository(this);
    }

    @Override
    public int getNextCustomIndex() {
        // The next custom index is the model's current mode count, so with three stored modes it
        // returns 3.
        return getModel().getModeCount();
    }

    @Override
    public int checkNameState(String mac) {
        return getModel().getAdjustValue(mac);
    }

    @Override
    public void setCustomAdjust(int id, String modeName, byte[] values, int eqType) {
        getModel().setCustomAdjust(id, modeName, values, eqType);
    }

    @Override
    public void applySelectedMode(boolean autoSelectMode) {
        getModel().applySelectedMode(autoSelectMode);
    }

    @Override
    public void onModeChanged(boolean isShowLoading) {
        // Callbacks can arrive after the UI is gone, so the check avoids touching a destroyed
        // view.
        if (!isUiDestroy()) {
            getUi().showLoading(isShowLoading);
        }
    }

    @Override
    public void unregisterListener() {
        getModel().unregisterListener();
    }
}
