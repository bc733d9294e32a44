/*
 * Carries out DeviceInfo2 access to DB_DEVICE_INFO through Room's runtime helpers. The constructor
 * builds the reusable insert adapter and the delete statement on the given database. insert and
 * deleteById each wrap their single write in a transaction, while getAll reads through a cursor
 * and maps each row to a new DeviceInfo2. Column order in the insert SQL and bind, and column
 * names in getAll, must stay in step with each other and with the table.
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

import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 进行数据库 DB_DEVICE_INFO 对应的 DeviceInfo 实体类的访问操作
 *
 */
public final class DeviceInfoDao_Impl extends DeviceInfoDao {
    /**
     * Every statement runs against this database, and the writes use its transactions.
     */
    private final RoomDatabase database;
    /**
     * Wraps one compiled INSERT OR REPLACE statement for DB_DEVICE_INFO that is reused across
     * insert calls.
     */
    private final EntityInsertionAdapter<DeviceInfo2> __insertionAdapterOfDeviceInfo;
    /**
     * Shared delete statement; each call must acquire it, bind the id, and release it so later
     * calls can reuse the compiled form.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * The statements are only described here; Room compiles their SQL when they are first
     * acquired.
     */
    public DeviceInfoDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo2>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes a row that collides on a unique or primary key and writes the
                // new one, instead of failing. The fifteen placeholders follow the column list
                // order, which bind must match.
                return "INSERT OR REPLACE INTO `DB_DEVICE_INFO` (`_id`,`MAC`,`SN`,`MODEL_ID`,`DEVICE_ID`,`PRODUCT_ID`,`OTA_PACKAGE`,`CURRENT_VERSION_ID`,`CURRENT_VERSION_CODE`,`HAS_NEW_VERSION`,`NEW_VERSION_ID`,`IS_NEW_VERSION_DOWNLOAD`,`RE_MARK`,`CREATE_TIME`,`UPDATE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceInfo2 value) {
                // Absent object values are bound as SQL NULL, because bindString and bindLong take
                // no null.
                if (value.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRowId());
                }
                if (value.getMac() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMac());
                }
                if (value.getSn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSn());
                }
                if (value.getModelId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getModelId());
                }
                if (value.getDeviceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDeviceId());
                }
                if (value.getProductId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProductId());
                }
                if (value.getOtaPackage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOtaPackage());
                }
                // The version ids, flags and timestamps are bound with no null check, so their
                // getters must always yield a value.
                statement.bindLong(8, value.getCurrentVersionId());
                if (value.getCurrentVersionCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCurrentVersionCode());
                }
                statement.bindLong(10, value.getHasNewVersion());
                statement.bindLong(11, value.getNewVersionId());
                statement.bindLong(12, value.getIsNewVersionDownload());
                if (value.getRemark() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getRemark());
                }
                statement.bindLong(14, value.getCreateTime());
                statement.bindLong(15, value.getUpdateTime());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_DEVICE_INFO";
            }
        };
        // Only the id varies, so one compiled statement serves every deleteById call.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_DEVICE_INFO WHERE _id = ?";
            }
        };
    }

    /**
     * Empty because every column maps directly to a string or a number and needs no TypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(long id) {
        // Room check that rejects this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The id is bound before the transaction starts; the transaction wraps only the execute.
        this.database.beginTransaction();

        try {
            // An id with no matching row affects zero rows and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // setTransactionSuccessful is reached only if execute returns; otherwise
            // endTransaction rolls back and the table is left unchanged. The statement is released
            // in either case.
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }

    }

    @Override
    public void insert(DeviceInfo2 deviceInfo) {
        this.database.assertNotSuspendingTransaction();
        // Same transaction pattern as deleteById: if the insert throws, nothing is committed.
        this.database.beginTransaction();

        try {
            // The adapter binds deviceInfo through bind above, then executes the statement.
            this.__insertionAdapterOfDeviceInfo.insert(deviceInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List<DeviceInfo2> getAll() {
        String _sql = "SELECT * FROM DB_DEVICE_INFO";
        // A query with zero bound arguments, taken from Room's pool; it must be released in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // null means no cancellation signal; the cursor stays open until the finally block.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List _result;
        try {
            // Column positions are looked up by name once, before the loop. If a column is
            // missing, getColumnIndexOrThrow throws, so renaming a table column without changing
            // these strings breaks every read.
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "SN");
            int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
            int _cursorIndexOfOtaPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "OTA_PACKAGE");
            int _cursorIndexOfCurrentVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_VERSION_ID");
            int _cursorIndexOfCurrentVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_VERSION_CODE");
            int _cursorIndexOfHasNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_NEW_VERSION");
            int _cursorIndexOfNewVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_VERSION_ID");
            int _cursorIndexOfIsNewVersionDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEW_VERSION_DOWNLOAD");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "RE_MARK");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                DeviceInfo2 _item = new DeviceInfo2();
                Long _tmpRowId;
                // Nullable columns are checked with isNull so SQL NULL becomes Java null; the
                // numeric columns further down are read directly, without that check.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }

                _item.setRowId(_tmpRowId);
                String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }

                _item.setMac(_tmpMac);
                String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }

                _item.setSn(_tmpSn);
                String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }

                _item.setModelId(_tmpModelId);
                String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }

                _item.setDeviceId(_tmpDeviceId);
                String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }

                _item.setProductId(_tmpProductId);
                String _tmpOtaPackage;
                if (_cursor.isNull(_cursorIndexOfOtaPackage)) {
                    _tmpOtaPackage = null;
                } else {
                    _tmpOtaPackage = _cursor.getString(_cursorIndexOfOtaPackage);
                }

                _item.setOtaPackage(_tmpOtaPackage);
                _item.setCurrentVersionId(_cursor.getLong(_cursorIndexOfCurrentVersionId));
                String _tmpCurrentVersionCode;
                if (_cursor.isNull(_cursorIndexOfCurrentVersionCode)) {
                    _tmpCurrentVersionCode = null;
                } else {
                    _tmpCurrentVersionCode = _cursor.getString(_cursorIndexOfCurrentVersionCode);
                }

                _item.setCurrentVersionCode(_tmpCurrentVersionCode);
                _item.setHasNewVersion(_cursor.getInt(_cursorIndexOfHasNewVersion));
                _item.setNewVersionId(_cursor.getLong(_cursorIndexOfNewVersionId));
                _item.setIsNewVersionDownload(_cursor.getInt(_cursorIndexOfIsNewVersionDownload));
                String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }

                _item.setRemark(_tmpRemark);
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
        } finally {
            // Runs even if mapping throws: it closes the cursor and returns the query object to
            // its pool.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
