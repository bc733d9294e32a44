/*
 * Carries the display values for one circular range indicator: a title, a divide value, separate
 * left and right progress numbers, a face flag and an int state. All six values are passed to the
 * single constructor, and the setters can then change each one on its own. No method checks or
 * limits the numbers, so any range rule is up to the code that sets and reads them.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class HealthCervicalRangCircleBean {
    private String title;
    private int divideValue;
    private int progressLeft;
    private int progressRight;
    /**
     * The boolean field is named isFace, but its accessors follow bean naming as isFace() and
     * setFace(boolean).
     */
    private boolean isFace;
    private int state;

    /**
     * Arguments are taken in field order; progressLeft and progressRight are both ints, so
     * swapping them still compiles and only shows up as a mirrored display.
     */
    public HealthCervicalRangCircleBean(String title, int divideValue, int progressLeft, int progressRight, boolean isFace, int state) {
        this.title = title;
        this.divideValue = divideValue;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.isFace = isFace;
        this.state = state;
    }

    public int getDivideValue() {
        return divideValue;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressRight() {
        return progressRight;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFace() {
        return isFace;
    }

    public void setDivideValue(int divideValue) {
        this.divideValue = divideValue;
    }

    public void setFace(boolean face) {
        isFace = face;
    }

    public void setProgressLeft(int progressLeft) {
        this.progressLeft = progressLeft;
    }

    public void setProgressRight(int progressRight) {
        this.progressRight = progressRight;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
