/*
 * Holds, for each of three audio fault kinds, five fault code strings, one per device position:
 * glass right and left, Tws right and left, and neck. Callers pick the code for a fault kind and a
 * position through the matching getter.
 */
package com.huawei.diagnosis.audio.fault;

public enum FaultCode {
    TOO_LOW_VOICE("816001012", "816001009", "816001006", "816001003", "816001016"),
    NO_VOICE("816001013", "816001010", "816001007", "816001004", "816001017"),
    NO_CHANGE("816001014", "816001011", "816001008", "816001005", "816001015");

    private String mGlassRightFault;
    private String mGlassLeftFault;
    private String mTwsRightFault;
    private String mTwsLeftFault;
    private String mNeckFault;

    /**
     * Arguments map by position, so each constant lists glass right before glass left, and Tws
     * right before Tws left.
     */
    FaultCode(String glassRight, String glassLeft, String twsRight, String twsLeft, String neck) {
        this.mGlassRightFault = glassRight;
        this.mGlassLeftFault = glassLeft;
        this.mTwsRightFault = twsRight;
        this.mTwsLeftFault = twsLeft;
        this.mNeckFault = neck;
    }

    public String getGlassLeftFault() {
        return mGlassLeftFault;
    }

    public String getGlassRightFault() {
        return mGlassRightFault;
    }

    public String getNeckFault() {
        return mNeckFault;
    }

    public String getTwsLeftFault() {
        return mTwsLeftFault;
    }

    public String getTwsRightFault() {
        return mTwsRightFault;
    }
}
