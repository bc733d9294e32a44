package com.huawei.audiodevicekit.touchsettings.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Manages double-tap gesture operations for touch settings.
 */
public class DoubleClickRepository implements Model {
    private static final String logTag = "e";
    /**
     * Captured once at construction, so this repository keeps addressing the device that was
     * current when it was built.
     */
    private final String mac;

    /**
     * Callback for double-tap gesture operations.
     */
    public interface DoubleClickCallback {
        void onDoubleClickSet(int leftDouble, int rightDouble, boolean status);
        void onDoubleClickFailed();
    }

    public DoubleClickRepository() {
        this.mac = getCurrentDeviceMac();
    }

    /**
     * Retrieves the current double-tap settings.
     *
     * @param callback invoked with touch key function results
     */
    public void getDoubleClick(ResultCallback<TouchKeyFunction> callback) {
        // The false flag is passed through unchanged, and the result goes straight to the caller's
        // callback.
        MbbCommandSender.getInstance().queryDoubleClickFunction(mac, false, callback);
    }

    /**
     * Sets double-tap function for left and right ears.
     *
     * @param leftDouble  left ear double-tap function
     * @param rightDouble right ear double-tap function
     * @param callback    DoubleClickCallback to notify the result
     */
    public void setDoubleClick(int leftDouble, int rightDouble, DoubleClickCallback callback) {
        // Success reports back the requested left and right values, not values read from the
        // reply. Failure drops the error code.
        MbbCommandSender.getInstance().setDoubleClick(mac, leftDouble, rightDouble, new ResultCallback<EarStatus>() {
            @Override
            public void onSuccess(EarStatus earStatus) {
                LogUtils.logDebug(logTag, "DoubleClickFunction isSuccess == " + earStatus.isSuccess());
                LogUtils.logDebug(logTag, "DoubleClickFunction result == " + earStatus.getState());

                LogUtils.logDebug(logTag, "设置轻点两下方法成功");
                // This runs even when isSuccess is false; the reply's flag is passed as status for
                // the callback to judge.
                callback.onDoubleClickSet(leftDouble, rightDouble, earStatus.isSuccess());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(logTag, "设置轻点两下方法失败");
                callback.onDoubleClickFailed();
            }
        });
    }
}
