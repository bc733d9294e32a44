package com.huawei.diagnosis.device2;

import java.util.List;

/**
 * ValueChecks to check string or list.
 *
 */
public class ValueChecks {
    /**
     * check object is empty value.
     *
     * @param obj object.
     * @return result
     */
    public static boolean isEmptyObject(Object obj) {
        // equals compares only against Strings, so a List is never empty here. Only the literal
        // text "[]" matches, as in an empty JSON array.
        boolean emptyObjectFlag = obj == null || "".equals(obj) || "[]".equals(obj);
        return emptyObjectFlag;
    }

    /**
     * Determine if a string is empty
     *
     * @param str String need to be check
     * @return true if str is null or empty String. false otherwise
     */
    public static boolean isEmptyString(String str) {
        // Whitespace-only strings are not empty here.
        return str == null || "".equals(str);
    }

    /**
     * Determine if a List is null or empty.
     *
     * @param list List need check emptyness.
     * @return true if param is null or empty.
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * Determine if there is an empty string in a String array.
     *
     * @param strs the string array.
     * @return true if strs is null or empty. is empty array, any one of strs is null or empty, return true, otherwise
     * return false
     */
    public static boolean hasEmptyElement(String... strs) {
        // Calling with no arguments also returns true.
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (int i = 0; i < strs.length; i++) {
            if (strs[i] == null || "".equals(strs[i])) {
                return true;
            }
        }
        return false;
    }
}
