/*
 * Writes ActionLog rows into the action log table and reads them back by request id, using the
 * helper that owns this dao.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.actionlog;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * 操作日志的读写
 */
public final class ActionLogDao {
    private final ActionLogDatabase database;

    /**
     * Package-private; ActionLogDatabase builds the one dao its instance hands out.
     */
    ActionLogDao(ActionLogDatabase database) {
        this.database = database;
    }

    public void insert(ActionLog log) {
        ContentValues values = new ContentValues();
        // Each key must match a column created in ActionLogDatabase.onCreate, and the same names
        // are read back by ActionLogHelper.fromCursor.
        values.put("requestId", log.getRequestId());
        values.put("timestamp", log.getTimestamp());
        values.put("uri", log.getUri());
        values.put("action", log.getAction());
        values.put("result", log.getResult());
        values.put("message", log.getMessage());
        database.getWritableDatabase().insert(ActionLogDatabase.TABLE, null, values);
    }

    /**
     * @param requestId 请求号
     * @param orderBy 排序列
     * @return 该请求的日志，调用方负责关闭
     */
    public Cursor query(String requestId, String orderBy) {
        // A null columns argument selects every column, which fromCursor needs; String.valueOf
        // turns a null requestId into the text null, so it matches only rows holding that literal
        // string, not rows whose requestId is SQL NULL.
        return database.getReadableDatabase().query(ActionLogDatabase.TABLE, null, "requestId = ?",
            new String[] {String.valueOf(requestId)}, null, null, orderBy);
    }
}
