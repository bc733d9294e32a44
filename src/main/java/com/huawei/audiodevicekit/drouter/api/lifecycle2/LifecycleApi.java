/*
 * Declares a router module contract to start a service by package, action and flags, check
 * readiness for that pair, and init or destroy the module.
 */
package com.huawei.audiodevicekit.drouter.api.lifecycle2;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface LifecycleApi extends RouterModule {
    void startService(String pkg, String action, int flags);

    boolean isReady(String pkg, String action);

    void destroy();

    void init();
}
