/*
 * Implements the user login data access object over a Room database, storing each DataUserLogin as
 * one row. The user object is not stored directly: it passes through the Converters instance as a
 * string when written and is rebuilt from that string when read, while the login flag is kept as 1
 * or 0. Writes and the delete-all run in transactions; reads close their cursor, and the fixed
 * select also releases its pooled query, in finally blocks.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.generated;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.datarouter.base.manager.database.Converters;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * This file is auto generated, please don't change it.
 *
 * DataUserLogin data access object.
 */
public final class DataUserLoginDao_Impl extends DataUserLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataUserLogin> __insertionAdapterOfDataUserLogin;

  /**
   * One converter per instance, used by the insert binding and by every read path.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DataUserLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataUserLogin = new EntityInsertionAdapter<DataUserLogin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a primary or unique key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `t_user_login` (`user`,`isLogin`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUserLogin value) {
        final String _tmp;
        // The user is first turned into a string; when the converter gives null, column 1 is bound
        // as SQL NULL.
        _tmp = __converters.userInfoToDB(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The flag is stored as an integer: true binds 1 and false binds 0.
        stmt.bindLong(2, value.isLogin() ? 1L : 0L);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_user_login";
        return _query;
      }
    };
  }

  /**
   * Builds an entity from the current row for raw queries. A column absent from the result has
   * index -1, and that field keeps the value a new DataUserLogin starts with.
   */
  private DataUserLogin __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserLogin(
      Cursor cursor) {
    final int _cursorIndexOfUser = cursor.getColumnIndex("user");
    final int _cursorIndexOfIsLogin = cursor.getColumnIndex("isLogin");
    final DataUserLogin _entity = new DataUserLogin();
    if (_cursorIndexOfUser != -1) {
      final String _tmpUser;
      _tmpUser = cursor.getString(_cursorIndexOfUser);
      _entity.setUser(__converters.userInfoFromDB(_tmpUser) );
    }
    if (_cursorIndexOfIsLogin != -1) {
      final boolean _tmpIsLogin;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsLogin);
      // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
      _tmpIsLogin = _tmp != 0;
      _entity.setLogin(_tmpIsLogin);
    }
    return _entity;
  }

  @Override
  public void insert(DataUserLogin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, the transaction is never marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfDataUserLogin.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(List<DataUserLogin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row undoes the batch.
      __insertionAdapterOfDataUserLogin.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends in the finally block, so the
    // shared statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DataUserLogin> queries() {
    final String _sql = "SELECT * FROM t_user_login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      // These lookups throw if the column is absent, unlike the raw-query converter.
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final List<DataUserLogin> _result = new ArrayList<DataUserLogin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataUserLogin _item;
        _item = new DataUserLogin();
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        // The string read from the column is handed to the converter to rebuild the user object;
        // what a NULL column becomes is up to the converter.
        _item.setUser(__converters.userInfoFromDB(_tmpUser) );
        final boolean _tmpIsLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        _tmpIsLogin = _tmp != 0;
        _item.setLogin(_tmpIsLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long _count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final long _result;
      // First column of the first row; no rows or a NULL value gives 0.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp == null ? 0L : _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int _delete(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the int in the first column of the first row, or 0 when the caller's query
      // produces no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DataUserLogin> _queries(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DataUserLogin> _result = new ArrayList<DataUserLogin>(_cursor.getCount());
      // Each row goes through the tolerant converter; an empty result yields an empty list.
      while(_cursor.moveToNext()) {
        final DataUserLogin _item;
        _item = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserLogin(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataUserLogin _query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final DataUserLogin _result;
      // Only the first row is used; no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserLogin(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int _update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same as _delete: first column of the first row, or 0 when there are no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
