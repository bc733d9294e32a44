/*
 * Builds ActionLog records from a request Uri, an Action and an outcome, and turns a query cursor
 * back into logs. Each build overload reduces its outcome to a RoutingResult and a message and
 * passes them to the four-argument build, which stamps the current time and takes the request id
 * from the Uri's query. generateUri and isActionLogUri use the same path, so a Uri made by one is
 * recognised by the other.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.actionlog;

import android.database.Cursor;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.DataAuthority;
import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.RoutingResult;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 操作日志的构造与读取。请求号以查询参数requestId随请求Uri传递，日志以路径/action_log查询。
 */
public final class ActionLogHelper {
    /**
     * 查询操作日志的路径
     */
    public static final String ACTION_LOG_PATH = "/action_log";

    private static final String REQUEST_ID = "requestId";

    private ActionLogHelper() {
    }

    /**
     * Compares only the path, so any authority or query still matches; uri must be non-null
     * because getPath is called on it.
     */
    public static boolean isActionLogUri(Uri uri) {
        return Objects.equals(ACTION_LOG_PATH, uri.getPath());
    }

    /**
     * @param uri 请求Uri
     * @return 请求号，Uri未携带时为null
     */
    public static String requestId(Uri uri) {
        return uri.getQueryParameter(REQUEST_ID);
    }

    public static Uri generateUri(DataAuthority authority, String requestId) {
        return Uri.parse("content://" + authority.getPackageName() + ACTION_LOG_PATH + "?" + REQUEST_ID + "="
            + requestId);
    }

    public static ActionLog build(Uri uri, Action action, RoutingResult result) {
        // The message is the enum constant's name, for example INTERNAL_ERROR.
        return build(uri, action, result, result.name());
    }

    public static ActionLog build(Uri uri, Action action, DataRoutingException exception) {
        // Keeps the result carried by the exception and uses its message as the text.
        return build(uri, action, exception.getResult(), exception.getMessage());
    }

    public static ActionLog build(Uri uri, Action action, Exception exception) {
        // Any other exception is logged as INTERNAL_ERROR with its simple class name, so an
        // IllegalStateException without a message gives "IllegalStateException: null".
        return build(uri, action, RoutingResult.INTERNAL_ERROR,
            exception.getClass().getSimpleName() + ": " + exception.getMessage());
    }

    public static ActionLog build(Uri uri, Action action, RoutingResult result, String message) {
        ActionLog log = new ActionLog();
        // A null uri or action leaves those fields null, but result must be non-null because
        // getCode is called on it.
        log.setRequestId(uri == null ? null : requestId(uri));
        log.setTimestamp(System.currentTimeMillis());
        log.setUri(uri == null ? null : uri.toString());
        log.setAction(action == null ? null : action.name());
        log.setResult(result.getCode());
        log.setMessage(message);
        return log;
    }

    /**
     * @param cursor 日志游标，可为null
     * @return 游标中的日志
     */
    public static List<ActionLog> fromCursor(Cursor cursor) {
        // A null cursor yields an empty immutable list; otherwise rows are read from the cursor's
        // current position onward, and the cursor is left open for the caller to close.
        if (cursor == null) {
            return Collections.emptyList();
        }
        List<ActionLog> logs = new ArrayList<>();
        while (cursor.moveToNext()) {
            ActionLog log = new ActionLog();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the cursor must carry all six columns, as ActionLogDao.query does by selecting every
            // column.
            log.setRequestId(cursor.getString(cursor.getColumnIndexOrThrow("requestId")));
            log.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
            log.setUri(cursor.getString(cursor.getColumnIndexOrThrow("uri")));
            log.setAction(cursor.getString(cursor.getColumnIndexOrThrow("action")));
            log.setResult(cursor.getInt(cursor.getColumnIndexOrThrow("result")));
            log.setMessage(cursor.getString(cursor.getColumnIndexOrThrow("message")));
            logs.add(log);
        }
        return logs;
    }
}
