/*
 * Reads and writes the triple-click functions by passing hex command strings to a routed
 * UpgradeApi service under the type "touch_triple_click". The answer is assembled from onProgress
 * callbacks. A query resets both modes to -1 and the counter. Each progress callback fills the
 * side given by earPuds. When both sides lie in 0..255 the config is reported as a success;
 * otherwise a failure is reported once two or more callbacks have arrived.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class TripleClickPresenter implements SlideSettingContract, UpgradeApi.UpgradeProgressListener {

    protected SlideSettingCallback callback;
    private UpgradeApi touchSettingService;
    /**
     * Shared between queries and progress callbacks. The same instance is passed to the callback
     * on each success, so later progress updates change the object the callback already holds.
     */
    private ExtendedDataResult functionConfig;

    // Number of results received since the last query
    private int pressCount = 0x0;

    public TripleClickPresenter(SlideSettingCallback callback) {
        // When routing yields null, no progress listener is registered, and both request methods
        // log and return.
        touchSettingService = DRouterHelper.create(UpgradeApi.class, "/touchsettings/service/TouchSettingHelper");
        if (touchSettingService != null) {
            // Called with an empty string and this instance, which registers it to receive
            // onProgress.
            touchSettingService.checkUpdate("", this);
        }
        functionConfig = new ExtendedDataResult();
        this.callback = callback;
    }

    @Override
    public void onSlideSettingsRequested() {
        if (touchSettingService == null) {
            LogUtils.logError("TripleClickRepository", "----getTripleClickFunction-----mTouchSettingService is null");
            CompressLogger.instance().log(Log.WARN, 5802, "TripleClickRepository", "----getTripleClickFunction-----mTouchSettingService is null");
            return;
        }
        // Resetting here gives each new query a fresh count toward the two-callback failure limit.
        pressCount = 0x0;
        String cmd = DeviceIdUtils.toHexString(MbbCommandCodec.buildQueryTripleClickFunction());
        // -1 is outside 0..255, so success cannot be reported until progress callbacks have
        // replaced both sides.
        functionConfig.setLeftMode(-0x1);
        functionConfig.setRightMode(-0x1);

        // The result arrives later through onProgress; this method returns nothing.
        touchSettingService.startUpgrade("touch_triple_click", cmd, "", "");
    }

    @Override
    public void setSlideFunction(int leftValue, int rightValue) {
        if (touchSettingService == null) {
            LogUtils.logError("TripleClickRepository", "----setTripleClickFunction-----mTouchSettingService is null");
            CompressLogger.instance().log(Log.WARN, 5801, "TripleClickRepository", "----setTripleClickFunction-----mTouchSettingService is null");
            return;
        }
        String cmdLeft;
        String cmdRight;
        // -1 leaves a side unchanged. Each side is sent as its own command, one right after the
        // other, and this method makes no callback of its own. The byte cast wraps values above
        // 127; for example, 200 becomes -56 with the same bit pattern.
        if (leftValue != -0x1) {
            cmdLeft = DeviceIdUtils.toHexString(MbbCommandCodec.buildSetTripleClickFunction((byte) leftValue, null));
            LogUtils.logDebug("TripleClickRepository", "----setTripleClickFunction-----cmdLeft = " + cmdLeft);
            touchSettingService.startUpgrade("touch_triple_click", cmdLeft, "", "");
        }

        if (rightValue != -0x1) {
            cmdRight = DeviceIdUtils.toHexString(MbbCommandCodec.buildSetTripleClickFunction(null, (byte) rightValue));
            LogUtils.logDebug("TripleClickRepository", "----setTripleClickFunction-----cmdRight = " + cmdRight);
            touchSettingService.startUpgrade("touch_triple_click", cmdRight, "", "");
        }
    }

    @Override
    public void onProgress(String touchType, int earPuds, String currentState, int functionValue) {
        LogUtils.logDebug("TripleClickRepository", "---------getTripleClickFunction touchType = " + touchType + ", earPuds = " + earPuds + ", currentState = "
                + currentState + ", functionValue = " + functionValue);
        // Counted before earPuds is checked, so callbacks with an unknown earPuds also move toward
        // the failure limit.
        pressCount++;
        // earPuds 0 is the left side and 1 the right; other values are only logged.
        if (earPuds == 0x0) {
            functionConfig.setLeftMode(functionValue);
        } else if (earPuds == 0x1) {
            functionConfig.setRightMode(functionValue);
        } else {
            LogUtils.logInfo("TripleClickRepository", "---------getTripleClickFunction touchType = %s, earPuds = %s, currentState = %s", touchType, earPuds, currentState);
            CompressLogger.instance()
                .log(Log.DEBUG, 5803, "TripleClickRepository",
                    "---------getTripleClickFunction touchType = %s, earPuds = %s, currentState = %s", touchType, earPuds, currentState);
        }
        // For example, after a query a callback with (earPuds 0, value 3) gives left=3, right=-1,
        // count 1, and nothing is reported. A next callback with (1, 5) reports success with (3,
        // 5). If the next callback were another (0, …) instead, count 2 would report a failure.
        // Once both sides are in range, every later callback reports success again until the next
        // query.
        if (functionConfig.getLeftMode() >= 0x0 && functionConfig.getLeftMode() <= 0xff
                && functionConfig.getRightMode() >= 0x0 && functionConfig.getRightMode() <= 0xff) {
            LogUtils.logInfo("TripleClickRepository", "---------getTripleClickFunction onCheckTripleClickFunctionResult = ");
            CompressLogger.instance().log(Log.DEBUG, 5804, "TripleClickRepository", "---------getTripleClickFunction onCheckTripleClickFunctionResult = ");
            callback.onSlideSettingResult(true, functionConfig);
        } else if (pressCount >= 0x2) {
            // Every further callback that still leaves a side out of range reports false again
            // with a null config.
            callback.onSlideSettingResult(false, null);
        }
    }
}
