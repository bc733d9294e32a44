/*
 * Wraps a ViewListener as a SyncApi.SyncCallback, so it can be passed wherever that callback type
 * is expected.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import com.huawei.audiodevicekit.devicesettings.repository.DeviceSettingsView.ViewListener;
import com.huawei.audiodevicekit.drouter.api.sync.SyncApi;

public final class ViewRef implements SyncApi.SyncCallback {
    /**
     * Public and set once in the constructor, so holders read the listener directly.
     */
    public final ViewListener view;

    public ViewRef(ViewListener uiView) {
        view = uiView;
    }
}
