/*
 * Keeps a table holding a single day's training entries. Each non-empty insert first clears the
 * table, so the table only ever holds the most recent list. Rows are read back by a date string,
 * and all SQLite failures are logged at debug level.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.DayTrainingDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CurrentDayTrainingDaoManager extends BaseRepository<CurrentDayTrainingInfo> {
    private DayTrainingDao dao;

    public CurrentDayTrainingDaoManager(Context context) {
        super(context);
        dao = DaoFactory.getDayTrainingDao();
    }

    /**
     * 清空当日的数据表
     */
    public void deleteAll() {
        try {
            dao.deleteAll();
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbCurrentDayTrainingInfoDaoManager", "delete day All Failed");
        }
    }

    /**
     * 数据库中插入当日训练数据
     *
     * @param currentDayTrainingInfoList currentDayTrainingInfoList
     */
    public void insertTrainingList(List<CurrentDayTrainingInfo> currentDayTrainingInfoList) {
        try {
            // An empty or null list returns before deleteAll, so the existing rows stay in place
            // and the table is not emptied.
            if (null == currentDayTrainingInfoList || currentDayTrainingInfoList.isEmpty()) {
                return;
            }
            // Clearing first replaces the previous day's rows instead of adding to them. deleteAll
            // catches its own SQLiteException, so if the delete fails the new rows are still
            // inserted next to the old ones.
            deleteAll();
            dao.insertAll(currentDayTrainingInfoList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbCurrentDayTrainingInfoDaoManager", "insertTrainingList Failed");
        }
    }

    /**
     * 数据库查询当日训练List的数据
     *
     * @param date 日期
     * @return 当日训练List信息
     */
    public List<CurrentDayTrainingInfo> queryTrainingList(String date) {
        // If findByDate throws, this empty list is returned, so callers never receive null from a
        // failed query.
        List<CurrentDayTrainingInfo> trainingInfoList = new ArrayList<>();
        try {
            trainingInfoList = dao.findByDate(date);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbCurrentDayTrainingInfoDaoManager", "queryCurrentDayTrainingList data Failed");
        }
        return trainingInfoList;
    }
}
