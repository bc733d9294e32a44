/*
 * Implements the touch-setting repository on top of MbbProtocolApi, passing getCurrentDeviceMac()
 * with each request. Asynchronous answers go to the single TouchSettingCallback given to the
 * constructor. getFunction builds a query from a ContentBean with TouchCommandUtils and reports
 * the parsed function with that same bean. setHoldFunction writes a value and, on success, calls
 * getFunction so the callback sees the stored result. Song-recognition support is reported as one
 * boolean that combines the device capability with checks from MusicApiHelper. The left/right and
 * control-info calls pass their ResultCallback straight through.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import android.util.Log;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FunctionSetResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music.SongRecognitionState;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.thirdparty.MusicApiHelper;

public class TouchSettingRepositoryImpl implements TouchSettingRepository {
    private static final String TAG = "TouchSettingRepository";
    /**
     * Used without null checks in every handler, so the constructor argument must not be null or
     * handlers fail with a NullPointerException.
     */
    private TouchSettingCallback callback;

    public TouchSettingRepositoryImpl(TouchSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void checkSongRecognitionCap() {
        MbbProtocolApi.getInstance().getSongRecognitionState(getCurrentDeviceMac(), (byte) 2,
                new ResultCallback<SongRecognitionState>() {
                    @Override
                    public void onSuccess(SongRecognitionState result) {
                        if (result != null) {
                            LogUtils.logDebug("TouchSettingRepository",
                                    "checkSongRecognitionCap:" + result.getCap());
                            // Support needs all three: MusicApiHelper.isSupport, supportHumSearch,
                            // and a device cap of exactly 1. For example, cap 1 without hum search
                            // reports false.
                            if (MusicApiHelper.isSupport(BaseUtils.getInstance().getContext())
                                    && MusicApiHelper.supportHumSearch(BaseUtils.getInstance().getContext())
                                    && result.getCap() == 1) {
                                callback.onSongRecognitionChecked(true);
                            } else {
                                callback.onSongRecognitionChecked(false);
                            }
                        } else {
                            // A null result, like a failure below, is reported as unsupported
                            // rather than dropped.
                            callback.onSongRecognitionChecked(false);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "checkSongRecognitionCap onFailed == %s", String.valueOf(errorCode));
                        CompressLogger.instance()
                                .log(5, 2483, TAG, "checkSongRecognitionCap onFailed == %s", String.valueOf(errorCode));
                        callback.onSongRecognitionChecked(false);
                    }
                });
    }

    @Override
    public void getFunction(ContentBean contentBean) {
        byte[] buildData = TouchCommandUtils.buildCommand(contentBean);
        // When no command can be built for this entry, nothing is sent and the callback is never
        // called.
        if (buildData == null) {
            return;
        }
        MbbProtocolApi.getInstance().sendCommand(getCurrentDeviceMac(), buildData, 3000, new ByteResultCallback() {
            @Override
            public void onFailed(int error) {
                LogUtils.logError(TAG, "getFunction onFailed  %s", String.valueOf(error));
                CompressLogger.instance().log(Log.WARN, 2465, TAG, "getFunction onFailed  %s", String.valueOf(error));
            }

            @Override
            public void onSuccess(byte[] data) {
                // The same contentBean is handed back with the result so the listener knows which
                // entry was loaded.
                TouchSettingsBaseFunction doubleClickFunction = MbbMessageCodec.parseDoubleClickFunction(data);
                LogUtils.logInfo(TAG, "%s Left == %s right = %s", contentBean.getType(), doubleClickFunction.getLeft(),
                        doubleClickFunction.getRight());
                CompressLogger.instance()
                        .log(Log.DEBUG, 2464, TAG, "%s Left == %s right = %s", contentBean.getType(),
                                doubleClickFunction.getLeft(), doubleClickFunction.getRight());
                callback.onFunctionLoaded(doubleClickFunction, contentBean);
            }
        });
    }

    @Override
    public void setLeftOrRightFunction(boolean isLeft, int function, ResultCallback<Integer> resultCallback) {
        // Exactly one side carries the value and the other is null. For example, isLeft true with
        // function 3 sends left 3 and right null. The int is cast to a byte, so values above 127
        // wrap.
        MbbProtocolApi.getInstance().setNoiseControl(getCurrentDeviceMac(), isLeft ? (byte)function : null,
                !isLeft ? (byte)function : null, resultCallback);
    }

    @Override
    public void getAncControlInfo(ResultCallback<ANCControlInfo> resultCallback) {
        MbbProtocolApi.getInstance().getAncControlInfo(getCurrentDeviceMac(), resultCallback);
    }

    @Override
    public void setHoldFunction(ContentBean contentBean, int checkedId) {
        // checkedId is narrowed to a byte. A null build result means nothing is sent and no
        // callback fires.
        byte[] data = TouchCommandUtils.buildCommandWithByte(contentBean, (byte)checkedId);
        if (data == null) {
            return;
        }
        MbbProtocolApi.getInstance().setFunctionSwitch(getCurrentDeviceMac(), data,
                new ResultCallback<FunctionSetResult>() {
                    @Override
                    public void onSuccess(FunctionSetResult result) {
                        LogUtils.logDebug(TAG, contentBean.getType() + "setHoldFunction onSuccess  " + checkedId);
                        // Re-reads the function after a successful write so onFunctionLoaded
                        // reports what the device now holds. A failed write only logs, and the
                        // listener hears nothing.
                        getFunction(contentBean);
                    }

                    @Override
                    public void onFailed(int error) {
                        LogUtils.logError(TAG, "%ssetHoldFunction onFailed  %s", contentBean.getType(), error);
                        CompressLogger.instance().log(Log.WARN, 2469, TAG, "%ssetHoldFunction onFailed  %s",
                                contentBean.getType(), error);
                    }
                });
    }
}
