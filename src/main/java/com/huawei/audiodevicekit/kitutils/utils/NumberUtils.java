package com.huawei.audiodevicekit.kitutils.utils;

import java.math.BigInteger;

/**
 * Number conversions.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * fromLong
     *
     * @param value long value
     * @return value as int, held to Integer.MIN_VALUE..Integer.MAX_VALUE
     */
    public static int fromLong(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * hexToDecimal
     *
     * @param hex hexadecimal digits of any length, e.g. a hash
     * @return the number; 0 for null or empty text
     * @throws NumberFormatException when the text holds a non-hex character
     */
    public static BigInteger hexToDecimal(String hex) {
        if (hex == null || hex.isEmpty()) {
            return BigInteger.ZERO;
        }
        return new BigInteger(hex, 16);
    }

    /**
     * floatDiv
     *
     * @param dividend dividend
     * @param divisor divisor
     * @return the quotient in double precision
     */
    public static double floatDiv(double dividend, double divisor) {
        return dividend / divisor;
    }
}
