// Stand-in for the neck AI engine's range data state (passed to the native NeckActivity call,
// library not served). Constants are the ones the callers name; codes follow declaration order.
package com.huawei.aifitness.neckhealth.bean;

public enum RangeState {
    RANGE_DATA_UNKNOWN(0),
    RANGE_DATA_CHECKING(1),
    RANGE_DATA_END(2);

    private final int code;

    RangeState(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
