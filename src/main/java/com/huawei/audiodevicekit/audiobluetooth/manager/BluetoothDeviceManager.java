/*
 * Gives the app one entry point for Bluetooth audio devices keyed by MAC address: it checks
 * addresses, registers them on first use in the device registry taken from BluetoothManager, and
 * passes requests on to the A2DP and HFP helpers, the SPP device sink and the per-device listener
 * tables. Most connect and policy calls first make sure the MAC is registered, because the
 * registry lookup that follows would otherwise find no entry. State queries use the state cached
 * on the registered AudioDevice and ask a profile helper only when the cached value is -1. Two
 * synchronized sets hold MACs whose detail page is open and MACs whose SPP link the app closed;
 * connectSpp and disconnectSpp keep the second set in step. Failures are logged to LogUtils and
 * repeated into CompressLogger rather than thrown to callers.
 */
package com.huawei.audiodevicekit.audiobluetooth.manager;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ConnectionState;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.spp.SppDevice;
import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothBondManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothException;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothStateListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.HfpHelper;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Bluetooth device manager.
 *
 */
public class BluetoothDeviceManager {
    private static final String TAG = "a";

    /**
     * Declared volatile so that the double-checked read in getInstance sees a fully constructed
     * object once another thread has assigned it.
     */
    private static volatile BluetoothDeviceManager instance;

    /**
     * 获取蓝牙网络层的抽象对象
     */
    private final BluetoothManager bluetoothLayer = BluetoothManager.getInstance();

    /**
     * 获取设备注册表对象
     */
    private final AudioDeviceManager deviceRegistry = bluetoothLayer.getDeviceRegistry();

    /**
     * Macs whose device detail page is open (setDetailPageActive).
     */
    private final Set<String> detailPageMacs = Collections.synchronizedSet(new HashSet<>());

    /**
     * Macs whose SPP link the app closed with disconnectSpp; connectSpp takes a mac out again.
     */
    private final Set<String> closedDevices = Collections.synchronizedSet(new HashSet<>());

    /**
     * 私有空的实现
     */
    private BluetoothDeviceManager() {}

