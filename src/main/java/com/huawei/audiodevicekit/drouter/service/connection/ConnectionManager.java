package com.huawei.audiodevicekit.drouter.service.connection;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionDataListener;

/**
 * getConnectedDevice returns nothing, so its device list has to arrive by another path. Connection
 * results reach the listener passed to connectDevice.
 */
public interface ConnectionManager extends RouterModule {

    /**
     * 连接设备
     *
     * @param address 蓝牙地址
     * @param dataCallback 连接回调
     */
    void connectDevice(String address, ConnectionDataListener dataCallback);

    /**
     * 断开设备
     *
     * @param address 地址
     */
    void disconnectDevice(String address);

    /**
     * 获取已连接或已绑定的设备列表
     */
    void getConnectedDevice();
}
