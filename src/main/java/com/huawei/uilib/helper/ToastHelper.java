package com.huawei.uilib.helper;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Logs the toasts that ToastUtil draws in its own window, which the system toast queue never sees.
 */
public final class ToastHelper {
    private static final String TAG = "ToastHelper";

    private ToastHelper() {
    }

    /**
     * Records the message of the toast being shown.
     *
     * @param message toast text
     */
    public static void record(String message) {
        LogUtils.logDebug(TAG, "toast recorded");
    }
}
