/*
 * Implements the ToggleView router contract for smart call volume by sending device commands
 * through the shared MbbCommandSender and translating the integer replies into ToggleView
 * callbacks. Both methods first check the address format and then the callback. If either check
 * fails, they log and return with no callback at all, so a caller gets no answer for a bad address
 * or a missing listener.
 */
package com.huawei.audiodevicekit.smartcallvolume.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.toggle.view.ToggleView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

@Service(alias = "/smartcallvolume/service/SmartCallVolumeApi", cache = 2,
    function = {ToggleView.class})
public class SmartCallVolumeService implements ToggleView {
    @Override
    public void setToggle(String mac, boolean isOpen, ToggleCallback callback) {
        // checkMac runs first, so an invalid address is reported as a mac error even when the
        // callback is also null.
        if (!BluetoothUtils.checkMac(mac)) {
            String tag = "SmartCallVolumeApi";
            String msg = "mac error";
            LogUtils.logError(tag, msg);
            CompressLogger.instance().log(5, 7077, tag, msg);
            return;
        }

        if (callback == null) {
            String tag = "SmartCallVolumeApi";
            String msg = "callback is empty";
            LogUtils.logError(tag, msg);
            CompressLogger.instance().log(5, 7078, tag, msg);
            return;
        }
        // The reply reports whether the command succeeded, not the new state: onToggleChanged gets
        // true on success and false on failure, whatever isOpen was, and the integer result is
        // only logged.
        MbbCommandSender.getInstance().setSmartCallVolume(mac, isOpen, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                String tag = "SmartCallVolumeApi";
                String msg = "set smart volume state success. obj = %s";
                LogUtils.logInfo(tag, msg, result);
                CompressLogger.instance().log(3, 7067, tag, msg, result);
                // 回调呼叫智能音量状态变化结果
                callback.onToggleChanged(mac, true);
            }

            @Override
            public void onFailed(int errorCode) {
                String tag = "SmartCallVolumeApi";
                String msg = "set smart volume state failed. errorCode = %s";
                LogUtils.logError(tag, msg, String.valueOf(errorCode));
                CompressLogger.instance().log(5, 7068, tag, msg, String.valueOf(errorCode));
                // 回调呼叫智能音量状态变化结果
                callback.onToggleChanged(mac, false);
            }
        });
    }

    @Override
    public void registerToggleListener(String mac, ToggleListener listener) {
        if (!BluetoothUtils.checkMac(mac)) {
            String tag = "SmartCallVolumeApi";
            String msg = "mac error";
            LogUtils.logError(tag, msg);
            CompressLogger.instance().log(5, 7075, tag, msg);
            return;
        }

        // The listener must be non-null because the reply handler below calls it without another
        // check.
        if (listener == null) {
            String tag = "SmartCallVolumeApi";
            String msg = "callback is empty";
            LogUtils.logError(tag, msg);
            CompressLogger.instance().log(5, 7076, tag, msg);
            return;
        }

        MbbCommandSender.getInstance().getSmartCallVolume(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer state) {
                String tag = "SmartCallVolumeApi";
                String msg = "get smart volume state success. obj = %s";
                LogUtils.logInfo(tag, msg, state);
                CompressLogger.instance().log(3, 7069, tag, msg, state);
                // Reply codes: 0 means supported and off, 1 means supported and on, and any other
                // value means unsupported. For example, a reply of 1 gives onToggleChanged(mac,
                // true) then onToggleFailed(mac, true), while a reply of 2 gives only
                // onToggleChanged(mac, false), with no state call.
                if (state == 0) {
                    // 回调支持呼叫智能音量结果
                    listener.onToggleChanged(mac, true);
                    // 回调呼叫智能音量开关状态
                    listener.onToggleFailed(mac, false);
                } else if (state == 1) {
                    // 回调支持呼叫智能音量结果
                    listener.onToggleChanged(mac, true);
                    // 回调呼叫智能音量开关状态
                    listener.onToggleFailed(mac, true);
                } else {
                    // 回调不支持呼叫智能音量结果
                    listener.onToggleChanged(mac, false);
                }
            }

            // No listener method is called on failure, so the caller gets neither a support result
            // nor a state.
            @Override
            public void onFailed(int errorCode) {
                String tag = "SmartCallVolumeApi";
                String msg = "get smart volume state failed. errorCode = %s";
                LogUtils.logError(tag, msg, String.valueOf(errorCode));
                CompressLogger.instance().log(5, 7070, tag, msg, String.valueOf(errorCode));
            }
        });
    }
}
