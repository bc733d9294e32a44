/*
 * Persists DeviceMessage entities in the DEVICE_MESSAGE table through Room's runtime classes. The
 * constructor builds a reusable insertion adapter and a shared delete-by-id statement. The
 * adapter's bind step maps each entity field to a positional parameter of an INSERT OR REPLACE
 * statement. insert and deleteById each wrap one of these in a database transaction. getAll runs
 * the reverse mapping: it resolves every column index once from the cursor, then copies each row
 * into a new entity. All three operations refuse to run inside a suspending transaction, and each
 * statement or cursor they acquire is released in a finally block.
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

import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of the abstract DeviceMessageDao. All three fields are final and set
 * once in the constructor, so one instance serves every later call against the same database.
 */
public final class DeviceMessageDaoImpl extends DeviceMessageDao {
    /**
     * The database that every statement is compiled against. insert and deleteById also use its
     * begin, mark-successful and end transaction calls.
     */
    private final RoomDatabase database;

    /**
     * Holds the INSERT OR REPLACE query together with the field-to-parameter binding, and reuses
     * the compiled statement across calls to insert.
     */
    private final EntityInsertionAdapter<DeviceMessage> insertionAdapterOfDeviceMessage;

    /**
     * Pooled DELETE statement used by deleteById. It must be acquired before binding and released
     * afterwards so that a later call can reuse it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Only builds the adapter and statements; no SQL runs here, because each createQuery string is
     * compiled when its statement is first acquired.
     */
    public DeviceMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        // The anonymous subclass supplies both the SQL text and the binding. The column list in
        // createQuery and the indexes in bind must stay in step.
        this.insertionAdapterOfDeviceMessage = new EntityInsertionAdapter<DeviceMessage>(database) {
            @Override
            public String createQuery() {
                // Forty-five columns and forty-five placeholders. The column order fixes each
                // parameter index used in bind, so _id is 1, UPDATE_TIME is 9 and
                // IS_SUPPORT_CHARGING_TONE is 45. Adding a column means adding a placeholder and a
                // bind call at the matching index. With OR REPLACE, a new row that clashes with an
                // existing one on a unique constraint deletes the old row instead of failing.
                return "INSERT OR REPLACE INTO `DEVICE_MESSAGE` (`_id`,`DEVICE_NAME`,`MODIFY_NAME`,`DEVICE_MAC`,`SN`,`PRODUCT_ID`,`MODEL_ID`,`DEV_ID`,`UPDATE_TIME`,`CREATE_TIME`,`MUSIC_INFO_INSERT_TIME`,`IMG_PATH`,`LOCAL_IMG_PATH`,`SUB_MODEL_ID`,`DEVICE_SOFT_VERSION`,`DOUBLE_BATTERY`,`IS_SUPPORT_NOISE`,`IS_SUPPORT_SIMPLE_NOISE`,`SUBSCRIPT`,`DEVICE_MODEL`,`BT_VERSION`,`DEVICE_VERSION`,`HAVE_CLICKED_MUSIC_FM_TIPS`,`IS_SUPPORT_FM`,`IS_SUPPORT_WEAR`,`IS_SUPPORT_HD_RECORD`,`IS_SHOW_AUDIO_CENTER`,`IS_SHOW_SMART_CALL_VOLUME`,`IS_SHOW_BIG_VOLUME`,`IS_SHOW_BIG_VOLUME_NEW`,`IS_SHOW_HEALTH_ALERTS`,`IS_SHOW_LOW_LATENCY`,`IS_SHOW_LARGE_EAR_MODE`,`IS_SHOW_EQ_ADJUST`,`IS_SHOW_MORNING_GREETING`,`IS_SHOW_SHORT_AUDIO`,`IS_SHOW_PINCH_CHAT`,`IS_SHOW_SUPER_REMIND`,`IS_SHOW_SMART_GREETING`,`IS_SHOW_QUICK_REMIND`,`IS_SHOW_SMART_QUALITY`,`IS_SHOW_HDCALL`,`IS_SHOW_HEARING`,`IS_SHOW_VOICE_WAKEUP`,`IS_SUPPORT_CHARGING_TONE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter with each entity before execution. It binds all 45 indexes:
            // object fields become NULL when absent, and primitive fields are bound directly.
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceMessage value) {
                // A null record id binds SQL NULL for _id. A set id is bound as it is, so writing
                // back an entity read by getAll targets the same _id, and OR REPLACE then
                // overwrites that row.
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                // Each nullable String field follows this pattern: null becomes SQL NULL, because
                // bindString expects a non-null value.
                if (value.getDeviceName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDeviceName());
                }
                if (value.getModifyName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getModifyName());
                }
                if (value.getDeviceMac() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDeviceMac());
                }
                if (value.getSn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSn());
                }
                if (value.getProductId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProductId());
                }
                if (value.getModelId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getModelId());
                }
                if (value.getDevId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDevId());
                }
                // The three time values are bound with no null branch, so these columns always
                // receive an integer and never NULL.
                statement.bindLong(9, value.getUpdateTime());
                statement.bindLong(10, value.getCreateTime());
                statement.bindLong(11, value.getMusicInfoInsertTime());
                if (value.getImgPath() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getImgPath());
                }
                if (value.getLocalImgPath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getLocalImgPath());
                }
                if (value.getSubModelId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSubModelId());
                }
                if (value.getDeviceSoftVersion() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getDeviceSoftVersion());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. getAll turns any nonzero value back into true.
                final int _tmpDoubleBattery;
                _tmpDoubleBattery = value.isDoubleBattery() ? 1 : 0;
                statement.bindLong(16, _tmpDoubleBattery);
                final int _tmpSupportNoise;
                _tmpSupportNoise = value.isSupportNoise() ? 1 : 0;
                statement.bindLong(17, _tmpSupportNoise);
                final int _tmpSupportSimpleNoise;
                _tmpSupportSimpleNoise = value.isSupportSimpleNoise() ? 1 : 0;
                statement.bindLong(18, _tmpSupportSimpleNoise);
                // The string null-check pattern resumes for the subscript, model and version
                // columns, indexes 19 to 22.
                if (value.getSubscript() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSubscript());
                }
                if (value.getDeviceModel() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getDeviceModel());
                }
                if (value.getBtVersion() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getBtVersion());
                }
                if (value.getDeviceVersion() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getDeviceVersion());
                }
                // Same 1/0 boolean encoding as indexes 16 to 18.
                final int _tmpHaveClickedMusicFmTips;
                _tmpHaveClickedMusicFmTips = value.isHaveClickedMusicFmTips() ? 1 : 0;
                statement.bindLong(23, _tmpHaveClickedMusicFmTips);
                // Indexes 24 to 45 are bound straight from the getters as integers, with none of
                // the 1/0 conversion used for the boolean columns above. getAll reads them back
                // with getInt, so a stored value such as 2 survives the round trip unchanged.
                statement.bindLong(24, value.getSupportFm());
                statement.bindLong(25, value.getSupportWear());
                statement.bindLong(26, value.getSupportHdRecord());
                statement.bindLong(27, value.getShowAudioCenter());
                statement.bindLong(28, value.getShowSmartCallVolume());
                statement.bindLong(29, value.getShowBigVolume());
                statement.bindLong(30, value.getShowBigVolumeNew());
                statement.bindLong(31, value.getShowHealthAlerts());
                statement.bindLong(32, value.getShowLowLatency());
                statement.bindLong(33, value.getShowLargeEarMode());
                statement.bindLong(34, value.getShowEqAdjust());
                statement.bindLong(35, value.getShowMorningGreeting());
                statement.bindLong(36, value.getShowShortAudio());
                statement.bindLong(37, value.getShowPinchChat());
                statement.bindLong(38, value.getShowSuperRemind());
                statement.bindLong(39, value.getShowSmartGreeting());
                statement.bindLong(40, value.getShowQuickRemind());
                statement.bindLong(41, value.getShowSmartQuality());
                statement.bindLong(42, value.getShowHdcall());
                statement.bindLong(43, value.getShowHearing());
                statement.bindLong(44, value.getShowVoiceWakeup());
                statement.bindLong(45, value.getSupportChargingTone());
            }
        };
        // Single-parameter delete; deleteById binds its placeholder at index 1.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DEVICE_MESSAGE WHERE _id = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DEVICE_MESSAGE";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DEVICE_MESSAGE WHERE _id <= ?";
            }
        };
    }

    /**
     * Returns no converters, because every column is read into a String, Long, long, int or
     * boolean field, and bind and getAll handle these directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes at most the rows whose _id equals id, inside one transaction, and returns the pooled
     * statement however the delete ends.
     */
    @Override
    public void deleteById(long id) {
        // Fails fast if called inside a suspending transaction, which this blocking call must not
        // join.
        this.database.assertNotSuspendingTransaction();
        // Takes the pooled statement. Binding must come after acquire and before execution, and
        // the statement stays checked out until released in finally.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // Index 1 is the single placeholder in the DELETE query.
        _stmt.bindLong(_argIndex, id);
        // The delete runs in its own transaction, or nests inside one the caller already holds.
        this.database.beginTransaction();
        try {
            // The count of deleted rows is ignored. An id with no matching row deletes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction makes the delete commit. If
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It ends the transaction first, then returns
            // the statement to the pool so the next deleteById can acquire it again.
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one row. A failure while binding or executing rolls back through the
     * same begin, mark-successful and end pattern used by deleteById.
     */
    @Override
    public void insert(DeviceMessage device) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter acquires its compiled INSERT, calls bind with this entity, executes it
            // and then releases the statement.
            this.insertionAdapterOfDeviceMessage.insert(device);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Loads every row of DEVICE_MESSAGE into a new list in the order the cursor returns them;
     * there is no ORDER BY, so SQLite decides the order. An empty table yields an empty list,
     * never null.
     */
    @Override
    public List<DeviceMessage> getAll() {
        // SELECT * returns columns in table order, which is why each index below is looked up by
        // name instead of being assumed.
        final String _sql = "SELECT * FROM DEVICE_MESSAGE";
        // Pooled query object with zero bind arguments. It is released in the finally block after
        // the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and null means no cancellation
        // signal, so rows are read straight from the returned cursor.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All indexes are resolved once before the loop, not once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException if any listed column is
            // missing, so a schema lacking one fails here before any row is read.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME");
            final int _cursorIndexOfModifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFY_NAME");
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MAC");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "SN");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_ID");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEV_ID");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfMusicInfoInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MUSIC_INFO_INSERT_TIME");
            final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMG_PATH");
            final int _cursorIndexOfLocalImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_IMG_PATH");
            final int _cursorIndexOfSubModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_MODEL_ID");
            final int _cursorIndexOfDeviceSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_SOFT_VERSION");
            final int _cursorIndexOfIsDoubleBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "DOUBLE_BATTERY");
            final int _cursorIndexOfIsSupportNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_NOISE");
            final int _cursorIndexOfIsSupportSimpleNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_SIMPLE_NOISE");
            final int _cursorIndexOfSubscript = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBSCRIPT");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MODEL");
            final int _cursorIndexOfBtVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "BT_VERSION");
            final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_VERSION");
            final int _cursorIndexOfIsHaveClickedMusicFmTips = CursorUtil.getColumnIndexOrThrow(_cursor, "HAVE_CLICKED_MUSIC_FM_TIPS");
            final int _cursorIndexOfSupportFm = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_FM");
            final int _cursorIndexOfSupportWear = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_WEAR");
            final int _cursorIndexOfSupportHdRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_HD_RECORD");
            final int _cursorIndexOfShowAudioCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_AUDIO_CENTER");
            final int _cursorIndexOfShowSmartCallVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_SMART_CALL_VOLUME");
            final int _cursorIndexOfShowBigVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_BIG_VOLUME");
            final int _cursorIndexOfShowBigVolumeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_BIG_VOLUME_NEW");
            final int _cursorIndexOfShowHealthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_HEALTH_ALERTS");
            final int _cursorIndexOfShowLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_LOW_LATENCY");
            final int _cursorIndexOfShowLargeEarMode = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_LARGE_EAR_MODE");
            final int _cursorIndexOfShowEqAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_EQ_ADJUST");
            final int _cursorIndexOfShowMorningGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_MORNING_GREETING");
            final int _cursorIndexOfShowShortAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_SHORT_AUDIO");
            final int _cursorIndexOfShowPinchChat = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_PINCH_CHAT");
            final int _cursorIndexOfShowSuperRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_SUPER_REMIND");
            final int _cursorIndexOfShowSmartGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_SMART_GREETING");
            final int _cursorIndexOfShowQuickRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_QUICK_REMIND");
            final int _cursorIndexOfShowSmartQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_SMART_QUALITY");
            final int _cursorIndexOfShowHdcall = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_HDCALL");
            final int _cursorIndexOfShowHearing = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_HEARING");
            final int _cursorIndexOfShowVoiceWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHOW_VOICE_WAKEUP");
            final int _cursorIndexOfSupportChargingTone = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUPPORT_CHARGING_TONE");
            // Presized to the row count, so adding each row never has to grow the backing array.
            final List<DeviceMessage> _result = new ArrayList<DeviceMessage>(_cursor.getCount());
            // Each pass builds a fresh entity and fills it through setters, one column at a time,
            // in the same column order that bind uses.
            while (_cursor.moveToNext()) {
                final DeviceMessage _item;
                _item = new DeviceMessage();
                final Long _tmpRecordId;
                // A NULL _id maps to a null Long rather than 0, so a missing key stays distinct
                // from a key of 0.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                final String _tmpDeviceName;
                // String columns all use the same pattern: check isNull first and store null,
                // otherwise read the text.
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpModifyName;
                if (_cursor.isNull(_cursorIndexOfModifyName)) {
                    _tmpModifyName = null;
                } else {
                    _tmpModifyName = _cursor.getString(_cursorIndexOfModifyName);
                }
                _item.setModifyName(_tmpModifyName);
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                _item.setDeviceMac(_tmpDeviceMac);
                final String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }
                _item.setSn(_tmpSn);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                _item.setModelId(_tmpModelId);
                final String _tmpDevId;
                if (_cursor.isNull(_cursorIndexOfDevId)) {
                    _tmpDevId = null;
                } else {
                    _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                }
                _item.setDevId(_tmpDevId);
                // Time columns are read with getLong and no null check, matching bind, which never
                // writes NULL to them.
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpMusicInfoInsertTime;
                _tmpMusicInfoInsertTime = _cursor.getLong(_cursorIndexOfMusicInfoInsertTime);
                _item.setMusicInfoInsertTime(_tmpMusicInfoInsertTime);
                final String _tmpImgPath;
                if (_cursor.isNull(_cursorIndexOfImgPath)) {
                    _tmpImgPath = null;
                } else {
                    _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                }
                _item.setImgPath(_tmpImgPath);
                final String _tmpLocalImgPath;
                if (_cursor.isNull(_cursorIndexOfLocalImgPath)) {
                    _tmpLocalImgPath = null;
                } else {
                    _tmpLocalImgPath = _cursor.getString(_cursorIndexOfLocalImgPath);
                }
                _item.setLocalImgPath(_tmpLocalImgPath);
                final String _tmpSubModelId;
                if (_cursor.isNull(_cursorIndexOfSubModelId)) {
                    _tmpSubModelId = null;
                } else {
                    _tmpSubModelId = _cursor.getString(_cursorIndexOfSubModelId);
                }
                _item.setSubModelId(_tmpSubModelId);
                final String _tmpDeviceSoftVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftVersion)) {
                    _tmpDeviceSoftVersion = null;
                } else {
                    _tmpDeviceSoftVersion = _cursor.getString(_cursorIndexOfDeviceSoftVersion);
                }
                _item.setDeviceSoftVersion(_tmpDeviceSoftVersion);
                // Boolean columns are read as int, and any nonzero value becomes true. A stored 1
                // gives true and 0 gives false, matching what bind writes.
                final boolean _tmpIsDoubleBattery;
                final int _tmpDoubleBatteryValue;
                _tmpDoubleBatteryValue = _cursor.getInt(_cursorIndexOfIsDoubleBattery);
                _tmpIsDoubleBattery = _tmpDoubleBatteryValue != 0;
                _item.setDoubleBattery(_tmpIsDoubleBattery);
                final boolean _tmpIsSupportNoise;
                final int _tmpSupportNoiseValue;
                _tmpSupportNoiseValue = _cursor.getInt(_cursorIndexOfIsSupportNoise);
                _tmpIsSupportNoise = _tmpSupportNoiseValue != 0;
                _item.setSupportNoise(_tmpIsSupportNoise);
                final boolean _tmpIsSupportSimpleNoise;
                final int _tmpSupportSimpleNoiseValue;
                _tmpSupportSimpleNoiseValue = _cursor.getInt(_cursorIndexOfIsSupportSimpleNoise);
                _tmpIsSupportSimpleNoise = _tmpSupportSimpleNoiseValue != 0;
                _item.setSupportSimpleNoise(_tmpIsSupportSimpleNoise);
                final String _tmpSubscript;
                if (_cursor.isNull(_cursorIndexOfSubscript)) {
                    _tmpSubscript = null;
                } else {
                    _tmpSubscript = _cursor.getString(_cursorIndexOfSubscript);
                }
                _item.setSubscript(_tmpSubscript);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                _item.setDeviceModel(_tmpDeviceModel);
                final String _tmpBtVersion;
                if (_cursor.isNull(_cursorIndexOfBtVersion)) {
                    _tmpBtVersion = null;
                } else {
                    _tmpBtVersion = _cursor.getString(_cursorIndexOfBtVersion);
                }
                _item.setBtVersion(_tmpBtVersion);
                final String _tmpDeviceVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
                    _tmpDeviceVersion = null;
                } else {
                    _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
                }
                _item.setDeviceVersion(_tmpDeviceVersion);
                final boolean _tmpIsHaveClickedMusicFmTips;
                final int _tmpHaveClickedMusicFmTipsValue;
                _tmpHaveClickedMusicFmTipsValue = _cursor.getInt(_cursorIndexOfIsHaveClickedMusicFmTips);
                _tmpIsHaveClickedMusicFmTips = _tmpHaveClickedMusicFmTipsValue != 0;
                _item.setHaveClickedMusicFmTips(_tmpIsHaveClickedMusicFmTips);
                // The remaining 22 integer columns are copied as they are with getInt, so any
                // stored value, for example 2, reaches the setter unchanged.
                final int _tmpSupportFm;
                _tmpSupportFm = _cursor.getInt(_cursorIndexOfSupportFm);
                _item.setSupportFm(_tmpSupportFm);
                final int _tmpSupportWear;
                _tmpSupportWear = _cursor.getInt(_cursorIndexOfSupportWear);
                _item.setSupportWear(_tmpSupportWear);
                final int _tmpSupportHdRecord;
                _tmpSupportHdRecord = _cursor.getInt(_cursorIndexOfSupportHdRecord);
                _item.setSupportHdRecord(_tmpSupportHdRecord);
                final int _tmpShowAudioCenter;
                _tmpShowAudioCenter = _cursor.getInt(_cursorIndexOfShowAudioCenter);
                _item.setShowAudioCenter(_tmpShowAudioCenter);
                final int _tmpShowSmartCallVolume;
                _tmpShowSmartCallVolume = _cursor.getInt(_cursorIndexOfShowSmartCallVolume);
                _item.setShowSmartCallVolume(_tmpShowSmartCallVolume);
                final int _tmpShowBigVolume;
                _tmpShowBigVolume = _cursor.getInt(_cursorIndexOfShowBigVolume);
                _item.setShowBigVolume(_tmpShowBigVolume);
                final int _tmpShowBigVolumeNew;
                _tmpShowBigVolumeNew = _cursor.getInt(_cursorIndexOfShowBigVolumeNew);
                _item.setShowBigVolumeNew(_tmpShowBigVolumeNew);
                final int _tmpShowHealthAlerts;
                _tmpShowHealthAlerts = _cursor.getInt(_cursorIndexOfShowHealthAlerts);
                _item.setShowHealthAlerts(_tmpShowHealthAlerts);
                final int _tmpShowLowLatency;
                _tmpShowLowLatency = _cursor.getInt(_cursorIndexOfShowLowLatency);
                _item.setShowLowLatency(_tmpShowLowLatency);
                final int _tmpShowLargeEarMode;
                _tmpShowLargeEarMode = _cursor.getInt(_cursorIndexOfShowLargeEarMode);
                _item.setShowLargeEarMode(_tmpShowLargeEarMode);
                final int _tmpShowEqAdjust;
                _tmpShowEqAdjust = _cursor.getInt(_cursorIndexOfShowEqAdjust);
                _item.setShowEqAdjust(_tmpShowEqAdjust);
                final int _tmpShowMorningGreeting;
                _tmpShowMorningGreeting = _cursor.getInt(_cursorIndexOfShowMorningGreeting);
                _item.setShowMorningGreeting(_tmpShowMorningGreeting);
                final int _tmpShowShortAudio;
                _tmpShowShortAudio = _cursor.getInt(_cursorIndexOfShowShortAudio);
                _item.setShowShortAudio(_tmpShowShortAudio);
                final int _tmpShowPinchChat;
                _tmpShowPinchChat = _cursor.getInt(_cursorIndexOfShowPinchChat);
                _item.setShowPinchChat(_tmpShowPinchChat);
                final int _tmpShowSuperRemind;
                _tmpShowSuperRemind = _cursor.getInt(_cursorIndexOfShowSuperRemind);
                _item.setShowSuperRemind(_tmpShowSuperRemind);
                final int _tmpShowSmartGreeting;
                _tmpShowSmartGreeting = _cursor.getInt(_cursorIndexOfShowSmartGreeting);
                _item.setShowSmartGreeting(_tmpShowSmartGreeting);
                final int _tmpShowQuickRemind;
                _tmpShowQuickRemind = _cursor.getInt(_cursorIndexOfShowQuickRemind);
                _item.setShowQuickRemind(_tmpShowQuickRemind);
                final int _tmpShowSmartQuality;
                _tmpShowSmartQuality = _cursor.getInt(_cursorIndexOfShowSmartQuality);
                _item.setShowSmartQuality(_tmpShowSmartQuality);
                final int _tmpShowHdcall;
                _tmpShowHdcall = _cursor.getInt(_cursorIndexOfShowHdcall);
                _item.setShowHdcall(_tmpShowHdcall);
                final int _tmpShowHearing;
                _tmpShowHearing = _cursor.getInt(_cursorIndexOfShowHearing);
                _item.setShowHearing(_tmpShowHearing);
                final int _tmpShowVoiceWakeup;
                _tmpShowVoiceWakeup = _cursor.getInt(_cursorIndexOfShowVoiceWakeup);
                _item.setShowVoiceWakeup(_tmpShowVoiceWakeup);
                final int _tmpSupportChargingTone;
                _tmpSupportChargingTone = _cursor.getInt(_cursorIndexOfSupportChargingTone);
                _item.setSupportChargingTone(_tmpSupportChargingTone);
                _result.add(_item);
            }
            // The caller receives a new ArrayList holding fresh entities; it is filled once here
            // and is not tied to the cursor after return.
            return _result;
        } finally {
            // Both steps run even if a column lookup or setter throws, so neither the cursor nor
            // the pooled query is left open.
            _cursor.close();
            _statement.release();
        }
    }
}
