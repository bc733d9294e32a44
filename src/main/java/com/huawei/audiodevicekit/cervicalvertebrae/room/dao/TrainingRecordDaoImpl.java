/*
 * Implements TrainingRecordDao over the DB_TRAINING_RECORD_INFO table using Room's runtime
 * helpers. The constructor compiles an upserting insertion adapter and a shared delete-by-id
 * statement against one RoomDatabase. Both insert and deleteById wrap their write in a transaction
 * that rolls back if it throws. getByCourseId binds the course id into a pooled query and maps
 * each cursor row onto a new TrainingRecordInfo. It then closes the cursor and releases the query
 * in a finally block.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.TrainingRecordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrainingRecordDaoImpl extends TrainingRecordDao {
    private final RoomDatabase database;

    /**
     * Built once and reused by every insert call.
     */
    private final EntityInsertionAdapter<TrainingRecordInfo> insertionAdapter;

    /**
     * Reused across deleteById calls; each call binds its own id after acquiring it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public TrainingRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrainingRecordInfo>(database) {
            @Override
            public String createQuery() {
                // The column order fixes bind positions 1 to 9. A row that clashes on a key is
                // replaced rather than rejected.
                return "INSERT OR REPLACE INTO `DB_TRAINING_RECORD_INFO` (`_id`,`COURSE_ID`,`COURSE_NAME`,`TRAINING_FEEL`,`TRAINING_TIME`,`TRAINING_DURATION`,`FRACTION`,`CONTENT`,`ACCOUNT_ID`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainingRecordInfo entity) {
                // A null row id is bound as NULL, and the six text fields use the same null check.
                // Course id and account id are always bound as numbers.
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                statement.bindLong(2, entity.getCourseId());
                if (entity.getCourseName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCourseName());
                }
                if (entity.getTrainingFeel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTrainingFeel());
                }
                if (entity.getTrainingTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTrainingTime());
                }
                if (entity.getTrainingDuration() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTrainingDuration());
                }
                if (entity.getFraction() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFraction());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getContent());
                }
                // Account id goes last, at position 9, to match ACCOUNT_ID's place in the column
                // list.
                statement.bindLong(9, entity.getAccountId());
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_TRAINING_RECORD_INFO";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_TRAINING_RECORD_INFO WHERE _id = ?";
            }
        };
    }

    /**
     * Empty since every column maps directly to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(TrainingRecordInfo recordInfo) {
        this.database.assertNotSuspendingTransaction();
        // Even a single-row insert opens a transaction, so a failed insert is rolled back by
        // endTransaction.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(recordInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    @Override
    public List<TrainingRecordInfo> getByCourseId(int courseId) {
        // One argument slot. For example, courseId 3 matches every record whose COURSE_ID is 3,
        // with no account filter and no ordering.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM DB_TRAINING_RECORD_INFO WHERE COURSE_ID = ?", 1);
        roomQuery.bindLong(1, courseId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Indices are resolved by name, so a missing column throws rather than misreading
            // data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "COURSE_ID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "COURSE_NAME");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "TRAINING_FEEL");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "TRAINING_TIME");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "TRAINING_DURATION");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "FRACTION");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "CONTENT");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            List<TrainingRecordInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TrainingRecordInfo recordInfo = new TrainingRecordInfo();
                // The nullable row id and text columns become null fields. COURSE_ID and
                // ACCOUNT_ID are read with no null check.
                recordInfo.setRowId(cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow)));
                recordInfo.setCourseId(cursor.getLong(columnIndexOrThrow2));
                recordInfo.setCourseName(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                recordInfo.setTrainingFeel(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                recordInfo.setTrainingTime(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                recordInfo.setTrainingDuration(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                recordInfo.setFraction(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                recordInfo.setContent(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                recordInfo.setAccountId(cursor.getLong(columnIndexOrThrow9));
                result.add(recordInfo);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public void deleteById(Long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL. Because _id = NULL is never true in SQL,
        // deleteById(null) removes no rows.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
        // Binding happens before the transaction opens, and the statement is released only after
        // the transaction ends.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Hands the compiled statement back so the next deleteById can reuse it instead of
            // compiling a new one.
            this.deleteByIdStatement.release(statement);
        }
    }
}
