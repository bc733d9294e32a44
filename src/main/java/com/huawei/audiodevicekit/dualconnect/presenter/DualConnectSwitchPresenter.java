/*
 * Drives the dual connect on/off switch. cancelDualConnect asks the double-connect repository for
 * the current status, which comes back through onDoubleConnectChanged and sets the switch.
 * setDualConnectStatus records a report event chosen by the switch direction and by whether the
 * address has any paired devices. It then writes the new status at once, or, when turning off, may
 * first ask the user to confirm in a dialog.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.pdl.DoubleConnectApi;
import com.huawei.audiodevicekit.dualconnect.pdl.DoubleConnectRepository;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectDialogView;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * cancel Dual Connect presenter
 */
public class DualConnectSwitchPresenter extends ModelUiPresenter<DualConnectDialogView, DoubleConnectApi>
    implements DualConnectPresenter, DoubleConnectApi.DoubleConnectCallback {
    private static final String TAG = "h";

    @Override
    public DoubleConnectApi createModel() {
        return new DoubleConnectRepository(this);
    }

    /**
     * check current status when cancel Dual Connect
     */
    public void cancelDualConnect(String address) {
        getModel().queryDoubleConnectStatus(address);
    }

    @Override
    public void onDoubleConnectChanged(boolean isOpen) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setSwitchCheck(isOpen);
    }

    /**
     * set device connect status
     */
    public void setDualConnectStatus(String address, boolean dualOpen, boolean showTip) {
        LogUtils.logDebug(TAG, dualOpen + "==setDualConnectStatus===" + showTip);
        // The device list is looked up for this address through the shared manager and is used
        // only to choose the report event. A null list and an empty list are treated the same.
        ArrayList<PdlDeviceInfo> deviceList = PairedDevicesManager.getInstance(address).getDeviceList();
        if (dualOpen) {
            if (deviceList != null && deviceList.size() > 0) {
                BigDataReporter2.dotEvent("oper_key", "16301001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "12301002");
            }
            // Turning on never asks for confirmation.
            setDeviceConnected(address, true);
        } else {
            if (deviceList != null && deviceList.size() > 0) {
                BigDataReporter2.dotEvent("oper_key", "16301002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "12301003");
            }
            // With showTip, the dialog is shown with an empty name, and the status is written only
            // if the user confirms. Returning here skips the primary-device lookup. If the UI is
            // already destroyed, the code goes on to that lookup instead.
            if (showTip && !isUiDestroy()) {
                getUi().showConfirmDialog("", (dialog, which) -> setDeviceConnected(address, false));
                return;
            }
            PdlDeviceInfo deviceNeedDisconnect = PairedDevicesManager.getInstance(address).findPrimaryDevice(true);
            // No primary device was found, so the status is turned off at once, with no dialog.
            if (deviceNeedDisconnect == PdlDeviceInfo.NULL_OBJECT) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "deviceNeedDisconnect: null", args);
                CompressLogger.instance().log(3, 5145, TAG, "deviceNeedDisconnect: null", args);
                setDeviceConnected(address, false);
            } else {
                Object[] args = {deviceNeedDisconnect.getPdlDeviceName()};
                LogUtils.logInfo(TAG, "deviceNeedDisconnect: %s", args);
                CompressLogger.instance().log(3, 5146, TAG, "deviceNeedDisconnect: %s", args);
                // A primary device exists, so turning off waits for the user to confirm in a
                // dialog that names it. If the UI is gone, nothing is written.
                if (!isUiDestroy()) {
                    getUi().showConfirmDialog(deviceNeedDisconnect.getPdlDeviceName(),
                        (dialog, which) -> setDeviceConnected(address, false));
                }
            }
        }
    }

    private void setDeviceConnected(String address, boolean dualOpen) {
        getModel().setDoubleConnectStatus(address, dualOpen);
    }
}
