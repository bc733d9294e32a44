package com.huawei.audioaccessorymanager.smarthd.devicestate;

import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;

/**
 * 设备状态数据接口
 * 
 */
public interface StateProvider {
    /**
     * 初始化
     * 
     */
    void init();

    /**
     * 获取设备状态
     * 
     * @param address 设备地址
     * @return 设备高清互传状态
     */
    SpatialShareState getDeviceState(String address);

    /**
     * 销毁
     * 
     */
    void destroy();
}
