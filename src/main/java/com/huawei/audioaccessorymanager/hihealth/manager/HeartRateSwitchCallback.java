/*
 * Holds a device mac and, when the reported switch value is positive, asks HealthDataManager to
 * query that device's history health data. A zero or negative value, or a failure, is only logged.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

class HeartRateSwitchCallback implements ResultCallback<Integer> {

    final String mac;

    final HealthDataManager healthDataManager;

    HeartRateSwitchCallback(HealthDataManager healthDataManager, String mac) {
        this.healthDataManager = healthDataManager;
        this.mac = mac;
    }

    @Override
    public void onSuccess(Integer result) {
        Object[] param = new Object[] {result};
        LogUtils.i("HW_HEALTH HealthDataManager", "getHeartRateMeasureSwitch: %s", param);
        CompressLogger.instance().log(3, 2345, "HW_HEALTH HealthDataManager", "getHeartRateMeasureSwitch: %s", param);
        // The Integer is unboxed for the comparison; for example, 1 triggers
        // queryHistoryHealthData and 0 does not.
        if (result > 0) {
            healthDataManager.queryHistoryHealthData(mac);
        }
    }

    @Override
    public void onFailed(int error) {
        Object[] param = new Object[] {String.valueOf(error)};
        LogUtils.e("HW_HEALTH HealthDataManager", "getHeartRateMeasureSwitch failed: %s", param);
        CompressLogger.instance()
            .log(5, 2346, "HW_HEALTH HealthDataManager", "getHeartRateMeasureSwitch failed: %s", param);
    }
}
