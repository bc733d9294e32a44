/*
 * Fills @Mac fields with the MAC address carried by the context.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Mac;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

@AutoSpi(FieldInjector.class)
public class MacInjector implements FieldInjector<Mac, String> {

    @Override
    public String inject(InjectContext<Mac> context) {
        // When StringUtils reports the MAC as empty, the field gets the annotation's value as a
        // configured default instead.
        if (StringUtils.isEmpty(context.mac())) {
            return context.annotation().value();
        }
        return context.mac();
    }

}