    /**
     * 单例创建当前实例
     *
     * @return 返回实例的值
     */
    public static BluetoothDeviceManager getInstance() {
        // The first check runs without locking, so calls made after creation skip the monitor; the
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (null == instance) {
            synchronized (BluetoothDeviceManager.class) {
                if (null == instance) {
                    instance = new BluetoothDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * registerSppNotifyListener
     *
     * @param mac mac
     * @param strUuid strUuid
     * @param packetReceiver packetReceiver
     */
    public void registerSppNotifyListener(String mac, String strUuid, PacketReceiver packetReceiver) {
        // The MAC is passed through BluetoothUtils.convertMac before logging. The listener is
        // added only when the sink for this MAC is an SppDevice, so an unregistered MAC or another
        // sink type is ignored without any signal to the caller.
        LogUtils.logInfo(TAG, "registerSppNotifyListener , current Mac is %s, viewTag is %s",
            BluetoothUtils.convertMac(mac), strUuid);
        CompressLogger.instance().log(3, 514,
            TAG, "registerSppNotifyListener , current Mac is %s, viewTag is %s",
            BluetoothUtils.convertMac(mac), strUuid);
        BaseBluetoothDevice sppDevice = getSppDevice(mac);
        if (sppDevice instanceof SppDevice) {
            SppDevice device = (SppDevice) sppDevice;
            device.addListener(strUuid, packetReceiver);
        }
    }

    /**
     * 注册类型监听器(用于ControlV2)
     *
     * @param mac 设备mac地址
     * @param strUuid 设备的category
     * @param callback callback
     * @return 是否注册成功
     */
    public boolean addDeviceCallback(String mac, String strUuid, ConnectionEventListener callback) {
        // Returns whatever AudioDevice.addListener reports. An unknown MAC gives false and is not
        // registered, unlike in the connect methods.
        AudioDevice sink = deviceRegistry.getDevice(mac);
        if (sink != null) {
            return sink.addListener(strUuid, callback);
        }
        return false;
    }

    /**
     * 设置连接监听器
     *
     * @param mac mac
     * @param listener listener
     */
    public void setConnectionListener(String mac, ChannelEventListener listener) {
        // An empty MAC or a null listener is dropped before the registry sees it.
        if (TextUtils.isEmpty(mac) || listener == null) {
            return;
        }
        deviceRegistry.registerListener(mac,listener);
    }

    /**
     * 注册设备配对状态监听器
     *
     * @param mac mac
     * @param listener listener
     * @return 处理结果
     */
    public boolean registerProfileListener(String mac, final BluetoothBondManager.BondStateListener listener) {
        // Forwarded unchanged with no MAC check, so validation is left to
        // BluetoothManager.handleDeviceRequest.
        return bluetoothLayer.handleDeviceRequest(mac, listener);
    }

    /**
     * 注销掉当前的视图标签
     *
     * @param mac mac
     * @param strUuid strUuid
     * @return 是否注销成功
     */
    public boolean unbindViewTag(String mac, String strUuid) {
        // Returns true in every case, including an unknown MAC where nothing is removed.
        AudioDevice sink = deviceRegistry.getDevice(mac);
        if (sink != null) {
            sink.removeListener(strUuid);
        }
        return true;
    }

    /**
     * 设置蓝牙设备的配对连接策略
     *
     * @param mac 设备mac地址
     * @param isProfilePolicy 配置对应的连接策略
     */
    public void setA2dpConnectPolicy(String mac, boolean isProfilePolicy) {
        // An invalid MAC ends the call with only a warning, and the void signature gives callers
        // no result to check.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            CompressLogger.instance().log(4, 508,
                TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            return;
        }

        // Registers the MAC on first use so that the getDevice lookup below finds an entry to pass
        // to A2dpHelper.
        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }
        AudioDevice device = deviceRegistry.getDevice(mac);

        try {
            // A BluetoothException is caught and logged here, so a failed policy change is not
            // visible to the caller.
            A2dpHelper.getInstance().setConnectionPolicy(device, isProfilePolicy);
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "setDeviceA2dpConnectPolicy failed: %s", String.valueOf(e.getLocalizedMessage()));
            CompressLogger.instance().log(5, 509,
                TAG, "setDeviceA2dpConnectPolicy failed: %s", String.valueOf(e.getLocalizedMessage()));
        }
    }

    /**
     * 设置Hfp的连接策略
     *
     * @param mac mac
     * @param isProfilePolicy profile策略
     */
    public void setHfpConnectPolicy(String mac, boolean isProfilePolicy) {
        // Same flow as setA2dpConnectPolicy, with HfpHelper in place of A2dpHelper and its own log
        // ids.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "setDeviceHfpConnectPolicy fail: mac is null or not regular");
            CompressLogger.instance().log(4, 504,
                TAG, "setDeviceHfpConnectPolicy fail: mac is null or not regular");
            return;
        }
        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }

        AudioDevice device = deviceRegistry.getDevice(mac);

