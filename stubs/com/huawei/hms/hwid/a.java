// Stand-in for the HMS account SDK class com.huawei.hms.hwid.a (obfuscated name as imported; HMS
// Core SDK, not served by any registry): checks that HMS Core (the account app) is installed
// before the sign-in hub goes on; answers 0 when it is, 1 (service missing) when not.
package com.huawei.hms.hwid;

import android.app.Activity;
import com.huawei.hms.utils.HMSPackageManager;

public class a {
    /** Code of a check that finds no HMS Core. */
    public static final int SERVICE_MISSING = 1;

    public static void a(int appTouchFlag, Activity activity, m callback) {
        boolean installed = HMSPackageManager.getInstance(activity).isHMSInstalled();
        callback.a(installed ? 0 : SERVICE_MISSING);
    }
}
