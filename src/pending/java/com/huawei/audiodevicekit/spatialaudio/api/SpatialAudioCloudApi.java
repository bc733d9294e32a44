package com.huawei.audiodevicekit.spatialaudio.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.service.SpaceAudioApiServer;

import d.a.a.b.k;

import j.b0.s;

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
    @j.b0.f_2("/music-operation-service/v1/service/page/detail/all")
    k<SpatialAudioBean> getPageDetail(@s("pageType") String pageType,
        @s("hasRecommend") String hasRecommend);
}
