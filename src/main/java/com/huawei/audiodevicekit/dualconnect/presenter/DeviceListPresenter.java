/*
 * Connects the device list repository to the list view. loadDeviceState and loadDevices ask the
 * repository for data, and the results come back through the list callbacks, not as return values.
 * Each callback is passed to one view method, but only while the UI is alive. The repository is
 * keyed by the mac given to the constructor and stops listening when the UI goes unready, and
 * disconnect passes an SPP disconnect on to it.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceListApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceListRepository;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceStatePresenter;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

import java.util.List;

/**
 * Device list presenter
 */
public class DeviceListPresenter extends ModelUiPresenter<PdlDeviceView, PdlDeviceListApi>
    implements DeviceStatePresenter, PdlDeviceListApi.PdlDeviceListCallback {
    /**
     * Mac of the device whose list is shown. Only createModel reads it, to build the repository.
     */
    private String deviceMac;

    /**
     * Initialize model
     *
     * @param deviceMac device mac address
     */
    public DeviceListPresenter(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    @Override
    public PdlDeviceListApi createModel() {
        return new PdlDeviceListRepository(deviceMac, this);
    }

    /**
     * Asks with getPdlDevices, while loadDevices uses getPdlDevicesLatest. Both answer only
     * through the callbacks below.
     */
    public void loadDeviceState() {
        getModel().getPdlDevices();
    }

    @Override
    public void onListUpdated(List<PdlDeviceInfo> pdlDeviceInfos) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showDeviceList(pdlDeviceInfos);
    }

    @Override
    public void onItemMoved(PdlDeviceInfo pdlDeviceInfo, int newState) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onDeviceStateChanged(pdlDeviceInfo, newState);
    }

    @Override
    public void onDeviceUpdated(PdlDeviceInfo pdlDeviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showDeviceDisconnected(pdlDeviceInfo);
    }

    public void loadDevices() {
        getModel().getPdlDevicesLatest();
    }

    @Override
    public void onItemRemoved(PdlDeviceInfo pdlDeviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showDeviceConnected(pdlDeviceInfo);
    }

    @Override
    public void onUiUnready(PdlDeviceView ui) {
        getModel().unregisterListeners();
    }

    @Override
    public void disconnect() {
        getModel().onSppDisconnect();
    }
}
