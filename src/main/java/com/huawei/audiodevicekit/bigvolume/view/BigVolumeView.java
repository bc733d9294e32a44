/*
 * Callbacks the presenter uses to deliver the state, set results, support and disconnection to the
 * big-volume view.
 */
package com.huawei.audiodevicekit.bigvolume.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * BigVolumeView
 */
public interface BigVolumeView extends ContextView {
    void onBigVolumeStateResult(boolean state);

    void onDisconnected();

    void onSetBigVolumeResult(boolean result);

    void onSupportBigVolume(boolean support);
}
