/*
 * Mutable holder for one dialog option: primary and secondary text, a selected value, an outgoing
 * int array, and selected, gone and in-call flags. Fields start at null, 0 or false.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

public class DialogItemBean {
    private String dialogPrimaryText;
    /**
     * An unset option reads 0, which looks the same as an explicit 0.
     */
    private int dialogSelectedValue;
    private boolean isGoneItem;
    private boolean isInCall;
    private boolean isSelect;
    private String secondaryText;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so element
     * changes by either side are shared.
     */
    private int[] sendData;

    public String getDialogPrimaryText() {
        return dialogPrimaryText;
    }

    public int getDialogSelectedValue() {
        return dialogSelectedValue;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public int[] getSendData() {
        return sendData;
    }

    public boolean isGoneItem() {
        return isGoneItem;
    }

    public boolean isInCall() {
        return isInCall;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDialogPrimaryText(final String dialogPrimaryText) {
        this.dialogPrimaryText = dialogPrimaryText;
    }

    public void setDialogSelectedValue(final int dialogSelectedValue) {
        this.dialogSelectedValue = dialogSelectedValue;
    }

    public void setGoneItem(final boolean goneItem) {
        isGoneItem = goneItem;
    }

    public void setInCall(final boolean inCall) {
        isInCall = inCall;
    }

    public void setSecondaryText(final String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setSelect(final boolean select) {
        isSelect = select;
    }

    public void setSendData(final int[] sendData) {
        this.sendData = sendData;
    }
}
