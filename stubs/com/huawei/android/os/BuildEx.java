// Stand-in for the system extension com.huawei.android.os.BuildEx (vendor framework class, not
// served by any registry). Values come from the real system properties; where a property is
// unset (any non-vendor system) the level is 0 and the ids are empty.
package com.huawei.android.os;

import android.os.SystemProperties;

public class BuildEx {
    public static String getUDID() {
        return SystemProperties.get("ro.serialno", "");
    }

    public static String getHarmonyUDID() {
        return SystemProperties.get("ro.serialno", "");
    }

    public static String getOsBrand() {
        return com.huawei.system.BuildEx.getOsBrand();
    }

    public static class VERSION {
        public static final int EMUI_SDK_INT = SystemProperties.getInt("ro.build.hw_emui_api_level", 0);
    }
}
