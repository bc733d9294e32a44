// Stand-in for the system extension com.huawei.android.content.pm.ApplicationInfoEx (vendor
// framework class, not served by any registry). Reads the split revision codes of the package
// from the platform's PackageManager.
package com.huawei.android.content.pm;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApplicationInfoEx {
    public static int[] getSplitVersionCodes(ApplicationInfo info) {
        Application app = ActivityThread.currentApplication();
        int count = info == null || info.splitNames == null ? 0 : info.splitNames.length;
        if (app == null || count == 0) {
            return new int[count];
        }
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(info.packageName, 0);
            if (packageInfo.splitRevisionCodes != null) {
                return packageInfo.splitRevisionCodes;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // an unknown package has no split versions
        }
        return new int[count];
    }
}
