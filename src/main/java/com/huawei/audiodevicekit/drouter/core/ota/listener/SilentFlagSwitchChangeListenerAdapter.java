/*
 * Implements both silent flag switch callbacks by logging the reported open state twice, as a
 * formatted info line through LogUtils and as a compressed entry through CompressLogger, without
 * acting on it.
 */
package com.huawei.audiodevicekit.drouter.core.ota.listener;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Function: default listener of the silent flag switch that logs the results
 */
public class SilentFlagSwitchChangeListenerAdapter implements SilentFlagSwitchChangeListener {
    private static final String TAG = "SilentFlagSwitchChangeListenerAdapter";

    @Override
    public void onGetSilentFlagSwitchResult(boolean isOpen) {
        LogUtils.logInfo(TAG, "onGetSilentFlagSwitchResult isOpen = %s", isOpen);
        // The compressed entry repeats the info line's format and value; only its second numeric
        // argument differs between the get (326) and set (327) callbacks.
        CompressLogger.instance().log(3, 326, TAG, "onGetSilentFlagSwitchResult isOpen = %s", isOpen);
    }

    @Override
    public void onSetSilentFlagSwitchResult(boolean isOpen) {
        LogUtils.logInfo(TAG, "onSetSilentFlagSwitchResult isOpen = %s", isOpen);
        CompressLogger.instance().log(3, 327, TAG, "onSetSilentFlagSwitchResult isOpen = %s", isOpen);
    }
}
