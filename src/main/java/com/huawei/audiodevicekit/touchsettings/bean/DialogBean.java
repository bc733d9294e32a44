/*
 * Mutable holder for a dialog's title and its list of DialogItemBean options; ItemBean refers to
 * one as its dialog map.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

import java.util.List;

public class DialogBean {
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<DialogItemBean> dialogItems;
    private String dialogTitle;

    public List<DialogItemBean> getDialogItems() {
        return dialogItems;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogItems(final List<DialogItemBean> dialogItems) {
        this.dialogItems = dialogItems;
    }

    public void setDialogTitle(final String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }
}
