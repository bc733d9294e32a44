/*
 * Ties the update operation to Action.UPDATE. A change notification is wanted only when at least
 * one row was updated. Routing exceptions and unexpected exceptions both fall back to -1 as the
 * row count.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action;

import com.huawei.audiodevicekit.datarouter.base.DataRoutingException;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.exporterbase.handler.Request;

public abstract class UpdateAction extends ProviderActionHandler<Integer> {

    @Override
    public Action action() {
        return Action.UPDATE;
    }

    @Override
    public boolean notifyChange(Request request, Integer response) {
        return response != null && response > 0;
    }

    @Override
    public Integer onDataRoutingException(Request request, DataRoutingException dataRoutingException) {
        return -1;
    }

    @Override
    public Integer onUnexpectedException(Request request, Exception unexpectedException) {
        return -1;
    }
}
