/*
 * Holds four integer counts named other, mild, moderate and severe.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class ColumnBean {
    private int other;
    private int severe;
    private int moderate;
    private int mild;

    /**
     * Arguments come in the order other, mild, moderate, severe, unlike the field order; new
     * ColumnBean(1, 2, 3, 4) gives other 1, mild 2, moderate 3, severe 4.
     */
    public ColumnBean(int other, int mild, int moderate, int severe) {
        this.other=other;
        this.severe = severe;
        this.moderate = moderate;
        this.mild =mild;
    }

    public int getMild() {
        return mild;
    }

    public int getModerate() {
        return moderate;
    }

    public int getOther() {
        return other;
    }

    public int getSevere() {
        return severe;
    }

    public void setMild(int mild) {
        this.mild = mild;
    }

    public void setModerate(int moderate) {
        this.moderate = moderate;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setSevere(int severe) {
        this.severe = severe;
    }
}
