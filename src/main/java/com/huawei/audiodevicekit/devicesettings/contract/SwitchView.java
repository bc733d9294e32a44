/*
 * ContextView contract with a single setter for one switch's checked state.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface SwitchView extends ContextView {
    void setSwitchChecked(boolean checked);
}
