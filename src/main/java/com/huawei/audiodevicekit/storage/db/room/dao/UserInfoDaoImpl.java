/*
 * Stores and reads user account rows in the DB_USER_INFO table through the RoomDatabase handed to
 * the constructor. The constructor builds one reusable INSERT OR REPLACE adapter and one shared
 * DELETE statement. insertUser and insertUsers go through the adapter, and deleteAllUsers goes
 * through the shared statement, each inside its own transaction. The three read methods each build
 * a RoomSQLiteQuery, run it through DBUtil.query, resolve every column index by name and copy rows
 * into new UserInfo2 objects using the same null checks. Each insert, delete and query method
 * first asserts that it is not inside a suspending transaction, and the delete and query methods
 * release their statement in a finally block.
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

import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl extends UserInfoDao2 {
    // Single database handle shared by every method for transaction control and queries; it is
    // also passed to the adapter and the shared statement so all of them work against the same
    // database.
    private final RoomDatabase database;

    // Holds the insert SQL and is reused by both insertUser and insertUsers; because the SQL is
    // INSERT OR REPLACE, a row that collides with a key already in the table replaces the old row
    // instead of failing.
    private final EntityInsertionAdapter<UserInfo2> insertionAdapter;

    // Shared DELETE statement that deleteAllUsers borrows with acquire and hands back with
    // release, so the same statement object can be reused across calls.
    private final SharedSQLiteStatement deleteAllStatement;

    public UserInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<UserInfo2>(database) {
                    @Override
                    public String createQuery() {
                        // Placeholders 1 to 9 follow this column order exactly, from _id at 1 to
                        // AGREE_STATUS_TO_CLOUD at 9, so bind must use the same numbering; a new
                        // column needs an entry here, an extra placeholder and a matching bind
                        // call.
                        return "INSERT OR REPLACE INTO"
                                + " `DB_USER_INFO` (`_id`,`ACCESS_TOKEN`,`REFRESH_TOKEN`,`EXPIRATION`,`OPEN_ID`,`USER_ID`,`STATUS`,`HEALTH_PRIVACY_POLICY_STATUS`,`AGREE_STATUS_TO_CLOUD`)"
                                + " VALUES (?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(
                            SupportSQLiteStatement statement, UserInfo2 value) {
                        // Nullable fields take the bindNull branch instead of passing null to
                        // bindLong or bindString; the row id is a boxed Long, so an unset id is
                        // written as NULL.
                        if (value.getRowId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, value.getRowId());
                        }
                        if (value.getAccessToken() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.getAccessToken());
                        }
                        if (value.getRefreshToken() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getRefreshToken());
                        }
                        // Expiration is a primitive long with no null branch, so a value is always
                        // written, including 0.
                        statement.bindLong(4, value.getExpiration());
                        if (value.getOpenId() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, value.getOpenId());
                        }
                        if (value.getUserId() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getUserId());
                        }
                        // Status and the two remaining int fields are widened to long for binding;
                        // getActiveUsers later filters on STATUS = 1, so the value written here
                        // decides whether the row counts as active.
                        statement.bindLong(7, value.getStatus());
                        statement.bindLong(8, value.getHealthPrivacyPolicyStatus());
                        statement.bindLong(9, value.getAgreeStatusToCloud());
                    }
                };
        // Deletes every row because it has no WHERE clause; among the methods shown, only
        // deleteAllUsers uses it.
        this.deleteAllStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        final String query = "DELETE FROM DB_USER_INFO";
                        return query;
                    }
                };
    }

    @Override
    public void insertUser(UserInfo2 user) {
        // Throws when called while the database is in a suspending transaction, where this
        // blocking call is not allowed.
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
        // finally block rolls the write back instead of committing it.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Inserts the whole list in one transaction, so an exception on any element leaves none of the
    // list committed; an empty list just opens and commits an empty transaction.
    @Override
    public void insertUsers(List<UserInfo2> users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAllUsers() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of removed rows, but the count is dropped, so
            // callers cannot tell an already empty table from one that was just cleared.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<UserInfo2> getActiveUsers() {
        // STATUS = 1 is fixed in the SQL, so rows with any other status, 0 included, are left out;
        // the 0 passed to acquire is the number of bind arguments.
        final String _sql = "SELECT * FROM DB_USER_INFO WHERE STATUS = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The trailing null means no cancellation signal is passed to the query.
        final Cursor _cursor =
                DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing, so a schema that lost a column fails here instead of
            // mapping the wrong data.
            final int _cursorIndexOfRowId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccessToken =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
            final int _cursorIndexOfRefreshToken =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
            final int _cursorIndexOfExpiration =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION");
            final int _cursorIndexOfOpenId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_ID");
            final int _cursorIndexOfUserId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHealthPrivacyPolicyStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "HEALTH_PRIVACY_POLICY_STATUS");
            final int _cursorIndexOfAgreeStatusToCloud =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "AGREE_STATUS_TO_CLOUD");
            // The list is pre-sized from getCount; with no matching rows the loop never runs and
            // an empty list is returned, never null.
            final List<UserInfo2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserInfo2 _item = new UserInfo2();
                final Long _tmpRowId;
                // getLong on a NULL column returns 0, so without this isNull check a missing row
                // id would come back as 0 instead of null; the text columns below use the same
                // check.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _item.setRowId(_tmpRowId);
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                _item.setAccessToken(_tmpAccessToken);
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                _item.setRefreshToken(_tmpRefreshToken);
                // Expiration and the three int columns are read without a null check, so a NULL
                // stored in them reads back as 0.
                final long _tmpExpiration;
                _tmpExpiration = _cursor.getLong(_cursorIndexOfExpiration);
                _item.setExpiration(_tmpExpiration);
                final String _tmpOpenId;
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                } else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                _item.setOpenId(_tmpOpenId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpHealthPrivacyPolicyStatus;
                _tmpHealthPrivacyPolicyStatus = _cursor.getInt(_cursorIndexOfHealthPrivacyPolicyStatus);
                _item.setHealthPrivacyPolicyStatus(_tmpHealthPrivacyPolicyStatus);
                final int _tmpAgreeStatusToCloud;
                _tmpAgreeStatusToCloud = _cursor.getInt(_cursorIndexOfAgreeStatusToCloud);
                _item.setAgreeStatusToCloud(_tmpAgreeStatusToCloud);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released in finally even if mapping throws; _statement
            // goes back to RoomSQLiteQuery's shared pool and must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose USER_ID matches, or null when none matches; if several rows
    // share the id, only the first one the cursor yields is mapped, because there is no ORDER BY
    // to decide which.
    @Override
    public UserInfo2 getUserById(String userId) {
        final String _sql = "SELECT * FROM DB_USER_INFO WHERE USER_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and USER_ID = NULL is never true in SQL, so passing null
        // returns null even when rows with a null USER_ID exist.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_ID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHealthPrivacyPolicyStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "HEALTH_PRIVACY_POLICY_STATUS");
            final int _cursorIndexOfAgreeStatusToCloud =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "AGREE_STATUS_TO_CLOUD");
            UserInfo2 _result = null;
            // When moveToFirst returns false there is no match and _result stays null.
            if (_cursor.moveToFirst()) {
                _result = new UserInfo2();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setRowId(_tmpId);
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                _result.setAccessToken(_tmpAccessToken);
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                _result.setRefreshToken(_tmpRefreshToken);
                final long _tmpExpiration;
                _tmpExpiration = _cursor.getLong(_cursorIndexOfExpiration);
                _result.setExpiration(_tmpExpiration);
                final String _tmpOpenId;
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                } else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                _result.setOpenId(_tmpOpenId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final int _tmpHealthPrivacyPolicyStatus;
                _tmpHealthPrivacyPolicyStatus = _cursor.getInt(_cursorIndexOfHealthPrivacyPolicyStatus);
                _result.setHealthPrivacyPolicyStatus(_tmpHealthPrivacyPolicyStatus);
                final int _tmpAgreeStatusToCloud;
                _tmpAgreeStatusToCloud = _cursor.getInt(_cursorIndexOfAgreeStatusToCloud);
                _result.setAgreeStatusToCloud(_tmpAgreeStatusToCloud);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same row mapping as getActiveUsers but without the STATUS filter, so every row in
    // the table becomes one UserInfo2, in the order SQLite returns the rows.
    @Override
    public List<UserInfo2> getAllUsers() {
        final String _sql = "SELECT * FROM DB_USER_INFO";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor =
                DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccessToken =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
            final int _cursorIndexOfRefreshToken =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
            final int _cursorIndexOfExpiration =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION");
            final int _cursorIndexOfOpenId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_ID");
            final int _cursorIndexOfUserId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHealthPrivacyPolicyStatus =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "HEALTH_PRIVACY_POLICY_STATUS");
            final int _cursorIndexOfAgreeStatusToCloud =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "AGREE_STATUS_TO_CLOUD");
            final List<UserInfo2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserInfo2 _item = new UserInfo2();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setRowId(_tmpId);
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                _item.setAccessToken(_tmpAccessToken);
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                _item.setRefreshToken(_tmpRefreshToken);
                final long _tmpExpiration;
                _tmpExpiration = _cursor.getLong(_cursorIndexOfExpiration);
                _item.setExpiration(_tmpExpiration);
                final String _tmpOpenId;
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                } else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                _item.setOpenId(_tmpOpenId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpHealthPrivacyPolicyStatus;
                _tmpHealthPrivacyPolicyStatus = _cursor.getInt(_cursorIndexOfHealthPrivacyPolicyStatus);
                _item.setHealthPrivacyPolicyStatus(_tmpHealthPrivacyPolicyStatus);
                final int _tmpAgreeStatusToCloud;
                _tmpAgreeStatusToCloud = _cursor.getInt(_cursorIndexOfAgreeStatusToCloud);
                _item.setAgreeStatusToCloud(_tmpAgreeStatusToCloud);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every field maps directly to an integer or text column, so no
    // type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
