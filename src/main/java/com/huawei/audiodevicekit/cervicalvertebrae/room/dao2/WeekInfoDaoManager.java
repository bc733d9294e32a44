/*
 * Wraps the weekly health-data DAO so that callers can clear, insert and query week rows without
 * handling SQLite errors themselves. Every data method catches SQLiteException, logs it and
 * returns normally, so a failed write simply does nothing and a failed query returns an empty
 * list. Queries are tied to the account id read from the user-info DAO at call time.
 * queryNotMergedForCloud and updateMergedForCloud form the cloud-merge step: the first reads the
 * current account's rows that the DAO reports as not yet merged, and the second sets the merged
 * flag to 1 on given rows and writes them back.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WeekInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekInfoDaoManager extends BaseRepository<HealthWeekInfo> {
    /*
     * Dao of week data
     */
    private WeekInfoDao weekDao;

    /**
     * Constructor
     *
     * @param context Context
     */
    public WeekInfoDaoManager(Context context) {
        super(context);
        // The DAO comes from the static DaoFactory rather than from the context, which is passed
        // only to BaseRepository.
        weekDao = DaoFactory.getWeekDao();
    }

    /**
     * delete all week Data
     */
    public void deleteAll() {
        try {
            weekDao.deleteAll();
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthWeekInfoDaoManager", "delete week All Failed");
        }
    }

    /**
     * Insert the week data to the db
     *
     * @param healthInfo healthInfo
     */
    public void insertHealthInfo(HealthWeekInfo healthInfo) {
        // A null entry is dropped silently, so the caller gets no signal that nothing was written.
        if (healthInfo == null) {
            return;
        }
        try {
            weekDao.insert(healthInfo);
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthWeekInfoDaoManager", "insertHealthInfo Failed");
        }
    }

    /**
     * Save a list of week info.
     *
     * @param entityList entityList
     */
    public void insertHealthInfoList(ArrayList<HealthWeekInfo> entityList) {
        try {
            // A null or empty list skips the DAO call entirely, so insertAll is never called with
            // an empty batch.
            if (entityList != null && !entityList.isEmpty()) {
                weekDao.insertAll(entityList);
            }
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthWeekInfoDaoManager", "insertHealthInfo Failed");
        }
    }

    /**
     * Query the week health information of the current account filtered by time.
     *
     * @param time int
     * @return List
     */
    public List<HealthWeekInfo> queryByTime(int time) {
        // Starting with an empty list means a SQLiteException yields an empty result rather than
        // null; a successful query returns the DAO's list instead.
        List<HealthWeekInfo> weekInfoList = new ArrayList<>();
        try {
            // The account id is read from the user-info DAO on every call, so the result follows
            // whichever account is stored at that moment.
            weekInfoList = weekDao.getByAccountAndCollectTime(DaoManager.getUserInfoDao().getAccountId(), time);
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthWeekInfoDaoManager", "query week data Failed");
        }
        return weekInfoList;
    }

    /**
     * query Not Merged Data For Cloud
     *
     * @return List
     */
    public List<HealthWeekInfo> queryNotMergedForCloud() {
        List<HealthWeekInfo> dataList = new ArrayList<>();
        try {
            dataList = weekDao.getNotMergedForCloud(DaoManager.getUserInfoDao().getAccountId());
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthWeekInfoDaoManager", "queryNoMergeForCloud Failed");
        }
        return dataList;
    }

    /**
     * Mark the given week data as merged for cloud and save it again.
     *
     * @param uuidList week data list
     */
    public void updateMergedForCloud(List<HealthWeekInfo> uuidList) {
        try {
            if (uuidList != null && !uuidList.isEmpty()) {
                List<HealthWeekInfo> healthInfoList = new ArrayList<>();
                for (int i = 0; i < uuidList.size(); i++) {
                    HealthWeekInfo healthInfo = uuidList.get(i);
                    // This changes the caller's objects in place, so the list passed in keeps the
                    // flag set even if the insertAll below throws.
                    healthInfo.setIsMergedForCloud(1);
                    healthInfoList.add(healthInfo);
                }
                // All marked rows go to the DAO in a single insertAll call; the input list itself
                // could be passed, but a new list of the same objects is built.
                weekDao.insertAll(healthInfoList);
            }
        } catch (SQLiteException e) {
            LogUtils.logError("DbHealthWeekInfoDaoManager", "week data mergeToCloud Failed");
            // Unlike the other failures in this class, this one is logged at error level and is
            // also written to the compressed logger as a warning.
            CompressLogger.instance().log(Log.WARN, 1135, "DbHealthWeekInfoDaoManager", "week data mergeToCloud Failed");
        }
    }

}
