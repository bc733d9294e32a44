package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.compatible.httpclient.HttpClientBuilder;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.net.api.RetrofitClient;

import g.z;

import java.util.Objects;

@AutoSpi(Plugin.class)
public class HttpClientAdapter implements Plugin<HttpClientBuilder>, HttpClientBuilder {
    @Override
    public z build(@NonNull HttpContext requestDTO, @Nullable z commonClient) {
        return RetrofitClient.buildClient(Objects.requireNonNull(commonClient).C());
    }

    @NonNull
    @Override
    public HttpClientBuilder provide(@Nullable HttpClientBuilder origin) {
        return this;
    }
}
