package com.huawei.audiodevicekit.lightsetting.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 灯光设置Presenter
 *
 */
public interface LightSettingPresenter extends PresenterContract {
    /**
     * 设置灯光配置状态
     *
     * @param mac          耳机macAddress
     * @param isCallOpen   来电灯光是否开启
     * @param isMediaOpen  播放灯光是否开启
     */
    void setLightSettingState(String mac, boolean isCallOpen, boolean isMediaOpen);

    /**
     * Runs asynchronously. The result reaches the view through showLightSettingState, not a return
     * value.
     */
    void queryLightSettingState(String mac);
}
