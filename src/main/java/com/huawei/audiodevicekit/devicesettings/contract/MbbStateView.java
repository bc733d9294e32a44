/*
 * View contract extending ContextView that receives a DeviceInfo2 record to show, plus an
 * address-keyed name request.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface MbbStateView extends ContextView {
    void showDeviceInfo(DeviceInfo2 info);

    void showMbbName(String address);
}
