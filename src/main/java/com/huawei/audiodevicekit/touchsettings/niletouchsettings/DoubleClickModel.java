/*
 * Sends double-tap settings commands for the current device through the shared MbbCommandSender
 * and reports the outcome back. queryDoubleClickFunction hands the caller's callback straight to
 * the sender. setDoubleClickFunction instead wraps its own ResultCallback, which logs the response
 * and turns it into a DoubleClickCallback call carrying the requested function. Both methods
 * address the device whose MAC was read once, when the model was built.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DoubleClickModel implements Model {
    private static final String TAG = "h";

    private final String deviceMac = getCurrentDeviceMac();

    /**
     * query DoubleClickFunction.
     *
     * @param callback callback.
     */
    public void queryDoubleClickFunction(ResultCallback<TouchKeyFunction> callback) {
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, false, callback);
    }

    /**
     * get result by setDoubleClickFunction.
     *
     * @param function function.
     * @param callback callback.
     */
    public void setDoubleClickFunction(int function, DoubleClickCallback callback) {
        // The int is narrowed to a byte for the command: 12 stays 12, while 255 becomes the signed
        // byte -1, whose bits are still 0xFF.
        MbbCommandSender.getInstance().setDoubleClickFunction(deviceMac, (byte) function, null, new ResultCallback<EarStatus>() {
            @Override
            public void onSuccess(EarStatus mixDoubleClickRsp) {
                LogUtils.logDebug(TAG,
                        "DoubleClickFunction isSuccess == " + mixDoubleClickRsp.isSuccess());
                LogUtils.logDebug(TAG,
                        "DoubleClickFunction result == " + mixDoubleClickRsp.getState());
                LogUtils.logDebug(TAG, "设置轻点两下方法成功");
                // Forwards the function that was requested, not one read from the response,
                // together with the response's success flag.
                callback.onSetSuccess(function, mixDoubleClickRsp.isSuccess());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "设置轻点两下方法失败");
                // The error code is dropped; the listener gets only the function that was being
                // set.
                callback.onSetFailed(function);
            }
        });
    }

    public interface DoubleClickCallback {
        /**
         * callback for set result while Failed.
         *
         * @param function function.
         */
        void onSetFailed(int function);

        /**
         * callback for set result while Success.
         *
         * @param function function.
         * @param success success.
         */
        void onSetSuccess(int function, boolean success);
    }

}
