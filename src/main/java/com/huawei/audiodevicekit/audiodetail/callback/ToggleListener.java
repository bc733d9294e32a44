/*
 * Single callback reporting a boolean state; SettingView.setHealthCareListener accepts one.
 */
package com.huawei.audiodevicekit.audiodetail.callback;

public interface ToggleListener {

    void onToggle(boolean switchState);
}
