/*
 * Holds a pitch angle, a roll angle and an int status, each with a plain getter and setter and no
 * range check.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class HealthyAngleBean {
    private int pitchAngle;
    private int rollAngle;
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
