/*
 * Mutable int filled by parseLevel; reads 0 when no entry arrived.
 */
package com.huawei.audiodevicekit.hearing.e;

public class LevelHolder {
    private int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
