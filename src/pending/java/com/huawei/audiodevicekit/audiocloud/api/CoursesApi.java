package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.s;

/**
 * 音频云课程接口定义
 */
@AudioCloudAppAuthorizationServer(description = "音频云课程接口定义", grayVersion = "2022108300")
public interface CoursesApi extends CloudApi {

    /**
     * 请求课程列表
     *
     * @param limit 一页大小
     * @param type 资源类型
     * @param spotId 渠道ID
     * @return 返回课程列表的分页数据
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> getCoursesList(@s("type") String type, @s("limit") int limit,
                                              @s("spotId") String spotId);
}
