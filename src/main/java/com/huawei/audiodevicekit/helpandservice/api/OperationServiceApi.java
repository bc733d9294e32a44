/*
 * Retrofit interface for a cloud resource endpoint. All three calls issue a GET to the same path.
 * They share spotId, offset and limit for paging and differ only in one extra query parameter.
 * Each call returns an RxJava Observable of OperationServiceBean.
 */
package com.huawei.audiodevicekit.helpandservice.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Ties this API to the server configuration declared by OperationServiceServer.
 */
@OperationServiceServer(
    description = "音频云运营平台接口定义",
    grayVersion = "2022106300"
)
public interface OperationServiceApi extends CloudApi {

    @GET("/audiocloud/operation-service/v2/resources")
    Observable<OperationServiceBean> getResources(@Query("spotId") String spotId,
        @Query("offset") int offset,
        @Query("limit") int limit);

    /**
     * This adds the effective query value to the same request.
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<OperationServiceBean> getEffectiveResources(
        @Query("spotId") String spotId,
        @Query("offset") int offset,
        @Query("limit") int limit,
        @Query("effective") int effective);


    /**
     * tagList is sent as a single string query value.
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<OperationServiceBean> getResourcesByTagList(@Query("spotId") String spotId,
        @Query("offset") int offset,
        @Query("limit") int limit,
        @Query("tagList") String tagList);

}
