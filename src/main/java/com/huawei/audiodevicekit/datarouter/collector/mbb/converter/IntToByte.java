/*
 * Serializes an Integer as one byte holding only its low 8 bits, so 300 becomes 44.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

public class IntToByte implements BytesSerializer<Integer> {
    @Override
    public byte[] convert(@NonNull Integer data) {
        return new byte[]{data.byteValue()};
    }
}
