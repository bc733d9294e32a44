// Stand-in for the HarmonyOS bridge class ohos.ohos.ohos.ohos.ohos.BundleManagerBinder (HarmonyOS
// SDK, obfuscated name as imported; not served by any registry). The Android platform runs no
// HarmonyOS device-id service, so there is no binder to hand out: null.
package ohos.ohos.ohos.ohos.ohos;

import android.os.IBinder;

public class BundleManagerBinder {
    public static IBinder getBinder() {
        return null;
    }
}
