package com.huawei.audioaccessorymanager.audiocloud.noise.api;

import com.huawei.audioaccessorymanager.audiocloud.noise.bean.ConfigUploadBody;
import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.cloudbase.http.annotation.RateLimit;
import com.huawei.audiodevicekit.cloudbase.http.annotation.RateLimitPolicy;
import com.huawei.audiodevicekit.cloudbase.http.ratelimit.Dimension;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.concurrent.TimeUnit;

/**
 * 降噪功能上云接口
 */
@AudioCloudApiServer(description = "设备降噪配置上云接口定义", grayVersion = "2022107300")
public interface NoiseFeatureApi extends CloudApi {
    /**
     * 上传降噪配置
     *
     * @param deviceType 产品类型
     * @param configUploadBody 配置数据
     * @return 处理结果
     */
    @RateLimit(value = @RateLimitPolicy(unit = TimeUnit.HOURS),
        dimension = {Dimension.HEADSET, Dimension.USER})
    @POST("/audiocloud/userdata/v1/feature-configs")
    Observable<BaseResponse> configUpload(@Header("deviceType") String deviceType,
        @Body ConfigUploadBody configUploadBody);
}
