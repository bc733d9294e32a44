/*
 * Combined outcome returned by NeckHealthManager.NeckRangeFinallyResult: an overall
 * FinallyResultState plus range and symmetry details. The constructor is package-private, so
 * outside this package instances come from native code or from this package's own classes.
 */
package com.huawei.aifitness.neckhealth.bean;

public class FinallyResult {
    /**
     * Starts as ERROR, but the only constructor overwrites it, so passing null there leaves null
     * rather than ERROR.
     */
    private FinallyResultState finallyResult = FinallyResultState.ERROR;
    private NeckRangeState finallyRangeState;
    private NeckSymmetryState finallySymmetryState;

    FinallyResult(FinallyResultState finallyResultState, NeckRangeState neckRangeState, NeckSymmetryState neckSymmetryState) {
        this.finallyResult = finallyResultState;
        this.finallyRangeState = neckRangeState;
        this.finallySymmetryState = neckSymmetryState;
    }

    public NeckRangeState getFinallyRangeState() {
        return this.finallyRangeState;
    }

    public FinallyResultState getFinallyResult() {
        return this.finallyResult;
    }

    public NeckSymmetryState getFinallySymmetryState() {
        return this.finallySymmetryState;
    }

    public void setFinallyRangeState(NeckRangeState neckRangeState) {
        this.finallyRangeState = neckRangeState;
    }

    public void setFinallyResult(FinallyResultState finallyResultState) {
        this.finallyResult = finallyResultState;
    }

    public void setFinallySymmetryState(NeckSymmetryState neckSymmetryState) {
        this.finallySymmetryState = neckSymmetryState;
    }

    /**
     * Nested states print through their own toString, so the overall state shows as its numeric
     * code.
     */
    public String toString() {
        return "FinallyResult{finallyResult=" + this.finallyResult + ", finallyRangeState=" + this.finallyRangeState + ", finallySymmetryState=" + this.finallySymmetryState + '}';
    }
}
