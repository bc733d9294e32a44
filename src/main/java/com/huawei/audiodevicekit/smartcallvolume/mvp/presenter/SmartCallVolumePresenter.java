/*
 * Presenter for the smart call volume screen: UI requests to read or change the on/off state go
 * straight to a SmartCallVolumeRepository created in createModel, whose Callback methods this
 * class implements. Each result is logged and, if the UI is still alive, posted to the main thread
 * before the matching SmartCallVolumeUi method is called. Separately, it watches the current
 * device's connection through the Bluetooth device manager and tells the UI when a link drops.
 * registerConnectListener and unregisterConnectListener must be called as a pair.
 */
package com.huawei.audiodevicekit.smartcallvolume.mvp.presenter;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.smartcallvolume.mvp.model.SmartCallVolumeModel;
import com.huawei.audiodevicekit.smartcallvolume.mvp.model.SmartCallVolumeRepository;
import com.huawei.audiodevicekit.smartcallvolume.mvp.view.SmartCallVolumeUi;
import com.huawei.audiodevicekit.smartcallvolume.mvp.view.SmartCallVolumeView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class SmartCallVolumePresenter extends ModelUiPresenter<SmartCallVolumeUi, SmartCallVolumeModel>
    implements SmartCallVolumeView, SmartCallVolumeModel.Callback {
    /**
     * Serves both as the log tag and as the view tag the listener is bound under; unregistering
     * unbinds by this same tag, so changing it here changes both sides.
     */
    private static final String TAG = "d";

    /**
     * Shared singleton instance; the listener added to it stays registered until
     * unregisterConnectListener unbinds it.
     */
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    // Notifies the UI when any of the device connections is reported as state 0 (disconnected)
    private ConnectionEventListener connectListener = new ConnectionEventListener() {
        @Override
        public void onSocketState(int state) {
            if (state == 0) {
                String tag = TAG;
                String msg = " = acl disconnected";
                LogUtils.logInfo(tag, msg);
                CompressLogger.instance().log(3, 7064, tag, msg);
                // Unlike the result callbacks below, this calls the UI directly on whatever thread
                // delivers the connection event, without posting to the main thread.
                if (!isUiDestroy()) {
                    getUi().onDeviceDisconnected();
                }
            }
        }

        @Override
        public void onChannelState(int state) {
            if (state == 0) {
                String tag = TAG;
                String msg = "hfp disconnect";
                LogUtils.logInfo(tag, msg);
                CompressLogger.instance().log(3, 7066, tag, msg);
                if (!isUiDestroy()) {
                    getUi().onDeviceDisconnected();
                }
            }
        }

        @Override
        public void onProfileState(int state) {
            if (state == 0) {
                String tag = TAG;
                String msg = "a2dp disconnect";
                LogUtils.logInfo(tag, msg);
                CompressLogger.instance().log(3, 7065, tag, msg);
                if (!isUiDestroy()) {
                    getUi().onDeviceDisconnected();
                }
            }
        }

        // Disconnect reasons and onStateChanged are ignored; only the three state-0 events above
        // reach the UI.
        @Override
        public void onDisconnectReason(String macAddress, int errorCode) {

        }

        @Override
        public void onStateChanged(int leaudio) {

        }
    };

    @Override
    public void registerConnectListener() {
        // Register and unregister each read the current address at call time, so both must run
        // while the same device is current for the unbind to match the bind.
        String curMac = getCurrentDeviceMac();
        String tag = TAG;
        String msg = "registerBTConnectStateLister curMac = %s";
        LogUtils.logInfo(tag, msg, BluetoothUtils.convertMac(curMac));
        CompressLogger.instance().log(3, 7058, tag, msg, BluetoothUtils.convertMac(curMac));
        bluetoothManager.addDeviceCallback(curMac, TAG, connectListener);
    }

    @Override
    public void unregisterConnectListener() {
        String curMac = getCurrentDeviceMac();
        String tag = TAG;
        String msg = "registerBTConnectStateLister curMac = %s";
        LogUtils.logInfo(tag, msg, BluetoothUtils.convertMac(curMac));
        CompressLogger.instance().log(3, 7059, tag, msg, BluetoothUtils.convertMac(curMac));
        bluetoothManager.unbindViewTag(curMac, TAG);
    }

    @Override
    public void setSmartVolumeState(String mac, boolean isOpen) {
        // Only delegates; the answer comes back later through onSmartGreetingStateResult.
        getModel().setSmartVolumeState(mac, isOpen);
    }

    @Override
    public void getSmartVolumeState(String mac) {
        // The answer arrives through onSupportSmartVolumeResult and, when the device is supported,
        // also through onSmartVolumeStateResult.
        getModel().getSmartVolumeState(mac);
    }

    @Override
    public void onSmartVolumeStateResult(String mac, boolean isOpen) {
        String tag = TAG;
        String msg = "onGetSmartVolumeStateResult = %s";
        LogUtils.logInfo(tag, msg, isOpen);
        CompressLogger.instance().log(3, 7061, tag, msg, isOpen);
        if (!isUiDestroy()) {
            ThreadUtils.runOnMainThread(() -> getUi().showSmartVolumeState(isOpen));
        }
    }

    @Override
    public void onSmartGreetingStateResult(String mac, boolean isOpen) {
        String tag = TAG;
        String msg = "onSetSmartGreetingStateResult = %s";
        LogUtils.logInfo(tag, msg, isOpen);
        CompressLogger.instance().log(3, 7062, tag, msg, isOpen);

        if (!isUiDestroy()) {
            // isOpen here is the flag the service reports for the set command, forwarded unchanged
            // to the UI.
            ThreadUtils.runOnMainThread(() -> getUi().onSetSmartGreetingStateResult(isOpen));
        }
    }

    @Override
    public void onSupportSmartVolumeResult(String mac, boolean isSupport) {
        String tag = TAG;
        String msg = "onSupportSmartVolume = %s";
        LogUtils.logInfo(tag, msg, isSupport);
        CompressLogger.instance().log(3, 7063, tag, msg, isSupport);
        if (!isUiDestroy()) {
            ThreadUtils.runOnMainThread(() -> getUi().showSupportSmartVolume(isSupport));
        }
    }

    @Override
    public SmartCallVolumeModel createModel() {
        // Passing this makes the presenter the repository's only callback target.
        return new SmartCallVolumeRepository(this);
    }
}
