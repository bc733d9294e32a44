/*
 * Serializes a Byte as a one-element array holding that value unchanged.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

public class ByteToByte implements BytesSerializer<Byte> {
    @Override
    public byte[] convert(@NonNull Byte data) {
        return new byte[]{data};
    }
}
