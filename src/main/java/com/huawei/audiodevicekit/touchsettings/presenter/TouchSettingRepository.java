/*
 * Drives the touch-board lock and the current-page negotiation for the current device. Lock,
 * unlock and the state query all report through onLockStateChanged, with true tied to lock byte 1
 * and false to byte 0. Sending a page also records the outcome for its gesture type in
 * DeviceAbilityCache before notifying onPageSent. Failures of the lock calls are only logged.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntFlag;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSetting;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;
import com.huawei.audiodevicekit.utils.LogUtils;

public class TouchSettingRepository implements TouchSettingsView {
    /**
     * Single receiver for every result; the MAC below is fixed at construction.
     */
    private final TouchSettingsCallback callback;
    private final String mac;

    public TouchSettingRepository(@NonNull TouchSettingsCallback callback) {
        this.callback = callback;
        this.mac = getCurrentDeviceMac();
    }

    @Override
    public void unlockTouchBoard() {
        // Sends lock byte 1; a reply value of 0 counts as accepted and reports true, while any
        // other value leaves the callback silent.
        MbbCommandSender.getInstance().setTouchBoardLock(mac,
                (byte) 1, new ResultCallback<IntFlag>() {
                    @Override
                    public void onSuccess(IntFlag setting) {
                        if (setting.getValue() == 0) {
                            callback.onLockStateChanged(true);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug("TouchSettingRepository", "setUnlock onFailed:" + errorCode);
                    }
                });
    }

    @Override
    public void sendCurrentPage(CurrentPageBean page) {
        // The page's negotiate data is converted to bytes by TouchSettingUtils; the reply bytes
        // themselves are never read.
        MbbCommandSender.getInstance().sendCommandWithListener(mac, TouchSettingUtils.toByteArray(page.getNegotiateSendMbbData()), new ByteResultCallback() {
            @Override
            public void onFailed(int errorCode) {
                Object[] args = {String.valueOf(errorCode)};
                LogUtils.logError("TouchSettingRepository", "getSendCommand error:%s", args);
                CompressLogger.instance().log(5, 5871, "TouchSettingRepository", "getSendCommand error:%s", args);
                // With a gesture type set, a failure stores state 2 for it and a success stores
                // state 1; a null or empty type skips the cache. The callback is not told of the
                // failure.
                if (!TextUtils.isEmpty(page.getGestureType())) {
                    DeviceAbilityCache.getInstance().updateState(mac, page.getGestureType(), 2);
                }
            }

            @Override
            public void onSuccess(byte[] result) {
                LogUtils.logDebug("TouchSettingRepository", "sendCommandQueue==onSuccess:");
                if (!TextUtils.isEmpty(page.getGestureType())) {
                    DeviceAbilityCache.getInstance().updateState(mac,
                            page.getGestureType(), 1);
                }
                callback.onPageSent(page);
            }
        });
    }

    @Override
    public void queryTouchBoardState() {
        MbbCommandSender.getInstance().getTouchBoardState(mac, new ResultCallback<IntSetting>() {
            @Override
            public void onSuccess(IntSetting setting) {
                // Only value 1 maps to true; every other value, 0 included, reports false.
                callback.onLockStateChanged(setting.getValue() == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug("TouchSettingRepository", "getRocTouchBoardState onFailed:" + errorCode);
            }
        });
    }

    @Override
    public void lockTouchBoard() {
        // Byte 0 mirrors unlockTouchBoard: an accepted reply (value 0) reports false.
        MbbCommandSender.getInstance().setTouchBoardLock(mac, (byte) 0, new ResultCallback<IntFlag>() {
            @Override
            public void onSuccess(IntFlag setting) {
                if (setting.getValue() == 0) {
                    callback.onLockStateChanged(false);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug("TouchSettingRepository", "setLock onFailed:" + errorCode);
            }
        });
    }
}
