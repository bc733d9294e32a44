/*
 * Declares the Room access contract for training records: an upserting insert, a lookup by course
 * id and a delete by row id, all implemented by TrainingRecordDaoImpl.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.TrainingRecordInfo;

import java.util.List;

@Dao
public abstract class TrainingRecordDao {
    /**
     * 1 selects the replace strategy, matching the INSERT OR REPLACE in TrainingRecordDaoImpl.
     */
    @Insert(onConflict = 1)
    public abstract void insert(TrainingRecordInfo recordInfo);

    @Query("SELECT * FROM DB_TRAINING_RECORD_INFO WHERE COURSE_ID = :courseId")
    public abstract List<TrainingRecordInfo> getByCourseId(int courseId);

    @Query("DELETE FROM DB_TRAINING_RECORD_INFO WHERE _id = :id")
    public abstract void deleteById(Long id);
}
