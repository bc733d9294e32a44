package com.huawei.audiodevicekit.uikit.scrollcalendar.listener;

/**
 * 日历月份滚动范围的监听
 */
public interface MonthScrollListener {
    /**
     * 该月之前是否还可以再向前滚动一个月
     *
     * @param year 年
     * @param month 月, 从0开始
     * @return true 可以
     */
    boolean isAfterLowerLimit(int year, int month);

    /**
     * 该月之后是否还可以再向后滚动一个月
     *
     * @param year 年
     * @param month 月, 从0开始
     * @return true 可以
     */
    boolean isBeforeUpperLimit(int year, int month);
}
