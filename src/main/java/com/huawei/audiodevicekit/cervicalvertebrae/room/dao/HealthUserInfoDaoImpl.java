/*
 * Persists and reads user rows in the health_user_info table through Room. insert binds one
 * HealthUserInfo into an INSERT OR REPLACE statement inside its own transaction, while
 * loadByUserId binds a user id into a pooled query and copies each cursor row into a new
 * HealthUserInfo. Both methods work on the one RoomDatabase passed to the constructor. The insert
 * column list must stay in the same order as the 1-based bind indices, since that order is the
 * only link between them.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthUserInfoDaoImpl extends HealthUserInfoDao {
    private final RoomDatabase database;

    // Holds the compiled insert for HealthUserInfo; createQuery supplies the SQL and bind fills
    // its five placeholders for each entity inserted.
    private final EntityInsertionAdapter<HealthUserInfo> insertionAdapter;

    public HealthUserInfoDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<HealthUserInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a key or unique constraint is removed and the
                // new one written, so inserting the same key again overwrites the row instead of
                // failing.
                return "INSERT OR REPLACE INTO `health_user_info` (`user_id`,`sex`,`age`,`year`,"
                    + "`neck_range_res`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HealthUserInfo healthUserInfo) {
                if (healthUserInfo.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, healthUserInfo.getUserId());
                }

                // The boolean is stored as an integer, true as 1 and false as 0; loadByUserId
                // turns any non-zero value back into true.
                statement.bindLong(2, healthUserInfo.isSex() ? 1L : 0L);

                statement.bindLong(3, healthUserInfo.getAge());

                statement.bindLong(4, healthUserInfo.getYear());

                if (healthUserInfo.getNeckRangeRes() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, healthUserInfo.getNeckRangeRes());
                }
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from health_user_info";
            }
        };
    }

    // No type converters are needed, as every column maps to a String, boolean or int.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(HealthUserInfo info) {
        database.assertNotSuspendingTransaction();
        // If insertionAdapter.insert throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally block rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<HealthUserInfo> loadByUserId(String userId) {
        final String sql = "select * from health_user_info where user_id = ?";
        // Takes a query object with one argument slot from Room's shared pool; it must be given
        // back with release, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int bindIndex = 1;
        // A null id is bound as SQL NULL, and because user_id = NULL is never true, the query then
        // returns an empty list.
        if (userId == null) {
            statement.bindNull(bindIndex);
        } else {
            statement.bindString(bindIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop, so the column order of
            // SELECT * does not matter; a missing column throws instead of reading the wrong
            // field.
            final int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int sexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            final int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            final int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int neckRangeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "neck_range_res");
            final List<HealthUserInfo> result = new ArrayList<HealthUserInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HealthUserInfo item = new HealthUserInfo();
                final String tmpUserId;
                if (cursor.isNull(userIdColumn)) {
                    tmpUserId = null;
                } else {
                    tmpUserId = cursor.getString(userIdColumn);
                }
                item.setUserId(tmpUserId);
                final boolean tmpSex;
                final int tmp = cursor.getInt(sexColumn);
                tmpSex = tmp != 0;
                item.setSex(tmpSex);
                final int tmpAge;
                tmpAge = cursor.getInt(ageColumn);
                item.setAge(tmpAge);
                final int tmpYear;
                tmpYear = cursor.getInt(yearColumn);
                item.setYear(tmpYear);
                final String tmpNeckRes;
                if (cursor.isNull(neckRangeColumn)) {
                    tmpNeckRes = null;
                } else {
                    tmpNeckRes = cursor.getString(neckRangeColumn);
                }
                item.setNeckRangeRes(tmpNeckRes);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
