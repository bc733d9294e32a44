/*
 * Result entity for an OTA check that carries a single battery threshold on top of the shared
 * BaseMbbEntity fields; toString puts the parent's text before this value.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BaseMbbEntity;

/**
 * ota检查结果结构体
 */
public class OtaCheckResult extends BaseMbbEntity {
    private int batteryThreshold;

    public int getBatteryThreshold() {
        return batteryThreshold;
    }

    public void setBatteryThreshold(int batteryThreshold) {
        this.batteryThreshold = batteryThreshold;
    }

    @Override
    public String toString() {
        return super.toString() + "OTACheckResult{"
                + "batteryThreshold=" + batteryThreshold + '}';
    }
}
