/*
 * Handles commands that carry a protocol "code" string; ProtocolSelector picks this class over
 * BroadcastMethod whenever that string is non-empty. The one handled code, "2b2e", turns a
 * dual-connection feature on or off for a device through MbbProtocolApi. The result arrives
 * asynchronously and is passed back under the caller's key with asyncCallback, inherited from
 * AsyncMethodPool.
 */
package com.huawei.audioaccessoryservice.method;

import android.os.Bundle;
import android.util.Log;

import com.huawei.audioaccessoryservice.asyncmethod.AsyncMethodPool;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

/**
 * MbbProtocolMethod
 */
public class MbbProtocolMethod extends AsyncMethodPool implements CommandMethod {
    private static final String TAG = "AudioBroadcastManager";

    /**
     * Reports only through the callback given to setFeatureEnabled. The result is therefore
     * delivered after this method returns, whenever MbbProtocolApi calls back.
     */
    private void setDualConnAbility(String key, byte action, Bundle params) {
        String mac = params.getString("mac");
        // An empty or missing MAC ends the call with a warning and no callback to the client.
        if (StringUtils.isEmpty(mac)) {
            LogUtils.warn(TAG, "setDualConnAbility mac null");
            CompressLogger.instance()
                    .log(
                            Log.WARN,
                            2123,
                            TAG,
                            "setDualConnAbility mac null");
            return;
        }
        // A missing "isOpen" reads as false, so such a request turns the feature off.
        boolean isOpen = params.getBoolean("isOpen");
        MbbProtocolApi.getInstance()
                .setFeatureEnabled(
                        mac,
                        isOpen,
                        new ResultCallback<ErrorCodeModel>() {
                            @Override
                            public void onSuccess(ErrorCodeModel errorCodeModel) {
                                LogUtils.debug(TAG, "setDualConnAbility onSuccess");
                                CompressLogger.instance()
                                        .log(
                                                Log.DEBUG,
                                                2132,
                                                TAG,
                                                "setDualConnAbility onSuccess");
                                Bundle mRet = new Bundle();
                                mRet.putBoolean("is_success", true);
                                asyncCallback(key, action, mRet);
                            }

                            @Override
                            public void onFailed(int errorCode) {
                                LogUtils.debug(
                                        TAG,
                                        "setDualConnAbility onFailed errorCode=%s",
                                        errorCode);
                                CompressLogger.instance()
                                        .log(
                                                Log.DEBUG,
                                                2133,
                                                TAG,
                                                "setDualConnAbility onFailed errorCode=%s",
                                                errorCode);
                                Bundle mRet = new Bundle();
                                mRet.putBoolean("is_success", false);
                                asyncCallback(key, action, mRet);
                            }
                        });
    }

    @Override
    public void callMethod(String key, byte method, Bundle args) {
        String code = args.getString("code");
        if (StringUtils.isEmpty(code)) {
            LogUtils.warn(TAG, "MbbProtocolMethod callMethod null");
            CompressLogger.instance()
                    .log(
                            Log.WARN,
                            2122,
                            TAG,
                            "MbbProtocolMethod callMethod null");
            return;
        }
        // Codes other than "2b2e" are ignored and produce no callback.
        switch (code) {
            case "2b2e":
                setDualConnAbility(key, method, args);
                break;
            default:
                break;
        }
    }

}
