/*
 * Exposes the AesCbc plugin contract by passing each string straight to AddressUtils; decrypt and
 * encrypt add no logic of their own, so their input rules, output format and failure behaviour are
 * those of AddressUtils.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.AesCbc;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

@AutoSpi(Plugin.class)
public class AesCbcAdapter implements Plugin<AesCbc>, AesCbc {
    @NonNull
    @Override
    public AesCbc provide(@Nullable AesCbc origin) {
        return this;
    }

    @Override
    public String decrypt(String password) {
        return AddressUtils.decrypt(password);
    }

    @Override
    public String encrypt(String password) {
        return AddressUtils.encrypt(password);
    }
}
