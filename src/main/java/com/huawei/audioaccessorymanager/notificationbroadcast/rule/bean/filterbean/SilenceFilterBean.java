/*
 * Filter rule with no fields; it only reports its TAG constant as its rule name.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 静默过滤类
 *
 */

public class SilenceFilterBean extends FilterRuleBean {
    public static final String TAG = "SilenceFilterBean";

    @Override
    public String getRuleName() {
        return TAG;
    }
}
