/*
 * Hooks content provider creation to initialize BaseUtils with the provider's context, and serves
 * itself as the ProviderHook plugin.
 */
package com.huawei.audioaccessorymanager.datarouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.AbstractProvider;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.ProviderHook;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * The type Aam provider hook.
 */
@AutoSpi(Plugin.class)
public class AAMProviderHook implements Plugin<ProviderHook>, ProviderHook {
    @Override
    public <T extends AbstractProvider> void onCreate(T provider) {
        // BaseUtils receives the provider's context, so its setup happens as soon as a provider is
        // created.
        BaseUtils.getInstance().init(provider.getContext());
    }

    @Override
    @NonNull
    public ProviderHook provide(@Nullable ProviderHook provider) {
        // Any hook passed in is ignored and this instance is returned instead.
        return this;
    }
}
