package com.huawei.audionearby.cloud;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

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
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> getEffectiveResources(@Query("spotId") String spotId,
        @Query("type") String type, @Query("limit") int amount, @Query("effective") int lastRes);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param spotId  spotId
     * @param amount  amount
     * @return AudioCloudBean
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> getResources(@Query("spotId") String spotId,
        @Query("type") String type, @Query("limit") int amount);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param amount  amount
     * @param spotId  spotId
     * @param lastRes  lastRes
     * @param testing  测试参数
     * @return AudioCloudBean
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> getEffectiveResourcesTest(@Query("spotId") String spotId,
        @Query("type") String type, @Query("limit") int amount, @Query("effective") int lastRes,
        @Query("testing") int testing);

    /**
     * 获取对应运营id下的内容资源
     *
     * @param spotId  spotId
     * @param amount  amount
     * @param testing  测试参数
     * @return AudioCloudBean
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> getResourcesTest(@Query("spotId") String spotId,
        @Query("type") String type, @Query("limit") int amount, @Query("testing") int testing);
}
