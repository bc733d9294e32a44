package com.huawei.audiodevicekit.datareport.receiver;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Report business types.
 *
 */
public enum ReportBusiness {
    /**
     * BIG_DATA, please follow this format: xxx_DATA
     */
    BIG_DATA(1, (byte) 0x03, false),
    /**
     * EXCEPTION_LOG, please follow this format: xxx_LOG
     */
    EXCEPTION_LOG(0, (byte) 0x04, false),
    /**
     * COMMON_LOG, please follow this format: xxx_LOG
     */
    COMMON_LOG(2, (byte) 0x05, false),
    /**
     * BOX_COMMON_LOG, please follow this format: xxx_COMMON_LOG
     */
    BOX_COMMON_LOG(3, (byte) 0x06, false),
    /**
     * FOTA_LOG, please follow this format: xxx_LOG
     */
    FOTA_LOG(4, (byte) 0x07, false),
    /**
     * SYS_HEALTH_LOG, please follow this format: xxx_LOG
     */
    SYS_HEALTH_LOG(5, (byte) 0x08, false),
    /**
     * B_CORE_COMMON_LOG, please follow this format: xxx_COMMON_LOG
     */
    B_CORE_COMMON_LOG(6, (byte) 0x09, false),
    /**
     * APP_COMPRESS_LOG
     */
    APP_COMPRESS_LOG(100, (byte) 0xFF, false),
    /**
     * UNKNOWN
     */
    UNKNOWN(-1, (byte) 0xFF, false);

    private static final String TAG = "DataRouter_ReportBusiness";

    private final int value;
    private final byte capabilityType;
    /**
     * Every constant above passes false, so filterBusinesses currently drops only UNKNOWN.
     */
    private final boolean isOnlyBetaVersion;

    ReportBusiness(int value, byte capabilityType, boolean isOnlyBetaVersion) {
        this.value = value;
        this.capabilityType = capabilityType;
        this.isOnlyBetaVersion = isOnlyBetaVersion;
    }

    /**
     * Filters out UNKNOWN and, unless beta is allowed, beta-only businesses.
     *
     * @param collection the businesses to filter.
     * @param isBetaVersion whether beta-only businesses are kept.
     * @return the filtered businesses.
     */
    public static <T extends Collection<ReportBusiness>> Set<ReportBusiness> filterBusinesses(T collection,
            boolean isBetaVersion) {
        Set<ReportBusiness> businesses = new HashSet<>();
        for (ReportBusiness businessType : collection) {
            // && binds tighter than ||. UNKNOWN is always skipped, and beta-only entries are
            // skipped only when isBetaVersion is false. Duplicates collapse in the set, and input
            // order is not kept.
            if (businessType == UNKNOWN || !isBetaVersion && businessType.isOnlyBetaVersion()) {
                continue;
            }
            businesses.add(businessType);
        }
        return businesses;
    }

    /**
     * Get all businesses that are log files.
     *
     * @return the log businesses.
     */
    public static Set<ReportBusiness> logBusinesses() {
        Set<ReportBusiness> businesses = new HashSet<>();
        for (ReportBusiness businessType : ReportBusiness.values()) {
            // Membership goes by the name suffix, so renaming a constant changes this set.
            // BIG_DATA and UNKNOWN are left out, while APP_COMPRESS_LOG is included.
            if (businessType.isLogFile()) {
                businesses.add(businessType);
            }
        }
        return businesses;
    }

    /**
     * The method used to parse an int type int ReportBusiness.
     *
     * @param type the int type.
     * @return required ReportBusiness type.
     */
    public static ReportBusiness parse(int type) {
        // Values are distinct, so at most one constant matches. Any unmatched value, like -1
        // itself, yields UNKNOWN.
        for (ReportBusiness businessType : ReportBusiness.values()) {
            if (businessType.getValue() == type) {
                return businessType;
            }
        }
        return UNKNOWN;
    }

    /**
     * The method used to parse an string type in to ReportBusiness.
     *
     * @param name the string type.
     * @return required ReportBusiness type.
     */
    public static ReportBusiness parse(String name) {
        for (ReportBusiness businessType : ReportBusiness.values()) {
            // Case-insensitive, so the output of getName parses back to the same constant. A null
            // or unmatched name yields UNKNOWN.
            if (businessType.name().equalsIgnoreCase(name)) {
                return businessType;
            }
        }
        return UNKNOWN;
    }

    public byte getCapabilityType() {
        return capabilityType;
    }

    /**
     * Get the ReportBusiness's type name, it's lower case by default.
     *
     * @return the ReportBusiness's type name.
     */
    public String getName() {
        // A fixed locale keeps the result stable where default-locale rules would map 'I' to a
        // dotless i.
        return name().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Get the ReportBusiness's value.
     *
     * @return the ReportBusiness's value
     */
    public int getValue() {
        return value;
    }

    public boolean isLogFile() {
        // For example, BOX_COMMON_LOG qualifies, so new constants must follow the naming format
        // noted on each entry.
        return this.name().endsWith("_LOG");
    }

    public boolean isOnlyBetaVersion() {
        return isOnlyBetaVersion;
    }
}
