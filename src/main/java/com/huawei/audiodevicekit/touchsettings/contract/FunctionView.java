/*
 * Presenter-side contract for touch functions: connection, data requests carrying raw request
 * bytes, received or raw replies, dismissing loading, activity results and release.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface FunctionView extends PresenterContract {
    void onConnected();

    void requestData(byte[] appData, boolean notUseScreen, boolean shouldReadInit);

    void onDataReceived(byte[] value, int serviceId, int dataId, boolean isSuccess);

    void onRawData(byte[] value);

    void release();

    void dismissLoading();

    void onActivityResult(@Nullable Intent data, int resultCode);
}
