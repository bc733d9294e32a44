package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceCacheApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceCacheRepository;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceListView;
import com.huawei.audiodevicekit.mvp.contract.BasePresenter;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Background device list presenter
 */
public class DualConnectDevicesPresenter extends ModelUiPresenter<PdlDeviceListView, PdlDeviceCacheApi>
    implements BasePresenter, PdlDeviceCacheApi.PdlDeviceListCallback {
    @Override
    public PdlDeviceCacheApi createModel() {
        // The repository reports the loaded list back through onPdlDeviceListLoaded.
        return new PdlDeviceCacheRepository(this);
    }

    /**
     * Update device list
     *
     * @param deviceMac current device's mac address
     */
    public void refreshDeviceList(String deviceMac) {
        getModel().queryCacheList2(deviceMac);
    }

    /**
     * Update device list in other child devices
     *
     * @param deviceMac current device's mac address
     * @param deviceList new device list
     */
    public void updateDeviceList(String deviceMac, List<PdlDeviceInfo> deviceList) {
        // Null or empty lists are ignored, so this call never replaces the saved list with an
        // empty one.
        if (deviceList != null && !deviceList.isEmpty()) {
            getModel().savePdlDeviceList2(deviceMac, deviceList);
        }
    }

    @Override
    public void onPdlDeviceListLoaded(ArrayList<PdlDeviceInfo> deviceList) {
        // Lists that finish loading after the view is destroyed are dropped.
        if (isUiDestroy()) {
            return;
        }
        getUi().showPdlDeviceList(deviceList);
    }
}
