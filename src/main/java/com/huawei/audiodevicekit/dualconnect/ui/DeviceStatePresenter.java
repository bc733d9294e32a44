/*
 * Presenter contract that loads the device list state and passes an SPP disconnect down to the
 * data layer.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface DeviceStatePresenter extends PresenterContract {
    /**
     * 查询设备列表状态
     */
    void loadDeviceState();

    /**
     * SPP 断开时通知数据层
     */
    void disconnect();
}
