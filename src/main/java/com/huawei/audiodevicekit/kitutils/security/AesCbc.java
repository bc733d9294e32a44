package com.huawei.audiodevicekit.kitutils.security;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * AES-CBC text encryption of the app's local data, supplied as a plugin: Plugin.get(AesCbc.class).
 */
@Pluggable
public interface AesCbc {
    /**
     * encrypt
     *
     * @param password plain text
     * @return cipher text
     */
    String encrypt(String password);

    /**
     * decrypt
     *
     * @param password cipher text
     * @return plain text
     */
    String decrypt(String password);
}
