/*
 * Carries the OTA auto-upgrade flag and a switch result on top of the error-code data from
 * ErrorCodeModel2.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;

/**
 * 　OtaSilentSwitch
 */
public final class OtaSilentSwitch2 extends ErrorCodeModel2 {
    private int otaAutoUpgradeFlag;
    private int switchResult;

    public int getOtaAutoUpgradeFlag() {
        return otaAutoUpgradeFlag;
    }

    /**
     * Only a flag of exactly 1 counts as enabled; 0, 2 or a negative value all read as disabled.
     */
    public boolean isOtaAutoUpgradeEnabled() {
        return getOtaAutoUpgradeFlag() == 1;
    }

    public void setOtaAutoUpgradeFlag(int otaAutoUpgradeFlag) {
        this.otaAutoUpgradeFlag = otaAutoUpgradeFlag;
    }

    public void setSwitchResult(int switchResult) {
        this.switchResult = switchResult;
    }

    @Override
    public String toString() {
        // switchResult is printed under the label setResult, and the parent's text comes last.
        return "OtaSilentSwitch{" + "otaAutoUpgradeFlag=" + otaAutoUpgradeFlag
                + ", setResult=" + switchResult + '}' + super.toString();
    }
}
