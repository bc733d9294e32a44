package com.huawei.audiodevicekit.spatialaudio.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.service.SpaceAudioApiServer;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 空间音频接口定义
 */
@SpaceAudioApiServer(description = "空间音频接口定义")
public interface SpatialAudioCloudApi extends CloudApi {
    /**
     * 获取页面详情
     *
     * @param pageType 分类
     * @param hasRecommend 是否推荐
     * @return SpatialAudioBean
     */
    @GET("/music-operation-service/v1/service/page/detail/all")
    Observable<SpatialAudioBean> getPageDetail(@Query("pageType") String pageType,
        @Query("hasRecommend") String hasRecommend);
}
