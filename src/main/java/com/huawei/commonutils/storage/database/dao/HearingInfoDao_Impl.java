/*
 * Implements the hearing_info data access on top of Room. The constructor builds an insert
 * adapter, a delete adapter and one reusable UPDATE statement, all bound to the same RoomDatabase.
 * Each write runs its SQL inside a transaction on that database that is ended in a finally block,
 * so a thrown exception rolls the write back. Reads fill a pooled query, walk the resulting cursor
 * and copy every column into a new HearingCacheInfo. Rows are deleted by id but read and updated
 * by mac.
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

import com.huawei.commonutils.storage.database.table.HearingCacheInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HearingInfoDao_Impl extends HearingInfoDao {
    /**
     * Every adapter, statement and transaction in this class goes through this one database.
     */
    private final RoomDatabase db;

    private final EntityInsertionAdapter<HearingCacheInfo> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<HearingCacheInfo> deletionAdapter;

    /**
     * Compiled once and shared between calls: updateWdrc acquires it, binds fresh arguments, and
     * releases it in its finally block so later calls can reuse it.
     */
    private final SharedSQLiteStatement updateWdrcStatement;

    public HearingInfoDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<HearingCacheInfo>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into SQL NULL. For example, a new entity whose id
                // is still 0 is written with a NULL id rather than id 0, while an id of 7 is
                // written as 7. With OR REPLACE, a conflicting row is replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `hearing_info` "
                        + "(`id`,`mac`,`wdrc`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HearingCacheInfo value) {
                // The id is a primitive and is always bound. The four object fields are bound as
                // SQL NULL when absent, and their indexes 2 to 5 follow the column order in the
                // INSERT.
                stmt.bindLong(1, value.getId());
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getWdrc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindBlob(3, value.getWdrc());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCreateTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUpdateTime());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HearingCacheInfo>(db) {
            @Override
            public String createQuery() {
                // Matches on id alone, so an entity whose mac matches a stored row but whose id
                // does not deletes nothing.
                return "DELETE FROM `hearing_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HearingCacheInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateWdrcStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE hearing_info SET wdrc = ? , update_time = ? WHERE mac = ?";
                return query;
            }
        };
    }

    /**
     * No type converters are needed because String, byte[] and Long map straight to SQLite text,
     * blob and integer values.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertInfo(HearingCacheInfo info) {
        // Fails fast if called from inside a suspending transaction, before any blocking
        // transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(info);
            this.db.setTransactionSuccessful();
        } finally {
            // If insert throws, setTransactionSuccessful is skipped, so ending the transaction
            // here rolls the insert back.
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteInfo(HearingCacheInfo info) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(info);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void replace(HearingCacheInfo newInfo, HearingCacheInfo oldInfo) {
        // Wraps the inherited replace in one transaction, so any writes it makes through this
        // database commit or roll back together. Unlike the other writes, this method does not
        // itself assert that no suspending transaction is active.
        this.db.beginTransaction();
        try {
            super.replace(newInfo, oldInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public HearingCacheInfo getCacheInfoFromMac(String mac) {
        final String _sql = "SELECT * FROM hearing_info WHERE mac = ?";
        // Pooled query with one argument slot. It must be released after the cursor is closed,
        // which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null mac is bound as SQL NULL, and "mac = NULL" is never true, so the method then
        // returns null.
        if (mac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mac);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of columns in the table does not matter.
            // A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfWdrc = CursorUtil.getColumnIndexOrThrow(_cursor, "wdrc");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final HearingCacheInfo _result;
            // Only the first row is read. With no ORDER BY, which row wins when several share a
            // mac is left to SQLite.
            if (_cursor.moveToFirst()) {
                _result = new HearingCacheInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _result.setMac(_tmpMac);
                final byte[] _tmpWdrc;
                if (_cursor.isNull(_cursorIndexOfWdrc)) {
                    _tmpWdrc = null;
                } else {
                    _tmpWdrc = _cursor.getBlob(_cursorIndexOfWdrc);
                }
                _result.setWdrc(_tmpWdrc);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _result.setCreateTime(_tmpCreateTime);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _result.setUpdateTime(_tmpUpdateTime);
            } else {
                // No matching row yields null, not an empty object.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to its pool, and both happen even
            // when reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HearingCacheInfo> getCacheInfoList() {
        // Newest first: update_time values 300, NULL and 100 come back as 300, 100, NULL, because
        // SQLite sorts NULL lowest and a descending order puts it last.
        final String _sql = "SELECT * FROM hearing_info ORDER BY update_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfWdrc = CursorUtil.getColumnIndexOrThrow(_cursor, "wdrc");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            // Sized to the row count. An empty table gives an empty list, never null.
            final List<HearingCacheInfo> _result = new ArrayList<HearingCacheInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HearingCacheInfo _item;
                _item = new HearingCacheInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item.setMac(_tmpMac);
                final byte[] _tmpWdrc;
                if (_cursor.isNull(_cursorIndexOfWdrc)) {
                    _tmpWdrc = null;
                } else {
                    _tmpWdrc = _cursor.getBlob(_cursorIndexOfWdrc);
                }
                _item.setWdrc(_tmpWdrc);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateWdrc(String mac, byte[] wdrc, long updateTime) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateWdrcStatement.acquire();
        int _argIndex = 1;
        // Arguments follow the placeholder order wdrc, update_time, mac. A null wdrc clears the
        // stored blob.
        if (wdrc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindBlob(_argIndex, wdrc);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        // Binding happens before the transaction begins, so only the execution itself is inside
        // it.
        this.db.beginTransaction();
        try {
            // Updates every row with this mac. The affected-row count is discarded, so an unknown
            // or null mac changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The shared statement is released only after the transaction has ended, including
            // when the update throws.
            this.updateWdrcStatement.release(_stmt);
        }
    }
}
