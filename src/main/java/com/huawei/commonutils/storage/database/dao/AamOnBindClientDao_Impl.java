/*
 * Room's concrete data access object for aam_on_bind_client, a table of two string columns keyed
 * by action_name. Writes go through adapters and a shared delete statement that the constructor
 * builds once; these are reused, and each write begins a transaction on the given database. Reads
 * bind their arguments into a pooled query and map each cursor row to an AamOnBindClient through
 * its setters. They close the cursor and return the query to the pool in a finally block.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.commonutils.storage.database.table.AamOnBindClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AamOnBindClientDao_Impl extends AamOnBindClientDao {
  /**
   * The database on which every statement and transaction runs.
   */
  private final RoomDatabase __db;

  /**
   * Its INSERT OR REPLACE statement removes any row with the same action_name before inserting, so
   * insertClient overwrites an existing row instead of failing.
   */
  private final EntityInsertionAdapter<AamOnBindClient> __insertionAdapterOfAamOnBindClient;

  private final EntityDeletionOrUpdateAdapter<AamOnBindClient> __updateAdapterOfAamOnBindClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClient;

  public AamOnBindClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAamOnBindClient = new EntityInsertionAdapter<AamOnBindClient>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `aam_on_bind_client` (`action_name`,`package_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AamOnBindClient value) {
        // Null fields are bound as SQL NULL; a null action_name still cannot be stored, because
        // the column is declared not null.
        if (value.getOnBindAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnBindAction());
        }
        if (value.getOnBindPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOnBindPackageName());
        }
      }
    };
    // Binds action_name twice, once to SET and once to WHERE. An update therefore rewrites
    // package_name on the row with that key and never moves a row to a new key; when no row
    // matches, nothing changes.
    this.__updateAdapterOfAamOnBindClient = new EntityDeletionOrUpdateAdapter<AamOnBindClient>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `aam_on_bind_client` SET `action_name` = ?,`package_name` = ? WHERE `action_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AamOnBindClient value) {
        if (value.getOnBindAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnBindAction());
        }
        if (value.getOnBindPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOnBindPackageName());
        }
        if (value.getOnBindAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOnBindAction());
        }
      }
    };
    // The shared statement is acquired on each call and must be released afterwards so later calls
    // can reuse it.
    this.__preparedStmtOfDeleteClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aam_on_bind_client WHERE action_name = ?";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if insert returns, so an exception leaves the
   * transaction unmarked and endTransaction rolls it back.
   */
  @Override
  public void insertClient(AamOnBindClient onBindClient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAamOnBindClient.insert(onBindClient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateClient(AamOnBindClient onBindClient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAamOnBindClient.handle(onBindClient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClient(String onBindAction) {
    __db.assertNotSuspendingTransaction();
    // The key is bound before the transaction opens. With a null key, the WHERE clause compares to
    // NULL, which never matches, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClient.acquire();
    int _argIndex = 1;
    if (onBindAction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, onBindAction);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement goes back to the pool even when execution throws.
      __preparedStmtOfDeleteClient.release(_stmt);
    }
  }

  /**
   * Returns an empty list, not null, when the table has no rows.
   */
  @Override
  public List<AamOnBindClient> queryAllClients() {
    final String _sql = "SELECT * FROM aam_on_bind_client";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up the column positions by name once, before the loop; a missing column throws.
      final int _cursorIndexOfOnBindAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfOnBindPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      // The cursor's row count presizes the list.
      final List<AamOnBindClient> _result = new ArrayList<AamOnBindClient>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AamOnBindClient _item;
        _item = new AamOnBindClient();
        final String _tmpOnBindAction;
        if (_cursor.isNull(_cursorIndexOfOnBindAction)) {
          _tmpOnBindAction = null;
        } else {
          _tmpOnBindAction = _cursor.getString(_cursorIndexOfOnBindAction);
        }
        _item.setOnBindAction(_tmpOnBindAction);
        final String _tmpOnBindPackageName;
        if (_cursor.isNull(_cursorIndexOfOnBindPackageName)) {
          _tmpOnBindPackageName = null;
        } else {
          _tmpOnBindPackageName = _cursor.getString(_cursorIndexOfOnBindPackageName);
        }
        _item.setOnBindPackageName(_tmpOnBindPackageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row matches, and so also for a null key, because action_name = NULL is
   * never true. Since action_name is the primary key, at most one row is read.
   */
  @Override
  public AamOnBindClient queryClient(String onBindAction) {
    final String _sql = "SELECT * FROM aam_on_bind_client WHERE action_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (onBindAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, onBindAction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOnBindAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfOnBindPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final AamOnBindClient _result;
      if (_cursor.moveToFirst()) {
        _result = new AamOnBindClient();
        final String _tmpOnBindAction;
        if (_cursor.isNull(_cursorIndexOfOnBindAction)) {
          _tmpOnBindAction = null;
        } else {
          _tmpOnBindAction = _cursor.getString(_cursorIndexOfOnBindAction);
        }
        _result.setOnBindAction(_tmpOnBindAction);
        final String _tmpOnBindPackageName;
        if (_cursor.isNull(_cursorIndexOfOnBindPackageName)) {
          _tmpOnBindPackageName = null;
        } else {
          _tmpOnBindPackageName = _cursor.getString(_cursorIndexOfOnBindPackageName);
        }
        _result.setOnBindPackageName(_tmpOnBindPackageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because both columns map to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
