/*
 * Runs one data router request from start to finish. execute builds a Request from the URI and
 * calling package, and the implementation resolves the URI to metadata in checkUri. The caller's
 * package, signature and granted action are then checked in that order, doExecute runs, and
 * observers of the URI may be notified. Each outcome is written both to the console loggers
 * through consoleLog and to the action log database through dbLog. Implementations supply the
 * action, the URI resolution, the work itself and the values returned on failure. The default
 * methods share one mutable Request that is filled in as the checks progress.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.handler;

import android.content.Context;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.datarouter.base.RoutingResult;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLog;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogDatabase;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogHelper;
import com.huawei.audiodevicekit.datarouter.exporterbase.permission.PermissionCenter;
import com.huawei.audiodevicekit.datarouter.exporterbase.permission.PermissionUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * ActionHandler handles a data router action: checks the client's permission, executes the action and logs it
 */
public interface ActionHandler<T> {
    String TAG = "DataRouter_ActionHandler";

    Action action();

    /**
     * Implementations throw DataRoutingException for a URI they cannot map, and execute turns that
     * exception into the result of onDataRoutingException.
     */
    DataRouterMeta checkUri(Context context, Uri uri) throws DataRoutingException;

    T doExecute(Request request);

    /**
     * Returning true makes execute call the content resolver's notifyChange on the request URI,
     * and this happens only after doExecute has returned normally.
     */
    boolean notifyChange(Request request, T result);

    T onDataRoutingException(Request request, DataRoutingException exception);

    T onUnexpectedException(Request request, Exception exception);

    /**
     * Relies on checkPermission having set the routing client and on execute having set the data
     * type. The client must hold the request's action for exactly that data class in
     * PermissionCenter; otherwise the denial is logged and ACTION_DENY is thrown.
     */
    default void checkAction(Request request) throws DataRoutingException {
        RoutingClient routingClient = request.getRoutingClient();
        if (!PermissionCenter.checkAction(routingClient, request.getDataType(), request.getAction())) {
            String formatMsg = "Client[%s] Action[%s] is denied";
            String msg =
                    ObjectUtils.format(formatMsg, routingClient.getApplicationName(), request.getAction());
            consoleLog(request, msg);
            throw new DataRoutingException(msg, RoutingResult.ACTION_DENY);
        }
    }

    /**
     * Fails with PACKAGE_PERMISSION_DENY when no loaded Permission plugin lists a client with the
     * calling package name.
     */
    default RoutingClient checkPackageName(Request request) throws DataRoutingException {
        RoutingClient routingClient = PermissionCenter.findClient(request.getCallingPackageName());
        if (routingClient == null) {
            throw new DataRoutingException(RoutingResult.PACKAGE_PERMISSION_DENY);
        }
        return routingClient;
    }

    default void checkPermission(Request request) throws DataRoutingException {
        consoleLog(request, "datarouter client permission check for: %s,%s,%s",
                request.getCallingPackageName(),
                request.getDataType(), request.getAction());
        RoutingClient routingClient = checkPackageName(request);
        // The builder wraps this same Request, so setting the client here changes the request in
        // place. checkSignature and checkAction read the client back from the request, so this
        // step must come before them.
        new RequestBuilder(request).routingClient(routingClient);
        consoleLog(request, "datarouter client request match: %s", routingClient.getPackageName());

        checkSignature(request);

        consoleLog(request, "datarouter client signature match: %s", routingClient.getPackageName());
        checkAction(request);
        consoleLog(request, "datarouter client action match: %s", request.getAction());
    }

    /**
     * Hashes the installed package's signature through PermissionUtils and requires the result to
     * be among the client's granted SHA-256 values. On a mismatch, the log shows both sides only
     * in anonymized form.
     */
    default void checkSignature(Request request) throws DataRoutingException {
        RoutingClient routingClient = request.getRoutingClient();
        String packageName = routingClient.getPackageName();
        String signature = PermissionUtils.getApkSignature(request.getContext(), packageName);
        if (!routingClient.getSha256().contains(signature)) {
            consoleLog(request, "apk grant signature[%s],but actual signature[%s]",
                    Streams.join(",", Streams.map(routingClient.getSha256(), StringUtils::anonymize)),
                    StringUtils.anonymize(signature));
            throw new DataRoutingException(RoutingResult.SIGNATURE_ILLEGAL);
        }
    }

    default void consoleLog(Request request, String formatMsg, Object... params) {
        consoleLog(request.getRequestId(), request.getDataType(), formatMsg, params);
    }

