package com.huawei.audioaccessorymanager.notificationbroadcast.helper;

/**
 * 通知标识
 */
public class NotificationKeyBuilder {

    /**
     * 创建通知key
     *
     * @param postTime      postTime
     * @param notificationId notificationId
     * @return 通知key
     */
    public static String buildKey(long postTime, int notificationId) {
        // The two numbers are joined with no separator. postTime 1700 and notificationId 5 give
        // "NBM17005".
        return "NBM" + postTime + notificationId;
    }
}
