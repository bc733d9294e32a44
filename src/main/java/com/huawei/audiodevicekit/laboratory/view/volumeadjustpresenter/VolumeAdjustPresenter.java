/*
 * Presenter that joins the switch view to the repository. createModel gives the repository this
 * presenter as its listener. refreshSwitchStatus and setSwitchStatus hand off to the model, and
 * each state that comes back is posted to the view on the UI thread. It reports an event for the
 * first state it receives and for each user setting, and it releases the model when the view is
 * destroyed.
 */
package com.huawei.audiodevicekit.laboratory.view.volumeadjustpresenter;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel.VolumeAdjustModel;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel.VolumeAdjustModel.VolumeAdjustListener;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel.VolumeAdjustViewRepository;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustui.VolumeAdjustView2;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class VolumeAdjustPresenter extends ModelUiPresenter<VolumeAdjustView2, VolumeAdjustModel> implements PresenterContract, VolumeAdjustListener {
    /**
     * Stays true until the first state notification has been reported, so only one status event is
     * reported per presenter instance.
     */
    private boolean isFirstReport = true;

    @Override
    public void onSwitchStatusChanged(boolean isEnable) {
        // Drops notifications after the view is destroyed, before the UI is touched or an event is
        // reported.
        if (isUiDestroy()) {
            return;
        }
        if (isFirstReport) {
            BigDataReporter2.dotEvent("oper_key", isEnable ? "55102001" : "55102002");
            isFirstReport = false;
        }
        // Posted through ThreadUtils so the view is updated on the UI thread.
        ThreadUtils.runOnUiThread(() -> getUi().showSwitchStatus(isEnable));
    }

    @Override
    public VolumeAdjustModel createModel() {
        return new VolumeAdjustViewRepository(this);
    }

    /**
     * 查询开关状态
     */
    public void refreshSwitchStatus() {
        getModel().querySwitchStatus();
    }

    @Override
    public void onUiDestroy(VolumeAdjustView2 pUi) {
        super.onUiDestroy(pUi);
        // Runs after the base class tears down the view, releasing the service's query and set
        // handling.
        getModel().release();
    }

    /**
     * 设置开关状态
     *
     * @param isEnable true:开，false:关闭
     */
    public void setSwitchStatus(boolean isEnable) {
        // The choice is reported before the request is sent, whatever the later outcome.
        BigDataReporter2.dotEvent("oper_key", isEnable ? "55302005" : "55302006");
        getModel().setSwitchStatus(isEnable);
    }
}
