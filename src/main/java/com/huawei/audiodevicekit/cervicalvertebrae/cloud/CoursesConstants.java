/*
 * Constants for cloud course resources.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

/**
 * 云端课程资源常量类
 *
 */
public class CoursesConstants {
    /**
     * Evaluated once when the class loads, as the current time plus 86,400,000 ms (24 hours), so
     * the value does not move afterwards.
     */
    public static final long expireTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24;

    // 课程切换动作
    public enum CoursesAction {
        COURSES_ACTION_PREVIOUS,
        COURSES_ACTION_NEXT
    }
}
