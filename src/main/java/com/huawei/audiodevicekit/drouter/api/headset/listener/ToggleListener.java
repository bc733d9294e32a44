package com.huawei.audiodevicekit.drouter.api.headset.listener;

/**
 * 开关状态回调
 */
public interface ToggleListener {
    /**
     * 开关状态改变时调用该方法
     *
     * @param on 开关标志
     */
    void onToggled(boolean on);
}
