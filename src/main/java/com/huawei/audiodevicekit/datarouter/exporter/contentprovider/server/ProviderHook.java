/*
 * Declares optional callbacks that AbstractProvider forwards from its create, configuration,
 * low-memory and trim-memory events, passing itself as owner. Each method defaults to doing
 * nothing, so an implementation overrides only what it needs.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Provides some hook functions just like {@link AbstractProvider}
 */
public interface ProviderHook {
    default <T extends AbstractProvider> void onCreate(T owner) {}

    default <T extends AbstractProvider> void onConfigurationChanged(T owner, @NonNull Configuration newConfig) {}

    default <T extends AbstractProvider> void onLowMemory(T owner) {}

    default <T extends AbstractProvider> void onTrimMemory(T owner, int level) {}
}
