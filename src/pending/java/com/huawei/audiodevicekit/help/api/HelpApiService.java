package com.huawei.audiodevicekit.help.api;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.PublicParamBean;
import com.huawei.audiodevicekit.help.bean.TopQuestionsBean;

import d.a.a.b.k;
import j.b0.Body;
import j.b0.Headers;
import j.b0.Url;
import j.b0.n;

public interface HelpApiService {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @n
    k<HelpCallbackBean> fetchNpsIntervals(@Url String url, @Body PublicParamBean bodyJson);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @n
    k<HelpCallbackBean> fetchTopQuestions(@Url String url, @Body TopQuestionsBean bodyJson);
}
