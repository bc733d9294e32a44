/*
 * Holds shared constants: earplug tip type codes, the fit-state codes that
 * EarplugDetectionUtils.updateFitState dispatches on, package and activity names for two host
 * apps, and two earbud image asset file names.
 */
package com.huawei.audiodevicekit.fittingdetect.constant;

public class MermaidFitConstant {
    /** 入耳检测取戴——海绵耳帽类型 */
    public static final int SPONGE_TYPE = 2;

    /** 入耳检测取戴——硅胶耳帽类型 */
    public static final int SILICA_GEL_TYPE = 1;

    /**
     * fitState
     */
    public static final int FIT_GOOD = 0;

    public static final int FIT_BAD = 1;

    public static final int FIT_INTERFERENCE = 2;

    /**
     * updateFitState treats this value as a reset, which removes the stored detection record
     * instead of updating it.
     */
    public static final int FIT_UN_START = -1;

    public static final String SMART_PATH = "com.huawei.smartaudioplugin";
    public static final String SMART_ACTIVITY = "com.huawei.smartaudioplugin.MainActivity";

    public static final String AUDIOACCESSORY_PATH = "com.huawei.audioaccessorymanager";
    public static final String AUDIOACCESSORY_ACTIVITY = "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";

    public static final String DETECTION_IMAGE_RES = "sponge_earbud_default.png";
    public static final String DETECTION_APNG_RES = "sponge_earbud_animation.png";
}
