/*
 * Filter rule with no fields of its own; it only reports its TAG constant as its rule name.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 日历重复过滤类
 *
 */

public class CalendarDuplicateFilterBean extends FilterRuleBean {

    public static final String TAG = "CalendarDuplicateFilterBean";

    @Override
    public String getRuleName() {
        return TAG;
    }
}
