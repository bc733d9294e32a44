/*
 * Declares the Retrofit endpoints for version checks, file downloads and PSI reports. Every @Url
 * argument is resolved against the Retrofit base url, so a full url replaces that base. Both POST
 * methods send a JSON body wrapped in RequestRules and emit the parsed VersionCheckResult.
 */
package com.huawei.audiodevicekit.net.api;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.net.model.ota.PsiReportEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestBodyEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestRules;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface OtaApi {

    /**
     * 检查升级
     *
     * @param url
     * @param params 请求入参实体封装类
     * @return VersionCheckResult
     */
    @POST
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<VersionCheckResult> checkVersion(@Url String url, @Body RequestRules<RequestBodyEntity> params);

    /**
     * 下载文件
     *
     * @param url
     * @return 响应体
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * psi 信息上报
     *
     * @param url
     * @param params 请求入参实体封装类
     * @return VersionCheckResult
     */
    @POST
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<VersionCheckResult> reportPsi(@Url String url, @Body RequestRules<PsiReportEntity> params);
}
