package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;

import java.util.List;

/**
 * The type Course file dao.
 */
@Dao
public abstract class CourseFileDao {
    /**
     * Insert.
     *
     * @param fileInfoList the file info list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CoursesFileInfo> fileInfoList);
}
