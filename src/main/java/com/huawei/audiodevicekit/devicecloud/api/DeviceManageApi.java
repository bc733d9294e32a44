package com.huawei.audiodevicekit.devicecloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 描述：音频云设备管理接口定义
 */
@AudioCloudApiServer(description = "音频云设备管理接口定义", grayVersion = "2022106301")
public interface DeviceManageApi extends CloudApi {

    /**
     * @return 获取设备列表
     */
    @GET("/audiocloud/device/v1/wisedevice")
    Observable<ArrayResponse<ResponseDeviceBean>> fetchWiseDevices();
}
