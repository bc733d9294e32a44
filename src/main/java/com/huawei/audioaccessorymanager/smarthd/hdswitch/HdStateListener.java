package com.huawei.audioaccessorymanager.smarthd.hdswitch;

import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;

/**
 * 状态回调接口
 */
public interface HdStateListener {
    /**
     * 开关状态发生改变回调
     *
     * @param address 设备地址
     * @param hdSwitch 开关状态
     */
    void onSwitchChanged(String address, PriorityMode hdSwitch);

    /**
     * 开关状态结果回调
     *
     * @param address 设备地址
     * @param hdType 当前HD类型
     * @param hdSwitch 开关状态
     * @param hdSupport 支持的HD类型
     */
    void onCapabilityResult(String address, SmartHdType hdType, PriorityMode hdSwitch, int hdSupport);

    /**
     * 开关状态切换成功回调
     *
     * @param address 设备地址
     * @param hdSwitch 开关状态
     */
    void onSwitchApplied(String address, PriorityMode hdSwitch);
}
