package com.huawei.diagnosis.oal.log;

import com.huawei.android.os.SystemPropertiesEx;

public class SystemProperties {

    /**
    * Get system property
    * 
    * @param property property key
    * @param defaultValue default value if no property found <code>String</code>
    * @return system property <code>String</code>
    */
    public static String getSystemProperty(String property, String defaultValue) {
        // Referencing SystemPropertiesEx requires that class at run time; callers check
        // DeviceInfo2.supportsSystemPropertiesEx first.
        return SystemPropertiesEx.get(property, defaultValue);
    }
}
