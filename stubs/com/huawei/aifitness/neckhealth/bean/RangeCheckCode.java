// Stand-in for the neck AI engine's range check code (bean of the native neck-range library,
// not served). Constants are the ones the callers name; codes follow declaration order.
package com.huawei.aifitness.neckhealth.bean;

public enum RangeCheckCode {
    RANGE_UNKNOWN(0),
    RANGE_SUCCESS(1),
    RANGE_NOT_STATIC(2),
    RANGE_WRONG_MOTION(3),
    RANGE_NOT_INIT(4),
    RANGE_NOT_MOVE(5);

    private final int code;

    RangeCheckCode(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
