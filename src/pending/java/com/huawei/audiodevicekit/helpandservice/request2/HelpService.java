package com.huawei.audiodevicekit.helpandservice.request2;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.PublicParamBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;

import g.c0;

import j.b0.k;
import j.b0.n;
import j.b0.w;

/**
 * Instances come from RetrofitClient in HelpRequest. Every method takes the full request address
 * as url and sends the bean or body as JSON.
 */
public interface HelpService {
    /**
     * 上报可能遇到的问题
     *
     * @param url 接口地址
     * @param bean 请求接口参数
     * @return 返回数据
     */
    @k("Content-Type: application/json;charset=UTF-8")
    @n
    d.a.a.b.k<CallbackBean> postTopQuestions(
            @w String url,
            @j.b0.a TopQuestionsBean bean);

    /**
     * 获取nps间隔数据
     *
     * @param url 接口地址
     * @param publicParamBean 公共请求参数
     * @return 返回nps间隔的数据
     */
    @k("Content-Type: application/json;charset=UTF-8")
    @n
    d.a.a.b.k<CallbackBean> postPublicParams(@w String url, @j.b0.a PublicParamBean publicParamBean);

    /**
     * 提交原始请求体
     *
     * @param url 接口地址
     * @param requestBody 请求参数
     * @return 返回字符串数据
     */
    @k("Content-Type: application/json;charset=UTF-8")
    @n
    d.a.a.b.k<String> postRawBody(@w String url, @j.b0.a c0 requestBody);
}
