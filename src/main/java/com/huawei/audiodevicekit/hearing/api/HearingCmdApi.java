package com.huawei.audiodevicekit.hearing.api;

import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.hearing.e.ModeHolder;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.e.LevelHolder;
import com.huawei.audiodevicekit.hearing.e.ResultHolder;
import com.huawei.audiodevicekit.hearing.e.StatusHolder;
import com.huawei.audiodevicekit.hearing.e.StepHolder;
import com.huawei.audiodevicekit.hearing.e.SwitchHolder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Hearing cmd api
 *
 */
public class HearingCmdApi {
    private static final String TAG = "HearingCmdApi";

    /**
     * get hearing enviroment.
     *
     * @param mac     mac
     * @param callback receive value
     */
    public static void getHearingAidEnvironment(String mac, ResultCallback<LevelHolder> callback) {
        // Every command here waits at most 3000 ms. On failure or timeout a log is written
        // and the callback's onFailed is called.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, HearingCommand.buildGetLevel(), 3000, new ByteResultCallback() {
            @Override
            public void onFailed(int errorCode) {
                Object[] failArgs = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "getHearingAidEnvironment onfailed:%s", failArgs);
                CompressLogger.instance().log(5, 5648, TAG, "getHearingAidEnvironment onfailed:%s", failArgs);
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                // The parsed holder is passed on as returned by parseLevel.
                LevelHolder holder = HearingCommand.parseLevel(bytes);
                callback.onSuccess(holder);
            }
        });
    }

    /**
     * get enhance effect.
     *
     * @param mac     mac
     * @param callback receive value
     */
    public static void getHearingAidEnhanceEffect(String mac, ResultCallback<ModeHolder> callback) {
        // Same 3000 ms timeout; a failure is logged and reported to the callback.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac,
                HearingCommand.buildGetMode(), 3000, new ByteResultCallback() {

                    @Override
                    public void onFailed(int errorCode) {
                        Object[] failArgs = {String.valueOf(errorCode)};
                        LogUtils.logError(TAG, "getHearingAidEnhanceEffect onfailed:%s", failArgs);
                        CompressLogger.instance().log(5, 5662, TAG, "getHearingAidEnhanceEffect onfailed:%s", failArgs);
                        callback.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        callback.onSuccess(HearingCommand.parseMode(bytes));
                    }
                });
    }

    /**
     * get hearing aid switch.
     *
     * @param mac     mac
     * @param callback receive value
     */
    public static void getHearingAidSwitch(String mac, ResultCallback<StepHolder> callback) {
        // Despite the method name, this sends buildGetStatus and parses the reply with parseSwitch
        // into a StepHolder.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac,
                HearingCommand.buildGetStatus(), 3000, new ByteResultCallback() {

                    @Override
                    public void onFailed(int errorCode) {
                        Object[] failArgs = {String.valueOf(errorCode)};
                        LogUtils.logError(TAG, "getHearingAidSwitch onfailed:%s", failArgs);
                        CompressLogger.instance().log(5, 5660, TAG, "getHearingAidSwitch onfailed:%s", failArgs);
                        callback.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        callback.onSuccess(HearingCommand.parseSwitch(bytes));
                    }
                });
    }

    /**
     * get hearing cap.
     *
     * @param mac     mac
     * @param callback receive value
     */
    public static void getHearingCap(String mac, ResultCallback<Integer> callback) {
        // Sends buildGetVersion but reads the reply through parseVolume; only the integer result
        // is passed on.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac,
                HearingCommand.buildGetVersion(), 3000, new ByteResultCallback() {

                    @Override
                    public void onFailed(int errorCode) {
                        Object[] failArgs = {String.valueOf(errorCode)};
                        LogUtils.logError(TAG, "getHearingCap onfailed:%s", failArgs);
                        CompressLogger.instance().log(5, 5668, TAG, "getHearingCap onfailed:%s", failArgs);
                        callback.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        IntegerResult2 holder = HearingCommand.parseVolume(bytes);
                        callback.onSuccess(holder.getResult());
                    }
                });
    }

    /**
     * send hearing aid environment set.
     *
     * @param mac     mac
     * @param value    value
     * @param callback setStatusCallback
     */
    public static void setHearingAidEnvironment(String mac, byte value, ResultCallback<SwitchHolder> callback) {
        // Sends buildSetSwitch and parses the reply with parseStepState.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac,
                HearingCommand.buildSetSwitch(
                        value), 3000, new ByteResultCallback() {

                    @Override
                    public void onFailed(int errorCode) {
                        Object[] failArgs = {String.valueOf(errorCode)};
                        LogUtils.logError(TAG, "setHearingAidEnvironment onfailed:%s", failArgs);
                        CompressLogger.instance().log(5, 5661, TAG, "setHearingAidEnvironment onfailed:%s", failArgs);
                        // Only this command also calls HearingCommand.reset() on failure; the
                        // other failures are logged and reported.
                        HearingCommand.reset();
                        callback.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        callback.onSuccess(HearingCommand.parseStepState(bytes));
                    }
                });
    }

    /**
     * send hearing aid enhance effect.
     *
     * @param mode     mode
     * @param levels   levels
     * @param callback setStatusCallback
     */
    public static void sendHearingAidEnhanceEffectWithMode(String mac, byte mode, byte[] levels, ResultCallback<StatusHolder> callback) {
        // HearingCommand.sendData builds the command bytes from mode and levels; the lambda sends
        // them with the same mac and callback.
        HearingCommand.sendData(mode, levels, (arr) -> {
            sendHearingAidEnhanceEffectSet(mac, arr, callback);
        });
    }

    /**
     * send a hearing aid enhance effect set command; a resend answer is only logged.
     *
     * @param mac      mac
     * @param arr      command bytes
     * @param callback setStatusCallback
     */
    public static void sendHearingAidEnhanceEffectSet(String mac, byte[] arr, ResultCallback<StatusHolder> callback) {
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, arr, 3000, new ByteResultCallback() {
            @Override
            public void onFailed(int errorCode) {
                Object[] failArgs = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "sendHearingAidEnhanceEffectSet onfailed:%s", failArgs);
                CompressLogger.instance().log(5, 5649, TAG, "sendHearingAidEnhanceEffectSet onfailed:%s", failArgs);
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                StatusHolder resultHolder = HearingCommand.parseTestResult(bytes);
                // Result value 2 asks for a resend. It is only logged and the callback is not
                // called, so the caller hears nothing for that reply. Any other value is passed
                // on.
                if (resultHolder.getValue() == 2) {
                    LogUtils.logDebug(TAG, "SETRESENT");
                } else {
                    callback.onSuccess(resultHolder);
                }
            }
        });
    }

    /**
     * set hearing aid switch.
     *
     * @param mac      mac
     * @param value    value
     * @param callback setStatusCallback
     */
    public static void setHearingAidSwitch(String mac, Byte value, ResultCallback<ResultHolder> callback) {
        // Despite the method name, this sends buildSetLevel(value) and parses the reply with
        // parseResult.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, HearingCommand.buildSetLevel(value), 3000, new ByteResultCallback() {

            @Override
            public void onFailed(int errorCode) {
                Object[] failArgs = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "setHearingAidSwitch onfailed:%s", failArgs);
                CompressLogger.instance().log(5, 5667, TAG, "setHearingAidSwitch onfailed:%s", failArgs);
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                callback.onSuccess(HearingCommand.parseResult(bytes));
            }
        });
    }
}
