/*
 * Manages the per-account raw HealthOriginalInfo rows through a HealthDataDao2 obtained from
 * DaoFactory. Most methods catch SQLiteException and log it instead of throwing it. Every public
 * method is synchronized on the manager instance, so calls through one manager run one at a time.
 * deleteBeforeSixMonths can call queryLatest because Java monitors are reentrant. Rows carry two
 * separate flags: updateMergeType sets the day-merge flag and markMerged sets the cloud-merge
 * flag, and both save the changed rows by passing them back to dao.insert. Queries without an
 * account argument read the account from DaoManager's user info DAO at call time.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDataDao2;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * HealthDataManager2 class
 */
public class HealthDataManager2 extends BaseRepository<HealthOriginalInfo> {
    private static final String TAG = "j";
    /**
     * Assigned once in the constructor; every method below goes through it.
     */
    private HealthDataDao2 dao;

    /**
     * This is a constructor.
     */
    public HealthDataManager2(Context context) {
        super(context);
        dao = DaoFactory.getHealthDataDao();
    }

    /**
     * delete staled data
     */
    public synchronized void deleteExpiredData() {
        // Uses the current wall-clock time as the cutoff, whereas deleteBeforeSixMonths derives
        // its cutoff from the newest stored row.
        try {
            // Rows already rolled into the day table are the stale ones.
            dao.deleteMergedBefore(System.currentTimeMillis());
        } catch (SQLiteException e) {
            // A failed delete is only logged; the caller is not told.
            LogUtils.logDebug(TAG, "deleteExpiredData Failed");
        }
    }

