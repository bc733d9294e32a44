package com.huawei.audiodevicekit.kitutils.security;

import java.nio.charset.StandardCharsets;

/**
 * Provider encode utilities
 *
 */
public interface Base64 {
    /**
     * Encodes the input and returns the result as a UTF-8 string.
     */
    default String encodeToString(byte[] input, int flags) {
        // Converts the bytes returned by encode into text as UTF-8; the flags go to encode
        // unchanged.
        return new String(encode(input, flags), StandardCharsets.UTF_8);
    }

    /**
     * Encodes the input.
     */
    byte[] encode(byte[] input, int flags);

    /**
     * Decodes the input.
     */
    byte[] decode(byte[] b, int v);
}
