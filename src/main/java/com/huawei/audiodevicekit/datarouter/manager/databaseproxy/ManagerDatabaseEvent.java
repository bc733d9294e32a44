/*
 * Hands collected data to the database layer. Registered as a LifecycleEvent and marked
 * @CollectorOnEnd, it matches only metadata marked as database-managed and passes each context to
 * DatabaseManager.inserts.
 */
package com.huawei.audiodevicekit.datarouter.manager.databaseproxy;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.CollectorOnEnd;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * ManagerDatabaseEvent 接管数据库管理
 */
@AutoSpi(LifecycleEvent.class)
@CollectorOnEnd
public class ManagerDatabaseEvent implements LifecycleEvent {
    private static final String TAG = "DataRouter_ManagerDatabaseEvent";

    @Override
    public MetaMatcher<DataRouterMeta, ?> matcher() {
        // Limits this event to entities that findDatabase and findDao can resolve.
        return MetaMatcher.IS_MANAGER_BY_DATABASE;
    }

    @Override
    public void onEvent(DataRouterContext dataRouterContext) {
        final DatabaseManager manager = DatabaseManager.getInstance();
        // inserts does its own lookups and null checks and posts the start and end lifecycle
        // events, so nothing is checked here.
        manager.inserts(dataRouterContext);
    }
}
