package com.huawei.audiodevicekit.wearsetting.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * WearDetectionView
 *
 */
public interface WearDetectionView extends ContextView {
    /**
     * updateSwitchState
     *
     * @param state state
     */
    void updateSwitchState(int state);

    /**
     * onDisconnected
     */
    void onDisconnected();
}
