/*
 * Implements DataDeviceInfoDao on a RoomDatabase, writing DataDeviceInfo objects into
 * t_device_info, wiping the table and reading rows back into objects. The constructor builds an
 * insertion adapter and a shared DELETE statement once, and the write methods reuse them inside a
 * begin, mark-successful, end transaction, so an exception leaves nothing committed. Every read
 * method opens a cursor through DBUtil.query and closes it in a finally block. queries() maps
 * columns by names that must exist, while _query and _queries use a lenient converter that skips
 * absent columns; the count, delete and update hooks return the first column of the first row, or
 * 0 for an empty cursor.
 */
package com.huawei.audiodevicekit.datarouter.definition.device.generated;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * devicemodel; deviceBluetoothinformation DAO
 */
public final class DataDeviceInfoDao_Impl extends DataDeviceInfoDao {
    /**
     * Database that every statement and cursor in this class runs against; it also owns the
     * transactions begun here.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement and the field-to-parameter binding, used by both
     * insert and inserts.
     */
    private final EntityInsertionAdapter<DataDeviceInfo> __insertionAdapterOfDataDeviceInfo;

    /**
     * Reusable DELETE statement that clear acquires and must release after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Builds the insertion adapter and the clear statement immediately, so both are ready before
     * any DAO method is called.
     */
    public DataDeviceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataDeviceInfo = new EntityInsertionAdapter<DataDeviceInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose row conflicts on a unique or primary key
                // replace the stored row instead of failing.
                return "INSERT OR REPLACE INTO `t_device_info` (`name`,`alias`,`mac`,`sn`,`deviceType`,`productId`,`modelId`,`modelName`,`subModelId`,`emmc`,`imei`,`btVersion`,`softwareVersion`,`hardwareVersion`,`openSourceVersion`,`otaPackageName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the sixteen fields in column order. Each string getter that returns null binds
            // SQL NULL, so a DataDeviceInfo with only mac set stores NULL in the other fifteen
            // columns except deviceType.
            @Override
            public void bind(SupportSQLiteStatement stmt, DataDeviceInfo value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getAlias() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAlias());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMac());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSn());
                }
                // deviceType is bound with bindLong without a null branch, so the getter's value
                // is always written as an integer.
                stmt.bindLong(5, value.getDeviceType());
                if (value.getProductId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductId());
                }
                if (value.getModelId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getModelId());
                }
                if (value.getModelName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModelName());
                }
                if (value.getSubModelId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSubModelId());
                }
                if (value.getEmmc() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEmmc());
                }
                if (value.getImei() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImei());
                }
                if (value.getBtVersion() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBtVersion());
                }
                if (value.getSoftwareVersion() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSoftwareVersion());
                }
                if (value.getHardwareVersion() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHardwareVersion());
                }
                if (value.getOpenSourceVersion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOpenSourceVersion());
                }
                if (value.getOtaPackageName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOtaPackageName());
                }
            }
        };
        // Shared statement with no parameters; acquire and release let repeated clear calls reuse
        // one compiled statement.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM t_device_info";
            }
        };
    }

    @Override
    public void insert(final DataDeviceInfo model) {
        // Room's guard against running this blocking call inside a suspending transaction; it runs
        // before any database work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // then rolls the write back.
        try {
            __insertionAdapterOfDataDeviceInfo.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void inserts(final List<DataDeviceInfo> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDataDeviceInfo.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so it is returned for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded, which is why clear returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<DataDeviceInfo> queries() {
        final String _sql = "SELECT * FROM t_device_info";
        // Pooled query object with zero bind arguments; it is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once before the loop; getColumnIndexOrThrow throws if a
            // column is missing from the result, so a table lacking any of the sixteen columns
            // fails here rather than yielding partly filled objects.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
            final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
            final int _cursorIndexOfSubModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subModelId");
            final int _cursorIndexOfEmmc = CursorUtil.getColumnIndexOrThrow(_cursor, "emmc");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfBtVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "btVersion");
            final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
            final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
            final int _cursorIndexOfOpenSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "openSourceVersion");
            final int _cursorIndexOfOtaPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "otaPackageName");
            // The list is sized from the cursor's row count. An empty table returns an empty list,
            // not null.
            final List<DataDeviceInfo> _result = new ArrayList<DataDeviceInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DataDeviceInfo _item;
                _item = new DataDeviceInfo();
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setMac(_cursor.getString(_cursorIndexOfMac));
                _item.setSn(_cursor.getString(_cursorIndexOfSn));
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
                _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
                _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
                _item.setSubModelId(_cursor.getString(_cursorIndexOfSubModelId));
                _item.setEmmc(_cursor.getString(_cursorIndexOfEmmc));
                _item.setImei(_cursor.getString(_cursorIndexOfImei));
                _item.setBtVersion(_cursor.getString(_cursorIndexOfBtVersion));
                _item.setSoftwareVersion(_cursor.getString(_cursorIndexOfSoftwareVersion));
                _item.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
                _item.setOpenSourceVersion(_cursor.getString(_cursorIndexOfOpenSourceVersion));
                _item.setOtaPackageName(_cursor.getString(_cursorIndexOfOtaPackageName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping throws partway
            // through the rows.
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
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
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
    public List<DataDeviceInfo> _queries(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<DataDeviceInfo> _result = new ArrayList<DataDeviceInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DataDeviceInfo _item;
                _item = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionDeviceDataDeviceInfo(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public DataDeviceInfo _query(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final DataDeviceInfo _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionDeviceDataDeviceInfo(_cursor);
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
     * Converts the cursor's current row without moving it, so callers must position the cursor
     * first, as _query does with moveToFirst and _queries does with moveToNext.
     */
    private DataDeviceInfo __entityCursorConverter_comHuaweiAudiodevicekitDatarouterDefinitionDeviceDataDeviceInfo(
            Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select, unlike the throwing
        // lookup in queries().
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfAlias = cursor.getColumnIndex("alias");
        final int _cursorIndexOfMac = cursor.getColumnIndex("mac");
        final int _cursorIndexOfSn = cursor.getColumnIndex("sn");
        final int _cursorIndexOfDeviceType = cursor.getColumnIndex("deviceType");
        final int _cursorIndexOfProductId = cursor.getColumnIndex("productId");
        final int _cursorIndexOfModelId = cursor.getColumnIndex("modelId");
        final int _cursorIndexOfModelName = cursor.getColumnIndex("modelName");
        final int _cursorIndexOfSubModelId = cursor.getColumnIndex("subModelId");
        final int _cursorIndexOfEmmc = cursor.getColumnIndex("emmc");
        final int _cursorIndexOfImei = cursor.getColumnIndex("imei");
        final int _cursorIndexOfBtVersion = cursor.getColumnIndex("btVersion");
        final int _cursorIndexOfSoftwareVersion = cursor.getColumnIndex("softwareVersion");
        final int _cursorIndexOfHardwareVersion = cursor.getColumnIndex("hardwareVersion");
        final int _cursorIndexOfOpenSourceVersion = cursor.getColumnIndex("openSourceVersion");
        final int _cursorIndexOfOtaPackageName = cursor.getColumnIndex("otaPackageName");
        final DataDeviceInfo item = new DataDeviceInfo();
        // A field is set only when its column is present. For example, for SELECT mac, name FROM
        // t_device_info, only mac and name are set and the other fields keep whatever values the
        // DataDeviceInfo constructor gives them.
        if (_cursorIndexOfName != -1) {
            item.setName(cursor.getString(_cursorIndexOfName));
        }
        if (_cursorIndexOfAlias != -1) {
            item.setAlias(cursor.getString(_cursorIndexOfAlias));
        }
        if (_cursorIndexOfMac != -1) {
            item.setMac(cursor.getString(_cursorIndexOfMac));
        }
        if (_cursorIndexOfSn != -1) {
            item.setSn(cursor.getString(_cursorIndexOfSn));
        }
        if (_cursorIndexOfDeviceType != -1) {
            item.setDeviceType(cursor.getInt(_cursorIndexOfDeviceType));
        }
        if (_cursorIndexOfProductId != -1) {
            item.setProductId(cursor.getString(_cursorIndexOfProductId));
        }
        if (_cursorIndexOfModelId != -1) {
            item.setModelId(cursor.getString(_cursorIndexOfModelId));
        }
        if (_cursorIndexOfModelName != -1) {
            item.setModelName(cursor.getString(_cursorIndexOfModelName));
        }
        if (_cursorIndexOfSubModelId != -1) {
            item.setSubModelId(cursor.getString(_cursorIndexOfSubModelId));
        }
        if (_cursorIndexOfEmmc != -1) {
            item.setEmmc(cursor.getString(_cursorIndexOfEmmc));
        }
        if (_cursorIndexOfImei != -1) {
            item.setImei(cursor.getString(_cursorIndexOfImei));
        }
        if (_cursorIndexOfBtVersion != -1) {
            item.setBtVersion(cursor.getString(_cursorIndexOfBtVersion));
        }
        if (_cursorIndexOfSoftwareVersion != -1) {
            item.setSoftwareVersion(cursor.getString(_cursorIndexOfSoftwareVersion));
        }
        if (_cursorIndexOfHardwareVersion != -1) {
            item.setHardwareVersion(cursor.getString(_cursorIndexOfHardwareVersion));
        }
        if (_cursorIndexOfOpenSourceVersion != -1) {
            item.setOpenSourceVersion(cursor.getString(_cursorIndexOfOpenSourceVersion));
        }
        if (_cursorIndexOfOtaPackageName != -1) {
            item.setOtaPackageName(cursor.getString(_cursorIndexOfOtaPackageName));
        }
        return item;
    }
}