    /**
     * Each line reads "[requestId][action][dataType simple name]message". Requests refused before
     * their data type is known log "null" there.
     */
    default void consoleLog(String requestId, Class<?> dataType, String formatMsg, Object... params) {
        Logger logger = Plugin.get(Logger.class);
        Object[] args = new Object[] {
            requestId, action(), dataType == null ? null : dataType.getSimpleName(),
            ObjectUtils.format(formatMsg, params)
        };
        logger.i(TAG, "[%s][%s][%s]%s", args);
        CompressLogger.instance().log(3, 879, TAG, "[%s][%s][%s]%s", args);
    }

    /**
     * Inserts the entry through the database DAO on the calling thread, using the context stored
     * in the request.
     */
    default void dbLog(Request request, ActionLog actionLog) {
        ActionLogDatabase.getInstance(request.context).actionLogDao().insert(actionLog);
    }

    default T execute(Context context, Uri uri, String callingPkg) {
        // Built before the try so that the catch blocks can still log with the request ID and URI
        // when checkUri itself fails.
        Request request = new RequestBuilder().context(context)
                .uri(uri)
                .callingPackageName(callingPkg)
                .action(action())
                .build();
        // a request that failed with an exception gets no success entry in the action log
        boolean isFailed = false;
        try {
            DataRouterMeta dataMeta = checkUri(context, uri);
            // newBuilder wraps the same object, so this adds the metadata, entity and data type to
            // the existing request instead of copying it.
            request = request.newBuilder()
                    .dataMeta(dataMeta)
                    .entityMeta(dataMeta.getManagerMeta().getDatabaseMeta().getEntityMeta())
                    .dataType(dataMeta.getClassMeta().getType().clazz())
                    .build();
            checkPermission(request);
            consoleLog(request, "pass permission check");
            T db = doExecute(request);
            consoleLog(request, "pass execute");
            if (notifyChange(request, db)) {
                context.getContentResolver().notifyChange(uri, null);
            }
            return db;
        } catch (DataRoutingException dre) {
            // Known routing failures, such as a denied package, action or signature, are logged
            // together with their RoutingResult and answered by onDataRoutingException.
            isFailed = true;
            consoleLog(request, "data routing exception: %s,%s", dre.getResult(), dre.getMessage());
            dbLog(request, ActionLogHelper.build(request.uri, action(), dre));
            return onDataRoutingException(request, dre);
        } catch (Exception ex) {
            // Any other exception thrown in the try, including one from doExecute or checkUri, is
            // logged and answered by onUnexpectedException.
            isFailed = true;
            consoleLog(request, "data routing unexpected exception: %s,%s", ex.getClass(), ex.getMessage());
            dbLog(request, ActionLogHelper.build(uri, action(), ex));
            return onUnexpectedException(request, ex);
        } finally {
            // The finally block runs after the try's return value has been computed, so the
            // SUCCESS entry is written only once doExecute and the change notification have
            // completed.
            if (!isFailed) {
                dbLog(request, ActionLogHelper.build(request.uri, action(), RoutingResult.SUCCESS));
            }
        }
    }

    /**
     * Fills a single Request in place. build returns that same instance rather than a copy, so a
     * builder made from an existing request edits that request.
     */
    class RequestBuilder {
        private final Request request;

        public RequestBuilder() {
            request = new Request();
        }

        public RequestBuilder(Request request) {
            this.request = request;
        }

        public RequestBuilder action(Action action) {
            request.action = action;
            return this;
        }

        public Request build() {
            return request;
        }

        public RequestBuilder callingPackageName(String callingPackageName) {
            request.callingPackageName = callingPackageName;
            return this;
        }

        public RequestBuilder context(Context context) {
            request.context = context;
            return this;
        }

        public RequestBuilder dataMeta(DataRouterMeta dataMeta) {
            request.dataMeta = dataMeta;
            return this;
        }

        public RequestBuilder dataType(Class<?> dataType) {
            request.dataType = dataType;
            return this;
        }

        public RequestBuilder entityMeta(DatabaseMeta.EntityMeta entityMeta) {
            request.entityMeta = entityMeta;
            return this;
        }

        public RequestBuilder routingClient(RoutingClient routingClient) {
            request.routingClient = routingClient;
            return this;
        }

        /**
         * The request ID is derived from the URI here, so setting the URI also refreshes the ID
         * that every console log line for this request carries.
         */
        public RequestBuilder uri(Uri uri) {
            request.uri = uri;
            request.requestId = ActionLogHelper.requestId(uri);
            return this;
        }
    }
}
