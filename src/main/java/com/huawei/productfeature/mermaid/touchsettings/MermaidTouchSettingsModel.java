package com.huawei.productfeature.mermaid.touchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * The Mermaid touch settings' reads from the current headset.
 */
public class MermaidTouchSettingsModel implements CurrentDeviceQuery {
    /**
     * The long hold of each earbud (2B 17): 10 noise control, 0 voice wake-up.
     */
    public void queryLongHoldFunction(ResultCallback<VoiceCommandNameMapper> callback) {
        MbbCommandSender.getInstance().queryHoldPressFunction(getCurrentDeviceMac(), true, callback);
    }
}
