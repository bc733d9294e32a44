/*
 * Records a block of psn values being acquired (positive amount) or released (negative amount),
 * starting from psn.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * Description: PsnState
 */
public class PsnState extends BigDataState {
    private final int psn;
    private final int amount;

    public PsnState(String traceId, String mac, int psn, int amount) {
        super(traceId, mac);
        this.psn = psn;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public String getMessage(boolean verbose) {
        // Example acquire: psn=10 and amount=3 give [10, 12], amount=3. Example release: psn=10
        // and amount=-3 give [8, 10], amount=3. An amount of 0 takes the release branch and prints
        // [11, 10].
        if (amount > 0) {
            return ObjectUtils.format("acquire psn: [%d, %d], amount=%d", psn, psn + amount - 1, amount);
        } else {
            return ObjectUtils.format("release psn: [%d, %d], amount=%d", psn + amount + 1, psn, Math.abs(amount));
        }
    }

    public int getPsn() {
        return psn;
    }
}
