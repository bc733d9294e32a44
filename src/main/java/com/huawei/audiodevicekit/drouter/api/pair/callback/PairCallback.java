/*
 * Single-method callback that receives the boolean outcome of a bind.
 */
package com.huawei.audiodevicekit.drouter.api.pair.callback;

public interface PairCallback {
    void onResult(boolean bindResult);
}
