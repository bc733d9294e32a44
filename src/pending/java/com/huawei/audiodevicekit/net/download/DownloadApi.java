package com.huawei.audiodevicekit.net.download;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.n;
import j.b0.w;

/**
 * 接收回调的Api
 */
public interface DownloadApi {
    /**
     * 获取下载内容
     * @param fileUrl 下载URL
     * @return 内容
     */
    @f_2
    k<String> fetchContent(@w String fileUrl);

    /**
     * 上报回调内容
     * @param url 回调url
     * @param content 回调信息
     * @return 结果
     */
    @n
    k<String> postBody(@w String url, @j.b0.a String content);
}
