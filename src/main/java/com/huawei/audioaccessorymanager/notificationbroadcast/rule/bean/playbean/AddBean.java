/*
 * Play rule that carries a word to add before the content and one to add after it, and names
 * itself by its TAG constant.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean;

/**
 * 添加词规则
 */
public class AddBean extends PlayRuleBean {

    public static final String TAG = "AddBean";

    /**
     * 添加在内容前的词
     */
    private String prefix;

    /**
     * 添加在内容后的词
     */
    private String suffix;

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * The rule name is the public TAG value, so it matches AddBean.TAG.
     */
    @Override
    public String getRuleName() {
        return TAG;
    }
}
