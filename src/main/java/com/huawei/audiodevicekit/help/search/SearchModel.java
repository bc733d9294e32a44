/*
 * Posts a search request as JSON with OkHttp and delivers the raw response text, or a failure
 * message, to a HelpCallback on the main thread. The OkHttp client and a main-looper Handler are
 * created on the first search and reused after that. search builds the request from the bean's URL
 * and its Gson serialization, and enqueues it. OkHttp calls back on its own worker threads, so
 * both outcomes are posted through the handler before the callback runs.
 */
package com.huawei.audiodevicekit.help.search;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.help.api.HelpCallback;
import com.huawei.audiodevicekit.help.bean.SearchBean;
import com.huawei.audiodevicekit.help.bean.Tags;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SearchModel {
    private Handler mainHandler;

    private OkHttpClient httpClient;

    /**
     * The bean is serialized by Gson three times: once for the body and once for each of the two
     * logs. The body is sent as "text/json".
     */
    private Request buildRequest(String url, Tags parmBean) {
        final RequestBody body = RequestBody.create(MediaType.parse("text/json; charset=utf-8"),
            new Gson().toJson(parmBean));
        LogUtils.logInfo("ContentValues", "RequestBody ==%s",new Gson().toJson(parmBean));
        CompressLogger.instance().log(Log.DEBUG, 0x1455, "ContentValues", "RequestBody ==%s",new Gson().toJson(parmBean));
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);
        return builder.build();
    }

    /**
     * Called only from search, while httpClient is still null, so after the first search both the
     * handler and the client exist. The connect, read and write timeouts are each 20 seconds.
     */
    private void initClient() {
        mainHandler = new Handler(Looper.getMainLooper());
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // three 20-second timeouts
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    /**
     * The bean's URL is the request target, and the same bean becomes the body, so SearchBean has
     * to serialize as a Tags.
     */
    public void search(HelpCallback callback, SearchBean parmBean, String outputKeyWord) {
        if (httpClient == null) {
            initClient();
        }
        LogUtils.logDebug("SeachModel", "parmBean=" + parmBean.getUrl());
        final Request request = buildRequest(parmBean.getUrl(), parmBean);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("SeachModel,IService", call.toString());
                CompressLogger.instance().log(Log.WARN, 0x1451, "SeachModel,IService", call.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The caller receives call.toString() as the message, not the text of the
                        // IOException.
                        callback.onFailure(call.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() does blocking IO and can be read only once, so it is read here on the
                // OkHttp thread and only the finished String is posted. HTTP error statuses still
                // arrive here, because OkHttp uses onFailure only for IO failures.
                final String result = response.body().string();
                LogUtils.logDebug("SeachModel,result", result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }
}
