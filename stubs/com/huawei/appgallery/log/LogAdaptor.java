// Stand-in for the AppGallery log SDK class com.huawei.appgallery.log.LogAdaptor (not served by
// any registry): a module's logger writing to the platform log, with the module name before
// the tag; messages below the module's level (android.util.Log priorities) are dropped.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String module;
    private final int level;

    public LogAdaptor(String module, int level) {
        this.module = module;
        this.level = level;
    }

    public void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(module + "_" + tag, msg);
        }
    }

    public void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(module + "_" + tag, msg);
        }
    }

    public void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(module + "_" + tag, msg);
        }
    }

    public void e(String tag, String msg, Throwable tr) {
        if (level <= Log.ERROR) {
            Log.e(module + "_" + tag, msg, tr);
        }
    }
}
