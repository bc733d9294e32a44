/*
 * Adapts ConnectionObserver to SyncUtils. In the background, both methods disconnect the device's
 * profiles, delete its stored record and register a bond listener. Only registerListener forwards
 * bond state changes to a callback; unregisterListener passes none.
 */
package com.huawei.audiodevicekit.devicecenter.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicecenter.util.SyncUtils;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionObserver;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionStateListener;

/**
 * 同步逻辑，数据库更新，状态更新
 */
@Service(
        alias = "/devicecenter/service/SyncRouterApi",
        function = {ConnectionObserver.class},
        cache = 2
)
public class SyncRouterService implements ConnectionObserver {
    @Override
    public void registerListener(String deviceMac, ConnectionStateListener callback) {
        SyncUtils.syncDeviceWithCallback(deviceMac, callback);
    }

    /**
     * 断开耳机连接并删除其本地记录，不回调绑定状态
     *
     * @param deviceMac 耳机的 MAC 地址
     */
    @Override
    public void unregisterListener(String deviceMac) {
        SyncUtils.syncDevice(deviceMac);
    }
}
