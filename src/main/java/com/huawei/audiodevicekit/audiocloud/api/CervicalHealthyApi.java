package com.huawei.audiodevicekit.audiocloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 音频云颈椎健康接口定义
 */
@AudioCloudApiServer(description = "音频云颈椎健康接口定义", grayVersion = "2022108300")
public interface CervicalHealthyApi extends CloudApi {

    /**
     * 查询眼镜历史数据
     *
     * @param from 开始时间
     * @param to 结束时间
     * @param dataType 数据类型
     *
     * @return 历史数据
     */
    @GET("/audiocloud/health-data-service/v1/health-raw-data")
    Observable<String> queryGlassHistoryData(
            @Query("dataType") String dataType,
            @Query("from") String from,
            @Query("to") String to
    );

    /**
     * 查询眼镜压力历史数据
     *
     * @param collectTime 收集时间
     * @param timeDim 时间维度
     * @param dataType 数据类型
     *
     * @return 统计数据
     */
    @GET("/audiocloud/health-data-service/v1/health-stat-infos")
    Observable<String> queryGlassPressureHistoryData(
            @Query("dataType") String dataType,
            @Query("timeDim") String timeDim,
            @Query("collectTime") String collectTime
    );

    /**
     * 上传眼镜历史数据
     *
     * @param body 统计数据
     */
    @POST("/audiocloud/health-data-service/v1/health-stat-infos")
    Observable<String> uploadGlassHistoryData(@Body RequestBody body);

    /**
     * 删除存储在云上的颈椎健康数据
     *
     * @param dataType 数据类型
     */
    @DELETE("/audiocloud/health-data-service/v1/health-data")
    Observable<String> deleteCloudCervicalData(@Query("dataType") String dataType);
}
