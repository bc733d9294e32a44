/*
 * Passes the activity's requests straight to the model and relays model results back to the
 * activity. The constructor makes the presenter the model's listener, and onSwitchTimeResult posts
 * updateSwitchState through runOnUiThread so the view is always updated on the UI thread, whatever
 * thread the callback ran on.
 */
package com.huawei.productfeature.nemo.passthrough;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

/**
 * SmartPassThroughPresenter
 *
 */

public class SmartPassThroughPresenter
        extends ActivityMvpBinder<SmartPassThroughActivity, SmartPassThroughModel>
        implements SmartPassThroughModel.SwitchListener {

    /**
     * Constructor
     *
     * @param activity 主界面
     * @param model    model层
     */
    public SmartPassThroughPresenter(
            SmartPassThroughActivity activity, SmartPassThroughModel model) {
        super(activity, model);
        // This must happen before any query or notification, or the model's null check drops the
        // results.
        model.setListener(this);
    }

    /**
     * setSwitch
     *
     * @param state 状态
     * @param time 通透时间
     */
    public void setSwitch(int time, boolean state) {
        model.setSwitchState(time, state);
    }

    public void unregisterListener() {
        model.unregisterListener();
    }

    public void registerListener() {
        model.registerListener();
    }

    public void querySwitchState() {
        model.querySwitchAndTime();
    }

    @Override
    public void onSwitchTimeResult(boolean result, int time) {
        activity.runOnUiThread(() -> activity.updateSwitchState(result, time));
    }
}
