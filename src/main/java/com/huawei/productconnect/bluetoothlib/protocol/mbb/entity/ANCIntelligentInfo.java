/*
 * Holds one integer result for intelligent noise-cancelling adjustment, set and read through plain
 * accessors and printed by toString.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 主动降噪智能调节信息.
 *
 */
public class ANCIntelligentInfo {
    /**
     * Starts at -1 and keeps it until setSmartDynamicsResult is called.
     */
    private int smartDynamicsResult = -1;

    public int getSmartDynamicsResult() {
        return smartDynamicsResult;
    }

    public void setSmartDynamicsResult(int smartDynamicsResult) {
        this.smartDynamicsResult = smartDynamicsResult;
    }

    @Override
    public String toString() {
        return "ANCIntelligentInfo{"
                + "smartDynamicsResult=" + smartDynamicsResult
                + '}';
    }
}
