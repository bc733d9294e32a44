package com.huawei.audiodevicekit.gamelowlatency.mvp.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 控制卡片界面
 *
 */
public interface GameLowLatencyView extends ContextView {
    /**
     * 更新开关状态
     *
     * @param isSuccess 是否设置成功
     * @param state 开关状态
     */
    void updateSwitchState(boolean isSuccess, boolean state);

    /**
     * 设置开关状态
     *
     * @param check 开关状态
     */
    void setSwitchChecked(boolean check);
}
