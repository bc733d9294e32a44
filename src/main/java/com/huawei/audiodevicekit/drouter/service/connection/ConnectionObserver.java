/*
 * Router module for per-device connection state callbacks. registerListener ties a
 * ConnectionStateListener to a masked Bluetooth address, and unregisterListener removes the
 * listener by that same address.
 */
package com.huawei.audiodevicekit.drouter.service.connection;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionStateListener;

public interface ConnectionObserver extends RouterModule {

    /**
     * 注册监听回调
     * @param publicAddr  蓝牙地址脱敏（Ex:00:11:*:*:04:06）
     * @param stateListener 回调接口
     */
    void registerListener(String publicAddr, ConnectionStateListener stateListener);

    /**
     * 注销监听回调
     * @param publicAddr  蓝牙地址脱敏（Ex:00:11:*:*:04:06）
     */
    void unregisterListener(String publicAddr);
}
