/*
 * Ties queries to Action.QUERY and adds a separate route for uris that ActionLogHelper recognizes
 * as action-log uris. Those are answered straight from the ActionLog database instead of going
 * through ProviderServer and AbstractProvider's table query. Queries never ask for change
 * notification, and both exception hooks yield a null cursor.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLog;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogDao;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogDatabase;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogHelper;
import com.huawei.audiodevicekit.datarouter.exporterbase.handler.Request;

public abstract class QueryAction extends ProviderActionHandler<Cursor> {
    @Override
    public Action action() {
        return Action.QUERY;
    }

    @Override
    public Cursor execute(Context context, Uri uri, String callingPkg) {
        // Action-log uris return before super.execute, so they skip the entity uri match and the
        // doExecute of the anonymous action.
        if (ActionLogHelper.isActionLogUri(uri)) {
            String logId = ActionLogHelper.requestId(uri);
            ActionLogDao actionLogDao = ActionLogDatabase.getInstance(context).actionLogDao();
            // The request id taken from the uri selects the log entries, and "timestamp" is passed
            // to the DAO as its second argument.
            Cursor cursor = actionLogDao.query(logId, "timestamp");
            consoleLog(logId, ActionLog.class, "query action log, size: %d", cursor.getCount());
            return cursor;
        }
        return super.execute(context, uri, callingPkg);
    }

    @Override
    public boolean notifyChange(Request request, Cursor response) {
        // A read changes no data, so observers are never notified, even when the cursor is
        // non-empty.
        return false;
    }

    @Override
    public Cursor onDataRoutingException(Request request, DataRoutingException dataRoutingException) {
        return null;
    }

    @Override
    public Cursor onUnexpectedException(Request request, Exception unexpectedException) {
        return null;
    }
}
