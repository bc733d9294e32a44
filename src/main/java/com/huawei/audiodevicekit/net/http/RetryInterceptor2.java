/*
 * Repeats a request to the same URL until it succeeds or the per-URL attempt budget runs out, then
 * returns the last response. The remaining counts live in a static map shared by all instances and
 * requests and keyed by URL string, so concurrent requests to one URL draw from the same count.
 */
package com.huawei.audiodevicekit.net.http;

import android.annotation.SuppressLint;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.WeakHashMap;

public class RetryInterceptor2 implements Interceptor {

    private static volatile WeakHashMap<String, Integer> retryCounts = new WeakHashMap<>();

    private int maxRetries;

    public RetryInterceptor2(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        synchronized (retryCounts) {
            if (!retryCounts.containsKey(request.url().toString())) {
                // Only the first request for a URL seeds the count; a concurrent request to the
                // same URL keeps the current value.
                retryCounts.put(request.url().toString(), maxRetries);
            }
        }

        Response response = null;
        while (true) {
            if (response != null) {
                // The previous attempt's response is closed before a new one replaces it, so each
                // retry releases its connection.
                response.close();
            }
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                synchronized (retryCounts) {
                    retryCounts.remove(request.url().toString());
                }
                throw e;
            }

            // log only the tail of the url
            String url = request.url().toString();
            String urlPatch = "";
            // Only the tail of the URL is logged; for example, .../files/pkg.zip logs pkg.zip, and
            // a URL holding ParamId logs from its last ParamId onward.
            if (url.indexOf("ParamId") > 0) {
                urlPatch = url.substring(url.lastIndexOf("ParamId"));
            } else if ((url.endsWith(".json") || url.endsWith(".zip")) && url.indexOf("/") > 0) {
                urlPatch = url.substring(url.lastIndexOf("/") + 1);
            }
            Object[] args = {urlPatch};
            LogUtils.logInfo("OkHttpInterceptor", "%%%%%% Ok http request sent | %s", args);
            CompressLogger.instance().log(Log.DEBUG, 229, "OkHttpInterceptor", "%%%%%% Ok http request sent | %s", args);

            synchronized (retryCounts) {
                if (!retryCounts.containsKey(request.url().toString())) {
                    break;
                }

                Integer retryTime = retryCounts.get(request.url().toString());
                if (retryTime == null) {
                    break;
                }

                // With three allowed, attempts one and two leave counts of two and one. Attempt
                // three reaches zero, and its response is returned whether or not it succeeded.
                retryTime--;
                if (retryTime <= 0) {
                    retryCounts.remove(request.url().toString());
                    break;
                }
                LogUtils.logDebug("OkHttpInterceptor", "retryTimesLeft = " + retryTime);
                retryCounts.put(request.url().toString(), retryTime);

                if (response.isSuccessful()) {
                    retryCounts.remove(request.url().toString());
                    return response;
                }
            }
        }

        synchronized (retryCounts) {
            retryCounts.remove(request.url().toString());
        }
        return response;
    }
}
