package com.huawei.audiodevicekit.datareport.receiver;

/**
 * Report reliability types.
 */
public enum ReportReliability {

    /**
     * No guarantee.
     */
    NONE(0),

    /**
     * File integrity.
     */
    INTEGRITY(1);

    private final int value;

    ReportReliability(int value) {
        this.value = value;
    }

    /**
     * The method used to parse an int type int DataReportReliability.
     *
     * @param value The int type.
     * @return Required DataReportReliability type.
     */
    public static ReportReliability parse(int value) {
        // Unmatched values fall back to NONE rather than failing, so an unrecognised code is
        // treated as carrying no integrity guarantee.
        for (ReportReliability reliabilityType : ReportReliability.values()) {
            if (reliabilityType.getValue() == value) {
                return reliabilityType;
            }
        }
        return NONE;
    }

    /**
     * Get the DataReportReliability's value.
     *
     * @return The DataReportReliability's value.
     */
    public int getValue() {
        return value;
    }
}
