/*
 * Exposes self detection through the ConnectionView router contract: isConnected reports whether
 * detection is available for a given address, and openConnection starts the detection flow for the
 * device the app currently has selected. Both methods read the app context from a shared holder
 * rather than from their caller.
 */
package com.huawei.audiodevicekit.selfdetect;

import android.content.Context;

import app.config.FeatureConfigUtil;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.connection.view.ConnectionView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;

/**
 * 自检服务
 */
@Service(
        alias = "/selfdetect/service/SelfDetectServiceApi",
        cache = 2,
        function = {ConnectionView.class})
public class SelfDetectService implements ConnectionView {

    /**
     * Whether self detect can be used for the device: the device must support self detect
     * and the feature switch must be on.
     */
    @Override
    public boolean isConnected(String mac) {
        // The switch lookup is keyed by the address passed in, so the result is per device.
        boolean selfDetectSwitch = FeatureConfigUtil.getFeatureSwitch(
            AppContextHolder.getContext(),
            mac,
            FeatureConfigUtil.FeatureConfigKey.CONFIG_1,
            "feature_switch",
            "self_detect");
        String tag = "SelfDetectServiceApi";
        Object[] args = new Object[] {selfDetectSwitch};
        LogUtils.logInfo(tag, "detect switch : %s", args);
        CompressLogger.instance().log(3, 7418, tag, "detect switch : %s", args);
        // selectDevice is the left operand, so it is called on every query, even when the switch
        // read above is off.
        return DetectLauncher.selectDevice(AppContextHolder.getContext(), mac) && selfDetectSwitch;
    }

    @Override
    public void openConnection(Context context) {
        // The address comes from the current-device plugin, not from any address given to
        // isConnected.
        CurrentDeviceApi deviceApi = Plugin.get(CurrentDeviceApi.class);
        DetectLauncher.launchCheck(context, deviceApi.getCurrentMac());
    }
}
