package com.huawei.diagnosis.oal.log;

import android.util.Log;

/**
 * Logging helper writing to android.util.Log.
 */
public class Logger2 {
    /**
     * Print message at debug level.
     *
     * @param tag tag <String>
     * @param msg debug message <String>
     */
    public static void debug(String tag, String msg) {
        log(tag, msg, 'd');
    }

    /**
     * Print message at error level.
     *
     * @param tag tag <String>
     * @param msg error message <String>
     */
    public static void error(String tag, String msg) {
        log(tag, msg, 'e');
    }

    /**
     * Print message at info level.
     *
     * @param tag tag <String>
     * @param msg info message <String>
     */
    public static void info(String tag, String msg) {
        log(tag, msg, 'i');
    }

    /**
     * A null message is dropped without logging anything. Any level character not listed falls
     * back to verbose.
     */
    private static void log(String tag, String msg, char level) {
        if (msg == null) {
            return;
        }
        switch (level) {
            case 'd':
                Log.d(tag, msg);
                break;
            case 'e':
                Log.e(tag, msg);
                break;
            case 'i':
                Log.i(tag, msg);
                break;
            case 'v':
                Log.v(tag, msg);
                break;
            case 'w':
                Log.w(tag, msg);
                break;
            default:
                Log.v(tag, msg);
                break;
        }
    }

    /**
     * Print message at warning level.
     *
     * @param tag tag <String>
     * @param msg warning message <String>
     */
    public static void warn(String tag, String msg) {
        log(tag, msg,  'w');
    }
}
