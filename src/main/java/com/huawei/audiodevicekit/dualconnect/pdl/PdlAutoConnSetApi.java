package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface PdlAutoConnSetApi extends Model {
    /**
     * 设置自动连接开关
     *
     * @param pdlDeviceMac pdl设备地址
     */
    void allowAutoConnect(String pdlDeviceMac);

    /**
     * 设置自动切换开关
     *
     * @param pdlDeviceMac pdl设备地址
     * @param enable 是否打开自动切换
     */
    void setAudioAutoSwitchState(String pdlDeviceMac, boolean enable);

    /**
     * 注销监听
     */
    void unregisterListeners();

    /**
     * 取消自动连接操作
     *
     * @param pdlDeviceMac pdl设备地址
     */
    void notAllowAutoConnect(String pdlDeviceMac);
}
