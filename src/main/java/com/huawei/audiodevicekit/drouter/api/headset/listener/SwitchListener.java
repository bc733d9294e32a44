package com.huawei.audiodevicekit.drouter.api.headset.listener;

/**
 * 开关的监听
 */
public interface SwitchListener {
    /**
     * 开关状态改变时调用该方法
     *
     * @param bSwitchOn 开关标志
     */
    void onSwitched(boolean bSwitchOn);
}
