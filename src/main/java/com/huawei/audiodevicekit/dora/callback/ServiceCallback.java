/*
 * Callback interface that receives the WelvimexService proxy once a binding connects.
 */
package com.huawei.audiodevicekit.dora.callback;

import welvimex.ipc.WelvimexService;

public interface ServiceCallback {
    void onServiceReady(WelvimexService service);
}
