/*
 * Implements the low_electricity_warn data access on top of Room, storing four integer warn values
 * (left high, left low, right high, right low) per row. Reads, deletes and updates all select rows
 * by mac. The constructor builds an insert adapter, a delete adapter and four reusable UPDATE
 * statements, one per warn column. Each write binds its arguments and then runs inside a
 * transaction on the shared RoomDatabase, which is marked successful only when no exception was
 * thrown. replace runs the abstract class's delete-then-insert inside one outer transaction.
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

import com.huawei.commonutils.storage.database.table.LowElectricityWarnInfo;

import java.util.Collections;
import java.util.List;

public final class LowElectricityWarnDao_Impl extends LowElectricityWarnDao {
    /**
     * Every adapter, statement and transaction in this class goes through this one database.
     */
    private final RoomDatabase db;

    private final EntityInsertionAdapter<LowElectricityWarnInfo> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<LowElectricityWarnInfo> deletionAdapter;

    /**
     * This statement and the three below are each compiled once and reused. Each matching update
     * method acquires its statement and releases it in a finally block.
     */
    private final SharedSQLiteStatement updateLeftHighStatement;

    private final SharedSQLiteStatement updateLeftLowStatement;

    private final SharedSQLiteStatement updateRightHighStatement;

    private final SharedSQLiteStatement updateRightLowStatement;

    public LowElectricityWarnDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<LowElectricityWarnInfo>(database) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE makes a conflicting insert overwrite the existing row instead
                        // of failing.
                        return "INSERT OR REPLACE"
                                + " INTO `low_electricity_warn` (`mac`,`left_high_warn`,`left_low_warn`,`right_high_warn`,"
                                + "`right_low_warn`) VALUES (?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, LowElectricityWarnInfo value) {
                        // A null mac is bound as SQL NULL. The four int warn values are widened to
                        // long by bindLong and are always bound.
                        if (value.getMac() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, value.getMac());
                        }
                        statement.bindLong(2, value.getLeftHigh());
                        statement.bindLong(3, value.getLeftLow());
                        statement.bindLong(4, value.getRightHigh());
                        statement.bindLong(5, value.getRightLow());
                    }
                };
        this.deletionAdapter =
                new EntityDeletionOrUpdateAdapter<LowElectricityWarnInfo>(database) {
                    @Override
                    public String createQuery() {
                        // Deletes by mac alone and ignores the warn values. A null mac is bound as
                        // NULL, which matches no row.
                        return "DELETE FROM `low_electricity_warn` WHERE `mac` = ?";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, LowElectricityWarnInfo value) {
                        if (value.getMac() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, value.getMac());
                        }
                    }
                };
        this.updateLeftHighStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String _query =
                                "UPDATE low_electricity_warn SET left_high_warn = ? WHERE mac = ?";
                        return _query;
                    }
                };
        this.updateLeftLowStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String _query =
                                "UPDATE low_electricity_warn SET left_low_warn = ? WHERE mac = ?";
                        return _query;
                    }
                };
        this.updateRightHighStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String _query =
                                "UPDATE low_electricity_warn SET right_high_warn = ? WHERE mac = ?";
                        return _query;
                    }
                };
        this.updateRightLowStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String _query =
                                "UPDATE low_electricity_warn SET right_low_warn = ? WHERE mac = ?";
                        return _query;
                    }
                };
    }

    /**
     * No type converters are needed because the columns are plain text and integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertInfo(LowElectricityWarnInfo info) {
        // Fails fast if called from inside a suspending transaction, before the blocking
        // transaction opens.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(info);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteInfo(LowElectricityWarnInfo info) {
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
    public void replace(LowElectricityWarnInfo newInfo, LowElectricityWarnInfo oldInfo) {
        // The inherited replace calls deleteInfo and then insertInfo, and each opens a transaction
        // nested in this one. For example, replacing the row for mac A with one for mac B: if the
        // insert throws after A was deleted, the inner transaction ends unsuccessfully and the
        // whole outer transaction rolls back, so A survives.
        this.db.beginTransaction();
        try {
            super.replace(newInfo, oldInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LowElectricityWarnInfo getCacheInfoFromMac(String mac) {
        final String _sql = "SELECT * FROM low_electricity_warn WHERE mac = ?";
        // Pooled query with one slot. It is released in the finally block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null mac never satisfies "mac = NULL", so the method then returns null.
        if (mac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mac);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are resolved by name. A missing column throws before any row is read.
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfLeftHigh =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "left_high_warn");
            final int _cursorIndexOfLeftLow =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "left_low_warn");
            final int _cursorIndexOfRightHigh =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "right_high_warn");
            final int _cursorIndexOfRightLow =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "right_low_warn");
            final LowElectricityWarnInfo _result;
            // Only the first row is read. With no ORDER BY, which row is returned when several
            // share a mac is left to SQLite.
            if (_cursor.moveToFirst()) {
                _result = new LowElectricityWarnInfo();
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _result.setMac(_tmpMac);
                // Each warn column is read with getInt, mirroring the four ints bound by the
                // insert adapter.
                final int _tmpLeftHigh;
                _tmpLeftHigh = _cursor.getInt(_cursorIndexOfLeftHigh);
                _result.setLeftHigh(_tmpLeftHigh);
                final int _tmpLeftLow;
                _tmpLeftLow = _cursor.getInt(_cursorIndexOfLeftLow);
                _result.setLeftLow(_tmpLeftLow);
                final int _tmpRightHigh;
                _tmpRightHigh = _cursor.getInt(_cursorIndexOfRightHigh);
                _result.setRightHigh(_tmpRightHigh);
                final int _tmpRightLow;
                _tmpRightLow = _cursor.getInt(_cursorIndexOfRightLow);
                _result.setRightLow(_tmpRightLow);
            } else {
                // No matching row yields null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to its pool even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateLeftHigh(String mac, int leftHigh) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateLeftHighStatement.acquire();
        int _argIndex = 1;
        // The value fills the first placeholder and the mac the second, matching the SET ... WHERE
        // order in the SQL.
        _stmt.bindLong(_argIndex, leftHigh);
        _argIndex = 2;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        // Binding happens before the transaction, so only the execution is inside it.
        this.db.beginTransaction();
        try {
            // The affected-row count is discarded, so an unknown or null mac silently updates
            // nothing.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateLeftHighStatement.release(_stmt);
        }
    }

    @Override
    public void updateLeftLow(String mac, int leftLow) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateLeftLowStatement.acquire();
        int _argIndex = 1;
        // Same binding order as updateLeftHigh: the warn value first, then the mac.
        _stmt.bindLong(_argIndex, leftLow);
        _argIndex = 2;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateLeftLowStatement.release(_stmt);
        }
    }

    @Override
    public void updateRightHigh(String mac, int rightHigh) {
        this.db.assertNotSuspendingTransaction();
        // Shared statement for right_high_warn. It is released in the finally block below once the
        // transaction ends.
        final SupportSQLiteStatement _stmt = this.updateRightHighStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rightHigh);
        _argIndex = 2;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateRightHighStatement.release(_stmt);
        }
    }

    @Override
    public void updateRightLow(String mac, int rightLow) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateRightLowStatement.acquire();
        int _argIndex = 1;
        // The value is bound to right_low_warn's placeholder. The mac filter follows in slot 2.
        _stmt.bindLong(_argIndex, rightLow);
        _argIndex = 2;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Releasing after endTransaction keeps the statement reserved for this call until its
            // transaction has committed or rolled back.
            this.updateRightLowStatement.release(_stmt);
        }
    }
}
