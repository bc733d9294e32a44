/*
 * Declares the device operations behind the touch settings screen: queries for the double-click,
 * long-press and noise-control state, and a setter for each. Query results go straight to the
 * callback the caller passes in, while setter outcomes come back later through the nested listener
 * rather than as a return value.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * OtterTouchSettingModel
 *
 */
public interface OtterTouchSettingModel extends Model {
    void queryDoubleClick(ResultCallback<VoiceCommandNameMapper> callback);

    void queryLongPress(ResultCallback<TouchKeyFunction> callback);

    /**
     * In the shown implementation, -1 for either side leaves that side out of the command.
     */
    void setDoubleClick(int registryLeftX, int registryRightX);

    void setLongPress(int registryLeftX, int registryRightX);

    void queryModel(ResultCallback<AncControlInfo> callback);

    void setAnc(int mode);

    /**
     * In the shown implementation, way is 0 for a left-side result and 1 for a right-side one, and
     * result echoes the value that was requested for that side.
     */
    interface OtterTouchSettingListener {
        void onDoubleClickSet(int way, int result);

        void onLongPressSet(int way, int result);

        void onAncSet(int content);

        void onDoubleClickFailed(int errorCode);

        void onLongPressFailed(int errorCode);

        void onAncFailed(int errorCode);
    }

}
