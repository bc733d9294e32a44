/*
 * Supplies Bluetooth A2DP device lists taken from the A2DP profile proxy held by the
 * BluetoothStateNotifier singleton. Each query fetches that proxy first and returns an empty
 * result when it is null. The active device is read by calling getActiveDevice reflectively.
 * Virtual devices are the ones the profile reports in a custom connection state.
 */
package com.huawei.productconnect.audio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class A2dpDeviceProvider {

    private static final String TAG = "b";

    /**
     * Looked up on every call rather than cached, so each query sees whatever proxy the notifier
     * holds at that moment, which may be null.
     */
    public BluetoothA2dp getA2dpProfile2() {
        return com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier
                .getInstance().getA2dp();
    }

    /**
     * 通过反射获取当前激活的A2DP设备.
     *
     * @return 激活设备, 获取失败时为空
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public Optional<BluetoothDevice> getActiveDevice() {
        BluetoothA2dp a2dp = getA2dpProfile2();
        if (a2dp == null) {
            return Optional.empty();
        }
        try {
            // 使用bluetooth包下的一个公共类BluetoothA2dp
            Object activeDevice = BluetoothA2dp.class.getMethod("getActiveDevice").invoke(a2dp);
            // The reflective result is typed Object; anything that is not a BluetoothDevice,
            // including null, becomes an empty Optional.
            return Optional.ofNullable(activeDevice instanceof BluetoothDevice ? (BluetoothDevice) activeDevice : null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            LogUtils.logError(TAG, ":get active device failed");
            CompressLogger.instance().log(5, 4340, TAG,
                    ":get active device failed");
        }
        return Optional.empty();
    }

    public List<BluetoothDevice> getConnectedDevices2() {
        BluetoothA2dp a2dp = getA2dpProfile2();
        // A new empty list is returned instead of null, so callers can iterate the result
        // directly.
        if (a2dp == null) {
            return new ArrayList<>();
        }
        return a2dp.getConnectedDevices();
    }

    public List<BluetoothDevice> getVirtualDevices() {
        BluetoothA2dp a2dp = getA2dpProfile2();
        if (a2dp == null) {
            LogUtils.logError(TAG, ":getA2dpProfile() is null");
            CompressLogger.instance().log(5, 4337,
                    TAG, ":getA2dpProfile() is null");
            return new ArrayList<>();
        }
        // 虚拟设备的连接状态
        int[] virtualDeviceStates = {1000};
        // Both a null answer and an empty answer from the profile end in the logged empty list at
        // the bottom.
        List<BluetoothDevice> virtualDeviceList = a2dp.getDevicesMatchingConnectionStates(virtualDeviceStates);
        if (virtualDeviceList != null && !virtualDeviceList.isEmpty()) {
            for (BluetoothDevice virDevice : virtualDeviceList) {
                LogUtils.logInfo(TAG, ":get virtual device： %s", virDevice.getName());
                CompressLogger.instance().log(3,
                        4339, TAG,
                        ":get virtual device： %s", virDevice.getName());
            }
            // The profile's list is handed back as received, without copying it here.
            return virtualDeviceList;
        }
        LogUtils.logError(TAG, ":get virtual device is empty");
        CompressLogger.instance().log(5,
                4338, TAG,
                ":get virtual device is empty");
        return new ArrayList<>();
    }

}
