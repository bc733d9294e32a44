/*
 * Retrofit interface that POSTs the given map as form fields, with the given headers, to a full
 * URL chosen per call, and emits the response body.
 */
package com.huawei.audiodevicekit.hwid.service;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.Map;

public interface UserInfoApi {
    @POST
    @FormUrlEncoded
    Observable<String> postForm(@Url String url,
                       @HeaderMap Map<String, String> headers,
                       @FieldMap Map<String, String> queries);
}
