/*
 * Describes a length-limit play rule holding a maximum character count, which stays 0 unless
 * assigned, since the class has no setter.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 长度规则
 */

public class LengthLimitBean extends PlayRuleBean {

    public static final String TAG = "LengthLimitBean";

    /**
     * 最多字符长度
     */
    private int maxLength;

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
