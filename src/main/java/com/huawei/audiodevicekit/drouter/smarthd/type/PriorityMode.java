/*
 * Connection-versus-quality priority, with a lookup from its int code.
 */
package com.huawei.audiodevicekit.drouter.smarthd.type;

/**
 * mode
 */
public enum PriorityMode {
    /**
     * 连接优先
     */
    CONNECT_FIRST(0),
    /**
     * 音质优先
     */
    QUALITY_FIRST(1),
    ;

    int value;

    public static PriorityMode getEnumByValue(int value) {
        // Only 0 maps to CONNECT_FIRST; every other value, including negatives, gives
        // QUALITY_FIRST.
        if (value == 0) {
            return CONNECT_FIRST;
        } else {
            return QUALITY_FIRST;
        }
    }

    PriorityMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
