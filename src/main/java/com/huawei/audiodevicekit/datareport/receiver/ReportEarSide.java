package com.huawei.audiodevicekit.datareport.receiver;

import java.util.Locale;

/**
 * The left and right ear
 */
public enum ReportEarSide {
    /**
     * Single ear
     */
    SINGLE(0),
    /**
     * Left earphone
     */
    LEFT(1),
    /**
     * Right earphone
     */
    RIGHT(2),
    /**
     * Case
     */
    BOX(3),
    /**
     * SPP connect enum
     */
    EARPHONE(-2),
    /**
     * APP channel
     */
    APP(-3),
    /**
     * Nearby
     */
    NEARBY(-4),
    /**
     * Unknown
     */
    UNKNOWN(-1);

    private final int value;

    ReportEarSide(int value) {
        this.value = value;
    }

    /**
     * The method used to parse an int type int DataReportEarSide.
     *
     * @param value the int type.
     * @return required ReportEarSide type.
     */
    public static ReportEarSide parse(int value) {
        // Unmatched values fall back to UNKNOWN (-1), never to SINGLE (0).
        for (ReportEarSide earSideType : ReportEarSide.values()) {
            if (earSideType.getValue() == value) {
                return earSideType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Get the ReportEarSide's type name, it's lower case by default.
     *
     * @return the ReportEarSide's type name
     */
    public String getName() {
        // A fixed locale keeps lower-casing independent of the device locale.
        return name().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Get the ReportEarSide's value.
     *
     * @return the ReportEarSide's value
     */
    public int getValue() {
        return value;
    }

    /**
     * The method used to parse an string type in to DataReportEarSide.
     *
     * @param name the string type.
     * @return required ReportEarSide type.
     */
    public static ReportEarSide parse(String name) {
        // Case-insensitive, so the output of getName round-trips. A null or unmatched name yields
        // UNKNOWN.
        for (ReportEarSide earSideType : ReportEarSide.values()) {
            if (earSideType.name().equalsIgnoreCase(name)) {
                return earSideType;
            }
        }
        return UNKNOWN;
    }
}
