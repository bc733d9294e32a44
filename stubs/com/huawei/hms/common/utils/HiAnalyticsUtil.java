// Stand-in for the HMS SDK class com.huawei.hms.common.utils.HiAnalyticsUtil (HMS Core SDK, not
// served by any registry): the analytics status of a result code, 0 success, 1 failure.
package com.huawei.hms.common.utils;

public class HiAnalyticsUtil {
    public static int getHiAnalyticsStatus(int statusCode) {
        return statusCode == 0 ? 0 : 1;
    }
}
