/*
 * Ongoing-notification filter rule with a type code and filter keywords. The keyword array is
 * copied on the way in and on the way out, so this object and its callers never share it.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 常驻通知过滤类
 *
 */

public class OngoingFilterBean extends FilterRuleBean {
    /**
     * 过滤类型
     */
    private int type;

    /**
     * 过滤关键词
     */
    private String[] filterTexts;

    public static final String TAG = "OngoingFilterBean";

    /**
     * Never returns null: a null field yields an empty array, otherwise a clone, so caller edits
     * never reach the stored array.
     */
    public String[] getFilterTexts() {
        if (filterTexts == null)
        {
            return new String[0];
        }
        return filterTexts.clone();
    }

    public int getType() {
        return type;
    }

    /**
     * A null argument is stored as an empty array.
     */
    public void setFilterTexts(String[] filterTexts) {
        if (filterTexts == null)
        {
            this.filterTexts = new String[0];
        }
        else
        {
            this.filterTexts = filterTexts.clone();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
