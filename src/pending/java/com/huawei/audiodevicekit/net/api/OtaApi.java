package com.huawei.audiodevicekit.net.api;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.net.model.ota.PsiReportEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestBodyEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestRules;

import g.e0;

import j.b0.a;
import j.b0.f_2;
import j.b0.n;
import j.b0.v;
import j.b0.w;

/**
 * checkVersion and reportPsi send their params as the body with the JSON Content-Type header
 * shown. Every method takes its full url per call.
 */
public interface OtaApi {

    /**
     * 检查升级
     *
     * @param url
     * @param params 请求入参实体封装类
     * @return VersionCheckResult
     */
    @n
    @j.b0.k("Content-Type: application/json;charset=UTF-8")
    d.a.a.b.k<VersionCheckResult> checkVersion(@w String url, @a RequestRules<RequestBodyEntity> params);

    /**
     * 下载文件
     *
     * @param url
     * @return 响应体
     */
    @v
    @f_2
    d.a.a.b.k<e0> downloadFile(@w String url);

    /**
     * psi 信息上报
     *
     * @param url
     * @param params 请求入参实体封装类
     * @return VersionCheckResult
     */
    @n
    @j.b0.k("Content-Type: application/json;charset=UTF-8")
    d.a.a.b.k<VersionCheckResult> reportPsi(@w String url, @a RequestRules<PsiReportEntity> params);
}
