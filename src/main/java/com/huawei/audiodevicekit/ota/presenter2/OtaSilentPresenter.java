/*
 * Links a silent-upgrade settings view to its SilentFlagPresenter model. Calls carrying a device
 * address are passed on to the model to read, set or listen for the silent flag, or to remove its
 * listener, and the model's results go back to the view. Each call and each result is dropped once
 * the UI is destroyed.
 */
package com.huawei.audiodevicekit.ota.presenter2;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.ota.view.OtaSettingView;
import com.huawei.audiodevicekit.ota.view.SilentFlagView;
import com.huawei.audiodevicekit.ota.presenter.SilentFlagContract;
import com.huawei.audiodevicekit.ota.presenter.SilentFlagPresenter;

public class OtaSilentPresenter extends ModelUiPresenter<SilentFlagView, SilentFlagContract>
    implements OtaSettingView, SilentFlagContract.SilentFlagCallback {
    /**
     * Cleared on first use, so the switch event is reported once per presenter instance.
     */
    private boolean mFirstSilentReport = true;

    @Override
    public void setSwitchChecked(boolean isChecked) {
        // The first call with true reports "11102001" and with false "11102002"; later toggles are
        // not reported.
        if (mFirstSilentReport) {
            mFirstSilentReport = false;
            BigDataReporter2.dotEvent("oper_key", isChecked
                ? "11102001"
                : "11102002");
        }
    }

    @Override
    public void showSettingError(String address) {
        if (isUiDestroy()) {
            return;
        }
        // Asks the model to read the flag; the answer comes back through
        // onGetSilentFlagSwitchResult.
        getModel().getSilentFlag(address);
    }

    @Override
    public SilentFlagContract createModel() {
        return new SilentFlagPresenter(this);
    }

    @Override
    public void showSettingValue(String address) {
        if (isUiDestroy()) {
            return;
        }
        getModel().registerSilentFlagListener(address);
    }

    @Override
    public void showSettingResult(String address, boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        getModel().setSilentFlag(address, isEnabled);
    }

    @Override
    public void showSettingLoading() {
        if (isUiDestroy()) {
            return;
        }
        // Removes the model's repository listener, undoing registerSilentFlagListener.
        getModel().removeRepositoryListener();
    }

    @Override
    public void onGetSilentFlagSwitchResult(boolean isOpened) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onGetSilentFlagSwitchResult(isOpened);
    }

    @Override
    public void onSetSilentFlagSwitchResult(boolean isSuccess) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onSetSilentFlagSwitchResult(isSuccess);
    }
}
