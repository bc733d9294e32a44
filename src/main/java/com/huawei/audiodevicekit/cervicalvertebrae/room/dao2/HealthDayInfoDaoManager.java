/*
 * Stores per-day health records and tracks, through integer flags on each record, whether they
 * have been merged into week and month totals and uploaded to the cloud. Query methods fetch
 * unmerged records, most of them scoped to the current user id read from DaoManager. The matching
 * merge methods set a flag on each record and write the batch back with insertAll. Every database
 * call catches SQLiteException and logs it at debug level; write methods then return nothing and
 * queries return an empty list, so callers never see the failure.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthDayInfoDaoManager extends BaseRepository<HealthDayInfo> {
    /**
     * Obtained once from DaoFactory in the constructor and shared by all methods of this manager.
     */
    private HealthDayDao dao;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HealthDayInfoDaoManager(final Context context) {
        super(context);
        dao = DaoFactory.getHealthDayDao();
    }

    /**
     * 清空当日的数据表
     */
    public void deleteAll() {
        try {
            dao.deleteAll();
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "delete day All Failed");
        }
    }

    /**
     * 更新当前时间信息
     *
     * @param dbHealthDayInfo 信息
     */
    public void mergeTodayInsert(HealthDayInfo dbHealthDayInfo) {
        // A null record is ignored here, before the try block, so the DAO is never called with
        // null.
        if (dbHealthDayInfo == null) {
            return;
        }
        try {
            dao.insert(dbHealthDayInfo);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "mergeToday insertHealthInfo Failed");
        }
    }

    /**
     * 插入健康数据
     *
     * @param dbHealthDayInfo 插入数据
     */
    public void insertHealthInfos(ArrayList<HealthDayInfo> dbHealthDayInfo) {
        try {
            // A null or empty list returns early, so insertAll is never called with nothing to
            // write.
            if (dbHealthDayInfo == null || dbHealthDayInfo.isEmpty()) {
                return;
            }
            dao.insertAll(dbHealthDayInfo);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "mergeToday insertHealthInfo Failed");
        }
    }

    /**
     * 查找当前账号、当天日期、未合并的健康数据
     *
     * @param dayTime 日期时间戳 (天)
     * @return 未合并的当天数据List
     */
    public List<HealthDayInfo> queryNoMerge(int dayTime) {
        // The empty default is what the caller gets when the query throws SQLiteException.
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // The user id is looked up on each call, so results follow whichever account is
            // current when the query runs. The lookup sits inside the try block, but only
            // SQLiteException is caught.
            dbHealthDayInfoList = dao.getByAccountAndTime(DaoManager.getUserInfoDao().getCurrentUserId(), dayTime);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryNoMerge Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 查找给定范围、当前账号、未合并的健康数据
     *
     * @param beginDayTimeStamp 开始日期时间戳
     * @param endDayTimeStamp   结束日期时间戳
     * @return 未合并的数据List
     */
    public List<HealthDayInfo> queryNoMergeRange(final int beginDayTimeStamp, final int endDayTimeStamp) {
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // Both timestamps are forwarded unchanged. Which bounds are inclusive depends on the
            // DAO query.
            dbHealthDayInfoList = dao.getByAccountAndTimeRange(DaoManager.getUserInfoDao().getCurrentUserId(),
                beginDayTimeStamp, endDayTimeStamp);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryNoMerge Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 查找逐小时未上报到云端的历史数据
     *
     * @return 逐小时未上报到云端的历史数据
     */
    public List<HealthDayInfo> queryHourNoMergeForCloud() {
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // Unlike the other queries here, this DAO call takes no user id, so any account
            // filtering must come from the query itself.
            dbHealthDayInfoList = dao.getUnmergedHourForCloud();
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryHourNoMergeForCloud Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 查找未上报到云端的历史数据
     *
     * @return 未上报到云端的历史数据
     */
    public List<HealthDayInfo> queryNoMergeForCloud() {
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // Scoped to the current user, like queryNoMerge.
            dbHealthDayInfoList = dao.getUnmergedForCloud(DaoManager.getUserInfoDao().getCurrentUserId());
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryNoMergeForCloud Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 查找未按月合并的历史数据，准备写入本月
     *
     * @return 未合并的数据List
     */
    public List<HealthDayInfo> queryOldNoMergeForMonth() {
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // The returned records are the input that mergeToMonth later flags.
            dbHealthDayInfoList = dao.getUnmergedForMonth(DaoManager.getUserInfoDao().getCurrentUserId());
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryOldNoMergeForMonth Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 查找未按周合并的历史数据，准备写入本周
     *
     * @return 未合并的数据List
     */
    public List<HealthDayInfo> queryOldNoMergeForWeek() {
        List<HealthDayInfo> dbHealthDayInfoList = new ArrayList<>();
        try {
            // The returned records are the input that mergeToWeek later flags.
            dbHealthDayInfoList = dao.getUnmergedForWeek(DaoManager.getUserInfoDao().getCurrentUserId());
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "queryOldNoMergeForWeek Failed");
        }
        return dbHealthDayInfoList;
    }

    /**
     * 更新月合并数据
     *
     * @param dbHealthDayInfoList 待更新列表
     * @param mergeType           月合并标记
     */
    public void mergeToMonth(ArrayList<HealthDayInfo> dbHealthDayInfoList, int mergeType) {
        try {
            if (dbHealthDayInfoList == null || dbHealthDayInfoList.isEmpty()) {
                return;
            }
            // The new list holds the same objects as the input. Setting the flag mutates the
            // caller's records, so the caller's list also carries the new month flag after this
            // returns.
            List<HealthDayInfo> newList = new ArrayList<>();
            for (int i = 0; i < dbHealthDayInfoList.size(); i++) {
                HealthDayInfo info = dbHealthDayInfoList.get(i);
                // mergeType is written as given, with no range check, so the caller decides which
                // flag value marks a record as merged.
                info.setIsMergedForMonth(mergeType);
                newList.add(info);
            }
            // The flagged records are written back in a single insertAll call. If it throws, the
            // in-memory flags stay changed even though nothing was stored.
            dao.insertAll(newList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "mergeToMonth updateHealthMergeMonthInfo Failed");
        }
    }

    /**
     * 更新周合并数据
     *
     * @param dbHealthDayInfoList 待更新列表
     * @param dateType            周合并标记
     */
    public void mergeToWeek(ArrayList<HealthDayInfo> dbHealthDayInfoList, int dateType) {
        try {
            if (dbHealthDayInfoList == null || dbHealthDayInfoList.isEmpty()) {
                return;
            }
            // The same in-place flagging as mergeToMonth, applied to the week flag.
            List<HealthDayInfo> newList = new ArrayList<>();
            for (int i = 0; i < dbHealthDayInfoList.size(); i++) {
                HealthDayInfo info = dbHealthDayInfoList.get(i);
                // The parameter named dateType is stored as the week merge flag.
                info.setIsMergedForWeek(dateType);
                newList.add(info);
            }
            dao.insertAll(newList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "mergeToWeek updateHealthMergeWeekInfo Failed");
        }
    }

    /**
     * 更新合并逐小时上报上传云服务的数据
     *
     * @param dbHealthDayInfoList 待更新列表
     */
    public void mergeDayHourToCloud(List<HealthDayInfo> dbHealthDayInfoList) {
        try {
            // size() == 0 is equivalent to isEmpty(); either way, nothing is written for an empty
            // list.
            if (dbHealthDayInfoList == null || dbHealthDayInfoList.size() == 0) {
                return;
            }
            List<HealthDayInfo> newList = new ArrayList<>();
            for (int i = 0; i < dbHealthDayInfoList.size(); i++) {
                HealthDayInfo info = dbHealthDayInfoList.get(i);
                // Unlike the week and month merges, the hourly cloud flag is always set to the
                // fixed value 1 instead of a caller-supplied value.
                info.setIsMergeHourForCloud(1);
                newList.add(info);
            }
            dao.insertAll(newList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "Day hour data mergeToCloud Failed");
        }
    }

    /**
     * 更新合并上传数据到云服务的数据
     *
     * @param dbHealthDayInfoList 待更新列表
     */
    public void mergeDayToCloud(List<HealthDayInfo> dbHealthDayInfoList) {
        try {
            if (dbHealthDayInfoList == null || dbHealthDayInfoList.size() == 0) {
                return;
            }
            List<HealthDayInfo> newList = new ArrayList<>();
            for (int i = 0; i < dbHealthDayInfoList.size(); i++) {
                HealthDayInfo info = dbHealthDayInfoList.get(i);
                // As with the hourly variant, the daily cloud flag is fixed at 1 for every record
                // in the list.
                info.setIsMergeForCloud(1);
                newList.add(info);
            }
            dao.insertAll(newList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbHealthDayInfoDaoManager", "Day data mergeToCloud Failed");
        }
    }

}
