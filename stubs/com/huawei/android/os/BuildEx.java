// Stand-in for the system extension com.huawei.android.os.BuildEx (vendor framework class, not
// served by any registry). The EMUI API level is read from the real system property (0 where it
// is unset, as on any non-vendor system); the stock platform has no vendor device UDID, so the
// UDIDs are empty.
package com.huawei.android.os;

import android.os.SystemProperties;

public class BuildEx {
    public static String getUDID() {
        return "";
    }

    public static String getHarmonyUDID() {
        return "";
    }

    public static class VERSION {
        public static final int EMUI_SDK_INT = SystemProperties.getInt("ro.build.hw_emui_api_level", 0);
    }
}
