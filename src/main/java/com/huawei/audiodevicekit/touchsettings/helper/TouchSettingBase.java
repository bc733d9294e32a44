/*
 * Holds the progress listener that helper subclasses report through; it is null until setListener
 * runs.
 */
package com.huawei.audiodevicekit.touchsettings.helper;

import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;

public abstract class TouchSettingBase {
    protected UpgradeApi.UpgradeProgressListener listener;

    public void setListener(UpgradeApi.UpgradeProgressListener listener) {
        this.listener = listener;
    }
}
