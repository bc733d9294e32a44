/*
 * Carries the state of one data router call between the handler's default methods. The caller,
 * context and URI are set first, the metadata and data type after the URI is resolved, and the
 * routing client once the package check passes. The fields and the constructor are
 * package-private, so values are set only through ActionHandler.RequestBuilder.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.handler;

import android.content.Context;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;

/**
 * Request of a single data router action
 */
public class Request {
    Action action;
    String callingPackageName;
    Context context;
    DataRouterMeta dataMeta;
    Class<?> dataType;
    DatabaseMeta.EntityMeta entityMeta;
    String requestId;
    RoutingClient routingClient;
    Uri uri;

    Request() {
    }

    public Action getAction() {
        return action;
    }

    public String getCallingPackageName() {
        return callingPackageName;
    }

    public Context getContext() {
        return context;
    }

    public DataRouterMeta getDataMeta() {
        return dataMeta;
    }

    public Class<?> getDataType() {
        return dataType;
    }

    public DatabaseMeta.EntityMeta getEntityMeta() {
        return entityMeta;
    }

    public String getRequestId() {
        return requestId;
    }

    public RoutingClient getRoutingClient() {
        return routingClient;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns a builder over this same instance, so its setters modify this request.
     */
    public ActionHandler.RequestBuilder newBuilder() {
        return new ActionHandler.RequestBuilder(this);
    }
}
