/*
 * Declares the two help-center JSON POST endpoints as a Retrofit interface. Because of @Url, each
 * call supplies its full address, which replaces the base URL of the Retrofit instance. Each call
 * returns an Observable that HelpApiClient subscribes to.
 */
package com.huawei.audiodevicekit.help.api;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.PublicParamBean;
import com.huawei.audiodevicekit.help.bean.TopQuestionsBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Url;
import retrofit2.http.POST;

public interface HelpApiService {
    /**
     * The body is serialized by the converter the Retrofit instance was built with, and this
     * header labels it as UTF-8 JSON.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<HelpCallbackBean> fetchNpsIntervals(@Url String url, @Body PublicParamBean bodyJson);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<HelpCallbackBean> fetchTopQuestions(@Url String url, @Body TopQuestionsBean bodyJson);
}
