/*
 * Binds RocQualityModeActivity to the SmartHdPresenter model. It forwards switch, load, subscribe
 * and unsubscribe calls to the model, and as the callback passed in loadState it relays each
 * reported switch state to onSmartHdSwitch.
 */
package com.huawei.productfeature.roc.qualitymode;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

public class RocQualityModePresenter extends ActivityMvpBinder<RocQualityModeActivity, SmartHdPresenter>
        implements SmartHdPresenter.HdSwitchCallback {
    public RocQualityModePresenter(RocQualityModeActivity activity, SmartHdPresenter smartHdPresenter) {
        super(activity, smartHdPresenter);
    }

    public void setSmartHdSwitch(boolean isSmartHd) {
        model.setHdSwitch(isSmartHd);
    }

    @Override
    public void onHdSwitchChanged(boolean isOn) {
        activity.onSmartHdSwitch(isOn);
    }

    public void loadState() {
        model.queryHdSwitch(this);
    }

    public void unsubscribe() {
        model.unsubscribe();
    }

    public void subscribe() {
        model.subscribe();
    }
}
