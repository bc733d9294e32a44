/*
 * Persists health index results for the current user as rows whose payload is a JSON string, and
 * reads them back as NeckBearWeightIndexResult objects. Writes flow from insertResult, which
 * serializes the result with GsonUtils, through insert2 to the DAO. Reads flow from
 * getResultByTime2 and getResultsByTimeRange through queryByTime2 or queryByRange2 and then
 * parseResult. Most operations resolve the account through currentUserId, and each one logs to
 * both LogUtils and CompressLogger. SQLiteException is caught everywhere, so failures show up as
 * null, empty results or a silent no-op.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayWearIndexDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理健康指数数据的数据库存储
 */
public class HealthWearIndexDaoManager extends BaseRepository<HealthDayWearIndexInfo> {
    private static final String TAG = "DbHealthWearIndexInfoDaoManager";

    /**
     * Final and fetched once from DaoFactory, so every method of this instance shares the same
     * DAO.
     */
    private final HealthDayWearIndexDao dao;

    public HealthWearIndexDaoManager(Context context) {
        super(context);
        this.dao = DaoFactory.getHealthDayWearIndexDao();
    }

    /**
     * Read fresh on every call, so each query or delete uses whichever account is current at that
     * moment.
     */
    private long currentUserId() {
        return DaoManager.getUserInfoDao().getCurrentUserId();
    }

    /**
     * Collects the row ids in list order. Null elements are skipped and a null list gives an empty
     * list, so callers never get null back.
     */
    private ArrayList<Integer> extractIds(List<HealthDayWearIndexInfo> list) {
        ArrayList<Integer> indices = new ArrayList<>();
        if (list == null) {
            return indices;
        }
        for (HealthDayWearIndexInfo info : list) {
            if (info == null) {
                continue;
            }
            indices.add(info.getRowId());
        }
        return indices;
    }

