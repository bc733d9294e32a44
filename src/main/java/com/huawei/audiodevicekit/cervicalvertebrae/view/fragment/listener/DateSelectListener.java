package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.listener;

import java.util.Calendar;

/**
 * Callback for a picked date, giving both the Calendar and its text form.
 */
public interface DateSelectListener {

    /**
     * 日期选择返回
     *
     * @param calendar Calendar
     * @param dateStr  String
     */
    void onDateSelected(Calendar calendar, String dateStr);

}
