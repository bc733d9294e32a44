/*
 * Reads and writes theme records in the DB_THEME_INFO table through the RoomDatabase passed to the
 * constructor. The constructor builds two reusable statement adapters that bind every ThemeInfo
 * field to a fixed parameter position: one adapter inserts or replaces, the other updates the row
 * whose MAC matches. Each read acquires a pooled query, runs it through DBUtil and looks up the
 * column indexes by name. It then rebuilds ThemeInfo objects with the four-string constructor plus
 * setters, and it releases the cursor and the query in finally. Each write runs inside a
 * transaction that is marked successful only after the adapter call returns, so an exception rolls
 * back everything in that call.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThemeInfoDaoImpl extends ThemeInfoDao {
    /**
     * Database shared by every query and transaction; each method checks it is not inside a
     * suspending transaction before using it.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by insert; binds eight parameters in the column order of its INSERT
     * statement.
     */
    private final EntityInsertionAdapter<ThemeInfo> __insertionAdapterOfThemeInfo;

    /**
     * Built once and shared by update and updateAll; binds nine parameters, the ninth being MAC
     * again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ThemeInfo> __updateAdapterOfThemeInfo;

    public ThemeInfoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
        // primary key and then inserts the new one, so inserting a duplicate overwrites rather
        // than fails.
        this.__insertionAdapterOfThemeInfo = new EntityInsertionAdapter<ThemeInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_THEME_INFO` (`MAC`,`MODEL_ID`,`SUB_MODEL_ID`,`THEME_ID`,`THEME_VERSION`,`IN_USE`,`CREATE_TIME`,`UPDATE_TIME`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeInfo value) {
                // Each nullable text field is bound as SQL NULL when absent, so every parameter
                // position from 1 to 4 is always filled.
                if (value.getMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMac());
                }
                if (value.getModelId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getModelId());
                }
                if (value.getSubModelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubModelId());
                }
                if (value.getThemeId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThemeId());
                }
                // Version and both timestamps are primitives, so they need no null check and are
                // bound as integers.
                stmt.bindLong(5, value.getThemeVersion());
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0; getAll and the find
                // methods read them back with the same convention.
                _tmp = value.isInUse() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getCreateTime());
                stmt.bindLong(8, value.getUpdateTime());
            }
        };
        // UPDATE OR ABORT stops the statement on a constraint violation and throws. Inside the
        // callers' transactions, that exception reaches endTransaction without the success flag,
        // so the update rolls back.
        this.__updateAdapterOfThemeInfo = new EntityDeletionOrUpdateAdapter<ThemeInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DB_THEME_INFO` SET `MAC` = ?,`MODEL_ID` = ?,`SUB_MODEL_ID` = ?,`THEME_ID` = ?,`THEME_VERSION` = ?,`IN_USE` = ?,`CREATE_TIME` = ?,`UPDATE_TIME` = ? WHERE `MAC` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeInfo value) {
                if (value.getMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMac());
                }
                if (value.getModelId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getModelId());
                }
                if (value.getSubModelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubModelId());
                }
                if (value.getThemeId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThemeId());
                }
                stmt.bindLong(5, value.getThemeVersion());
                final int _tmp;
                _tmp = value.isInUse() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getCreateTime());
                stmt.bindLong(8, value.getUpdateTime());
                // The ninth parameter repeats MAC for the WHERE clause. A null MAC binds NULL, and
                // since MAC = NULL is never true in SQL, such an update changes no row.
                if (value.getMac() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMac());
                }
            }
        };
    }

    /**
     * Returns the shared immutable empty list on every call; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public List<ThemeInfo> getAll() {
        // Returns every stored theme in whatever order SQLite yields, with no ORDER BY.
        final String _sql = "SELECT * FROM DB_THEME_INFO";
        // The query takes zero arguments; the acquired statement comes from a pool and must be
        // released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard that this blocking query is not issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is used directly, without copying, and the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once, before any row is read. If a named column is absent,
            // getColumnIndexOrThrow throws, so a schema mismatch fails immediately instead of
            // yielding wrong values.
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            final int _cursorIndexOfSubModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_MODEL_ID");
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_ID");
            final int _cursorIndexOfThemeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_VERSION");
            final int _cursorIndexOfIsInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "IN_USE");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<ThemeInfo> _result = new ArrayList<ThemeInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ThemeInfo _item;
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpSubModelId;
                if (_cursor.isNull(_cursorIndexOfSubModelId)) {
                    _tmpSubModelId = null;
                } else {
                    _tmpSubModelId = _cursor.getString(_cursorIndexOfSubModelId);
                }
                final String _tmpThemeId;
                if (_cursor.isNull(_cursorIndexOfThemeId)) {
                    _tmpThemeId = null;
                } else {
                    _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                }
                // The constructor takes only the four string columns; the numeric and boolean
                // columns are applied afterwards through setters.
                _item = new ThemeInfo(_tmpMac,_tmpModelId,_tmpSubModelId,_tmpThemeId);
                final int _tmpThemeVersion;
                _tmpThemeVersion = _cursor.getInt(_cursorIndexOfThemeVersion);
                _item.setThemeVersion(_tmpThemeVersion);
                final boolean _tmpIsInUse;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInUse);
                // Any nonzero value reads as true, so a stored 2 maps to true, the same as 1.
                _tmpIsInUse = _tmp != 0;
                _item.setInUse(_tmpIsInUse);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled statement
            // returned on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final ThemeInfo theme) {
        // Same guard as in the reads: the transaction below must not start inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemeInfo.insert(theme);
            // Reached only if the insert did not throw; endTransaction then commits, and otherwise
            // it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ThemeInfo findByMac(final String mac) {
        // Looks up a single theme by its MAC value.
        final String _sql = "SELECT * FROM DB_THEME_INFO WHERE MAC = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null mac binds NULL, and since MAC = NULL never matches, a null argument always
        // returns null.
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            final int _cursorIndexOfSubModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_MODEL_ID");
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_ID");
            final int _cursorIndexOfThemeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_VERSION");
            final int _cursorIndexOfIsInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "IN_USE");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final ThemeInfo _result;
            // Only the first row is read. If several rows share a MAC, the first one SQLite
            // returns wins; if there are none, the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpSubModelId;
                if (_cursor.isNull(_cursorIndexOfSubModelId)) {
                    _tmpSubModelId = null;
                } else {
                    _tmpSubModelId = _cursor.getString(_cursorIndexOfSubModelId);
                }
                final String _tmpThemeId;
                if (_cursor.isNull(_cursorIndexOfThemeId)) {
                    _tmpThemeId = null;
                } else {
                    _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                }
                _result = new ThemeInfo(_tmpMac,_tmpModelId,_tmpSubModelId,_tmpThemeId);
                final int _tmpThemeVersion;
                _tmpThemeVersion = _cursor.getInt(_cursorIndexOfThemeVersion);
                _result.setThemeVersion(_tmpThemeVersion);
                final boolean _tmpIsInUse;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInUse);
                _tmpIsInUse = _tmp != 0;
                _result.setInUse(_tmpIsInUse);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ThemeInfo findInUse(final boolean inUse) {
        // Picks the most recently updated row with the given flag. For example, if two rows have
        // IN_USE = 1 with UPDATE_TIME 100 and 200, findInUse(true) returns the 200 row. It returns
        // null when no row matches.
        final String _sql = "SELECT * FROM DB_THEME_INFO WHERE IN_USE = ? ORDER BY UPDATE_TIME DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is converted to the same 1/0 form that the insert and update adapters write, so
        // true matches rows stored as 1.
        final int _tmp = inUse ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            final int _cursorIndexOfSubModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_MODEL_ID");
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_ID");
            final int _cursorIndexOfThemeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "THEME_VERSION");
            final int _cursorIndexOfIsInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "IN_USE");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final ThemeInfo _result;
            if (_cursor.moveToFirst()) {
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpSubModelId;
                if (_cursor.isNull(_cursorIndexOfSubModelId)) {
                    _tmpSubModelId = null;
                } else {
                    _tmpSubModelId = _cursor.getString(_cursorIndexOfSubModelId);
                }
                final String _tmpThemeId;
                if (_cursor.isNull(_cursorIndexOfThemeId)) {
                    _tmpThemeId = null;
                } else {
                    _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                }
                _result = new ThemeInfo(_tmpMac,_tmpModelId,_tmpSubModelId,_tmpThemeId);
                final int _tmpThemeVersion;
                _tmpThemeVersion = _cursor.getInt(_cursorIndexOfThemeVersion);
                _result.setThemeVersion(_tmpThemeVersion);
                final boolean _tmpIsInUse;
                // A second temporary name is used because _tmp already holds the bound query
                // argument in this method.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInUse);
                _tmpIsInUse = _tmp_1 != 0;
                _result.setInUse(_tmpIsInUse);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateAll(final List<ThemeInfo> themeList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates every theme in the list within one transaction, so if one update throws, the
            // whole list rolls back. An entry whose MAC matches no row changes nothing and raises
            // no error, and an empty list commits without changes.
            __updateAdapterOfThemeInfo.handleMultiple(themeList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ThemeInfo theme) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates the single row whose MAC equals theme's MAC; if no row has that MAC, nothing
            // changes and the transaction still commits.
            __updateAdapterOfThemeInfo.handle(theme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
