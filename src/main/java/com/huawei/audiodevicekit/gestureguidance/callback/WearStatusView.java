package com.huawei.audiodevicekit.gestureguidance.callback;

import com.huawei.audiodevicekit.mvp.view.MvpView;

/**
 * Wear step: which buds are worn and whether the audio path is free.
 */
public interface WearStatusView extends MvpView {
    void onWearStateChanged(boolean leftEarWorn, boolean rightEarWorn);

    void onGetBtMainStatusResult(int status);
}
