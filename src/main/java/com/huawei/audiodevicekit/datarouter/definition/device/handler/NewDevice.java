/*
 * Handles a lifecycle event that carries newly reported devices. It first writes the device count
 * and the JSON form of the whole list to both the plugin logger and the compressed logger. It then
 * drops each device's entry from the DeviceInfoAdapter cache by MAC, so the next getDevice call
 * reads fresh data from storage.
 */
package com.huawei.audiodevicekit.datarouter.definition.device.handler;

import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.List;

/**
 * New device handler
 */
public class NewDevice implements LifecycleEvent {
    private static final String TAG = "DataRouter_NewDevice";

    /**
     * Update new device data
     *
     * @param context context
     */
    @Override
    public void onEvent(DataRouterContext context) {
        // The context data is expected to be a list of DeviceInfo; a null list ends the handler
        // with no logging and no cache eviction.
        List<DeviceInfo> devices = context.data();
        if (devices == null) {
            return;
        }
        // Print logs
        Logger logger = Plugin.get(Logger.class);
        // One argument array is shared by both log calls, so the two records carry the same count
        // and JSON text.
        Object[] args = new Object[] {devices.size(), Plugin.get(Json.class).toJson(devices)};
        logger.i(TAG, "new device, size=%d, value=%s", args);
        CompressLogger.instance().log(3, 81, TAG, "new device, size=%d, value=%s", args);

        // Drop cached information of the new devices
        Streams.forEach(devices, info -> Plugin.get(DeviceInfoAdapter.class).updateDevice(info.mac()));
    }
}
