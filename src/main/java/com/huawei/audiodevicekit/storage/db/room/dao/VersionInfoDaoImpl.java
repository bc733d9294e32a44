/*
 * Inserts, looks up and deletes version rows in DB_VERSION_INFO, keyed by VERSION_ID, through the
 * RoomDatabase given to the constructor. The constructor prepares the INSERT OR REPLACE adapter
 * that insert uses and the parameterised shared DELETE that deleteByVersionId uses. getByVersionId
 * builds a one-argument query on each call and copies the first matching row into a VersionInfo.
 * All three methods assert that they are not in a suspending transaction, the two writes run in
 * their own transactions, and the statements and cursors they acquire are released in finally
 * blocks.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

import java.util.Collections;
import java.util.List;

/**
 * Supplies the bodies for VersionInfoDao's abstract insert, deleteByVersionId and getByVersionId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionInfoDaoImpl extends VersionInfoDao {
    private final RoomDatabase database;

    // Reused by every insert call; a row that collides with an existing key replaces the old row
    // rather than being rejected.
    private final EntityInsertionAdapter<VersionInfo> insertionAdapter;

    // Shared DELETE that takes one version id per call; deleteByVersionId borrows it with acquire
    // and hands it back with release.
    private final SharedSQLiteStatement deleteByVersionIdStatement;

    public VersionInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<VersionInfo>(database) {
                    @Override
                    public String createQuery() {
                        // The eleven columns map to placeholders 1 to 11 in this order, from _id
                        // at 1 to DOWNLOAD_TIME at 11, and bind must follow the same numbering.
                        return "INSERT OR REPLACE INTO"
                                + " `DB_VERSION_INFO` (`_id`,`VERSION_ID`,`VERSION`,`TOTAL_FILE_SIZE`,`ZIP_NAME`,`FIRMWARE_NAME`,`CHANGELOG_DOWNLOAD_URL`,`IS_DOWNLOAD`,"
                                + "`NEEDS_DELETE`,`RE_MARK`,`DOWNLOAD_TIME`)" + " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, VersionInfo value) {
                        if (value.getRowId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, value.getRowId());
                        }
                        // VERSION_ID is a primitive long and is always bound, while the object
                        // fields bind NULL when absent; TOTAL_FILE_SIZE is bound with bindString,
                        // so it is written as text rather than as a number.
                        statement.bindLong(2, value.getVersionId());
                        if (value.getVersion() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getVersion());
                        }
                        if (value.getTotalFileSize() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getTotalFileSize());
                        }
                        if (value.getZipName() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, value.getZipName());
                        }
                        if (value.getFirmwareName() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getFirmwareName());
                        }
                        if (value.getChangelogDownloadUrl() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, value.getChangelogDownloadUrl());
                        }
                        // IS_DOWNLOAD and NEEDS_DELETE are ints and DOWNLOAD_TIME is a long, so
                        // all three are written on every insert and have no null case.
                        statement.bindLong(8, value.getIsDownload());
                        statement.bindLong(9, value.getNeedsDelete());
                        if (value.getRemark() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, value.getRemark());
                        }
                        statement.bindLong(11, value.getDownloadTime());
                    }
                };
        // A delete-all statement is created here but never kept or used.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_VERSION_INFO";
                return query;
            }
        };
        this.deleteByVersionIdStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String query = "DELETE FROM DB_VERSION_INFO WHERE VERSION_ID = ?";
                        return query;
                    }
                };
    }

    // Removes every row with the given VERSION_ID, not just one; the deleted-row count is dropped,
    // so an id with no rows passes silently.
    @Override
    public void deleteByVersionId(long versionId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByVersionIdStatement.acquire();
        int _argIndex = 1;
        // The id is bound to the acquired statement before the transaction starts, and release in
        // finally returns the statement even if the delete throws.
        _stmt.bindLong(_argIndex, versionId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByVersionIdStatement.release(_stmt);
        }
    }

    // Runs the single insert inside a transaction; if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    @Override
    public void insert(VersionInfo version) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(version);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns the row with the given VERSION_ID, or null when none exists; if more than one row
    // shares the id, only the first one the cursor yields is returned.
    @Override
    public VersionInfo getByVersionId(long versionId) {
        final String _sql = "SELECT * FROM DB_VERSION_INFO WHERE VERSION_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, versionId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved by name once; getColumnIndexOrThrow throws here if any of the
            // eleven columns is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_ID");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
            final int _cursorIndexOfTotalFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_FILE_SIZE");
            final int _cursorIndexOfZipName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_NAME");
            final int _cursorIndexOfFirmwareName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRMWARE_NAME");
            final int _cursorIndexOfChangelogDownloadUrl =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "CHANGELOG_DOWNLOAD_URL");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfNeedsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "NEEDS_DELETE");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "RE_MARK");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
            VersionInfo _result = null;
            // Only the first row is mapped; the isNull checks keep the row id and the text columns
            // as null, while the numeric columns read a stored NULL as 0.
            if (_cursor.moveToFirst()) {
                _result = new VersionInfo();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setRowId(_tmpId);
                final long _tmpVersionId;
                _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
                _result.setVersionId(_tmpVersionId);
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                _result.setVersion(_tmpVersion);
                final String _tmpTotalFileSize;
                if (_cursor.isNull(_cursorIndexOfTotalFileSize)) {
                    _tmpTotalFileSize = null;
                } else {
                    _tmpTotalFileSize = _cursor.getString(_cursorIndexOfTotalFileSize);
                }
                _result.setTotalFileSize(_tmpTotalFileSize);
                final String _tmpZipName;
                if (_cursor.isNull(_cursorIndexOfZipName)) {
                    _tmpZipName = null;
                } else {
                    _tmpZipName = _cursor.getString(_cursorIndexOfZipName);
                }
                _result.setZipName(_tmpZipName);
                final String _tmpFirmwareName;
                if (_cursor.isNull(_cursorIndexOfFirmwareName)) {
                    _tmpFirmwareName = null;
                } else {
                    _tmpFirmwareName = _cursor.getString(_cursorIndexOfFirmwareName);
                }
                _result.setFirmwareName(_tmpFirmwareName);
                final String _tmpChangelogDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfChangelogDownloadUrl)) {
                    _tmpChangelogDownloadUrl = null;
                } else {
                    _tmpChangelogDownloadUrl = _cursor.getString(_cursorIndexOfChangelogDownloadUrl);
                }
                _result.setChangelogDownloadUrl(_tmpChangelogDownloadUrl);
                final int _tmpIsDownload;
                _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
                _result.setIsDownload(_tmpIsDownload);
                final int _tmpNeedsDelete;
                _tmpNeedsDelete = _cursor.getInt(_cursorIndexOfNeedsDelete);
                _result.setNeedsDelete(_tmpNeedsDelete);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _result.setRemark(_tmpRemark);
                final long _tmpDownloadTime;
                _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
                _result.setDownloadTime(_tmpDownloadTime);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, on both the match and
            // the no-match path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every VersionInfo field maps directly to an integer or text
    // column without a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
