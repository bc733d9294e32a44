/*
 * Adapter for ByteConverter TLV parsing: subclasses must handle each key, length and value triple,
 * and the end-of-parse signal is ignored.
 */
package com.huawei.productconnect.protocol.response;

import app.audio.util.ByteConverter;

/**
 * Value call back.
 */
public abstract class ValueCallback implements ByteConverter.ValueListener {
    /**
     * Callback value.
     *
     */
    @Override
    public abstract void onValue(byte key, int length, byte[] values);

    @Override
    public void onEnd() {
        //callback end.
    }
}
