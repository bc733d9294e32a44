/*
 * Maps log-level names to ordered integer codes, from ERROR at 5 down to VERBOSE at 1, with
 * UNKNOWN at 0 for anything it does not recognise.
 */
package com.huawei.audiodevicekit.kitutils.logger.compress;

/**
 * 日志级别
 *
 */
public enum CompressLogLevel {
    /**
     * Error级别
     */
    ERROR(5),

    /**
     * Warn级别
     */
    WARN(4),

    /**
     * Info级别
     */
    INFO(3),

    /**
     * Debug级别
     */
    DEBUG(2),

    /**
     * Verbose级别
     */
    VERBOSE(1),

    /**
     * 未知
     */
    UNKNOWN(0);

    private final int level;

    CompressLogLevel(final int level) {
        this.level = level;
    }

    /**
     * 解析Level字符串为具体的Level
     *
     * @param strLevel Level
     * @return Level级别
     */
    public static CompressLogLevel parse(final String strLevel) {
        // Matching ignores case and accepts the one-letter or the full name, so "W" and "warn"
        // both give WARN (4); null matches nothing because equalsIgnoreCase(null) is false.
        if ("i".equalsIgnoreCase(strLevel) || "info".equalsIgnoreCase(strLevel)) {
            return INFO;
        }

        if ("e".equalsIgnoreCase(strLevel) || "error".equalsIgnoreCase(strLevel)) {
            return ERROR;
        }

        if ("w".equalsIgnoreCase(strLevel) || "warn".equalsIgnoreCase(strLevel)) {
            return WARN;
        }

        if ("d".equalsIgnoreCase(strLevel) || "debug".equalsIgnoreCase(strLevel)) {
            return DEBUG;
        }

        if ("v".equalsIgnoreCase(strLevel) || "verbose".equalsIgnoreCase(strLevel)) {
            return VERBOSE;
        }

        // Any other input, such as "warning", falls through to UNKNOWN with code 0.
        return UNKNOWN;
    }

    /**
     * 获取Level级别
     *
     * @return Level级别
     */
    public int getLevel() {
        return level;
    }
}
