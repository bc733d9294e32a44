package com.huawei.audiodevicekit.uikit.scrollcalendar.listener;

/**
 * 日历中日期状态的查询
 */
public interface DateWatcher {
    /**
     * 日期状态
     *
     * @param year 年
     * @param month 月, 从0开始
     * @param day 日
     * @return 4 选中, 2 今天, 0 普通
     */
    int getDateState(int year, int month, int day);
}
