/*
 * Value from parseSwitch: 0 or 1, or -1 when none arrived.
 */
package com.huawei.audiodevicekit.hearing.e;

public class StepHolder {
    private int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
