/*
 * Stores and reads HealthMonthWearIndexInfo rows, whose totalHealthInfo holds a
 * NeckBearWeightIndexResult as JSON, through a WearIndexInfoDao from DaoFactory. insertResult
 * serializes a result, builds a row with HealthyCervicalUiUtils and saves it through insert3.
 * getResultByTimeRange2 reads rows with queryByRange3 and turns each back into a result with
 * parseResult, keyed by row id. Queries and deletes use the account the user info DAO reports at
 * call time, except deleteAll3, which passes no account. Operations log to both LogUtils and
 * CompressLogger and catch SQLiteException from the DAO, so failures show up as null, empty
 * results or no change.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WearIndexInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthWearIndexInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * WearIndexInfoManager
 */
public class WearIndexInfoManager extends BaseRepository<HealthMonthWearIndexInfo> {
    /**
     * Final, and set once in the constructor.
     */
    private final WearIndexInfoDao dao;

    /**
     * This is a constructor.
     */
    public WearIndexInfoManager(Context context) {
        super(context);
        dao = DaoFactory.getWearIndexInfoDao();
    }

    /**
     * Maps rows to their row ids in list order and skips null rows. A null list gives an empty
     * list, never null.
     */
    private ArrayList<Integer> toIdList(List<HealthMonthWearIndexInfo> resultList) {
        ArrayList<Integer> idList = new ArrayList<>();
        if (resultList == null) {
            return idList;
        }
        Iterator<HealthMonthWearIndexInfo> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            HealthMonthWearIndexInfo healthMonthWearIndexInfo = iterator.next();
            if (healthMonthWearIndexInfo != null) {
                idList.add(healthMonthWearIndexInfo.getRowId());
            }
        }
        return idList;
    }

    /**
     * insert value
     */
    public void insert3(HealthMonthWearIndexInfo... healthMonthWearIndexInfos) {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager", "insert()");
        CompressLogger.instance().log(3, 1298,
                "DbHealthWearIndexInfoDaoManager", "insert()");
        // A null varargs array skips everything, but null elements inside it are still passed to
        // the DAO.
        if (healthMonthWearIndexInfos != null) {
            try {
                // Rows are inserted one call at a time. The catch is outside the loop, so the
                // first failure stops the rest while rows already inserted stay.
                for (HealthMonthWearIndexInfo healthMonthWearIndexInfo : healthMonthWearIndexInfos) {
                    this.dao.insert(healthMonthWearIndexInfo);
                }
            } catch (SQLiteException e) {
                LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                        "insert():insert DbHealthWearIndexInfo failed");
                CompressLogger.instance().log(5, 1299, "DbHealthWearIndexInfoDaoManager",
                        e, "insert():insert DbHealthWearIndexInfo failed");
            }
        }
    }

    /**
     * Deletes through dao.deleteAll with no account passed; a failure is only logged.
     */
    public void deleteAll3() {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager", "deleteAll()");
        CompressLogger.instance().log(3, 1313,
                "DbHealthWearIndexInfoDaoManager", "deleteAll()");
        try {
            this.dao.deleteAll();
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "deleteAll():failed");
            CompressLogger.instance().log(5, 1314, "DbHealthWearIndexInfoDaoManager",
                    e, "deleteAll():failed");
        }
    }

    /**
     * query HealthMonthWearIndexInfo by data
     */
    public List<HealthMonthWearIndexInfo> queryByRange3(long start, long end) {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager",
                "queryByRange(): startTime = %s, endTime = %s", start, end);
        CompressLogger.instance().log(3, 1300,
                "DbHealthWearIndexInfoDaoManager", "queryByRange(): startTime = %s, endTime = %s",
                start, end);
        // Stays null when the query fails, so callers get null rather than an empty list, unlike
        // getMonthTimeList2.
        List<HealthMonthWearIndexInfo> resultList = null;

        try {
            // Here the account lookup is inside the try, so a SQLiteException it throws is caught
            // too.
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            resultList = this.dao.getInRange(accountId, start, end);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "queryByRange():failed");
            CompressLogger.instance().log(5, 1301, "DbHealthWearIndexInfoDaoManager"
                    , e, "queryByRange():failed");
        }

        return resultList;
    }

    /**
     * get the month time list
     */
    public ArrayList<Integer> getMonthTimeList2() {
        List<HealthMonthWearIndexInfo> resultList = null;
        // Read before the try, so an exception from the account lookup is not caught by this
        // method.
        long accountId = DaoManager.getUserInfoDao().getAccountId();

        try {
            // Whatever order getAllByAccountDesc returns is kept by toIdList, so the ids come back
            // in that order.
            resultList = this.dao.getAllByAccountDesc(accountId);
            return this.toIdList(resultList);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "getMonthTimeList():failed");
            CompressLogger.instance().log(5, 1312, "DbHealthWearIndexInfoDaoManager", e,
                    "getMonthTimeList():failed");
            // Returns a fresh empty list on failure, never null.
            return new ArrayList<>();
        }
    }

    /**
     * delete data for the time interval
     */
    public void deleteForTimeInterval(int toDate) {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager", "delForTimeInterval():end=%s", toDate);
        CompressLogger.instance().log(3, 1310,
                "DbHealthWearIndexInfoDaoManager", "delForTimeInterval():end=%s", toDate);
        // As in getMonthTimeList2, the account is read outside the try.
        long accountId = DaoManager.getUserInfoDao().getAccountId();

        try {
            // The int toDate is handed to deleteOlderThan unchanged, together with the current
            // account.
            this.dao.deleteOlderThan(accountId, toDate);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "delForTimeInterval():failed");
            CompressLogger.instance().log(5, 1311, "DbHealthWearIndexInfoDaoManager",
                    e, "delForTimeInterval():failed");
        }
    }

    /**
     * deleteByTime2
     */
    public void deleteByTime2(int toDate) {
        // Read before logging and outside the try.
        long accountId = DaoManager.getUserInfoDao().getAccountId();
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager", "deleteByTime():%s", toDate);
        CompressLogger.instance().log(3, 1308,
                "DbHealthWearIndexInfoDaoManager", "deleteByTime():%s", toDate);
        try {
            // Goes through deleteByAccountAndTime for the current account and toDate, whereas
            // deleteForTimeInterval uses deleteOlderThan.
            this.dao.deleteByAccountAndTime(accountId, toDate);
        } catch (SQLiteException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "deleteByTime():failed");
            CompressLogger.instance().log(5, 1309, "DbHealthWearIndexInfoDaoManager",
                    e, "deleteByTime():failed");
        }
    }

    /**
     * getResultByTimeRange2
     */
    public Map<Integer, NeckBearWeightIndexResult> getResultByTimeRange2(long startTime, long endTime) {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager",
                "getResultByTimeRange(): startTime = %s, endTime = %s", startTime, endTime);
        CompressLogger.instance().log(3, 1304,
                "DbHealthWearIndexInfoDaoManager", "getResultByTimeRange(): startTime = %s, endTime = %s",
                startTime, endTime);
        // Null when the query failed; the check below treats null and empty alike.
        List<HealthMonthWearIndexInfo> healthMonthWearIndexInfos = this.queryByRange3(startTime, endTime);
        Map<Integer, NeckBearWeightIndexResult> resultList = new HashMap<>();
        // Both branches return the same HashMap, which is empty when nothing matched, never null.
        if (healthMonthWearIndexInfos != null && healthMonthWearIndexInfos.size() != 0) {
            Iterator<HealthMonthWearIndexInfo> iterator = healthMonthWearIndexInfos.iterator();
            while (iterator.hasNext()) {
                HealthMonthWearIndexInfo healthMonthWearIndexInfo = iterator.next();
                // Rows whose JSON fails to parse give null and are left out of the map.
                NeckBearWeightIndexResult neckBearWeightIndexResult = this.parseResult(healthMonthWearIndexInfo);
                if (neckBearWeightIndexResult != null) {
                    // Keyed by row id, so when two rows share an id only the later one in list
                    // order is kept. Example: rows with ids 5, 7, 5 give a two-entry map, with the
                    // value for 5 taken from the third row.
                    resultList.put(healthMonthWearIndexInfo.getRowId(), neckBearWeightIndexResult);
                }
            }

            return resultList;
        } else {
            LogUtils.logInfo("DbHealthWearIndexInfoDaoManager",
                    "getResultByTimeRange(): no data is found.");
            CompressLogger.instance().log(3, 1305,
                    "DbHealthWearIndexInfoDaoManager", "getResultByTimeRange(): no data is found.");
            return resultList;
        }
    }

    /**
     * parse data
     */
    public NeckBearWeightIndexResult parseResult(HealthMonthWearIndexInfo healthMonthWearIndexInfo) {
        NeckBearWeightIndexResult resultList;
        try {
            // The JSON in totalHealthInfo is decoded with GsonUtils. Only JsonSyntaxException is
            // caught, and the row argument is not null-checked.
            resultList = GsonUtils.jsonToObj(healthMonthWearIndexInfo.getTotalHealthInfo(),
                    NeckBearWeightIndexResult.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logErrorThrowableFirst("DbHealthWearIndexInfoDaoManager", e,
                    "parseNeckBearWeightResult(): Failed to parse data.");
            CompressLogger.instance().log(5, 1307, "DbHealthWearIndexInfoDaoManager",
                    e, "parseNeckBearWeightResult(): Failed to parse data.");
            // Malformed JSON yields null, which getResultByTimeRange2 skips.
            resultList = null;
        }

        return resultList;
    }

    /**
     * insertResult
     */
    public void insertResult(NeckBearWeightIndexResult result, int insertTime) {
        LogUtils.logInfo("DbHealthWearIndexInfoDaoManager",
                "insertNeckBearWeightIndexResult(): collectTime = %s", insertTime);
        CompressLogger.instance().log(3, 1306,
                "DbHealthWearIndexInfoDaoManager",
                "insertNeckBearWeightIndexResult(): collectTime = %s", insertTime);
        // The result is stored as the JSON from GsonUtils.objToJson, and insertTime goes to
        // createMonthWearInfo and is logged as the collect time. Insert failures are caught inside
        // insert3, so they do not reach this method's caller.
        this.insert3(HealthyCervicalUiUtils.createMonthWearInfo(insertTime, GsonUtils.objToJson(result)));
    }
}
