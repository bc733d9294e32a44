/*
 * Declares a router module contract to check a session by key, plus Requester and Done callback
 * types, where Done only signals failure.
 */
package com.huawei.audiodevicekit.drouter.api.session;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface SessionApi extends RouterModule {

    interface Requester {
        void request(Done done);
    }

    interface Done {
        void onFailed();
    }

    boolean checkSession(String key);
}
