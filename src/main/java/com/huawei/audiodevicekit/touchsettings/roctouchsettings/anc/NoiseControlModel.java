/*
 * Reads and writes the earbuds' noise control function through the command sender and reports the
 * result through FunctionCallback. A write always ends with a fresh read, so the callback only
 * ever fires from a read and never carries the requested index directly. The last accepted value
 * is kept in a field across calls. Failures on either path only log and do not call back.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings.anc;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NoiseControlModel implements Model {
    private static final String TAG = "e";
    /**
     * Last value in the range 1 to 11 read from either earbud. It starts at 0 and is left
     * unchanged when a read has no value in range, so such a read reports the previous value
     * again.
     */
    private int noiseControlFunction;

    public void fetchFunction(FunctionCallback callback) {
        MbbCommandSender.getInstance().getNoiseControlFunction(getCurrentDeviceMac(),
                new ResultCallback<AncControlInfo>() {
            @Override
            public void onSuccess(AncControlInfo ancControlInfo) {
                // The left earbud's value wins, and the right one is used only when the left is
                // outside 1 to 11. For example, left 0 and right 3 gives 3.
                if (ancControlInfo.getLeftAncControl() >= 1 && ancControlInfo.getLeftAncControl() <= 11) {
                    noiseControlFunction = ancControlInfo.getLeftAncControl();
                } else if (ancControlInfo.getRightAncControl() >= 1 && ancControlInfo.getRightAncControl() <= 11) {
                    noiseControlFunction = ancControlInfo.getRightAncControl();
                } else {
                    LogUtils.logDebug("");
                }
                callback.onFunctionChanged(noiseControlFunction);
                LogUtils.logDebug(TAG, "getNoiseControlFunction success = " + ancControlInfo.toString());
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "getNoiseControlFunction failed", args);
                CompressLogger.instance().log(5, 5890, TAG, "getNoiseControlFunction failed", args);
            }
        });
    }

    public void setFunction(int functionIndex, FunctionCallback callback) {
        // byteValue keeps only the low 8 bits, so indexes above 127 arrive as negative bytes. Both
        // earbuds are sent the same value.
        Byte leftAnc = ((Integer) functionIndex).byteValue();
        Byte rightAnc = ((Integer) functionIndex).byteValue();
        MbbCommandSender.getInstance().setNoiseControlFunction(getCurrentDeviceMac(), leftAnc, rightAnc,
                new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.logDebug(TAG, "setNoiseControlFunction success.");
                fetchFunction(callback);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] args = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "setNoiseControlFunction failed.%s", args);
                CompressLogger.instance().log(5, 5879, TAG, "setNoiseControlFunction failed.%s", args);
            }
        });
    }

    public interface FunctionCallback {
        void onFunctionChanged(int function);
    }
}
