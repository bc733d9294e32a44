/*
 * Connects TigerDialogActivity with NoiseControlModel. Calls from the activity are forwarded
 * unchanged to the model, and the model reports back through the ViewCallback methods, which act
 * on the activity. The constructor registers itself with the model, so callbacks work from
 * construction on.
 */
package com.huawei.productfeature.basefeature.noisecontrol;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

/**
 * NoiseControlPresenter
 */
public class NoiseControlPresenter extends ActivityMvpBinder<TigerDialogActivity, NoiseControlModel>
    implements NoiseControlModel.ViewCallback {
    NoiseControlPresenter(TigerDialogActivity activity, NoiseControlModel model) {
        super(activity, model);
        // Without this the model's presenter stays null and device results never reach the
        // activity.
        model.setPresenter(this);
    }

    @Override
    public void finishView() {
        activity.finish();
    }

    public void selectAncMode(int level) {
        model.setAncMode(level);
    }

    @Override
    public void dismissView() {
        activity.dismissDialog();
    }

    public void registerNotifyListener() {
        model.registerNotifyListener();
    }

    @Override
    public void refreshData(final int level) {
        // The level comes from the model's device listener and updates the list adapter, so it is
        // applied on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.refreshData2(level);
            }
        });
    }

    public void queryAncModeAndLevel() {
        model.queryAncModeAndLevel();
    }

    public void unregisterNotifyListener() {
        model.unregisterNotifyListener();
    }
}
