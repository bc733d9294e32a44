/*
 * Handles the result of submitting a single health record. A failure is logged and reported as a
 * failed toggle event with the SDK message. A success looks up the HealthDataType whose type code
 * equals the record's type. It builds a message of that type's data name followed by "|1" and
 * reports it as a successful event under the trace id. The controller argument is taken by the
 * constructor but not kept.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import com.huawei.audioaccessorymanager.hihealth.bean.HealthDataType;
import com.huawei.audioaccessorymanager.hihealth.callback.ISaveResultListener;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hihealthkit.data.PointRecord;

import java.util.Arrays;
import java.util.Optional;

class SubmitHealthDataCallback implements ISaveResultListener {
    /**
     * Must hold a PointRecord. onSuccess calls get() and casts without checking, so an empty
     * Optional throws NoSuchElementException and any other object throws ClassCastException.
     */
    final Optional dataOptional;

    final String traceId;

    SubmitHealthDataCallback(HealthDbController healthDbController, Optional dataOptional, String traceId) {
        this.dataOptional = dataOptional;
        this.traceId = traceId;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtils.e("HW_HEALTH HealthDataController", "sdk submitHealthData fail errCode = %s %s",
                new Object[]{Integer.valueOf(errorCode), errorMsg});
        CompressLogger.instance()
                .log(5, 2241, "HW_HEALTH HealthDataController",
                        "sdk submitHealthData fail errCode = %s %s",
                        new Object[]{Integer.valueOf(errorCode), errorMsg});
        HealthBigDataReporter.reportToggleEvent(this.traceId, false, errorMsg);
    }

    @Override
    public void onSuccess() {
        LogUtils.i("HW_HEALTH HealthDataController", "sdk submitHealthData success", new Object[0]);
        CompressLogger.instance()
                .log(3, 2239, "HW_HEALTH HealthDataController",
                        "sdk submitHealthData success", new Object[0]);
        // The first enum constant whose getTypeCode() equals the record's getType() is used, and
        // HIS_HEART_RATE is used when none matches. For example, a record whose type matches no
        // constant yields HIS_HEART_RATE's data name plus "|1".
        String message =
                Arrays.stream(HealthDataType.values()).filter(healthDataType -> {
                    return healthDataType.getTypeCode() == ((PointRecord) this.dataOptional.get()).getType();
                }).findFirst().orElse(HealthDataType.HIS_HEART_RATE).getDataName() + "|1";
        LogUtils.i("HW_HEALTH HealthDataController", "reportHealthData success msg: %s",
                new Object[]{message});
        CompressLogger.instance()
                .log(3, 2240, "HW_HEALTH HealthDataController",
                        "reportHealthData success msg: %s", new Object[]{message});
        // The success event carries the built type message rather than an SDK message, unlike the
        // failure path.
        HealthBigDataReporter.reportToggleEvent(this.traceId, true, message);
    }
}
