package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Single-toggle view. The presenter pushes the checked state and never reads it back.
 */
public interface SwitchView extends PresenterContract {
    /**
     * set the status checked or not checked
     *
     * @param checked checked
     */
    void setChecked(boolean checked);

}
