/*
 * Exposes the headset's HD recording switch as a routed state service, backed by Bluetooth device
 * metadata key 10011 and mirrored into DeviceAbilityCache under the "hdrecord" strategy name.
 * Listeners register through addStateListener, which also captures the current device MAC into the
 * shared deviceMac field that removeState, clearState and setEnabled later read. selectState and
 * clearState re-read the switch and push it through onEnabledChanged. removeState runs the
 * capability check and pushes it through onStateReady.
 */
package com.huawei.audiodevicekit.hdrecord.capability;

import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.state.StateApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.LinkedList;

/**
 *  高清录音相关接口
 */
@Service(cache = 2,
        function = StateApi.class,
        alias = "/hdrecord/service/HdRecordCapApi")
public class HdRecordCapApi implements StateApi, CurrentDeviceQuery {

    private static final String TAG = "HdRecordCapApi";

    private static final String STRATEGY_NAME = "hdrecord";

    /**
     * Registered listeners in insertion order; addStateListener keeps out null and duplicate
     * entries, and both notify methods walk the list in that order.
     */
    private final LinkedList<StateApi.StateListener> callbacks = new LinkedList<>();

    /**
     * MAC the callbacks refer to; written by addStateListener and selectState, read by
     * removeState, clearState and setEnabled.
     */
    private String deviceMac;

    /**
     * 回调当前功能状态
     */
    private void notifyStateResult(boolean isEnabled) {
        // With no listeners the result is only logged and dropped; the query that produced it has
        // already written the cache.
        if (callbacks.isEmpty()) {
            LogUtils.logDebug(TAG, "onCallbackStateResult is null :");
            return;
        }
        for (StateApi.StateListener callback : callbacks) {
            callback.onEnabledChanged(isEnabled);
        }
    }

    /**
     * 回调当前设备是否支持此功能
     */
    private void notifyCapResult(boolean isSupport) {
        if (callbacks.isEmpty()) {
            LogUtils.logDebug(TAG, "onCallbackCapResult is null :");
            return;
        }
        for (StateApi.StateListener callback : callbacks) {
            callback.onStateReady(isSupport);
        }
    }

    @Override
    public void removeState(String mac) {
        // The mac argument is not used; the capability check runs against the stored deviceMac.
        boolean isSupport = queryHdRecordCap(deviceMac);
        notifyCapResult(isSupport);
    }

    /**
     * 设置高清录音开关状态。
     * 写入耳机的值与入参相反，因此添加取反操作
     */
    public boolean setHdRecordingState(String mac, boolean isOn) {
        // Example: isOn true writes byte 0 and, on success, caches state 2; isOn false writes byte
        // 1 and caches state 1.
        boolean result = BluetoothDeviceHelper.setMetadataValue(mac,
                10011,
                new byte[]{(byte) (isOn ? 0 : 1)});

        LogUtils.logInfo(TAG, "setHdRecordingState === %s", result);
        CompressLogger.instance().log(Log.DEBUG, 5971, TAG,
                "setHdRecordingState === %s", result);
        // The cache changes only after a successful write, so a failed write keeps the previously
        // cached state.
        if (result) {
            DeviceAbilityCache.getInstance().updateState(mac, STRATEGY_NAME, isOn ? 2 : 1);
        }

        return result;
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean hdRecordState = setHdRecordingState(deviceMac, enabled);
        // Listeners hear nothing when the write fails; on success each receives the negation of
        // the requested value.
        if (!callbacks.isEmpty() && hdRecordState) {
            for (StateApi.StateListener callback : callbacks) {
                callback.onEnabledChanged(!enabled);
            }
        }


    }


    @Override
    public void addStateListener(StateApi.StateListener callback) {
        // Null and already-registered callbacks are ignored, but deviceMac is refreshed on every
        // call regardless.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }

        deviceMac = getCurrentDeviceMac();
    }

    @Override
    public void removeStateListener(StateApi.StateListener callback) {
        callbacks.remove(callback);
    }


    /**
     * 重新查询当前设备的开关状态并回调
     */
    @Override
    public void clearState() {
        selectState(deviceMac);
    }


    /**
     * 选中该设备并回调其功能支持开关状态
     */
    @Override
    public void selectState(String mac) {
        // Stored before querying so later clearState, removeState and setEnabled calls act on this
        // device.
        deviceMac = mac;
        boolean isEnable = queryHdRecordState(mac);
        notifyStateResult(isEnable);
    }


