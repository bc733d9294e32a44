package com.huawei.audioaccessorymanager.smarthd.devicestate;

import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;

/**
 * 外部通知接口
 * 
 */
public interface StateChangeListener {
    /**
     * 当获取设备状态结果时回调
     * 
     * @param address 设备地址
     * @param shareState 设备状态
     */
    void onStateChanged(String address, SpatialShareState shareState);
}
