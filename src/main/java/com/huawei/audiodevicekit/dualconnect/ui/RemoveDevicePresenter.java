/*
 * Presenter contract with one operation: unpair the device at a given address.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface RemoveDevicePresenter extends PresenterContract {
    /**
     * 取消配对设备
     *
     * @param mac 设备 address
     */
    void removeDevice(String mac);
}
