package com.huawei.plugin.phone.audioui.detect.contract;

import com.huawei.diagnosis.detection.callback.ConnectionCallback;
import com.huawei.diagnosis.detection.device.DeviceType;

/**
 * Interface provides sdk callbacks
 * <br/>
 */
public interface DetectEngine {
    /**
     * 注册回调方法。
     *
     * @param callback 回调方法
     */
    void register(ConnectionCallback callback);

    /**
     * 解注册回调方法
     */
    void unregister();

    /**
     * 创建蓝牙连接器对象
     * @param mac 连接对象的mac地址
     * @return 设备类型
     */
    DeviceType createConnector(String mac);

    /**
     * 销毁回调方法
     */
    void destroy();
}
