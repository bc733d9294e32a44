/*
 * Model contract for loading the paired PDL device list of one owner device, plus a callback
 * interface for list changes.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.List;

public interface PdlDeviceListApi extends Model {
    void getPdlDevices();

    void getPdlDevicesLatest();

    void onSppDisconnect();

    void unregisterListeners();

    /**
     * Receives whole-list updates as well as single-item moves, removals and updates.
     */
    interface PdlDeviceListCallback {
        void onListUpdated(List<PdlDeviceInfo> pdlDevices);

        void onItemMoved(PdlDeviceInfo pdlDeviceInfo, int toPosition);

        void onItemRemoved(PdlDeviceInfo pdlDeviceInfo);

        void onDeviceUpdated(PdlDeviceInfo pdlDeviceInfo);
    }
}
