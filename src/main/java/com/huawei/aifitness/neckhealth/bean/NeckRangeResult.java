/*
 * Result of one NeckActivity call, made of a short range value and a RangeCheckCode state. The
 * state defaults to RANGE_UNKNOWN only until the constructor overwrites it, so a null argument
 * leaves null.
 */
package com.huawei.aifitness.neckhealth.bean;

public class NeckRangeResult {
    private short range = 0;
    private RangeCheckCode state = RangeCheckCode.RANGE_UNKNOWN;

    public NeckRangeResult(short range, RangeCheckCode rangeCheckCode) {
        this.range = range;
        this.state = rangeCheckCode;
    }

    public short getRange() {
        return this.range;
    }

    public RangeCheckCode getState() {
        return this.state;
    }

    public void setRange(short range) {
        this.range = range;
    }

    public void setState(RangeCheckCode rangeCheckCode) {
        this.state = rangeCheckCode;
    }

    /**
     * The range is printed as an int, and the state through its own toString.
     */
    public String toString() {
        return "NeckRangeResult{range=" + ((int) this.range) + ", state=" + this.state + '}';
    }
}
