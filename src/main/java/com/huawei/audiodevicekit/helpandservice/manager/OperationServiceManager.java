/*
 * Singleton front for one shared OperationServiceRepository: both methods cap the page size at 100
 * and forward spot id, position, page values and callback unchanged. getResourcesByState
 * additionally passes a page number, and getResources logs the spot id first.
 */
package com.huawei.audiodevicekit.helpandservice.manager;

import android.util.Log;

import com.huawei.audiodevicekit.helpandservice.model.OperationServiceCallback;
import com.huawei.audiodevicekit.helpandservice.model.OperationServiceRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class OperationServiceManager {

    private OperationServiceRepository resourceRequest;

    private OperationServiceManager() {
        resourceRequest = new OperationServiceRepository();
    }

    private static class InstanceHolder {
        /**
         * Class initialization runs once on first getInstance, so concurrent first calls all get
         * this single instance.
         */
        private static OperationServiceManager instance = new OperationServiceManager();
    }

    public static OperationServiceManager getInstance() {
        return OperationServiceManager.InstanceHolder.instance;
    }

    /**
     * 获取运营配置的资源
     *
     * @param spotId p
     * @param position c
     * @param pageSize 每一页大小
     * @param pageNumber 第几页
     * @param callback c
     */
    public void getResourcesByState(String spotId, int position, int pageSize, int pageNumber,
                                 OperationServiceCallback callback) {
        // Example: 250 becomes 100 and 20 stays 20; zero or negative sizes pass through unchanged.
        int finalPageSize = Math.min(pageSize, 100);
        resourceRequest.getEffectiveResources(spotId, position, finalPageSize, pageNumber, callback);
    }

    /**
     * 获取运营配置的资源
     *
     * @param spotId p
     * @param pageSize s
     * @param callback m
     */
    public void getResources(String spotId, int position, int pageSize, OperationServiceCallback callback) {
        LogUtils.logInfo("OperationServiceManager", "getResources spotId = %s", spotId);
        CompressLogger.instance().log(Log.DEBUG, 988, "OperationServiceManager", "getResources spotId = %s", spotId);
        // Same cap of 100 as getResourcesByState.
        int finalPageSize = Math.min(pageSize, 100);
        resourceRequest.getResources(spotId, position, finalPageSize, callback);
    }
}
