/*
 * Carries the display values for one linear range progress bar: a title, a divide value, a
 * progress number and a flag for showing text, all set through the single constructor.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.google.gson.annotations.SerializedName;

public class HealthCervicalRangProgressBean {
    private String title;
    private int divideValue;
    private int progress;
    /**
     * Gson reads and writes this field under the JSON key "showText" instead of the Java field
     * name isShowText.
     */
    @SerializedName("showText")
    private boolean isShowText;

    /**
     * No range check is applied here, so a progress above divideValue or below zero is stored
     * unchanged.
     */
    public HealthCervicalRangProgressBean(String title, int divideValue, int progress, boolean isShowText) {
        this.title = title;
        this.divideValue = divideValue;
        this.progress = progress;
        this.isShowText = isShowText;
    }

    public int getDivideValue() {
        return divideValue;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public void setDivideValue(int divideValue) {
        this.divideValue = divideValue;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
