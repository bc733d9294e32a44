package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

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
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> getCoursesList(@Query("type") String type, @Query("limit") int limit,
                                              @Query("spotId") String spotId);
}
