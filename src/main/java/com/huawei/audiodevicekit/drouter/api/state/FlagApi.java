/*
 * Declares a router module contract to fetch a boolean flag array for an address and to compare an
 * actual boolean against an expected string.
 */
package com.huawei.audiodevicekit.drouter.api.state;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface FlagApi extends RouterModule {
    interface FlagListener {
        void onFlagChanged(boolean changed);
    }

    boolean[] getFlags(String addr);

    boolean checkFlag(boolean actual, String expect);
}
