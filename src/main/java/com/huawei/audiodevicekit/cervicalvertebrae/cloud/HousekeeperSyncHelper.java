/*
 * Builds background tasks that copy cervical posture records from HealthInfoHelper into local
 * HealthOriginalInfo rows for the current account. createSyncTask reads a fixed time window, while
 * createInitialSyncTask resumes after the newest stored row, or reads everything when none exists.
 * Both pass non-empty results to persistHealthInfo, which validates each record, rebuilds it as a
 * minute-aligned GlassHealthBean JSON and inserts the batch. Each task then calls
 * SyncCallback.onDone on whatever thread runs it. Nothing is queried until the returned Runnable
 * is run.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyAngleBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 同步管家数据帮助类
 */
public class HousekeeperSyncHelper {
    /**
     * 同步任务
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param syncCallback 回调函数
     * @return 同步任务
     */
    protected static Runnable createSyncTask(final long startTime, final long endTime,
            final SyncCallback syncCallback) {
        return () -> {
            Object[] startArgs = {System.currentTimeMillis()};
            LogUtils.debug("data_healthy_log", "同步管家数据开始 :%s", startArgs);
            CompressLogger.instance().log(3, 1494, "data_healthy_log", "同步管家数据开始 :%s", startArgs);
            // The +1 skips a record stamped exactly at startTime; with startTime 1000 the query
            // starts at 1001.
            List<HealthInfo> cervicalHealthInfo = HealthInfoHelper.getInstance()
                    .getCervicalHealthInfo(startTime + 1, endTime);
            Object[] sizeArgs = {cervicalHealthInfo.size()};
            LogUtils.debug("data_healthy_log", "管家数据大小 :%s", sizeArgs);
            CompressLogger.instance().log(3, 1495, "data_healthy_log", "管家数据大小 :%s", sizeArgs);
            if (cervicalHealthInfo.size() > 0) {
                persistHealthInfo(cervicalHealthInfo);
            }
            // onDone fires even when nothing was stored, but nothing catches exceptions here, so a
            // failing query or insert means onDone is never called.
            syncCallback.onDone();
            Object[] endArgs = {System.currentTimeMillis()};
            LogUtils.debug("data_healthy_log", "同步管家数据并写入数据库完毕 :%s", endArgs);
            CompressLogger.instance().log(3, 1496, "data_healthy_log", "同步管家数据并写入数据库完毕 :%s", endArgs);
        };
    }

    /**
     * initial同步任务
     *
     * @param syncCallback 回调函数
     * @return 同步任务
     */
    protected static Runnable createInitialSyncTask(final SyncCallback syncCallback) {
        // This start log is written when the task is built, not when it later runs.
        Object[] startArgs = {System.currentTimeMillis()};
        LogUtils.debug("data_healthy_log", "同步管家数据开始 :%s", startArgs);
        CompressLogger.instance().log(3, 1491, "data_healthy_log", "同步管家数据开始 :%s", startArgs);
        return () -> {
            List<HealthInfo> position = null;
            // persistHealthInfo sets rowId to the minute-aligned collect time, so for such rows
            // the +1 below resumes just after the newest stored minute.
            HealthOriginalInfo existingRow = DaoRegistry.getHealthOriginalDao()
                    .queryLatest(DaoManager.getUserInfoDao().getAccountId());
            boolean isQueryAllData = true;
            if (existingRow != null) {
                position = HealthInfoHelper.getInstance()
                        .getCervicalHealthInfo(existingRow.getRowId() + 1, System.currentTimeMillis());
                Object[] sizeArgs = {position.size()};
                LogUtils.debug("data_healthy_log", "管家数据大小 :%s", sizeArgs);
                CompressLogger.instance().log(3, 1497, "data_healthy_log", "管家数据大小 :%s", sizeArgs);
                isQueryAllData = false;
            }
            // Stays true only when the account has no stored row, which turns the first sync into
            // a full read.
            if (isQueryAllData) {
                position = HealthInfoHelper.getInstance()
                        .getAllCervicalHealthInfo();
            }
            if (position.size() > 0) {
                persistHealthInfo(position);
            }
            syncCallback.onDone();
            Object[] endArgs = {System.currentTimeMillis()};
            LogUtils.debug("data_healthy_log", "同步管家数据并写入数据库完毕 :%s", endArgs);
            CompressLogger.instance().log(3, 1498, "data_healthy_log", "同步管家数据并写入数据库完毕 :%s", endArgs);
        };
    }

