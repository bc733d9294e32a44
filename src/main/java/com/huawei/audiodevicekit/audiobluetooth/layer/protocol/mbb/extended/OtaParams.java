/*
 * Serializable holder for OTA transfer settings: an app wait timeout, a device restart timeout, a
 * unit size, an interval, an ack flag held as an int and an offset flag held as a boolean. Values
 * are stored and returned as given, with no validation, so any range checks must happen where they
 * are filled or used. Unlike the other OTA entities here, toString lists only its own six fields
 * and leaves out super.toString().
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BaseMbbEntity;

import java.io.Serializable;

/**
 * OTAParams
 */
public class OtaParams extends BaseMbbEntity implements Serializable {
    private int appWaitTimeout;
    private int deviceRestartTimeout;
    private int otaUnitSize;
    private int interval;
    /**
     * Kept as an int, unlike isOffsetEnable; nothing in this class interprets its value.
     */
    private int ackEnable;
    private boolean isOffsetEnable;

    public int getAckEnable() {
        return ackEnable;
    }

    public int getAppWaitTimeout() {
        return appWaitTimeout;
    }

    public int getDeviceRestartTimeout() {
        return deviceRestartTimeout;
    }

    public int getInterval() {
        return interval;
    }

    public int getOtaUnitSize() {
        return otaUnitSize;
    }

    public boolean isOffsetEnable() {
        return isOffsetEnable;
    }

    public void setAckEnable(int ackEnable) {
        this.ackEnable = ackEnable;
    }

    public void setAppWaitTimeout(int appWaitTimeout) {
        this.appWaitTimeout = appWaitTimeout;
    }

    public void setDeviceRestartTimeout(int deviceRestartTimeout) {
        this.deviceRestartTimeout = deviceRestartTimeout;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOffsetEnable(boolean offsetEnable) {
        isOffsetEnable = offsetEnable;
    }

    public void setOtaUnitSize(int otaUnitSize) {
        this.otaUnitSize = otaUnitSize;
    }

    @Override
    public String toString() {
        return "OTAParams{" + "appWaitTimeout=" + appWaitTimeout
                + ", deviceRestartTimeout=" + deviceRestartTimeout
                + ", otaUnitSize=" + otaUnitSize + ", interval=" + interval
                + ", ackEnable=" + ackEnable + ", isOffsetEnable="
                + isOffsetEnable + '}';
    }
}
