/*
 * Carries three string values, click, operation and refreshMenus, through plain getters and
 * setters, with no parsing or checking of their contents.
 */
package com.huawei.emuisettingmenu.bean;

/**
 * Extra info bean
 */
public class ExtraInfoBean {
    private String click;
    private String operation;
    private String refreshMenus;
    public String getClick() {
        return click;
    }

    public String getOperation() {
        return operation;
    }

    public String getRefreshMenus() {
        return refreshMenus;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRefreshMenus(String refreshMenus) {
        this.refreshMenus = refreshMenus;
    }
}
