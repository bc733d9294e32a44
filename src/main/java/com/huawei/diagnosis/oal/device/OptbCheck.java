/*
 * Returns true unless the ro.config.hw_optb property equals "156" or "344"; an unset property
 * defaults to "0", which gives true.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.android.os.SystemPropertiesEx;

public class OptbCheck {
    public static boolean isOptbAllowed() {
        return !SystemPropertiesEx.get("ro.config.hw_optb", "0").equals("156") && !SystemPropertiesEx.get("ro.config.hw_optb", "0").equals("344");
    }
}
