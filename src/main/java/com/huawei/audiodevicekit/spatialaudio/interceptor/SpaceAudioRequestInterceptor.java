/*
 * Rewrites each outgoing OkHttp request before it is sent. The request is copied into a builder
 * and gets a digest-style Authorization header carrying a fresh random nonce, plus headers for the
 * device model, the encrypted device id and the client version. The rebuilt request is then passed
 * on down the chain.
 */
package com.huawei.audiodevicekit.spatialaudio.interceptor;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.crypto.SecretKeyUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * SpaceAudioRequestInterceptor
 *
 */
public class SpaceAudioRequestInterceptor implements Interceptor {
    /**
     * 请求头信息重写
     *
     * @param chain chain
     * @return Response
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String nonce = SecretKeyUtils.getRandomString();
        // A nonce longer than 32 characters is cut to its first 32. A shorter one is sent whole.
        HttpUtils.addHeader(builder, "Authorization",
            "Digest username=YOUR_APP_ID,nonce="
            + (nonce.length() > 32 ? nonce.substring(0, 32) : nonce)
            + ",created=2019-08-20T10:31:37+0800");
        HttpUtils.addHeader(builder, "User-Agent", SystemUtils.getDeviceModel());
        HttpUtils.addHeader(builder, "x-deviceid", SystemUtils.getEncryptedDeviceId(AppContextHolder.getContext()));
        HttpUtils.addHeader(builder, "x-client-version", VersionUtils.getCurrentVersion());
        // Only the rebuilt copy proceeds. The chain's original request object is not modified.
        return chain.proceed(builder.build());
    }
}
