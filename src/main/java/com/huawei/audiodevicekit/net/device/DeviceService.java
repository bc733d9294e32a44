package com.huawei.audiodevicekit.net.device;

import com.huawei.audiodevicekit.net.model.DeviceInfoFromCloud;
import com.huawei.audiodevicekit.net.model.DeviceNameBean;
import com.huawei.audiodevicekit.net.model.DeviceRegisterBean;
import com.huawei.audiodevicekit.net.model.HomeIdBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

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
    @POST
    Observable<String> postDeviceName(@Url String url, @HeaderMap Map<String, String> headers,
        @Body DeviceNameBean body);

    /**
     * 上报HomeId
     * @param url 上报URL
     * @param headers 请求头
     * @param body 提交body
     * @return 结果
     */
    @POST
    Observable<String> postHomeId(@Url String url, @HeaderMap Map<String, String> headers,
        @Body HomeIdBean body);

    /**
     * 提交设备注册数据
     *
     * @param url 提交URL
     * @param headers 请求头
     * @param body 提交body
     * @return 结果
     */
    @POST
    Observable<String> postDeviceRegister(@Url String url, @HeaderMap Map<String, String> headers,
        @Body DeviceRegisterBean body);

    /**
     * 获取设备列表
     * @param url 获取设备列表的URL
     * @param headers 请求头
     * @return 设备列表
     */
    @GET
    Observable<List<DeviceInfoFromCloud>> fetchDeviceList(@Url String url, @HeaderMap Map<String, String> headers);
}
