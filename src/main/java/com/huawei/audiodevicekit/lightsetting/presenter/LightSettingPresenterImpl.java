/*
 * Forwards light queries and changes from the view to a LightSettingModelImpl, which it creates
 * with itself as the callback. It then relays each state the model reports back to the view.
 * Reports that arrive after the UI is destroyed are dropped. The rest are posted to the UI thread,
 * so the view is updated there whichever thread the model calls back on.
 */
package com.huawei.audiodevicekit.lightsetting.presenter;

import com.huawei.audiodevicekit.lightsetting.contract.LightSettingPresenter;
import com.huawei.audiodevicekit.lightsetting.contract.LightSettingView;
import com.huawei.audiodevicekit.lightsetting.model.LightSettingModel;
import com.huawei.audiodevicekit.lightsetting.model.LightSettingModelImpl;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * 灯光设置PresenterImpl
 *
 */
public class LightSettingPresenterImpl extends ModelUiPresenter<LightSettingView, LightSettingModel>
        implements LightSettingPresenter, LightSettingModel.Callback {
    @Override
    public LightSettingModel createModel() {
        // Passing this makes the presenter the model's only listener, which is how onStateChanged
        // below gets called.
        return new LightSettingModelImpl(this);
    }

    @Override
    public void queryLightSettingState(String mac) {
        getModel().queryLightSettingState(mac);
    }

    @Override
    public void setLightSettingState(String mac, boolean isCallOpen, boolean isMediaOpen) {
        getModel().setLightSettingState(mac, isCallOpen, isMediaOpen);
    }

    @Override
    public void onStateChanged(final boolean isCallOpen, final boolean isMediaOpen) {
        // Checked before posting, so reports for a closed screen never queue a Runnable.
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUi().showLightSettingState(isCallOpen, isMediaOpen);
            }
        });
    }
}
