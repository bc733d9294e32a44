/*
 * Holds the content of one pinch settings screen: a list of PinchItemBean entries plus title and
 * subtitle identifiers for the left and right ear, each stored as a string. Every member is a
 * plain getter or setter with no checks, so any field stays null until it is set.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

import java.util.ArrayList;

/**
 * Pinch setting bean
 */
public class PinchBean {
    /**
     * The setter stores the caller's list reference and the getter returns that same object, so
     * changes made through either one are seen by this bean.
     */
    private ArrayList<PinchItemBean> pinchItemBeans;

    private String leftEarTitleId;

    private String rightEarTitleId;

    public ArrayList<PinchItemBean> getPinchItemBeans() {
        return pinchItemBeans;
    }

    public void setPinchItemBeans(ArrayList<PinchItemBean> pinchBeans) {
        this.pinchItemBeans = pinchBeans;
    }

    public String getLeftEarTitleId() {
        return leftEarTitleId;
    }

    public void setLeftEarTitleId(String leftEarTitleId) {
        this.leftEarTitleId = leftEarTitleId;
    }

    public String getRightEarTitleId() {
        return rightEarTitleId;
    }

    public void setRightEarTitleId(String rightEarTitleId) {
        this.rightEarTitleId = rightEarTitleId;
    }

    public String getLeftEarSubTitleId() {
        return leftEarSubTitleId;
    }

    public void setLeftEarSubTitleId(String leftEarSubTitleId) {
        this.leftEarSubTitleId = leftEarSubTitleId;
    }

    public String getRightEarSubTitleId() {
        return rightEarSubTitleId;
    }

    public void setRightEarSubTitleId(String rightEarSubTitleId) {
        this.rightEarSubTitleId = rightEarSubTitleId;
    }

    private String leftEarSubTitleId;

    private String rightEarSubTitleId;

}
