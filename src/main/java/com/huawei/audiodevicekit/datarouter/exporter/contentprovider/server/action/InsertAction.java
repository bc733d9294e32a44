/*
 * Ties the insert operation to Action.INSERT. notifyChange holds only for a positive row id, so
 * the -1 of a failed insert notifies no one. Both exception hooks return null, and a null row id
 * makes AbstractProvider.insert return a null uri.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action;

import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.exporterbase.handler.Request;

public abstract class InsertAction extends ProviderActionHandler<Long> {
    @Override
    public Action action() {
        return Action.INSERT;
    }

    @Override
    public boolean notifyChange(Request request, Long response) {
        return response != null && response > 0;
    }

    @Override
    public Long onDataRoutingException(Request request, DataRoutingException dataRoutingException) {
        return null;
    }

    @Override
    public Long onUnexpectedException(Request request, Exception unexpectedException) {
        return null;
    }
}
