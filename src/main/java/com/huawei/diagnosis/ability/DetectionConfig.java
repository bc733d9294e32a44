/*
 * Single-instance entry point that resolves a task class name for this device by passing
 * AbilityConfigEngine the device type read from config.properties.
 */
package com.huawei.diagnosis.ability;

import android.content.Context;

public class DetectionConfig {
    private static volatile DetectionConfig instance;
    private Context context;

    private DetectionConfig(Context context) {
        this.context = context;
    }

    public static DetectionConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DetectionConfig.class) {
                if (instance == null) {
                    instance = new DetectionConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * isActivity picks the activity package rather than the detections package for the resolved
     * class.
     */
    public String getTaskClass(String ability, boolean isActivity) {
        AbilityConfigEngine instance = AbilityConfigEngine.getInstance(context);
        return instance.getTaskClass(ability, instance.getDeviceType(), isActivity);
    }
}
