/*
 * Holds a replace play rule: the words to match, the words to put in their place, a split
 * separator and a replace count. Unlike most sibling rule beans, it has setters for every field,
 * so its values can be set in code as well as read.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 替换规则
 */

public class ReplaceBean extends PlayRuleBean {

    public static final String TAG = "ReplaceBean";

    /**
     * Starts at 0 until setReplaceCount assigns a value.
     */
    private int replaceCount = 0;
    /**
     * 匹配字符
     */
    private String matchWords;
    /**
     * 替换字符
     */
    private String replaceWords;

    /**
     * 匹配逗号分割模式下,分割符
     */
    private String splitWords;

    public String getMatchWords() {
        return matchWords;
    }

    public int getReplaceCount() {
        return replaceCount;
    }

    public String getReplaceWords() {
        return replaceWords;
    }

    public void setMatchWords(String matchWords) {
        this.matchWords = matchWords;
    }

    public void setReplaceCount(int replaceCount) {
        this.replaceCount = replaceCount;
    }

    public void setReplaceWords(String replaceWords) {
        this.replaceWords = replaceWords;
    }

    public String getSplitWords() {
        return splitWords;
    }

    public void setSplitWords(String splitWords) {
        this.splitWords = splitWords;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
