/*
 * Reads and writes earbud touch and noise-control settings through the MbbCommandSender singleton,
 * using a device MAC captured once at construction, and reports each result to the ModelListener.
 * Every public method sends one asynchronous command and handles the answer in its callback. In
 * the two setters, the boolean picks the ear: the function byte goes to that side and the other
 * side stays null. Failed reads and noise-control writes are only logged, while a failed reset
 * still reaches the listener as a false result.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 描述：Saga触碰设置model
 */
public class SagaTouchSettingRepository implements ThreeClickModel {
    private static final String TAG = "SagaTouchSettingRepository";
    private final ModelListener listener;
    /**
     * Final and set in the constructor, so this instance keeps addressing the same device even if
     * the current device changes later.
     */
    private final String deviceMac;

    public SagaTouchSettingRepository(@NonNull ModelListener listener) {
        this.listener = listener;
        deviceMac = getCurrentDeviceMac();
    }

    @Override
    public void loadNoiseControl() {
        MbbCommandSender.getInstance().getNoiseControlFunction(deviceMac, new ResultCallback<AncControlInfo>() {
            @Override
            public void onSuccess(AncControlInfo ancControlInfo) {
                listener.showTouchState(ancControlInfo.getLeftAncControl(), ancControlInfo.getRightAncControl());
            }

            @Override
            public void onFailed(int errorCode) {
                // Failure is logged to logcat and the compressed log only; the listener hears
                // nothing, so the UI keeps its previous touch state.
                Object[] args = {String.valueOf(errorCode)};
                LogUtils.e(TAG, "getNoiseControlFunction errorCode = %s", args);
                CompressLogger.instance().log(5, 5877, TAG, "getNoiseControlFunction errorCode = %s", args);
            }
        });
    }

    @Override
    public void saveTouchFunction(final boolean enable, final int function) {
        // Example: enable=false, function=3 gives leftFun=null and rightFun=3, so only the right
        // ear's value is sent.
        Byte leftFun = null;
        Byte rightFun = null;
        if (enable) {
            // The narrowing cast keeps the low 8 bits, so a code of 255 is sent as byte -1.
            leftFun = (byte) function;
        } else {
            rightFun = (byte) function;
        }
        MbbCommandSender.getInstance().setNoiseControlFunction(deviceMac, leftFun, rightFun, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The success code depends on the ear: 0 counts for a left write and 2 for a right
                // write. Any other result notifies nothing. Both cases report true with the
                // requested function.
                if (enable && 0 == result) {
                    listener.showNoiseControlState(true, function);
                }
                if (!enable && 2 == result) {
                    listener.showNoiseControlState(true, function);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] args = {String.valueOf(errorCode)};
                LogUtils.e(TAG, "setNoiseControlFunction errorCode = %s", args);
                CompressLogger.instance().log(5, 5817, TAG, "setNoiseControlFunction errorCode = %s", args);
            }
        });
    }

    @Override
    public void loadTouchSettings() {
        // Reads the three-click modes and passes the left and right modes to the listener in that
        // order. A failure is only logged.
        MbbCommandSender.getInstance().getThreeClickFunction(deviceMac, false, new ResultCallback<ExtendedDataResult>() {
            @Override
            public void onSuccess(ExtendedDataResult result) {
                listener.showTouchFunctions(result.getLeftMode(), result.getRightMode());
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] args = {String.valueOf(errorCode)};
                LogUtils.e(TAG, "getThreeClickFunction errorCode = %s", args);
                CompressLogger.instance().log(5, 5864, TAG, "getThreeClickFunction errorCode = %s", args);
            }
        });
    }


    @Override
    public void resetTouchFunction(final boolean enable, final int function) {
        Byte leftFun = null;
        Byte rightFun = null;
        if (enable) {
            leftFun = (byte) function;
        } else {
            rightFun = (byte) function;
        }
        // Uses the same left/right byte selection as saveTouchFunction. Unlike the other commands,
        // both callbacks notify the listener: success carries earStatus.isSuccess(), and failure
        // carries false.
        MbbCommandSender.getInstance().setDeviceParamPair(deviceMac, leftFun, rightFun, new ResultCallback<EarStatus>() {
            @Override
            public void onSuccess(EarStatus earStatus) {
                listener.showFunctionChanged(earStatus.isSuccess(), function);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.showFunctionChanged(false, function);
            }
        });
    }

}
