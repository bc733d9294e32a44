package com.huawei.diagnosis.math;

import java.math.BigDecimal;

/**
 * A divide method to control precision by {@code BigDecimal}
 *
 */
public class DecimalUtils {

    /**
     * Avoid precision loss for dividend and divisor.
     *
     * @param dividend The dividend to be operated.
     * @param divisor The divisor to be operated.
     * @param scale The scale of the result.
     * @return  The quotient of dividend and divisor with the specified scale.
     */
    public static double divide(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be one positive integer or zero");
        }
        // new BigDecimal(double) keeps the exact binary value, so rounding happens only once, at
        // the requested scale.
        BigDecimal bigDividend = new BigDecimal(dividend);
        BigDecimal bigDivisor = new BigDecimal(divisor);
        // HALF_UP at the given scale, e.g. divide(2, 3, 2) gives 0.67. A zero divisor throws
        // ArithmeticException.
        return bigDividend.divide(bigDivisor, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
