/*
 * Turns cloud health-sync progress into audio accessory manager syncs on SyncDataManager. A
 * progress report clears the has_change_account flag and syncs the reported time window. A finish
 * report falls back to a full sync.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.cervicalvertebrae.listener.ProgressListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 云端同步回调
 *
 */
class CloudSyncCallback implements ProgressListener {
    final SyncDataManager syncManager;

    CloudSyncCallback(SyncDataManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void onProgress(long startTime, long endTime) {
        Object[] os = new Object[0];
        LogUtils.info("data_healthy_log", "", os);
        CompressLogger.instance().log(3, 1343, "data_healthy_log", "", os);
        // Reset to false on every progress report, before the period sync is requested.
        SpUtils.getDefault().putBoolean(
                "has_change_account", false);
        syncManager.syncPeriodAudioAccessoryData(startTime, endTime);
    }

    @Override
    public void onFinish() {
        Object[] os = new Object[0];
        LogUtils.info("data_healthy_log", "同步云端数据失败，开始同步管家数据 :", os);
        CompressLogger.instance().log(3, 1342, "data_healthy_log", "同步云端数据失败，开始同步管家数据 :", os);
        syncManager.syncAudioAccessoryData();
    }
}
