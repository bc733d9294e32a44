/*
 * Describes one row of a dialog list: a func code, an icon resource, primary and secondary text,
 * the control style from SwitchStyle and whether that control is on. All values pass through plain
 * setters and getters.
 */
package com.huawei.commonutils.bean;

/**
 * dialog view bean
 */
public class DialogIconListSwitchBean {

    /**
     * switch type
     */
    public enum SwitchStyle {
        CHECKBOX_SQUARE,
        RADIO_BUTTON,
        SWITCH_BUTTON
    }

    private int func;

    private int iconRes;

    private String primaryText;

    private String secondaryText;

    /**
     * Null until setSwitchType is called, so callers that choose a control by style need to handle
     * that case.
     */
    private SwitchStyle switchType;

    private boolean isSwitchState;

    public int getFunc() {
        return func;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public SwitchStyle getSwitchType() {
        return switchType;
    }

    public boolean isSwitchState() {
        return isSwitchState;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Writes the isSwitchState field, which starts false.
     */
    public void setSwitchState(boolean switchState) {
        isSwitchState = switchState;
    }

    public void setSwitchType(SwitchStyle switchType) {
        this.switchType = switchType;
    }
}
