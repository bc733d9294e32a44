/*
 * Fixes, once at class initialization, the app's detect-and-repair directory path and an ordered
 * list of component name keys, both exposed as public static fields. The directory is built from
 * the app's private data path via CommonUtils.getDataDirPath and is the folder DeviceLogger writes
 * its log file into. Because the fields are set in a static block, ApplicationProvider must
 * already hold the application when this class is first touched.
 */
package com.huawei.diagnosis.device2;

import com.huawei.diagnosis.commonutil.component.ApplicationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ComponentConstants
 *
 */
public class ComponentConstants {
    /**
     * The constant HW_DETECT_REPAIR_DIR
     */
    public static final String HW_DETECT_REPAIR_DIR;

    /**
     * The constant COMPONENT_NAMES
     */
    public static final List<String> COMPONENT_NAMES;

    static {
        ComponentConstants.class.getPackage().getName();
        // If getApplication() returns null, getDataDirPath yields "", so the path collapses to
        // File.separator + "hwdetectrepair"; the value is never recomputed afterwards.
        HW_DETECT_REPAIR_DIR =
            CommonUtils.getDataDirPath(ApplicationProvider.getApplication()) + File.separator
                + "hwdetectrepair";
        String sharedPrefsDir =
            CommonUtils.getDataDirPath(ApplicationProvider.getApplication()) + File.separator
                + "shared_prefs";
        // A plain ArrayList: the public reference lets callers add or remove entries, and the
        // insertion order below is the iteration order of the 41 names.
        COMPONENT_NAMES = new ArrayList<>();
        String separator = File.separator;
        COMPONENT_NAMES.add("loud_speaker");
        COMPONENT_NAMES.add("telephone_receiver");
        COMPONENT_NAMES.add("special_finger_touch");
        COMPONENT_NAMES.add("micro_phone");
        COMPONENT_NAMES.add("finger_touch");
        COMPONENT_NAMES.add("flash_light");
        COMPONENT_NAMES.add("vibrator");
        COMPONENT_NAMES.add("front_camera");
        COMPONENT_NAMES.add("rear_camera");
        COMPONENT_NAMES.add("PictureLocation");
        COMPONENT_NAMES.add("gps_mmi");
        COMPONENT_NAMES.add("tof_sensor");
        COMPONENT_NAMES.add("room");
        COMPONENT_NAMES.add("light_ring");
        COMPONENT_NAMES.add("finger_print");
        COMPONENT_NAMES.add("proximity_mmi");
        COMPONENT_NAMES.add("light_mmi");
        COMPONENT_NAMES.add("hall");
        COMPONENT_NAMES.add("keyboard");
        COMPONENT_NAMES.add("lcd_display");
        COMPONENT_NAMES.add("nfc");
        COMPONENT_NAMES.add("indicator_led");
        COMPONENT_NAMES.add("charging");
        COMPONENT_NAMES.add("earphone");
        COMPONENT_NAMES.add("PictureDamaged");
        COMPONENT_NAMES.add("GalleryDelete");
        COMPONENT_NAMES.add("PictureIncrease");
        COMPONENT_NAMES.add("VideoPlay");
        COMPONENT_NAMES.add("shaft_fpc");
        COMPONENT_NAMES.add("image_sticking");
        COMPONENT_NAMES.add("pen_detection");
        COMPONENT_NAMES.add("pen_bluetooth");
        COMPONENT_NAMES.add("pen_write");
        COMPONENT_NAMES.add("pen_charging");
        COMPONENT_NAMES.add("pen_touch");
        COMPONENT_NAMES.add("pen_accelerate");
        COMPONENT_NAMES.add("waterproof_detection");
        COMPONENT_NAMES.add("satellite_communication");
        COMPONENT_NAMES.add("battery_cycle_zero_out");
        COMPONENT_NAMES.add("battery_cycle_recover");
        COMPONENT_NAMES.add("storage_components");
    }

    /**
     * Private so the class only serves its static fields.
     */
    private ComponentConstants() {
    }
}
