/*
 * Provides Base64 encoding and decoding by delegating to android.util.Base64, and is marked with
 * AutoSpi for the Plugin interface so it can be supplied as the Base64 implementation.
 */
package com.huawei.audiodevicekit.utils.secret;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Base64;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * Base64接口实现类
 */
@AutoSpi(Plugin.class)
public class Base64Impl implements Base64, Plugin<Base64> {

    @Override
    public byte[] decode(byte[] str, int flags) {
        // Flags such as NO_WRAP are passed straight through. Malformed input makes
        // android.util.Base64 throw IllegalArgumentException.
        return android.util.Base64.decode(str, flags);
    }

    @Override
    public byte[] encode(byte[] str, int flags) {
        return android.util.Base64.encode(str, flags);
    }

    @Override
    @NonNull
    public Base64 provide(@Nullable Base64 base) {
        // The base argument is ignored by attach, so this instance is always what gets provided.
        attach(base);
        return this;
    }

    @NonNull
    public Base64 attach(@Nullable Base64 base) {
        // Returns itself and keeps no reference to base, so calls are never chained on to another
        // implementation.
        return this;
    }
}
