package com.huawei.audiodevicekit.uikit.scrollcalendar.constants;

import androidx.annotation.StyleableRes;

import com.huawei.audiodevicekit.uikit.scrollcalendar.R;

/**
 * 日历相关自定义的属性的整型值
 *
 */
public interface CalendarStyleables {

    // 自定义字体属性的整型值
    @StyleableRes
    int customFontStyleable = R.styleable.ScrollCalendarView_customFont;

    // adapter属性的整型值
    @StyleableRes
    int adapterStyleable = R.styleable.ScrollCalendarView_adapter;
}
