package com.huawei.audioaccessorymanager.smarthd.hdswitch;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;

/**
 * 开关控制接口
 */
public interface HdSwitchController {
    /**
     * 设置SmartHd开关
     *
     * @param address 设备地址
     * @param hdSwitch 开关状态
     */
    void setHdSwitch(String address, PriorityMode hdSwitch);

    /**
     * 开始SmartHd开关状态上报
     *
     * @param address 设备地址
     */
    void startSwitchReport(String address);

    /**
     * 获取SmartHd开关状态
     *
     * @param address 设备地址
     * @return boolean
     */
    boolean getBtHdState(String address);

    /**
     * 停止SmartHd开关状态上报
     *
     * @param address 设备地址
     */
    void stopSwitchReport(String address);

    /**
     * 获取SmartHd能力
     *
     * @param address 设备地址
     */
    void getHdCapabilityAndSwitch(String address);

    /**
     * 处理新的 CodecConfig，需要时触发回调。
     *
     * @param address 设备地址
     * @param config 新的CodecConfig配置
     * @return boolean
     */
    boolean applyCodecConfig(String address, CodecConfig config);
}
