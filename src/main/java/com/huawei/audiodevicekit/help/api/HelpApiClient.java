/*
 * Sends the help-center POST requests through a Retrofit service and hands the results to a
 * ResultCallback. Both public methods get the service from getApi(), run the network work on the
 * RxJava io scheduler and deliver either the parsed HelpCallbackBean or the error message on the
 * Android main thread. The NPS request first wraps its knowledge id in a PublicParamBean, while
 * the top-questions request posts the caller's bean unchanged. The Disposable each subscribe
 * returns is not kept, which is why the CheckResult lint warning is suppressed.
 */
package com.huawei.audiodevicekit.help.api;

import android.annotation.SuppressLint;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.PublicParamBean;
import com.huawei.audiodevicekit.help.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HelpApiClient {
    /**
     * Fetches the service from the RetrofitClient singleton on every call; this class holds no
     * state of its own.
     */
    private static HelpApiService getApi() {
        return RetrofitClient.getInstance().getService(HelpApiService.class);
    }

    @SuppressLint("CheckResult")
    public static void requestNpsIntervals(String url, String knowledgeId, ResultCallback<HelpCallbackBean> resultCallback) {
        // observeOn comes after subscribeOn, so the request runs on an io thread and both
        // consumers run on the main thread. Callers may therefore update views directly inside
        // onSuccess and onFail.
        getApi().fetchNpsIntervals(url, buildPublicParam(knowledgeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HelpCallbackBean>() {
                    @Override
                    public void accept(HelpCallbackBean result) {
                        LogUtils.logDebug("NpsIntervalsResponseBean = " + result.toString());
                        // RxJava 3 never emits null items, so result can be dereferenced here
                        // without a check.
                        resultCallback.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.logDebug("NpsIntervalsResponseBean", "throwable = " + throwable);
                        // Only the message reaches the caller, and getMessage() can be null for
                        // exceptions created without one.
                        resultCallback.onFail(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void requestTopQuestions(String url, TopQuestionsBean bean, ResultCallback<HelpCallbackBean>
            resultCallback) {
        // Uses the same threading and logging as the NPS request, including its log labels.
        getApi().fetchTopQuestions(url, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HelpCallbackBean>() {
                    @Override
                    public void accept(HelpCallbackBean result) {
                        LogUtils.logDebug("NpsIntervalsResponseBean = " + result.toString());
                        resultCallback.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.logDebug("NpsIntervalsResponseBean", "throwable = " + throwable);
                        resultCallback.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Only knowledgeId is set; every other field keeps the default that PublicParamBean gives it.
     */
    private static PublicParamBean buildPublicParam(String knowledgeId) {
        PublicParamBean publicParamBean = new PublicParamBean();
        publicParamBean.setKnowledgeId(knowledgeId);
        return publicParamBean;
    }
}
