/*
 * Fills @ProductId fields with the product ID of the device that the DeviceInfoAdapter plugin
 * finds for the context's MAC address.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.ProductId;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * 自动注入设备信息
 */
@AutoSpi(FieldInjector.class)
public class ProductIdInjector implements FieldInjector<ProductId, String> {

    @Override
    public String inject(InjectContext<ProductId> context) {
        String mac = context.mac();
        String defaultValue = context.annotation().value();
        // With no MAC to look up, the annotation's value is returned as the default.
        if (StringUtils.isEmpty(mac)) {
            return defaultValue;
        }

        DeviceInfo deviceInfo = Plugin.get(DeviceInfoAdapter.class).getDevice(mac);
        // A MAC with no known device also falls back to that same default.
        if (deviceInfo == null) {
            return defaultValue;
        }
        return deviceInfo.productId();
    }
}
