package com.huawei.audiodevicekit.uikit.scrollcalendar.listener;

import java.util.Calendar;

/**
 * 日历选中日期的监听
 */
public interface CalendarSelectListener {
    /**
     * 选中日期
     *
     * @param date 选中的日期, yyyyMMdd
     * @param calendar 选中的日期, 零点
     */
    void onDateSelected(String date, Calendar calendar);
}
