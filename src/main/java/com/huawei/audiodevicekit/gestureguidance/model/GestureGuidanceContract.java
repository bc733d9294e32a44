/*
 * Model contract for the guidance screen: wear detection, app resource preparation and tap-support
 * probing. GestureGuidanceCallback delivers the wear ChannelConfig, resource readiness, error
 * codes and guidance state changes.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface GestureGuidanceContract extends Model {
    void queryWearDetection(boolean legacyQuery);

    void checkAppResource();

    void queryTapSupport();

    interface GestureGuidanceCallback {
        void onWearDetectionResult(ChannelConfig channelConfig);

        void onResourceReady();

        void onError(int errorCode);

        void onStateChanged(GuidanceState state);
    }
}
