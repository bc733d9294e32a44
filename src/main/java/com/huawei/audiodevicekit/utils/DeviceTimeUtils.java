package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Phone time settings.
 */
public class DeviceTimeUtils {
    private DeviceTimeUtils() {
    }

    /**
     * Whether the user turned off network-provided time, so the local clock is the one to use.
     *
     * @param context context
     * @return true when automatic time is off
     */
    public static boolean isAutoTimeOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 0;
    }
}
