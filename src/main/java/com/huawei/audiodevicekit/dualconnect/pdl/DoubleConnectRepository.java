/*
 * Reads and writes the dual connection preference for an earbud address and keeps
 * PairedDevicesManager's preferLast flag in step with the device. A query first reports the cached
 * flag through the callback. It then asks the device through MbbCommandSender and reports again
 * once the reply has been moved to the UI thread. A set stores the requested value in a field and
 * sends it. Only a successful reply writes the cache and notifies the callback. The callback may
 * be null, and every notification checks it first.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Data repository implementing DoubleConnectApi.
 * This repository manages the dual connection state of devices, interacting with
 * both local data storage (PairedDevicesManager) and remote hardware (MbbCommandSender)
 * to query and update the double connection status.
 */
public class DoubleConnectRepository implements DoubleConnectApi {
    private final DoubleConnectCallback callback;

    /**
     * Holds the value from the most recent setDoubleConnectStatus call; it is read back when the
     * device's reply arrives, so the reply applies whatever was requested last.
     */
    private boolean doubleConnectEnabled;

    public DoubleConnectRepository(DoubleConnectCallback callback) {
        this.callback = callback;
    }

    private void handleSetDoubleConnectResult(String macAddress, int result) {
        // Only result code 100000 commits the change; any other code leaves both the cache and the
        // UI as they were.
        if (result != 100000) {
            return;
        }

        PairedDevicesManager.getInstance(macAddress).setPreferLast(doubleConnectEnabled);
        if (callback != null) {
            callback.onDoubleConnectChanged(doubleConnectEnabled);
        }
    }

    @Override
    public void queryDoubleConnectStatus(String macAddress) {
        // 先读取缓存数据
        if (callback != null) {
            // Reports the cached flag at once so the UI has a value before the device answers; a
            // second, possibly different value may follow.
            callback.onDoubleConnectChanged(PairedDevicesManager.getInstance(macAddress).isPreferLast());
        }

        // 再获取远端数据
        MbbCommandSender.getInstance().queryDoubleConnectStatus(getCurrentDeviceMac(),
            new ResultCallback<IntegerResult2>() {
                @Override
                public void onSuccess(IntegerResult2 data) {
                    // The reply is moved to the UI thread before the cache or the callback is
                    // touched.
                    ThreadUtils.runOnUiThread(() -> onGetDualConnectStateResult(macAddress, data.getResult()));
                }

                @Override
                public void onFailed(int code) {
                    LogUtils.logDebug("DoubleConnectRepository", "queryDoubleConnectStatus errorCode = " + code);
                }
            });
    }

    @Override
    public void setDoubleConnectStatus(String macAddress, boolean value) {
        doubleConnectEnabled = value;
        MbbCommandSender.getInstance()
            .setDoubleConnectStatus(macAddress, new ResultCallback<ErrorCodeModel2>() {
                @Override
                public void onSuccess(ErrorCodeModel2 data) {
                    ThreadUtils.runOnUiThread(() -> handleSetDoubleConnectResult(macAddress, data.getErrorCode()));
                }

                @Override
                public void onFailed(int code) {
                    LogUtils.logDebug("DoubleConnectRepository", "setDoubleConnectStatus errorCode = " + code);
                }
            }, value);
    }

    /**
     * 双连接状态回调
     *
     * @param macAddress 耳机 address
     * @param value 双连接状态
     */
    public void onGetDualConnectStateResult(String macAddress, int value) {
        LogUtils.logInfo("DoubleConnectRepository", "onGetDualConnectStateResult: %s", value);
        CompressLogger.instance().log(3, 5191, "DoubleConnectRepository", "onGetDualConnectStateResult: %s", value);
        // Only 1 maps to true; 0 or any other value is stored as false, so a reply of 2 turns
        // preferLast off.
        boolean isPreferLast = value == 1;
        PairedDevicesManager.getInstance(macAddress).setPreferLast(isPreferLast);
        if (callback != null) {
            callback.onDoubleConnectChanged(isPreferLast);
        }
    }
}
