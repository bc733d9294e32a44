/*
 * Declares a router module contract to request a sync for an address, optionally with a flag;
 * SyncCallback declares no methods.
 */
package com.huawei.audiodevicekit.drouter.api.sync;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface SyncApi extends RouterModule {
    interface SyncCallback {
    }

    void requestSync(String addr, SyncCallback syncCallback);

    void requestSyncWithFlag(String addr, boolean flag, SyncCallback callback);
}
