/*
 * View a presenter drives for a switch setting: enable it, set a value per type, show a state, and
 * report whether it is on or supported.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface SwitchSettingView extends ContextView {
    void setSwitchEnabled(boolean isEnabled);

    void setSwitchValue(int type, int value);

    void showSwitchState(int switchState);

    boolean isSwitchOn();

    boolean isSwitchSupported();

    void setSwitchType(int type);
}
