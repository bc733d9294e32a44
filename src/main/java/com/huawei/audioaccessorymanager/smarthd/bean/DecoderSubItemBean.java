/*
 * Holds one selectable option under a decoder menu row: its index, a description, and active and
 * selected flags. Only the index and the selected flag have getters, so other code in this package
 * reads the description and active flag directly.
 */
package com.huawei.audioaccessorymanager.smarthd.bean;

public class DecoderSubItemBean {
    int subItemIndex;

    String subItemDesc;

    boolean isActive;

    boolean isSelected;

    /**
     * The description starts empty rather than null. Both flags start false as Java defaults.
     */
    public DecoderSubItemBean() {
        subItemDesc = "";
        subItemIndex = 0;
    }

    public int getSubItemIndex() {
        return subItemIndex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubItemDesc(String subItemDesc) {
        this.subItemDesc = subItemDesc;
    }

    public void setSubItemIndex(int subItemIndex) {
        this.subItemIndex = subItemIndex;
    }

    @Override
    public String toString() {
        return "DecoderSubItemBean {" + "subItemIndex = " + subItemIndex + ", subItemDesc ='" + subItemDesc + '\''
                + ", isActive = " + isActive + ", isSelected=" + isSelected + "}";
    }
}
