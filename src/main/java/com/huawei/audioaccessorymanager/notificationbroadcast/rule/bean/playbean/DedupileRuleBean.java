/*
 * Holds a deduplication play rule whose one setting, duplicateType, has a getter but no setter
 * here and defaults to 0.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 去重规则
 */
public class DedupileRuleBean extends PlayRuleBean {

    public static final String TAG = "DedupileRuleBean";

    /**
     * 重复播报
     * 类型,0：根据所有条件去重，1：根据标题去重，2.根据内容去重
     */
    private int duplicateType;

    public int getDuplicateType() {
        return duplicateType;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
