package com.huawei.audiodevicekit.gestureguidance.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 *  Counting down view
 *
 */
public interface CountdownView extends ContextView {
    /**
     * Display countdown
     *
     * @param countdown countdown times
     */
    void showCountdown(int countdown);
}
