/*
 * Looks up the cached DeviceStatus of the newest pending device. It takes the last id in
 * NearbyCapsuleManager's pending list and returns that id's entry in the soft-bus status map.
 */
package com.huawei.capsule.status;

import com.huawei.capsule.CapsuleContext;
import com.huawei.capsule.connectivity.NearbyCapsuleManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.DeviceStatus;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CachedDeviceStatusProvider implements DeviceStatusProvider {
    /**
     * The context is accepted but not stored.
     */
    public CachedDeviceStatusProvider(CapsuleContext context) {
    }

    @Override
    public DeviceStatus getLastDeviceStatus() {
        final ConcurrentHashMap<String, DeviceStatus> deviceStatuses =
                DeviceConnectSoftBus.getInstance2().getDeviceStatuses();
        CopyOnWriteArrayList<String> pendingDevices = NearbyCapsuleManager.getInstance().getPendingDevices();
        // Returns null when the status map is absent or no device is pending; a last id without an
        // entry also yields null below.
        if (deviceStatuses == null || pendingDevices.isEmpty()) {
            return null;
        }

        String last = pendingDevices.get(pendingDevices.size() - 1);
        if (deviceStatuses.containsKey(last)) {
            return deviceStatuses.get(last);
        }

        return null;
    }
}
