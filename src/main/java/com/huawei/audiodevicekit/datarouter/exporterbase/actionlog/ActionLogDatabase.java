/*
 * Process-wide SQLite helper for the action log: getInstance lazily creates one instance on the
 * application context, and that instance owns the single ActionLogDao. onCreate makes the table
 * with an autoincrement id and an index on requestId for the dao's lookups. Any version change
 * drops the table and rebuilds it, discarding stored logs.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.actionlog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 操作日志的数据库
 */
public final class ActionLogDatabase extends SQLiteOpenHelper {
    static final String TABLE = "t_action_log";

    private static final String NAME = "datarouter_action_log.db";

    private static final int VERSION = 1;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ActionLogDatabase instance;

    private final ActionLogDao actionLogDao;

    private ActionLogDatabase(Context context) {
        super(context, NAME, null, VERSION);
        actionLogDao = new ActionLogDao(this);
    }

    public static ActionLogDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ActionLogDatabase.class) {
                if (instance == null) {
                    // Holding the application context rather than the caller's keeps a short-lived
                    // context from being retained by this process-wide instance.
                    instance = new ActionLogDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public ActionLogDao actionLogDao() {
        return actionLogDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "requestId TEXT, timestamp INTEGER NOT NULL, uri TEXT, action TEXT, result INTEGER NOT NULL, "
            + "message TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS index_action_log_requestId ON " + TABLE + " (requestId)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
