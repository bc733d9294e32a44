/*
 * Calls two hidden methods of a platform Bluetooth class through reflection for one audio device,
 * given its MAC address. One method marks the device as having a specific capability, and the
 * other switches low-latency mode on or off. Both methods first look up the class and the method,
 * then resolve the address to a DeviceHandle through getDeviceHandle, and invoke the method only
 * when that handle is available. The four reflective exception types are caught and logged at warn
 * level to both logs, so callers get no result back and none of those exceptions reaches them.
 */
package com.huawei.spatialaudio.state;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 空间音频蓝牙工具
 *
 */
public class BluetoothSpatialUtil {
    private static final String TAG = "SpatialBtUtil";
    /**
     * Loaded with Class.forName on every call. If the class is absent on the running system, both
     * public methods end in their ClassNotFoundException branch and do nothing else.
     */
    private static final String API_ADAPTER_EX = "android.bluetooth.BluetoothDeviceAdapterEx";
    private static final String NOTIFY_REMOTE_DEVICE_HAS_SPECIFIC_CAP = "notifyRemoteDeviceHasSpecificCap";
    private static final String SET_LOW_LATENCY_MODE = "setLowLatencyMode";

    /**
     * 通过反射通知已连接的音频设备具备特定能力
     *
     * @param address 音频设备蓝牙地址
     */
    public static void notifyRemoteDeviceSpecificCap(String address) {
        // The address passes through convertMac only for the log lines; getDeviceHandle resolves
        // the unconverted address.
        Object[] startArgs = {BluetoothUtils.convertMac(address)};
        LogUtils.logDebugFormat(TAG, "notifyRemoteDeviceHasSpecificCap start call with %s", startArgs);
        // Each message is written twice, through LogUtils and through CompressLogger. The first
        // number is 3 next to debug lines and 5 next to warn lines; the second number is different
        // for each message.
        CompressLogger.instance()
                .log(3, 3816, TAG, "notifyRemoteDeviceHasSpecificCap start call with %s", startArgs);
        Method setLowLatencyMode;
        try {
            Class<?> adapterEx = Class.forName(API_ADAPTER_EX);
            // The lookup needs exactly the parameter types (BluetoothDevice, int). A platform
            // method with a different signature raises NoSuchMethodException, which is logged with
            // the method name.
            setLowLatencyMode = adapterEx
                    .getMethod(NOTIFY_REMOTE_DEVICE_HAS_SPECIFIC_CAP, BluetoothDevice.class, int.class);
            // The device is resolved only after the reflective lookup succeeds, so a missing class
            // or method never touches the Bluetooth adapter.
            BluetoothSpatialUtil.DeviceHandle deviceHandle = BluetoothSpatialUtil.getDeviceHandle(address);
            if (deviceHandle.isAvailable()) {
                // Static invocation with a null receiver and capability value 1; whatever it
                // returns is only logged. When the handle is unavailable, nothing is invoked or
                // logged here.
                Object[] resultArgs = {setLowLatencyMode.invoke(null, deviceHandle.getDevice(), 1)};
                LogUtils.logDebugFormat(TAG, "notifyRemoteDeviceHasSpecificCap called result:%s", resultArgs);
                CompressLogger.instance()
                        .log(3, 3817, TAG, "notifyRemoteDeviceHasSpecificCap called result:%s", resultArgs);
            }
        } catch (NoSuchMethodException e) {
            Object[] errorArgs = {NOTIFY_REMOTE_DEVICE_HAS_SPECIFIC_CAP};
            LogUtils.logWarnFormat(TAG, "notifyRemoteDeviceHasSpecificCap NoSuchMethodException:%s", errorArgs);
            CompressLogger.instance()
                    .log(5, 3818, TAG, "notifyRemoteDeviceHasSpecificCap NoSuchMethodException:%s", errorArgs);
        } catch (IllegalAccessException e) {
            Object[] errorArgs = new Object[0];
            LogUtils.logWarnFormat(TAG, "notifyRemoteDeviceHasSpecificCap IllegalAccessException", errorArgs);
            CompressLogger.instance()
                    .log(5, 3819, TAG, "notifyRemoteDeviceHasSpecificCap IllegalAccessException", errorArgs);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the platform method arrives wrapped in this type. Only
            // the fact is logged, not its cause.
            Object[] errorArgs = new Object[0];
            LogUtils.logWarnFormat(TAG, "notifyRemoteDeviceHasSpecificCap InvocationTargetException", errorArgs);
            CompressLogger.instance()
                    .log(5, 3820, TAG, "notifyRemoteDeviceHasSpecificCap InvocationTargetException", errorArgs);
        } catch (ClassNotFoundException e) {
            Object[] errorArgs = {API_ADAPTER_EX};
            LogUtils.logWarnFormat(TAG, "notifyRemoteDeviceHasSpecificCap ClassNotFoundException:%s", errorArgs);
            CompressLogger.instance()
                    .log(5, 3821, TAG, "notifyRemoteDeviceHasSpecificCap ClassNotFoundException:%s", errorArgs);
        }
    }

