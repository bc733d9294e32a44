/*
 * Stores and reads one day's training entries in table DB_CURRENT_DAY_TRAINING_INFO by binding
 * SQLite statements by hand on top of Room. The constructor builds an insert-or-replace adapter
 * and a reusable delete-all statement, and every later call on this instance shares them. Writes
 * run in a transaction that commits only if setTransactionSuccessful is reached. findByDate
 * borrows a pooled query, maps each matching row onto a new CurrentDayTrainingInfo, and releases
 * the cursor and the query in a finally block.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CurrentDayTrainingDaoImpl extends DayTrainingDao {
    private final RoomDatabase database;

    /**
     * Reused by every insertAll call. Because the statement is INSERT OR REPLACE, an entry that
     * clashes with a stored row on a key or unique column overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public CurrentDayTrainingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo>(database) {
            @Override
            public String createQuery() {
                // This column list fixes the bind slots used below: _id is 1, PLAY_INDEX 2,
                // SUBSECTION_NAME 3, RESULT 4 and DATE 5. Reordering one side without the other
                // puts values in the wrong columns.
                return "INSERT OR REPLACE INTO `DB_CURRENT_DAY_TRAINING_INFO` (`_id`,`PLAY_INDEX`,`SUBSECTION_NAME`,`RESULT`,`DATE`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo value) {
                // Nullable fields are bound as SQL NULL rather than skipped, so all five
                // placeholders are filled on every row. PLAY_INDEX is a primitive and needs no
                // check.
                if (value.getRowId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRowId());
                }
                stmt.bindLong(2, value.getPlayIndex());
                if (value.getSubsectionName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubsectionName());
                }
                if (value.getResult() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getResult());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDate());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DB_CURRENT_DAY_TRAINING_INFO";
                return _query;
            }
        };
    }


    @Override
    public void deleteAll() {
        // Room's guard that throws if this thread is inside a suspending transaction it does not
        // own, before any statement is taken.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark endTransaction rolls back, so an exception from the delete leaves
            // every row in place.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(
        List<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo> infoList) {
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so either every entry is written or, if any
        // insert throws, none are. An empty list commits a transaction that changes nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(infoList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo> findByDate(
        String date) {
        final String _sql = "SELECT * FROM DB_CURRENT_DAY_TRAINING_INFO WHERE DATE = ?";
        // Borrows a pooled query with one argument slot. The finally block below must release it
        // so it goes back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date binds SQL NULL. Since DATE = NULL is never true in SQL, the method then
        // returns an empty list rather than the rows whose date is null.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved once by name and throw if a column is missing, so a
            // renamed column fails here instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPlayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_INDEX");
            final int _cursorIndexOfSubsectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBSECTION_NAME");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "RESULT");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
            final List<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo> _result = new ArrayList<com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo _item;
                _item = new com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo();
                final Long _tmpRowId;
                // _id can hold NULL, so it is read into a boxed Long. The three text columns below
                // use the same isNull check.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setRowId(_tmpRowId);
                final int _tmpPlayIndex;
                _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
                _item.setPlayIndex(_tmpPlayIndex);
                final String _tmpSubsectionName;
                if (_cursor.isNull(_cursorIndexOfSubsectionName)) {
                    _tmpSubsectionName = null;
                } else {
                    _tmpSubsectionName = _cursor.getString(_cursorIndexOfSubsectionName);
                }
                _item.setSubsectionName(_tmpSubsectionName);
                final String _tmpResult;
                if (_cursor.isNull(_cursorIndexOfResult)) {
                    _tmpResult = null;
                } else {
                    _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
                _item.setResult(_tmpResult);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no auto-migration spec classes.
     */
    public static List<Class<?>> getRequiredAutoMigrationSpecs() {
        return Collections.emptyList();
    }
}
