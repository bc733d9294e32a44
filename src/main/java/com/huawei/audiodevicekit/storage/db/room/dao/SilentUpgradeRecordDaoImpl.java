/*
 * Stores and reads SilentUpgradeRecord rows in the DB_SILENT_UPGRADE_RECORD SQLite table through
 * Room's runtime helpers. The constructor prepares two statement adapters: one for
 * insert-or-replace and one for update by _id. insert and update each run their adapter inside a
 * transaction on the shared RoomDatabase, while getAll runs a plain SELECT and maps every cursor
 * row back into a record by column name. Both write paths bind the record's sixteen fields in one
 * fixed order, which must match the column list written in each SQL string.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO whose operations all go through the single RoomDatabase handed to the constructor;
 * the adapters built there are reused for every call.
 */
public final class SilentUpgradeRecordDaoImpl extends SilentUpgradeDao {
    /**
     * Every public method calls assertNotSuspendingTransaction on this handle before using it, so
     * a call made inside a suspending transaction fails fast instead of running on the wrong
     * connection.
     */
    private final RoomDatabase __db;

    /**
     * Built once per DAO instance; its insert call acquires the prepared statement, binds one
     * record and executes it.
     */
    private final EntityInsertionAdapter<SilentUpgradeRecord> __insertionAdapterOfSilentUpgradeRecord;

    /**
     * Its handle call returns the number of rows changed, which update discards.
     */
    private final EntityDeletionOrUpdateAdapter<SilentUpgradeRecord> __updateAdapterOfSilentUpgradeRecord;

