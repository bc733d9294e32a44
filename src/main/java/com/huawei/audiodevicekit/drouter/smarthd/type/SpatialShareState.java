/*
 * Whether HD switching is allowed or is disabled by spatial audio or sharing;
 * CodecType.getEnumByStatus checks for DISABLE_FOR_SPATIAL.
 */
package com.huawei.audiodevicekit.drouter.smarthd.type;

/**
 * 空间音频或共享禁用状态
 */
public enum SpatialShareState {
    /**
     * 允许切换
     */
    ENABLE(0),
    /**
     * 空间音频禁用 HD
     */
    DISABLE_FOR_SPATIAL(1),
    /**
     * 共享禁用 HD
     */
    DISABLE_FOR_SHARE(2),
    ;

    int value;

    SpatialShareState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
