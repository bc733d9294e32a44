/*
 * Parses numbers from strings, returning 0 or a given default instead of throwing when the text is
 * not a number; each failure is logged.
 */
package com.huawei.diagnosis.number;

import com.huawei.diagnosis.util.FileLogger;

/**
 * 数字工具类，避免崩溃
 */
public class NumberParser {

    public static double parseDouble(String string) {
        return parseDoubleOrDefault(string, 0.0);
    }

    public static double parseDoubleOrDefault(String string, Double defValue) {
        try {
            // Double.parseDouble throws NullPointerException for null and trims whitespace, so "
            // 3.5 " gives 3.5 and null gives the default.
            return Double.parseDouble(string);
        } catch (NumberFormatException | NullPointerException exception) {
            FileLogger.logError("NumberUtil", string + "parse double fail");
            return defValue;
        }
    }


    public static int parseInt(String string) {
        return parseIntOrDefault(string, 0);
    }

    public static int parseIntOrDefault(String string, int defValue) {
        try {
            // Integer.parseInt throws NumberFormatException for null, surrounding spaces and
            // overflow, so " 3" and "3000000000" both give the default.
            return Integer.parseInt(string);
        } catch (NumberFormatException exception) {
            FileLogger.logError("NumberUtil", string + "parse int fail");
            return defValue;
        }
    }


    public static long parseLong(String string) {
        return parseLongOrDefault(string, 0);
    }

    public static long parseLongOrDefault(String string, long defValue) {
        try {
            // Anything outside the long range, such as "9223372036854775808", gives the default.
            return Long.parseLong(string);
        } catch (NumberFormatException exception) {
            FileLogger.logError("NumberUtil", string + "parse long fail");
            return defValue;
        }
    }
}
