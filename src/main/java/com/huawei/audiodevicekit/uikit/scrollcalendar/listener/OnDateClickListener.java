package com.huawei.audiodevicekit.uikit.scrollcalendar.listener;

/**
 * 日历中日期点击的监听
 */
public interface OnDateClickListener {
    /**
     * 点击日期
     *
     * @param year 年
     * @param month 月, 从0开始
     * @param day 日
     */
    void onDateClick(int year, int month, int day);
}
