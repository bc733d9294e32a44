/*
 * Callback interface that reports a switch's new checked state through onSwitchChanged.
 */
package com.huawei.audiodevicekit.laboratory.listener2;

public interface OnSwitchListener {

    /**
     * @param isChecked 选择状态
     */
    void onSwitchChanged(boolean isChecked);
}
