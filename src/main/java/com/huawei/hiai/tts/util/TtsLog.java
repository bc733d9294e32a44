/*
 * Adds the prefix to the tag and forwards to android.util.Log when the call's level is at or above
 * logLevel. With logLevel at VERBOSE, every level passes. initTag chooses the prefix from the
 * package name, so ContextHolder2 must be set first, as TtsSharedProperty.init does.
 */
package com.huawei.hiai.tts.util;

import android.util.Log;

public class TtsLog {
    private static int logLevel = Log.VERBOSE;

    private static String tagPrefix = "TTS ";

    public static void debug(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tagPrefix + tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (logLevel <= Log.ERROR) {
            Log.e(tagPrefix + tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (logLevel <= Log.INFO) {
            Log.i(tagPrefix + tag, message);
        }
    }

    public static void initTag() {
        if (AppUtil.isHiaiApp()) {
            tagPrefix = "TTS_PLUGIN ";
        } else {
            tagPrefix = "TTS_SDK ";
        }
    }

    public static void warn(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tagPrefix + tag, message);
        }
    }
}
