/*
 * Declares the model side of the device action screen (refresh, show one device's details, handle
 * a selected device) and a nested callback through which per-device buttons, toggles and switches
 * report the PdlDeviceInfo they act on.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface DeviceActionApi extends Model {
    void onRefresh();

    void showDeviceDetail(PdlDeviceInfo pdlDevice);

    void onDeviceSelectedAction(PdlDeviceInfo item);

    /**
     * Callback for device actions
     */
    public interface DeviceActionCallback {
        void onConnectClicked(PdlDeviceInfo item);

        void onDisconnectClicked(PdlDeviceInfo item);

        void onUnpairClicked(PdlDeviceInfo item);

        void onAutoConnectToggled(PdlDeviceInfo item);

        void onSwitchChanged(PdlDeviceInfo item);

        void onSettingsClicked(PdlDeviceInfo item);
    }
}
