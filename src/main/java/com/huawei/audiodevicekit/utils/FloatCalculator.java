package com.huawei.audiodevicekit.utils;

import java.math.BigDecimal;

/**
 * 浮点计算
 *
 */
public class FloatCalculator {

    /**
     * 小数相加
     *
     * @param value1 小数
     * @param value2 小数
     * @return BigDecimal
     */
    public static BigDecimal add2(float value1, float value2) {
        // NaN or infinite input makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal decimal1 = new BigDecimal(Float.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Float.toString(value2));
        return decimal1.add(decimal2);
    }

    /**
     * 小数相减
     *
     * @param value1 小数
     * @param value2 小数
     * @return BigDecimal
     */
    public static BigDecimal subtract2(float value1, float value2) {
        BigDecimal decimal1 = new BigDecimal(Float.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Float.toString(value2));
        return decimal1.subtract(decimal2);
    }

    /**
     * 小数相乘
     *
     * @param value1 小数
     * @param value2 小数
     * @return BigDecimal
     */
    public static BigDecimal multiply2(float value1, float value2) {
        BigDecimal decimal1 = new BigDecimal(Float.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Float.toString(value2));
        return decimal1.multiply(decimal2);
    }

    /**
     * 小数相除，保留两位小数，四舍五入
     *
     * @param value1 小数
     * @param value2 小数
     * @return BigDecimal
     */
    public static BigDecimal divide2(float value1, float value2) {
        BigDecimal decimal1 = new BigDecimal(Float.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Float.toString(value2));
        // Result scale is 2 with half-up rounding, so 2/3 gives 0.67 and 1/3 gives 0.33. A zero
        // divisor throws ArithmeticException.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
    }
}
