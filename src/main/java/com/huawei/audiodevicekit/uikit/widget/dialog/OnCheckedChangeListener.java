package com.huawei.audiodevicekit.uikit.widget.dialog;

/**
 * OnCheckedChangeListener
 */
public interface OnCheckedChangeListener {
    /**
     * 回调方法
     *
     * @param isChecked isChecked
     */
    void onCheckedChanged(boolean isChecked);
}
