// Stand-in for com.huawei.ohos.localability.base.BundleServiceHelper (HarmonyOS local-ability
// SDK, not served by any registry). The Android platform runs no HarmonyOS bundle manager
// service: no version and no binder.
package com.huawei.ohos.localability.base;

import android.os.IBinder;

public class BundleServiceHelper {
    public static String getVersion() {
        return "";
    }

    public static IBinder getBinder() {
        return null;
    }
}
