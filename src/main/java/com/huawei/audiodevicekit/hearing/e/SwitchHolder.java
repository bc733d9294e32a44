/*
 * Value from parseStepState: 0 or 1, or -1 when no entry matched.
 */
package com.huawei.audiodevicekit.hearing.e;

public class SwitchHolder {
    private int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
