/*
 * A lifecycle event, registered through AutoSpi and marked LifecycleOnEnd, that hands every
 * context it gets to ObserverManager.postEvent. Its matcher accepts all meta types, so
 * ObserverManager decides which data types have observers.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.lifecycle.LifecycleOnEnd;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@LifecycleOnEnd
@AutoSpi(LifecycleEvent.class)
public class ObserverEvent implements LifecycleEvent {

    private static final String TAG = "DataRouter_ObserverEvent";

    @Override
    public void onEvent(DataRouterContext context) {
        ObserverManager.getInstance()
                .postEvent(context);
    }

    @Override
    public MetaMatcher<DataRouterMeta, ?> matcher() {
        return MetaMatcher.ALL; //全类型事件接收
    }
}
