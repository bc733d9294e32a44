/*
 * View contract through which the presenter sets the switch state.
 */
package com.huawei.audiodevicekit.hdrecord.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface CheckStateView extends ContextView {
    void setChecked(boolean checked);
}
