/*
 * Status from parseTestResult: 2 on resend request, 0 or 1 final, else -1.
 */
package com.huawei.audiodevicekit.hearing.e;

public class StatusHolder {
    private int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
