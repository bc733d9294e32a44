/*
 * Removes a paired device after the user confirms, and copies the auto-connect switch state from
 * the repository into the view. The repository is built with the current device's mac and with
 * this presenter as its callback. Its listeners are dropped when the UI goes unready.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceNameApi;
import com.huawei.audiodevicekit.dualconnect.pdl.UnPairDeviceRepository;
import com.huawei.audiodevicekit.dualconnect.ui.RemoveDevicePresenter;
import com.huawei.audiodevicekit.dualconnect.ui.RemoveDeviceView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * PdlUnpairPresenter
 */
public class PdlUnpairPresenter extends ModelUiPresenter<RemoveDeviceView, PdlDeviceNameApi>
    implements RemoveDevicePresenter, PdlDeviceNameApi.PdlDeviceNameCallback {
    @Override
    public PdlDeviceNameApi createModel() {
        return new UnPairDeviceRepository(getCurrentDeviceMac(), this);
    }

    @Override
    public void onUiUnready(RemoveDeviceView ui) {
        getModel().unregisterListeners();
    }

    @Override
    public void onSwitchResult(boolean isChecked) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setAutoConnectChecked(isChecked);
    }

    @Override
    public void removeDevice(String address) {
        // An address that fails BluetoothUtils.checkMac is only logged and dropped. The user gets
        // no message.
        if (!BluetoothUtils.checkMac(address)) {
            Object[] args = new Object[0];
            LogUtils.logInfo("PdlUnpairPresenter", "mac not available, finish", args);
            CompressLogger.instance().log(3, 5061, "PdlUnpairPresenter", "mac not available, finish", args);
            return;
        }
        if (!isUiDestroy()) {
            // The repository's showDeviceName call for this address runs only if the user confirms
            // the warning. With a destroyed UI, nothing happens.
            getUi().removeDeviceWarning((dialog, which) -> getModel().showDeviceName(address));
        }
    }
}
