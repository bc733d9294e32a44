/*
 * Holds one device's tuning parameters as double arrays plus an id, filled through setters and
 * read by HearingAidManager when it configures the fitter. Setters store and getters return the
 * same array references with no copying or checks, so a caller that edits a returned array edits
 * the bean.
 */
package com.huawei.hearing.base.sdkmanager;

public class HearingPelvifenBean {
    private String id;

    /**
     * Passed to setReferenceThresholds in init and again in setTestAudioData.
     */
    private double[] hlVal;

    /**
     * With spkAdjR, passed to setSpkAdjust in init and on the first recordTestResult step.
     */
    private double[] spkAdjL;

    private double[] spkAdjR;

    /**
     * The sco, a2Dp and ah groups each give MPO and MPI arrays per ear; getWdrcVal sets them on
     * the fitter before buildWdrcConfigs with mode 2, 3 and 0 respectively.
     */
    private double[] scoMpoL;

    private double[] scoMpiL;

    private double[] scoMpoR;

    private double[] scoMpiR;

    private double[] a2DpMpoL;

    private double[] a2DpMpiL;

    private double[] a2DpMpoR;

    private double[] a2DpMpiR;

    /**
     * Used first in getWdrcVal, for the mode 0 block copied into slot 0.
     */
    private double[] ahMpoL;

    private double[] ahMpiL;

    private double[] ahMpoR;

    private double[] ahMpiR;

    public double[] getA2DpMpiL() {
        return a2DpMpiL;
    }

    public double[] getA2DpMpiR() {
        return a2DpMpiR;
    }

    public double[] getA2DpMpoL() {
        return a2DpMpoL;
    }

    public double[] getA2DpMpoR() {
        return a2DpMpoR;
    }

    public double[] getAhMpiL() {
        return ahMpiL;
    }

    public double[] getAhMpiR() {
        return ahMpiR;
    }

    public double[] getAhMpoL() {
        return ahMpoL;
    }

    public double[] getAhMpoR() {
        return ahMpoR;
    }

    public double[] getHlVal() {
        return hlVal;
    }

    public String getId() {
        return id;
    }

    public double[] getScoMpiL() {
        return scoMpiL;
    }

    public double[] getScoMpiR() {
        return scoMpiR;
    }

    public double[] getScoMpoL() {
        return scoMpoL;
    }

    public double[] getScoMpoR() {
        return scoMpoR;
    }

    public double[] getSpkAdjL() {
        return spkAdjL;
    }

    public double[] getSpkAdjR() {
        return spkAdjR;
    }

    public void setA2DpMpiL(double[] a2DpMpiL) {
        this.a2DpMpiL = a2DpMpiL;
    }

    public void setA2DpMpiR(double[] a2DpMpiR) {
        this.a2DpMpiR = a2DpMpiR;
    }

    public void setA2DpMpoL(double[] a2DpMpoL) {
        this.a2DpMpoL = a2DpMpoL;
    }

    public void setA2DpMpoR(double[] a2DpMpoR) {
        this.a2DpMpoR = a2DpMpoR;
    }

    public void setAhMpiL(double[] ahMpiL) {
        this.ahMpiL = ahMpiL;
    }

    public void setAhMpiR(double[] ahMpiR) {
        this.ahMpiR = ahMpiR;
    }

    public void setAhMpoL(double[] ahMpoL) {
        this.ahMpoL = ahMpoL;
    }

    public void setAhMpoR(double[] ahMpoR) {
        this.ahMpoR = ahMpoR;
    }

    public void setHlVal(double[] hlVal) {
        this.hlVal = hlVal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScoMpiL(double[] scoMpiL) {
        this.scoMpiL = scoMpiL;
    }

    public void setScoMpiR(double[] scoMpiR) {
        this.scoMpiR = scoMpiR;
    }

    public void setScoMpoL(double[] scoMpoL) {
        this.scoMpoL = scoMpoL;
    }

    public void setScoMpoR(double[] scoMpoR) {
        this.scoMpoR = scoMpoR;
    }

    public void setSpkAdjL(double[] spkAdjL) {
        this.spkAdjL = spkAdjL;
    }

    public void setSpkAdjR(double[] spkAdjR) {
        this.spkAdjR = spkAdjR;
    }
}
