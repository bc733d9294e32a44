package com.huawei.audiodevicekit.resourcemanagement.constants;

/**
 * APP CONFIG Client Constants
 */
public class AamSdkConfigConstants {
    /**
     * CONFIG_KEY Dev Event Constants
     */
    public static final String CONFIG_KEY_CONNECT_EVENT = "DEVICE_CONNECTED";

    /**
     * CONFIG_KEY disConnected Event Constants
     */
    public static final String CONFIG_KEY_DISCONNECT_EVENT = "DEVICE_DISCONNECTED";

    /**
     * AAM_DATA_EVENT = AAM_DATA_CHANGE
     */
    public static final String CONFIG_KEY_AAM_DATA_EVENT = "AAM_DATA_CHANGE";

    /**
     * CONFIG_KEY_AAM_SDK_EVENT Constants
     */
    public static final String CONFIG_KEY_AAM_SDK_EVENT = "AAM_SDK_EVENT";

    /**
     * CONFIG_KEY Event Constants
     */
    public static final String CONFIG_KEY_CODEC_CHANGE_EVENT = "CODEC_CHANGE";

    /**
     * App ModelID
     */
    public static final String AAM_SDK_CONFIG_MODEL = "00000A";

    /**
     * App SubModelID
     */
    public static final String AAM_SDK_CONFIG_SUB_MODEL = "00";

    /**
     * App AamSdkConfig Cache file
     */
    public static final String AAM_SDK_CONFIG_KEY = "AamSdkConfig";
}
