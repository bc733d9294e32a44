package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * for handle alert dialog
 */
public interface DialogHandle {

}
