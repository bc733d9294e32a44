package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.YearInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps YearInfoDao for the year table. Every method catches SQLiteException and only logs it at
 * debug level, so callers never see a database failure. A failed read returns the empty list made
 * before the query.
 */
public class YearInfoDaoManager extends BaseRepository<HealthYearInfo> {
    /*
     * Dao of Year data
     */
    private YearInfoDao yearDao;

    public YearInfoDaoManager(Context context) {
        super(context);
        // The DAO comes from DaoFactory; the context only goes to the base class.
        yearDao = DaoFactory.getYearDao();
    }

    /**
     * delete all year data
     */
    public void deleteAll() {
        try {
            yearDao.deleteAll();
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "delete year All Failed");
        }
    }

    /**
     * Insert the year data to the db
     *
     * @param healthInfo healthInfo
     */
    public void insertHealthInfo(HealthYearInfo healthInfo) {
        // A null entity is ignored without touching the database.
        if (healthInfo == null) {
            return;
        }
        try {
            yearDao.insert(healthInfo);
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "insertHealthInfo Failed");
        }
    }

    /**
     * Save a list of year info.
     *
     * @param entityList entityList
     */
    public void insertHealthInfoList(ArrayList<HealthYearInfo> entityList) {
        try {
            // A null or empty list skips the DAO call entirely.
            if (entityList != null && !entityList.isEmpty()) {
                yearDao.insertAll(entityList);
            }
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "insertHealthInfo Failed");
        }
    }

    /**
     * Query the year health information of the current account filtered by time.
     *
     * @param time int
     * @return List
     */
    public List<HealthYearInfo> queryByTime(int time) {
        // Kept as the result if the query throws, so callers get an empty list rather than null.
        List<HealthYearInfo> yearInfoList = new ArrayList<>();
        try {
            // The account id is read on every call, so results follow the account current at that
            // moment.
            yearInfoList = yearDao.getByAccountAndCollectTime(DaoManager.getUserInfoDao().getAccountId(), time);
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "queryByTimestamp Failed");
        }
        return yearInfoList;
    }

    /**
     * query Not Merged Data For Cloud
     *
     * @return List
     */
    public List<HealthYearInfo> queryNotMergedForCloud() {
        List<HealthYearInfo> dataList = new ArrayList<>();
        try {
            dataList = yearDao.getNotMergedForCloud(DaoManager.getUserInfoDao().getAccountId());
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "queryNoMergeForCloud Failed");
        }
        return dataList;
    }

    /**
     * Mark the given year data as merged for cloud and save it again.
     *
     * @param uuidList year data list
     */
    public void updateMergedForCloud(List<HealthYearInfo> uuidList) {
        try {
            // A null or empty list is a no-op.
            if (uuidList != null && !uuidList.isEmpty()) {
                List<HealthYearInfo> healthInfoList = new ArrayList<>();
                for (int i = 0; i < uuidList.size(); i++) {
                    // A null element throws NullPointerException, which the SQLiteException catch
                    // does not handle.
                    HealthYearInfo healthInfo = uuidList.get(i);
                    // The caller's objects are changed in place. A failed insertAll leaves them
                    // flagged 1 in memory but not in the table.
                    healthInfo.setIsMergedForCloud(1);

                    healthInfoList.add(healthInfo);
                }
                yearDao.insertAll(healthInfoList);
            }
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbHealthYearInfoManager", "updateMergeForCloudType Failed");
        }
    }

}
