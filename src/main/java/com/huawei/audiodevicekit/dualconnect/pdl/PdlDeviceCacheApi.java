package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores and loads a PDL device list for each headset address; results arrive through
 * PdlDeviceListCallback.
 */
public interface PdlDeviceCacheApi extends Model {
    /**
     * 查询缓存 PDL 设备列表
     *
     * @param mac 设备 address
     */
    void queryCacheList2(String mac);

    /**
     * 存缓存 PDL 设备列表
     *
     * @param addr 设备 address
     * @param items 需缓存设备列表
     */
    void savePdlDeviceList2(String addr, List<PdlDeviceInfo> items);

    /**
     * PdlDevice list callback to load the local database data into UI
     */
    interface PdlDeviceListCallback {
        /**
         * Receives an empty list, never null, when nothing is cached or the address is invalid.
         */
        void onPdlDeviceListLoaded(ArrayList<PdlDeviceInfo> items);
    }
}
