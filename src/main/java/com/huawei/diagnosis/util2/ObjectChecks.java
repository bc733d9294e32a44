package com.huawei.diagnosis.util2;

import java.util.List;
import java.util.Map;

/**
 * ObjectChecks
 */
public class ObjectChecks {
    /**
     * Determine if a string has a value.
     *
     * @param str String need check emptyness.
     * @return true if param is null or "".
     */
    public static boolean isEmptyString(String str) {
        // Only null and "" count as empty. " " does not; use StringUtils2.isBlank for that.
        return str == null || "".equals(str);
    }

    /**
     * Determine if a List is null or empty.
     *
     * @param list List need check emptyness.
     * @return true if param is null or empty.
     */
    public static boolean isEmptyList(List<?> list) {
        // size() is never negative, so "<= 0" means exactly empty.
        return list == null || list.size() <= 0;
    }

    /**
     * Determine if a map is null or empty.
     *
     * @param map map need check emptyness.
     * @return true if param is null or empty.
     */
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }

    /**
     * Determine if there is an empty string in a String array.
     *
     * @param strs the string array.
     * @return true if there is an empty string.
     */
    public static boolean hasEmptyElement(String[] strs) {
        // A null or zero-length array counts as having an empty element, so true also means
        // "nothing usable".
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (int i = 0; i < strs.length; i++) {
            // Whitespace-only elements are not treated as empty.
            if (strs[i] == null || "".equals(strs[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether the specified object is null.
     *
     * @param obj The object.
     * @return {@code true} if null. Otherwise return {@code false}
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
