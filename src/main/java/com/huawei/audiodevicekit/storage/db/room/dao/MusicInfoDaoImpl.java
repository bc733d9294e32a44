/*
 * Provides the music-info data access for a Room database. The constructor prepares SQL statements
 * against DB_MUSIC_INFO_V2, and the one overridden operation, deleteAllMusicInfo, returns an
 * RxJava Single that deletes every row. The Single does no database work until it is subscribed.
 * On subscription the callable borrows the shared delete statement, runs it inside a transaction
 * and hands the statement back. The database and the delete-all statement are the only fields,
 * both fixed at construction.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.storage.db.room.entity.MusicInfoV2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MusicInfoDaoImpl extends MusicInfoDao {

    private final RoomDatabase database;

    /**
     * Reusable DELETE for the whole table. SharedSQLiteStatement lends one compiled statement at a
     * time, so every acquire must be paired with a release, as deleteAllMusicInfo does in its
     * finally block.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public MusicInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<MusicInfoV2>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MusicInfoV2 entity) {
                // Each nullable boxed or string column takes a null branch, because bindLong and
                // bindString need a non-null value; a missing value is stored as SQL NULL.
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                if (entity.getAccountId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getAccountId());
                }
                if (entity.getDeviceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getDeviceId());
                }
                if (entity.getFeatureId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFeatureId());
                }
                if (entity.getDataType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDataType());
                }
                // Booleans are stored as integers, 1 for true and 0 for false, which is the same
                // value the filtered delete statements below compare against.
                statement.bindLong(6, entity.isUploaded() ? 1L : 0L);
                // Create and update times are primitive longs, so they are bound directly with no
                // null branch.
                statement.bindLong(7, entity.getCreateAt());
                statement.bindLong(8, entity.getUpdateAt());
                if (entity.getCloudId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCloudId());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getInfo());
                }
                statement.bindLong(11, entity.isUploadToHwMusic() ? 1L : 0L);
                if (entity.getProductId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProductId());
                }
            }

            @Override
            public String createQuery() {
                // Placeholder positions 1 to 12 follow this column list in order and must match
                // the bind indexes above; adding or reordering a column means changing both
                // together.
                return "INSERT OR REPLACE INTO `DB_MUSIC_INFO_V2` (`_id`,`ACCOUNT_ID`,`DEVICE_ID`,`FEATURE_ID`,`DATA_TYPE`,`IS_UPLOADED`,`CREATE_AT`,`UPDATE_AT`,`CLOUD_ID`,`INFO`,`IS_UPLOAD_TO_HW_MUSIC`,`PRODUCT_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<MusicInfoV2>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MusicInfoV2 entity) {
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                if (entity.getAccountId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getAccountId());
                }
                if (entity.getDeviceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getDeviceId());
                }
                if (entity.getFeatureId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFeatureId());
                }
                if (entity.getDataType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDataType());
                }
                statement.bindLong(6, entity.isUploaded() ? 1L : 0L);
                statement.bindLong(7, entity.getCreateAt());
                statement.bindLong(8, entity.getUpdateAt());
                if (entity.getCloudId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCloudId());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getInfo());
                }
                statement.bindLong(11, entity.isUploadToHwMusic() ? 1L : 0L);
                if (entity.getProductId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProductId());
                }
                // Parameter 13 is the WHERE `_id` = ? placeholder, so the row id is bound a second
                // time after the twelve SET values. With a null row id the WHERE compares against
                // NULL and matches no row.
                if (entity.getRowId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getRowId());
                }
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its changes when a constraint is
                // broken, rather than replacing a conflicting row.
                return "UPDATE OR ABORT `DB_MUSIC_INFO_V2` SET `_id` = ?,`ACCOUNT_ID` = ?,`DEVICE_ID` = ?,`FEATURE_ID` = ?,`DATA_TYPE` = ?,`IS_UPLOADED` = ?,`CREATE_AT` = ?,`UPDATE_AT` = ?,`CLOUD_ID` = ?,`INFO` = ?,`IS_UPLOAD_TO_HW_MUSIC` = ?,`PRODUCT_ID` = ? WHERE `_id` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_MUSIC_INFO_V2";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_MUSIC_INFO_V2 WHERE IS_UPLOADED = 1";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_MUSIC_INFO_V2 WHERE IS_UPLOAD_TO_HW_MUSIC = 1";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_MUSIC_INFO_V2 WHERE IS_UPLOADED = 1 AND IS_UPLOAD_TO_HW_MUSIC = 1";
                return query;
            }
        };
    }

    /**
     * Returns an empty list because no column here needs a type converter: every value is bound as
     * a long, a string or NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Integer> deleteAllMusicInfo() {
        // Single.fromCallable defers the delete until subscription, and each new subscription runs
        // it again. An exception thrown in the callable reaches the subscriber as an error signal
        // instead of a count.
        return io.reactivex.rxjava3.core.Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is borrowed from the shared holder and returned in the finally
                // block, so a later call can reuse the same compiled statement.
                final SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows were removed, and that count
                    // becomes the Single's value. For example, it is 3 when the table held three
                    // rows and 0 when it was already empty.
                    final Integer result = statement.executeUpdateDelete();
                    // Marking success before endTransaction is what commits the delete. If the
                    // delete throws, this line is skipped and endTransaction rolls the delete
                    // back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        });
    }
}
