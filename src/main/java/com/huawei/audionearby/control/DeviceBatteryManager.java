/*
 * Keeps the latest battery info for each device address and passes changes on to the callback held
 * by NearbyManager. Two feeds write the cache. updateAtBatteryInfo replaces the cached entry and
 * reports only changed info for the device shown by an active nearby flow. updateBatteryInfo
 * merges levels into the existing entry and reports whenever any level is known. A super-charge
 * flag, stored under a hash of the address, links them: the first path records it when info
 * arrives marked high-config, and the second reads it back to mark charging sides.
 */
package com.huawei.audionearby.control;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.libresource.bean.NearbyBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Caches battery info per device and forwards updates to the nearby manager.
 */
public class DeviceBatteryManager {
    @SuppressLint("StaticFieldLeak")
    private static DeviceBatteryManager INSTANCE = new DeviceBatteryManager();
    /**
     * Keyed by the address string exactly as passed. Entries are replaced by updateAtBatteryInfo
     * and merged into in place by updateBatteryInfo.
     */
    private final Map<String, DeviceBatteryInfo> batteryInfoMap = new HashMap<>();
    /**
     * Set at the end of the first applySuperCharge call whatever its outcome, so the stored flag
     * is read at most once per manager, not once per device.
     */
    private boolean superChargeChecked = false;

    private DeviceBatteryManager() {
    }

    public static DeviceBatteryManager getInstance() {
        return INSTANCE;
    }

    private void applySuperCharge(String mac, DeviceBatteryInfo iDeviceBatteryInfo) {
        if (superChargeChecked) {
            return;
        }
        NearbyBean bean = NearbyManager.getInstance().getNearbyBean();
        if (Objects.nonNull(bean) && bean.isShowSuperChargeLabel()) {
            // Same key that saveSuperChargeFlag writes; an address never recorded reads as false.
            boolean isSuperChargeDevice = NearbyTaskManager.getInstance().getSpStorage().get(SecretUtils.sha256Hex(mac) + "SuperCharge", Boolean.FALSE);
            LogUtils.i("AudioNearby", "isSuperChargeDevice:%s, mac:%s", isSuperChargeDevice, BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 1749, "AudioNearby", "isSuperChargeDevice:%s, mac:%s", isSuperChargeDevice, BluetoothUtils.convertMac(mac));
            if (isSuperChargeDevice) {
                iDeviceBatteryInfo.setHighConfig(true);
                // Here -1 marks an unknown level, and only a known side below full is flagged; for
                // example, left 45 and right -1 flags only the left earbud as charging and fast
                // charging.
                if (iDeviceBatteryInfo.getLeftBatteryLevel() != -1 && iDeviceBatteryInfo.getLeftBatteryLevel() < 100) {
                    iDeviceBatteryInfo.setLeftBatteryCharging(true);
                    iDeviceBatteryInfo.setLeftBatteryFastCharging(true);
                }

                if (iDeviceBatteryInfo.getRightBatteryLevel() != -1 && iDeviceBatteryInfo.getRightBatteryLevel() < 100) {
                    iDeviceBatteryInfo.setRightBatteryCharging(true);
                    iDeviceBatteryInfo.setRightBatteryFastCharging(true);
                }
            }
        }
        superChargeChecked = true;
    }

    private void saveSuperChargeFlag(String mac, DeviceBatteryInfo iDeviceBatteryInfo) {
        // Only true is ever written, so a later update without high-config leaves a stored true in
        // place.
        if (iDeviceBatteryInfo.isHighConfig()) {
            NearbyTaskManager.getInstance().getSpStorage().put(SecretUtils.sha256Hex(mac) + "SuperCharge", Boolean.TRUE);
        }
    }

    /**
     * update at battery info.
     *
     * @param mac mac
     * @param iDeviceBatteryInfo battery info
     */
    public void updateAtBatteryInfo(String mac, DeviceBatteryInfo iDeviceBatteryInfo) {
        if (!BluetoothUtils.checkMac(mac) || iDeviceBatteryInfo == null) {
            return;
        }
        saveSuperChargeFlag(mac, iDeviceBatteryInfo);
        boolean isRepeat = false;
        // Compares against the previous entry before it is overwritten; with no previous entry the
        // info counts as new.
        if (batteryInfoMap.containsKey(mac) && batteryInfoMap.get(mac) != null) {
            isRepeat = batteryInfoMap.get(mac).isRepeatBatteryInfo(iDeviceBatteryInfo);
        }
        // Cached even when nothing is reported below, so a later updateBatteryInfo merges into
        // this object.
        batteryInfoMap.put(mac, iDeviceBatteryInfo);
        // Reports only while the nearby flow is not IDLE and shows this same address; info equal
        // to the previous entry is not reported again.
        if (NearbyManager.getInstance().getState() != NearbyStatus.IDLE
                && TextUtils.equals(NearbyManager.getInstance().getDeviceMac(), mac)) {
            if (isRepeat) {
                return;
            }
            LogUtils.i("AudioNearby", "setATBatteryInfo updateBattery,deviceBatteryInfo:%s", iDeviceBatteryInfo);
            CompressLogger.instance().log(3, 1748, "AudioNearby", "setATBatteryInfo updateBattery,deviceBatteryInfo:%s", iDeviceBatteryInfo);
            NearbyManager.getInstance().notifyBatteryInfo(iDeviceBatteryInfo);
        }
    }

    /**
     * update battery info.
     *
     * @param mac mac
     * @param iDeviceBatteryInfo DeviceBatteryInfo
     */
    public void updateBatteryInfo(String mac, DeviceBatteryInfo iDeviceBatteryInfo) {
        boolean isLevelUnknown;
        if (!BluetoothUtils.checkMac(mac) || iDeviceBatteryInfo == null) {
            return;
        }

        // Runs before the merge, so any flags it sets land on the incoming object; when a cached
        // entry exists, only the three levels and box charging are copied, so those flags do not
        // reach the reported entry.
        applySuperCharge(mac, iDeviceBatteryInfo);
        if (batteryInfoMap.containsKey(mac) && batteryInfoMap.get(mac) != null) {
            batteryInfoMap.get(mac).setLeftBatteryLevel(iDeviceBatteryInfo.getLeftBatteryLevel());
            batteryInfoMap.get(mac).setRightBatteryLevel(iDeviceBatteryInfo.getRightBatteryLevel());
            batteryInfoMap.get(mac).setBoxBatteryLevel(iDeviceBatteryInfo.getBoxBatteryLevel());
            batteryInfoMap.get(mac).setBoxBatteryCharging(iDeviceBatteryInfo.isBoxBatteryCharging());
        } else {
            batteryInfoMap.put(mac, iDeviceBatteryInfo);
        }

        LogUtils.i("AudioNearby", "iDeviceBatteryInfo=%s", iDeviceBatteryInfo);
        CompressLogger.instance().log(3, 1747, "AudioNearby", "iDeviceBatteryInfo=%s", iDeviceBatteryInfo);
        // All three at -1 means no level is known, so the cache is still updated but nothing is
        // reported. Unlike the AT path, reporting here does not depend on the nearby state or the
        // current address.
        isLevelUnknown = iDeviceBatteryInfo.getLeftBatteryLevel() == -1
            && iDeviceBatteryInfo.getRightBatteryLevel() == -1
            && iDeviceBatteryInfo.getBoxBatteryLevel() == -1;
        if (isLevelUnknown) {
            return;
        }
        // Reports the cached entry, which after a merge keeps its own flags alongside the new
        // levels.
        NearbyManager.getInstance().notifyBatteryInfo(batteryInfoMap.get(mac));
    }
}
