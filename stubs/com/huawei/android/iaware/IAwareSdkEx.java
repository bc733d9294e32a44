// Stand-in for the system extension com.huawei.android.iaware.IAwareSdkEx (vendor framework
// class, not served by any registry). Keeps the callbacks registered per resource type; the
// stock platform runs no iAware service, so no thermal data ever arrives on them.
package com.huawei.android.iaware;

import android.os.IBinder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IAwareSdkEx {
    private static final Map<IBinder, Integer> CALLBACKS = new ConcurrentHashMap<>();

    public static void registerCallback(int resourceType, String packageName, IBinder callback) {
        if (callback != null) {
            CALLBACKS.put(callback, resourceType);
        }
    }

    public static void unregisterCallback(IBinder callback) {
        if (callback != null) {
            CALLBACKS.remove(callback);
        }
    }
}
