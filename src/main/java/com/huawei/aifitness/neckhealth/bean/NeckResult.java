/*
 * Aggregate neck figures for one period: wear time, down time, down ratio, mean angle and a
 * NeckPressure. Lists of these feed GetTotalAnalysis and make up the NeckStatistics total and
 * subs, and no setters exist.
 */
package com.huawei.aifitness.neckhealth.bean;

public class NeckResult {
    private float downRatio = 0.0f;
    private int downTime = 0;
    private short meanAngle = 0;
    /**
     * Stored as given, so it can be null when the constructor receives null.
     */
    private NeckPressure pressure;
    private int wearTime = 0;

    public NeckResult(NeckPressure neckPressure, int wearTime, int downTime, float downRatio, short meanAngle) {
        this.wearTime = wearTime;
        this.downTime = downTime;
        this.downRatio = downRatio;
        this.meanAngle = meanAngle;
        this.pressure = neckPressure;
    }

    public float getDownRatio() {
        return this.downRatio;
    }

    public int getDownTime() {
        return this.downTime;
    }

    public short getMeanAngle() {
        return this.meanAngle;
    }

    public NeckPressure getPressure() {
        return this.pressure;
    }

    public int getWearTime() {
        return this.wearTime;
    }

    /**
     * Prints as empty text, so a NeckStatistics string shows total= with nothing after it.
     */
    public String toString() {
        return "";
    }
}
