/*
 * Drives the factory-reset screen: it forwards reset requests to a model it creates with itself as
 * the callback, and turns the results into view calls. A success result whose error code is 100000
 * moves the view into the resetting state, while any other code or a failure opens the error
 * dialog. A separate connection listener is registered for a device address under the TAG key and
 * reports data-channel state; a state of 0 tells the view the reset has finished. That signal only
 * arrives after startListening, and stopListening removes the registration.
 */
package com.huawei.audiodevicekit.factoryreset.presenter;

import com.huawei.audiodevicekit.audiobluetooth.constant.ConnectState;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.factoryreset.contract.FactoryResetPresenterContract;
import com.huawei.audiodevicekit.factoryreset.contract.FactoryResetView;
import com.huawei.audiodevicekit.factoryreset.model.FactoryResetModel;
import com.huawei.audiodevicekit.factoryreset.model.FactoryResetModelImpl;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 呈现类
 *
 */
public class FactoryResetPresenter extends ModelUiPresenter<FactoryResetView, FactoryResetModel>
        implements FactoryResetPresenterContract, FactoryResetModel.Callback {
    private static final String TAG = "FactoryResetPresenter";
    /**
     * Singleton device manager used to register and unregister the listener.
     */
    private final BluetoothDeviceManager bluetooth = BluetoothDeviceManager.getInstance();
    /**
     * Most callbacks here only log; onStateChanged is the one that drives the view.
     */
    private ConnectionEventListener listener = new ConnectionEventListener() {
        @Override
        public void onChannelState(int channelState) {
            Object[] args = {channelState};
            LogUtils.logInfo(TAG, "onDeviceHFPChanged => connection status%s", args);
            CompressLogger.instance().log(3, 5973, TAG,
                    "onDeviceHFPChanged => connection status%s", args);
        }

        @Override
        public void onDisconnectReason(String device, int state) {
            Object[] args = {state};
            LogUtils.logInfo(TAG, "onBondStateChanged state = %s", args);
            CompressLogger.instance().log(3, 5975, TAG, "onBondStateChanged state = %s", args);
        }

        @Override
        public void onStateChanged(int stateSocket) {
            Object[] args = {ConnectState.toString(stateSocket)};
            LogUtils.logInfo(TAG, "onDeviceDataChannelChanged state = %s", args);
            CompressLogger.instance().log(3, 5974, TAG,
                    "onDeviceDataChannelChanged state = %s", args);
            // State 0 is taken as the end of the reset; the destroyed check keeps a late event
            // from reaching a torn-down view.
            if (stateSocket == 0 && !isUiDestroy()) {
                getUi().showResetFinished();
            }
        }

        @Override
        public void onSocketState(int ACLState) {
            LogUtils.logDebug(TAG, " = acl connection status" + ACLState);
        }

        @Override
        public void onProfileState(int A2DPState) {
            Object[] args = {A2DPState};
            LogUtils.logInfo(TAG, "onDeviceA2DPChanged => connection status%s", args);
            CompressLogger.instance().log(3, 5972, TAG,
                    "onDeviceA2DPChanged => connection status%s", args);
        }
    };

    @Override
    public void startListening(String mac) {
        // Registers under TAG, the same key that stopListening uses to unregister.
        bluetooth.addDeviceCallback(mac, TAG, listener);
    }

    @Override
    public void onFailed(int error) {
        // A failure can arrive after the page is gone, e.g. a timeout once the user left.
        if (!isUiDestroy()) {
            getUi().showError(false, error);
        }
    }

    @Override
    public FactoryResetModel createModel() {
        // Passing this makes the presenter the receiver of the model's onSuccess and onFailed.
        return new FactoryResetModelImpl(this);
    }

    @Override
    public void onSuccess(ErrorCodeModel2 errorCodeModel) {
        int errorCode = errorCodeModel.getErrorCode();
        Object[] args = {errorCode};
        LogUtils.logInfo(TAG, "onFactoryResetRequestSuccess(factoryResetFunction)%s", args);
        CompressLogger.instance().log(3, 5976, TAG,
                "onFactoryResetRequestSuccess(factoryResetFunction)%s", args);
        // Only 100000 counts as accepted; for example, a result of 101002 goes to showError(false,
        // 101002), which picks a matching dialog title.
        if (errorCode == 100000) {
            getUi().showResetting();
        } else {
            getUi().showError(false, errorCode);
        }
    }

    @Override
    public void stopListening() {
        if (listener != null) {
            // Unregisters by TAG, not by device address.
            bluetooth.unregisterDevice(TAG);
        }
    }

    @Override
    public void requestFactoryReset(String deviceId) {
        getModel().requestFactoryReset(deviceId);
    }
}
