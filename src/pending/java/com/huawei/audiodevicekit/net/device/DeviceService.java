package com.huawei.audiodevicekit.net.device;

import com.huawei.audiodevicekit.net.model.DeviceInfoFromCloud;
import com.huawei.audiodevicekit.net.model.DeviceNameBean;
import com.huawei.audiodevicekit.net.model.DeviceRegisterBean;
import com.huawei.audiodevicekit.net.model.HomeIdBean;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.j_2;
import j.b0.n;
import j.b0.w;

import java.util.List;
import java.util.Map;

/**
 * 设备云侧接口
 */
public interface DeviceService {

    /**
     * 提交厂商名和设备名
     * @param url 上报的url
     * @param headers 请求头
     * @param body 提交body
     * @return 结果
     */
    @n
    k<String> postDeviceName(@w String url, @j_2 Map<String, String> headers,
        @j.b0.a DeviceNameBean body);

    /**
     * 上报HomeId
     * @param url 上报URL
     * @param headers 请求头
     * @param body 提交body
     * @return 结果
     */
    @n
    k<String> postHomeId(@w String url, @j_2 Map<String, String> headers,
        @j.b0.a HomeIdBean body);

    /**
     * 提交设备注册数据
     *
     * @param url 提交URL
     * @param headers 请求头
     * @param body 提交body
     * @return 结果
     */
    @n
    k<String> postDeviceRegister(@w String url, @j_2 Map<String, String> headers,
        @j.b0.a DeviceRegisterBean body);

    /**
     * 获取设备列表
     * @param url 获取设备列表的URL
     * @param headers 请求头
     * @return 设备列表
     */
    @f_2
    k<List<DeviceInfoFromCloud>> fetchDeviceList(@w String url, @j_2 Map<String, String> headers);
}
