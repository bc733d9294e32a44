/*
 * Whitelist entry that pairs an app type code with its own rule set and a list of supported
 * importance setting items.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean;

import java.util.ArrayList;

/**
 * 定制数据文件白名单规则配置bean
 *
 */
public class WhitelistSetting {
    private int appType;
    /**
     * 播报格式数据
     */
    private RuleSetBean ruleSetBean;

    private ArrayList<Integer> appImportanceSettingItems;

    public int getAppType() {
        return appType;
    }

    public RuleSetBean getRuleSetBean() {
        return ruleSetBean;
    }

    /**
     * The getter name differs from the field; it returns the stored list itself, which is null
     * until the setter or reflection fills it.
     */
    public ArrayList<Integer> getSupportImportanceSetting() {
        return appImportanceSettingItems;
    }

    public void setAppImportanceSettingItems(ArrayList<Integer> appImportanceSettingItems) {
        this.appImportanceSettingItems = appImportanceSettingItems;
    }
}
