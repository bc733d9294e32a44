/*
 * Stores and reads audio device records in the audio_devices table of a Room database, matching
 * rows on the mac column. The constructor builds three entity adapters and two reusable statements
 * once, all bound to the same database. The insert, update and delete adapters bind an
 * AudioDeviceInfo's fields to numbered placeholders, and the two reusable statements handle writes
 * that need only a mac. Every write checks that it is not inside a suspending transaction, then
 * runs in its own transaction. Reads map cursor columns back onto new AudioDeviceInfo objects, and
 * each pooled query or statement is acquired, bound, used and then released in a finally block.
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

import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AudioDeviceInfoDao_Impl extends AudioDeviceInfoDao {
    /**
     * Database that every method checks, opens transactions on and queries through; each adapter
     * and statement below is created against it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AudioDeviceInfo> __insertionAdapterOfAudioDeviceInfo;
    private final EntityDeletionOrUpdateAdapter<AudioDeviceInfo> __deletionAdapterOfAudioDeviceInfo;
    private final EntityDeletionOrUpdateAdapter<AudioDeviceInfo> __updateAdapterOfAudioDeviceInfo;
    /**
     * Reusable compiled statements: acquire() hands one out and release() returns it, so each use
     * pairs the two, with the release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceWithoutSubModelId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

    /**
     * All SQL and bindings are fixed here, so later calls only bind values and execute.
     */
    public AudioDeviceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;

        // INSERT OR REPLACE makes an insert that conflicts with an existing row replace that row
        // instead of failing.
        this.__insertionAdapterOfAudioDeviceInfo = new EntityInsertionAdapter<AudioDeviceInfo>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `audio_devices` (`mac`,`supported`,`model_id`,`sub_model_id`,`product_id`,`download_switch`,`dual_conn_switch_state`,`auth_key`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in the INSERT text: 1 mac, 2 supported,
            // 3 model_id, 4 sub_model_id, 5 product_id, 6 download_switch, 7
            // dual_conn_switch_state, 8 auth_key. Reordering one side without the other would
            // store values in the wrong columns. Null strings are bound as SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AudioDeviceInfo audioDeviceInfo) {
                if (audioDeviceInfo.getMac() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, audioDeviceInfo.getMac());
                }

                // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back
                // into true.
                supportSQLiteStatement.bindLong(2, audioDeviceInfo.isSupported() ? 1L : 0L);
                if (audioDeviceInfo.getModelId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, audioDeviceInfo.getModelId());
                }

                if (audioDeviceInfo.getSubModelId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, audioDeviceInfo.getSubModelId());
                }

                if (audioDeviceInfo.getProductId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, audioDeviceInfo.getProductId());
                }

                supportSQLiteStatement.bindLong(6, audioDeviceInfo.isDownloadSwitchState() ? 1L : 0L);
                // The int state is widened to long for binding and read back with getInt.
                supportSQLiteStatement.bindLong(7, (long)audioDeviceInfo.getDualConnSwitchState());
                if (audioDeviceInfo.getAuthKey() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, audioDeviceInfo.getAuthKey());
                }

            }
        };
        // Rows are matched only on mac, so the other fields of the passed object play no part in
        // the delete.
        this.__deletionAdapterOfAudioDeviceInfo = new EntityDeletionOrUpdateAdapter<AudioDeviceInfo>(__db) {
            public String createQuery() {
                return "DELETE FROM `audio_devices` WHERE `mac` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, AudioDeviceInfo audioDeviceInfo) {
                if (audioDeviceInfo.getMac() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, audioDeviceInfo.getMac());
                }

            }
        };
        // Uses the same eight placeholders as the insert, plus a ninth for the WHERE clause.
        this.__updateAdapterOfAudioDeviceInfo = new EntityDeletionOrUpdateAdapter<AudioDeviceInfo>(__db) {
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint violation makes the statement fail and undoes
                // its changes.
                return "UPDATE OR ABORT `audio_devices` SET `mac` = ?,`supported` = ?,`model_id` = ?,`sub_model_id` = ?,`product_id` = ?,`download_switch` = ?,`dual_conn_switch_state` = ?,`auth_key` = ? WHERE `mac` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, AudioDeviceInfo audioDeviceInfo) {
                if (audioDeviceInfo.getMac() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, audioDeviceInfo.getMac());
                }

                supportSQLiteStatement.bindLong(2, audioDeviceInfo.isSupported() ? 1L : 0L);
                if (audioDeviceInfo.getModelId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, audioDeviceInfo.getModelId());
                }

                if (audioDeviceInfo.getSubModelId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, audioDeviceInfo.getSubModelId());
                }

                if (audioDeviceInfo.getProductId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, audioDeviceInfo.getProductId());
                }

                supportSQLiteStatement.bindLong(6, audioDeviceInfo.isDownloadSwitchState() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, (long)audioDeviceInfo.getDualConnSwitchState());
                if (audioDeviceInfo.getAuthKey() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, audioDeviceInfo.getAuthKey());
                }

                // Placeholder 9 takes its value from the same getter as placeholder 1, so the
                // matched row is the one with the object's current mac, and its mac column is
                // rewritten with that same value.
                if (audioDeviceInfo.getMac() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, audioDeviceInfo.getMac());
                }

            }
        };
        // Changes only model_id; sub_model_id and every other column of the matching row stay as
        // they were.
        this.__preparedStmtOfUpdateDeviceWithoutSubModelId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE audio_devices SET model_id = ? WHERE mac = ?";
            }
        };
        this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM audio_devices WHERE mac = ?";
            }
        };
    }

    /**
     * setTransactionSuccessful is reached only if the insert returns normally, so if it throws,
     * endTransaction rolls the insert back.
     */
    public void insertDevice(AudioDeviceInfo audioDeviceInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfAudioDeviceInfo.insert(audioDeviceInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Removes the row whose mac equals the object's mac; if no row matches, nothing changes and no
     * error is raised.
     */
    public void deleteDevice(AudioDeviceInfo audioDeviceInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfAudioDeviceInfo.handle(audioDeviceInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * handle returns the number of affected rows, which is dropped here, so the caller cannot tell
     * whether any row matched.
     */
    public void updateDevice(AudioDeviceInfo audioDeviceInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfAudioDeviceInfo.handle(audioDeviceInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Binds in SQL order, modelId to placeholder 1 and mac to placeholder 2, which is the reverse
     * of the argument order. A null modelId clears the column to NULL.
     */
    public void updateDeviceWithoutSubModelId(String mac, String modelId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateDeviceWithoutSubModelId.acquire();
        if (modelId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, modelId);
        }

        if (mac == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, mac);
        }

        // The statement is bound before the transaction begins, but it runs only inside it.
        this.__db.beginTransaction();

        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, so it goes back for reuse even when
            // the update throws.
            this.__preparedStmtOfUpdateDeviceWithoutSubModelId.release(supportSQLiteStatement);
        }

    }

    /**
     * Same effect as deleteDevice(AudioDeviceInfo), but it takes the mac directly and uses the
     * reusable statement instead of the adapter.
     */
    public void deleteDevice(String mac) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeleteDevice.acquire();
        if (mac == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, mac);
        }

        this.__db.beginTransaction();

        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteDevice.release(supportSQLiteStatement);
        }

    }

    public AudioDeviceInfo queryDevice(String mac) {
        // Acquires a pooled query with one argument slot; the finally block below must release it.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM audio_devices WHERE mac = ?", 1);
        if (mac == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        AudioDeviceInfo result = null;

        // Runs without a cancellation signal; the cursor is closed in the finally block.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);

        try {
            // Column indexes are looked up by name once, before any row is read; a missing column
            // throws instead of reading the wrong one.
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int supportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
            int modelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model_id");
            int subModelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_model_id");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int downloadSwitchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_switch");
            int dualConnSwitchStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dual_conn_switch_state");
            int authKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auth_key");
            // Only the first row is read. When no row matches, result stays null, so callers get
            // null for an unknown mac.
            if (cursor.moveToFirst()) {
                result = new AudioDeviceInfo();
                // Nullable text columns are checked with isNull so that SQL NULL comes back as
                // Java null and not as a string.
                result.setMac(cursor.isNull(macIndex) ? null : cursor.getString(macIndex));
                result.setSupported(cursor.getInt(supportedIndex) != 0);
                result.setModelId(cursor.isNull(modelIdIndex) ? null : cursor.getString(modelIdIndex));
                result.setSubModelId(cursor.isNull(subModelIdIndex) ? null : cursor.getString(subModelIdIndex));
                result.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                result.setDownloadSwitchState(cursor.getInt(downloadSwitchIndex) != 0);
                result.setDualConnSwitchState(cursor.getInt(dualConnSwitchStateIndex));
                result.setAuthKey(cursor.isNull(authKeyIndex) ? null : cursor.getString(authKeyIndex));
            }

            return result;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    public List<AudioDeviceInfo> queryDevices() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM audio_devices", 0);
        // Reads are not wrapped in a transaction; each is a single SELECT.
        this.__db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);

        List<AudioDeviceInfo> devices;
        try {
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int supportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
            int modelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model_id");
            int subModelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_model_id");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int downloadSwitchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_switch");
            int dualConnSwitchStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dual_conn_switch_state");
            int authKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auth_key");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            List<AudioDeviceInfo> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                AudioDeviceInfo audioDeviceInfo = new AudioDeviceInfo();
                audioDeviceInfo.setMac(cursor.isNull(macIndex) ? null : cursor.getString(macIndex));
                audioDeviceInfo.setSupported(cursor.getInt(supportedIndex) != 0);
                audioDeviceInfo.setModelId(cursor.isNull(modelIdIndex) ? null : cursor.getString(modelIdIndex));
                audioDeviceInfo.setSubModelId(cursor.isNull(subModelIdIndex) ? null : cursor.getString(subModelIdIndex));
                audioDeviceInfo.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                audioDeviceInfo.setDownloadSwitchState(cursor.getInt(downloadSwitchIndex) != 0);
                audioDeviceInfo.setDualConnSwitchState(cursor.getInt(dualConnSwitchStateIndex));
                audioDeviceInfo.setAuthKey(cursor.isNull(authKeyIndex) ? null : cursor.getString(authKeyIndex));
                result.add(audioDeviceInfo);
            }

            // The result is assigned before the finally block closes the cursor, so the returned
            // list no longer depends on it.
            devices = result;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }

        return devices;
    }

    /**
     * Returns an open cursor over all rows without closing it or releasing the query, so the
     * caller owns the cursor and must close it. Unlike the other reads, it does not call
     * assertNotSuspendingTransaction.
     */
    public Cursor getQueryDeviceInfoCursor() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM audio_devices", 0);
        return this.__db.query(roomSQLiteQuery);
    }

    /**
     * An empty list: this DAO declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
