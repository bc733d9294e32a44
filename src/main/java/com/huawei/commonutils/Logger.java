/*
 * Forwards each log call unchanged to the same-named LogUtils method, passing tag, message and
 * arguments through; it holds no state.
 */
package com.huawei.commonutils;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Log lines of the common layer; printed through LogUtils.
 */
public final class Logger {
    /**
     * Private, so the class is used only through its static methods.
     */
    private Logger() {
    }

    public static void debug(String tag, String msg, Object... args) {
        LogUtils.debug(tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        LogUtils.info(tag, msg, args);
    }

    /**
     * Calls LogUtils.i rather than LogUtils.info, so any difference between the two lies in
     * LogUtils.
     */
    public static void i(String tag, String msg, Object... args) {
        LogUtils.i(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        LogUtils.error(tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        LogUtils.e(tag, msg, args);
    }
}
