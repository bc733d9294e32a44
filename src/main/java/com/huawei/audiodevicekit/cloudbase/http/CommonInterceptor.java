/*
 * OkHttp interceptor that stops requests before they reach the network. It runs three checks in
 * order: network info present, network connected, server option enabled. The first check that
 * fails returns a failure response from HttpUtils.fail. Only when all three pass does the request
 * go on down the chain.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import static java.net.HttpURLConnection.HTTP_UNAVAILABLE;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.server.ServerOption;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.MobileInfoAdapter;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.NetworkInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * 通用拦截器，网络不可用或服务被禁用时不发起请求，直接返回失败响应.
 */
public class CommonInterceptor implements Interceptor {
    @NonNull
    private final ServerOption option;

    public CommonInterceptor(@NonNull ServerOption option) {
        this.option = option;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Read on every request, so the result follows the current connection and not the state at
        // construction.
        NetworkInfo networkInfo = Plugin.get(MobileInfoAdapter.class).networkInfo();

        if (networkInfo == null) {
            return HttpUtils.fail(chain.request(), HTTP_UNAVAILABLE, "network info is null");
        }

        if (!networkInfo.isConnected()) {
            return HttpUtils.fail(chain.request(), HTTP_UNAVAILABLE, "network disabled");
        }

        // The status and message for a disabled server come from the ServerOption, not the fixed
        // 503 used above.
        if (!option.isEnable()) {
            int code = option.getDisabledCode();
            String message = option.getDisabledMessage();
            return HttpUtils.fail(chain.request(), code, message);
        }

        return chain.proceed(chain.request());
    }

}
