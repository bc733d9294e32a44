package com.huawei.diagnosis.util;

import java.util.List;
import java.util.Map;

/**
 * 通用的 empty 判断工具类
 *
 */
public class EmptyChecker {
    /**
     * 检查对象是是否为空，包括null, ""
     *
     * @param object Object need to be check
     * @return Check boolean result
     */
    public static boolean isEmpty(Object object) {
        // Only null, "" and the string "[]" count as empty. Any other object, including an empty
        // collection, does not.
        return object == null || "".equals(object) || "[]".equals(object);
    }

    /**
     * 检查 List 对象是否为空
     *
     * @param list List need to be check
     * @return Check boolean result
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * 检查 Map 对象是否为空
     *
     * @param map Map need to be check
     * @return Check boolean result
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }
}
