/*
 * Sends a template as a raw POST body to a caller-supplied URL and passes the result to a
 * HelpCallback. Both fetch methods do the request on the IO scheduler and deliver results on the
 * Android main thread, so callbacks can touch the UI. One method parses the response text into a
 * CallbackBean; the other passes the raw string through unchanged.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import android.content.Context;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.request2.HelpService;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.helpandservice.request.HelpRequestManager;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TipsForUsingRepository implements TipsForUsingModel {
    private static final String TAG = "TipsForUsingRepository";

    public TipsForUsingRepository(Callback callback, Context context) {
    }

    /**
     * Gets the HelpService from the shared RetrofitClient instance on every call; nothing is
     * cached in this class.
     */
    private static HelpService getApi() {
        return RetrofitClient.getInstance().getService(HelpService.class);
    }

    @Override
    public void fetchCallbackBean(String Url, String template, HelpCallback<CallbackBean> callback) {
        // The template becomes the request body through HelpRequestManager; the observeOn below
        // makes both the success and error handlers run on the main thread.
        getApi().postRawBody(Url, HelpRequestManager.createRequestBody(template))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A new Gson instance parses the response text into a CallbackBean.
                    CallbackBean responseBean = new Gson().fromJson(response, CallbackBean.class);
                    // The second argument is always 0 for this response path.
                    callback.onResponse(responseBean, 0);
                }, throwable -> {
                    LogUtils.logDebug(TAG, "ResponseBeanthrowable = " + throwable);
                    // Only the message text goes to the caller, and Throwable.getMessage() may be
                    // null.
                    callback.onError(throwable.getMessage());
                });
    }

    @Override
    public void fetchString(String Url, String template, HelpCallback<String> callback) {
        // Same request pipeline as fetchCallbackBean, but the response string is passed on without
        // parsing.
        getApi().postRawBody(Url, HelpRequestManager.createRequestBody(template))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    callback.onResponse(response, 0);
                }, throwable -> {
                    callback.onError(throwable.getMessage());
                });
    }
}
