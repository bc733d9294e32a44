/*
 * Wraps the device-list request of DeviceManageApi in an RxJava Observable and logs each outcome.
 * Each call to getDeviceList looks up the API through ApiProxy again and returns a new stream.
 */
package com.huawei.audiodevicekit.devicecloud;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.devicecloud.api.DeviceManageApi;
import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeviceListFetcher {
    private static final String TAG = "c";

    private static DeviceManageApi getDeviceApi() {
        return ApiProxy.getApi(DeviceManageApi.class);
    }

    /**
     * 获取设备列表
     *
     * @return 返回设备列表
     */
    public static Observable<ArrayResponse<ResponseDeviceBean>> getDeviceList() {
        // subscribeOn moves the subscription, and with it the request, onto the io scheduler.
        // doOnNext and doOnError only observe, so responses and errors still reach the subscriber
        // unchanged.
        return getDeviceApi().fetchWiseDevices().subscribeOn(Schedulers.io())
            .doOnNext(response -> {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "get device list success", args);
                // Each outcome is logged twice: once to the plain log and once to the compressed
                // log. Success passes level 3 and code 7503, failure passes 5 and 7502.
                CompressLogger.instance().log(3, 7503, TAG, "get device list success", args);
            })
            .doOnError(e -> {
                Object[] args = new Object[0];
                LogUtils.logErrorWithCause(TAG, "get device list failed", e, args);
                CompressLogger.instance().log(5, 7502, TAG, "get device list failed", e, args);
            });
    }
}
