/*
 * Keeps process-wide notice state and fans events out to three kinds of listeners: state listeners
 * told when a NoticeType is enabled or disabled, CapabilityFilter callbacks that each forward only
 * the types they accept, and device listeners looked up by Bluetooth address and then by a class
 * key. State and capability registrations keep the first listener for a key until it is
 * unregistered, while device registrations replace an earlier listener for the same address and
 * key.
 */
package com.huawei.productconnect.devicebus;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.DeviceStatusListener;

import java.util.concurrent.ConcurrentHashMap;

public class FeatureSoftBus {
    private static final FeatureSoftBus instance = new FeatureSoftBus();
    /**
     * Last enabled flag set for each type; types never set are absent, not false.
     */
    private final ConcurrentHashMap<NoticeType, Boolean> capabilityStates = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, CapabilityStateListener> stateListeners = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, CapabilityFilter> capabilityCallbacks = new ConcurrentHashMap<>();
    /**
     * Bluetooth address to (class key to listener).
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, DeviceStatusListener>> deviceListeners = new ConcurrentHashMap<>();

    private FeatureSoftBus() {}

    public static FeatureSoftBus getInstance() {
        return instance;
    }

    public void init() {
        LogUtils.logInfo("FeatureSoftBus", "init");
        CompressLogger.instance().log(3, 4296, "FeatureSoftBus", "init");
    }

    public void setNoticeState(NoticeType type, boolean isEnabled) {
        if (type == NoticeType.NEARBY_DIALOG && !isEnabled) {
            System.currentTimeMillis();
        }
        // The flag is stored before listeners run, so a listener calling isNoticeShowing sees the
        // new value.
        capabilityStates.put(type, isEnabled);
        if (isEnabled) {
            // Each state listener is called on every call, even if the flag did not change. The
            // key set is weakly consistent and an entry can be removed between keySet and get,
            // hence the null check.
            for (String key : stateListeners.keySet()) {
                CapabilityStateListener listener = stateListeners.get(key);
                if (listener != null) {
                    listener.onCapabilityEnabled(type);
                }
            }
        } else {
            for (String key : stateListeners.keySet()) {
                CapabilityStateListener listener = stateListeners.get(key);
                if (listener != null) {
                    listener.onCapabilityDisabled(type);
                }
            }
        }
    }

    public boolean isNoticeShowing(NoticeType type) {
        // Types never set report false.
        if (!capabilityStates.containsKey(type)) return false;
        Boolean isEnable = capabilityStates.get(type);
        return isEnable;
    }

    public void registerStateListener(String clazz, CapabilityStateListener listener) {
        if (TextUtils.isEmpty(clazz) || listener == null) {
            return;
        }
        // A second registration under an existing key is ignored rather than replacing the first
        // listener.
        if (!stateListeners.containsKey(clazz)) {
            stateListeners.put(clazz, listener);
        }
    }

    public void unregisterStateListener(String clazz) {
        if (!TextUtils.isEmpty(clazz)) {
            stateListeners.remove(clazz);
        }
    }

    public void notifyCapabilityCallbacks(NoticeType type, int code, String message) {
        // Each registered filter gets the event and decides by its own type set whether to pass it
        // on.
        for (String key : capabilityCallbacks.keySet()) {
            CapabilityFilter filter = capabilityCallbacks.get(key);
            if (filter != null) {
                filter.notifyCapability(type, code, message);
            }
        }
    }

    public void notifyDeviceQueryChanged(NoticeType type, String btAddress, String clazz) {
        // The dual connection switch is updated first, even when the address fails checkMac.
        DeviceConnectSoftBus.getInstance().setDualConnSwitch(type, btAddress);
        ConcurrentHashMap<String, DeviceStatusListener> listenerMap = null;
        // Only a valid address is looked up, and only the listener registered under clazz is
        // called.
        if (BluetoothUtils.checkMac(btAddress)) {
            listenerMap = deviceListeners.get(btAddress);
        }
        if (listenerMap == null) return;
        DeviceStatusListener listener = listenerMap.get(clazz);
        if (listener != null) {
            listener.onCapabilityQueryChanged(type, btAddress, clazz);
        }
    }

    public void registerDeviceListener(String btAddress, String clazz, DeviceStatusListener listener) {
        ConcurrentHashMap<String, DeviceStatusListener> listenerHashMap =
                deviceListeners.computeIfAbsent(btAddress, address -> new ConcurrentHashMap<>());
        listenerHashMap.put(clazz, listener);
    }

    public void unregisterDeviceListener(String btAddress, String clazz) {
        ConcurrentHashMap<String, DeviceStatusListener> listenerHashMap = deviceListeners.get(btAddress);
        if (listenerHashMap != null) {
            listenerHashMap.remove(clazz);
            deviceListeners.put(btAddress, listenerHashMap);
        }
    }

    public void registerCapabilityCallback(String clazz, CapabilityFilter filter) {
        if (TextUtils.isEmpty(clazz) || filter == null) {
            return;
        }
        if (!capabilityCallbacks.containsKey(clazz)) {
            capabilityCallbacks.put(clazz, filter);
        }
    }

    public void unregisterCallback(String clazz) {
        if (!TextUtils.isEmpty(clazz)) {
            capabilityCallbacks.remove(clazz);
        }
    }

    /**
     * Device listeners and stored notice flags are kept.
     */
    public void clearAllCallbacks() {
        stateListeners.clear();
        capabilityCallbacks.clear();
    }

    public interface CapabilityStateListener {
        void onCapabilityEnabled(NoticeType type);

        void onCapabilityDisabled(NoticeType type);
    }
}
