package com.huawei.audiodevicekit.lightsetting.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 灯光设置Model
 *
 */
public interface LightSettingModel extends Model {

    /**
     * 设置灯光状态
     *
     * @param mac          耳机macAddress
     * @param isCallOpen   来电灯光是否开启
     * @param isMediaOpen  播放灯光是否开启
     */
    void setLightSettingState(String mac, boolean isCallOpen, boolean isMediaOpen);

    /**
     * Runs asynchronously. The outcome arrives through Callback.onStateChanged.
     */
    void queryLightSettingState(String mac);

    /**
     * Receives the light states after a query, or after a set the device accepted.
     */
    interface Callback {
        void onStateChanged(boolean isCallOpen, boolean isMediaOpen);
    }
}
