/*
 * Registers through AutoSpi as the Plugin for ProviderHook and always returns itself, ignoring any
 * base hook. As a result, every callback runs the interface's no-op default.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class EmptyProviderHook implements Plugin<ProviderHook>, ProviderHook {
    @Override
    public @NonNull ProviderHook provide(@Nullable ProviderHook base) {
        return this;
    }
}
