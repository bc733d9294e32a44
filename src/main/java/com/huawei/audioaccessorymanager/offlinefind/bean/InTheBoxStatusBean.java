/*
 * Two flags, one for the left side and one for the right, that report in-box status; both are
 * false until set.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

public class InTheBoxStatusBean {

    private boolean isLeftInBox;
    private boolean isRightInBox;

    public boolean getLeftInBox() {
        return isLeftInBox;
    }

    public boolean getRightInBox() {
        return isRightInBox;
    }

    public void setLeftInBox(boolean leftInBox) {
        isLeftInBox = leftInBox;
    }

    public void setRightInBox(boolean rightInBox) {
        isRightInBox = rightInBox;
    }
}
