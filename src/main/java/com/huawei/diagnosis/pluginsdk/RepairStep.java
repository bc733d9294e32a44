/*
 * Holds the name, value, type, action and hint of one step shown to the UI, all starting as empty
 * strings; only name and type have setters, so value, action and hint stay empty through this
 * class.
 */
package com.huawei.diagnosis.pluginsdk;

/**
 * 结果中用于向UI展示的步骤信息
 */
public class RepairStep {
    private String name = "";
    private String value = "";
    private String type = "";
    private String action = "";
    private String hint = "";

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置修复步骤类型
     *
     * @param type 修复步骤类型
     */
    public void setType(String type) {
        this.type = type;
    }
}
