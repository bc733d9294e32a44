/*
 * Fills @ModelId fields with the model ID of the device identified by the context's MAC address,
 * looked up through the DeviceInfoAdapter plugin.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.ModelId;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

@AutoSpi(FieldInjector.class)
public class ModelIdInjector implements FieldInjector<ModelId, String> {
    @Override
    public String inject(InjectContext<ModelId> context) {
        String mac = context.mac();
        String defaultValue = context.annotation().value();
        // Without a MAC there is no device to look up, so the annotation's value serves as the
        // default.
        if (StringUtils.isEmpty(mac)) {
            return defaultValue;
        }

        DeviceInfo deviceInfo = Plugin.get(DeviceInfoAdapter.class).getDevice(mac);
        // An unknown device also yields the default. A known device's modelId() is returned as it
        // is.
        if (deviceInfo == null) {
            return defaultValue;
        }
        return deviceInfo.modelId();
    }
}
