package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.TrainingRecordDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.TrainingRecordInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * Only getRecordInfos catches SQLiteException. Deletes and inserts pass database errors straight
 * to the caller.
 */
public class TrainingRecordDaoManager extends BaseRepository<TrainingRecordInfo> {
    /*
     * Dao of training record info data
     */
    private TrainingRecordDao trainingRecordDao;

    public TrainingRecordDaoManager(Context context) {
        super(context);
        trainingRecordDao = DaoFactory.getTrainingRecordDao();
    }

    /**
     * delete the given records by their row ids
     *
     * @param list record info list
     */
    public void deleteRecords(List<TrainingRecordInfo> list) {
        // A null list throws. Each row is deleted in its own call, so a failure part way leaves
        // the earlier rows already deleted.
        for (TrainingRecordInfo info : list) {
            trainingRecordDao.deleteById(info.getRowId());
        }
    }

    /**
     * get  record info data from db by courseId
     *
     * @param courseId course's id
     * @return record info List
     */
    public List<TrainingRecordInfo> getRecordInfos(int courseId) {
        // Stays null if the query throws, so callers must handle null as well as an empty list.
        List<TrainingRecordInfo> entityList = null;
        try {
            entityList = trainingRecordDao.getByCourseId(courseId);
        } catch (SQLiteException ex) {
            LogUtils.logDebug("DbTrainingRecordDaoManager", "getRecordInfos from database Failed");
        }
        return entityList;
    }

    /**
     * insert the record to db
     *
     * @param record training record
     */
    public void insertRecord(TrainingRecordInfo record) {
        trainingRecordDao.insert(record);
    }
}
