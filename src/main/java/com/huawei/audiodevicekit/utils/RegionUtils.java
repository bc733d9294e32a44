package com.huawei.audiodevicekit.utils;

import android.content.Context;

/**
 * Region of the installed build: the region code is the app's version code, whose leading 9 marks a
 * beta build and whose hundreds digit 3 a commercial one (as PropertiesAdapter reads it).
 */
public final class RegionUtils {
    private RegionUtils() {
    }

    /**
     * getRegionCode
     *
     * @param context context
     * @return version code of this app, 0 when it cannot be read
     */
    public static int getRegionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }
}
