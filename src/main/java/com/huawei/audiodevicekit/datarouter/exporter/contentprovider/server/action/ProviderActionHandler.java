/*
 * Supplies the uri check shared by all four provider actions. ProviderServer.matchUri accepts the
 * uri only if its authority equals the app's DataAuthority package and its path matches an
 * exported database entity, and otherwise throws DataRoutingException.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action;

import android.content.Context;
import android.net.Uri;

import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.ProviderServer;
import com.huawei.audiodevicekit.datarouter.exporterbase.handler.ActionHandler;

public abstract class ProviderActionHandler<T> implements ActionHandler<T> {
    @Override
    public DataRouterMeta checkUri(Context context, Uri uri) throws DataRoutingException {
        return ProviderServer.getInstance(context).matchUri(uri);
    }
}
