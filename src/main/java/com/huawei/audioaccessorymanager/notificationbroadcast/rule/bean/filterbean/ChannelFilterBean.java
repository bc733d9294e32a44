/*
 * Filter rule holding an array of notification channel IDs and an int compare type; its rule name
 * is the TAG constant.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 渠道过滤类
 *
 */

public class ChannelFilterBean extends FilterRuleBean {
    /**
     * 过滤类型
     */
    private int compareType;

    /**
     * 渠道ID数组
     */
    private String[] channelIdArray;

    public static final String TAG = "ChannelFilterBean";

    @Override
    public String getRuleName() {
        return TAG;
    }

    /**
     * Returns the stored array itself, or null; no setter exists here, so only reflection fills
     * it.
     */
    public String[] getChannelIdArray() {
        return channelIdArray;
    }

    public int getCompareType() {
        return compareType;
    }

    public void setCompareType(int compareType) {
        this.compareType = compareType;
    }
}
