/*
 * Holds the low, mid and high band flags of the hearing settings plus a separate enabled flag, and
 * packs the three bands into one byte for the device.
 */
package com.huawei.audiodevicekit.hearing.basesettings.bean;

import com.huawei.audiodevicekit.hearing.bits.BitUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 多功能环境设置
 */
public class EnvironmentBands {
    private boolean enabled;
    private boolean mid;
    private boolean low;
    private boolean high;

    /**
     * The arguments go to mid, low and high in that order; enabled starts false.
     */
    public EnvironmentBands(boolean mid, boolean mild, boolean loud) {
        this.mid = mid;
        this.low = mild;
        this.high = loud;
    }

    public boolean getMid() {
        return mid;
    }

    public boolean getLow() {
        return low;
    }

    public boolean getHigh() {
        return high;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setMid(boolean value) {
        this.mid = value;
    }

    public void setLow(boolean value) {
        this.low = value;
    }

    public void setHigh(boolean value) {
        this.high = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * to byte
     *
     * @return byte
     */
    public byte toByte() {
        LogUtils.logDebug("toByte = " + low + mid + high);
        // The order low, mid, high matches the indexes 0 to 2 that the presenter reads after
        // unpacking.
        return BitUtils.packBits(new boolean[]{low, mid, high});
    }
}
