/*
 * Exposes the game low-latency setting as a SettingsApi service registered with DRouter under its
 * alias, and talks to the device directly through MbbCommandSender without a presenter. Writes
 * report a single success flag, while the two reads issue the same smart game mode query and read
 * different ends of the returned RangeInfo: getBoolean uses the start and getDualBoolean the end.
 */
package com.huawei.audiodevicekit.gamelowlatency.service;

import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.RangeInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 游戏低延迟模式的实现类
 *
 */
@Service(alias = "/gamelowlatency/service/GameLowLatencyApi", cache = 2, function = SettingsApi.class)
public class GameLowLatencyService implements SettingsApi {
    private static final String TAG = "a";

    @Override
    public void setBooleanWithCallback(String mac, boolean status, BooleanCallback callback) {
        // status is sent as 1 or 0; the callback gets true only when the reply equals 100000, and
        // false for any other reply or a failed command.
        MbbCommandSender.getInstance().setGameLowLatencySwitch(status ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onResult(result == 100000);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "setGameLowLatencySwitch onFailed :%s", String.valueOf(errorCode));
                CompressLogger.instance()
                        .log(Log.WARN, 5380, TAG,
                                "setGameLowLatencySwitch onFailed :%s", String.valueOf(errorCode));
                callback.onResult(false);
            }
        }, mac);
    }

    @Override
    public void getBoolean(String mac, BooleanResultCallback callback) {
        MbbCommandSender.getInstance().querySmartGameMode(new ResultCallback<RangeInfo>() {
            @Override
            public void onSuccess(RangeInfo rangeInfo) {
                // A negative start, or a failed query, produces no callback at all, so callers
                // must not wait on one; otherwise 1 means on.
                if (rangeInfo.getStart() >= 0) {
                    callback.onResult(rangeInfo.getStart() == 1);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "getGameLowLatencySwitch onFailed :%s", String.valueOf(errorCode));
                CompressLogger.instance()
                        .log(Log.WARN, 5376, TAG,
                                "getGameLowLatencySwitch onFailed :%s", String.valueOf(errorCode));
            }
        }, mac);
    }

    @Override
    public void getDualBoolean(String mac, DualBooleanCallback callback) {
        MbbCommandSender.getInstance().querySmartGameMode(new ResultCallback<RangeInfo>() {
            @Override
            public void onSuccess(RangeInfo rangeInfo) {
                // The first argument says whether the end value was usable: end 1 gives (true,
                // true), any other non-negative end gives (true, false), and a negative end or a
                // failed query gives (false, false).
                if (rangeInfo.getEnd() >= 0) {
                    callback.onResult(true, rangeInfo.getEnd() == 1);
                } else {
                    callback.onResult(false, false);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "querySmartGameMode onFailed :%s", String.valueOf(errorCode));
                CompressLogger.instance()
                        .log(Log.WARN, 5378, TAG,
                                "querySmartGameMode onFailed :%s", String.valueOf(errorCode));
                callback.onResult(false, false);
            }
        }, mac);
    }
}
