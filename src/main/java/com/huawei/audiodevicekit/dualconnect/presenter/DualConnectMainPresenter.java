/*
 * Changes a device's auto-connect setting for the dual connect screen by passing a mac to the
 * auto-connect repository. The repository is created with no arguments. When the UI goes unready,
 * the base class does its unready handling first, and then the repository's listeners are dropped.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.dualconnect.pdl.PdlAutoConnSetApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlAutoConnSetRepository;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectView;
import com.huawei.audiodevicekit.mvp.contract.BasePresenter;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * Dual connect device list presenter
 */
public class DualConnectMainPresenter extends ModelUiPresenter<DualConnectView, PdlAutoConnSetApi>
    implements BasePresenter {
    @Override
    public PdlAutoConnSetApi createModel() {
        return new PdlAutoConnSetRepository();
    }

    @Override
    public void onUiUnready(DualConnectView ui) {
        super.onUiUnready(ui);
        getModel().unregisterListeners();
    }

    /**
     * Allow auto connect for the device
     */
    public void disconnectDevice(String deviceMac) {
        // Only changes the auto-connect permission for this mac, through allowAutoConnect. No
        // other disconnect step runs here.
        getModel().allowAutoConnect(deviceMac);
    }

    /**
     * Disallow auto connect for the device
     */
    public void removeFromDualConnect(String deviceMac) {
        getModel().notAllowAutoConnect(deviceMac);
    }
}
