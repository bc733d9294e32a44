/*
 * Carries one switch's state: an int type id, an int open value, front and back push values as
 * strings, and a support flag. All of these are read and written through plain getters and
 * setters.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

/**
 * Switch status bean
 */
public class SwitchStatusBean {
    private int typeId;

    /**
     * Starts at -1 rather than Java's default 0, so a bean whose open value was never set can be
     * told apart from one explicitly set to 0.
     */
    private int openValue = -1;

    private String pushFrontValue;

    private String pushBackValue;

    private boolean isSupport;

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getOpenValue() {
        return openValue;
    }

    public void setOpenValue(int openValue) {
        this.openValue = openValue;
    }

    public String getPushFrontValue() {
        return pushFrontValue;
    }

    public void setPushFrontValue(String pushFrontValue) {
        this.pushFrontValue = pushFrontValue;
    }

    public String getPushBackValue() {
        return pushBackValue;
    }

    public void setPushBackValue(String pushBackValue) {
        this.pushBackValue = pushBackValue;
    }

}
