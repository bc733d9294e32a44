package com.huawei.diagnosis.util2;

import java.util.Arrays;
import java.util.List;

/**
 * ValidCodeUtils
 */
public class ValidCodeUtils {
    /**
     * Valid codes are 0 to 5 inclusive.
     */
    private static final List<Integer> VALID_CODES = Arrays.asList(0, 1, 2, 3, 4, 5);

    /**
     * check code is one of the valid codes.
     *
     * @param code the code.
     * @return result is valid.
     */
    public static boolean isValidCode(int code) {
        // The int is boxed to Integer before the lookup.
        return VALID_CODES.contains(code);
    }
}