    /**
     * 删除全部健康指数数据
     */
    public void deleteAll() {
        LogUtils.logInfo(TAG, "deleteAll()");
        CompressLogger.instance().log(Log.DEBUG, 1467, "DbHealthWearIndexInfoDaoManager", "deleteAll()");
        try {
            dao.deleteAll();
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "deleteAll():failed");
            CompressLogger.instance().log(Log.WARN, 1468, "DbHealthWearIndexInfoDaoManager", e,
                "deleteAll():failed");
        }
    }

    /**
     * 按时间删除当前账号的健康指数数据
     *
     * @param end 结束时间
     */
    public void deleteByInterval(int end) {
        LogUtils.logInfo(TAG, "delForTimeInterval():end=%s", end);
        CompressLogger.instance().log(Log.DEBUG, 1465, "DbHealthWearIndexInfoDaoManager", "delForTimeInterval():end=%s",
            end);
        // The account id is resolved outside the try block, so only the DAO delete is covered by
        // the SQLiteException handler.
        long accountId = currentUserId();
        try {
            // Removes the current account's rows with time up to end. Other accounts' rows are
            // left in place, unlike deleteAll.
            dao.deleteByAccountUpTo(accountId, end);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "delForTimeInterval():failed");
            CompressLogger.instance().log(Log.WARN, 1466, "DbHealthWearIndexInfoDaoManager", e,
                "delForTimeInterval():failed");
        }
    }

    /**
     * 分页查询健康指数记录id，每页100条
     *
     * @param index 页码
     * @return 健康指数记录id列表
     */
    public ArrayList<Integer> queryPageByIndex(int index) {
        long accountId = currentUserId();
        // Both values grow with the page number: index 0 passes 0 and 100, index 2 passes 200 and
        // 300, as the second and third arguments of getByAccountAndTimeRangeDesc.
        int offset = index * 100;
        int limit = (index + 1) * 100;
        try {
            List<HealthDayWearIndexInfo> infoList =
                dao.getByAccountAndTimeRangeDesc(accountId, offset, limit);
            // Only the row ids are returned; the JSON payload of each row is dropped here.
            return extractIds(infoList);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "queryByTime():failed");
            CompressLogger.instance().log(Log.WARN, 1469, "DbHealthWearIndexInfoDaoManager", e,
                "queryByTime():failed");
        }
        // Reached only after a SQLiteException, so a failed page query yields an empty list, just
        // like a page with no rows.
        return new ArrayList<>();
    }

    /**
     * 查询指定时间健康指数单条记录
     *
     * @param time 时间
     * @return 解析后的结果，未找到时为null
     */
    public NeckBearWeightIndexResult getResultByTime2(final long time) {
        LogUtils.logInfo(TAG, "getResultByTime(): time = %s", time);
        CompressLogger.instance()
            .log(Log.DEBUG, 1459, "DbHealthWearIndexInfoDaoManager", "getResultByTime(): time = %s", time);
        // queryByTime2 returns null both when no row matches and when the query throws, so both
        // cases end in the null return below.
        final HealthDayWearIndexInfo info = queryByTime2(time);
        if (info == null) {
            LogUtils.logInfo(TAG, "getResultByTime(): no data is found.");
            CompressLogger.instance()
                .log(Log.DEBUG, 1460, "DbHealthWearIndexInfoDaoManager", "getResultByTime(): no data is found.");
            return null;
        }
        // This can still be null if the stored JSON cannot be parsed.
        return parseResult(info);
    }

    /**
     * 查询指定时间段的健康指数结果
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 结果map，key为记录id，value为解析后的结果
     */
    public Map<Integer, NeckBearWeightIndexResult> getResultsByTimeRange(final long startTime,
        final long endTime) {
        LogUtils.logInfo(TAG, "getResultByTimeRange(): startTime = %s, endTime = %s", startTime,
            endTime);
        CompressLogger.instance()
            .log(Log.DEBUG, 1461, "DbHealthWearIndexInfoDaoManager", "getResultByTimeRange(): startTime = %s, "
                + "endTime = %s", startTime, endTime);
        // queryByRange2 returns null if the query failed, which the check below treats the same as
        // an empty result.
        final List<HealthDayWearIndexInfo> infos = queryByRange2(startTime, endTime);
        Map<Integer, NeckBearWeightIndexResult> results = new HashMap<>();
        if (infos == null || infos.size() == 0) {
            LogUtils.logInfo(TAG, "getResultByTimeRange(): no data is found.");
            CompressLogger.instance()
                .log(Log.DEBUG, 1462, "DbHealthWearIndexInfoDaoManager", "getResultByTimeRange(): no data is found.");
            return results;
        }
        // Rows whose JSON fails to parse are left out of the map. Keys are row ids, so a repeated
        // id would keep only the last parsed result.
        for (HealthDayWearIndexInfo p : infos) {
            final NeckBearWeightIndexResult result = parseResult(p);
            if (result != null) {
                results.put(p.getRowId(), result);
            }
        }
        return results;
    }

    /**
     * 添加健康数据
     *
     * @param info 数据
     */
    public void insert2(HealthDayWearIndexInfo... info) {
        LogUtils.logInfo(TAG, "insert()");
        CompressLogger.instance().log(Log.DEBUG, 1453, "DbHealthWearIndexInfoDaoManager", "insert()");
        // Only a null varargs array is rejected here; null elements inside the array are still
        // passed to dao.insert one by one.
        if (info == null) {
            return;
        }
        try {
            // Each record is a separate insert. If one throws, the earlier records have already
            // been passed to the DAO and the rest are skipped.
            for (HealthDayWearIndexInfo aInfo : info) {
                dao.insert(aInfo);
            }
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "insert():insert DbHealthWearIndexInfo failed");
            CompressLogger.instance().log(Log.WARN, 1454, "DbHealthWearIndexInfoDaoManager", e,
                "insert():insert DbHealthWearIndexInfo failed");
        }
    }

    /**
     * 以JSON形式保存健康指数结果
     *
     * @param result      结果
     * @param collectTime 采集时间
     */
    public void insertResult(final NeckBearWeightIndexResult result, final int collectTime) {
        LogUtils.logInfo(TAG, "insertNeckBearWeightIndexResult(): collectTime = %s", collectTime);
        CompressLogger.instance()
            .log(Log.DEBUG, 1463, "DbHealthWearIndexInfoDaoManager", "insertNeckBearWeightIndexResult(): collectTime ="
                + " %s", collectTime);
        // The result is serialized to JSON and wrapped by HealthyCervicalUiUtils into a row
        // stamped with collectTime, then stored through insert2.
        final HealthDayWearIndexInfo info =
            HealthyCervicalUiUtils.createDayWearInfo(collectTime, GsonUtils.objToJson(result));
        insert2(info);
    }

    /**
     * parseNeckBearWeightResult
     *
     * @param info 结果HealthDayWearIndexInfo
     * @return 解析后的NeckBearWeightIndexResult，失败时为null
     */
    public NeckBearWeightIndexResult parseResult(final HealthDayWearIndexInfo info) {
        NeckBearWeightIndexResult result = null;
        try {
            // Only JsonSyntaxException is handled, and it makes this method return null instead of
            // throwing.
            result = GsonUtils.jsonToObj(info.getTotalHealthInfo(), NeckBearWeightIndexResult.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "parseNeckBearWeightResult(): Failed to parse data.");
            CompressLogger.instance().log(Log.WARN, 1464, "DbHealthWearIndexInfoDaoManager", e,
                "parseNeckBearWeightResult(): Failed to parse data.");
        }
        return result;
    }

    /**
     * 查询时间区间段健康数据
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 健康指数信息List
     */
    public List<HealthDayWearIndexInfo> queryByRange2(final long startTime, final long endTime) {
        LogUtils.logInfo(TAG, "queryByRange(): startTime = %s, endTime = %s", startTime, endTime);
        CompressLogger.instance()
            .log(Log.DEBUG, 1455, "DbHealthWearIndexInfoDaoManager", "queryByRange(): startTime = %s, "
                + "endTime = %s", startTime, endTime);
        // Unlike the day-info manager, a failed query here returns null rather than an empty list,
        // so callers must check for null.
        List<HealthDayWearIndexInfo> infoList = null;
        try {
            final long accountId = currentUserId();
            infoList = dao.getByAccountAndTimeRange(accountId, startTime, endTime);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "queryByRange():failed");
            CompressLogger.instance().log(Log.WARN, 1456, "DbHealthWearIndexInfoDaoManager", e,
                "queryByRange():failed");
        }
        return infoList;
    }

    /**
     * 查询指定时间健康指数单条记录
     *
     * @param time 指定时间
     * @return 健康数据记录
     */
    public HealthDayWearIndexInfo queryByTime2(long time) {
        LogUtils.logInfo(TAG, "queryByTime(): startTime = %s", time);
        CompressLogger.instance().log(Log.DEBUG, 1457, "DbHealthWearIndexInfoDaoManager", "queryByTime(): "
            + "startTime = %s", time);
        // Stays null both when the DAO finds no row for this account and time and when the query
        // throws SQLiteException.
        HealthDayWearIndexInfo info = null;
        try {
            final long accountId = currentUserId();
            info = dao.getByAccountAndTime(accountId, time);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst(TAG, e, "queryByTime():failed");
            CompressLogger.instance().log(Log.WARN, 1458, "DbHealthWearIndexInfoDaoManager", e,
                "queryByTime():failed");
        }
        return info;
    }
}
