/*
 * Declares a router module contract to test an address against a parameter string and to register
 * a PairCallback for an address.
 */
package com.huawei.audiodevicekit.drouter.api.pair;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;

public interface PairApi extends RouterModule {
    boolean matches(String addr, String params);

    void setCallback(String addr, PairCallback pairCallback);
}
