package com.huawei.audiodevicekit.resourcemanagement.constants;

/**
 * APP CONFIG Client Constants
 */
public class AppConfigConstants {
    /**
     * WEARINGMODE KEY
     */
    public static final String WEARING_MODE_KEY = "wearingMode";

    /**
     * WEARINGMODE HEADSET
     */
    public static final String WEARING_MODE_HEAD_SET = "headset";

    /**
     * WEARINGMODE IN EAR
     */
    public static final String WEARING_MODE_IN_EAR = "inEar";

    /**
     * WEARINGMODE WEARING_MODE_GLASSES
     */
    public static final String WEARING_MODE_GLASSES = "glasses";

    /**
     * WEARINGMODE HALFINEAR
     */
    public static final String WEARING_MODE_HALF_IN_EAR = "halfInEar";

    /**
     * WEARINGMODE OTHER
     */
    public static final String WEARING_MODE_OTHER = "otherWearingMode";

}
