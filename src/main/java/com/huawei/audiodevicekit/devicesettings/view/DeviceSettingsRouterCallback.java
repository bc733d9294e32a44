/*
 * A SettingsCallback built from a DeviceSettingsActivity; the constructor ignores its argument and
 * the class adds no members.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import com.huawei.audiodevicekit.drouter.service.settings.SettingsPresenter;

class DeviceSettingsRouterCallback implements SettingsPresenter.SettingsCallback {
    DeviceSettingsRouterCallback(DeviceSettingsActivity activity) {
    }
}
