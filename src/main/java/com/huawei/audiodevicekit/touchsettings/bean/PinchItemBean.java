/*
 * Describes one pinch option: its desc text, an int default function code and the flags isSelect,
 * isGoneItem and hasDivider. All access goes through plain getters and setters, so fields hold
 * Java defaults (false, null, 0) until set.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

/**
 * Pinch setting item bean
 */
public class PinchItemBean {
    private boolean isSelect;

    public boolean isGoneItem() {
        return isGoneItem;
    }

    public void setGoneItem(boolean goneItem) {
        isGoneItem = goneItem;
    }

    private boolean isGoneItem;
    private String desc;

    private boolean hasDivider;

    private int defaultFunc;

    public int getDefaultFunc() {
        return defaultFunc;
    }

    public void setDefaultFunc(int defaultFunc) {
        this.defaultFunc = defaultFunc;
    }

    public boolean hasDivider() {
        return hasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
