package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo;

import java.util.List;

/**
 * The type Day training dao.
 */
@Dao
public abstract class DayTrainingDao {
    /**
     * Find by date list.
     *
     * @param date the date
     * @return the list
     */
    @Query("SELECT * FROM DB_CURRENT_DAY_TRAINING_INFO WHERE DATE = :date")
    public abstract List<CurrentDayTrainingInfo> findByDate(String date);

    /**
     * Insert.
     *
     * @param infoList the info list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CurrentDayTrainingInfo> infoList);

    /**
     * Delete all.
     */
    @Query("DELETE FROM DB_CURRENT_DAY_TRAINING_INFO")
    public abstract void deleteAll();
}
