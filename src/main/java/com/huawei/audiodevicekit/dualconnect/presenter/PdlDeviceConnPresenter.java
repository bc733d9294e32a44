/*
 * Handles connect, disconnect and related actions for the devices paired with one headset mac. The
 * action repository is fetched per mac. createModel registers this presenter as one of its
 * callbacks, and onUiUnready removes it. Each click callback reaches the view only while the UI is
 * alive. connectDevice and connectDeviceWithDisconnect first check the paired-devices manager for
 * a connection already in progress, then ask the user to confirm before acting. When dual connect
 * is enabled, they also change the target's auto-connect and audio auto-switch settings through a
 * separate auto-connect repository.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.pdl.DeviceActionApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlAutoConnSetApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlAutoConnSetRepository;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceConnRepository;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceActionView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.contract.BasePresenter;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * single device connect and disconnect presenter
 */
public class PdlDeviceConnPresenter extends ModelUiPresenter<DeviceActionView, DeviceActionApi>
    implements BasePresenter, DeviceActionApi.DeviceActionCallback {
    /**
     * Headset mac. It keys both the repository lookup and every paired-devices manager lookup.
     */
    private String deviceMac;

    /**
     * Created with the presenter, but used only when dualConnectEnabled is true, to change
     * settings for the target device.
     */
    private PdlAutoConnSetApi dualConnectModel = new PdlAutoConnSetRepository();

    /**
     * Set at construction. It decides whether the connect flows also change the auto-connect and
     * audio auto-switch settings.
     */
    private boolean dualConnectEnabled;

    /**
     * Initialize model
     *
     * @param deviceMac device mac address
     * @param dualConnectEnabled whether dual connect is enabled
     */
    public PdlDeviceConnPresenter(String deviceMac, boolean dualConnectEnabled) {
        this.deviceMac = deviceMac;
        this.dualConnectEnabled = dualConnectEnabled;
    }

    @Override
    public DeviceActionApi createModel() {
        // Here and in onUiUnready the repository is looked up by the same mac, so the removal
        // targets the same lookup as this registration.
        PdlDeviceConnRepository connRepository = PdlDeviceConnRepository.getInstance(deviceMac);
        connRepository.addCallback(this);
        return connRepository;
    }

    @Override
    public void onUiUnready(DeviceActionView ui) {
        super.onUiUnready(ui);
        PdlDeviceConnRepository connRepository = PdlDeviceConnRepository.getInstance(deviceMac);
        connRepository.removeCallback(this);
    }

    /**
     * Disconnect action
     */
    public void disconnectAll() {
        getModel().onRefresh();
    }

    @Override
    public void onConnectClicked(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onConnectClicked(deviceInfo);
    }

    @Override
    public void onDisconnectClicked(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onDisconnectClicked(deviceInfo);
    }

    @Override
    public void onUnpairClicked(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onUnpairClicked(deviceInfo);
    }

    @Override
    public void onAutoConnectToggled(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onAutoConnectToggled(deviceInfo);
    }

    @Override
    public void onSwitchChanged(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onSwitchChanged(deviceInfo);
    }

    /**
     * Connect to target pdl device
     *
     * @param deviceInfo pdl device
     */
    public void connectDevice(PdlDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        PdlDeviceInfo connectingDevice =
            PairedDevicesManager.getInstance(deviceMac).getConnectingDevice();
        // If a device other than NULL_OBJECT is already connecting, its name is shown in a toast
        // and the method stops. If the UI is destroyed, this check is passed over, but the dialog
        // below is skipped too, so nothing happens.
        if (!(connectingDevice == PdlDeviceInfo.NULL_OBJECT) && !isUiDestroy()) {
            getUi().showToast(connectingDevice.getPdlDeviceName());
            return;
        }
        if (!isUiDestroy()) {
            // Nothing changes until the user confirms. With dual connect on, auto-connect and
            // audio auto-switch are turned off for the target before showDeviceDetail is reached.
            // Without dual connect, showDeviceDetail runs at once.
            getUi().showWarningDialog(deviceInfo.getPdlDeviceName(), (dialog, which) -> {
                if (dualConnectEnabled) {
                    dualConnectModel.notAllowAutoConnect(deviceInfo.getPdlDeviceAddr());
                    dualConnectModel.setAudioAutoSwitchState(deviceInfo.getPdlDeviceAddr(), false);
                    // Runs 200 ms after the auto connect settings were changed
                    ThreadUtils.schedule(() -> {
                        getModel().showDeviceDetail(deviceInfo);
                    }, 200L, TimeUnit.MILLISECONDS);
                } else {
                    getModel().showDeviceDetail(deviceInfo);
                }
            });
        }
    }

    /**
     * Show dialog and then connect and disconnect device
     *
     * @param deviceInfo to be connected device
     */
    public void connectDeviceWithDisconnect(final PdlDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        PdlDeviceInfo connectingDevice =
            PairedDevicesManager.getInstance(deviceMac).getConnectingDevice();
        if (!(connectingDevice == PdlDeviceInfo.NULL_OBJECT) && !isUiDestroy()) {
            getUi().showToast(connectingDevice.getPdlDeviceName());
            return;
        }
        PdlDeviceInfo primaryDevice =
            PairedDevicesManager.getInstance(deviceMac).getPrimaryDevice();
        // This value is only logged. The preference is read again inside the dialog callback, when
        // the user confirms.
        Object[] openedArgs = {PairedDevicesManager.getInstance(deviceMac).isPreferLast()};
        LogUtils.logInfo("PdlDeviceConnPresenter", "isDualConnectOpened: %s", openedArgs);
        CompressLogger.instance().log(3, 5058, "PdlDeviceConnPresenter", "isDualConnectOpened: %s", openedArgs);
        // With no primary device, the target is selected at once with no dialog. When dual connect
        // is on, its auto-connect and audio auto-switch are enabled first.
        if (primaryDevice == PdlDeviceInfo.NULL_OBJECT) {
            Object[] args = new Object[0];
            LogUtils.logInfo("PdlDeviceConnPresenter", "deviceNeedDisconnect: null", args);
            CompressLogger.instance().log(3, 5059, "PdlDeviceConnPresenter", "deviceNeedDisconnect: null", args);
            if (dualConnectEnabled) {
                dualConnectModel.allowAutoConnect(deviceInfo.getPdlDeviceAddr());
                dualConnectModel.setAudioAutoSwitchState(deviceInfo.getPdlDeviceAddr(), true);
            }
            getModel().onDeviceSelectedAction(deviceInfo);
            return;
        }
        Object[] args = new Object[0];
        LogUtils.logInfo("PdlDeviceConnPresenter", "deviceNeedDisconnect", args);
        CompressLogger.instance().log(3, 5060, "PdlDeviceConnPresenter", "deviceNeedDisconnect", args);
        if (!isUiDestroy()) {
            // A primary device exists, so the dialog names both the target and the primary. On
            // confirm, the primary gets showDeviceDetail only if the manager prefers the last
            // device at that moment. Then the target's settings are enabled if dual connect is on,
            // and the target is selected. If the UI is gone, nothing happens.
            getUi().showMessageDialog(deviceInfo.getPdlDeviceName(),
                primaryDevice.getPdlDeviceName(), (dialog, which) -> {
                    if (PairedDevicesManager.getInstance(
                        deviceMac).isPreferLast()) {
                        getModel().showDeviceDetail(primaryDevice);
                    }
                    if (dualConnectEnabled) {
                        dualConnectModel.allowAutoConnect(deviceInfo.getPdlDeviceAddr());
                        dualConnectModel
                            .setAudioAutoSwitchState(deviceInfo.getPdlDeviceAddr(), true);
                    }
                    getModel().onDeviceSelectedAction(deviceInfo);
                });
        }
    }

    @Override
    public void onSettingsClicked(PdlDeviceInfo deviceInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onSettingsClicked(deviceInfo);
    }
}
