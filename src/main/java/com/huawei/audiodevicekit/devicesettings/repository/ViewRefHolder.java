/*
 * Holds one ViewListener, fixed at construction, under the SyncApi.SyncCallback type. Its field
 * and constructor have the same shape as ViewRef's.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import com.huawei.audiodevicekit.devicesettings.repository.DeviceSettingsView.ViewListener;
import com.huawei.audiodevicekit.drouter.api.sync.SyncApi;

public final class ViewRefHolder implements SyncApi.SyncCallback {
    /**
     * Final and public, so the listener reference cannot change after construction.
     */
    public final ViewListener view;

    public ViewRefHolder(ViewListener uiView) {
        view = uiView;
    }
}
