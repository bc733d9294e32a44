package com.huawei.audiodevicekit.net.download;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 接收回调的Api
 */
public interface DownloadApi {
    /**
     * 获取下载内容
     * @param fileUrl 下载URL
     * @return 内容
     */
    @GET
    Observable<String> fetchContent(@Url String fileUrl);

    /**
     * 上报回调内容
     * @param url 回调url
     * @param content 回调信息
     * @return 结果
     */
    @POST
    Observable<String> postBody(@Url String url, @Body String content);
}
