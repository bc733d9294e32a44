/*
 * Holds a split play rule made of the text to split and the separator characters; both fields can
 * be read and set.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 拆分规则
 */

public class SplitRuleBean extends PlayRuleBean {

    /**
     * Unlike its sibling beans, this tag has no Bean suffix, so getRuleName returns "SplitRule".
     */
    public static final String TAG = "SplitRule";


    /**
     * 拆分文本
     */
    private String matchWords;


    /**
     * 拆分字符
     */
    private String splitWords;

    public String getMatchWords() {
        return matchWords;
    }

    public String getSplitWords() {
        return splitWords;
    }

    public void setMatchWords(String matchWords) {
        this.matchWords = matchWords;
    }

    public void setSplitWords(String splitWords) {
        this.splitWords = splitWords;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
