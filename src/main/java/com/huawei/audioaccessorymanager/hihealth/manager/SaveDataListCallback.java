/*
 * Handles the result of saving a list of health records. A failure is logged and reported as a
 * failed toggle event under the trace id, carrying the SDK error message. A success is logged,
 * then the held data list is queued for syncing on the controller's threadPool, and the held
 * report list is passed to the controller's history report. All four fields are fixed at
 * construction, so each instance serves exactly one save request.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import com.huawei.audioaccessorymanager.hihealth.callback.ISaveResultListener;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

class SaveDataListCallback implements ISaveResultListener {
    final List dataList;

    final List reportList;

    final String traceId;

    final HealthDbController healthDbController;

    SaveDataListCallback(HealthDbController healthDbController, List dataList, List reportList, String traceId) {
        this.healthDbController = healthDbController;
        this.dataList = dataList;
        this.reportList = reportList;
        this.traceId = traceId;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtils.e("HW_HEALTH HealthDataController", "sdk saveDataList fail errCode = %s %s",
                new Object[]{Integer.valueOf(errorCode), errorMsg});
        CompressLogger.instance()
                .log(5, 2344, "HW_HEALTH HealthDataController",
                        "sdk saveDataList fail errCode = %s %s",
                        new Object[]{Integer.valueOf(errorCode), errorMsg});
        // The event's third argument is the raw SDK error message, so the reported text varies
        // with the failure.
        HealthBigDataReporter.reportToggleEvent(this.traceId, false, errorMsg);
    }

    @Override
    public void onSuccess() {
        LogUtils.i("HW_HEALTH HealthDataController", "sdk saveDataList success", new Object[0]);
        CompressLogger.instance()
                .log(3, 2343, "HW_HEALTH HealthDataController",
                        "sdk saveDataList success", new Object[0]);
        // The sync is handed to the controller's threadPool instead of running inline, and the
        // report call below does not wait for it to finish.
        this.healthDbController.threadPool.execute(() -> this.healthDbController.syncHealthDataList(this.dataList));
        // The report uses reportList rather than dataList, so what gets reported can differ from
        // what gets synced.
        this.healthDbController.reportHisHealthBigData(this.reportList, this.traceId);
    }
}
