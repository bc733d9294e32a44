/*
 * Sends help-and-service POST requests through a HelpService obtained from RetrofitClient. Each
 * public method subscribes on the IO scheduler and observes on the Android main thread. A response
 * goes to callback.onSuccess, and an error goes to callback.onFail with the throwable's message.
 * getNpsIntervals wraps a knowledge id in a PublicParamBean body, while getTopQuestions posts the
 * caller's bean as given. The request URL comes from the caller on each call.
 */
package com.huawei.audiodevicekit.helpandservice.request2;

import android.annotation.SuppressLint;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.PublicParamBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HelpRequest {

    /**
     * Fetched from RetrofitClient on each request rather than held in a field.
     */
    private static HelpService getService() {
        return RetrofitClient.getInstance().getService(HelpService.class);
    }

    /**
     * 获取问题间隔列表
     *
     * @param baseUrl 连接
     * @param knowledgeId 知识库id
     * @param callback 回调
     */
    @SuppressLint("CheckResult")
    public static void getNpsIntervals(String baseUrl, String knowledgeId, final ResultCallback<CallbackBean>
            callback) {
        // The Disposable from subscribe is discarded (hence the CheckResult suppression), so
        // nothing here cancels the request once started.
        getService().postPublicParams(baseUrl, buildPublicParam(knowledgeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallbackBean>() {
                    @Override
                    public void accept(CallbackBean callbackBean) {
                        LogUtils.logDebug("NpsIntervalsResponseBean = " + callbackBean.toString());
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // views.
                        callback.onSuccess(callbackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.logDebug("NpsIntervalsResponseBean", "throwable = " + throwable);
                        // getMessage can be null, so onFail may receive null.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 上报可能遇到的问题
     *
     * @param baseUrl 连接
     * @param bean 请求参数
     * @param callback 回调
     */
    @SuppressLint("CheckResult")
    public static void getTopQuestions(String baseUrl, TopQuestionsBean bean, final ResultCallback<CallbackBean>
            callback) {
        // Same threading and callback mapping as getNpsIntervals, with the caller's bean as the
        // JSON body.
        getService().postTopQuestions(baseUrl, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallbackBean>() {
                    @Override
                    public void accept(CallbackBean callbackBean) {
                        LogUtils.logDebug("NpsIntervalsResponseBean = " + callbackBean.toString());
                        callback.onSuccess(callbackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.logDebug("NpsIntervalsResponseBean", "throwable = " + throwable);
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Only the knowledge id is set; every other field keeps its default.
     */
    private static PublicParamBean buildPublicParam(String knowledgeId) {
        PublicParamBean bean = new PublicParamBean();
        bean.setKnowledgeId(knowledgeId);
        return bean;
    }
}
