/*
 * Abstract base for broadcast rules: each subclass names itself through getRuleName, and any rule
 * may carry a nested rule set as a sub-rule.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean;

/**
 * 播报规则基础类
 *
 */

public abstract class BaseRuleBean {

    private RuleSetBean subRule;

    public abstract String getRuleName();

    public RuleSetBean getSubRule() {
        return subRule;
    }

    public void setSubRule(RuleSetBean subRule) {
        this.subRule = subRule;
    }

}
