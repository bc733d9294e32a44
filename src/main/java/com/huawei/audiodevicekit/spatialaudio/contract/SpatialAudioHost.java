package com.huawei.audiodevicekit.spatialaudio.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 功能描述
 *
 */
public interface SpatialAudioHost extends PresenterContract {
}
