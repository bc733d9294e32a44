/*
 * Carries the settings of an extraction play rule: match words, regular expressions, prefix,
 * suffix, replacement text, index, split separator and counts. The class has getters only, so each
 * field keeps its default unless it is assigned by means outside this class.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 提取规则
 */
public class ExtractBean extends PlayRuleBean {

    public static final String TAG = "ExtractBean";

    /**
     * 是否在关键词的前或者后
     */
    private String prefix;
    private String suffix;
    /**
     * 匹配关键字，多个逗号隔开
     */
    private String matchWords;

    /**
     * 匹配正则表达式列表
     */
    private String[] regularWords;

    private int extractTime;
    private int remainTextState;
    /**
     * 替换文本，正则相关
     */
    private String replaceWord;
    private int index;
    /**
     * 提取的字符数量
     */
    private int extraNumber = 1;

    /**
     * 匹配逗号分割模式下,分割符
     */
    private String splitWords;

    public int getExtraNumber() {
        return extraNumber;
    }

    public int getExtractTime() {
        return extractTime;
    }

    public int getIndex() {
        return index;
    }

    public String getMatchWords() {
        return matchWords;
    }

    public String getPrefix() {
        return prefix;
    }

    public String[] getRegularWords() {
        // A missing list becomes an empty array, so callers can loop over the result without a
        // null check.
        if (regularWords == null) {
            return new String[]{};
        }
        // Returns a copy of the array, so a caller that edits it never changes this bean; the
        // strings themselves are shared.
        return regularWords.clone();
    }

    public int getRemainTextState() {
        return remainTextState;
    }

    public String getReplaceWord() {
        return replaceWord;
    }

    public String getSplitWord() {
        return splitWords;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public String getRuleName() {
        return TAG;
    }
}
