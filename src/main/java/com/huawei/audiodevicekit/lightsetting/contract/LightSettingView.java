package com.huawei.audiodevicekit.lightsetting.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 灯光设置View
 *
 */
public interface LightSettingView extends ContextView {
    /**
     * 展示灯光设置状态
     *
     * @param isCallOpen   来电灯光是否开启
     * @param isMediaOpen  播放灯光是否开启
     */
    void showLightSettingState(boolean isCallOpen, boolean isMediaOpen);
}
