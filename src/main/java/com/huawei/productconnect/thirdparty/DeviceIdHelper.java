/*
 * Keeps a process-wide map from Bluetooth mac to device id, shared by all callers through one
 * lazily created instance. setDeviceId stores an id only after the mac passes
 * BluetoothUtils.checkMac, getDeviceId reads the id back, and clear empties the whole map. Because
 * the map is a ConcurrentHashMap, these calls can come from different threads without extra
 * locking.
 */
package com.huawei.productconnect.thirdparty;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * DeviceIdHelper
 *
 */

public class DeviceIdHelper {
    private static final String TAG = "DeviceIdHelper";

    /**
     * ConcurrentHashMap rejects null keys and values, so getDeviceId with a null mac throws
     * instead of returning null.
     */
    private final ConcurrentHashMap<String, String> deviceIdMap;
    private DeviceIdHelper() {
        deviceIdMap = new ConcurrentHashMap<>();
    }

    /**
     * Holder idiom: the instance is built when this class is first loaded on the first getInstance
     * call, and JVM class initialisation runs that only once, even under concurrent calls.
     */
    private static class DeviceIdHolder {
        private static final DeviceIdHelper instance = new DeviceIdHelper();
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static DeviceIdHelper getInstance() {
        return DeviceIdHolder.instance;
    }

    /**
     * clear.
     */
    public void clear() {
        LogUtils.logInfo(TAG, "clear all deviceIds!!!");
        CompressLogger.instance().log(3, 4214, TAG, "clear all deviceIds!!!", new Object[0]);

        deviceIdMap.clear();
    }

    /**
     * get deviceId.
     *
     * @param mac mac
     *
     * @return deviceId
     */
    public String getDeviceId(String mac) {
        LogUtils.logInfo(TAG, "get deviceId form map");
        CompressLogger.instance().log(3, 4210, TAG, "get deviceId form map", new Object[0]);

        // Returns null when no id is stored for this mac, for example after clear.
        return deviceIdMap.get(mac);
    }

    /**
     * set deviceId.
     *
     * @param mac      mac
     * @param deviceId deviceId
     */
    public void setDeviceId(String mac, String deviceId) {
        // Rejects an invalid mac before anything is stored, so the map only holds macs that passed
        // this check.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "mac is invalid!");
            CompressLogger.instance().log(3, 4211, TAG, "mac is invalid!", new Object[0]);

            return;
        }
        LogUtils.logInfo(TAG, "set deviceId to map");
        CompressLogger.instance().log(3, 4212, TAG, "set deviceId to map", new Object[0]);

        // An empty id is only logged here; a null id cannot be held by the map and is not stored.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtils.logInfo(TAG, "deviceId is empty!");
            CompressLogger.instance().log(3, 4213, TAG, "deviceId is empty!", new Object[0]);
        }
        if (deviceId != null) {
            // An empty id is still stored here, and a later call with the same mac replaces the
            // earlier id.
            deviceIdMap.put(mac, deviceId);
        }
    }
}
