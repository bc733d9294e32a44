package com.huawei.audiodevicekit.utils;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.utils.constant.Constants;

/**
 * Phone capabilities read from the system properties.
 */
public class DeviceUtils {
    private static final String LOSSLESS_LEVEL_PROPERTY = "ro.config.hw_lossless_level";

    private DeviceUtils() {
    }

    /**
     * Lossless level of this phone: Constants.SUPPORT_LOSSLESS_2_3 (2.3M), Constants.SUPPORT_LOSSLESS
     * (1.5M), else Constants.UN_SUPPORT_LOSSLESS.
     *
     * @return lossless level
     */
    public static int getLosslessLevel() {
        return SystemPropertiesEx.getInt(LOSSLESS_LEVEL_PROPERTY, Constants.UN_SUPPORT_LOSSLESS);
    }
}
