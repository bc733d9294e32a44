/*
 * Mutable holder for one named set of fitting arrays that HearingAidManager reads. Every setter
 * stores the caller's array and every getter returns that same reference, so later writes through
 * either side change the held data. Fields stay null until set, and a null array is handed on to
 * the fitter engine as it is.
 */
package com.huawei.audiodevicekit.hearing.fitting;

public class FittingParams {
    /**
     * This class has no setter for name; it is only read through getName.
     */
    private String name;
    /**
     * Curves, ratios, thresholds and gains are consumed in pairs across bands when the WDRC blocks
     * are built, e.g. lowCurve with midCurve for the first block.
     */
    private double[] lowCurve;
    private double[] midCurve;
    private double[] highCurve;
    private double[] lowRatio;
    private double[] lowThreshold;
    private double[] lowGain;
    private double[] midRatio;
    private double[] midThreshold;
    private double[] midGain;
    private double[] highRatio;
    private double[] highThreshold;
    private double[] highGain;
    /**
     * outputLimit and outputGain go to setSpkAdjust together, at init and before the first test
     * tone of each run.
     */
    private double[] outputLimit;
    private double[] outputGain;
    /**
     * Passed as reference thresholds whenever gains are applied, set or reset.
     */
    private double[] gainTable;

    public FittingParams() {
    }

    public void setLowRatio(double[] lowRatio) {
        this.lowRatio = lowRatio;
    }

    public void setMidGain(double[] midGain) {
        this.midGain = midGain;
    }

    public void setHighRatio(double[] highRatio) {
        this.highRatio = highRatio;
    }

    public void setOutputLimit(double[] outputLimit) {
        this.outputLimit = outputLimit;
    }

    public void setOutputGain(double[] outputGain) {
        this.outputGain = outputGain;
    }

    public double[] getLowThreshold() {
        return this.lowThreshold;
    }

    public double[] getLowGain() {
        return this.lowGain;
    }

    public double[] getHighThreshold() {
        return this.highThreshold;
    }

    public double[] getHighGain() {
        return this.highGain;
    }

    public double[] getLowCurve() {
        return this.lowCurve;
    }

    public double[] getMidCurve() {
        return this.midCurve;
    }

    public double[] getMidRatio() {
        return this.midRatio;
    }

    public double[] getMidThreshold() {
        return this.midThreshold;
    }

    public double[] getGainTable() {
        return this.gainTable;
    }

    public String getName() {
        return this.name;
    }

    public double[] getHighCurve() {
        return this.highCurve;
    }

    public double[] getLowRatio() {
        return this.lowRatio;
    }

    public double[] getMidGain() {
        return this.midGain;
    }

    public double[] getHighRatio() {
        return this.highRatio;
    }

    public double[] getOutputLimit() {
        return this.outputLimit;
    }

    public double[] getOutputGain() {
        return this.outputGain;
    }

    /**
     * lowThreshold and lowGain feed the third WDRC block.
     */
    public void setLowThreshold(double[] lowThreshold) {
        this.lowThreshold = lowThreshold;
    }

    public void setLowGain(double[] lowGain) {
        this.lowGain = lowGain;
    }

    public void setHighThreshold(double[] highThreshold) {
        this.highThreshold = highThreshold;
    }

    public void setHighGain(double[] highGain) {
        this.highGain = highGain;
    }

    public void setLowCurve(double[] lowCurve) {
        this.lowCurve = lowCurve;
    }

    public void setMidCurve(double[] midCurve) {
        this.midCurve = midCurve;
    }

    public void setMidRatio(double[] midRatio) {
        this.midRatio = midRatio;
    }

    public void setMidThreshold(double[] midThreshold) {
        this.midThreshold = midThreshold;
    }

    public void setGainTable(double[] gainTable) {
        this.gainTable = gainTable;
    }

    /**
     * highCurve is paired with lowRatio for the second WDRC block.
     */
    public void setHighCurve(double[] highCurve) {
        this.highCurve = highCurve;
    }
}
