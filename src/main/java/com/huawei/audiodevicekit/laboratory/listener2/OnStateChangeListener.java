/*
 * Callback interface that reports a boolean state change through onStateChanged.
 */
package com.huawei.audiodevicekit.laboratory.listener2;

public interface OnStateChangeListener {

    /**
     * @param flag 状态
     */
    void onStateChanged(boolean flag);
}
