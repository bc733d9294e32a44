/*
 * Reads and clears health records exposed by a content provider at a fixed URI, through a lazily
 * created singleton. Queries pass their time range, device type and data type as selection
 * arguments. Each cursor row is copied into a HealthInfo, and a missing time-zone column falls
 * back to a fixed zone. Security and argument errors are logged instead of thrown, so callers
 * receive an empty list or nothing at all.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康数据读取帮助类
 */
public class HealthInfoHelper {
    private static final String TAG = "HealthInfoHelper";
    /**
     * 颈椎指数数据类型
     */
    private static final int DATA_TYPE_CERVICAL_INDEX = 1;
    /**
     * 颈椎设备
     */
    private static final int DEV_TYPE_CERVICAL = 1;
    /**
     * 统一健康数据uri
     */
    private static final Uri HEALTH_INFO_URI = Uri.parse(
        "content://com.huawei.audioaccessorymanager.provider.HealthInfoProvider");
    /**
     * volatile makes a fully constructed instance visible to threads that skip the lock in the
     * double-checked getInstance.
     */
    private static volatile HealthInfoHelper instance;

    private HealthInfoHelper() {
        LogUtils.logInfo(TAG, "HealthInfoHelper constructor");
        CompressLogger.instance().log(3, 1325, TAG, "HealthInfoHelper constructor");
    }

    /**
     * 获取健康数据帮助类实例
     */
    public static HealthInfoHelper getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (HealthInfoHelper.class) {
                if (instance == null) {
                    instance = new HealthInfoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 数据清理
     */
    public void deleteAllHealthInfo() {
        LogUtils.logWarning(TAG, "delete all AAM healthInfo!");
        CompressLogger.instance().log(4, 1334, TAG, "delete all AAM healthInfo!");
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        try {
            // A null selection with empty arguments leaves the choice of rows to delete to the
            // provider. Failures are logged and not rethrown, so callers cannot tell them apart
            // from a delete that removed nothing.
            int delCount = resolver.delete(HEALTH_INFO_URI, null, new String[] {});
            LogUtils.logInfo(TAG, "delete result: %s", delCount);
            CompressLogger.instance().log(3, 1335, TAG, "delete result: %s", delCount);
        } catch (SecurityException ex) {
            LogUtils.logError(TAG, "delete all amm health data SecurityException");
            CompressLogger.instance().log(5, 1336, TAG, "delete all amm health data SecurityException");
        } catch (IllegalArgumentException ex) {
            LogUtils.logError(TAG, "delete all amm health data IllegalArgumentException: Unknown URL ");
            CompressLogger.instance()
                .log(5, 1337, TAG, "delete all amm health data IllegalArgumentException: Unknown URL ");
        }
    }

    /**
     * 获取所有健康数据
     *
     * @return 颈椎健康的历史指数数据
     */
    public List<HealthInfo> getAllCervicalHealthInfo() {
        LogUtils.logInfo(TAG, "getAllCervicalHealthInfo");
        CompressLogger.instance().log(3, 1326, TAG, "getAllCervicalHealthInfo");
        // Both time bounds are passed as 0, and the provider decides what that range means.
        return getCervicalHealthInfo(0, 0);
    }

    /**
     * 获取指定时间范围的健康数据
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @return 颈椎健康的历史数据
     */
    public List<HealthInfo> getCervicalHealthInfo(long startTime, long endTime) {
        LogUtils.logInfo(TAG, "getCervicalHealthInfo startTime: %s endTime: %s", startTime, endTime);
        CompressLogger.instance()
            .log(3, 1329, TAG, "getCervicalHealthInfo startTime: %s endTime: %s", startTime, endTime);
        return queryHealthInfo(startTime, endTime, DEV_TYPE_CERVICAL, DATA_TYPE_CERVICAL_INDEX);
    }

    /**
     * 查询健康数据
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param deviceType 设备类型
     * @param dataType 数据类型
     * @return 健康数据列表
     * @see HealthInfoHelper#DEV_TYPE_CERVICAL 颈椎设备
     * @see HealthInfoHelper#DATA_TYPE_CERVICAL_INDEX 颈椎指数
     */
    public List<HealthInfo> queryHealthInfo(long startTime, long endTime, int deviceType, int dataType) {
        LogUtils.logInfo(TAG,
            "getHealthInfo startTime: %s endTime: %s deviceType: %s dataType: %s",
            startTime,
            endTime,
            deviceType,
            dataType);
        CompressLogger.instance().log(
            3,
            1331,
            TAG,
            "getHealthInfo startTime: %s endTime: %s deviceType: %s dataType: %s",
            startTime,
            endTime,
            deviceType,
            dataType);
        Cursor cursor = null;
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        try {
            // The four filters travel as positional selection arguments in the order start, end,
            // device type, data type, with no projection or selection clause. If a
            // SecurityException is thrown, cursor stays null and the method returns an empty list.
            cursor = resolver.query(HEALTH_INFO_URI, null, null,
                new String[] {String.valueOf(startTime), String.valueOf(endTime), String.valueOf(deviceType), String.valueOf(dataType)}, null);
        } catch (SecurityException ex) {
            LogUtils.logError(TAG, "getHealthInfo cursor SecurityException");
            CompressLogger.instance().log(5, 1332, TAG, "getHealthInfo cursor SecurityException");
        }
        List<HealthInfo> healthInfos = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                HealthInfo info = new HealthInfo();
                // Column indexes are looked up for each row, and a column that is missing leaves
                // that field unset, except the zone id, which falls back to a fixed zone.
                int startTimeIndex = cursor.getColumnIndex("collect_time");
                int healthInfoIndex = cursor.getColumnIndex("health_info");
                int zoneIdIndex = cursor.getColumnIndex("zone_id");
                if (startTimeIndex >= 0) {
                    info.setCollectTime(cursor.getLong(startTimeIndex));
                }
                if (healthInfoIndex >= 0) {
                    info.setHealthInfo(cursor.getString(healthInfoIndex));
                }
                if (zoneIdIndex >= 0) {
                    info.setZoneId(cursor.getString(zoneIdIndex));
                } else {
                    info.setZoneId("Asia/Shanghai");
                }
                healthInfos.add(info);
            }
            cursor.close();
        } else {
            LogUtils.logError(TAG, "cursor is null");
            CompressLogger.instance().log(5, 1333, TAG, "cursor is null");
        }
        // The result is never null; it is empty when the query failed or matched no rows.
        return healthInfos;
    }
}
