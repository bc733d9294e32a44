/*
 * Mutable holder for a card's battery display: a merge flag, one minimum level, and three arrays
 * for per-item levels, background flags and charging flags.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

/**
 * 卡片电量信息
 */
public class BatteryInfo {
    private boolean isMerge = false;

    /**
     * Starts at -1 and keeps that value until setMinBattery is called.
     */
    private int minBattery = -1;

    /**
     * Arrays are stored and returned as the same references, so a caller's later writes through
     * them show up in this object.
     */
    private int[] arrayBattery;

    private boolean[] batteryBg;

    private boolean[] chargingState;

    public boolean isMerge() {
        return isMerge;
    }

    public int getMinBattery() {
        return minBattery;
    }

    public int[] getArrayBattery() {
        return arrayBattery;
    }

    public boolean[] getBatteryBg() {
        return batteryBg;
    }

    public boolean[] getChargingState() {
        return chargingState;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setMinBattery(int minBattery) {
        this.minBattery = minBattery;
    }

    public void setArrayBattery(int[] arrayBattery) {
        this.arrayBattery = arrayBattery;
    }

    public void setBatteryBg(boolean[] batteryBg) {
        this.batteryBg = batteryBg;
    }

    public void setChargingState(boolean[] chargingState) {
        this.chargingState = chargingState;
    }
}
