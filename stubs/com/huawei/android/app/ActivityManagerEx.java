// Stand-in for the system extension com.huawei.android.app.ActivityManagerEx (vendor framework
// class, not served by any registry). Keeps the registered activity notifiers per reason. The
// stock platform does not tell an app which activity of any app was resumed last, so this
// stand-in knows none and answers null.
package com.huawei.android.app;

import android.content.pm.ActivityInfo;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityManagerEx {
    private static final Map<IHwActivityNotifierEx, String> NOTIFIERS = new ConcurrentHashMap<>();

    public static void registerHwActivityNotifier(IHwActivityNotifierEx notifier, String reason) {
        if (notifier != null && reason != null) {
            NOTIFIERS.put(notifier, reason);
        }
    }

    public static void unregisterHwActivityNotifier(IHwActivityNotifierEx notifier) {
        if (notifier != null) {
            NOTIFIERS.remove(notifier);
        }
    }

    public static ActivityInfo getLastResumedActivity() {
        return null;
    }
}
