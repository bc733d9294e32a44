/*
 * Declares a view callback that receives an integer device status.
 */
package com.huawei.audiodevicekit.spatialaudio.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 功能描述
 *
 */
public interface SpatialAudioStatusListener extends ContextView {
    void onStatus(int status);
}
