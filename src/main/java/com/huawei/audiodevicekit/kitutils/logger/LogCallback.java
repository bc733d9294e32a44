package com.huawei.audiodevicekit.kitutils.logger;

/**
 * Receives each line LogUtils prints, after it has gone to Logcat.
 */
public interface LogCallback {
    /**
     * logPrint
     *
     * @param type Log level (android.util.Log.DEBUG ...)
     * @param tag tag as printed
     * @param msg message as printed
     */
    void logPrint(int type, String tag, String msg);
}
