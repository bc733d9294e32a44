package com.huawei.uilib.helper;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Keeps the text of the toast that ToastUtil draws in its own window, which the system toast
 * queue never sees.
 */
public final class ToastHelper {
    private static final String TAG = "ToastHelper";

    private static volatile String lastMessage;

    private ToastHelper() {
    }

    /**
     * Records the message of the toast being shown.
     *
     * @param message toast text
     */
    public static void record(String message) {
        lastMessage = message;
        LogUtils.logDebug(TAG, "toast recorded");
    }
}
