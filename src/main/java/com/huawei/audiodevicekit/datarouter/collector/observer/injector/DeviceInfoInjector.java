/*
 * Registered through @AutoSpi as the @Inject injector for fields of type DeviceInfo.
 * InjectorManager files it under that value type and matches fields by it. It fills such a field
 * with the device record that the DeviceInfoAdapter plugin returns for the context's MAC address.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Inject;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * 自动注入设备信息
 */
@AutoSpi(FieldInjector.class)
public class DeviceInfoInjector implements FieldInjector<Inject, DeviceInfo> {

    @Override
    public DeviceInfo inject(InjectContext<Inject> context) {
        return Plugin.get(DeviceInfoAdapter.class).getDevice(context.mac());
    }
}
