/*
 * Sends the game low-latency switch commands through the MbbCommandSender singleton and hands each
 * asynchronous reply to the presenter callback given at construction. Setting reports a success
 * flag plus the requested state, while querying reports the device's current state taken from the
 * start value of the returned RangeInfo.
 */
package com.huawei.audiodevicekit.gamelowlatency.mvp.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.RangeInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 低延迟游戏模式model实现类
 *
 */
public class GameLowLatencyModelImpl implements GameLowLatencyModel {
    private static final String TAG = "b";

    private final GameLowLatencyModel.PresenterCallback callback;

    public GameLowLatencyModelImpl(GameLowLatencyModel.PresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setHealthAlertsSwitch(String mac, final boolean state) {
        // The boolean is sent as 1 for on and 0 for off, and mac selects the remote device.
        MbbCommandSender.getInstance().setGameLowLatencySwitch(state ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Only a result equal to 100000 counts as success; the requested state is passed
                // back either way so the view can decide what to show.
                callback.updateSwitchState(result == 100000, state);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "setHealthAlertsSwitch onFailed :%s", String.valueOf(errorCode));
                CompressLogger.instance()
                        .log(Log.WARN, 5377, TAG,
                                "setHealthAlertsSwitch onFailed :%s", String.valueOf(errorCode));
                callback.updateSwitchState(false, state);
            }
        }, mac);
    }

    @Override
    public void queryHealthAlertsSwitch(String mac) {
        MbbCommandSender.getInstance().querySmartGameMode(new ResultCallback<RangeInfo>() {
            @Override
            public void onSuccess(RangeInfo rangeInfo) {
                // A negative start means no usable value, so the view is left untouched; 1 maps to
                // checked and any other non-negative value to unchecked.
                if (rangeInfo.getStart() >= 0) {
                    callback.setSwitchChecked(rangeInfo.getStart() == 1);
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }
        }, mac);
    }
}
