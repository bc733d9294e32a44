/*
 * Starts the data router when a device connects and stops it when the soft bus reports no devices
 * left. onCreate registers a listener with the plugin DeviceManager under TAG, and connect and
 * disconnect events reach the two private handlers. Those handlers share isDataRouterStart under
 * lock, so onStart runs once per connected period. onDestroy removes the listener by the same tag.
 */
package com.huawei.audioaccessorymanager.datarouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceListener;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceManager;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.Map;

/**
 * The AudioKitDataRouter class
 */
@AutoSpi(Plugin.class)
public class AudioKitDataRouter implements Plugin<DataRouterComponent>, DataRouterComponent {
    private static final String TAG = "DataRouter_AudioKitDataRouter";

    private final Object lock = new Object();

    /**
     * True between a DataRouterManager onStart and the next onStop; read and written only while
     * holding lock.
     */
    private boolean isDataRouterStart = false;

    @Override
    public void onCreate(final Object context, final Object... params) {
        DeviceListener listener = new DeviceListener() {
            @Override
            public void onConnected(String deviceId) {
                onDeviceConnected(context, deviceId, params);
            }

            @Override
            public void onDisConnected(String deviceId) {
                onDeviceDisconnected(context, deviceId, params);
            }
        };
        // The context and params given to onCreate are captured here and passed on to every later
        // onStart or onStop.
        Plugin.get(DeviceManager.class).register(TAG, listener);
    }

    @Override
    public void onDestroy(Object context, Object... params) {
        Plugin.get(DeviceManager.class).unregister(TAG);
    }

    private void onDeviceConnected(final Object context, final String strDevAddr, final Object... params) {
        synchronized (lock) {
            if (!isDataRouterStart) {
                // Repeated connect events while already started do nothing, so a second device
                // connecting does not call onStart again.
                DataRouterManager.getInstance(AudioKitDataRouter.this).onStart(context, params);
                isDataRouterStart = true;
            }
        }
    }

    private void onDeviceDisconnected(final Object context, final String strDevAddr, final Object... params) {
        synchronized (lock) {
            // Stop only when no device is connected anymore
            Map<?, ?> deviceStatusMap = DeviceConnectSoftBus.getInstance().getDeviceStatuses();
            // The disconnected address is not used: if another device's status remains in the map,
            // it is not empty and the router keeps running.
            if (deviceStatusMap.isEmpty()) {
                DataRouterManager.getInstance(this).onStop(context, params);
                isDataRouterStart = false;
            }
        }
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        return this;
    }
}
