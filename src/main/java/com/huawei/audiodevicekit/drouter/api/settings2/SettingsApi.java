/*
 * Declares a router module contract for boolean settings per address. It can read a single result
 * or a pair of results, or write a value and get a success callback.
 */
package com.huawei.audiodevicekit.drouter.api.settings2;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface SettingsApi extends RouterModule {
    void getBoolean(String addr, BooleanResultCallback callback);

    /**
     * Used by setBooleanWithCallback to report whether the write succeeded, distinct from
     * BooleanResultCallback, which carries the value that was read.
     */
    interface BooleanCallback {
        void onResult(boolean success);
    }

    interface BooleanResultCallback {
        void onResult(boolean result);
    }

    interface DualBooleanCallback {
        void onResult(boolean result, boolean result2);
    }

    void setBooleanWithCallback(String addr, boolean status, BooleanCallback callback);

    void getDualBoolean(String addr, DualBooleanCallback callback);
}