    /**
     * 设置蓝牙设备的低时延模式
     *
     * @param address 音频设备蓝牙地址
     * @param enable 是否开启低时延模式
     */
    public static void setLowRetardationMode(String address, boolean enable) {
        Object[] startArgs = {enable, BluetoothUtils.convertMac(address)};
        LogUtils.logDebugFormat(TAG, "SpatialAudio_setLowRetardationMode %s start | %s", startArgs);
        CompressLogger.instance().log(3, 3810, TAG, "SpatialAudio_setLowRetardationMode %s start | %s", startArgs);
        Method setLowLatencyMode;
        try {
            Class<?> adapterEx = Class.forName(API_ADAPTER_EX);
            setLowLatencyMode = adapterEx.getMethod(SET_LOW_LATENCY_MODE, BluetoothDevice.class, int.class, String.class);
            BluetoothSpatialUtil.DeviceHandle deviceHandle = BluetoothSpatialUtil.getDeviceHandle(address);
            if (deviceHandle.isAvailable()) {
                // enable maps to 1 and disable to 2. For example, setLowRetardationMode(mac,
                // false) passes 2 as the int argument.
                setLowLatencyMode.invoke(null, deviceHandle.getDevice(), enable ? 1 : 2, "");
                // Written only after invoke returns normally. A start line with neither a finish
                // line nor a warn line means the handle was unavailable.
                Object[] finishArgs = {enable, BluetoothUtils.convertMac(address)};
                LogUtils.logDebugFormat(TAG, "spatial_flowLx setLowRetardationMode %s finish | %s", finishArgs);
                CompressLogger.instance()
                        .log(3, 3811, TAG, "spatial_flowLx setLowRetardationMode %s finish | %s", finishArgs);
            }
        } catch (NoSuchMethodException e) {
            Object[] errorArgs = {SET_LOW_LATENCY_MODE};
            LogUtils.logWarnFormat(TAG, "spatial_flowLx setLowRetardationMode NoSuchMethodException:%s", errorArgs);
            CompressLogger.instance()
                    .log(5, 3812, TAG, "spatial_flowLx setLowRetardationMode NoSuchMethodException:%s", errorArgs);
        } catch (IllegalAccessException e) {
            Object[] errorArgs = new Object[0];
            LogUtils.logWarnFormat(TAG, "spatial_flowLx setLowRetardationMode IllegalAccessException", errorArgs);
            CompressLogger.instance()
                    .log(5, 3813, TAG, "spatial_flowLx setLowRetardationMode IllegalAccessException", errorArgs);
        } catch (InvocationTargetException e) {
            Object[] errorArgs = new Object[0];
            LogUtils.logWarnFormat(TAG, "spatial_flowLx setLowRetardationMode InvocationTargetException", errorArgs);
            CompressLogger.instance()
                    .log(5, 3814, TAG, "spatial_flowLx setLowRetardationMode InvocationTargetException",
                    errorArgs);
        } catch (ClassNotFoundException e) {
            Object[] errorArgs = {API_ADAPTER_EX};
            LogUtils.logWarnFormat(TAG, "spatial_flowLx setLowRetardationMode ClassNotFoundException:%s", errorArgs);
            CompressLogger.instance()
                    .log(5, 3815, TAG, "spatial_flowLx setLowRetardationMode ClassNotFoundException:%s",
                    errorArgs);
        }
    }

    /**
     * Always returns a non-null handle. The handle is available, with its device set, only when
     * the address passes checkMac, the adapter returns a remote device, and BluetoothStateNotifier
     * holds a non-null A2DP proxy. Otherwise available stays false and device stays null.
     */
    protected static BluetoothSpatialUtil.DeviceHandle getDeviceHandle(String address) {
        BluetoothSpatialUtil.DeviceHandle deviceHandle = new BluetoothSpatialUtil.DeviceHandle(false);
        // Checked before getRemoteDevice, which throws IllegalArgumentException for a malformed
        // address.
        if (!BluetoothUtils.checkMac(address)) {
            return deviceHandle;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothStateNotifier.getInstance().getAdapter();
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
        if (BluetoothStateNotifier.getInstance().getA2dp() != null && remoteDevice != null) {
            deviceHandle.setAvailable(true);
            deviceHandle.setDevice(remoteDevice);
            return deviceHandle;
        }
        return deviceHandle;
    }

    /**
     * Mutable result holder that pairs an availability flag with a device. getDevice is meaningful
     * only when isAvailable is true, because the device is set only on that path.
     */
    static class DeviceHandle {
        boolean available;
        BluetoothDevice device;

        public DeviceHandle(boolean available) {
            this.available = available;
        }

        public BluetoothDevice getDevice() {
            return this.device;
        }

        public boolean isAvailable() {
            return this.available;
        }

        public void setDevice(BluetoothDevice device) {
            this.device = device;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }
    }
}
