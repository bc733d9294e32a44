/*
 * Base for byte-result callbacks: it forwards failure codes to an optional wrapped ResultCallback
 * and leaves success handling to subclasses.
 */
package com.huawei.productconnect.protocol.callback;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;

/**
 * Business failure callback.
 *
 */
public abstract class BaseFailureCallback implements ByteResultCallback {
    private final ResultCallback callback;

    protected BaseFailureCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(int errorCode) {
        // With no wrapped callback, failures are dropped.
        if (callback != null) {
            callback.onFailed(errorCode);
        }
    }
}