        try {
            HfpHelper.getInstance().setConnectionPolicy(device, isProfilePolicy);
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "setDeviceHfpConnectPolicy failed: %s", String.valueOf(e.getLocalizedMessage()));
            CompressLogger.instance().log(5, 505,
                TAG, "setDeviceHfpConnectPolicy failed: %s", String.valueOf(e.getLocalizedMessage()));
        }
    }

    /**
     * 设置Spp使能情况
     *
     * @param mac mac
     * @param isNeedConnect 是否需要连接蓝牙
     */
    public void setSppEnabled(String mac, boolean isNeedConnect) {
        // Takes effect only when the sink for the MAC is an SppDevice; the flag goes to
        // setDataConnected unchanged.
        BaseBluetoothDevice sppDevice = getSppDevice(mac);
        if (sppDevice instanceof SppDevice) {
            SppDevice spp = (SppDevice) sppDevice;
            spp.setDataConnected(isNeedConnect);
        }
    }

    /**
     * 注销已注册设备上对应标签的监听
     *
     * @param macAddress 蓝牙的mac地址
     * @param strUuid 当前设备的strUuid
     */
    public void setDeviceAlias(String macAddress, String strUuid) {
        // Looks up the registered device and removes its listener stored under strUuid; an unknown
        // MAC returns early.
        AudioDevice registeredDevice = getRegisteredDevice(macAddress);
        if (registeredDevice == null) {
            return;
        }
        registeredDevice.unregisterListener(strUuid);
    }

    /**
     * setDeviceCategory
     *
     * @param strUuid 设备mac地址
     * @param category category
     */
    public void setDeviceCategory(String strUuid, String category) {
        // The first argument is used as the registry key, so it has to be a MAC. The second
        // argument is passed to AudioDevice.notifyDisconnect.
        AudioDevice device = getRegisteredDevice(strUuid);
        if (device == null) {
            return;
        }
        device.notifyDisconnect(category);
    }

    /**
     * 取消注册当前mac地址的设备
     *
     * @param mac mac地址
     */
    public void unregisterDevice(String mac) {
        // Removes only an entry that exists. Invalid or unknown MACs are ignored, so repeating the
        // call for the same MAC does nothing further.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (map.containsKey(mac)) {
            LogUtils.logDebug(TAG, "Unregister device from bt control");
            deviceRegistry.removeDevice(mac);
        }
    }

    /**
     * 设置当前的设备的描述信息
     *
     * @param mac mac
     * @param meta meta
     */
    public void setDeviceMeta(String mac, String meta) {
        // Forwards meta to AudioDevice.notifyConnect and does nothing for an unregistered MAC.
        AudioDevice device = getRegisteredDevice(mac);
        if (device == null) {
            return;
        }
        device.notifyConnect(meta);
    }

    /**
     * 移除Spp设备上对应标签的监听
     *
     * @param mac 当前的mac地址
     * @param tag 当前的tag标记
     */
    public void setSppDeviceTag(String mac, String tag) {
        // Removes the tag's listener from an SppDevice sink; other sink types and unknown MACs are
        // skipped.
        BaseBluetoothDevice sppDevice = getSppDevice(mac);
        if (sppDevice instanceof SppDevice) {
            ((SppDevice) sppDevice).removeListener(tag);
        }
    }

    /**
     * 删除对应的设备
     *
     * @param mac mac地址
     */
    public void removeDevice(String mac) {
        // Only the registry's listener for this MAC is unregistered. The device entry stays in the
        // map; unregisterDevice is the method that removes it.
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        deviceRegistry.unregisterListener(mac);
    }

    /**
     * 连接A2DP
     *
     * @param mac 蓝牙设备mac地址
     * @return 是否成功发起A2DP连接
     */
    public boolean connectA2dp(String mac) {
        // Returns false for an invalid MAC, for a device still missing after registration, or on a
        // BluetoothException. True means only that A2dpHelper.connect returned without throwing.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "mac is null or not regular");
            CompressLogger.instance().log(3, 496, TAG, "mac is null or not regular");
            return false;
        }

        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        // Registers the MAC on first use, as the policy setters do, so a MAC seen for the first
        // time can still be connected.
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }

        AudioDevice device = deviceRegistry.getDevice(mac);
        // Guards the case where the registry still holds no entry after registerDevice.
        if (device == null) {
            return false;
        }
        try {
            A2dpHelper.getInstance().connect(device);
            return true;
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Try to connect device A2dp failed");
            CompressLogger.instance().log(5, 497, TAG, "Try to connect device A2dp failed");
            return false;
        }
    }

    /**
     * 连接HFP
     *
     * @param mac 当前的设备mac地址
     * @return 是否成功发起Hfp连接
     */
    public boolean connectHfp(String mac) {
        // Follows connectA2dp but goes through HfpHelper, and the exception message is included in
        // the error log.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "mac is null or not regular");
            CompressLogger.instance().log(3, 499, TAG, "mac is null or not regular");
            return false;
        }

        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }

        AudioDevice device = deviceRegistry.getDevice(mac);
        if (device == null) {
            return false;
        }

        try {
            HfpHelper.getInstance().connect(device);
            return true;
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Connect device hfp failed：%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 500, TAG, "Connect device hfp failed：%s", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * 应用在前台时连接SPP
     *
     * @param address 设备mac 地址
     */
    public void connectSppIfForeground(String address) {
        // Whether the app is in the foreground is judged with the context held by
        // BluetoothManager. In the background the request is only logged and dropped, with no
        // retry.
        boolean isOnRunningForeground = AppContextHolder.isRunningForeground(BluetoothManager.getInstance().getContext());

        if (!isOnRunningForeground) {
            LogUtils.logDebug(TAG,"App is running on background. stop connecting SPP");
        } else {
            connectSpp(address);
        }
    }

    /**
     * 连接SPP
     *
     * @param address 设备mac 地址
     */
    public void connectSpp(String address) {
        // An invalid MAC returns here, before closedDevices is touched.
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }

        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(address)) {
            registerDevice(address);
        }
        // Clearing the closed mark before connecting means getClosedDevices stops reporting this
        // MAC once the app asks for SPP again. Example: disconnectSpp(m) followed by connectSpp(m)
        // leaves m out of the set.
        closedDevices.remove(address);
        BaseBluetoothDevice sink = deviceRegistry.getDeviceSink(address);
        if (sink != null) {
            LogUtils.logInfo(TAG, "connect device [%s] spp", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(3, 512, TAG, "connect device [%s] spp", BluetoothUtils.convertMac(address));
            // The return value of isReady is not used. A null sink skips this step, but the MAC
            // has by then already been registered and unmarked.
            sink.isReady();
        }
    }

    /**
     * 断开A2DP连接
     *
     * @param address 设备mac 地址
     */
    public void disconnectA2dp(String address) {
        // Works on the platform BluetoothDevice from getRemoteDevice, so the MAC need not be
        // registered. Failures are only logged.
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        BluetoothDevice device = this.bluetoothLayer.getRemoteDevice(address);
        try {
            A2dpHelper.getInstance().disconnect(device);
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Try to disconnect device A2dp failed");
            CompressLogger.instance().log(5, 498, TAG, "Try to disconnect device A2dp failed");
        }
    }

    /**
     * 断开Hfp连接
     *
     * @param address 设备mac 地址
     */
    public void disconnectHfp(String address) {
        // Same as disconnectA2dp, but through HfpHelper.
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        BluetoothDevice device = this.bluetoothLayer.getRemoteDevice(address);
        try {
            HfpHelper.getInstance().disconnect(device);
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Disconnect device hfp failed");
            CompressLogger.instance().log(5, 501, TAG, "Disconnect device hfp failed");
        }
    }

    /**
     * 断开Spp连接
     *
     * @param address 设备mac 地址
     */
    public void disconnectSpp(String address) {
        // The MAC is recorded before the sink lookup and without a MAC check, so it enters
        // closedDevices even when no SppDevice is registered for it and reset is skipped.
        closedDevices.add(address);
        BaseBluetoothDevice sink = deviceRegistry.getDeviceSink(address);
        if (sink instanceof SppDevice) {
            sink.reset();
        } else {
            LogUtils.logDebug(TAG, "Cannot disconnect unregistered device");
        }
    }

    /**
     * Marks the detail page of the mac as open or closed.
     *
     * @param mac mac地址
     * @param isActive 详情页是否打开
     */
    public void setDetailPageActive(String mac, boolean isActive) {
        // Adds or removes the MAC. Because the backing store is a set, adding the same MAC twice
        // has no extra effect and removing an absent MAC does nothing.
        if (isActive) {
            detailPageMacs.add(mac);
        } else {
            detailPageMacs.remove(mac);
        }
    }

    /**
     * 获取已断开Spp连接的设备
     *
     * @return a copy of the macs whose SPP link the app closed
     */
    public Set<String> getClosedDevices() {
        // Iterating a Collections.synchronizedSet requires holding its lock, and the HashSet copy
        // constructor iterates. Copying under that lock gives a snapshot that later add or remove
        // calls do not change.
        synchronized (closedDevices) {
            return new HashSet<>(closedDevices);
        }
    }

    /**
     * 获取当前设备的别名
     *
     * @param mac 当前的地址
     * @return 当前设备的别名
     */
    public String getDeviceAliasName(String mac) {
        // Every failure path returns the empty string, so callers cannot tell apart an invalid
        // MAC, a null device, a non-String result or a reflection error.
        if (!BluetoothUtils.checkMac(mac)) {
            return "";
        }

        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(mac);
        if (device == null) {
            return "";
        } else {
            try {
                // getAliasName is called through reflection. Any reflective failure is caught and
                // logged, and the method then reaches the final empty return.
                Class<?> cla = Class.forName("android.bluetooth.BluetoothDevice");
                Method getAliasName = cla.getDeclaredMethod("getAliasName");
                Object value = getAliasName.invoke(device);
                // A null result or one that is not a String is also mapped to the empty string.
                return (value instanceof String) ? (String) value : "";
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
                | ClassNotFoundException e) {
                LogUtils.logWarning(TAG, "resetName fail:%s", e.getMessage());
                CompressLogger.instance().log(4, 489, TAG, "resetName fail:%s", e.getMessage());
            }
        }
        return "";
    }

    /**
     * getRegisteredDevice
     *
     * @param address address
     * @return AudioDevice
     */
    public AudioDevice getRegisteredDevice(String address) {
        // A plain registry lookup that does not register the MAC and may return null.
        return this.deviceRegistry.getDevice(address);
    }

    /**
     * 获取A2dp的Profile对象
     *
     * @return A2dp Profile
     */
    public BluetoothA2dp getA2dpProfile() {
        return A2dpHelper.getInstance().getA2dpProfile();
    }

    /**
     * 查找已配对的所有设备
     *
     * @return set的集合
     */
    public Set<String> getConnectedDeviceAddresses() {
        // The set is built from the bonded devices returned by BluetoothBondManager, not from live
        // profile connections.
        Set<BluetoothDevice> bondedDevice;
        try {
            bondedDevice = BluetoothBondManager.getInstance().getBondedDevices2();
        } catch (SecurityException e) {
            LogUtils.logError(TAG, " Need android.permission.BLUETOOTH_CONNECT permission");
            CompressLogger.instance().log(5, 490, TAG, " Need android.permission.BLUETOOTH_CONNECT permission");
            return Collections.emptySet();
        }

        if (bondedDevice == null) {
            return Collections.emptySet();
        }
        Set<String> pairedDevice = new HashSet<>();
        for (BluetoothDevice bluetoothDevice : bondedDevice) {
            // Null entries and addresses that fail checkMac are skipped, so the result holds only
            // MACs that pass validation.
            if (bluetoothDevice == null || !BluetoothUtils.checkMac(bluetoothDevice.getAddress())) {
                continue;
            }
            pairedDevice.add(bluetoothDevice.getAddress());
        }
        // Success returns a new HashSet, while the early returns give Collections.emptySet(),
        // which cannot be modified.
        return pairedDevice;
    }

    /**
     * 获取A2dp的连接状态
     *
     * @param mac 当前的mac地址
     * @return 获取连接状态
     */
    public int getA2dpConnectionState(String mac) {
        // 先获取当前设备的MAC地址是否合法
        if (!BluetoothUtils.checkMac(mac)) {
            // -2 marks an invalid MAC and is kept apart from the state values returned below.
            return -2;
        }
        ConnectionState connectionState = getDeviceStates(mac);
        // In the cached state, -1 means unknown. Any other value is returned directly: a cached 2
        // comes back as 2, while a cached -1 leads to a call to updateDeviceConnection.
        if (connectionState.getA2dpState() != -1) {
            return connectionState.getA2dpState();
        } else {
            int audioStates = 0;
            try {
                // If the helper throws, audioStates keeps its initial value 0, and that value is
                // returned.
                audioStates = A2dpHelper.getInstance().updateDeviceConnection(mac);
            } catch (BluetoothException e) {
                LogUtils.logError(TAG, "Get device a2dp failed");
                CompressLogger.instance().log(5, 494, TAG, "Get device a2dp failed");
            }
            return audioStates;
        }
    }

    /**
     * 获取Hfp的连接状态
     *
     * @param mac 当前的mac地址
     * @return 获取连接状态
     */
    public int getHfpConnectionState(String mac) {
        // 先获取当前设备的MAC地址是否合法
        if (!BluetoothUtils.checkMac(mac)) {
            return -2;
        }
        ConnectionState connectionState = getDeviceStates(mac);
        // Same caching rule as the A2DP query: -1 asks HfpHelper.syncConnectionState, any other
        // value is returned, and a thrown exception leaves 0.
        if (connectionState.getHfpState() != -1) {
            return connectionState.getHfpState();
        } else {
            int audioStates = 0;
            try {
                audioStates = HfpHelper.getInstance().syncConnectionState(mac);
            } catch (BluetoothException e) {
                LogUtils.logError(TAG, "Get device hfp failed");
                CompressLogger.instance().log(5, 495, TAG, "Get device hfp failed");
            }
            return audioStates;
        }
    }

    /**
     * 获取当前设备的连接状态
     *
     * @param mac 当前设备的mac地址
     * @return 设备连接状态
     */
    public int getDeviceStatus(String mac) {
        // Reads only the data connection state and returns -2 for an invalid MAC. An unregistered
        // MAC gets the value held by the new ConnectionState that getDeviceStates falls back to.
        if (!BluetoothUtils.checkMac(mac)) {
            return -2;
        }
        ConnectionState connectionState = getDeviceStates(mac);
        return connectionState.getDataConnectionState();
    }

    /**
     * 获取当前设备的连接状态
     *
     * @param mac 当前设备的mac地址
     * @return 设备连接状态
     */
    public ConnectionState getDeviceStates(String mac) {
        // Never returns null. An unregistered MAC raises a BluetoothException that is caught in
        // this same method, so the log call and the fallback new ConnectionState share one catch
        // block.
        try {
            AudioDevice audioDevice = getRegisteredDevice(mac);
            if (audioDevice == null) {
                throw new BluetoothException("Trying to get unknown device's state");
            }
            return audioDevice.getState();
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Cannot get states of unregistered device");
            CompressLogger.instance().log(5, 493, TAG, "Cannot get states of unregistered device");
            return new ConnectionState();
        }
    }

    /**
     * 获取Spp设备的接口
     *
     * @param mac 当前设备的mac地址
     * @return 获取当前的Spp接口
     */
    public BaseBluetoothDevice getSppDevice(String mac) {
        // Returns the registry's sink for the MAC, which may be null or a type other than
        // SppDevice; the SPP methods above check it with instanceof.
        return deviceRegistry.getDeviceSink(mac);
    }

    /**
     * Register a bluetooth state listener
     *
     * @param context context
     * @param listener listener
     */
    public void registerBluetoothListener(Context context, BluetoothStateListener listener) {
        // Passes the context and listener to BluetoothManager.init.
        bluetoothLayer.init(context, listener);
    }

    /**
     * Check whether device is in the bonded device set
     *
     * @param mac address
     * @return boolean
     */
    public boolean isDeviceConnected(String mac) {
        // The result is membership in the bonded set from getConnectedDeviceAddresses, not the
        // state of a live profile connection.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "mac not availd");
            CompressLogger.instance().log(4, 491, TAG, "mac not availd");
            return false;
        }
        Set<String> connectedDevices = getConnectedDeviceAddresses();
        return (connectedDevices != null && connectedDevices.contains(mac));
    }

    /**
     * Check whether any profile of device is connected
     *
     * @param address address
     * @return boolean
     */
    public boolean isAnyProfileConnected(String address) {
        // Only profile states still at -1 are refreshed through the helpers, and their return
        // values are not used. The answer comes from device.getState().isAnyConnected().
        AudioDevice device = getRegisteredDevice(address);
        try {
            if (null != device) {
                if (device.getState().getA2dpState() == -1) {
                    A2dpHelper.getInstance().updateDeviceConnection(address);
                }
                if (device.getState().getHfpState() == -1) {
                    HfpHelper.getInstance().syncConnectionState(address);
                }
                return device.getState().isAnyConnected();
            }
        } catch (BluetoothException e) {
            LogUtils.logError(TAG, "Trying to get a2dp/hfp failed");
            CompressLogger.instance().log(5, 492, TAG, "Trying to get a2dp/hfp failed");
        }
        // An unregistered MAC and a BluetoothException from either refresh both end here with
        // false.
        return false;
    }

    /**
     * enableA2dpAutoConnect
     *
     * @param mac address
     * @return boolean
     */
    public boolean enableA2dpAutoConnect(String mac) {
        // Registers a MAC seen for the first time, then returns A2dpHelper.isConnectionAllowed for
        // the device. The call only queries and changes no policy.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            CompressLogger.instance().log(4, 507, TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            return false;
        }
        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }
        AudioDevice device = deviceRegistry.getDevice(mac);
        return A2dpHelper.getInstance().isConnectionAllowed(device);
    }

    /**
     * enableHfpAutoConnect
     *
     * @param mac address
     * @return boolean
     */
    public boolean enableHfpAutoConnect(String mac) {
        // HFP counterpart of enableA2dpAutoConnect; it returns HfpHelper.isDeviceConnected for the
        // device.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            CompressLogger.instance().log(4, 506, TAG, "setDeviceA2dpConnectPolicy fail: mac is null or not regular");
            return false;
        }

        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(mac)) {
            registerDevice(mac);
        }
        AudioDevice device = deviceRegistry.getDevice(mac);
        return HfpHelper.getInstance().isDeviceConnected(device);
    }

    /**
     * registerAtNotifyListener
     *
     * @param mac address
     * @param strUuid uuid
     * @param packetReceiver receiver
     */
    public void registerAtNotifyListener(String mac, String strUuid, PacketCallback packetReceiver) {
        // The callback is stored through dispatchEvent under strUuid. An unknown MAC is logged and
        // then ignored.
        LogUtils.logInfo(TAG, "registerATNotifyListener , current Mac is %s, viewTag is %s", BluetoothUtils.convertMac(mac), strUuid);
        CompressLogger.instance().log(3, 516, TAG, "registerATNotifyListener , current Mac is %s, viewTag is %s", BluetoothUtils.convertMac(mac), strUuid);

        AudioDevice audioDevice = getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }
        audioDevice.dispatchEvent(strUuid, packetReceiver);
    }

    /**
     * registerDevice
     *
     * @param address address
     */
    public void registerDevice(String address) {
        // Checks the MAC and adds it only when absent. Together with the containsKey checks done
        // by callers, registering the same MAC again leaves the registry unchanged.
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        Map<String, AudioDevice> map = deviceRegistry.getDevices();
        if (!map.containsKey(address)) {
            deviceRegistry.addDevice(address);
        }
    }

    /**
     * registerHighFrequencyListener
     *
     * @param mac address
     * @param strUuid uuid
     * @param consumer packetReceiver
     */
    public void registerHighFrequencyListener(String mac, String strUuid, Consumer<byte[]> consumer) {
        // Stores a byte[] consumer through dispatchConsumer under strUuid; nothing is stored for
        // an unknown MAC.
        LogUtils.logInfo(TAG, "registerHighFrequencyListener , current Mac is %s, viewTag is %s", BluetoothUtils.convertMac(mac), strUuid);
        CompressLogger.instance().log(3, 515, TAG, "registerHighFrequencyListener , current Mac is %s, viewTag is %s", BluetoothUtils.convertMac(mac), strUuid);

        AudioDevice audioDevice = getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }
        audioDevice.dispatchConsumer(strUuid, consumer);
    }

    /**
     * registerNotifyListener
     *
     * @param mac mac
     * @param strUuid strUuid
     * @param packetReceiver packetReceiver
     */
    public void registerNotifyListener(String mac, String strUuid, PacketReceiver packetReceiver) {
        // Stores packetReceiver through dispatchCallback under strUuid; unregisterNotifyListener
        // is the matching removal.
        LogUtils.logInfo(TAG, "registerNotifyListener , current Mac is %s, viewTag is %s",
            BluetoothUtils.convertMac(mac), strUuid);
        CompressLogger.instance().log(3, 513, TAG,
            "registerNotifyListener , current Mac is %s, viewTag is %s",
            BluetoothUtils.convertMac(mac), strUuid);

        AudioDevice audioDevice = getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }
        audioDevice.dispatchCallback(strUuid, packetReceiver);
    }

    /**
     * 注销 registerNotifyListener 注册的数据监听
     *
     * @param mac mac
     * @param strUuid 注册时使用的标签
     */
    public void unregisterNotifyListener(String mac, String strUuid) {
        // Removal goes through AudioDevice.notifyDisconnect with the same tag that was given at
        // registration.
        AudioDevice audioDevice = getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }
        audioDevice.notifyDisconnect(strUuid);
    }

    /**
     * 取消校准：注销以 tag 注册的校准结果监听（0x2B/0x7A 上报），并向设备关闭眼镜减重使能（开启它即开始校准）
     *
     * @param mac mac
     * @param tag 注册监听时使用的标签
     */
    public void cancelCalibration(String mac, String tag) {
        // The tag's listener is removed before the disable command is sent. The command's outcome
        // is only logged and never reaches the caller.
        unregisterNotifyListener(mac, tag);
        MbbCommandSender.getInstance().setGlassReduceEnable(mac, false, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.logInfo(TAG, "cancelCalibration result: %s", result);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logWarning(TAG, "cancelCalibration failed: %s", code);
            }
        });
    }

    /**
     * 注销 registerAtNotifyListener 注册的 AT 监听
     *
     * @param mac mac
     * @param strUuid 注册时使用的标签
     */
    public void unregisterAtNotifyListener(String mac, String strUuid) {
        // Removal uses unregisterListener, the same call that setDeviceAlias makes.
        AudioDevice audioDevice = getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }
        audioDevice.unregisterListener(strUuid);
    }

    /**
     * 向设备查询设备信息，应答作为 CONNECT_MSG_QUERY_DEVICE_INFO 事件发到设备总线（与 IConnect 通道收到
     * 的设备信息相同）
     *
     * @param mac mac
     */
    public void queryDeviceInfo(final String mac) {
        // Needs a sink for the MAC; without one no request is sent and no event is posted.
        BaseBluetoothDevice device = getSppDevice(mac);
        if (device == null) {
            return;
        }
        // The request is built with the flag false and sent with 3000 as the timeout argument. On
        // success the raw reply bytes are posted to DeviceBus together with the MAC; on failure
        // only the code is logged.
        device.sendCommand(MbbCommandCodec.buildGetDeviceInfoByFlag(false), SendPolicy.REGULAR, 3000,
                new ByteResultCallback() {
                    @Override
                    public void onSuccess(byte[] result) {
                        DeviceBus.getInstance().postConnectionEvent(
                                DeviceConnectionEvent.CONNECT_MSG_QUERY_DEVICE_INFO, mac, result);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.logWarning(TAG, "queryDeviceInfo failed: %s", code);
                    }
                }, SendMode.REGULAR);
    }

    /**
     * 获取蓝牙适配器
     *
     * @return 适配器，未初始化时为 null
     */
    public BluetoothAdapter getAdapter() {
        return bluetoothLayer.getAdapter();
    }
}
