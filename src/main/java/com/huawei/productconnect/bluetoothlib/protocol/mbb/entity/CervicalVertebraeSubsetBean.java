/*
 * Holds a single neck-posture sample as three ints: pitch angle, roll angle and a status, all 0
 * until set.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 颈椎体动子项.
 */
public class CervicalVertebraeSubsetBean {
    private int pitchAngle;
    private int rollAngle;
    /**
     * Status is a raw int with no range check here.
     */
    private int status;

    public int getPitchAngle() {
        return pitchAngle;
    }

    public int getRollAngle() {
        return rollAngle;
    }

    public int getStatus() {
        return status;
    }

    public void setPitchAngle(int pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public void setRollAngle(int rollAngle) {
        this.rollAngle = rollAngle;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
