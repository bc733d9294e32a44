package com.huawei.audiodevicekit.drouter.smarthd.type;

import android.text.TextUtils;

/**
 * smart HD type
 */
public enum SmartHdType {
    /**
     * uncertain HD type
     */
    UNKNOWN(-2),

    /**
     * no smart hd
     */
    NO_SMART_HD(-1),

    /**
     * old SmartHd
     */
    OLD_SMART_HD(0),

    /**
     * new SmartHd
     */
    NEW_SMART_HD(1),

    /**
     * smart HD only open L2HC
     */
    NEW_SMART_HD_ONLY_L2HC(1),

    /**
     * smart HD only open LDAC
     */
    NEW_SMART_HD_ONLY_LDAC(1),

    /**
     * lossless SmartHd 1.5M
     */
    LOSS_LESS_1P5M_SMART_HD(2),

    /**
     * lossless SmartHd 2.3M
     */
    LOSS_LESS_2P3M_SMART_HD(3),
    ;

    /**
     * Values are not unique: NEW_SMART_HD and both ONLY variants share 1.
     */
    int value;

    /**
     * @param type HD type name
     * @return matching type, NO_SMART_HD if none
     */
    public static SmartHdType getEnumByName(String type) {
        SmartHdType[] hdTypes = values();
        for (SmartHdType hdType : hdTypes) {
            if (TextUtils.equals(type, hdType.name())) {
                return hdType;
            }
        }
        // Any unmatched or null name gives NO_SMART_HD, while getEnumByValue falls back to
        // UNKNOWN.
        return NO_SMART_HD;
    }

    /**
     * 根据 value 值获取对应的枚举定义
     */
    public static SmartHdType getEnumByValue(int value) {
        SmartHdType[] smartHdTypes = SmartHdType.values();
        for (SmartHdType smartHdType : smartHdTypes) {
            // The first match in declaration order wins, so 1 always gives NEW_SMART_HD and never
            // the ONLY_L2HC or ONLY_LDAC variants.
            if (smartHdType.value == value) {
                return smartHdType;
            }
        }
        // Any value outside -2 to 3, for example 5, gives UNKNOWN.
        return UNKNOWN;
    }

    SmartHdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
