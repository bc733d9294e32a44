/*
 * Writes, deletes and reads HealthMonthWearIndexInfo rows through one RoomDatabase handle that
 * every method shares. Each delete acquires a reusable prepared statement, binds the account and
 * time arguments, and runs it inside its own transaction. The insert goes through an insertion
 * adapter in the same kind of transaction. Both reads bind their arguments to a pooled query, walk
 * the cursor, and copy each row column by column into a new entity. No method depends on another
 * having run first.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthWearIndexInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WearIndexInfoDao over the DB_HEALTH_MONTH_WEAR_INDEX_INFO table. Every query except deleteAll
 * is limited to one ACCOUNT_ID, and _id is compared against the time arguments as the time key.
 */
public final class HealthWeekDaoImpl extends WearIndexInfoDao {
  /**
   * Database handle shared by every statement and query below; each write opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into an INSERT OR REPLACE, so inserting a row whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<HealthMonthWearIndexInfo> __insertionAdapterOfHealthMonthWearIndexInfo;

  /**
   * Statement wrappers hold one compiled statement each. Every call must pair acquire with
   * release, or later calls will not get the shared instance back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountAndTime;

  public HealthWeekDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthMonthWearIndexInfo = new EntityInsertionAdapter<HealthMonthWearIndexInfo>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list in order, so bind index 1 is ID, 5 is _id
        // and 7 is ACCOUNT_ID. Reordering the columns means renumbering every bind below.
        return "INSERT OR REPLACE INTO `DB_HEALTH_MONTH_WEAR_INDEX_INFO` (`ID`,`DATA_TYPE`,`DEVICE_TYPE`,`TOTAL_HEALTH_INFO`,`_id`,`SUB_HEALTH_INFO`,`ACCOUNT_ID`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HealthMonthWearIndexInfo entity) {
        // ID, TOTAL_HEALTH_INFO, SUB_HEALTH_INFO and ACCOUNT_ID are nullable objects, so a null is
        // bound as SQL NULL rather than unboxed, which would throw.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRecordId());
        }
        // DATA_TYPE, DEVICE_TYPE and _id come from primitive getters, so they are always bound as
        // numbers and never as NULL.
        statement.bindLong(2, entity.getDataType());
        statement.bindLong(3, entity.getDeviceType());
        if (entity.getTotalHealthInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTotalHealthInfo());
        }
        statement.bindLong(5, entity.getRowId());
        if (entity.getSubHealthInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubHealthInfo());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAccountId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears the rows of every account, unlike all the other
        // statements here.
        final String _query = "delete from DB_HEALTH_MONTH_WEAR_INDEX_INFO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive: with currentTime 500, rows with _id 500 are removed as well
        // as older ones, but only for the given account.
        final String _query = "delete from DB_HEALTH_MONTH_WEAR_INDEX_INFO  WHERE ACCOUNT_ID = ? AND _id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccountAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row whose _id equals the time exactly, for that account; if nothing
        // matches, nothing changes.
        final String _query = "delete FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? AND _id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty list is returned.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room throws here if the call happens inside a suspending transaction context, which blocking
    // DAO calls must not use.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOlderThan(long accountId, int currentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public void deleteByAccountAndTime(long accountId, long currentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountAndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAccountAndTime.release(_stmt);
    }
  }

  @Override
  public void insert(HealthMonthWearIndexInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so the write is either stored in full or rolled back when it
      // throws.
      __insertionAdapterOfHealthMonthWearIndexInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HealthMonthWearIndexInfo> getInRange(long accountId, long startTime, long endTime) {
    final String _sql = "SELECT * FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? AND _id >= ? AND _id <= ?";
    // Takes a pooled query object sized for three arguments; it must be given back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, and null gives no cancellation signal, so the
    // query cannot be cancelled from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
      final int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
      // Pre-sizing with getCount avoids regrowing the list as rows are added.
      final List<HealthMonthWearIndexInfo> _result = new ArrayList<HealthMonthWearIndexInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HealthMonthWearIndexInfo _item;
        _item = new HealthMonthWearIndexInfo();
        final Long _tmpRecordId;
        // Nullable columns are checked with isNull first, because getLong and getString would give
        // 0 or a value instead of the null the entity expects.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpTotalHealthInfo;
        if (_cursor.isNull(_cursorIndexOfTotalHealthInfo)) {
          _tmpTotalHealthInfo = null;
        } else {
          _tmpTotalHealthInfo = _cursor.getString(_cursorIndexOfTotalHealthInfo);
        }
        _item.setTotalHealthInfo(_tmpTotalHealthInfo);
        final int _tmpRowId;
        // _id is read with getInt into rowId, whereas the insert binds it with bindLong.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpSubHealthInfo;
        if (_cursor.isNull(_cursorIndexOfSubHealthInfo)) {
          _tmpSubHealthInfo = null;
        } else {
          _tmpSubHealthInfo = _cursor.getString(_cursorIndexOfSubHealthInfo);
        }
        _item.setSubHealthInfo(_tmpSubHealthInfo);
        final Long _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HealthMonthWearIndexInfo> getAllByAccountDesc(long accountId) {
    // Sorting by _id descending puts the largest time key first, so index 0 holds the newest row
    // for the account.
    final String _sql = "SELECT * FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? order by _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
      final int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
      // The mapping matches getInRange column for column; a change to the entity's columns must be
      // made in both methods.
      final List<HealthMonthWearIndexInfo> _result = new ArrayList<HealthMonthWearIndexInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HealthMonthWearIndexInfo _item;
        _item = new HealthMonthWearIndexInfo();
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpTotalHealthInfo;
        if (_cursor.isNull(_cursorIndexOfTotalHealthInfo)) {
          _tmpTotalHealthInfo = null;
        } else {
          _tmpTotalHealthInfo = _cursor.getString(_cursorIndexOfTotalHealthInfo);
        }
        _item.setTotalHealthInfo(_tmpTotalHealthInfo);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpSubHealthInfo;
        if (_cursor.isNull(_cursorIndexOfSubHealthInfo)) {
          _tmpSubHealthInfo = null;
        } else {
          _tmpSubHealthInfo = _cursor.getString(_cursorIndexOfSubHealthInfo);
        }
        _item.setSubHealthInfo(_tmpSubHealthInfo);
        final Long _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in getInRange, cleanup runs on every exit path, and an account with no rows yields an
      // empty list.
      _cursor.close();
      _statement.release();
    }
  }
}
