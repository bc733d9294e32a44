/*
 * Holds one shared instance that queries a device's ANC state and passes it on: the parsed
 * AncMode2DInfo goes to onProtocolEvent, and a failure code goes to onBatteryLevel. Unlike
 * NoiseControlApi.queryAncStateOf, it keeps no mode or level and never sends a sync command.
 */
package com.huawei.audiodevicekit.noisecontrol.api;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NoiseControlManager {
    /**
     * The JVM initializes InstanceHolder on first access to its field, so the instance is created
     * on the first call here and the same one is returned afterwards.
     */
    public static NoiseControlManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void queryAncState(String address, ProtocolListener listener) {
        MbbCommandSender.getInstance().queryAncState(address, new ResultCallback<AncMode2DInfo>() {
            @Override
            public void onSuccess(AncMode2DInfo ancMode) {
                LogUtils.logInfo("NoiseControlManager", "getANCState onSuccess: %s", ancMode.toString());
                CompressLogger.instance().log(Log.DEBUG, 4981, "NoiseControlManager", "getANCState onSuccess: %s",
                    ancMode.toString());
                // The info is handed over without checking its array length.
                listener.onProtocolEvent(ancMode);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo("NoiseControlManager", "getANCState onFailed: errorCode = %s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 4982, "NoiseControlManager",
                    "getANCState onFailed: errorCode = %s", errorCode);
                listener.onBatteryLevel(errorCode);
            }
        });
    }

    private static class InstanceHolder {
        private static final NoiseControlManager INSTANCE = new NoiseControlManager();

        private InstanceHolder() {
        }
    }
}
