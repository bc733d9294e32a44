/*
 * Holds the coarse and fine location permissions. PermissionManager checks membership in the list
 * to store and read the shared location requested flag.
 */
package com.huawei.audiodevicekit.permission.utils;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class LocationPermissions {
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * contains() compares strings with equals, so a permission name passed in matches when its
     * text matches either entry.
     */
    public static final List<String> LOCATION_PERMISSION_LIST = Arrays.asList(LOCATION_PERMISSIONS);

    static {
        Arrays.asList(
                "vivo X9",
                "vivo X9L",
                "V1809A",
                "V1809T",
                "V1838A",
                "V1838T",
                "V1829A",
                "V1829T",
                "V1911A",
                "V1911T"
        );
    }
}
