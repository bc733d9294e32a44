/*
 * Bridges an EqModeListView and an EqModeRepository: each public method forwards one call to the
 * repository, which reports results back through onEqModeResult.
 */
package com.huawei.audiodevicekit.qualitymode.presenter;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.qualitymode.view.EqModeListView;
import com.huawei.audiodevicekit.qualitymode.repository.EqModeContract;
import com.huawei.audiodevicekit.qualitymode.repository.EqModeRepository;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;

import java.util.ArrayList;

public class EqModePresenter extends ModelUiPresenter<EqModeListView, EqModeContract>
        implements PresenterContract, EqModeContract.EqModeCallback {

    @Override
    public EqModeContract createModel() {
        // Passing this wires the presenter in as the repository's result callback.
        return new EqModeRepository(this);
    }

    public void queryModes() {
        getModel().registerEqListener();
    }

    public void selectEqMode(String mac) {
        // selectEqMode queries capability and state for the mac rather than setting a mode.
        getModel().queryEqCapAndState(mac);
    }

    public void applyEqMode(String mac) {
        getModel().registerNotifyListener(mac);
    }

    public void removeEqMode(String mac) {
        getModel().unregisterNotifyListener(mac);
    }

    public void unregisterEqListener() {
        getModel().unregisterEqListener();
    }

    @Override
    public void onEqModeResult(boolean isSuccess, int mode, ArrayList<SelectWrapper<EqModeBean>> data) {
        // A result arriving after the view is destroyed is dropped; otherwise the view is updated
        // only on the UI thread.
        if (isUiDestroy()) {
            return;
        }
        com.huawei.audiodevicekit.utils.interaction.ThreadUtils.runOnUiThread(() -> {
            getUi().onEqModesLoaded(isSuccess, mode, data);
        });
    }

}
