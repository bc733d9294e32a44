/*
 * Holds a package validity code and a device restart time, on top of the file type from
 * OtaEntityBase.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

/**
 * ota升级包校验结果体
 */
public class OtaPackageValidityResult extends OtaEntityBase {

    private int packageValidity;
    private int deviceRestartTime;

    public int getDeviceRestartTime() {
        return deviceRestartTime;
    }

    public int getPackageValidity() {
        return packageValidity;
    }

    /**
     * Only a validity code of exactly 1 counts as valid; every other value, including the default
     * 0, reads as invalid.
     */
    public boolean isPackageValid() {
        return getPackageValidity() == 1;
    }

    public void setDeviceRestartTime(int deviceRestartTime) {
        this.deviceRestartTime = deviceRestartTime;
    }

    public void setPackageValidity(int packageValidity) {
        this.packageValidity = packageValidity;
    }

    @Override
    public String toString() {
        // The parent's toString, which prints fileType, comes first.
        return super.toString() + "OTAPackageValidityResult{"
                + "packageValidity=" + packageValidity + ", deviceRestartTime="
                + deviceRestartTime + '}';
    }

    private byte validityStatus;

    public void setValidityStatus(byte validityStatus) {
        this.validityStatus = validityStatus;
    }
}
