package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.helpandservice.api.OperationServiceApi;
import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Operation Service Repository implementer.
 *
 */
public class OperationServiceRepository {
    private static final String TAG = "OperationServiceRepository";

    private final OperationServiceApi api;

    /**
     * The API proxy is created once per repository and reused for every request.
     */
    public OperationServiceRepository() {
        api = ApiProxy.getApi(OperationServiceApi.class);
    }

    /**
     * get effective resources.
     * @param key request key
     * @param first first request value
     * @param second second request value
     * @param third third request value
     * @param callback return data or error
     */
    public void getEffectiveResources(String key, int first, int second, int third,
                               OperationServiceCallback callback) {
        // Without a callback the request is never sent, because nobody could receive the result.
        if (callback == null) {
            return;
        }
        api.getEffectiveResources(key, first, second, third)
                .subscribeOn(Schedulers.io())
                .subscribe(operationServiceBean -> {
                    LogUtils.logInfo(TAG, "getEffectiveResources success");
                    // Each endpoint and outcome has its own compressed-log code: 1043 and 1042
                    // here, 1045 and 1044 in getResources.
                    CompressLogger.instance().log(3, 1043,
                            TAG, "getEffectiveResources success");
                    callback.onSuccess(operationServiceBean);
                }, throwable -> {
                    // Failures are logged at the same level as successes, so only the code tells
                    // them apart.
                    LogUtils.logInfo(TAG, "getEffectiveResources fail");
                    CompressLogger.instance().log(3, 1042,
                            TAG, "getEffectiveResources fail");
                    callback.onError(throwable);
                });
    }

    /**
     * get resources.
     * @param key request key
     * @param first first request value
     * @param second second request value
     * @param callback return data or error
     */
    public void getResources(String key, int first, int second,
                      OperationServiceCallback callback) {
        if (callback == null) {
            return;
        }
        // Same flow as getEffectiveResources, but without the third value and with its own log
        // codes.
        api.getResources(key, first, second)
                .subscribeOn(Schedulers.io())
                .subscribe(operationServiceBean -> {
                    LogUtils.logInfo(TAG, "getResources success");
                    CompressLogger.instance().log(3, 1045,
                            TAG, "getResources success");
                    callback.onSuccess(operationServiceBean);
                }, throwable -> {
                    LogUtils.logInfo(TAG, "getResources fail");
                    CompressLogger.instance().log(3, 1044,
                            TAG, "getResources fail");
                    callback.onError(throwable);
                });
    }
}