    public SilentUpgradeRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSilentUpgradeRecord = new EntityInsertionAdapter<SilentUpgradeRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a row colliding on _id or any other unique constraint is
                // deleted and rewritten, so inserting a record whose rowId already exists
                // overwrites that row instead of throwing.
                return "INSERT OR REPLACE INTO `DB_SILENT_UPGRADE_RECORD` (`_id`,`MAC`,`SN`,`IS_SUPPORT_SILENT_UPGRADE`,"
                    + "`IS_DOWNLOAD`,`NEW_VERSION`,`VERSION_ID`,`DOWNLOAD_PATH`,`LAST_QUERY_TIME`,`CUR_VERSION`,"
                    + "`OTA_PACKAGE`,`DEVICE_ID`,`PRODUCT_ID`,`IS_UPDATED`,`MODEL_ID`,"
                    + "`UPDATE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SilentUpgradeRecord value) {
                // Placeholder indexes 1 to 16 follow the column order in createQuery, for example
                // MAC is the second column and is bound at index 2, so adding or reordering a
                // column means changing both the SQL and every index here. Nullable fields bind
                // SQL NULL instead of calling a typed bind with null.
                if (value.getRowId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRowId());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSn());
                }
                // The numeric flags, version id and timestamps are bound directly with no null
                // branch; int values widen to the long that bindLong expects.
                stmt.bindLong(4, value.getIsSupportSilentUpgrade());
                stmt.bindLong(5, value.getIsDownload());
                if (value.getNewVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNewVersion());
                }
                stmt.bindLong(7, value.getVersionId());
                if (value.getDownloadPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDownloadPath());
                }
                stmt.bindLong(9, value.getLastQueryTime());
                if (value.getCurVersion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCurVersion());
                }
                if (value.getOtaPackage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOtaPackage());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDeviceId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductId());
                }
                stmt.bindLong(14, value.getIsUpdated());
                if (value.getModelId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getModelId());
                }
                stmt.bindLong(16, value.getUpdateTime());
            }
        };
        this.__updateAdapterOfSilentUpgradeRecord = new EntityDeletionOrUpdateAdapter<SilentUpgradeRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and roll back this one statement,
                // and the surrounding transaction in update then ends without being marked
                // successful. The final placeholder, number 17, is the WHERE key.
                return "UPDATE OR ABORT `DB_SILENT_UPGRADE_RECORD` SET `_id` = ?,`MAC` = ?,`SN` = ?,`IS_SUPPORT_SILENT_UPGRADE` = ?,"
                    + "`IS_DOWNLOAD` = ?,`NEW_VERSION` = ?,`VERSION_ID` = ?,`DOWNLOAD_PATH` = ?,`LAST_QUERY_TIME` = ?,`CUR_VERSION` = ?,"
                    + "`OTA_PACKAGE` = ?,`DEVICE_ID` = ?,`PRODUCT_ID` = ?,`IS_UPDATED` = ?,`MODEL_ID` = ?,"
                    + "`UPDATE_TIME` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SilentUpgradeRecord value) {
                // Indexes 1 to 16 repeat the insert binding exactly, so the SET clause rewrites
                // every column, including _id itself, with the record's current values.
                if (value.getRowId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRowId());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSn());
                }
                stmt.bindLong(4, value.getIsSupportSilentUpgrade());
                stmt.bindLong(5, value.getIsDownload());
                if (value.getNewVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNewVersion());
                }
                stmt.bindLong(7, value.getVersionId());
                if (value.getDownloadPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDownloadPath());
                }
                stmt.bindLong(9, value.getLastQueryTime());
                if (value.getCurVersion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCurVersion());
                }
                if (value.getOtaPackage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOtaPackage());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDeviceId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductId());
                }
                stmt.bindLong(14, value.getIsUpdated());
                if (value.getModelId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getModelId());
                }
                stmt.bindLong(16, value.getUpdateTime());
                // The old key for WHERE comes from the same rowId. When rowId is null, NULL is
                // bound and `_id = NULL` never matches in SQL, so updating a record that has no
                // rowId changes no rows and raises no error.
                if (value.getRowId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getRowId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DB_SILENT_UPGRADE_RECORD";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DB_SILENT_UPGRADE_RECORD WHERE _id = ?";
                return _query;
            }
        };
    }

    /**
     * setTransactionSuccessful is reached only after the insert returns; endTransaction in finally
     * then commits, or rolls back if the insert threw, and the exception still reaches the caller.
     */
    @Override
    public void insert(final SilentUpgradeRecord t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSilentUpgradeRecord.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row in whatever order SQLite yields, since the query has no ORDER BY; an empty
     * table gives an empty list, not null.
     */
    @Override
    public List<SilentUpgradeRecord> getAll() {
        final String _sql = "SELECT * FROM DB_SILENT_UPGRADE_RECORD";
        // The query object is borrowed from Room's shared pool with zero bind arguments and must
        // be given back, which the finally block does through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal, so the read cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop rather than for each row;
            // getColumnIndexOrThrow throws if the result set lacks a column, so a schema mismatch
            // fails here instead of filling fields from the wrong column.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "SN");
            final int _cursorIndexOfIsSupportSilentUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_SILENT_UPGRADE");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_VERSION");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_ID");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_PATH");
            final int _cursorIndexOfLastQueryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_QUERY_TIME");
            final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "CUR_VERSION");
            final int _cursorIndexOfOtaPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "OTA_PACKAGE");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
            final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATED");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            // The list is sized to the cursor's row count up front, so it need not grow while rows
            // are added.
            final List<SilentUpgradeRecord> _result = new ArrayList<SilentUpgradeRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SilentUpgradeRecord _item;
                _item = new SilentUpgradeRecord();
                final Long _tmpRowId;
                // For the Long and String fields, an isNull check keeps an SQL NULL as a Java
                // null, matching the null branches used when binding.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _item.setRowId(_tmpRowId);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item.setMac(_tmpMac);
                final String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }
                _item.setSn(_tmpSn);
                // The int and long columns are read with no isNull check, mirroring the way they
                // are bound without one.
                _item.setIsSupportSilentUpgrade(_cursor.getInt(_cursorIndexOfIsSupportSilentUpgrade));
                _item.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
                final String _tmpNewVersion;
                if (_cursor.isNull(_cursorIndexOfNewVersion)) {
                    _tmpNewVersion = null;
                } else {
                    _tmpNewVersion = _cursor.getString(_cursorIndexOfNewVersion);
                }
                _item.setNewVersion(_tmpNewVersion);
                _item.setVersionId(_cursor.getLong(_cursorIndexOfVersionId));
                final String _tmpDownloadPath;
                if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                    _tmpDownloadPath = null;
                } else {
                    _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
                }
                _item.setDownloadPath(_tmpDownloadPath);
                _item.setLastQueryTime(_cursor.getLong(_cursorIndexOfLastQueryTime));
                final String _tmpCurVersion;
                if (_cursor.isNull(_cursorIndexOfCurVersion)) {
                    _tmpCurVersion = null;
                } else {
                    _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
                }
                _item.setCurVersion(_tmpCurVersion);
                final String _tmpOtaPackage;
                if (_cursor.isNull(_cursorIndexOfOtaPackage)) {
                    _tmpOtaPackage = null;
                } else {
                    _tmpOtaPackage = _cursor.getString(_cursorIndexOfOtaPackage);
                }
                _item.setOtaPackage(_tmpOtaPackage);
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                _item.setIsUpdated(_cursor.getInt(_cursorIndexOfIsUpdated));
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                _item.setModelId(_tmpModelId);
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps sit in finally so the cursor is closed and the pooled query returned even
            // when mapping a row throws partway through the loop.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same transaction pattern as insert; because the changed-row count is dropped,
     * updating a record whose _id matches no row completes silently.
     */
    @Override
    public void update(final SilentUpgradeRecord t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSilentUpgradeRecord.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Collections.emptyList returns an immutable list, so a caller that tries to add to the result
     * gets an UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
