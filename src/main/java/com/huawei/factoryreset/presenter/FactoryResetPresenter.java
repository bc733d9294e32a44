/*
 * Drives the factory reset flow between the activity and the model, and is also the model's result
 * callback. requestReset goes through the model. onResetSuccess either marks the reset as accepted
 * (type 1) and shows the doing view, or shows the error dialog, and it reports the code in both
 * cases. A device bus listener registered for one MAC moves the type from 1 to 2 when that device
 * disconnects and shows the done view. The activity reads the type and the done flag to save its
 * state and to decide when to open Bluetooth settings.
 */
package com.huawei.factoryreset.presenter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.factoryreset.contract.FactoryResetContract;
import com.huawei.factoryreset.contract.FactoryResetView;
import com.huawei.factoryreset.model.FactoryResetModel;
import com.huawei.factoryreset.model.FactoryResetModelImpl;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

/**
 * FactoryResetPresenter for check, dialog and error prompt
 */
public class FactoryResetPresenter extends ModelUiPresenter<FactoryResetView, FactoryResetModel>
    implements FactoryResetContract, FactoryResetModel.FactoryResetCallback {
    private static final String TAG = "FactoryResetPresenter";

    private IDeviceConnectListener connectListener;

    /**
     * -1 means no reset has been accepted yet. Type 1 is set by onResetSuccess and type 2 by the
     * disconnect listener, and the activity saves and restores this value.
     */
    private int resetType = -1;

    /**
     * Set by the activity when it finishes after completion. The activity's onDestroy checks it so
     * that Bluetooth settings are not opened a second time.
     */
    private boolean factoryResetDone;

    @Override
    public FactoryResetModel createModel() {
        return new FactoryResetModelImpl(this);
    }

    @Override
    public void onResetSuccess(ErrorCodeModel errorCodeModel) {
        int errorCode = errorCodeModel.getErrorCode();
        LogUtils.logInfo(TAG, "onFactoryResetRequestSuccess(factoryResetFunction)%s", errorCode);
        CompressLogger.instance().log(3, 4051, TAG, "onFactoryResetRequestSuccess(factoryResetFunction)%s", errorCode);
        // 100000: the device accepted the reset request
        if (errorCode == 100000) {
            setResetType(1);
            getUi().showDoingView();
        } else {
            // Any other code, for example 101002, leaves the type unchanged and shows the dialog
            // in non-retry mode with that code selecting the title.
            getUi().showResetDialog(false, errorCode);
        }
        // Reported for accepted and rejected codes alike.
        reportErrorCode(errorCode);
    }

    @Override
    public void onResetFailed(int errorCode) {
    }

    @Override
    public void requestReset() {
        getModel().requestReset();
    }

    private void reportErrorCode(int errorCode) {
        BigDataReporter2.dotEvent("20310005", String.valueOf(errorCode));
    }

    @Override
    public int getResetType() {
        return resetType;
    }

    @Override
    public void setResetType(int type) {
        resetType = type;
    }

    @Override
    public void registerConnectListener(String deviceMac) {
        connectListener = new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String device, DeviceInfo deviceInfo) {
                // Only events for the MAC passed in are handled, and none once the UI is
                // destroyed. An empty device string is ignored.
                if (!isUiDestroy() && !TextUtils.isEmpty(device) && device.equals(deviceMac)) {
                    setDeviceDisconnected(false);
                }
            }

            @Override
            public void onDevBtConnected(String device, String extra) {

            }

            @Override
            public void onDevDisConnected(String device, String extra) {
                LogUtils.logInfo(TAG, "registerBTConnectStateLister onDevDisConnected");
                CompressLogger.instance().log(3, 4052, TAG, "registerBTConnectStateLister onDevDisConnected");
                // A disconnect of the target device after it accepted the reset is taken as the
                // reset finishing: the type moves to 2 and the done view is shown.
                if (!isUiDestroy() && !TextUtils.isEmpty(device) && device.equals(deviceMac)) {
                    setDeviceDisconnected(true);
                    if (getResetType() == 1) {
                        setResetType(2);
                        getUi().showDoneView();
                    }
                }
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig config) {

            }
        };
        // Registered under TAG, which is the same key unregisterConnectListener later uses to
        // remove it.
        DeviceConnectSoftBus.getInstance2().registerListener(TAG, connectListener);
    }

    /**
     * Hook called when the device connection changes; does nothing here.
     *
     * @param disconnected whether the device is disconnected
     */
    public void setDeviceDisconnected(boolean disconnected) {

    }

    @Override
    public void unregisterConnectListener() {
        // Removal is skipped when this presenter never registered a listener.
        if (connectListener != null) {
            DeviceConnectSoftBus.getInstance2().unregisterListener(TAG);
        }
    }

    @Override
    public void openBluetoothSettings(Context context) {
        // A null context does nothing. Otherwise the system Bluetooth settings page is started
        // through startActivitySafely.
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            BaseUtils.getInstance().startActivitySafely(context, intent);
        }
    }

    @Override
    public boolean isFactoryResetDone() {
        return factoryResetDone;
    }

    @Override
    public void setFactoryResetDone(boolean factoryResetDone) {
        this.factoryResetDone = factoryResetDone;
    }
}
