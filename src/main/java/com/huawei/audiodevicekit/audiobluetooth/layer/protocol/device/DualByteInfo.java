/*
 * Holds a primary value, -1 until set, and an int array that is null until setValues runs. The
 * array is stored and returned as the same reference, so the caller and this object share it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 双字节值：主值与按读取顺序排列的两个值
 */
public class DualByteInfo {
    private int primaryValue = -1;
    private int[] values;

    public int getPrimaryValue() {
        return primaryValue;
    }

    public void setPrimaryValue(int primaryValue) {
        this.primaryValue = primaryValue;
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
