package com.huawei.audiodevicekit.kitutils.security;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import javax.crypto.spec.SecretKeySpec;

/**
 * The app's local key and HMAC, supplied as a plugin: Plugin.get(Secret.class).
 */
@Pluggable
public interface Secret {
    /**
     * getKey
     *
     * @return the local AES key
     */
    SecretKeySpec getKey();

    /**
     * hmac
     *
     * @param datas data
     * @param keyBytes key
     * @return HMAC of the data
     */
    byte[] hmac(byte[] datas, byte[] keyBytes);
}
