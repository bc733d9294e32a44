/*
 * Builds the OkHttp client for cloud requests by copying the shared client's settings into a new
 * builder and letting RetrofitClient finish it; the HttpContext argument is not read.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.compatible.httpclient.HttpClientBuilder;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.net.api.RetrofitClient;

import okhttp3.OkHttpClient;

import java.util.Objects;

@AutoSpi(Plugin.class)
public class HttpClientAdapter implements Plugin<HttpClientBuilder>, HttpClientBuilder {
    @Override
    public OkHttpClient build(@NonNull HttpContext requestDTO, @Nullable OkHttpClient commonClient) {
        // Although commonClient is marked nullable, a null value throws NullPointerException here.
        return RetrofitClient.buildClient(Objects.requireNonNull(commonClient).newBuilder());
    }

    @NonNull
    @Override
    public HttpClientBuilder provide(@Nullable HttpClientBuilder origin) {
        return this;
    }
}