    /**
     * 查询设备高清录音开关状态
     *
     * @param mac 设备mac地址
     * @return 是否开启
     */
    public boolean queryHdRecordState(String mac) {
        boolean isEnable;
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac is error !!!");
            return false;
        }

        Object metaData = BluetoothDeviceHelper.getMetadata(mac, 10011);
        byte[] metaValue = null;
        // Anything other than a byte array is treated like a missing value.
        if (metaData instanceof byte[]) {
            metaValue = (byte[]) metaData;
        }
        // Only exactly one byte counts as a reading: 0 means off, any other byte means on. Absent
        // or wrong-length data is reported as off.
        if ((metaValue != null) && (metaValue.length == 1)) {
            LogUtils.logInfo(TAG, "Get HdRecord state successful");
            CompressLogger.instance().log(Log.DEBUG, 5968,
                    TAG, "Get HdRecord state successful");
            if (metaValue[0] == 0) {
                LogUtils.logInfo(TAG, "HdRecord state off");
                CompressLogger.instance().log(Log.DEBUG, 5969,
                        TAG, "HdRecord state off");
                isEnable = false;

            } else {
                LogUtils.logInfo(TAG, "HdRecord state on");
                CompressLogger.instance().log(Log.DEBUG, 5970,
                        TAG, "HdRecord state on");
                isEnable = true;
            }
        } else {
            isEnable = false;
            LogUtils.logWarning(TAG, "HdRecord not supported");
            CompressLogger.instance().log(Log.INFO, 5967,
                    TAG, "HdRecord not supported");
        }
        // Every query with a valid MAC caches its outcome, 1 for on and 2 for off, including the
        // unsupported case.
        DeviceAbilityCache.getInstance().updateState(mac, STRATEGY_NAME, isEnable ? 1 : 2);
        return isEnable;
    }

    /**
     * 查询设备是否支持高清录音
     *
     * @param mac 设备mac地址
     * @return 是否支持
     */
    public boolean queryHdRecordCap(String mac) {
        boolean isSupport;

        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "getHdRecordCapResult mac is invalid");
            CompressLogger.instance().log(Log.DEBUG, 5962,
                    TAG, "getHdRecordCapResult mac is invalid");
            return false;
        }

        // The major version is the text before the first dot: "9.1.0" gives 9, below 10, so
        // ability 2 is cached and false returned; "10.0.0" moves on to the metadata check.
        String verStr = SystemUtils.getEmuiBuildVersion();
        String[] vers = verStr.split("\\.");
        LogUtils.logInfo(TAG, "verStr: %s", Arrays.toString(vers));
        CompressLogger.instance().log(Log.DEBUG, 5963,
                TAG, "verStr: %s", Arrays.toString(vers));
        if (vers.length >= 1) {
            try {
                if (StringUtils.toInt(vers[0]) < 10) {
                    LogUtils.logInfo(TAG, "emui version < 10, unSupport hdRecord");
                    CompressLogger.instance().log(Log.DEBUG, 5964,
                            TAG, "emui version < 10, unSupport hdRecord");
                    DeviceAbilityCache.getInstance().updateAbility(mac, STRATEGY_NAME, 2);
                    return false;
                }
            } catch (NumberFormatException e) {
                // An unparsable major version returns false without touching the cache.
                return false;
            }
        }

        Object metaData = BluetoothDeviceHelper.getMetadata(mac, 10011);
        byte[] metaValue = null;
        if (metaData instanceof byte[]) {
            metaValue = (byte[]) metaData;
        }

        // Support means key 10011 returned exactly one byte, whatever its value; cached as ability
        // 1, otherwise 2.
        if ((metaValue != null) && (metaValue.length == 1)) {
            isSupport = true;
            LogUtils.logInfo(TAG, "HdRecord supported");
            CompressLogger.instance().log(Log.DEBUG, 5966,
                    TAG, "HdRecord supported");
        } else {
            isSupport = false;
            LogUtils.logWarning(TAG, "HdRecord not supported");
            CompressLogger.instance().log(Log.INFO, 5965,
                    TAG, "HdRecord not supported");
        }
        DeviceAbilityCache.getInstance().updateAbility(mac, STRATEGY_NAME, isSupport ? 1 : 2);
        return isSupport;
    }


}
