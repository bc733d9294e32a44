/*
 * Bundles battery readings: per-item levels, thresholds, charging states, in-box flags, a minimum
 * level and a timestamp. Arrays are kept by reference, so a caller that changes an array it passed
 * in or got back changes this object too.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 电池电量百分比.
 *
 */
public class BatteryPercent {
    private static final long serialVersionUID = 7536482295622776147L;
    private int[] arrayBattery;
    private int[] thresholdArr;
    /**
     * Starts as two entries of -1, so getInBoxFlags returns a non-null array before any setter
     * call, unlike the other arrays, which stay null until set.
     */
    private int[] inBoxFlags = new int[]{-1, -1};
    private long timestamp;

    private int[] chargingState;
    /**
     * Stays -1 until setMinBattery is called.
     */
    private int minBattery = -1;

    /**
     * @return ArrayBattery
     */
    public int[] getArrayBattery() {
        return arrayBattery;
    }

    /**
     * @return ChargingState
     */
    public int[] getChargingState() {
        return chargingState;
    }

    public int[] getInBoxFlags() {
        return inBoxFlags;
    }

    public int getMinBattery() {
        return minBattery;
    }

    public int[] getThresholdArr() {
        return thresholdArr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setArrayBattery(int[] arrayBattery) {
        this.arrayBattery = arrayBattery;
    }

    public void setChargingState(int[] chargingState) {
        this.chargingState = chargingState;
    }

    public void setInBoxFlags(int[] inBoxFlags) {
        this.inBoxFlags = inBoxFlags;
    }

    public void setMinBattery(int minBattery) {
        this.minBattery = minBattery;
    }

    public void setThresholdArr(int[] thresholdArr) {
        this.thresholdArr = thresholdArr;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
