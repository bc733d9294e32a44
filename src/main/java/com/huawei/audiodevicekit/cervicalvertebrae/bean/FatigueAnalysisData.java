/*
 * Holds the outcome of one fatigue analysis: an alert value, the time and value of a peak index,
 * two two-element angle arrays, and the down and wear times with a time array. The five-argument
 * constructor and the fluent setters fill the alert, peak and angle fields, while downTime,
 * wearTime and timeArr have only plain void setters, so a builder-style chain cannot set those
 * three. NeckBearWeightIndexResult keys instances of this class by Integer in its map.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.Arrays;

public class FatigueAnalysisData {
    private int fatigueAlert;
    private long maxIndexTime;
    private int downTime;

    private int wearTime;

    /**
     * Stays null until setTimeArr is called, because neither constructor assigns it.
     */
    private int[] timeArr;

    private int maxIndexValue;
    /**
     * Both angle arrays start as two zeros, so their getters return {0, 0} rather than null until
     * a setter or the five-argument constructor replaces them; either of those can store null.
     */
    private int[] sideDeflectionAngleArr = new int[2];
    private int[] headDownAngleArr = new int[2];

    public int getDownTime() {
        return downTime;
    }

    public int getFatigueAlert() {
        return fatigueAlert;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's state
     * too; the same holds for the other array getters.
     */
    public int[] getHeadDownAngleArr() {
        return headDownAngleArr;
    }

    public long getMaxIndexTime() {
        return maxIndexTime;
    }

    public int getMaxIndexValue() {
        return maxIndexValue;
    }

    public int[] getSideDeflectionAngleArr() {
        return sideDeflectionAngleArr;
    }

    public int[] getTimeArr() {
        return timeArr;
    }

    public int getWearTime() {
        return wearTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    /**
     * Setters that return this can be chained, for example new
     * FatigueAnalysisData().setFatigueAlert(1).setMaxIndexValue(80); a void setter has to end such
     * a chain or go in a separate statement.
     */
    public FatigueAnalysisData setFatigueAlert(int fatigueAlert) {
        this.fatigueAlert = fatigueAlert;
        return this;
    }

    public FatigueAnalysisData setHeadDownAngleArr(int[] headDownAngleArr) {
        this.headDownAngleArr = headDownAngleArr;
        return this;
    }

    public FatigueAnalysisData setMaxIndexTime(long maxIndexTime) {
        this.maxIndexTime = maxIndexTime;
        return this;
    }

    public FatigueAnalysisData setMaxIndexValue(int maxIndexValue) {
        this.maxIndexValue = maxIndexValue;
        return this;
    }

    public FatigueAnalysisData setSideDeflectionAngleArr(int[] sideDeflectionAngleArr) {
        this.sideDeflectionAngleArr = sideDeflectionAngleArr;
        return this;
    }

    public void setTimeArr(int[] timeArr) {
        this.timeArr = timeArr;
    }

    public void setWearTime(int wearTime) {
        this.wearTime = wearTime;
    }

    /**
     * Prints only the five fields that the five-argument constructor sets, so downTime, wearTime
     * and timeArr never appear in log output.
     */
    @Override
    public String toString() {
        return "FatigueAnalysisData{" +
                "fatigueAlert=" + fatigueAlert +
                ", maxIndexTime=" + maxIndexTime +
                ", maxIndexValue=" + maxIndexValue +
                ", sideDeflectionAngleArr=" + Arrays.toString(sideDeflectionAngleArr) +
                ", headDownAngleArr=" + Arrays.toString(headDownAngleArr) +
                '}';
    }

    public FatigueAnalysisData() {
    }

    /**
     * Leaves downTime and wearTime at 0 and timeArr at null, and stores the given arrays by
     * reference.
     */
    public FatigueAnalysisData(int fatigueAlert, long maxIndexTime,
                               int maxIndexValue, int[] sideDeflectionAngleArr,
                               int[] headDownAngleArr) {
        this.fatigueAlert = fatigueAlert;
        this.maxIndexTime = maxIndexTime;
        this.maxIndexValue = maxIndexValue;
        this.sideDeflectionAngleArr = sideDeflectionAngleArr;
        this.headDownAngleArr = headDownAngleArr;
    }
}
