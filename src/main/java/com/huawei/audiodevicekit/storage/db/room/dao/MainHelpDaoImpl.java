/*
 * Runs Room operations on the DB_MAIN_HELP table, a 32-column table, mostly strings, keyed by an
 * `_id` row id. Deleting all rows reuses one precompiled DELETE statement inside a transaction. A
 * lookup by device id binds the id into a pooled RoomSQLiteQuery, reads the first matching row and
 * copies each column onto a new MainHelp through its setters. Both methods assert that they are
 * not inside a suspending transaction before touching the database. Both also release their
 * statement, or their query and cursor, in finally blocks, so pooled objects come back even when
 * the database throws.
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

import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;

import java.util.Collections;
import java.util.List;

public final class MainHelpDaoImpl extends MainHelpDao {
    /**
     * Used by both methods for transactions, query execution and the suspending-transaction check.
     */
    private final RoomDatabase database;

    /**
     * Holds the DELETE FROM DB_MAIN_HELP statement; acquire and release let repeated
     * deleteAllMainHelp calls reuse one compiled copy.
     */
    private final SharedSQLiteStatement sharedSQLiteStatement;

    public MainHelpDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<MainHelp>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_MAIN_HELP` (`_id`,`DEVICE_ID`,`DEVICE_MODEL`,`DEVICE_NAME`,`DEVICE_NAME_EN`,`DEVICE_NAME_SPREADING`,`DEVICE_NAME_SPREADING_EN`,`DEVICE_TYPE_ID`,`DEVICE_TYPE_NAME`,`DEVICE_TYPE_NAME_EN`,`MANUFACTURER_FULL_NAME`,`MANUFACTURER_FULL_NAME_EN`,`MANUFACTURER_ID`,`MANUFACTURER_NAME`,`MANUFACTURER_NAME_EN`,`DESC`,`DEVICE_ICON`,`DEVICE_ICON1`,`DEVICE_SN`,`DEVICE_VERSION_CODE`,`HELP_DESC`,`ICON`,`ICON_NEW`,`OFFLINE_ICON`,`ONLINE_ICON`,`MAC`,`RS_SI`,`STATUS`,`UI_TYPE`,`NET_CONFIG_TYPE`,`CATEGORY`,`SUB_PROD_IDS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MainHelp value) {
                if (value.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRowId());
                }
                if (value.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDeviceId());
                }
                if (value.getDeviceModel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeviceModel());
                }
                if (value.getDeviceName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDeviceName());
                }
                if (value.getDeviceNameEn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDeviceNameEn());
                }
                if (value.getDeviceNameSpreading() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDeviceNameSpreading());
                }
                if (value.getDeviceNameSpreadingEn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDeviceNameSpreadingEn());
                }
                if (value.getDeviceTypeId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDeviceTypeId());
                }
                if (value.getDeviceTypeName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDeviceTypeName());
                }
                if (value.getDeviceTypeNameEn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getDeviceTypeNameEn());
                }
                if (value.getManufacturerFullName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getManufacturerFullName());
                }
                if (value.getManufacturerFullNameEn() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getManufacturerFullNameEn());
                }
                if (value.getManufacturerId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getManufacturerId());
                }
                if (value.getManufacturerName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getManufacturerName());
                }
                if (value.getManufacturerNameEn() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getManufacturerNameEn());
                }
                if (value.getDesc() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDesc());
                }
                if (value.getDeviceIcon() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getDeviceIcon());
                }
                if (value.getDeviceIcon1() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getDeviceIcon1());
                }
                if (value.getDeviceSn() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getDeviceSn());
                }
                if (value.getDeviceVersionCode() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getDeviceVersionCode());
                }
                if (value.getHelpDesc() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getHelpDesc());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getIcon());
                }
                if (value.getIconNew() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getIconNew());
                }
                if (value.getOfflineIcon() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getOfflineIcon());
                }
                if (value.getOnlineIcon() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getOnlineIcon());
                }
                if (value.getMac() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getMac());
                }
                statement.bindLong(27, value.getRsSi());
                statement.bindLong(28, value.getStatus());
                if (value.getUiType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getUiType());
                }
                if (value.getNetConfigType() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getNetConfigType());
                }
                if (value.getCategory() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getCategory());
                }
                if (value.getSubProdIds() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getSubProdIds());
                }
            }
        };
        // The SQL is compiled only when acquire is first called, so building the DAO does not
        // itself touch the database.
        this.sharedSQLiteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM DB_MAIN_HELP";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM DB_MAIN_HELP WHERE DEVICE_ID = ?";
                return query;
            }
        };
    }

    /**
     * No type converter classes are needed here; every mapped value is a String, long or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every row; on an empty table it succeeds and changes nothing.
     */
    @Override
    public void deleteAllMainHelp() {
        this.database.assertNotSuspendingTransaction();
        // The statement is held for the whole transaction and released in finally. Without that
        // release the shared statement stays marked in use, and later calls compile a fresh one
        // each time.
        SupportSQLiteStatement _stmt = this.sharedSQLiteStatement.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back, leaving all rows in place.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.sharedSQLiteStatement.release(_stmt);
        }
    }

    /**
     * Returns the row whose DEVICE_ID equals deviceId, or null when none matches. A null deviceId
     * binds SQL NULL, and since DEVICE_ID = NULL is never true, that case also returns null. If
     * several rows share the id, only the first the cursor yields is mapped, and without ORDER BY
     * the query does not fix which row that is.
     */
    @Override
    public MainHelp getMainHelpByDeviceId(String deviceId) {
        final String _sql = "SELECT * FROM DB_MAIN_HELP WHERE DEVICE_ID = ?";
        // There is one placeholder, so the pooled query is acquired with an argument count of 1
        // and bound at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        // The check runs after binding but before the query runs, so a call from a suspending
        // transaction fails without opening a cursor.
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used directly rather than copied; passing null means
        // no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All 32 indexes are resolved by name before the cursor moves, so a table lacking any
            // of these columns throws IllegalArgumentException even when no row matches. The
            // mapping below then reads by index only.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MODEL");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME");
            final int _cursorIndexOfDeviceNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME_EN");
            final int _cursorIndexOfDeviceNameSpreading = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME_SPREADING");
            final int _cursorIndexOfDeviceNameSpreadingEn = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME_SPREADING_EN");
            final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE_ID");
            final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE_NAME");
            final int _cursorIndexOfDeviceTypeNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE_NAME_EN");
            final int _cursorIndexOfManufacturerFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_FULL_NAME");
            final int _cursorIndexOfManufacturerFullNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_FULL_NAME_EN");
            final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_ID");
            final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_NAME");
            final int _cursorIndexOfManufacturerNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_NAME_EN");
            // DESC is resolved by name from the cursor's column list, so being an SQL keyword does
            // not matter here; SQL that names the column directly has to quote it.
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DESC");
            final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ICON");
            final int _cursorIndexOfDeviceIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ICON1");
            final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_SN");
            final int _cursorIndexOfDeviceVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_VERSION_CODE");
            final int _cursorIndexOfHelpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "HELP_DESC");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
            final int _cursorIndexOfIconNew = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON_NEW");
            final int _cursorIndexOfOfflineIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ICON");
            final int _cursorIndexOfOnlineIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ONLINE_ICON");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfRsSi = CursorUtil.getColumnIndexOrThrow(_cursor, "RS_SI");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "UI_TYPE");
            final int _cursorIndexOfNetConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_CONFIG_TYPE");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
            final int _cursorIndexOfSubProdIds = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_PROD_IDS");
            // Declared final and assigned once in each branch, so every path sets it exactly once
            // before the return.
            final MainHelp _result;
            // moveToFirst returns false for an empty result, which sends control to the null
            // branch; rows after the first are never read.
            if (_cursor.moveToFirst()) {
                _result = new MainHelp();
                // Each column is read into a temporary after an isNull check, so SQL NULL reaches
                // the setter as Java null; the same pattern repeats for every String column below.
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                // The temporary is a boxed Long, so a NULL `_id` passes through as null instead of
                // a number.
                _result.setRowId(_tmpRowId);
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _result.setDeviceId(_tmpDeviceId);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                _result.setDeviceModel(_tmpDeviceModel);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _result.setDeviceName(_tmpDeviceName);
                final String _tmpDeviceNameEn;
                if (_cursor.isNull(_cursorIndexOfDeviceNameEn)) {
                    _tmpDeviceNameEn = null;
                } else {
                    _tmpDeviceNameEn = _cursor.getString(_cursorIndexOfDeviceNameEn);
                }
                _result.setDeviceNameEn(_tmpDeviceNameEn);
                final String _tmpDeviceNameSpreading;
                if (_cursor.isNull(_cursorIndexOfDeviceNameSpreading)) {
                    _tmpDeviceNameSpreading = null;
                } else {
                    _tmpDeviceNameSpreading = _cursor.getString(_cursorIndexOfDeviceNameSpreading);
                }
                _result.setDeviceNameSpreading(_tmpDeviceNameSpreading);
                final String _tmpDeviceNameSpreadingEn;
                if (_cursor.isNull(_cursorIndexOfDeviceNameSpreadingEn)) {
                    _tmpDeviceNameSpreadingEn = null;
                } else {
                    _tmpDeviceNameSpreadingEn = _cursor.getString(_cursorIndexOfDeviceNameSpreadingEn);
                }
                _result.setDeviceNameSpreadingEn(_tmpDeviceNameSpreadingEn);
                final String _tmpDeviceTypeId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                    _tmpDeviceTypeId = null;
                } else {
                    _tmpDeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
                }
                _result.setDeviceTypeId(_tmpDeviceTypeId);
                final String _tmpDeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                    _tmpDeviceTypeName = null;
                } else {
                    _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _result.setDeviceTypeName(_tmpDeviceTypeName);
                final String _tmpDeviceTypeNameEn;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeNameEn)) {
                    _tmpDeviceTypeNameEn = null;
                } else {
                    _tmpDeviceTypeNameEn = _cursor.getString(_cursorIndexOfDeviceTypeNameEn);
                }
                _result.setDeviceTypeNameEn(_tmpDeviceTypeNameEn);
                final String _tmpManufacturerFullName;
                if (_cursor.isNull(_cursorIndexOfManufacturerFullName)) {
                    _tmpManufacturerFullName = null;
                } else {
                    _tmpManufacturerFullName = _cursor.getString(_cursorIndexOfManufacturerFullName);
                }
                _result.setManufacturerFullName(_tmpManufacturerFullName);
                final String _tmpManufacturerFullNameEn;
                if (_cursor.isNull(_cursorIndexOfManufacturerFullNameEn)) {
                    _tmpManufacturerFullNameEn = null;
                } else {
                    _tmpManufacturerFullNameEn = _cursor.getString(_cursorIndexOfManufacturerFullNameEn);
                }
                _result.setManufacturerFullNameEn(_tmpManufacturerFullNameEn);
                final String _tmpManufacturerId;
                if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
                    _tmpManufacturerId = null;
                } else {
                    _tmpManufacturerId = _cursor.getString(_cursorIndexOfManufacturerId);
                }
                _result.setManufacturerId(_tmpManufacturerId);
                final String _tmpManufacturerName;
                if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
                    _tmpManufacturerName = null;
                } else {
                    _tmpManufacturerName = _cursor.getString(_cursorIndexOfManufacturerName);
                }
                _result.setManufacturerName(_tmpManufacturerName);
                final String _tmpManufacturerNameEn;
                if (_cursor.isNull(_cursorIndexOfManufacturerNameEn)) {
                    _tmpManufacturerNameEn = null;
                } else {
                    _tmpManufacturerNameEn = _cursor.getString(_cursorIndexOfManufacturerNameEn);
                }
                _result.setManufacturerNameEn(_tmpManufacturerNameEn);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _result.setDesc(_tmpDesc);
                final String _tmpDeviceIcon;
                if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
                    _tmpDeviceIcon = null;
                } else {
                    _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
                }
                _result.setDeviceIcon(_tmpDeviceIcon);
                final String _tmpDeviceIcon1;
                if (_cursor.isNull(_cursorIndexOfDeviceIcon1)) {
                    _tmpDeviceIcon1 = null;
                } else {
                    _tmpDeviceIcon1 = _cursor.getString(_cursorIndexOfDeviceIcon1);
                }
                _result.setDeviceIcon1(_tmpDeviceIcon1);
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                _result.setDeviceSn(_tmpDeviceSn);
                final String _tmpDeviceVersionCode;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionCode)) {
                    _tmpDeviceVersionCode = null;
                } else {
                    _tmpDeviceVersionCode = _cursor.getString(_cursorIndexOfDeviceVersionCode);
                }
                _result.setDeviceVersionCode(_tmpDeviceVersionCode);
                final String _tmpHelpDesc;
                if (_cursor.isNull(_cursorIndexOfHelpDesc)) {
                    _tmpHelpDesc = null;
                } else {
                    _tmpHelpDesc = _cursor.getString(_cursorIndexOfHelpDesc);
                }
                _result.setHelpDesc(_tmpHelpDesc);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.setIcon(_tmpIcon);
                final String _tmpIconNew;
                if (_cursor.isNull(_cursorIndexOfIconNew)) {
                    _tmpIconNew = null;
                } else {
                    _tmpIconNew = _cursor.getString(_cursorIndexOfIconNew);
                }
                _result.setIconNew(_tmpIconNew);
                final String _tmpOfflineIcon;
                if (_cursor.isNull(_cursorIndexOfOfflineIcon)) {
                    _tmpOfflineIcon = null;
                } else {
                    _tmpOfflineIcon = _cursor.getString(_cursorIndexOfOfflineIcon);
                }
                _result.setOfflineIcon(_tmpOfflineIcon);
                final String _tmpOnlineIcon;
                if (_cursor.isNull(_cursorIndexOfOnlineIcon)) {
                    _tmpOnlineIcon = null;
                } else {
                    _tmpOnlineIcon = _cursor.getString(_cursorIndexOfOnlineIcon);
                }
                _result.setOnlineIcon(_tmpOnlineIcon);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _result.setMac(_tmpMac);
                // RS_SI and STATUS are the only columns read without an isNull check, handed
                // straight to the setters as int values, so this method never sets those two
                // fields to null.
                _result.setRsSi(_cursor.getInt(_cursorIndexOfRsSi));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                final String _tmpUiType;
                if (_cursor.isNull(_cursorIndexOfUiType)) {
                    _tmpUiType = null;
                } else {
                    _tmpUiType = _cursor.getString(_cursorIndexOfUiType);
                }
                _result.setUiType(_tmpUiType);
                final String _tmpNetConfigType;
                if (_cursor.isNull(_cursorIndexOfNetConfigType)) {
                    _tmpNetConfigType = null;
                } else {
                    _tmpNetConfigType = _cursor.getString(_cursorIndexOfNetConfigType);
                }
                _result.setNetConfigType(_tmpNetConfigType);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory);
                final String _tmpSubProdIds;
                if (_cursor.isNull(_cursorIndexOfSubProdIds)) {
                    _tmpSubProdIds = null;
                } else {
                    _tmpSubProdIds = _cursor.getString(_cursorIndexOfSubProdIds);
                }
                _result.setSubProdIds(_tmpSubProdIds);
            } else {
                // Null is the no-match signal, so callers have to check for it before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, including exceptions thrown while mapping, so the cursor is
            // closed and the pooled query is returned.
            _cursor.close();
            _statement.release();
        }
    }
}
