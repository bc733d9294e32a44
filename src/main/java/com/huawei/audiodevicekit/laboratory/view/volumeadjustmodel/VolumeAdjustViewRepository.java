/*
 * Implements the switch model on top of a service that DRouterHelper creates from a touch-settings
 * route and types as UpgradeApi. The constructor passes this object to checkUpdate as the progress
 * listener. Querying and setting both encode a CommandBytes command with DeviceIdUtils and send it
 * through startUpgrade, tagged "volume_adjust". Replies come back through onProgress, which
 * forwards those with that tag to the listener. If the service could not be created, each public
 * method logs an error and returns without doing anything.
 */
package com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi.UpgradeProgressListener;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.laboratory.service.CommandBytes;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel.VolumeAdjustModel.VolumeAdjustListener;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class VolumeAdjustViewRepository implements VolumeAdjustModel, UpgradeProgressListener {
    private static final String TAG = "VolumeAdjustViewRepository";

    /**
     * Receives each switch state decoded in onProgress. The constructor requires it to be
     * non-null.
     */
    private final VolumeAdjustListener mListener;

    /**
     * May be null when the route cannot be resolved, so every public method checks it before use.
     */
    private final UpgradeApi mTouchSettingService;

    public VolumeAdjustViewRepository(@NonNull VolumeAdjustListener listener) {
        mListener = listener;
        mTouchSettingService = DRouterHelper.create(UpgradeApi.class, "/touchsettings/service/TouchSettingHelper");
        if (mTouchSettingService != null) {
            // Registers this object as the progress listener, so the replies to later startUpgrade
            // calls reach onProgress.
            mTouchSettingService.checkUpdate("", this);
        }
    }

    @Override
    public void querySwitchStatus() {
        if (mTouchSettingService == null) {
            Object[] emptyObject = {};
            LogUtils.logError(TAG, "querySwitchStatus mTouchSettingService is null", emptyObject);
            // Each public method writes its own code to the compressed log, so the failing call
            // can be told apart.
            CompressLogger.instance().log(5, 1087, TAG, "querySwitchStatus mTouchSettingService is null", emptyObject);
            return;
        }
        String command = DeviceIdUtils.encode(CommandBytes.getStatusCommand());
        // The "volume_adjust" tag is the value that onProgress matches to recognise the reply.
        mTouchSettingService.startUpgrade("volume_adjust", command, "", Boolean.TRUE.toString());
    }

    @Override
    public void onProgress(String timeStamp, int result, String dataType, int getType) {
        LogUtils.logDebug(TAG, "--------- touchType = " + timeStamp
                + ", earPuds = " + result
                + ", currentState = " + dataType
                + ", functionValue = " + getType);
        // The parameter names do not match what they carry: the first argument holds the tag and
        // the fourth holds the state. A getType of 1 reports enabled and any other value reports
        // disabled, so 0 gives false. Replies with other tags are ignored.
        if (TextUtils.equals("volume_adjust", timeStamp)) {
            mListener.onSwitchStatusChanged(getType == 1);
        }
    }

    @Override
    public void release() {
        if (mTouchSettingService == null) {
            Object[] emptyObject = {};
            LogUtils.logError(TAG, "release mTouchSettingService is null", emptyObject);
            CompressLogger.instance().log(5, 1088, TAG, "release mTouchSettingService is null", emptyObject);
            return;
        }
        mTouchSettingService.release();
    }

    @Override
    public void setSwitchStatus(boolean isEnable) {
        if (mTouchSettingService == null) {
            Object[] emptyObject = {};
            LogUtils.logError(TAG, "setSwitchStatus mTouchSettingService is null", emptyObject);
            CompressLogger.instance().log(5, 1086, TAG, "setSwitchStatus mTouchSettingService is null", emptyObject);
            return;
        }
        // Sends the same way as querySwitchStatus, but encodes the switch command for the
        // requested state.
        String value = DeviceIdUtils.encode(CommandBytes.getSwitchCommand(isEnable));
        mTouchSettingService.startUpgrade("volume_adjust", value, "", Boolean.TRUE.toString());
    }
}
