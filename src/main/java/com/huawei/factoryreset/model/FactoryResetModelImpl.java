/*
 * Requests the device's error status over the MBB protocol API for the current device's MAC and
 * hands the outcome to the callback given at construction. Success forwards the whole
 * ErrorCodeModel and failure forwards only an error code, so the creator of the model, here the
 * presenter, receives the result of the reset request.
 */
package com.huawei.factoryreset.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;

/**
 * FactoryResetModel implement FactoryResetModel interface
 */
public class FactoryResetModelImpl implements FactoryResetModel {
    private FactoryResetCallback mCallback;

    /**
     * FactoryResetModelImpl construct
     *
     * @param callback FactoryReset callback
     */
    public FactoryResetModelImpl(FactoryResetCallback callback) {
        // Stored once and used in both result branches, so it must be non-null by the time a
        // result arrives.
        this.mCallback = callback;
    }

    @Override
    public void requestReset() {
        MbbProtocolApi.getInstance().getErrorStatus(getCurrentDeviceMac(), new ResultCallback<ErrorCodeModel>() {
            @Override
            public void onSuccess(ErrorCodeModel data) {
                mCallback.onResetSuccess(data);
            }

            @Override
            public void onFailed(int errorCode) {
                mCallback.onResetFailed(errorCode);
            }
        });
    }
}
