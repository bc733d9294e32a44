/*
 * Serializes a Boolean into a single payload byte, 1 for true and 0 for false.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

public class BooleanToByte implements BytesSerializer<Boolean> {
    @Override
    public byte[] convert(@NonNull Boolean data) {
        byte[] bytes = new byte[1];
        bytes[0] = data ? (byte) 1 : (byte) 0;
        return bytes;
    }
}
