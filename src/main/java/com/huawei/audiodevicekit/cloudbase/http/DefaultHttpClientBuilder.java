/*
 * Fallback HttpClientBuilder plugin, registered through AutoSpi, that hands back the preset client
 * unchanged.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.compatible.httpclient.HttpClientBuilder;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import okhttp3.OkHttpClient;

import java.util.Objects;

@AutoSpi(Plugin.class)
public class DefaultHttpClientBuilder implements Plugin<HttpClientBuilder>, HttpClientBuilder {

    @Override
    public OkHttpClient build(@NonNull HttpContext httpContext, @Nullable OkHttpClient preset) {
        // A null preset throws NullPointerException here, so callers that rely on this default
        // must pass a client.
        return Objects.requireNonNull(preset);
    }

    @Override
    public int priority() {
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public HttpClientBuilder provide(@Nullable HttpClientBuilder provided) {
        // Ignores any builder passed in and always offers itself.
        return this;
    }
}
