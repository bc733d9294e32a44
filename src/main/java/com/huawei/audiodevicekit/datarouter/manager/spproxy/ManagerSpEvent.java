/*
 * Lifecycle event, matched to data whose metadata marks it as SP-managed, that persists the newest
 * collected value when collection ends. It takes the last element of the context's data list and
 * writes it through SpManager.set.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.CollectorOnEnd;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

@CollectorOnEnd
@AutoSpi(LifecycleEvent.class)
public class ManagerSpEvent implements LifecycleEvent {
    /** Log Tag */
    private static final String TAG = "DataRouter_ManagerSpEvent";

    @Override
    public MetaMatcher<DataRouterMeta, ?> matcher() {
        return MetaMatcher.IS_MANAGER_BY_SP;
    }

    /**
     * An empty or null data list writes nothing. The context's data type is passed as both the
     * router class and the data class, so SpManager.set looks up SP metadata on that one class.
     */
    @Override
    public void onEvent(DataRouterContext context) {
        List<Object> sources = context.data();
        if (ObjectUtils.isEmpty(sources)) {
            return;
        }
        //noinspection ConstantConditions
        Object source = sources.get(sources.size() - 1);
        SpManager.getInstance().set(context.dataType(), (Class<Object>) context.dataType(), source);
    }
}
