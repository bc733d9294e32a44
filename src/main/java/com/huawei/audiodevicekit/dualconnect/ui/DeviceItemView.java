/*
 * View contract with a single operation: display one device item built from a PdlDeviceInfo.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface DeviceItemView extends ContextView {
    /**
     * 显示设备项
     *
     * @param deviceInfo 设备信息
     */
    void showDeviceItem(PdlDeviceInfo deviceInfo);
}
