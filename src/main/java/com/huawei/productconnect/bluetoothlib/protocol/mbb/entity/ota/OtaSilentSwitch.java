/*
 * Holds the silent OTA auto-upgrade flag and the result of setting it, on top of the fields
 * inherited from ErrorCodeModel.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ota;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;

public final class OtaSilentSwitch extends ErrorCodeModel {
    private int otaAutoUpgradeFlag;
    private int setResult;

    public int getOtaAutoUpgradeFlag() {
        return otaAutoUpgradeFlag;
    }

    public int getSetResult() {
        return setResult;
    }

    /**
     * Counts as supported only when the flag is exactly 1; the default 0 and any other value read
     * as unsupported.
     */
    public boolean isSupportSilentUpgrade() {
        return getOtaAutoUpgradeFlag() == 1;
    }

    public void setOtaAutoUpgradeFlag(int otaAutoUpgradeFlag) {
        this.otaAutoUpgradeFlag = otaAutoUpgradeFlag;
    }

    public void setSetResult(int setResult) {
        this.setResult = setResult;
    }

    @Override
    public String toString() {
        // Appends the parent class's toString output after this class's two fields.
        return "OtaSilentSwitch{" + "otaAutoUpgradeFlag=" + otaAutoUpgradeFlag + ", setResult=" + setResult + '}'
                + super.toString();
    }
}
