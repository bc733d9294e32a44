/*
 * Empties the user_info table through one reusable compiled DELETE, which deleteAll acquires, runs
 * inside a transaction and releases.
 */
package com.huawei.commonutils.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserInfoDao. The delete runs in its own transaction.
 */
public final class UserInfoDao_Impl extends UserInfoDao {
    private final RoomDatabase __db;

    /**
     * Every acquire of this shared DELETE must be followed by a release so that later calls can
     * reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_info";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The statement is acquired before the transaction opens. Calling setTransactionSuccessful
        // after the delete lets endTransaction commit; if the delete throws, the flag stays unset
        // and the delete is rolled back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so a failing delete still hands the statement back.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
