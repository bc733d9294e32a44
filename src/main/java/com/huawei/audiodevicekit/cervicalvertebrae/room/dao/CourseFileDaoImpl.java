/*
 * Implements the course file DAO by writing CoursesFileInfo rows into DB_COURSES_FILE_INFO. The
 * constructor prepares an insertion adapter whose SQL and column binding are reused for every row,
 * and insertAll drives that adapter inside one transaction.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;

import java.util.Collections;
import java.util.List;

/**
 * The type Course file dao.
 */
public final class CourseFileDaoImpl extends CourseFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoursesFileInfo> __insertionAdapterOfCoursesFileInfo;

  /**
   * Instantiates a new Course file dao.
   *
   * @param __db the db
   */
  public CourseFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 8 follow the column order in the INSERT text, so reordering one without the
    // other stores values in the wrong columns. INSERT OR REPLACE deletes any existing row that
    // clashes on a unique key before inserting the new one.
    this.__insertionAdapterOfCoursesFileInfo = new EntityInsertionAdapter<CoursesFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DB_COURSES_FILE_INFO` (`_id`,`TYPE`,`NAME`,`DOWNLOAD_URL`,`HASH`,`LABEL`,`VALUE`,`RESOURCE_ID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoursesFileInfo value) {
        // Each nullable field is bound as SQL NULL when it is absent. Unboxing a null Long, or
        // passing a null string to bindString, would throw instead.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadUrl());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getResourceId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DB_COURSES_FILE_INFO";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DB_COURSES_FILE_INFO WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CoursesFileInfo> fileInfoList) {
    // Refuses to run inside a suspending transaction, then wraps all rows in one transaction. If
    // any row fails, the transaction ends without the success mark and none of the list is stored.
    // An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoursesFileInfo.insert(fileInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Gets required converters.
   *
   * @return the required converters
   */
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every bound value is a string or a long.
    return Collections.emptyList();
  }
}
