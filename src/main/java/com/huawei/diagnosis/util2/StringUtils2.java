package com.huawei.diagnosis.util2;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * StringUtil
 */
public class StringUtils2 {
    private static final Logger logger = Logger.getLogger("StringUtil");

    /**
     * parse string to int safely.
     *
     * @param str: string value to parse.
     * @return result if parse success, 0 if parse error.
     */
    public static int parseIntSafe(String str) {
        int res = 0;
        try {
            // Null, "", surrounding spaces and values outside the int range all throw
            // NumberFormatException. All of them give 0, which cannot be told apart from a real
            // "0".
            res = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            logger.log(Level.WARNING, "Integer valueOf exception.");
        }
        return res;
    }

    /**
     * check string value is null or blank
     *
     * @param str: string value to check
     * @return result If the string input is null or blank, true is returned, otherwise false
     */
    public static boolean isBlank(String str) {
        // trim() strips every char up to U+0020, so tabs and newlines also count as blank.
        return str == null || "".equals(str.trim());
    }
}
