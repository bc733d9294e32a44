/*
 * Keyword filter rule with a match type code and match words; there are no setters, so reflection
 * fills both fields.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 关键词过滤类
 *
 */

public class TextFilterBean extends FilterRuleBean {

    /**
     * 匹配类型
     */
    private int type;
    /**
     * 匹配词
     */
    private String[] filterTexts;

    public static final String TAG = "TextFilterBean";

    @Override
    public String getRuleName() {
        return TAG;
    }

    /**
     * Returns the stored array itself, without copying, and may be null.
     */
    public String[] getFilterTexts() {
        return filterTexts;
    }

    public int getType() {
        return type;
    }
}
