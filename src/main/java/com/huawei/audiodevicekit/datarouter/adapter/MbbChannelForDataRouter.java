/*
 * Carries MBB command bytes and notifications between the data router and a Bluetooth audio device
 * identified by MAC. send and sendDirectly both funnel into one private send that picks the
 * device's dispatcher or notifier channel and issues the command with a fixed timeout, turning the
 * ByteResultCallback into the success and failed consumers. Notification listeners are registered
 * and dropped through BluetoothDeviceManager, and register and unregister have empty bodies.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbChannel;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class MbbChannelForDataRouter implements Plugin<MbbChannel>, MbbChannel {

    private static final String TAG = "DataRouter_MbbChannelForDataRouter";

    private static final int TIME_OUT_NORMAL = 3 * 1000; // 普通命令发送超时时间

    /**
     * Looks the MAC up in the device registry: a ready device answers with its dispatcher, any
     * other state with its notifier, and an unknown MAC with null.
     */
    private BaseBluetoothDevice chooseChannel(String mac) {
        AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry().getDevice(mac);
        if (audioDevice == null) {
            return null;
        }

        if (audioDevice.getState().isReady()) {
            return audioDevice.getDispatcher();
        } else {
            return audioDevice.getNotifier();
        }
    }

    @Override
    public void register(String mac) {
    }

    @Override
    public void unregister(String mac) {
    }

    @Override
    public void notify(String mac, String msgId, Consumer<byte[]> notifyCallback) {
        BluetoothDeviceManager.getInstance().registerHighFrequencyListener(mac, msgId, notifyCallback);
    }

    @Override
    public void deNotify(String mac, String msgId) {
        // Unsubscribing passes the same mac and msgId to setDeviceMeta on the manager that notify
        // registered with.
        BluetoothDeviceManager.getInstance().setDeviceMeta(mac, msgId);
    }

    @Override
    public void send(String mac,
            DataBytes data,
            Consumer<byte[]> success,
            Consumer<Integer> failed) {
        // Regular sends use SendPolicy.REGULAR and hand the reply bytes to success.
        send(mac, SendPolicy.REGULAR, data, success, failed);
    }

    @Override
    public void sendDirectly(String mac, DataBytes data, Consumer<Void> success, Consumer<Integer> failed) {
        // Uses SendPolicy.NO_QUEUE and drops the reply bytes, calling success with null once the
        // channel reports success.
        send(mac, SendPolicy.NO_QUEUE, data, bytes -> success.accept(null), failed);
    }

    private void send(String mac,
            SendPolicy type,
            DataBytes data,
            Consumer<byte[]> success,
            Consumer<Integer> failed) {
        AudioDeviceManager deviceManager = BluetoothManager.getInstance().getDeviceRegistry();
        // error code reported when no device or channel is available
        Integer deviceNullCode = 90001;
        // Both failure paths report the same code, 90001, through failed and return without
        // sending; a registry that exists but has no entry for mac reaches the second path through
        // chooseChannel.
        if (deviceManager == null) {
            failed.accept(deviceNullCode);
            return;
        }
        BaseBluetoothDevice channel = chooseChannel(mac);
        if (channel != null) {
            // Every command uses TIME_OUT_NORMAL, which is 3 * 1000 or 3000, and SendMode.REGULAR;
            // only the SendPolicy varies between callers.
            channel.sendCommand(data.get(), type, TIME_OUT_NORMAL, new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] versionInfo) {
                    success.accept(versionInfo);
                }

                @Override
                public void onFailed(int errorCode) {
                    failed.accept(errorCode);
                }
            }, SendMode.REGULAR);
        } else {
            Object[] args = new Object[0];
            Plugin.get(Logger.class).e(TAG, "send mbb in none spp device", args);
            CompressLogger.instance().log(5, 4950, TAG, "send mbb in none spp device", args);
            failed.accept(deviceNullCode);
        }

    }

    @NonNull
    @Override
    public MbbChannel provide(@Nullable MbbChannel origin) {
        return this;
    }
}
