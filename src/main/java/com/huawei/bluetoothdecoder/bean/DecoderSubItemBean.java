/*
 * Holds one choice within a decoder entry: an index, a description, and active and selected flags.
 * Each field has a getter and a setter, and toString prints them all.
 */
package com.huawei.bluetoothdecoder.bean;

public class DecoderSubItemBean {

    /**
     * Defaults are index 0 and an empty description; both flags start as false.
     */
    int subItemIndex = 0;
    String subItemDesc = "";
    /**
     * Active and selected are stored separately, so a sub-item can have either one without the
     * other.
     */
    boolean isActive;
    boolean isSelected;

    public String getSubItemDesc() {
        return this.subItemDesc;
    }

    public int getSubItemIndex() {
        return this.subItemIndex;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSubItemDesc(String subItemDesc) {
        this.subItemDesc = subItemDesc;
    }

    public void setSubItemIndex(int subItemIndex) {
        this.subItemIndex = subItemIndex;
    }

    @Override
    public String toString() {
        return "DecoderSubItemBean{" + "subItemIndex=" + subItemIndex + ", subItemDesc='" + subItemDesc + '\''
                + ", isActive=" + isActive + ", isSelected=" + isSelected + '}';
    }
}
