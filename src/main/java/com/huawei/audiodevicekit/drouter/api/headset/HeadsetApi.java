package com.huawei.audiodevicekit.drouter.api.headset;

import com.huawei.audiodevicekit.drouter.api.headset.listener.ConnectStateListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.SwitchListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ToggleListener;
import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 耳机设备底层接口提供
 */
public interface HeadsetApi extends RouterModule {
    /**
     * 选择连接的耳机
     *
     * @param macHeader mac前缀
     */
    void selectDevice(String macHeader);

    /**
     * 设置自动连接
     *
     * @param auto 是否自动连接
     */
    void setAutoConnect(boolean auto);

    /**
     * 绑定mac地址
     *
     * @param macAddress mac地址
     * @param listener 回调
     */
    void bindDevice(String macAddress, ProtocolListener listener);

    /**
     * 设置连接状态监听
     *
     * @param listener listener
     */
    void setConnectStateListener(ConnectStateListener listener);

    /**
     * 删除连接监听
     *
     * @param listener listener
     */
    void removeConnectStateListener(ConnectStateListener listener);

    /**
     * 设置降噪模式，带回调的
     *
     * @param anc 是否降噪
     * @param listener 回调
     */
    void setNoiseCancelling(boolean anc, NoiseLevelListener listener);

    /**
     * 设置降噪级别，带回调的
     *
     * @param level 降噪级别
     * @param listener 回调
     */
    void setLevel(int level, NoiseLevelListener listener);

    /**
     * 获取设备信息，带回调的
     *
     * @param macAddress mac地址
     * @param listener 回调
     */
    void getDeviceInfo(String macAddress, ProtocolListener listener);

    /**
     * 查询设备状态，带回调的
     *
     * @param macAddress mac地址
     * @param cmd 命令
     * @param listener 回调
     */
    void queryDeviceState(String macAddress, String cmd, ProtocolListener listener);

    /**
     * 发送自定义指令
     *
     * @param cmd 指令
     * @param listener 回调
     */
    void sendCommand(String cmd, ProtocolListener listener);

    /**
     * 设置开关
     *
     * @param bOn 是否开关
     * @param listener 回调
     */
    void setSwitchEnabled(boolean bOn, SwitchListener listener);

    /**
     * 设置协议监听
     *
     * @param listener 回调
     */
    void setDefaultListener(ProtocolListener listener);

    /**
     * 添加协议监听
     *
     * @param listener 回调
     */
    void addProtocolListener(ProtocolListener listener);

    /**
     * 删除协议监听
     *
     * @param listener 回调
     */
    void removeProtocolListener(ProtocolListener listener);

    /**
     * 删除所有协议监听
     *
     * @param listener 回调
     */
    void removeAllProtocolListeners(ProtocolListener listener);

    /**
     * 设置开关状态监听 --Toggle
     *
     * @param listener 回调
     */
    void setToggleListener(ToggleListener listener);

    /**
     * 设置开关 --SwitchListener
     *
     * @param listener 回调
     */
    void setSwitchListener(SwitchListener listener);

    /**
     * 设置设备等级
     *
     * @param address 地址
     * @param level 等级
     * @param listener 回调
     */
    void setDeviceLevel(String address, int level, NoiseLevelListener listener);

    /**
     * 设置音量等级
     *
     * @param level 等级
     * @param listener 回调
     */
    void setVolumeLevel(int level, NoiseLevelListener listener);

    /**
     * 设置音量添加值
     *
     * @param address 地址
     * @param key 音量
     * @param addValue 增量的音量
     * @param listener 回调
     */
    void sendParameter(String address, String key, int addValue, NoiseLevelListener listener);

}
