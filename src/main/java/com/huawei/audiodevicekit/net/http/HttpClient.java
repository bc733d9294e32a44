/*
 * Wraps one shared OkHttp client that has 10-second connect, read and write timeouts, a retry
 * interceptor allowing up to three attempts per URL, and the helper's socket factory and strict
 * hostname check. get and post accept only https URLs and pass the built request to execute.
 * execute links the call to any ProgressTask registered for that URL and enqueues it
 * asynchronously, so results reach the caller's ResultCallback on an OkHttp worker thread.
 * postJsonWithCallback skips the https check and keeps its call in a field.
 */
package com.huawei.audiodevicekit.net.http;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * Simple wrapper for okhttp3 client. Perform get/post operations.
 */
public class HttpClient {
    private static volatile HttpClient instance;

    private OkHttpClient client;

    private Call currentCall; // call in flight from postJsonWithCallback


    /**
     * Filled by addTask and read by execute, keyed by the exact URL string, so a task only sees
     * calls whose request URL prints identically.
     */
    private Map<String, ProgressTask> tasks = new HashMap<>();

    public interface ResultCallback {
        void onFailure(IOException ex);

        void onResult(Response response);
    }

    private HttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        //add our customized RetryInterceptor2
        builder.addInterceptor(new RetryInterceptor2(3));
        // The custom socket factory and trust manager are installed only when the factory could be
        // built; otherwise OkHttp keeps its default TLS setup.
        SSLSocketFactory socketFactory = SslHelper.createSocketFactory(context);
        if (socketFactory != null) {
            builder.sslSocketFactory(socketFactory, SslHelper.createTrustManager(context));
        }
        builder.hostnameVerifier(SslHelper.getHostnameVerifier());
        client = builder.build();
    }

    /**
     * Only the first call uses the context, to build the client; later calls return the same
     * instance whatever context they pass.
     */
    public static HttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient(context);
                }
            }
        }
        return instance;
    }

    private boolean isNotHttps(String url) {
        return url == null || !url.startsWith("https://");
    }


    public void get(String url, ResultCallback callback) {
        //only https is allowed
        if (isNotHttps(url)) {
            // Non-https or null URLs return silently, so the callback is never called for them.
            return;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();

        execute(request, callback);
    }

    public void execute(Request request, ResultCallback callback) {
        if (request == null) {
            throw new IllegalStateException("request is null.");
        }

        if (callback == null) {
            throw new IllegalStateException("callBack is null.");
        }

        Call call = client.newCall(request);

        // Linking the call lets the registered task reach the in-flight request through getCall.
        if (tasks.containsKey(request.url().toString())) {
            ProgressTask task = tasks.get(request.url().toString());
            if (task != null) {
                task.setCall(call);
            }
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                // The failure log carries no arguments, so the exception text goes only to the
                // callback and not into the log.
                Object[] args = new Object[0];
                LogUtils.logError("OkHttpUtil", "onFailure", args);
                CompressLogger.instance().
                        log(Log.WARN, 230, "OkHttpUtil", "onFailure", args);
                callback.onFailure(ex);
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtils.logDebug("OkHttpUtil", "onResult");
                // The response is handed over open; the callback owns it and must read and close
                // its body.
                callback.onResult(response);
            }
        });

    }

    public void postJson(String url, String json, ResultCallback callback) {
        LogUtils.logDebug("OkHttpUtil", "do jsonFormPost");
        // The JSON string is sent as given, as the body, with a UTF-8 JSON content type.
        post(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json), callback);
    }


    public void post(String url, RequestBody body, ResultCallback callback) {
        if (isNotHttps(url)) {
            return;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);

        Request request = builder.build();

        execute(request, callback);
    }

    public void postJsonWithCallback(@NonNull JSONObject jsonObject, @NonNull String url, @NonNull Callback callback) {
        MediaType mediaType = MediaType.parse("text/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(body);
        Request request = requestBuilder.build();
        // Only the latest call is kept: starting a second one before the first finishes overwrites
        // the field, and either completion clears it.
        currentCall = client.newCall(request);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                currentCall = null;
                callback.onFailure(call, exception);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                currentCall = null;
                callback.onResponse(call, response);
            }
        });
    }

    public void addTask(String url, ProgressTask task) {
        if (task == null) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // A later task for the same URL replaces the earlier one.
        tasks.put(url, task);
    }

}