    /**
     * delete staled data
     */
    public synchronized void deleteBeforeSixMonths() {
        try {
            // The newest row of the current account (the last of the ascending list) is the
            // reference point, so the cutoff follows the data rather than today's date.
            // queryLatest does not catch SQLiteException itself, so a failure there lands in the
            // catch below.
            HealthOriginalInfo healthOriginalInfo = queryLatest(DaoManager.getUserInfoDao().getAccountId());
            if (null != healthOriginalInfo) {
                Calendar calendar = Calendar.getInstance();
                // The row id is used as epoch milliseconds. Example: if the newest row's id falls
                // on 31 August, adding -6 months gives 28 February (29 in a leap year) at the same
                // time of day, because Calendar clamps the day to the shorter month.
                calendar.setTimeInMillis(healthOriginalInfo.getRowId());
                calendar.add(Calendar.MONTH, -6);
                long endTime = calendar.getTimeInMillis();
                // Uses the same DAO call as deleteExpiredData, only with this earlier cutoff.
                dao.deleteMergedBefore(endTime);
            } else {
                // Reached when the account has no rows at all, so nothing is deleted.
                LogUtils.logInfo(TAG, "do not have before 6 month data");
                CompressLogger.instance().log(3, 1111,
                        TAG, "do not have before 6 month data");
            }
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "deleteExpiredData Failed");
        }
    }

    /**
     * delete data each time
     */
    public synchronized void deleteByDayTime(long endTime) {
        try {
            // Passes endTime straight to deleteAfter; no account filter is applied here.
            dao.deleteAfter(endTime);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "deleteForDayByTime Failed");
        }
    }

    /**
     * HealthOriginalInfo list
     */
    public synchronized void insertAll(List<HealthOriginalInfo> healthInfoList) {
        // There is no null or empty check and no catch, so a null list or a SQLiteException goes
        // to the DAO or the caller unchanged.
        dao.insert(healthInfoList);
    }

    /**
     * query HealthOriginalInfo list by paramenter
     */
    public synchronized List<HealthOriginalInfo> queryByTime(long startTime, long endTime) {
        // Starts as an empty list, so a failed query returns empty rather than null.
        List<HealthOriginalInfo> healthMonthInfos = new ArrayList<>();
        try {
            // The account is read at call time, so results follow whichever account the user info
            // DAO reports now.
            long accountId = DaoManager.getUserInfoDao().getAccountId();
            healthMonthInfos = dao.getByAccountAndTimeRange(accountId, startTime, endTime);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryByTime Failed");
        }
        return healthMonthInfos;
    }

    /**
     * query all data of the account, oldest first
     */
    public synchronized List<HealthOriginalInfo> queryByUserId(long accountId) {
        List<HealthOriginalInfo> healthInfos = new ArrayList<>();
        try {
            // Ordered oldest first, and scoped to the account passed in rather than the current
            // one.
            healthInfos = dao.getByAccountAsc(accountId);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryByUserId Failed");
        }
        return healthInfos;
    }

    /**
     * find the last data
     */
    public synchronized HealthOriginalInfo queryLatest(long accountId) {
        // Loads every row of the account just to take the last one. SQLiteException is not caught
        // here and reaches the caller.
        List<HealthOriginalInfo> healthInfos = dao.getByAccountAsc(accountId);
        // Returns null for an account with no rows. An id of 0 is not special here, unlike in
        // queryOldNoMerge.
        if (healthInfos == null || healthInfos.size() <= 0) {
            return null;
        }
        return healthInfos.get(healthInfos.size() - 1);
    }

    /**
     * query data which has not be  uploaded
     */
    public synchronized List<HealthOriginalInfo> queryNoMergeToCloud(long accountId) {
        List<HealthOriginalInfo> healthInfos = new ArrayList<>();
        try {
            healthInfos = dao.getNotMergedForCloud(accountId);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryNoMergeToCloud Failed");
        }
        return healthInfos;
    }

    /**
     * query old data which has not been merged
     */
    public synchronized List<HealthOriginalInfo> queryOldNoMerge(long accountId) {
        List<HealthOriginalInfo> healthInfos = new ArrayList<>();
        // An account id of 0 returns an empty list at once, without touching the database.
        if (accountId == 0) {
            return healthInfos;
        }
        try {
            // The ascending variant of the cloud-merge query used by queryNoMergeToCloud, so the
            // oldest unmerged rows come first.
            healthInfos = dao.getNotMergedForCloudAsc(accountId);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "queryOldNoMerge Failed");
        }
        return healthInfos;
    }

    /**
     * update the data which merged
     */
    public synchronized void updateMergeType(ArrayList<HealthOriginalInfo> healthInfos, int isMerged) {
        try {
            // Null or empty input does nothing.
            if (healthInfos == null || healthInfos.size() <= 0) {
                return;
            }
            for (int i = 0; i < healthInfos.size(); i++) {
                // Changes the caller's objects in place, so the caller sees the new day-merge
                // value even if the write below fails.
                healthInfos.get(i).setIsMergedForDay(isMerged);
            }
            // All rows are written back in one insert call.
            dao.insert(healthInfos);
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "updateDataMerge Failed");
        }
    }

    /**
     * update the data which merged
     */
    public synchronized void markMerged(long[] ids) {
        try {
            if (ids == null || ids.length <= 0) {
                return;
            }
            ArrayList<HealthOriginalInfo> updataList = new ArrayList<>();
            // Each id is looked up as a collect time, one query per id, and ids with no matching
            // row are skipped. Example: for ids {a, b, c} where b has no row, two rows reach the
            // insert below.
            for (int i = 0; i < ids.length; i++) {
                HealthOriginalInfo data = dao.getByCollectTime(ids[i]);
                if (data != null) {
                    // Always sets the cloud-merge flag to 1; this method cannot clear it.
                    data.setIsMergeForCloud(1);
                    updataList.add(data);
                }
            }
            // Skips the write when none of the ids matched.
            if (updataList.size() > 0) {
                dao.insert(updataList);
            }
        } catch (SQLiteException e) {
            LogUtils.logDebug(TAG, "updateDataMerge Failed");
        }
    }
}
