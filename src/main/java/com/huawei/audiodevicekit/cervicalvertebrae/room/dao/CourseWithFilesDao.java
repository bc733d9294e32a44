package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;

import java.util.List;

/**
 * The type Course with files dao.
 */
@Dao
public abstract class CourseWithFilesDao {
  /**
   * Find by type list.
   *
   * @param type the type
   * @return the list
   */
  @Transaction
  @Query("SELECT * FROM DB_COURSES_LIST_INFO WHERE TYPE = :type")
  public abstract List<CoursesWithFiles> findByType(String type);
}
