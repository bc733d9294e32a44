package com.huawei.diagnosis.oal.device;

/**
 * Platform constants
 */
public class PlatformConstants {
    private PlatformConstants() {
    }

    /**
     * Chip platform of the phone, set by PlatformInfo.initPlatformInfo
     */
    public enum ChipPlatform {
        HISI,
        HISIK3V3,
        HISIK3V3PLUS,
        HISIK3V5,
        HISIK3V6,
        HISIK3V7,
        HISIV8R2,
        QCOMM,
        QCOMM8909,
        QCOMM8916,
        QCOMM8939,
        MTK,
        UNKNOWN
    }
}
