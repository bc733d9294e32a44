/*
 * Wraps the app database's health info DAO, holding one database reference in a lazily created
 * singleton. saveInfo stores each cervical record as a row with device type 1 and data type 1,
 * stamped with the current time zone and, if someone is logged in, the user id. Rows saved without
 * a user can be claimed later by bindUnownedInfo. deleteFirstDayInfo uses the same type pair to
 * count rows and, above a limit, drops the earliest day. The remaining methods pass type filters
 * and time bounds straight to DAO queries.
 */
package com.huawei.healthcervicalvertebrae.manager;

import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.HealthInfo;

import java.time.ZoneId;
import java.util.List;

public class HealthInfoHelper {
    private static final String TAG = "HealthInfoHelper";

    // 单例对象
    private static volatile HealthInfoHelper mInstance;

    // 数据库对象
    private AppDatabase mDb;

    private HealthInfoHelper() {
        LogUtils.logDebug(TAG, "HealthInfoHelper constructor");
        mDb = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
    }

    /**
     * 单例 返回该类的对象
     *
     * @return HealthInfoHelper
     */
    public static HealthInfoHelper getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building an instance.
        if (mInstance == null) {
            synchronized (HealthInfoHelper.class) {
                if (mInstance == null) {
                    mInstance = new HealthInfoHelper();
                }
            }
        }
        return mInstance;
    }

    private String getCurrentUserId() {
        // Returns the logged-in user's id; an empty value is treated elsewhere as nobody logged
        // in.
        return Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginUserId();
    }

    /**
     * 数据量超过上限时删除最早一天的健康数据
     *
     */
    public void deleteFirstDayInfo() {
        LogUtils.logInfo(TAG, "deleteFirstDayHealthInfo");
        CompressLogger.instance().log(3, 2085, TAG, "deleteFirstDayHealthInfo");

        // Only one day is removed per call: with 260000 rows, everything up to the end of the
        // earliest day goes, and if the total is still above 250000 another call is needed.
        int healthIfo = getHealthInfoCount(1, 1);
        LogUtils.logInfo(TAG, "healthIfo.size: %s", healthIfo);
        CompressLogger.instance().log(3, 2086, TAG, "healthIfo.size: %s", healthIfo);

        // 数据超过了一定数据就删除
        if (healthIfo > 250000) {
            long timestamp = getFirstInfoTime(1, 1);
            deleteInfoOfDay(timestamp);
        }
    }
    /**
     * 查询所有未绑定的健康数据，并绑定到当前登录账号
     */
    public void bindUnownedInfo() {
        // The rows without a user are checked first, so the login lookup is skipped when there is
        // nothing to bind; the same objects, now carrying the user id, are passed back to
        // insertInfoList.
        List<HealthInfo> queryList = mDb.healthInfoDao().queryNoMasterInfo(1, 1);
        if (queryList == null || queryList.isEmpty()) {
            LogUtils.logInfo(TAG, "no unowned cervical health info");
            CompressLogger.instance().log(3, 2090, TAG, "no unowned cervical health info");
            return;
        }
        String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logInfo(TAG, "user do not login");
            CompressLogger.instance().log(3, 2091, TAG, "user do not login");
            return;
        }
        for (HealthInfo info : queryList) {
            info.setUserId(userId);
        }
        mDb.healthInfoDao().insertInfoList(queryList);
        LogUtils.logInfo(TAG, "insert info list success");
        CompressLogger.instance().log(3, 2092, TAG, "insert info list success");
    }

    /**
     * 清除所有颈椎健康数据
     */
    public void clearAllInfo() {
        LogUtils.logWarning(TAG, "delete all data !");
        CompressLogger.instance().log(4, 2089, TAG, "delete all data !");
        // Calls the DAO without any type, user or time filter.
        mDb.healthInfoDao().deleteAllInfo();
    }

    /**
     * 删除一天健康数据
     *
     * @param timestamp 创建时间戳
     */
    public void deleteInfoOfDay(long timestamp) {
        // 获取指定时间戳对应一天最后一毫秒的时间
        long deleteTime = DateUtils.getLastTimestampOfDay(timestamp);
        LogUtils.logInfo(TAG, "deleteHealthInfo timestamp: %s %s deleteTime: %s %s", timestamp,
                DateUtils.timestampToString(timestamp), deleteTime, DateUtils.timestampToString(deleteTime));
        CompressLogger.instance().log(3, 2087, TAG, "deleteHealthInfo timestamp: %s %s deleteTime: %s %s",
                timestamp, DateUtils.timestampToString(timestamp), deleteTime,
                DateUtils.timestampToString(deleteTime));
        // The value passed is the end of the day that contains timestamp, e.g. a first row at
        // 08:30 gives 23:59:59.999 of that day.
        mDb.healthInfoDao().deleteInfo(deleteTime);
    }

    /**
     * 获取第一条健康数据的创建时间
     *
     * @param deviceType 设备类型
     * @param dataType 数据类型
     * @return 第一条健康数据的创建时间
     */
    public long getFirstInfoTime(int deviceType, int dataType) {
        LogUtils.logInfo(TAG, "getFirstInfoTime deviceType: %s dataType: %s", deviceType, dataType);
        CompressLogger.instance().log(3, 2084, TAG, "getFirstInfoTime deviceType: %s dataType: %s",
                deviceType, dataType);
        // deleteFirstDayInfo uses this as the start point for pruning, with the pair (1, 1).
        return mDb.healthInfoDao().queryFirstInfoTime(deviceType, dataType);
    }

    /**
     * 获取指定条件范围内的健康数据
     * 当endTime 小于等于 0 时只按起始时间查询
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param deviceType 设备类型
     * @param dataType 数据类型
     * @return 健康数据的游标
     */
    public Cursor getHealthInfoCursor(long startTime, long endTime, int deviceType, int dataType) {
        LogUtils.logInfo(TAG, "getHealthInfo startTime:%s endTime: %s deviceType: %s dataType: %s",
                startTime, endTime, deviceType, dataType);
        CompressLogger.instance().log(3, 2079, TAG,
                "getHealthInfo startTime:%s endTime: %s deviceType: %s dataType: %s",
                startTime, endTime, deviceType, dataType);
        // An endTime of zero or less selects the query with only a start bound, e.g. (start, 0)
        // gives an open-ended range.
        if (endTime > 0) {
            return mDb.healthInfoDao().getQueryInfoCursor(startTime, endTime, deviceType, dataType);
        } else {
            return mDb.healthInfoDao().getQueryInfoCursor(startTime, deviceType, dataType);
        }
    }

    /**
     * 获取当前业务支持的健康数据数量
     *
     * @param deviceType 设备类型
     * @param dataType 数据类型
     * @return 当前业务支持的健康数据数量
     */
    public int getHealthInfoCount(int deviceType, int dataType) {
        LogUtils.logInfo(TAG, "getHealthInfoCount deviceType: %s dataType: %s", deviceType, dataType);
        CompressLogger.instance().log(3, 2083, TAG, "getHealthInfoCount deviceType: %s dataType: %s",
                deviceType, dataType);
        // The count is for one device and data type pair; deleteFirstDayInfo compares it with
        // 250000.
        return mDb.healthInfoDao().queryCount(deviceType, dataType);
    }

    /**
     * save info
     *
     * @param collectionTime collectionTime
     * @param healthInfo healthInfo
     */
    public void saveInfo(long collectionTime, String healthInfo) {
        // Fixes device type and data type to 1 and marks the row as not yet synced, the same pair
        // that the count, prune and bind queries use.
        insertHealthInfo(collectionTime, 1, 1, healthInfo, false);
    }

    /**
     * 插入一条新的健康数据
     *
     * @param timestamp 数据的创建/采集时间戳
     * @param deviceType 设备类型
     * @param dataType 数据类型
     * @param healthInfo 对应的健康数据
     * @param isSync 是否同步给手机侧APP
     */
    public void insertHealthInfo(long timestamp, int deviceType, int dataType, String healthInfo,
                                 boolean isSync) {
        String currentZoneId;
        // ZoneId is only available from API 26, hence the version check and the fixed fallback
        // zone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZoneId zoneId = ZoneId.systemDefault();
            currentZoneId = zoneId.getId();
        } else {
            // API26以下使用的兜底时区
            currentZoneId = "Asia/Shanghai";
        }

        HealthInfo info = new HealthInfo();
        info.setCollectTime(timestamp);
        info.setDeviceType(deviceType);
        info.setDataType(dataType);
        info.setHealthInfo(healthInfo);
        // The flag is stored as 1 or 0.
        info.setIsSync(isSync ? 1 : 0);
        info.setZoneId(currentZoneId);
        String userId = getCurrentUserId();
        // Without a login the row is still inserted, with no user id, and bindUnownedInfo can
        // assign one later.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logInfo(TAG, "no currently login account");
            CompressLogger.instance().log(3, 2078, TAG, "no currently login account");
        } else {
            info.setUserId(userId);
        }
        mDb.healthInfoDao().insertInfo(info);
    }
}
