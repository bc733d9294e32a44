package com.huawei.audiodevicekit.cervicalvertebrae.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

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
    @POST("/audiocloud/health-data-service/v1/health-stat-infos")
    Observable<String> uploadHealthStatInfos(@Body RequestBody reqBody);

    /**
     * 下载指定时间范围内的健康原始数据
     *
     * @param dataType 数据类型
     * @param from     from
     * @param to       to
     * @return 响应
     */
    @GET("/audiocloud/health-data-service/v1/health-raw-data")
    Observable<String> getHealthRawData(@Query("dataType") Integer dataType,
                               @Query("from") String from,
                               @Query("to") String to);

    /**
     * 上传健康原始数据
     *
     * @param reqBody 请求Body
     * @return 响应
     */
    @POST("/audiocloud/health-data-service/v1/health-raw-data")
    Observable<String> uploadHealthRawData(@Body RequestBody reqBody);

    /**
     * 下载指定时间范围内的健康原始数据
     *
     * @param dataType 数据类型
     * @param from     from
     * @param to       to
     * @param zoneId   时区ID
     * @return 响应
     */
    @GET("/audiocloud/health-data-service/v1/health-raw-data")
    Call<String> getHealthRawDataWithZone(@Query("dataType") Integer dataType,
                                         @Query("from") String from,
                                         @Query("to") String to,
                                         @Query("zoneId") String zoneId);

    /**
     * 删除健康数据
     *
     * @param dataType 数据类型
     * @return 响应
     */
    @DELETE("/audiocloud/health-data-service/v1/health-data")
    Observable<String> deleteHealthData(@Query("dataType") Integer dataType);

    /**
     * 更新用户隐私信息
     *
     * @param reqBody 请求Body
     * @return 响应
     */
    @PUT("/audiocloud/health-data-service/v1/privacy-info")
    Observable<String> uploadPrivacyInfo(@Body RequestBody reqBody);

    /**
     * 下载健康统计数据
     *
     * @param dataType 数据类型
     * @param timeDim  时间维度
     * @param window   采集时间
     * @return 响应
     */
    @GET("/audiocloud/health-data-service/v1/health-stat-infos")
    Observable<String> getHealthStatInfos(@Query("dataType") Integer dataType,
                                 @Query("timeDim") String timeDim,
                                 @Query("collectTime") String window);
}
