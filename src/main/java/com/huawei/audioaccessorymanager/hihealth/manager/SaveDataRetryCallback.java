/*
 * Handles the result of one save in a retrying save sequence driven by the controller. A failure
 * is logged and reported as a failed event, then the controller's saveHealthData is called again
 * with lastDataList and the same retry count. A success reports this batch's dataList, then asks
 * the controller's saveLastHealthData to carry on with lastDataList. The callback only carries
 * state between the calls; any counting or stopping of retries is left to the controller.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import com.huawei.audioaccessorymanager.hihealth.callback.ISaveResultListener;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

class SaveDataRetryCallback implements ISaveResultListener {
    final List dataList;

    /**
     * Holds the records that either follow-up call works on; dataList, by contrast, is only ever
     * reported.
     */
    final List lastDataList;

    final String traceId;

    /**
     * Passed unchanged to both controller calls; this class neither increments nor checks it.
     */
    final int retryCount;

    final HealthDbController healthDbController;

    SaveDataRetryCallback(HealthDbController healthDbController, List dataList, String traceId, int retryCount,
            List lastDataList) {
        this.healthDbController = healthDbController;
        this.dataList = dataList;
        this.traceId = traceId;
        this.retryCount = retryCount;
        this.lastDataList = lastDataList;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtils.e("HW_HEALTH HealthDataController", "sdk saveDataList fail errCode = %s %s",
                new Object[]{Integer.valueOf(errorCode), errorMsg});
        CompressLogger.instance()
                .log(5, 2207, "HW_HEALTH HealthDataController",
                        "sdk saveDataList fail errCode = %s %s",
                        new Object[]{Integer.valueOf(errorCode), errorMsg});
        HealthBigDataReporter.reportToggleEvent(this.traceId, false, errorMsg);
        // Runs after the failure report, so every failed attempt produces its own event before the
        // next save starts.
        this.healthDbController.saveHealthData(this.traceId, this.lastDataList, this.retryCount);
    }

    @Override
    public void onSuccess() {
        LogUtils.i("HW_HEALTH HealthDataController", "sdk saveDataList success", new Object[0]);
        CompressLogger.instance()
                .log(3, 2206, "HW_HEALTH HealthDataController",
                        "sdk saveDataList success", new Object[0]);
        this.healthDbController.reportHisHealthBigData(this.dataList, this.traceId);
        // The completed batch is reported first, and only then does the controller move on to
        // lastDataList.
        this.healthDbController.saveLastHealthData(this.traceId, this.retryCount, this.lastDataList);
    }
}
