package com.huawei.audionearby.cloud;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.s;

/**
 * Nearby运营接口
 */
@AudioCloudAppAuthorizationServer(description = "音频云运营弹窗平台接口定义", grayVersion = "2023121100")
public interface NearbyOperationApi extends CloudApi {

    /**
     * 获取对应运营id下的内容资源
     *
     * @param amount  amount
     * @param spotId  spotId
     * @param lastRes  lastRes
     * @return AudioCloudBean
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> getEffectiveResources(@s("spotId") String spotId,
        @s("type") String type, @s("limit") int amount, @s("effective") int lastRes);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param spotId  spotId
     * @param amount  amount
     * @return AudioCloudBean
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> getResources(@s("spotId") String spotId,
        @s("type") String type, @s("limit") int amount);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param amount  amount
     * @param spotId  spotId
     * @param lastRes  lastRes
     * @param testing  测试参数
     * @return AudioCloudBean
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> getEffectiveResourcesTest(@s("spotId") String spotId,
        @s("type") String type, @s("limit") int amount, @s("effective") int lastRes,
        @s("testing") int testing);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param spotId  spotId
     * @param amount  amount
     * @param testing  测试参数
     * @return AudioCloudBean
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> getResourcesTest(@s("spotId") String spotId,
        @s("type") String type, @s("limit") int amount, @s("testing") int testing);
}
