/*
 * Declares a router module contract that verifies a product ID and returns a boolean.
 */
package com.huawei.audiodevicekit.drouter.api.verify;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface VerifyApi extends RouterModule {
    boolean verify(String productId);
}
