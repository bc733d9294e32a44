package com.huawei.audiodevicekit.helpandservice.request2;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.PublicParamBean;
import com.huawei.audiodevicekit.helpandservice.bean.TopQuestionsBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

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
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    io.reactivex.rxjava3.core.Observable<CallbackBean> postTopQuestions(
            @Url String url,
            @Body TopQuestionsBean bean);

    /**
     * 获取nps间隔数据
     *
     * @param url 接口地址
     * @param publicParamBean 公共请求参数
     * @return 返回nps间隔的数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    io.reactivex.rxjava3.core.Observable<CallbackBean> postPublicParams(@Url String url, @Body PublicParamBean publicParamBean);

    /**
     * 提交原始请求体
     *
     * @param url 接口地址
     * @param requestBody 请求参数
     * @return 返回字符串数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    io.reactivex.rxjava3.core.Observable<String> postRawBody(@Url String url, @Body RequestBody requestBody);
}
