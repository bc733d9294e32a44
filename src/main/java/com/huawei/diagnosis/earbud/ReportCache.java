/*
 * Process-wide static caches of raw lists and ResultData objects, keyed by string. A missing key
 * yields a fresh empty ArrayList or ResultData that is not stored, so changes made to it are lost;
 * put replaces any earlier value, and clear empties both maps.
 */
package com.huawei.diagnosis.earbud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportCache {

    private static Map<String, List> listCache = new ConcurrentHashMap<>();

    private static Map<String, ResultData> resultCache = new ConcurrentHashMap<>();

    public static void clear() {
        listCache.clear();
        resultCache.clear();
    }

    public static List getList(String search) {
        return listCache.getOrDefault(search, new ArrayList());
    }

    public static ResultData getResult(String search) {
        return resultCache.getOrDefault(search, new ResultData());
    }

    public static void putList(String key, List value) {
        listCache.put(key, value);
    }

    public static void putResult(String key, ResultData value) {
        resultCache.put(key, value);
    }
}
