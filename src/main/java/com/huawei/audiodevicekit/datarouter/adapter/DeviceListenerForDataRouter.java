/*
 * Adapts per-device connect and disconnect notifications from BluetoothDeviceManager into the data
 * router's DeviceListener callbacks. register installs a ChannelEventListener for one MAC that
 * logs each event, with the MAC passed through BluetoothUtils.convertMac, and then forwards it.
 * unregister removes that device from the manager. The plugin reports priority 100 and reports no
 * connected devices.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceListener;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.Collections;
import java.util.Set;

/**
 * Implement DeviceManager ,as device state listener
 */
@AutoSpi(Plugin.class)
public class DeviceListenerForDataRouter implements Plugin<DeviceManager>, DeviceManager, Priority {

    private static final String TAG = "DataRouter_DeviceListenerForDataRouter";

    @Override
    public void register(String mac, DeviceListener deviceListener) {
        // The listener is set on the manager singleton for the given mac argument.
        BluetoothDeviceManager.getInstance().setConnectionListener(mac, new ChannelEventListener() {
            @Override
            public void onChannelCreated(String device, BaseBluetoothDevice channel) {
                Object[] args = {BluetoothUtils.convertMac(device)};
                Plugin.get(Logger.class).i(TAG, "%s connected", args);
                CompressLogger.instance().log(3, 4948, TAG, "%s connected", args);
                // The unconverted device string goes to the listener; only the logged copy goes
                // through convertMac.
                deviceListener.onConnected(device);
            }

            @Override
            public void onChannelRemoved(String device) {
                Object[] args = {BluetoothUtils.convertMac(device)};
                Plugin.get(Logger.class).i(TAG, "%s disconnected", args);
                CompressLogger.instance().log(3, 4949, TAG, "%s disconnected", args);
                deviceListener.onDisConnected(device);
            }

            @Override
            public void onAclChanged(String device, boolean connected) {
            }
        });
    }

    @Override
    public void unregister(String mac) {
        // Removal goes through removeDevice on the same manager that holds the listener set in
        // register.
        BluetoothDeviceManager.getInstance().removeDevice(mac);
    }

    @Override
    public Set<String> getConnectedDevices() {
        // An empty immutable set is returned whatever devices are connected.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    public DeviceManager provide(@Nullable DeviceManager origin) {
        return this;
    }

    @Override
    public int priority() {
        return 100;
    }
}
