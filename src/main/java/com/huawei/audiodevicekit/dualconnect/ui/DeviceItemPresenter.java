/*
 * Presenter contract for one device item; the view passes it the PdlDeviceInfo the user selected.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface DeviceItemPresenter extends PresenterContract {
    /**
     * 设备选中处理
     *
     * @param deviceInfo 设备信息
     */
    void onDeviceSelected(PdlDeviceInfo deviceInfo);
}
