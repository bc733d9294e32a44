/*
 * Filter rule with no fields; it only reports its TAG constant as its rule name.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 消息包过滤类
 *
 */

public class PackageCheckBean extends FilterRuleBean {

    public static final String TAG = "PackageCheckBean";

    @Override
    public String getRuleName() {
        return TAG;
    }
}
