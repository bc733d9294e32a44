/*
 * Declares a router module contract to check for updates with a progress listener, start an
 * upgrade from a file path, address, version and channel, and release the module.
 */
package com.huawei.audiodevicekit.drouter.api.upgrade;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface UpgradeApi extends RouterModule {
    interface UpgradeProgressListener {
        void onProgress(String flag, int code, String progress, int retryTime);
    }

    void checkUpdate(String address, UpgradeProgressListener listener);

    void startUpgrade(String filePath, String address, String version, String channel);

    void release();
}
