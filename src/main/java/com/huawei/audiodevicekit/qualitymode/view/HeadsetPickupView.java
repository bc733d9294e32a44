/*
 * View callbacks for pickup: the current pickup mode, whether pickup is enabled, and the result of
 * switching it.
 */
package com.huawei.audiodevicekit.qualitymode.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * interface use for show pickup mode
 */
public interface HeadsetPickupView extends ContextView {

    void onPickupModeChanged(int mode);

    void onPickupStateChanged(boolean isEnabled);

    void onPickupSwitched(boolean isEnable);
}
