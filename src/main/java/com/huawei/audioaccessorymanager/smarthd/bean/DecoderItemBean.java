/*
 * Holds one row of a decoder menu: its number, a title key, visibility and active flags, the
 * selected stream index and value, and the row's list of sub-item options. Setters fill it in.
 * getTitleId is the only getter, so other code in this package reads the remaining fields
 * directly. toString prints every field, including each nested sub-item.
 */
package com.huawei.audioaccessorymanager.smarthd.bean;

import java.util.List;

public class DecoderItemBean {
    int itemNumber;

    String titleId;

    boolean isVisible;

    boolean isActive;

    int streamIndex;

    String streamValue;

    List<DecoderSubItemBean> subItemBeanList;

    /**
     * Only the stream value and index get defaults here; the title and sub-item list stay null
     * until set, so toString prints "null" for them.
     */
    public DecoderItemBean() {
        streamValue = "";
        streamIndex = 0;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setStreamIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    public void setStreamValue(String streamValue) {
        this.streamValue = streamValue;
    }

    public void setSubItemBeanList(List<DecoderSubItemBean> subItemBeanList) {
        this.subItemBeanList = subItemBeanList;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "DecoderItemBean{ itemNumber = " + itemNumber + ", titleId = " + titleId + ", isVisible = " + isVisible
                + ", isActive = " + isActive + ", streamIndex = " + streamIndex + ", streamValue = '" + streamValue
                + '\'' + ", subItemBeanList = " + subItemBeanList + '}';
    }
}
