/*
 * Passes switch requests from the card to the model and results from the model back to the view,
 * acting as the model's callback through createModel. Every method first checks isUiDestroy() and
 * returns at once when it is true, so requests are dropped and results discarded once the view is
 * gone. Set results go to updateCheckedState, while fetched and pushed states go to
 * setCheckedState.
 */
package com.huawei.audiodevicekit.healthalerts.mvp.presenter;

import com.huawei.audiodevicekit.healthalerts.mvp.model.HealthAlertsModel;
import com.huawei.audiodevicekit.healthalerts.mvp.model.HealthAlertsModelImpl;
import com.huawei.audiodevicekit.healthalerts.mvp.view.HealthAlertsView;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * the class is HealthAlertsPresenter
 *
 */
public class HealthAlertsPresenter
        extends ModelUiPresenter<HealthAlertsView, HealthAlertsModel>
        implements PresenterContract, HealthAlertsModel.HealthAlertsCallback {
    public void setAlertsEnabled(String mac, boolean alertsSwitchState) {
        if (isUiDestroy()) {
            return;
        }
        getModel().setAlertsEnabled(mac, alertsSwitchState);
    }

    public void fetchAlertsSwitch(String mac) {
        if (isUiDestroy()) {
            return;
        }
        getModel().fetchAlertsSwitch(mac);
    }

    @Override
    public void onSwitchSet(boolean isSuccess, boolean checked) {
        if (isUiDestroy()) {
            return;
        }
        getUi().updateCheckedState(isSuccess, checked);
    }

    @Override
    public HealthAlertsModel createModel() {
        // Passing this makes the presenter receive both onSwitchSet and onSwitchFetched.
        return new HealthAlertsModelImpl(this);
    }

    public void subscribeAlerts(String mac) {
        if (isUiDestroy()) {
            return;
        }
        getModel().subscribeAlerts(mac);
    }

    public void unsubscribeAlerts() {
        if (isUiDestroy()) {
            return;
        }
        getModel().unsubscribeAlerts();
    }

    @Override
    public void onSwitchFetched(boolean isSuccess, boolean checked) {
        if (isUiDestroy()) {
            return;
        }
        // Reached both by fetch replies and by reports pushed after subscribeAlerts.
        getUi().setCheckedState(isSuccess, checked);
    }
}
