/*
 * Stores and reads rows of the aam_rejected_client table, each pairing an action name with a
 * package name, on a RoomDatabase passed in by the caller. The constructor builds three reusable
 * statement holders: insert-or-replace, update matched on action name, and delete by action name.
 * Each write method runs its statement inside its own begin/commit/end transaction on that
 * database. The two read methods acquire a pooled RoomSQLiteQuery and run it through DBUtil.query.
 * They map each cursor row to an AamRejectedClient by column name, then close the cursor and
 * release the query in finally.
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

import com.huawei.commonutils.storage.database.table.AamRejectedClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AamRejectedClientDao_Impl extends AamRejectedClientDao {
    /**
     * Shared by every adapter and query below; each public method calls
     * assertNotSuspendingTransaction on it before doing any work.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AamRejectedClient> __insertionAdapterOfAamRejectedClient;

    private final EntityDeletionOrUpdateAdapter<AamRejectedClient> __updateAdapterOfAamRejectedClient;

    /**
     * One compiled DELETE reused across calls: acquire hands it out and release takes it back, so
     * every acquire needs a matching release in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteClient;

    public AamRejectedClientDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAamRejectedClient = new EntityInsertionAdapter<AamRejectedClient>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing key overwrite the
                // stored row instead of failing; null fields are bound as SQL NULL.
                return "INSERT OR REPLACE INTO `aam_rejected_client` (`action_name`,`package_name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AamRejectedClient value) {
                if (value.getActionName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActionName());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
            }
        };
        this.__updateAdapterOfAamRejectedClient = new EntityDeletionOrUpdateAdapter<AamRejectedClient>(__db) {
            @Override
            public String createQuery() {
                // The third placeholder gets the same action name as the first, so only the row
                // already holding that action name is matched and the package name is the only
                // value that really changes; OR ABORT stops the statement on a constraint clash.
                return "UPDATE OR ABORT `aam_rejected_client` SET `action_name` = ?,`package_name` = ? WHERE `action_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AamRejectedClient value) {
                if (value.getActionName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActionName());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
                if (value.getActionName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActionName());
                }
            }
        };
        this.__preparedStmtOfDeleteClient = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM aam_rejected_client WHERE action_name = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because both columns map straight to String fields without a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertClient(final AamRejectedClient client) {
        // Checked before the transaction opens, so misuse throws without leaving a transaction
        // behind.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAamRejectedClient.insert(client);
            // Marked successful only after insert returns; if it throws, endTransaction in finally
            // rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateClient(final AamRejectedClient client) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handle is dropped, so updating an action name that has no stored
            // row changes nothing and reports nothing.
            __updateAdapterOfAamRejectedClient.handle(client);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteClient(final String actionName) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding and returned by release only after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClient.acquire();
        int _argIndex = 1;
        // A null action name is bound as NULL, and because action_name = NULL is never true in
        // SQL, no row is deleted.
        if (actionName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, actionName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteClient.release(_stmt);
        }
    }

    @Override
    public List<AamRejectedClient> queryAllClients() {
        final String _sql = "SELECT * FROM aam_rejected_client";
        // Zero bind arguments because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            // Capacity is preset to the row count, so an empty table gives an empty list, never
            // null.
            final List<AamRejectedClient> _result = new ArrayList<AamRejectedClient>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AamRejectedClient _item;
                _item = new AamRejectedClient();
                final String _tmpActionName;
                // A NULL column becomes a null field rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfActionName)) {
                    _tmpActionName = null;
                } else {
                    _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
                }
                _item.setActionName(_tmpActionName);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled query is
            // returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AamRejectedClient queryClient(final String actionName) {
        final String _sql = "SELECT * FROM aam_rejected_client WHERE action_name = ?";
        // One bind slot for the action name; binding null makes the WHERE match nothing, which
        // leads to a null result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (actionName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, actionName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final AamRejectedClient _result;
            // Only the first matching row is read, and any further matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new AamRejectedClient();
                final String _tmpActionName;
                if (_cursor.isNull(_cursorIndexOfActionName)) {
                    _tmpActionName = null;
                } else {
                    _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
                }
                _result.setActionName(_tmpActionName);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _result.setPackageName(_tmpPackageName);
            } else {
                // No matching row yields null rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
