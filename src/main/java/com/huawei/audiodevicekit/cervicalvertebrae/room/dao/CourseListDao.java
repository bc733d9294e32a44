package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;

/**
 * The type Course list dao.
 */
@Dao
public abstract class CourseListDao {
    /**
     * Insert.
     *
     * @param rowsInfo the rows info
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(DbCoursesListInfo rowsInfo);
}
