// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.PluginUpdateManager (not
// served by any registry). The plugin store cannot be reached here and an app cannot install
// or remove its own splits, so every query, install and uninstall ends in a failure status
// on its callback, and there is never an install to cancel.
package com.huawei.pluginmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PluginUpdateManager {
    /** Status of a request that the stand-in cannot carry out. */
    public static final int STATUS_FAILED = -1;

    private static final String TAG = "PluginUpdateManager";
    private static volatile PluginUpdateManager instance;

    private final AtomicInteger taskIds = new AtomicInteger();

    public static PluginUpdateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginUpdateManager.class) {
                if (instance == null) {
                    instance = new PluginUpdateManager();
                }
            }
        }
        return instance;
    }

    public int queryPluginDetailInfo(List<String> names, IPluginQueryDetailCallback callback) {
        int taskId = taskIds.incrementAndGet();
        try {
            if (callback != null) {
                callback.onStatus(taskId, STATUS_FAILED, "no plugin store");
            }
        } catch (RemoteException e) {
            Log.w(TAG, "query detail callback: " + e.getMessage());
        }
        return taskId;
    }

    public int queryPluginBasicInfoByCategory(List<String> categories, IPluginQueryCallback callback) {
        int taskId = taskIds.incrementAndGet();
        try {
            if (callback != null) {
                callback.onStatus(taskId, STATUS_FAILED, "no plugin store");
            }
        } catch (RemoteException e) {
            Log.w(TAG, "query callback: " + e.getMessage());
        }
        return taskId;
    }

    public int startInstall(List<String> names, int flags, IPluginUpdateStateListener listener) {
        return fail(listener, "no plugin store");
    }

    public int uninstall(List<String> names, int flags, IPluginUpdateStateListener listener) {
        return fail(listener, "splits of the app cannot be removed by the app");
    }

    public boolean cancelInstall(int flags) {
        return false;
    }

    private int fail(IPluginUpdateStateListener listener, String msg) {
        int taskId = taskIds.incrementAndGet();
        try {
            if (listener != null) {
                listener.onStatus(taskId, STATUS_FAILED, msg);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "state listener: " + e.getMessage());
        }
        return taskId;
    }
}
