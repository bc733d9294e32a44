/*
 * Answers a capability message from the device. It asks DoraHelper whether the phone supports the
 * feature and sends that flag back through MbbProtocolApi.setDoraCapability to the same address.
 * It stops before sending anything when no context is available or when the hex of appData does
 * not start with "2b5702".
 */
package com.huawei.productfeature.basefeature.connectservice.command;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraCapabilitySupport;

/**
 * Dora能力查询
 *
 */
public class DoraCapabilityCommand implements Command {
    private static final String TAG = "CommandDoraCapabilityQuery";

    @Override
    public void execute(byte[] appData, String deviceBluetoothId) {
        LogUtils.logInfo(TAG, "CommandRemind2b57");
        CompressLogger.instance()
                .log(Log.DEBUG, 2635, TAG, "CommandRemind2b57");
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            LogUtils.logError(TAG, "context is null");
            CompressLogger.instance()
                    .log(Log.WARN, 2636, TAG,
                            "context is null");
            return;
        }

        String data = ByteConverter.bytesToHex(appData);
        // An empty conversion result also stops here. Beyond the "2b57" id this command is
        // registered under, the following "02" byte must match before a reply is sent.
        if (TextUtils.isEmpty(data) || !data.startsWith("2b5702")) {
            return;
        }

        // The flag comes from the phone's own context rather than from appData, whose bytes after
        // the checked prefix are not read.
        boolean doraSoftwareSupport = DoraHelper.isDoraSupported(context);
        LogUtils.logInfo(TAG, "doraSoftwareSupport = %s", doraSoftwareSupport);
        CompressLogger.instance()
                .log(Log.DEBUG, 2637, TAG,
                        "doraSoftwareSupport = %s", doraSoftwareSupport);

        // Sends the locally computed support flag to the device that sent the message.
        MbbProtocolApi.getInstance().setDoraCapability(deviceBluetoothId, new ResultCallback<DoraCapabilitySupport>() {
            @Override
            public void onSuccess(DoraCapabilitySupport doraCapabilitySupport) {

            }

            @Override
            public void onFailed(int errorCode) {

            }
        }, doraSoftwareSupport);
    }
}
