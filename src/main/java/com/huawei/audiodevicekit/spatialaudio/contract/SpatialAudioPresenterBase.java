package com.huawei.audiodevicekit.spatialaudio.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 功能描述: 演示UI逻辑
 *
 */
public interface SpatialAudioPresenterBase extends ContextView {
}
