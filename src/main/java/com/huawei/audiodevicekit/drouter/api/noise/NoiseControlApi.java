package com.huawei.audiodevicekit.drouter.api.noise;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 降噪控制接口
 */
public interface NoiseControlApi extends RouterModule {

    /**
     * 连接耳机
     *
     * @param macHeader mac地址
     */
    void connectDevice(String macHeader);

    /**
     * 判断是否已经连接
     */
    boolean isConnected();

    /**
     * 状态重置
     */
    void resetState();

    /**
     * 断开所有设备
     */
    void disconnectAll();

    /**
     * 选择耳机
     *
     * @param macHeader mac地址
     */
    void selectDevice(String macHeader);

    /**
     * 移除耳机
     *
     * @param macHeader mac地址
     */
    void removeDevice(String macHeader);

    /**
     * 设置耳机开关
     *
     * @param macHeader mac地址
     * @param enabled   开关状态
     */
    void setDeviceEnabled(String macHeader, boolean enabled);

    /**
     * 设置降噪模式回调
     *
     * @param callback 回调
     */
    void setModeCallback(ModeCallback callback);

    /**
     * 获取开关状态
     */
    boolean isAncEnabled();

    /**
     * 降噪模式回调
     */
    interface ModeCallback {
    }

}
