package com.huawei.audiodevicekit.kitutils.sensitive;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.SkipCompressLogScanning;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * sensitive information Filter
 *
 */
@SkipCompressLogScanning
public class SensitiveManager {
    private static final String TAG = "SensitiveManager";

    /**
     * Holds one filter per type, each a fresh instance from type::getFilter. Writers are
     * synchronized on this manager.
     */
    private final Map<SensitiveType, SensitiveFilter> filterMap = new HashMap<>();

    /**
     * use this api to desensitize string param
     *
     * @param data origin data
     * @return desensitized data
     */
    private synchronized String doDesensitize(String data) {
        // Null and empty strings are returned unchanged.
        if (StringUtils.isEmpty(data)) {
            return data;
        }
        FilterResult res = FilterResult.NON_MATCH;
        // HashMap iteration order is unspecified, so when several types match, which one wins is
        // not fixed. Only that filter's replacement is applied.
        for (SensitiveFilter filter : filterMap.values()) {
            res = filter.filter(data);
            if (res.isMatch()) {
                break;
            }
        }
        if (!res.isMatch()) {
            return data;
        } else {
            return res.getFiltered();
        }
    }

    /***
     * get singleton instance
     *
     * @return SensitiveManager
     */
    public static SensitiveManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * add custom sensitive words
     *
     * @param type sensitive information type
     * @param data sensitive words
     */
    public synchronized void addBlackItem(SensitiveType type, String data) {
        ObjectUtils.checkInMap(filterMap, type, type::getFilter).add(data);
    }

    /**
     * clear custom sensitive words
     *
     * @param sensitiveType sensitive information type
     */
    public synchronized void clearBlacklist(SensitiveType sensitiveType) {
        ObjectUtils.checkInMap(filterMap, sensitiveType, sensitiveType::getFilter).clear();
    }

    /**
     * use this api to desensitize string param
     *
     * @param stringValue origin data
     * @return desensitized data
     */
    public String desensitize(String stringValue) {
        // On any exception, an empty string is returned and the original value is not logged.
        try {
            return doDesensitize(stringValue);
        } catch (Exception e) {
            Logger.logger().e(TAG, "desensitize string arg failed, cause=%s", e.getMessage());
            return "";
        }
    }

    /**
     * remove custom sensitive word
     *
     * @param type sensitive information type
     * @param data sensitive word
     */
    public synchronized void removeBlackItem(SensitiveType type, String data) {
        ObjectUtils.checkInMap(filterMap, type, type::getFilter).remove(data);
    }

    /**
     * clear all custom sensitive words
     */
    public synchronized void clearBlacklist() {
        Streams.forEach(filterMap, (type, filter) -> filter.clear());
    }

    /**
     * Holder class: the instance is created on first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final SensitiveManager INSTANCE = new SensitiveManager();
    }
}
