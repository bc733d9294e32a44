/*
 * Marks a play rule with no settings of its own; it only reports its name through getRuleName.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 屏蔽规则
 */

public class BanRuleBean extends PlayRuleBean {

    public static final String TAG = "BanRuleBean";

    @Override
    public String getRuleName() {
        return TAG;
    }
}
