/*
 * Declares the Retrofit calls that query cloud theme resources. Both calls map to the same GET
 * path and return an RxJava Observable of the raw cloud response.
 */
package com.huawei.audiodevicekit.theme.cloud;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@AudioCloudAppAuthorizationServer(description = "音频云主题市场接口定义", grayVersion = "202402240")
public interface ThemeCloudApi extends CloudApi {

    /**
     * Makes the same request as queryResources plus a testing query parameter; Retrofit appends
     * each Query value to the URL as a name=value pair.
     */
    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> queryResourcesWithTesting(
            @Query("spotId") String spotId,
            @Query("name") String name,
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("testing")int testing);

    @GET("/audiocloud/operation-service/v2/resources")
    Observable<AudioCloudBean> queryResources(
            @Query("spotId") String spotId,
            @Query("name") String name,
            @Query("type") String type,
            @Query("limit") int limit);
}
