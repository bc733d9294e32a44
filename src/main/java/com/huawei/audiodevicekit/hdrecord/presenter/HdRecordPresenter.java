/*
 * Presenter that relays view requests to HdRecordModelImpl, which it creates with itself as the
 * Listener, and pushes recording changes back to the UI.
 */
package com.huawei.audiodevicekit.hdrecord.presenter;

import com.huawei.audiodevicekit.hdrecord.model.HdRecordModel;
import com.huawei.audiodevicekit.hdrecord.model.HdRecordModelImpl;
import com.huawei.audiodevicekit.hdrecord.view.CheckStateView;
import com.huawei.audiodevicekit.hdrecord.view.HdRecordView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * hd record presenter
 */
public class HdRecordPresenter extends ModelUiPresenter<CheckStateView, HdRecordModel> implements HdRecordView, HdRecordModel.Listener {
    @Override
    public void onRecordingChanged(boolean checked) {
        // Model callbacks can arrive after the UI is gone, so they are dropped in that case.
        if (isUiDestroy()) {
            return;
        }
        getUi().setChecked(checked);
    }

    @Override
    public void setRecording(String mac, boolean checked) {
       getModel().setRecording(mac, checked);
    }

    @Override
    public HdRecordModel createModel() {
        return new HdRecordModelImpl(this);
    }

    @Override
    public void onUiDestroy(CheckStateView ui) {
        // Detach from the state service before the base teardown, so no further changes reach this
        // presenter.
        getModel().unregister();
        super.onUiDestroy(ui);
    }

    @Override
    public void requestState(String mac) {
        getModel().requestState(mac);
    }
}
