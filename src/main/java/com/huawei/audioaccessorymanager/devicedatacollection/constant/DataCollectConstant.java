/*
 * Shared constants for the device data collection path. They hold the feature-config model id, the
 * accepted upload type, the log tag prefix and the reported event id. There are also two key sets:
 * the uppercase names written into the outgoing HiEvent and the mixed-case names read from the
 * device's event-info JSON.
 */
package com.huawei.audioaccessorymanager.devicedatacollection.constant;

public class DataCollectConstant {
    public static final String MODEL_ID = "GLOBAL";

    public static final int UPLOAD_TYPE_UE = 3;

    public static final String FEATURE_TAG = "DEVICE_DATA_COLLECT ";

    public static final int DFT_EVENT_ID = 907610007;

    public static final String KEY_TYPE = "TYPE";

    public static final String KEY_CAUSE = "CAUSE";

    public static final String KEY_DETAIL = "DETAIL";

    public static final String KEY_MODULE = "MODULE";

    public static final String KEY_TIMESTAMP = "TIMESTAMP";

    public static final String KEY_SUBMODULE = "SUBMODULE";

    public static final String KEY_SWVERSION = "SWVERSION";

    /**
     * Keys from here down must match the device JSON exactly, because they are looked up
     * case-sensitively with optInt and optString.
     */
    public static final String KEY_UE_CODE = "Code";

    public static final String KEY_UE_SUBCODE = "SubCode";

    public static final String KEY_UE_ID = "ID";

    public static final String KEY_UE_VID = "VID";

    public static final String KEY_UE_TIME = "Time";

    public static final String KEY_UE_VER = "Ver";

    public static final String KEY_UE_TYPE = "Type";
}
