/*
 * Router module through which a caller binds a SettingsCallback and asks for settings to be reset;
 * the callback type declares no methods.
 */
package com.huawei.audiodevicekit.drouter.service.settings;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface SettingsPresenter extends RouterModule {

    /**
     * 注册设置回调
     */
    void bindCallback(SettingsCallback callback);

    /**
     * 重置设置选项
     */
    void resetSettings();

    /**
     * 设置回调
     */
    interface SettingsCallback {
    }
}
