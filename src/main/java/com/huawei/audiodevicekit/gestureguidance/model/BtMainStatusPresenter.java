/*
 * Sends the main-status event command to the current device and passes the parsed status to the
 * callback supplied at construction. When the send fails, it passes -1 instead.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.gestureguidance.command.GuidanceProtocol;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class BtMainStatusPresenter implements BtMainStatusContract {
    private final BtMainStatusCallback view;

    public BtMainStatusPresenter(BtMainStatusCallback view) {
        this.view = view;
    }

    @Override
    public void queryBtMainStatus() {
        // 0x3E8 (1000) is passed as the timeout argument, and the command bytes come from
        // GuidanceProtocol.getMainStatusCommand.
        MbbCommandSender.getInstance().sendCommandWithTimeout(getCurrentDeviceMac(), GuidanceProtocol.getMainStatusCommand(), 0x3E8, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                IntegerResult2 result = GuidanceProtocol.parseMainStatus(data);
                // parseMainStatus also yields -1 when the reply has no one-byte type-1 entry. The
                // view therefore receives the same value for an unusable reply as for a failed
                // send.
                view.onBtMainStatus(result.getResult());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError("BtMainStatusRepository", "getBtMainStatus： %s", String.valueOf(errorCode));
                CompressLogger.instance().log(Log.WARN, 5757, "BtMainStatusRepository", "getBtMainStatus： %s", String.valueOf(errorCode));
                // -1 matches the INVALID value that parseMainStatus uses.
                view.onBtMainStatus(-0x1);
            }
        });
    }
}
