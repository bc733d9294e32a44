package com.huawei.audiodevicekit.cervicalvertebrae.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;

import d.a.a.b.k;

import g.c0;

import j.b0.b_2;
import j.b0.f_2;
import j.b0.n;
import j.b0.o;
import j.b0.s;
import j.d_2;

/**
 * 颈椎健康云侧API接口定义
 *
 */
@AudioCloudApiServer(description = "音频云颈椎健康接口定义")
public interface NeckHealthCloudApi extends CloudApi {
    /**
     * 上传健康统计数据
     *
     * @param reqBody 请求body
     * @return 响应
     */
    @n("/audiocloud/health-data-service/v1/health-stat-infos")
    k<String> uploadHealthStatInfos(@j.b0.a c0 reqBody);

    /**
     * 下载指定时间范围内的健康原始数据
     *
     * @param dataType 数据类型
     * @param from     from
     * @param to       to
     * @return 响应
     */
    @f_2("/audiocloud/health-data-service/v1/health-raw-data")
    k<String> getHealthRawData(@s("dataType") Integer dataType,
                               @s("from") String from,
                               @s("to") String to);

    /**
     * 上传健康原始数据
     *
     * @param reqBody 请求Body
     * @return 响应
     */
    @n("/audiocloud/health-data-service/v1/health-raw-data")
    k<String> uploadHealthRawData(@j.b0.a c0 reqBody);

    /**
     * 下载指定时间范围内的健康原始数据
     *
     * @param dataType 数据类型
     * @param from     from
     * @param to       to
     * @param zoneId   时区ID
     * @return 响应
     */
    @f_2("/audiocloud/health-data-service/v1/health-raw-data")
    d_2<String> getHealthRawDataWithZone(@s("dataType") Integer dataType,
                                         @s("from") String from,
                                         @s("to") String to,
                                         @s("zoneId") String zoneId);

    /**
     * 删除健康数据
     *
     * @param dataType 数据类型
     * @return 响应
     */
    @b_2("/audiocloud/health-data-service/v1/health-data")
    k<String> deleteHealthData(@s("dataType") Integer dataType);

    /**
     * 更新用户隐私信息
     *
     * @param reqBody 请求Body
     * @return 响应
     */
    @o("/audiocloud/health-data-service/v1/privacy-info")
    k<String> uploadPrivacyInfo(@j.b0.a c0 reqBody);

    /**
     * 下载健康统计数据
     *
     * @param dataType 数据类型
     * @param timeDim  时间维度
     * @param window   采集时间
     * @return 响应
     */
    @f_2("/audiocloud/health-data-service/v1/health-stat-infos")
    k<String> getHealthStatInfos(@s("dataType") Integer dataType,
                                 @s("timeDim") String timeDim,
                                 @s("collectTime") String window);
}
