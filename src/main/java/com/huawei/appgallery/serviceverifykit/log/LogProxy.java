/*
 * Routes error, warning and info messages either to ServiceVerifyKitLog or to android.util.Log.
 * The choice is made once, when the single shared instance is built, by checking whether the
 * LogAdaptor class can be loaded.
 */
package com.huawei.appgallery.serviceverifykit.log;

import android.util.Log;

/**
 * 日志代理类
 *
 */
public class LogProxy {
    public static final LogProxy INSTANCE = new LogProxy();

    /**
     * Set only in the constructor, so every later call takes the same logging path for the life of
     * the process.
     */
    private boolean adaptorAvailable = false;

    private LogProxy() {
        try {
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            adaptorAvailable = true;
        } catch (ClassNotFoundException cnfe) {
            adaptorAvailable = false;
        }
    }

    public void error(String tag, String msg) {
        if (adaptorAvailable) {
            ServiceVerifyKitLog.INSTANCE.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (adaptorAvailable) {
            ServiceVerifyKitLog.INSTANCE.e(tag, msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    public void info(String tag, String msg) {
        if (adaptorAvailable) {
            ServiceVerifyKitLog.INSTANCE.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (adaptorAvailable) {
            ServiceVerifyKitLog.INSTANCE.w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
