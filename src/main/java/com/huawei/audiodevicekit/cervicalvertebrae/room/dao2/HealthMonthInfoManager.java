/*
 * Reads and writes the HealthMonthInfo month rows of the current account through a HealthMonthDao
 * from DaoFactory. Each method catches SQLiteException and logs it, so a failed query returns an
 * empty list and a failed write is silent to the caller. Unlike the raw-data manager, none of
 * these methods is synchronized. The two flag updaters change the given rows in place and save
 * them with insertAll: one sets the cloud-merge flag to 1, the other sets the year-merge flag to a
 * value the caller chooses.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthMonthDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * HealthMonthInfoManager class
 */
public class HealthMonthInfoManager extends BaseRepository<HealthMonthInfo> {
    private static final String TAG = "DbHealthMonthInfoManager";

    /**
     * Initialized at declaration, which runs after super(context) and before the rest of the
     * constructor body.
     */
    private HealthMonthDao dao = DaoFactory.getHealthMonthDao();

    /**
     * This is a constructor.
     */
    public HealthMonthInfoManager(Context context) {
        super(context);
    }

    /**
     * deleteAll
     */
    public void deleteAll() {
        try {
            // No account is passed, so nothing here limits the delete to the current user.
            dao.deleteAll();
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "delete month All Failed");
        }
    }

    /**
     * insert single data
     */
    public void insert(HealthMonthInfo healthMonthInfo) {
        // A null row is ignored rather than passed to the DAO.
        if (healthMonthInfo == null) {
            return;
        }
        try {
            dao.insert(healthMonthInfo);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "mergeToMonth insertHealthInfo Failed");
        }
    }

    /**
     * insert mult-data
     */
    public void insertAll(ArrayList<HealthMonthInfo> dbHealthInfoList) {
        try {
            // A null or empty list skips the DAO call.
            if (dbHealthInfoList == null || dbHealthInfoList.isEmpty()) {
                return;
            }
            dao.insertAll(dbHealthInfoList);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "mergeToMonth insertHealthInfo Failed");
        }
    }

    /**
     * queryByTimestamp
     */
    public List<HealthMonthInfo> queryByTimestamp(int timestamp) {
        List<HealthMonthInfo> healthMonthInfos = new ArrayList<>();
        try {
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            // The int timestamp is matched within the current account, which is read at call time.
            // A failure leaves the empty list.
            healthMonthInfos = dao.getByAccountAndTime(accountId, timestamp);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryByTimestamp Failed");
        }
        return healthMonthInfos;
    }

    /**
     * queryByTimeRange
     */
    public List<HealthMonthInfo> queryByTimeRange(long startTime, long endTime) {
        List<HealthMonthInfo> healthMonthInfos = new ArrayList<>();
        try {
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            // The upper bound is passed as endTime + 1. For example, a request for 100..200
            // reaches the DAO as 100..201, so a row stamped exactly 200 still falls inside a range
            // whose upper bound is exclusive. An endTime of Long.MAX_VALUE wraps to
            // Long.MIN_VALUE.
            healthMonthInfos = dao.getByAccountAndTimeRange(accountId, startTime, endTime + 1);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryByTimestamp Failed");
        }
        return healthMonthInfos;
    }

    /**
     * queryNoMergeForCloud
     */
    public List<HealthMonthInfo> queryNoMergeForCloud() {
        List<HealthMonthInfo> healthInfos = new ArrayList<>();
        try {
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            // Scoped to the account reported at call time.
            healthInfos = dao.getUnmergedForCloud(accountId);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryNoMergeForCloud Failed");
        }
        return healthInfos;
    }

    /**
     * queryOldNoMergeForYear
     */
    public List<HealthMonthInfo> queryOldNoMergeForYear() {
        List<HealthMonthInfo> healthInfos = new ArrayList<>();
        try {
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            // Rows of the current account not yet merged at year level.
            healthInfos = dao.getUnmergedForYear(accountId);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryOldNoMergeForYear Failed");
        }
        return healthInfos;
    }

    /**
     * markMergedForCloud
     */
    public void markMergedForCloud(List<HealthMonthInfo> healthInfos) {
        try {
            // Null or empty input does nothing.
            if (healthInfos == null || healthInfos.isEmpty()) {
                return;
            }
            List<HealthMonthInfo> updateList = new ArrayList<>();
            for (int i = 0; i < healthInfos.size(); i++) {
                HealthMonthInfo healthInfo = healthInfos.get(i);
                // The caller's objects are changed in place before the write, so they keep the
                // flag even if insertAll fails.
                healthInfo.setIsMergeForCloud(1);
                updateList.add(healthInfo);
            }
            // All rows go back in one insertAll call.
            dao.insertAll(updateList);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "updateMergeForCloudTypeInTx Failed");
        }
    }

    /**
     * updateMergeType
     */
    public void updateMergeType(ArrayList<HealthMonthInfo> healthInfos, int isMerged) {
        try {
            // Nothing is written for null or empty input.
            if (healthInfos != null && healthInfos.size() > 0) {
                List<HealthMonthInfo> updateList = new ArrayList<>();
                for (int i = 0; i < healthInfos.size(); i++) {
                    HealthMonthInfo healthInfo = healthInfos.get(i);
                    // Sets the year-merge flag to whatever isMerged is, so the same method can
                    // mark or unmark rows.
                    healthInfo.setIsMergedForYear(isMerged);
                    updateList.add(healthInfo);
                }
                dao.insertAll(updateList);
            }
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "updateDataMerge Failed");
        }
    }
}
