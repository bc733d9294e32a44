/*
 * Maps a schema version to the SQL statements that bring the database past that version.
 * HealthDatabaseManager runs each group whose key is at least the starting version.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room;

import java.util.ArrayList;
import java.util.HashMap;

public class MigrationSql {
    /**
     * Keys are plain version numbers. The runner skips any key that has no entry.
     */
    public static final HashMap<Integer, ArrayList<String>> MIGRATIONS = new HashMap<>();
    static {
        // Group 1 adds the wear index table. IF NOT EXISTS makes the statement harmless if the
        // table is already there, which matters because a migration from version 1 always runs it.
        MIGRATIONS.put(1, new ArrayList<String>() {
            {
                add("CREATE TABLE IF NOT EXISTS DB_HEALTH_WEAR_INDEX_INFO (ID INTEGER,"
                        + "DEVICE_TYPE INTEGER NOT NULL,"
                        + "DATA_TYPE INTEGER NOT NULL,"
                        + "SUB_HEALTH_INFO TEXT,"
                        + "TOTAL_HEALTH_INFO TEXT,"
                        + "_id TEXT NOT NULL,"
                        + "ACCOUNT_ID INTEGER,PRIMARY KEY(_id));");
            }
        });
        // Group 2 adds the day and month wear index tables. Their _id is an integer, unlike the
        // text _id of the group 1 table.
        MIGRATIONS.put(2, new ArrayList<String>() {
            {
                add("CREATE TABLE IF NOT EXISTS DB_HEALTH_DAY_WEAR_INDEX_INFO (ID INTEGER,"
                        + "DEVICE_TYPE INTEGER NOT NULL,"
                        + "DATA_TYPE INTEGER NOT NULL,"
                        + "SUB_HEALTH_INFO TEXT,"
                        + "TOTAL_HEALTH_INFO TEXT,"
                        + "_id INTEGER NOT NULL,"
                        + "ACCOUNT_ID INTEGER,PRIMARY KEY(_id));");
                add("CREATE TABLE IF NOT EXISTS DB_HEALTH_MONTH_WEAR_INDEX_INFO (ID INTEGER,"
                        + "DEVICE_TYPE INTEGER NOT NULL,"
                        + "DATA_TYPE INTEGER NOT NULL,"
                        + "SUB_HEALTH_INFO TEXT,"
                        + "TOTAL_HEALTH_INFO TEXT,"
                        + "_id INTEGER NOT NULL,"
                        + "ACCOUNT_ID INTEGER,PRIMARY KEY(_id));");
            }
        });
    }
}
