/*
 * Filter rule carrying one minimum importance value; nothing in this class writes it, so it reads
 * 0 unless set by reflection.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean;

/**
 * 重要性过滤类
 *
 */

public class ImportanceFilterBean extends FilterRuleBean {
    /**
     * 最小重要性参数
     */
    private int minImportance;

    public int getMinImportance() {
        return minImportance;
    }
    public static final String TAG = "ImportanceFilterBean";

    @Override
    public String getRuleName() {
        return TAG;
    }
}
