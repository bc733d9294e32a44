/*
 * Describes one decoder setting entry for display: its number, title id, visible and active flags,
 * a selected stream index and value, and the list of sub-items it offers. Fields are
 * package-private and each one has a getter and a setter. toString prints all of them, the
 * sub-item list included.
 */
package com.huawei.bluetoothdecoder.bean;

import java.util.List;

public class DecoderItemBean {
    int itemNumber;
    /**
     * The title is held as a string id rather than as display text.
     */
    String titleId;
    boolean isVisible;
    boolean isActive;
    /**
     * Starts at index 0 with an empty value, so both getters return a value even when no stream
     * has been set.
     */
    int streamIndex = 0;
    String streamValue = "";
    /**
     * Null until setSubItemBeanList is called; the setter stores the given list without copying
     * it.
     */
    List<DecoderSubItemBean> subItemBeanList;

    public int getItemNumber() {
        return this.itemNumber;
    }

    public int getStreamIndex() {
        return this.streamIndex;
    }

    public String getStreamValue() {
        return this.streamValue;
    }

    public List<DecoderSubItemBean> getSubItemBeanList() {
        return this.subItemBeanList;
    }

    public String getTitleId() {
        return this.titleId;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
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
        this.isVisible = visible;
    }

    @Override
    public String toString() {
        // titleId is printed without quotes, while streamValue is quoted.
        return "DecoderItemBean{" + "itemNumber=" + itemNumber + ", titleId=" + titleId + ", isVisible=" + isVisible
                + ", isActive=" + isActive + ", streamIndex=" + streamIndex + ", streamValue='" + streamValue + '\''
                + ", subItemBeanList=" + subItemBeanList + '}';
    }

}
