/*
 * Signs outgoing form requests with HMAC-SHA256 as an OkHttp interceptor. A request that already
 * has an Authorization header is passed on untouched. Otherwise it joins the method, host, encoded
 * path, URL-decoded body and appID query value into one string. That string is signed with the
 * SECRET header as key and Base64-encoded into an Authorization header. The request is then
 * rebuilt as a POST with the original encoded body, without SECRET, and with form content headers
 * added.
 */
package com.huawei.audiodevicekit.logreport.api;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Base64;
import com.huawei.audiodevicekit.kitutils.security.Secret;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Objects;

public class LogServerAuthInterceptor implements Interceptor {
    private static final String TAG = "DataReport_LogServerAuthInterceptor";

    private static final String AUTH_FORMAT = "HMAC-SHA256 appID={0}, signature=\"{1}\"";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests that are already signed are skipped, so the interceptor does nothing twice.
        Request request = chain.request();
        String auth = request.header("Authorization");
        if (auth != null) {
            return chain.proceed(request);
        }

        String method = request.method();
        String url = request.url().host();
        String path = request.url().encodedPath();
        String appId = request.url().queryParameter("appID");

        Buffer buffer = new Buffer();
        // A request without a body throws NullPointerException here.
        Objects.requireNonNull(request.body()).writeTo(buffer);

        // The signature covers the request data, the decoded form body and the app id, keyed by the SECRET header
        String rawBody = buffer.readUtf8();
        String param = URLDecoder.decode(rawBody, StandardCharsets.UTF_8.name());
        // Example: method POST, host h, path /v2/getServerDomain, body k=v%20x and appID 1 give
        // "POST&h&/v2/getServerDomain&k=v x&appID=1".
        String content = method + "&" + url + "&" + path + "&" + param + "&appID=" + appId;
        Plugin.get(Logger.class).d(TAG, "request detail: %s", content);

        // A request without a SECRET header throws NullPointerException here.
        String key = Objects.requireNonNull(request.header("SECRET"));
        byte[] bytes = Plugin.get(Secret.class).hmac(key.getBytes(StandardCharsets.UTF_8), content.getBytes(StandardCharsets.UTF_8));
        auth = Plugin.get(Base64.class).encodeToString(bytes, 2);

        auth = MessageFormat.format(AUTH_FORMAT, appId, auth);

        Request.Builder builder = request.newBuilder();
        // The new body is built from the original encoded text, whose decoded form was signed.
        builder.post(RequestBody.create(rawBody.getBytes(StandardCharsets.UTF_8)));
        // SECRET is only used as the signing key and is removed before the request goes out.
        builder.removeHeader("SECRET");

        builder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        builder.addHeader("Charset", "UTF-8");
        // The header value reads HMAC-SHA256 appID=<appId>, signature="<base64>".
        builder.addHeader("Authorization", auth);
        return chain.proceed(builder.build());
    }
}
