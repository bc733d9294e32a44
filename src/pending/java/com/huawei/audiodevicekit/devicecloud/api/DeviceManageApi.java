package com.huawei.audiodevicekit.devicecloud.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudApiServer;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean;

import d.a.a.b.k;

import j.b0.f_2;

/**
 * 描述：音频云设备管理接口定义
 */
@AudioCloudApiServer(description = "音频云设备管理接口定义", grayVersion = "2022106301")
public interface DeviceManageApi extends CloudApi {

    /**
     * @return 获取设备列表
     */
    @f_2("/audiocloud/device/v1/wisedevice")
    k<ArrayResponse<ResponseDeviceBean>> fetchWiseDevices();
}
