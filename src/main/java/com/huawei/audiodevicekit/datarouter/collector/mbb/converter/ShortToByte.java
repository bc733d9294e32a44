/*
 * Serializes a Short as one byte holding only its low 8 bits, so 258 becomes 2.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

public class ShortToByte implements BytesSerializer<Short> {
    @Override
    public byte[] convert(@NonNull Short data) {
        return new byte[]{data.byteValue()};
    }
}
