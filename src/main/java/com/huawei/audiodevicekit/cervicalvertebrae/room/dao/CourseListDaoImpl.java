/*
 * Implements the course list DAO by storing one DbCoursesListInfo row in DB_COURSES_LIST_INFO. The
 * constructor sets up an insertion adapter with the INSERT OR REPLACE statement and its binding,
 * and insert runs that adapter inside a transaction.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;

import java.util.Collections;
import java.util.List;

/**
 * The type Course list dao.
 */
public final class CourseListDaoImpl extends CourseListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbCoursesListInfo> __insertionAdapterOfDbCoursesListInfo;

  /**
   * Instantiates a new Course list dao.
   *
   * @param __db the db
   */
  public CourseListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbCoursesListInfo = new EntityInsertionAdapter<DbCoursesListInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DB_COURSES_LIST_INFO` (`_id`,`NAME`,`VERSION`,`STATUS`,`TYPE`,`DESCRIPTION`,`EXPIRATION_TIME`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCoursesListInfo value) {
        // Parameters follow the column list: _id, NAME, VERSION, STATUS, TYPE, DESCRIPTION,
        // EXPIRATION_TIME. The object-typed fields pass through a null check and become NULL when
        // absent.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Version, status and expiration time are bound directly, with no null branch. This
        // matches the int and long values that CourseWithFilesDaoImpl reads back for these
        // columns.
        stmt.bindLong(3, value.getVersion());
        stmt.bindLong(4, value.getStatus());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getExpirationTime());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DB_COURSES_LIST_INFO";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DB_COURSES_LIST_INFO WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbCoursesListInfo rowsInfo) {
    // One transaction wraps the single insert. If the insert throws, endTransaction runs without
    // the success mark and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbCoursesListInfo.insert(rowsInfo);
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
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
