/*
 * Connects the big-volume view to the repository: view requests pass straight to the model, and
 * model callbacks are logged and posted to the UI thread unless the view is already destroyed.
 * createModel passes the presenter itself as the repository callback, so the repository's notify
 * listener drives these callback methods. A separate connection listener, added and removed under
 * the current device address and TAG, tells the view about a disconnection when a socket, channel
 * or profile state reports 0. The device address is read once in the constructor.
 */
package com.huawei.audiodevicekit.bigvolume.presenter;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigvolume.model.BigVolumeModel;
import com.huawei.audiodevicekit.bigvolume.model.BigVolumeRepository;
import com.huawei.audiodevicekit.bigvolume.view.BigVolumePresenter;
import com.huawei.audiodevicekit.bigvolume.view.BigVolumeView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * BigVolumePresenterImpl
 */
public class BigVolumePresenterImpl extends ModelUiPresenter<BigVolumeView, BigVolumeModel>
    implements BigVolumePresenter, BigVolumeModel.BigVolumeModelCallback {
    private static final String TAG = "d";

    private final String macAddress;

    /**
     * The three handlers below act only on a state of 0; other values, and the state-changed and
     * disconnect-reason callbacks, are ignored. Unlike the model callbacks, these handlers call
     * the view directly rather than posting to the UI thread.
     */
    private final ConnectionEventListener connectListener = new ConnectionEventListener() {
        @Override
        public void onStateChanged(int state) {

        }

        @Override
        public void onSocketState(int state) {
            if (state == 0) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, " = acl disconnected", args);
                CompressLogger.instance().log(3, 6701, TAG, " = acl disconnected", args);
                if (!isUiDestroy()) {
                    getUi().onDisconnected();
                }
            }
        }

        @Override
        public void onChannelState(int state) {
            if (state == 0) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "hfp disconnect", args);
                CompressLogger.instance().log(3, 6703, TAG, "hfp disconnect", args);
                if (!isUiDestroy()) {
                    getUi().onDisconnected();
                }
            }
        }

        @Override
        public void onProfileState(int state) {
            if (state == 0) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "a2dp disconnect", args);
                CompressLogger.instance().log(3, 6702, TAG, "a2dp disconnect", args);
                if (!isUiDestroy()) {
                    getUi().onDisconnected();
                }
            }
        }

        @Override
        public void onDisconnectReason(String equipmentAddr, int reasonCode) {

        }
    };

    public BigVolumePresenterImpl() {
        // Final, so registerConnectListener and unregisterConnectListener always pass the same
        // address and TAG.
        this.macAddress = getCurrentDeviceMac();
    }

    @Override
    public void setBigVolumeState(String address, boolean state) {
        // Forwards unchanged; the repository picks the new or legacy command from the shared flag.
        getModel().setBigVolumeState(address, state);
    }

    @Override
    public void onSetBigVolumeStateResult(String address, boolean result) {
        Object[] args = {result};
        LogUtils.logInfo(TAG, "onSetBigVolumeStateResult = %s", args);
        CompressLogger.instance().log(3, 6699, TAG, "onSetBigVolumeStateResult = %s", args);
        // The destroyed check runs before posting; the posted task does not check again.
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onSetBigVolumeResult(result));
    }

    @Override
    public void registerConnectListener() {
        // convertMac is used only for the log line; the raw address is what gets registered.
        Object[] args = {BluetoothUtils.convertMac(this.macAddress)};
        LogUtils.logInfo(TAG, "registerBTConnectStateLister curMac = %s", args);
        CompressLogger.instance().log(3, 6696, TAG, "registerBTConnectStateLister curMac = %s", args);
        BluetoothDeviceManager.getInstance().addDeviceCallback(this.macAddress, TAG, this.connectListener);
    }

    @Override
    public BigVolumeModel createModel() {
        // The repository registers its own notify listener in its constructor, so each model
        // created here adds a listener for the current device.
        return new BigVolumeRepository(this);
    }

    @Override
    public void unregisterConnectListener() {
        Object[] args = {BluetoothUtils.convertMac(this.macAddress)};
        LogUtils.logInfo(TAG, "registerBTConnectStateLister curMac = %s", args);
        CompressLogger.instance().log(3, 6697, TAG, "registerBTConnectStateLister curMac = %s", args);
        // Removes by the same address and TAG pair that registerConnectListener used.
        BluetoothDeviceManager.getInstance().unbindViewTag(this.macAddress, TAG);
    }

    @Override
    public void onSupportBigVolume(String address, boolean support) {
        Object[] args = {support};
        LogUtils.logInfo(TAG, "onSupportBigVolume = %s", args);
        CompressLogger.instance().log(3, 6700, TAG, "onSupportBigVolume = %s", args);
        if (isUiDestroy()) {
            return;
        }
        // Every repository path that calls this passes false, so the view is only ever told the
        // feature is unsupported.
        ThreadUtils.runOnUiThread(() -> getUi().onSupportBigVolume(support));
    }

    @Override
    public void queryBigVolumeState(String macAddress) {
        // The parameter shadows the field; the passed address is used both for the query and for
        // onNewStateResult.
        getModel().queryBigVolumeState(macAddress);
    }

    @Override
    public void onGetBigVolumeStateResult(String address, boolean state) {
        Object[] args = {state};
        LogUtils.logInfo(TAG, "onGetBigVolumeStateResult = %s", args);
        CompressLogger.instance().log(3, 6698, TAG, "onGetBigVolumeStateResult = %s", args);
        if (isUiDestroy()) {
            return;
        }
        // Posted so the view is updated on the UI thread, whichever thread delivered the
        // notification.
        ThreadUtils.runOnUiThread(() -> getUi().onBigVolumeStateResult(state));
    }

    /**
     * Empty: the repository's report of which command set is in use is not passed on to the view.
     */
    @Override
    public void onNewStateResult(String address, boolean support) {

    }
}
