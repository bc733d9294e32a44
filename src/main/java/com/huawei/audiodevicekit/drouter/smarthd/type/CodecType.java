/*
 * Codec identifiers with their numeric codes, plus lookups from a name or from a reported status
 * code. Several constants share a code, so getValue alone cannot tell them apart.
 */
package com.huawei.audiodevicekit.drouter.smarthd.type;

import android.text.TextUtils;

/**
 * 音频解码器
 */
public enum CodecType {
    /**
     * default value
     */
    DEFAULT(-1),

    SBC(0),
    AAC(1),
    LDAC(4),
    L2HC_V1(8),
    /**
     * Shares code 8 with L2HC_V1; getEnumByStatus never returns this constant, so only
     * getEnumByName yields it.
     */
    L2HC_V1_DISABLE(8),
    L2HC_V2(10),
    L2HC_SPATIAL(10),
    L2HC_1P5M(10),
    L2HC_2P3M(10),
    ;

    int value;

    /**
     * @param codecTypeName Codec type name.
     * @return CodecType Enum
     */
    public static CodecType getEnumByName(String codecTypeName) {
        CodecType[] codecTypes = values();
        for (CodecType codecType : codecTypes) {
            if (TextUtils.equals(codecType.name(), codecTypeName)) {
                return codecType;
            }
        }
        return DEFAULT;
    }

    /**
     * 根据返回的 codec 状态，获取对应的 codec 类型，Spatial 时返回 L2HC_SPATIAL
     *
     * @param status
     * @param smartHdType 小机 HD 类型
     * @param spatialShareState 空间音频状态
     */
    public static CodecType getEnumByStatus(int status, SmartHdType smartHdType, SpatialShareState spatialShareState) {
        switch (status) {
            case 0:
                return SBC;
            case 1:
                return AAC;
            case 4:
                return LDAC;
            case 8:
                return L2HC_V1;
            // Four constants share code 10, so the spatial state is checked first and then the HD
            // type. For example, status 10 with ENABLE and LOSS_LESS_1P5M_SMART_HD gives
            // L2HC_1P5M, while DISABLE_FOR_SPATIAL gives L2HC_SPATIAL whatever the type.
            case 10:
                if (spatialShareState == SpatialShareState.DISABLE_FOR_SPATIAL) {
                    return L2HC_SPATIAL;
                }
                if (smartHdType == SmartHdType.LOSS_LESS_2P3M_SMART_HD) {
                    return L2HC_2P3M;
                }
                if (smartHdType == SmartHdType.LOSS_LESS_1P5M_SMART_HD) {
                    return L2HC_1P5M;
                }
                return L2HC_V2;
            // Any other code, such as 2 or -1, maps to DEFAULT.
            default:
                return DEFAULT;
        }
    }

    CodecType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
