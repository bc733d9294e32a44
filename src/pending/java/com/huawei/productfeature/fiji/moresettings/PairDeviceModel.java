/*
 * Sends the pairing function setting to the current device through MbbProtocolApi and turns the
 * reply into PairDeviceCallback calls. Each int argument becomes a nullable byte, with -1 meaning
 * the field is left out. A result of 0 reports status 0 with the command type, 2 reports status 1
 * with the pair type, and other results report nothing unless the error code is 100005.
 */
package com.huawei.productfeature.fiji.moresettings;

import com.huawei.audiodevicekit.audiobluetooth.api.common.callback.ResultCallback;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FunctionSetResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

public class PairDeviceModel implements Model {
    private static final String TAG = "l";

    /**
     * 调用配对功能设置
     *
     * @param pairCmdType 配对指令类型，-1表示不设置
     * @param type 配对类型，-1表示不设置
     * @param callback 配对结果上报接口，上报配对指令发送结果与配对过程状态上报
     */
    public void setPairDeviceFunction(int pairCmdType, int type, PairDeviceCallback callback) {
        Byte typeByte = null;
        // -1 becomes null; other values are narrowed to byte, so 2 stays 2 while values outside
        // -128..127 wrap.
        if (pairCmdType != -1) {
            typeByte = (byte) pairCmdType;
        }
        Byte typeByte2 = null;
        if (type != -1) {
            typeByte2 = (byte) type;
        }
        MbbProtocolApi.getInstance()
                .setFunctionSetting(getCurrentDeviceMac(), typeByte, typeByte2, new ResultCallback<FunctionSetResult>() {
                    @Override
                    public void onSuccess(FunctionSetResult functionSetResult) {
                        LogUtils.logDebug(TAG, "Result: " + functionSetResult.getResult());
                        switch (functionSetResult.getResult()) {
                            case 0:
                                // Carries pairCmdType back; startPair(2, -1) gives (0, 2).
                                callback.onPairStatusChanged(0, pairCmdType);
                                break;
                            case 2:
                                // Carries type back; startPair(2, -1) gives (1, -1).
                                callback.onPairStatusChanged(1, type);
                                break;
                            default:
                                break;
                        }
                        // Checked apart from the switch, so a result of 0 or 2 with this error
                        // code produces two callbacks.
                        if (functionSetResult.getErrorCode() == 100005) {
                            callback.onPairStatusChanged(100005, 100005);
                        }
                        LogUtils.logDebug(TAG, "set pair device function succeed");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "set pair device function failed");
                        callback.onPairFailed();
                    }
                });
    }

    /**
     * 配对回调接口
     *
     */
    public interface PairDeviceCallback {
        /**
         * 配对状态上报
         *
         * @param status 配对状态：0、1或错误码
         * @param type 状态类型
         */
        void onPairStatusChanged(int status, int type);

        /**
         * 配对失败
         */
        void onPairFailed();
    }
}
