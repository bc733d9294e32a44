/*
 * Sends POST requests asynchronously through one shared OkHttp client and reports each outcome to
 * a ResponseCallback as a string. post takes the target path from the "url" entry and optional
 * headers from the "header" entry, passes the remaining params to HttpsUtils.buildConnectRequest,
 * and enqueues the call. newCallback then routes OkHttp's result through handleResponse. Transport
 * and HTTP errors arrive as JSON built by WebErrorMessages.buildErrorJson, while argument errors
 * found before sending arrive as plain text. One instance exists per process, created lazily by
 * getInstance.
 */
package com.huawei.diagnosis.connector;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.network.HttpsUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Connect and send message to remote.
 */
public class HttpConnector {
    private static final String TAG = "HttpConnector";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile HttpConnector instance;

    private OkHttpClient client;

    private Context context;

    /**
     * A null context leaves this.context null, which makes every later post fail with "invalid
     * params."; otherwise only the application context is kept, so the singleton holds no
     * Activity.
     */
    private HttpConnector(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }

        // Starts from the builder HttpsUtils configures, then sets the timeouts: a slow connect
        // fails after 5 s, a stalled read or write after 30 s.
        OkHttpClient.Builder builder = HttpsUtils.createSecureClientBuilder(this.context);
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        // Keeps at most 32 idle connections, each evicted after 30 s unused.
        builder.connectionPool(new ConnectionPool(32, 30, TimeUnit.SECONDS));

        this.client = builder.build();
    }

    /**
     * The context is used only by the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static HttpConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpConnector.class) {
                if (instance == null) {
                    instance = new HttpConnector(context);
                }
            }
        }

        return instance;
    }

    private Callback newCallback(ResponseCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null callback or exception means nothing is reported.
                if (callback == null || e == null) {
                    return;
                }

                // Network failures use code -1; if the exception has no message, the JSON holds
                // only the code.
                String error = WebErrorMessages.buildErrorJson(-1, e.getMessage());
                callback.onFailure(error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(callback, response);
            }
        };
    }

    private void handleResponse(ResponseCallback callback, Response response) {
        if (callback == null || response == null) {
            Log.e(TAG, "handleResponse: callback or response is null.");
            return;
        }

        int code = response.code();
        // try-with-resources closes the body on every path so the pooled connection is released.
        try (ResponseBody body = response.body()) {
            // Any non-2xx status, or a missing body, goes to onFailure with the HTTP code, e.g. a
            // 404 yields code 404 with this fixed message.
            if (!response.isSuccessful() || body == null) {
                callback.onFailure(WebErrorMessages.buildErrorJson(code, "response is null."));
                return;
            }

            // string() reads the whole body into memory; an IOException while reading is reported
            // with the HTTP code.
            String result = body.string();
            callback.onSuccess(result);
        } catch (IOException e) {
            Log.e(TAG, "get response fail");
            callback.onFailure(WebErrorMessages.buildErrorJson(code, e.getMessage()));
        }
    }

    /**
     * Used for errors found before a request is sent; msg is passed as is, not wrapped in JSON.
     */
    private void notifyFailure(ResponseCallback callback, final String msg) {
        if (callback == null) {
            return;
        }

        callback.onFailure(msg);
    }

    /**
     * post json to remote with url from it.
     *
     * @param baseUrl  base http URL
     * @param jsonMsg post content in json format
     * @param callback message response listener
     * @return {@code true} if success, {@code false} if failure
     */
    public boolean postString(String baseUrl, String jsonMsg, ResponseCallback callback) {
        // The parsed map must contain the "url" entry that post requires, and a null map is
        // rejected by post.
        Map<String, String> params = HttpsUtils.parseJsonToMap(jsonMsg);
        return post(baseUrl, params, callback);
    }

    /**
     * post Map to remote with url from it.
     *
     * @param baseUrl  base http URL
     * @param params post content in Map
     * @param callback message response listener
     * @return {@code true} if success, {@code false} if failure
     */
    public boolean post(String baseUrl, Map<String, String> params, ResponseCallback callback) {
        // Each early failure notifies the callback synchronously on the caller's thread and also
        // returns false.
        if (context == null || TextUtils.isEmpty(baseUrl) || params == null) {
            notifyFailure(callback, "invalid params.");
            return false;
        }

        // "url" and "header" are removed from the caller's map, so that map is changed and those
        // keys are not passed on as request params.
        String methodUrl = params.remove("url");
        if (TextUtils.isEmpty(methodUrl)) {
            Log.e(TAG, "post: no such connect method url.");
            notifyFailure(callback, "method url is null.");
            return false;
        }

        // The "header" value is itself parsed as JSON into header pairs, which are added once the
        // request builder exists.
        Map<String, String> headers = HttpsUtils.parseJsonToMap(params.remove("header"));
        Request.Builder builder = HttpsUtils
                .buildConnectRequest(context, baseUrl, methodUrl, params, false)
                .orElse(null);
        if (builder == null) {
            Log.e(TAG, "post: request params is null.");
            notifyFailure(callback, "invalid params.");
            return false;
        }

        HttpsUtils.addHeaders(builder, headers);
        // enqueue runs the call on OkHttp's dispatcher threads, so callback methods fire on one of
        // those threads, not the caller's.
        try {
            Call call = client.newCall(builder.build());
            call.enqueue(newCallback(callback));
        } catch (IllegalStateException e) {
            Log.e(TAG, "post: do post failure.");
            notifyFailure(callback, "do post failure.");
            return false;
        }

        // true only means the call was queued; the HTTP outcome arrives later through the
        // callback.
        return true;
    }
}
