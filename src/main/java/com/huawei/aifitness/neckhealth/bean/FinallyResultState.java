/*
 * Codes for the overall assessment outcome, crossing normal or poor range with normal or poor
 * symmetry, with ERROR at zero.
 */
package com.huawei.aifitness.neckhealth.bean;

public enum FinallyResultState {
    ERROR(0),
    RANGE_NORMAL_ASYMMETRY_NORMAL(1),
    RANGE_NORMAL_ASYMMETRY_POOR(2),
    RANGE_POOR_ASYMMETRY_NORMAL(3),
    RANGE_POOR_ASYMMETRY_POOR(4);
    
    private int code;

    private FinallyResultState(int code) {
        this.code = code;
    }

    /**
     * Maps an integer code back to its constant by checking each one in turn. For example, Get(3)
     * returns RANGE_POOR_ASYMMETRY_NORMAL, while any code outside 0 to 4 yields null, so callers
     * must check the result.
     */
    public static FinallyResultState Get(int i) {
        if (i == ERROR.value()) {
            return ERROR;
        }
        if (i == RANGE_NORMAL_ASYMMETRY_NORMAL.value()) {
            return RANGE_NORMAL_ASYMMETRY_NORMAL;
        }
        if (i == RANGE_NORMAL_ASYMMETRY_POOR.value()) {
            return RANGE_NORMAL_ASYMMETRY_POOR;
        }
        if (i == RANGE_POOR_ASYMMETRY_NORMAL.value()) {
            return RANGE_POOR_ASYMMETRY_NORMAL;
        }
        if (i == RANGE_POOR_ASYMMETRY_POOR.value()) {
            return RANGE_POOR_ASYMMETRY_POOR;
        }
        return null;
    }

    /**
     * Prints only the numeric code, not the constant name; for example, it prints
     * FinallyResultState{code=2}.
     */
    @Override // java.lang.Enum
    public String toString() {
        return "FinallyResultState{code=" + this.code + '}';
    }

    public int value() {
        return this.code;
    }
}
