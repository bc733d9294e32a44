/*
 * Connects a function-settings screen with its repository. Calls from the screen go straight to
 * the repository: raw and callback-carrying commands, sendAndReceive requests, the connect-time
 * volume check, and listener registration. Repository callbacks are posted to the UI thread and
 * dropped once the UI is destroyed. onActivityResult reads the outcome of the music privacy and
 * song-recognition agreement screen from the returned Intent.
 */
package com.huawei.audiodevicekit.touchsettings.presenter2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.touchsettings.contract.FunctionResultListener;
import com.huawei.audiodevicekit.touchsettings.contract.FunctionView;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepositoryImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class FunctionPresenter extends ModelUiPresenter<FunctionResultListener, FunctionRepository> implements FunctionView, FunctionRepository.FunctionCallback {
    @Override
    public void onItemState(final int item, final boolean enable) {
        // isUiDestroy is checked before posting, and each repository callback below follows the
        // same pattern.
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onFunctionChanged(item, enable));
        }
    }

    @Override
    public void onActivityResult(@Nullable Intent data, int resultCode) {
        LogUtils.d("FunctionPresenter", "resultCode = " + resultCode);
        // A cancelled result or a null Intent is ignored, and the UI gets no callback.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra yields -1, which reaches the default branch and counts as agreement.
            int errorCode = data.getIntExtra("permissionRes", -1);
            switch (errorCode) {
                // The three listed codes only log the reason: region not supported for song
                // recognition, music privacy terms not accepted, or song-recognition terms not
                // accepted. The UI hears nothing.
                case 980001:
                    LogUtils.d("FunctionPresenter", "error code : 980001 --> 当前地区不支持听歌识曲");
                    break;
                case 980002:
                    LogUtils.d("FunctionPresenter", "error code : 980002 --> 未同意音乐隐私协议");
                    break;
                case 980101:
                    LogUtils.d("FunctionPresenter", "error code : 980101 --> 未同意听歌识曲协议");
                    break;
                // Any other code, including 0 and -1, is treated as agreement to both sets of
                // terms.
                default:
                    LogUtils.d("FunctionPresenter", "--> 用户同意了音乐隐私协议及听歌识曲协议");
                    if (!isUiDestroy()) {
                        getUi().onPrivacyAgreed();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDataReceived(byte[] data, int method, int eq, boolean result) {
        // Arguments pass through unchanged, and the repository does the sending.
        getModel().sendCommandWithCallback(data, method, eq, result);
    }

    @Override
    public void onFunctionData(QuadIntResult data) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onMbbStatus(data));
        }
    }

    @Override
    public void onRawData(byte[] data) {
        getModel().sendCommand(data);
    }

    @Override
    public void onFunctionResult(int resultCode, boolean flag, boolean result, String data) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onFunctionResult(resultCode, flag, result, data));
        }
    }

    @Override
    public void onFunctionError(String errorMessage) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onError(errorMessage));
        }
    }

    @Override
    public void onNoData() {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onRefreshData());
        }
    }

    @Override
    public void onFunctionState(final boolean state) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onLoading(state));
        }
    }

    @Override
    public void dismissLoading() {
        // Registers under the tag "FunctionPresenter". release unregisters the same tag, so
        // both strings must match.
        getModel().registerListener("FunctionPresenter");
    }

    @Override
    public void release() {
        getModel().unregisterListener("FunctionPresenter");
    }

    @Override
    public void onVolumeAdjustState(boolean enable) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onEnabled(enable));
        }
    }

    @Override
    public FunctionRepository createModel() {
        // The repository gets this presenter as its callback, which is how the callback methods
        // above are reached.
        return new FunctionRepositoryImpl(this);
    }

    @Override
    public void onConnected() {
        // Connecting only asks the repository to check volume adjustment; nothing is shown from
        // here.
        getModel().checkVolumeAdjust();
    }

    @Override
    public void requestData(byte[] data, boolean willSleep, boolean resetTime) {
        getModel().sendAndReceive(data, willSleep, resetTime);
    }
}
