/*
 * Exchanges glass-reduce commands with the current Bluetooth device. requestReduceValue first
 * enables the feature and, when the device answers 100000, chains into queryReduceValue to read
 * the value. Any other answer is reported as -1, and transport errors pass through as failure
 * codes. sendReduceCommand instead registers a notification listener for an address and tag and
 * reports values that the device pushes.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class GlassReduceRepository implements Model {
    /**
     * Forwards the device's answer unchanged, so callers see the raw value or the raw error code.
     */
    private void queryReduceValue(final ResultCallback<Integer> callback) {
        MbbCommandSender.getInstance().queryGlassReduceValue(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                callback.onSuccess(integer);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFailed(errorCode);
            }
        });
    }

    public void requestReduceValue(final ResultCallback<Integer> callback) {
        MbbCommandSender.getInstance().setGlassReduceEnable(getCurrentDeviceMac(), true, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int result = integer;
                // on result 100000 read the current value, otherwise report -1
                if (result == 100000) {
                    queryReduceValue(callback);
                } else {
                    callback.onSuccess(-1);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFailed(errorCode);
            }
        });
    }

    public void sendReduceCommand(String address, String tag, final ResultCallback<Integer> callback) {
        // Nothing here unregisters the listener, so the callback may fire once for each matching
        // frame, and this path never calls onFailed.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, tag, receiveDataEvent -> {
            // only service 43 frames are handled; command 122 carries the value
            if (receiveDataEvent.getServiceId() == 43) {
                if (receiveDataEvent.getCommandId() != 122) {
                    LogUtils.logInfo(tag, "CommandID = %s= Command.COMMAND_ID_GLASS_REDUCE=%s", receiveDataEvent.getCommandId(), (byte) 122);
                    CompressLogger.instance().log(3, 1344, tag,
                            "CommandID = %s= Command.COMMAND_ID_GLASS_REDUCE=%s",
                            receiveDataEvent.getCommandId(), (byte) 122);
                } else {
                    // The payload is parsed as a single value, and its result is handed to the
                    // callback directly.
                    callback.onSuccess(CommandParser.parseSingleValue(receiveDataEvent.getAppData()).getResult());
                }
            }
        });
    }
}
