/*
 * Implements the user info data access object over a Room database. The constructor builds an
 * insert-or-replace adapter and a reusable delete-all statement; inserts and clear run inside a
 * transaction, while reads turn each cursor row into a DataUserInfo. Fixed-SQL reads resolve every
 * column strictly, but raw-query reads go through a tolerant converter that skips columns the
 * query did not return. Every path first runs Room's check against use inside a suspending
 * transaction, and closes its cursor or releases its statement in a finally block.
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

import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This file is auto generated, please don't change it.
 *
 * DataUserInfo data access object.
 */
public final class DataUserInfoDao_Impl extends DataUserInfoDao {
  private final RoomDatabase __db;

  /**
   * Compiled once per instance; binds one DataUserInfo per row in the column order of its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<DataUserInfo> __insertionAdapterOfDataUserInfo;

  /**
   * Shared delete-all statement; it must be acquired before use and released afterwards so the
   * same instance can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DataUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataUserInfo = new EntityInsertionAdapter<DataUserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a primary or unique key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `t_user_info` (`uid`,`openId`,`unionId`,`displayName`,`photoUriString`,`countryCode`,`accessToken`,`refreshToken`,`expirationTimeSecs`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUserInfo value) {
        // Positions are 1-based and follow the column list in the query: uid is 1,
        // expirationTimeSecs is 9; each null string is bound as SQL NULL.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenId());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnionId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getPhotoUriString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoUriString());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefreshToken());
        }
        // Bound unconditionally with bindLong, with no null branch.
        stmt.bindLong(9, value.getExpirationTimeSecs());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_user_info";
        return _query;
      }
    };
  }

  /**
   * Builds an entity from the cursor's current row for raw queries, whose result may hold any
   * subset of columns. getColumnIndex returns -1 for an absent column, and that field keeps the
   * value a new DataUserInfo starts with; for example, a raw query selecting only uid and
   * displayName yields an entity with just those two set.
   */
  private DataUserInfo __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserInfo(
      Cursor cursor) {
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfOpenId = cursor.getColumnIndex("openId");
    final int _cursorIndexOfUnionId = cursor.getColumnIndex("unionId");
    final int _cursorIndexOfDisplayName = cursor.getColumnIndex("displayName");
    final int _cursorIndexOfPhotoUriString = cursor.getColumnIndex("photoUriString");
    final int _cursorIndexOfCountryCode = cursor.getColumnIndex("countryCode");
    final int _cursorIndexOfAccessToken = cursor.getColumnIndex("accessToken");
    final int _cursorIndexOfRefreshToken = cursor.getColumnIndex("refreshToken");
    final int _cursorIndexOfExpirationTimeSecs = cursor.getColumnIndex("expirationTimeSecs");
    final DataUserInfo _entity = new DataUserInfo();
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.getString(_cursorIndexOfUid));
    }
    if (_cursorIndexOfOpenId != -1) {
      _entity.setOpenId(cursor.getString(_cursorIndexOfOpenId));
    }
    if (_cursorIndexOfUnionId != -1) {
      _entity.setUnionId(cursor.getString(_cursorIndexOfUnionId));
    }
    if (_cursorIndexOfDisplayName != -1) {
      _entity.setDisplayName(cursor.getString(_cursorIndexOfDisplayName));
    }
    if (_cursorIndexOfPhotoUriString != -1) {
      _entity.setPhotoUriString(cursor.getString(_cursorIndexOfPhotoUriString));
    }
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.getString(_cursorIndexOfCountryCode));
    }
    if (_cursorIndexOfAccessToken != -1) {
      _entity.setAccessToken(cursor.getString(_cursorIndexOfAccessToken));
    }
    if (_cursorIndexOfRefreshToken != -1) {
      _entity.setRefreshToken(cursor.getString(_cursorIndexOfRefreshToken));
    }
    if (_cursorIndexOfExpirationTimeSecs != -1) {
      _entity.setExpirationTimeSecs(cursor.getLong(_cursorIndexOfExpirationTimeSecs));
    }
    return _entity;
  }

  @Override
  public void insert(DataUserInfo entity) {
    // Throws if called from within a suspending (coroutine) transaction, where these blocking
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfDataUserInfo.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction, so a failure on any row rolls back the whole batch rather
   * than leaving some rows written.
   */
  @Override
  public void inserts(List<DataUserInfo> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataUserInfo.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so the shared instance is returned even when the delete throws.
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
  public List<DataUserInfo> queries() {
    final String _sql = "SELECT * FROM t_user_info";
    // Pooled query with zero bind arguments; it is released after the cursor closes in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the raw-query converter, these lookups throw if a column is missing; SELECT * on
      // this table returns all nine.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfExpirationTimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTimeSecs");
      // Sized from the cursor's row count; an empty table gives an empty list, never null.
      final List<DataUserInfo> _result = new ArrayList<DataUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataUserInfo _item;
        _item = new DataUserInfo();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpOpenId;
        _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        _item.setOpenId(_tmpOpenId);
        final String _tmpUnionId;
        _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        _item.setUnionId(_tmpUnionId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpPhotoUriString;
        _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        _item.setPhotoUriString(_tmpPhotoUriString);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _item.setAccessToken(_tmpAccessToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.setRefreshToken(_tmpRefreshToken);
        final long _tmpExpirationTimeSecs;
        _tmpExpirationTimeSecs = _cursor.getLong(_cursorIndexOfExpirationTimeSecs);
        _item.setExpirationTimeSecs(_tmpExpirationTimeSecs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the first column of the first row as the count. No rows, or a NULL there, gives 0; for
   * example, SELECT MAX(expirationTimeSecs) on an empty table yields NULL, which comes back as 0.
   */
  @Override
  public long _count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final long _result;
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

  /**
   * Runs the caller's SQL through a read cursor and returns the integer in the first column of its
   * first row, or 0 when the result has no rows; the caller's query decides what that number is.
   */
  @Override
  public int _delete(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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

  /**
   * Each row goes through the tolerant converter, so the query may select only some columns; an
   * empty result gives an empty list.
   */
  @Override
  public List<DataUserInfo> _queries(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DataUserInfo> _result = new ArrayList<DataUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataUserInfo _item;
        _item = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds the entity from the first row only, ignoring any further rows, or returns null when the
   * query yields none.
   */
  @Override
  public DataUserInfo _query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final DataUserInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionUserDataUserInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same reading rule as _delete: the first column of the first row as an int, or 0 when there are
   * no rows.
   */
  @Override
  public int _update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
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
