/*
 * Supplies the security plugin by delegation. getKey returns an AES key spec from
 * SecretUtils.generateAesKey, and hmac computes an HMAC-SHA256 of the data with the given key
 * bytes through Pbkdf2Util.
 */
package com.huawei.audioaccessorymanager.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.SecretUtils;
import app.crypto.Pbkdf2Util;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Secret;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import javax.crypto.spec.SecretKeySpec;

@AutoSpi(Plugin.class)
public class SecretImpl implements Plugin<Secret>, Secret {
    @Override
    public SecretKeySpec getKey() {
        return SecretUtils.generateAesKey();
    }

    @Override
    public byte[] hmac(byte[] datas, byte[] keyBytes) {
        return Pbkdf2Util.hmacSha256(datas, keyBytes);
    }

    @Override
    @NonNull
    public Secret provide(@Nullable Secret o) {
        // bindSecret ignores the argument, so this instance stands in place of whatever was
        // passed.
        bindSecret(o);
        return this;
    }

    @NonNull
    public Secret bindSecret(@Nullable Secret object) {
        return this;
    }
}
