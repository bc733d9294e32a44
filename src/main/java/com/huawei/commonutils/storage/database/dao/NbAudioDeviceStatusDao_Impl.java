/*
 * Keeps the deviceStatus table through Room. The constructor compiles one insert adapter and five
 * reusable statements. The four single-column updates and the delete all go through runUpdate,
 * while insertDevice drives the adapter directly. None of the UPDATE statements has a WHERE
 * clause, so each call sets its column on all rows at once, and the delete empties the table.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NbAudioDeviceStatusDao for the deviceStatus table. Each write runs in its
 * own transaction; queryDevices hands the open cursor to the caller, who closes it.
 */
public final class NbAudioDeviceStatusDao_Impl extends NbAudioDeviceStatusDao {
    /**
     * Database that owns the transactions and the statement pool that every method here uses.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NbAudioDeviceStatus> __insertionAdapterOfNbAudioDeviceStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateLanguageSupportState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateZenModeState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationOpenState;


    private final SharedSQLiteStatement __preparedStmtOfUpdateAllowPackageList;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllInfo;

    public NbAudioDeviceStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds one entity per insert. The eleven placeholders follow the column order of the
        // INSERT, so a new column must be added to both in the same position.
        this.__insertionAdapterOfNbAudioDeviceStatus = new EntityInsertionAdapter<NbAudioDeviceStatus>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a key or unique
                // constraint replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `deviceStatus` (`deviceKey`,`processId`,`packageName`,`deviceType`,`isLanguageSupport`,`isVersionSupport`,`isZenModeOn`,`isAvailable`,`isAllowNotification`,`isUsing`,`allowPackageList`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NbAudioDeviceStatus value) {
                // Nullable text columns get SQL NULL instead of a string when the getter returns
                // null.
                if (value.getDeviceKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceKey());
                }
                // Numeric fields bind with bindLong and no null check; columns 5 to 10 follow the
                // INSERT's order, from isLanguageSupport to isUsing.
                stmt.bindLong(2, value.getProcessId());
                if (value.getPackageName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackageName());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceType());
                }
                stmt.bindLong(5, value.getIsLanguageSupport());
                stmt.bindLong(6, value.getIsVersionSupport());
                stmt.bindLong(7, value.getIsZenModeOn());
                stmt.bindLong(8, value.getIsAvailable());
                stmt.bindLong(9, value.getIsAllowNotification());
                stmt.bindLong(10, value.getIsUsing());
                if (value.getAllowPackageList() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAllowPackageList());
                }
            }
        };
        // Each update takes its value as its one placeholder, and with no WHERE clause it applies
        // to every row.
        this.__preparedStmtOfUpdateLanguageSupportState = statement(__db, "UPDATE deviceStatus SET isLanguageSupport = ?");
        this.__preparedStmtOfUpdateZenModeState = statement(__db, "UPDATE deviceStatus SET isZenModeOn = ?");
        this.__preparedStmtOfUpdateNotificationOpenState = statement(__db, "UPDATE deviceStatus SET isAllowNotification = ?");
        this.__preparedStmtOfUpdateAllowPackageList = statement(__db, "UPDATE deviceStatus SET allowPackageList = ?");
        // The delete has no placeholder, which runUpdate relies on when it skips binding for it.
        this.__preparedStmtOfDeleteAllInfo = statement(__db, "DELETE FROM deviceStatus");
    }

    /**
     * Wraps fixed SQL in a SharedSQLiteStatement, which keeps one compiled statement and hands it
     * back on each acquire while no other caller is using it.
     */
    private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * No type converters are needed, since every column binds directly as text or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs one shared statement with at most one bound argument. An Integer binds as a long and a
     * String as text. A null binds SQL NULL, except for the delete, whose SQL has no placeholder.
     * For example, updateZenModeState(1) boxes 1 to an Integer, and that binds placeholder 1 of
     * the zen-mode UPDATE.
     */
    private void runUpdate(SharedSQLiteStatement statement, Object arg) {
        // Room's guard against running this blocking call inside a suspending transaction on this
        // thread.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (arg instanceof Integer) {
            _stmt.bindLong(1, (Integer) arg);
        } else if (arg instanceof String) {
            _stmt.bindString(1, (String) arg);
        } else if (arg == null && statement != __preparedStmtOfDeleteAllInfo) {
            _stmt.bindNull(1);
        }
        // The change commits only because setTransactionSuccessful follows executeUpdateDelete; if
        // the update throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally hands the statement back even after a failure, so the next
            // acquire can reuse it.
            statement.release(_stmt);
        }
    }

    @Override
    public void updateLanguageSupportState(final int state) {
        // The int is boxed to an Integer, which selects bindLong in runUpdate.
        runUpdate(__preparedStmtOfUpdateLanguageSupportState, state);
    }

    @Override
    public void updateZenModeState(final int state) {
        runUpdate(__preparedStmtOfUpdateZenModeState, state);
    }

    @Override
    public void updateNotificationOpenState(final int state) {
        runUpdate(__preparedStmtOfUpdateNotificationOpenState, state);
    }


    @Override
    public void updateAllowPackageList(final String packageList) {
        // A null list reaches runUpdate as null and sets the column to NULL on every row.
        runUpdate(__preparedStmtOfUpdateAllowPackageList, packageList);
    }

    @Override
    public Cursor queryDevices() {
        // Binds no arguments and runs outside any transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM deviceStatus", 0);
        return __db.query(_statement);
    }

    @Override
    public void insertDevice(final NbAudioDeviceStatus deviceStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs the INSERT OR REPLACE. setTransactionSuccessful is
            // reached only if the insert does not throw; otherwise endTransaction rolls it back.
            __insertionAdapterOfNbAudioDeviceStatus.insert(deviceStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllInfo() {
        // Passing null binds nothing here, because runUpdate skips binding for this statement.
        runUpdate(__preparedStmtOfDeleteAllInfo, null);
    }
}
