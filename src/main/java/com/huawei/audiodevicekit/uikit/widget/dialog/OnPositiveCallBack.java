package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * Told by CustomDialog2 when its window gains or loses focus.
 */
public interface OnPositiveCallBack {
    void onFocusChange(boolean hasFocus);
}
