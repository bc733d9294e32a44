/*
 * Mutable result of NeckHealthManager.matchNeckPosture, made of an integer code, a NeckPose and a
 * float progress, each zero or null until set.
 */
package com.huawei.aifitness.neckhealth.bean;

public class MatchResult {
    private int code;
    private NeckPose dim;
    private float progress;

    public int getCode() {
        return this.code;
    }

    public NeckPose getDim() {
        return this.dim;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDim(NeckPose neckPose) {
        this.dim = neckPose;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
