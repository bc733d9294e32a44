/*
 * Fetches a course list from the cloud through the CoursesApi proxy and passes the result to a
 * caller-supplied QueryCallback. One lazily created instance holds the API proxy.
 * queryCoursesFromCloud checks the request body, subscribes to the request on the RxJava io
 * scheduler, and sends either the emitted AudioCloudBean or the error to the callback, logging
 * each outcome to both loggers.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiocloud.api.CoursesApi;
import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 云端结果数据办理
 *
 */
public class CloudResultManager {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile CloudResultManager instance;

    private final CoursesApi coursesApi;

    private CloudResultManager() {
        coursesApi = ApiProxy.getApi(CoursesApi.class);
    }

    public static CloudResultManager getInstance() {
        if (instance == null) {
            synchronized (CloudHealthSyncManager.class) {
                if (instance == null) {
                    instance = new CloudResultManager();
                }
            }
        }
        return instance;
    }

    /**
     * When requestJson is null or empty the method logs and returns without calling either
     * callback method, so callers must not wait on the callback in that case.
     */
    public void queryCoursesFromCloud(String resourceUrl, String requestJson, QueryCallback queryCallback) {
        if (TextUtils.isEmpty(requestJson)) {
            Object[] os = new Object[0];
            LogUtils.info("CloudResultManager", "", os);
            CompressLogger.instance().log(3, 1364, "CloudResultManager", "", os);
            return;
        }

        // The value 30 is passed to getCoursesList unchanged. No observeOn is applied, so
        // onSuccess and onFail run on the thread the request emits on and are not switched to the
        // main thread.
        coursesApi.getCoursesList(resourceUrl, 30, requestJson)
            .subscribeOn(Schedulers.io())
            .subscribe(audioCloudBean -> {
                Object[] os = new Object[0];
                LogUtils.info("CloudResultManager", "queryResourcesFromCloud success", os);
                CompressLogger.instance().log(3, 1366, "CloudResultManager", "queryResourcesFromCloud success", os);
                queryCallback.onSuccess(audioCloudBean);
            }, e -> {
                // parseThrowable is used only to build the log message; the callback still
                // receives the original throwable.
                String errorMessage = String.valueOf(HttpUtils.parseThrowable(e).getMessage());
                Object[] os = {errorMessage};
                LogUtils.error("CloudResultManager", "queryResourcesFromCloud onFail: %s", os);
                CompressLogger.instance().log(5, 1365, "CloudResultManager", "queryResourcesFromCloud onFail: %s", os);
                queryCallback.onFail(e);
            });
    }

    public interface QueryCallback {
        void onSuccess(AudioCloudBean audioCloudBean);

        void onFail(Throwable e);
    }
}
