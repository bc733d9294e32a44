/*
 * Serializable holder for one battery report: per-unit battery levels, per-unit charging states,
 * two in-box flags, a minimum level, an error code and a timestamp. BatteryResultParser fills it
 * from TLV data and may replace the level and charging arrays with longer ones that carry a fourth
 * combined entry. The getters return the stored arrays themselves, so a caller that writes to them
 * changes this object.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 电池信息
 */
public class BatteryPercent2 implements Serializable {
    private static final long serialVersionUID = 7536482295622776147L;

    private int[] arrayBattery;

    private int[] chargingState;

    private int errorCode;

    /**
     * Both entries default to -1, and BatteryResultParser skips the combined display while either
     * entry is still -1.
     */
    private int[] inBoxFlags = new int[] {-1, -1};

    private int minBattery = -1;

    private long timestamp;

    public int[] getArrayBattery() {
        return this.arrayBattery;
    }

    public int[] getChargingState() {
        return this.chargingState;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int[] getInBoxFlags() {
        return this.inBoxFlags;
    }

    public int getMinBattery() {
        return this.minBattery;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setArrayBattery(int[] arrayBattery) {
        this.arrayBattery = arrayBattery;
    }

    public void setChargingState(int[] chargingState) {
        this.chargingState = chargingState;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setInBoxFlags(int[] inBoxFlags) {
        this.inBoxFlags = inBoxFlags;
    }

    public void setMinBattery(int minBattery) {
        this.minBattery = minBattery;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // errorCode and inBoxFlags are left out of this text.
        return "BatteryPercent{" + "minBattery=" + this.minBattery + ", arrayBattery=" + Arrays.toString(this.arrayBattery) + ", timestamp="
                + this.timestamp + ", chargingState=" + Arrays.toString(this.chargingState) + '}';
    }
}
