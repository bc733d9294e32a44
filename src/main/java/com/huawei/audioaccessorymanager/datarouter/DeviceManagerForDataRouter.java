/*
 * Supplies the data router's DeviceManager by bridging to DeviceConnectSoftBus. Connected devices
 * come from the keys of its status map, and listeners registered by tag are wrapped in soft bus
 * listeners. Only onDevConnected and onDevBrDisConnected are passed through, as onConnected and
 * onDisConnected carrying just the address. The other callbacks are dropped, and unregister
 * removes the soft bus listener by the same tag.
 */
package com.huawei.audioaccessorymanager.datarouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceListener;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceManager;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.Set;

@AutoSpi(Plugin.class)
public class DeviceManagerForDataRouter implements Plugin<DeviceManager>, DeviceManager, Priority {
    @Override
    public Set<String> getConnectedDevices() {
        // Addresses are the keys of the soft bus status map; the status values themselves are not
        // exposed.
        return DeviceConnectSoftBus.getInstance().getDeviceStatuses().keySet();
    }

    @Override
    public void register(String tag, DeviceListener listener) {
        DeviceConnectSoftBus.getInstance().registerListener(tag, new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String address, DeviceInfo deviceInfo) {
                // The DeviceInfo is dropped; the data router listener receives only the address.
                listener.onConnected(address);
            }

            @Override
            public void onDevBrDisConnected(String address, String errMsg) {
                // Only this BR disconnect reaches the listener; onDevDisConnected below is
                // ignored, so listeners never see that event.
                listener.onDisConnected(address);
            }

            @Override
            public void onDevBtConnected(String address, String message) {
                // ignore
            }

            @Override
            public void onDevDisConnected(String address, String message) {
                // ignore
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {
                // ignore
            }
        });
    }

    @Override
    public void unregister(String tag) {
        DeviceConnectSoftBus.getInstance().unregisterListener(tag);
    }

    @Override
    public int priority() {
        // Value 99 reported through the Priority interface for this provider.
        return 99;
    }

    @Override
    @NonNull
    public DeviceManager provide(@Nullable DeviceManager component) {
        return this;
    }
}
