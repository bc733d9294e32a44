/*
 * Maps a detection type code to its name by array index; valid codes are 0 through 5, so 2 gives
 * SIDE_DETECTION_TYPE.
 */
package com.huawei.diagnosis.oal.device;

public class DetectionTypes {
    private static final String[] TYPE_NAMES = {"SELF_DETECTION_TYPE", "REMOTE_DETECTION_TYPE",
            "SIDE_DETECTION_TYPE", "SMART_NOTIFY_TYPE", "REMOTE_REPAIR_TYPE", "SELF_DETECTION_REPAIR_TYPE"};

    public static String getDetectionType(int typeCode) {
        return TYPE_NAMES[typeCode];
    }
}
