/*
 * Holds a filter type code and an app package name; no code in this class writes either field, so
 * they stay 0 and null unless set by reflection.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean;

/**
 * 自定义选择过滤规则
 *
 */
public class CustomSelect {
    /**
     * 过滤类型
     */
    private int type;

    /**
     * app包名
     */
    private String packageName;

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }
}
