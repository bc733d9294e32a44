/*
 * Listener that receives the boolean passed to CustomSettingsManager.notifySwitch.
 */
package com.huawei.audiodevicekit.hearing.customsettings.callback;

/**
 * SwitchListener.
 */
public interface SwitchListener {
    void onSwitchChanged(boolean state);
}
