/*
 * Reads and writes the noise control mode index of the current device through MbbProtocolApi. A
 * query takes the left value if it lies in 1..11, otherwise the right one, caches it in
 * currentMode and hands it to the callback. A set sends the index as a byte. Failures are only
 * logged.
 */
package com.huawei.productfeature.basefeature.noisecontrol.modeswitch;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;

/**
 * Model for noise control operations
 */
public class NoiseControlModel implements Model {
    /**
     * Log tag shared by both the query and set callbacks.
     */
    private static final String TAG = "f";
    /**
     * Last valid index read from the device; starts at 0 and is kept unchanged when a reply has no
     * valid side.
     */
    private int currentMode;

    public interface NoiseModeCallback {
        void onModeLoaded(int mode);
    }

    public void queryNoiseControl(NoiseModeCallback callback) {
        MbbProtocolApi.getInstance().getAncControlInfo(getCurrentDeviceMac(), new ResultCallback<ANCControlInfo>() {
            @Override
            public void onSuccess(ANCControlInfo data) {
                // Valid values are 1..11; the left side is preferred
                if (data.getLeftANCControl() >= 1 && data.getLeftANCControl() <= 11) {
                    currentMode = data.getLeftANCControl();
                } else if (data.getRightANCControl() >= 1 && data.getRightANCControl() <= 11) {
                    currentMode = data.getRightANCControl();
                } else {
                    LogUtils.logDebug(TAG, "value of object is error! ");
                }
                // Called even when neither side was valid, passing the previously cached value.
                callback.onModeLoaded(currentMode);
                LogUtils.logDebug(TAG, "getNoiseControlFunction success = " + data.toString());
            }

            @Override
            public void onFailed(int error) {
                // On failure the callback is not invoked, so the screen keeps whatever it already
                // shows.
                String message = "getNoiseControlFunction failed";
                Object[] args = new Object[0];
                LogUtils.logError(TAG, message, args);
                CompressLogger.instance().log(5, 2640, TAG, message, args);
            }
        });
    }

    public void setNoiseControl(int mode) {
        // Indices up to 11 fit in a byte unchanged, e.g. 11 becomes (byte) 11.
        Byte targetMode = Integer.valueOf(mode).byteValue();
        // The same byte is passed in both mode arguments.
        MbbProtocolApi.getInstance().setNoiseControl(getCurrentDeviceMac(), targetMode, targetMode,
                new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        String message = "setNoiseControlFunction success.";
                        LogUtils.logDebug(TAG, message);
                    }

                    @Override
                    public void onFailed(int error) {
                        String message = "setNoiseControlFunction failed.%s";
                        Object[] args = {String.valueOf(error)};
                        LogUtils.logError(TAG, message, args);
                        CompressLogger.instance().log(5, 2618, TAG, message, args);
                    }
                });
    }
}
