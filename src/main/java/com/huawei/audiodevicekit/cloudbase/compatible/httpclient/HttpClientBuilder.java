/*
 * Pluggable hook that takes the HTTP context and an optional preset client and returns the
 * OkHttpClient to use for that context.
 */
package com.huawei.audiodevicekit.cloudbase.compatible.httpclient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import okhttp3.OkHttpClient;

@Pluggable
public interface HttpClientBuilder {
    /**
     * 创建OkHttp客户端
     *
     * @param httpContext HTTP上下文
     * @param preset 预置的OkHttpClient，可为null
     *
     * @return OkHttpClient对象
     */
    OkHttpClient build(@NonNull HttpContext httpContext, @Nullable OkHttpClient preset);
}
