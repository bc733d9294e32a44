package com.huawei.audioaccessorymanager.hihealth.constant;

/**
 * health constant
 */
public class HealthConstant {
    // log tag
    public static final String HEALTH_TAG = "HW_HEALTH ";

    // privacy agreement tag
    public static final String HEALTH_PRIVACY_AGREEMENT_TAG = "HEALTH_PRIVACY_AGREEMENT";

    // health sports privacy agreement tag
    public static final String SPORTS_HEALTH_PRIVACY_TAG = "SPORTS_HEALTH_PRIVACY";

    // result code high heart rate
    public static final int RESULT_CODE_HIGH_HEART_RATE = 33;

    // result code low heart rate
    public static final int RESULT_CODE_LOW_HEART_RATE = 35;

    // result code init fail
    public static final int RESULT_CODE_INIT_FAIL = 20;

    // broadcast type normal heart rate
    public static final int BROADCAST_TYPE_NORMAL_HEART_RATE = 11;

    // broadcast type sport heart rate
    public static final int BROADCAST_TYPE_SPORT_HEART_RATE = 21;

    // broadcast type high heart rate
    public static final int BROADCAST_TYPE_HIGH_HEART_RATE = 33;

    // broadcast type low heart rate
    public static final int BROADCAST_TYPE_LOW_HEART_RATE = 35;

    // useUnknown API state
    public static final int UNINITIALIZED = -1;

    // useSigned API state
    public static final int SIGNED = 1;

    // useCanceled API state
    public static final int CANCELLED = 0;

    // broadcast open
    public static final boolean IS_OPEN = true;

    /**
     * temper range
     */
    public static class TemperRange {
        /**
         * min temper
         */
        public static final double MIN_TEMPER = 34.0;

        /**
         * max temper
         */
        public static final double MAX_TEMPER = 42.0;

        /**
         * min heart
         */
        public static final int MIN_HEART = 30;
    }
}
