/*
 * Maps each old schema version to the SQL that moves a database past it. DatabaseManager2 runs the
 * list for the starting version and every later key in order. Key 1 drops retired tables, key 2
 * adds a column, and key 3 creates the theme table.
 */
package com.huawei.audiodevicekit.storage.db.room;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * db op
 *
 */
public class MigrationStatements {
    /**
     * sql statements map
     */
    public static final HashMap<Integer, ArrayList<String>> migrationStatements = new HashMap<>();

    static {
        // IF EXISTS makes each drop a no-op on databases that never had the table.
        migrationStatements.put(1, new ArrayList<String>() {
            {
                add("DROP TABLE IF EXISTS DB_COURSES_FILE_INFO");
                add("DROP TABLE IF EXISTS DB_COURSES_LIST_INFO");
                add("DROP TABLE IF EXISTS DB_CURRENT_DAY_TRAINING_INFO");
                add("DROP TABLE IF EXISTS DB_HEALTH_DAY_INFO");
                add("DROP TABLE IF EXISTS DB_HEALTH_MONTH_INFO");
                add("DROP TABLE IF EXISTS DB_HEALTH_ORIGINAL_INFO");
                add("DROP TABLE IF EXISTS DB_HEALTH_WEEK_INFO");
                add("DROP TABLE IF EXISTS DB_HEALTH_YEAR_INFO");
                add("DROP TABLE IF EXISTS DB_TRAINING_RECORD_INFO");
            }
        });

        migrationStatements.put(2, new ArrayList<String>() {
            {
                // NOT NULL with default 0 lets SQLite add the column to existing rows, which all
                // read 0 afterwards.
                add("alter table DEVICE_MESSAGE add IS_SUPPORT_CHARGING_TONE INTEGER not null default 0");
            }
        });
        // IF NOT EXISTS lets this run when the table already exists; its columns must match the
        // ThemeInfo entity, or Room's schema check after migration fails.
        migrationStatements.put(3, new ArrayList<String>() {
            {
                add(
                        "CREATE TABLE IF NOT EXISTS DB_THEME_INFO"
                                + " (MAC TEXT NOT NULL,"
                                + "MODEL_ID TEXT,"
                                + "SUB_MODEL_ID TEXT,"
                                + "THEME_ID TEXT,"
                                + "THEME_VERSION INTEGER NOT NULL,"
                                + "IN_USE INTEGER NOT NULL,"
                                + "CREATE_TIME INTEGER NOT NULL,"
                                + "UPDATE_TIME INTEGER NOT NULL,"
                                + "PRIMARY KEY(MAC));");
            }
        });
    }
}
