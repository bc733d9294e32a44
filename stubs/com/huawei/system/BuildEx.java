// Stand-in for the system extension com.huawei.system.BuildEx (vendor framework class, not
// served by any registry). Reads the real system properties: the OS brand is "harmony" only
// where the HarmonyOS platform version property is set, otherwise "android".
package com.huawei.system;

import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

public class BuildEx {
    public static final String DISPLAY = Build.DISPLAY;

    public static String getOsBrand() {
        return TextUtils.isEmpty(SystemProperties.get("hw_sc.build.platform.version", ""))
            ? "android" : "harmony";
    }
}
