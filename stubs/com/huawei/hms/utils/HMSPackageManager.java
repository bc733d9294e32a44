// Stand-in for the HMS SDK class com.huawei.hms.utils.HMSPackageManager (HMS Core SDK, not served
// by any registry): the package of HMS Core, and whether the platform's PackageManager has it.
package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class HMSPackageManager {
    private static final String HMS_PACKAGE = "com.huawei.hwid";

    private final Context context;

    private HMSPackageManager(Context context) {
        this.context = context;
    }

    public static HMSPackageManager getInstance(Context context) {
        return new HMSPackageManager(context);
    }

    public String getHMSPackageName() {
        return HMS_PACKAGE;
    }

    public boolean isHMSInstalled() {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(HMS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
