package com.huawei.audiodevicekit.drouter.smarthd.service;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;

/**
 * HD interface
 */
public interface SmartHdService {
    /**
     * 监听 HD 状态变化
     *
     * @param address
     * @param packageName
     * @param callback
     */
    void registerHdStatus(String address, String packageName, SmartHdStatusCallback callback);

    /**
     * 查询 HD 状态
     *
     * @param address
     */
    HdStatusBean getHdStatus(String address);

    /**
     * 移除 HD 监听
     *
     * @param address
     * @param packageName
     */
    void removeHdStatus(String address, String packageName);

    /**
     * 设置 HD 等级
     *
     * @param address
     * @param packageName
     * @param hdLevel
     */
    boolean setHdLevel(String address, String packageName, int hdLevel);

    /**
     * 设置 codec 配置
     *
     * @param address
     * @param packageName
     * @param channel
     */
    boolean setCodecConfig(String address, String packageName, CodecConfig channel);

    /**
     * 设置声音传输通道
     *
     * @param address
     * @param packageName
     * @param codecType
     */
    boolean setCodecType(String address, String packageName, CodecType codecType);
    /**
     * 断开HD
     *
     * @param address         address
     * @param packageName     packageName
     */
    void disconnectHd(String address, String packageName);

    /**
     * 小机优先级
     *
     * @param address
     * @param priorityType
     */
    void setPriority(String address, PriorityMode priorityType);
}
