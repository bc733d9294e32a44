/*
 * Registered with DRouter under the AudioConnCenter alias as a FeatureViewProvider. It supplies
 * the paired-device management card as a view and reports the current device's connect ability.
 * bindListener asks MbbCommandSender for that value, using the MAC from CurrentDeviceQuery, and
 * returns the result to the caller on the UI thread.
 */
package com.huawei.audiodevicekit.dualconnect.service;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.callback.IntCallback;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.dualconnect.view.PairedDeviceManageCard;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * 音频连接中心的 DRouter 服务
 *
 * @see PairedDeviceManageCard
 */
@Service(alias = "/dualconnect/service/AudioConnCenter", cache = 2, function = FeatureViewProvider.class)
public class AudioConnCenterService implements FeatureViewProvider, CurrentDeviceQuery {

    @Override
    public View createView(Context context) {
        // Each call builds a new card, with a null attribute set.
        return new PairedDeviceManageCard(context, null);
    }

    @Override
    public void bindListener(@NonNull IntCallback callback) {
        // The query is asynchronous, so bindListener returns before any callback runs.
        MbbCommandSender.getInstance().getConnectAbility(getCurrentDeviceMac(), new ResultCallback<IntegerResult2>() {
            @Override
            public void onSuccess(IntegerResult2 result) {
                int connectAbility = result.getResult();
                LogUtils.logInfo("DualConnectApi", "onGetConnectAbility - %s", connectAbility);
                CompressLogger.instance()
                    .log(3, 5062, "DualConnectApi", "onGetConnectAbility - %s", connectAbility);
                // The value is posted to the UI thread, so the callback can touch views.
                ThreadUtils.runOnUiThread(() -> callback.onResult(connectAbility));
            }

            @Override
            public void onFailed(int errcode) {
                LogUtils.logInfo("DualConnectApi", "onGetConnectAbility - failed: %s", errcode);
                CompressLogger.instance()
                    .log(3, 5063, "DualConnectApi", "onGetConnectAbility - failed: %s", errcode);
            }
        });
    }
}
