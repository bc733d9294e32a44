/*
 * Connects the game low-latency card view to its model: calls from the view go to the model, and
 * the model reports back through this presenter, which forwards the results to the view. Every
 * forwarding step first checks isUiDestroy, so nothing reaches the model or the view once the UI
 * is gone.
 */
package com.huawei.audiodevicekit.gamelowlatency.mvp.presenter;

import com.huawei.audiodevicekit.gamelowlatency.mvp.model.GameLowLatencyModel;
import com.huawei.audiodevicekit.gamelowlatency.mvp.model.GameLowLatencyModelImpl;
import com.huawei.audiodevicekit.gamelowlatency.mvp.view.GameLowLatencyView;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * 游戏低延迟卡片Presenter
 *
 */
public class GameLowLatencyPresenter
        extends ModelUiPresenter<GameLowLatencyView, GameLowLatencyModel>
        implements PresenterContract, GameLowLatencyModel.PresenterCallback {
    @Override
    public GameLowLatencyModel createModel() {
        // Passing this as the callback routes the model's asynchronous results to
        // updateSwitchState and setSwitchChecked below.
        return new GameLowLatencyModelImpl(this);
    }

    @Override
    public void updateSwitchState(boolean isSuccess, boolean state) {
        if (!isUiDestroy()) {
            getUi().updateSwitchState(isSuccess, state);
        }
    }

    @Override
    public void setSwitchChecked(boolean check) {
        if (!isUiDestroy()) {
            getUi().setSwitchChecked(check);
        }
    }

    /**
     * 设置开关状态
     *
     * @param mac 远端设备mac地址
     * @param state 开关状态
     */
    public void setHealthAlertsSwitch(String mac, boolean state) {
        if (!isUiDestroy()) {
            getModel().setHealthAlertsSwitch(mac, state);
        }
    }

    /**
     * 获取开关状态
     *
     * @param mac 远端设备mac地址
     */
    public void queryHealthAlertsSwitch(String mac) {
        if (!isUiDestroy()) {
            getModel().queryHealthAlertsSwitch(mac);
        }
    }
}