    /**
     * 持久化数据
     *
     * @param cervicalHealthInfo 颈椎健康数据
     */
    private static void persistHealthInfo(List<HealthInfo> cervicalHealthInfo) {
        // Records that are skipped add no row, so insertAll may receive an empty list even though
        // the input was non-empty.
        ArrayList<HealthOriginalInfo> rows = new ArrayList<>();
        for (int i = 0; i < cervicalHealthInfo.size(); i++) {
            GlassHealthBean healthBean = new GlassHealthBean();
            healthBean.setCollectTime(cervicalHealthInfo.get(i)
                    .getCollectTime());
            if (cervicalHealthInfo.get(i)
                    .getHealthInfo() == null) {
                Object[] indexArgs = {i};
                LogUtils.debug("SynHousekeeperManager",
                        "cervicalHealthInfo.get(i).getHealthInfo() is null i is %s", indexArgs);
                CompressLogger.instance().log(3, 1492, "SynHousekeeperManager",
                        "cervicalHealthInfo.get(i).getHealthInfo() is null i is %s", indexArgs);
                continue;
            }
            HealthyAngleBean healthyAngleBean = GsonUtils.jsonToObj(cervicalHealthInfo.get(i)
                    .getHealthInfo(), HealthyAngleBean.class);
            int pitchAngle = healthyAngleBean.getPitchAngle();
            int rollAngle = healthyAngleBean.getRollAngle();
            int status = healthyAngleBean.getStatus();
            // Rejects any record whose angles fall outside -90..90 or whose status is not 0 or 1;
            // pitch 95 or status 2 is dropped.
            if (isInvalidAngle(pitchAngle, rollAngle, status)) {
                Object[] noArgs = new Object[0];
                LogUtils.debug("data_healthy_log", "house angle does not meet specifications", noArgs);
                CompressLogger.instance().log(3, 1493, "data_healthy_log",
                        "house angle does not meet specifications", noArgs);
                continue;
            }
            // The range check above guarantees these narrowing casts keep their values: ±90 fits a
            // short, and 0 or 1 fits a byte.
            healthBean.setPitchAngle((short) pitchAngle);
            healthBean.setDeflectionAngle((short) rollAngle);
            healthBean.setStatus((byte) status);
            long collectTime = healthBean.getCollectTime();
            // Only 13-digit times, that is millisecond epochs from 1,000,000,000,000 to
            // 9,999,999,999,999, are kept; a 10-digit seconds value is skipped.
            if (String.valueOf(collectTime)
                    .length() != 13) {
                continue;
            }
            HealthOriginalInfo row = new HealthOriginalInfo();
            // 对齐到整分钟
            long newCollectTime = collectTime - (collectTime % 60000);
            healthBean.setCollectTime(newCollectTime);
            // Records in the same minute end up with the same rowId.
            row.setRowId(newCollectTime);
            row.setDataType(1);
            row.setIsMergedForDay(0);
            row.setIsMergeForCloud(0);
            // Stores the device's default zone at write time, not a zone taken from the record.
            row.setZoneId(Calendar.getInstance()
                    .getTimeZone()
                    .getID());
            row.setDeviceType(1);
            row.setHealthInfo(GsonUtils.objToJson(healthBean));
            row.setAccountId(DaoManager.getUserInfoDao()
                    .getAccountId());
            rows.add(row);
        }
        DaoRegistry.getHealthOriginalDao()
                .insertAll(rows);
    }

    /**
     * Both bounds are inclusive, so exactly -90, 90, 0 and 1 count as valid.
     */
    private static boolean isInvalidAngle(int pitchAngle, int rollAngle, int status) {
        return pitchAngle < -90 || pitchAngle > 90
                || rollAngle < -90 || rollAngle > 90
                || status < 0 || status > 1;
    }

    /**
     * 同步回调函数
     */
    public interface SyncCallback {
        /**
         * 同步完成回调
         */
        void onDone();
    }
}
