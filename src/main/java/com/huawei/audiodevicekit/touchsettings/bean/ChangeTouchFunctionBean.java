/*
 * Mutable holder for a function label, its left and right action labels and an integer function
 * type, with plain getters and setters and no validation.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

public class ChangeTouchFunctionBean {
    private String functionActionLeftStr;
    private String functionActionRightStr;
    private String functionStr;
    private int functionType;

    public ChangeTouchFunctionBean() {
        // The type starts at -1 rather than the int default 0, so a bean whose type was never set
        // reads -1; the strings stay null until set.
        functionType = -1;
    }

    public String getFunctionActionLeftStr() {
        return functionActionLeftStr;
    }

    public String getFunctionActionRightStr() {
        return functionActionRightStr;
    }

    public String getFunctionStr() {
        return functionStr;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionActionLeftStr(final String functionActionLeftStr) {
        this.functionActionLeftStr = functionActionLeftStr;
    }

    public void setFunctionActionRightStr(final String functionActionRightStr) {
        this.functionActionRightStr = functionActionRightStr;
    }

    public void setFunctionStr(final String functionStr) {
        this.functionStr = functionStr;
    }

    public void setFunctionType(final int functionType) {
        this.functionType = functionType;
    }
}
