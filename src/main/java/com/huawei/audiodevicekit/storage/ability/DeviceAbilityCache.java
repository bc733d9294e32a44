/*
 * Keeps an in-memory record for each Bluetooth address, holding device attributes (abilities
 * array, name, params, info, type, version) and per-tag ability entries, behind a lazily created
 * singleton. Setters create a record on first use, and getters return "", null, -1 or an empty
 * array when the address fails the MAC check or has no record. Each tag entry holds two ints: a
 * state, which updateState sets and reports to registered listeners, and a value, which
 * fetchAbility checks before reading the persisted DeviceMessage through DaoManager. updateAbility
 * writes a known tag's persisted column, notifies listeners only when that column changed, and
 * then copies the value into memory. Records stay in the maps until clear is called; only the
 * DeviceMessage columns go through DaoManager.
 */
package com.huawei.audiodevicekit.storage.ability;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备属性列表，请勿保存到硬盘
 */
public class DeviceAbilityCache {
    private static final String TAG = "d";
    private static volatile DeviceAbilityCache instance;
    /**
     * Keyed by the raw address string as passed in, so two spellings of one MAC make two separate
     * records.
     */
    private Map<String, DeviceRecord> devices = new HashMap<>();
    /**
     * Maps each listener to the one tag it wants, or "notify_all_type" for every tag; registering
     * the same listener again replaces its tag rather than adding a second one.
     */
    private Map<AbilityChangeListener, String> listeners = new HashMap<>();

    /**
     * Mutable per-address holder; fields stay null (or -1 for version and type) until a setter
     * fills them, and getters return those defaults as they are.
     */
    private class DeviceRecord{
        private int[] abilities;
        private String name;
        private String param;
        private String paramWithFlag;
        private String shortAudioParam;
        private String info;
        /**
         * Created lazily by getOrCreateState, so a record made only through the plain setters has
         * a null map here.
         */
        private Map<String, AbilityState> states;//<TAG,值>
        private int version = -1;
        private int type = -1;
    }

    /**
     * The two ints are independent: state is written by updateState and read by hasState and
     * getAbilityValue, while value is written by setAbilityValue and read by fetchAbility.
     */
    private class AbilityState {
        private int state;
        private int value;
    }

    /**
     * Returns the device's whole tag map only when the requested tag already has an entry; every
     * other case yields a fresh empty map, which lets hasState treat size 0 as "no entry for this
     * tag".
     */
    private Map<String, AbilityState> getStates(String bluetoothAddress, String type) {
        if(!devices.containsKey(bluetoothAddress)) return new HashMap<>();
        DeviceRecord device = devices.get(bluetoothAddress);
        if(device==null) return new HashMap<>();
        Map<String, AbilityState> states = device.states;
        if(states==null) return new HashMap<>();
        if(states.get(type)==null) return new HashMap<>();
        return states;
    }

    /**
     * Never returns null and, unlike getOrCreateDevice, skips the MAC check, so any non-empty
     * address string gets a record and a zeroed entry as a side effect of reading.
     */
    private AbilityState getOrCreateState(String bluetoothAddress, String type) {
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device==null) {
            device = new DeviceRecord();
            devices.put(bluetoothAddress, device);
        }
        Map<String, AbilityState> states = device.states;
        if(states==null) {
            // Small initial capacity; a device usually carries only a few tags.
            states = new HashMap<>(4);
            device.states = states;
        }
        if(states.get(type)==null) {
            states.put(type, new AbilityState());
        }
        return states.get(type);
    }

    /**
     * Returns null for an address that fails BluetoothUtils.checkMac, which makes every plain
     * setter silently ignore that address instead of storing it.
     */
    private DeviceRecord getOrCreateDevice(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return null;
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device==null) {
            device = new DeviceRecord();
            devices.put(bluetoothAddress, device);
        }
        return device;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static DeviceAbilityCache getInstance() {
        if (instance == null) {
            synchronized (DeviceAbilityCache.class) {
                if (instance == null) instance = new DeviceAbilityCache();
            }
        }
        return instance;
    }

    public void registerListener(AbilityChangeListener listener, String type) {
        listeners.put(listener, type);
    }

    public void unregisterDeviceAbilityChange(AbilityChangeListener listener) {
        listeners.remove(listener);
    }

    public interface AbilityChangeListener {
        void onAbilityChanged(String bluetoothAddress, String type, int value);
        void onStateChanged(String bluetoothAddress, String type, int state);
    }

    /**
     * Delivers to a listener when its registered tag equals the changed tag or is the wildcard;
     * listeners are called synchronously on the caller's thread, in HashMap iteration order.
     */
    private void notifyAbilityChanged(String bluetoothAddress, String type, int value) {
        for (AbilityChangeListener listener : listeners.keySet()) {
            String registeredType = listeners.get(listener);
            if ("notify_all_type".equals(registeredType) || registeredType.equals(type)) {
                listener.onAbilityChanged(bluetoothAddress, type, value);
            }
        }
    }

    private void notifyStateChanged(String bluetoothAddress, String type, int state) {
        for (AbilityChangeListener listener : listeners.keySet()) {
            String registeredType = listeners.get(listener);
            if ("notify_all_type".equals(registeredType) || registeredType.equals(type)) {
                listener.onStateChanged(bluetoothAddress, type, state);
            }
        }
    }

    /**
     * Drops every device record but leaves registered listeners in place.
     */
    public void clear() {
        devices.clear();
    }

    /**
     * Tag "short_audio" selects its own slot and ignores isFlag; any other tag (including null)
     * picks between the flagged and plain slots. A known device whose slot was never set yields
     * null, not "".
     */
    public  String getParam(String bluetoothAddress, String tag, boolean isFlag) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return "";
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return "";
        if( TextUtils.equals(tag, "short_audio")) {
            return device.shortAudioParam;
        }
        return isFlag ? device.paramWithFlag : device.param;
    }

    /**
     * Mirrors getParam's routing, so a value set with tag "short_audio" can only be read back with
     * that tag, whatever isFlag was.
     */
    public  void setParam(String bluetoothAddress, String tag, boolean isFlag, String param) {
        DeviceRecord device = getOrCreateDevice(bluetoothAddress);
        if (device == null) return;
        if( TextUtils.equals("short_audio", tag)) {
            device.shortAudioParam = param;
            return;
        }
        if (isFlag) {
            device.paramWithFlag = param;
        } else {
            device.param = param;
        }
    }

    public  String getInfo(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return "";
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return "";
        return device.info;
    }

    public  void setInfo(String bluetoothAddress, String info) {
        DeviceRecord device = getOrCreateDevice(bluetoothAddress);
        if (device == null) return;
        device.info = info;
    }

    public int[] getAbilities(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return new int[0];
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return new int[0];
        // Hands back the stored array itself, so changes made by the caller show up in later
        // reads; a record created by another setter gives null here.
        return device.abilities;
    }

    public void setAbilities(String bluetoothAddress, int[] bytes) {
        DeviceRecord device = getOrCreateDevice(bluetoothAddress);
        if (device == null) return;
        // Keeps the caller's array reference as passed, without copying.
        device.abilities = bytes;
    }

    public String getName(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return null;
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return null;
        return device.name;
    }

    public void setName(String bluetoothAddress, String name) {
        DeviceRecord device = getOrCreateDevice(bluetoothAddress);
        if (device == null) return;
        device.name = name;
    }

    /**
     * -1 means no valid address, no record, or a type that was never set.
     */
    public int getType(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return -1;
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return -1;
        return device.type;
    }

    public void setType(String bluetoothAddress, int type) {
        DeviceRecord device = getOrCreateDevice(bluetoothAddress);
        if (device == null) return;
        device.type = type;
    }

    /**
     * Caches the ANC mode the device last reported, under the "anc_mode" tag.
     */
    public void setAncMode(String bluetoothAddress, int ancMode) {
        setAbilityValue(bluetoothAddress, "anc_mode", ancMode);
    }

    /**
     * -1 is the DeviceRecord default and is also returned for an invalid or unknown address.
     */
    public int getVersion(String bluetoothAddress) {
        if (!BluetoothUtils.checkMac(bluetoothAddress)) return -1;
        DeviceRecord device = devices.containsKey(bluetoothAddress) ? devices.get(bluetoothAddress) : null;
        if(device == null) return -1;
        return device.version;
    }

    /**
     * Only rejects an empty address, not a malformed one, and returns the entry's state field,
     * creating a zeroed entry first if none exists, so an unknown tag reads as 0.
     */
    public int getAbilityValue(String bluetoothAddress, String tag) {
        if (TextUtils.isEmpty(bluetoothAddress)) {
            LogUtils.info(TAG, "error mac");
            CompressLogger.instance().log(4, 7542, TAG, "error mac", new Object[0]);
            return 0;
        }
        AbilityState state = getOrCreateState(bluetoothAddress, tag);
        if (state == null) return 0;
        return state.state;
    }

    /**
     * Writes only the value half of the entry; the state and any listeners are left untouched, so
     * no notification fires from here.
     */
    public void setAbilityValue(String bluetoothAddress, String tag, int value) {
        if (TextUtils.isEmpty(bluetoothAddress)) {
            LogUtils.info(TAG, "error mac");
            CompressLogger.instance().log(4, 7546, TAG, "error mac", new Object[0]);
            return;
        }
        AbilityState state = getOrCreateState(bluetoothAddress, tag);
        if (state == null) return;
        state.value = value;
    }
    /**
     * 查询设备能力是否支持
     * @param bluetoothAddress 设备的蓝牙地址
     * @param tag 能力标记字段
     * @return valid
     */
    public int fetchAbility(String bluetoothAddress, String tag) {
        if (TextUtils.isEmpty(bluetoothAddress)) {
            LogUtils.info(TAG, "error mac");
            CompressLogger.instance().log(4, 7543, TAG, "error mac", new Object[0]);
            return 0;
        }

        // A non-zero in-memory value wins; 0 counts as "not cached", so a tag explicitly set to 0
        // still falls through to the database. Example: after updateAbility(addr, "fm", 1) the
        // cached value 1 is returned without touching DaoManager.
        AbilityState state = getOrCreateState(bluetoothAddress, tag);
        if (state != null && state.value != 0) return state.value;
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceMessage(bluetoothAddress);
        if (deviceMessage == null) return 0;
        // Maps each tag to its persisted column; tags not listed here, or a device with no stored
        // message, read as 0.
        switch (tag) {
            case "fm":
                return deviceMessage.getSupportFm();
            case "wear_detection":
                return deviceMessage.getSupportWear();
            case "hdrecord":
                return deviceMessage.getSupportHdRecord();
            case "audio_connect_center":
                return deviceMessage.getShowAudioCenter();
            case "smart_call_volume":
                return deviceMessage.getShowSmartCallVolume();
            case "big_volume":
                return deviceMessage.getShowBigVolume();
            case "headset_health_alert":
                return deviceMessage.getShowHealthAlerts();
            case "large_ear_mode":
                return deviceMessage.getShowLargeEarMode();
            case "smart_game_low_latency":
            // Both low-latency tags share one persisted column, so setting either changes what
            // both return.
            case "game_low_latency":
                return deviceMessage.getShowLowLatency();
            case "eqmode":
                return deviceMessage.getShowEqAdjust();
            case "big_volume_new":
                return deviceMessage.getShowBigVolumeNew();
            case "morning_greeting":
                return deviceMessage.getShowMorningGreeting();
            case "short_audio":
                return deviceMessage.getShowShortAudio();
            case "pinch_chat":
                return deviceMessage.getShowPinchChat();
            case "super_remind":
                return deviceMessage.getShowSuperRemind();
            case "smart_greeting":
                return deviceMessage.getShowSmartGreeting();
            case "qualitymode":
                return deviceMessage.getShowSmartQuality();
            case "hdcall":
                return deviceMessage.getShowHdcall();
            case "hearing":
                return deviceMessage.getShowHearing();
            case "voice_wakeup":
                return deviceMessage.getShowVoiceWakeup();
            case "charging_tip":
                return deviceMessage.getSupportChargingTone();
            default:
                return 0;
        }
    }
    /**
     * 查询设备是否有非零的状态值
     * @param bluetoothAddress 设备的蓝牙地址
     * @param tag 能力标记字段
     * @return valid
     */
    public boolean hasState(String bluetoothAddress, String tag) {
        Map<String, AbilityState> statesMap = getStates(bluetoothAddress, tag);
        // The size check stands in for "entry exists", because getStates returns an empty map
        // whenever the tag is absent; true only for an existing entry with non-zero state.
        return statesMap != null && statesMap.size() != 0 && statesMap.get(tag).state != 0;
    }

    /**
     * 设置设备的状态信息
     * @param bluetoothAddress 设备的蓝牙地址
     * @param tag 能力标记字段
     * @param state 状态值
     */
    public void updateState(String bluetoothAddress, String tag, int state) {
        if (TextUtils.isEmpty(bluetoothAddress)) {
            LogUtils.info(TAG, "error mac");
            CompressLogger.instance().log(4, 7544, TAG, "error mac", new Object[0]);
            return;
        }
        LogUtils.debug(TAG, "updateState:" + BluetoothUtils.convertMac(bluetoothAddress) + " tag:" + tag + "state:" + state);
        // Covers the first non-zero report for a tag that has no entry or only a zero state.
        // Listeners here run before the new state is stored, so a hasState call inside the
        // callback still sees the old value.
        boolean notified = !hasState(bluetoothAddress, tag) && state != 0;
        if (notified) {
            notifyStateChanged(bluetoothAddress, tag, state);
        }
        AbilityState stateMap = getOrCreateState(bluetoothAddress, tag);
        if (stateMap == null) return;
        // Example traces: no entry then 5 fires once (first branch); 3 then 5 fires once (here); 5
        // then 5 fires nothing; any change to 0 is stored silently, so listeners only ever receive
        // non-zero states.
        if (stateMap.state != state) {
            stateMap.state = state;
            if (state != 0 && !notified) notifyStateChanged(bluetoothAddress, tag, state);
        }
    }

    /**
     * 需要保存状态到本地历史记录中
     * @param bluetoothAddress 设备的蓝牙地址
     * @param tag 能力标记字段
     * @param valid 状态值
     */
    public void updateAbility(String bluetoothAddress, String tag, int valid) {
        if (TextUtils.isEmpty(bluetoothAddress)) {
            LogUtils.info(TAG, "error mac");
            CompressLogger.instance().log(4, 7545, TAG, "error mac", new Object[0]);
            return;
        }

        LogUtils.debug(TAG, "updateAbility:" + BluetoothUtils.convertMac(bluetoothAddress) + " tag:" + tag + "ability:" + valid);

        // The persisted record is read, changed in place and written back only if the chosen
        // column changed; with no stored message the persisted part is skipped entirely.
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceMessage(bluetoothAddress);
        if (deviceMessage != null) {
            // The 0 start value is never compared, because every case overwrites it and the
            // default case returns first.
            int lastValue = 0;
            switch (tag) {
                case "fm":
                    lastValue = deviceMessage.getSupportFm();
                    deviceMessage.setSupportFm(valid);
                    break;
                case "wear_detection":
                    lastValue = deviceMessage.getSupportWear();
                    deviceMessage.setSupportWear(valid);
                    break;
                case "hdrecord":
                    lastValue = deviceMessage.getSupportHdRecord();
                    deviceMessage.setSupportHdRecord(valid);
                    break;
                case "audio_connect_center":
                    lastValue = deviceMessage.getShowAudioCenter();
                    deviceMessage.setShowAudioCenter(valid);
                    break;
                case "smart_call_volume":
                    lastValue = deviceMessage.getShowSmartCallVolume();
                    deviceMessage.setShowSmartCallVolume(valid);
                    break;
                case "big_volume":
                    lastValue = deviceMessage.getShowBigVolume();
                    deviceMessage.setShowBigVolume(valid);
                    break;
                case "headset_health_alert":
                    lastValue = deviceMessage.getShowHealthAlerts();
                    deviceMessage.setShowHealthAlerts(valid);
                    break;
                case "large_ear_mode":
                    lastValue = deviceMessage.getShowLargeEarMode();
                    deviceMessage.setShowLargeEarMode(valid);
                    break;
                // Same shared column as in fetchAbility: both latency tags read and write
                // ShowLowLatency.
                case "game_low_latency":
                case "smart_game_low_latency":
                    lastValue = deviceMessage.getShowLowLatency();
                    deviceMessage.setShowLowLatency(valid);
                    break;
                case "eqmode":
                    lastValue = deviceMessage.getShowEqAdjust();
                    deviceMessage.setShowEqAdjust(valid);
                    break;
                case "big_volume_new":
                    lastValue = deviceMessage.getShowBigVolumeNew();
                    deviceMessage.setShowBigVolumeNew(valid);
                    break;
                case "morning_greeting":
                    lastValue = deviceMessage.getShowMorningGreeting();
                    deviceMessage.setShowMorningGreeting(valid);
                    break;
                case "short_audio":
                    lastValue = deviceMessage.getShowShortAudio();
                    deviceMessage.setShowShortAudio(valid);
                    break;
                case "pinch_chat":
                    lastValue = deviceMessage.getShowPinchChat();
                    deviceMessage.setShowPinchChat(valid);
                    break;
                case "super_remind":
                    lastValue = deviceMessage.getShowSuperRemind();
                    deviceMessage.setShowSuperRemind(valid);
                    break;
                case "smart_greeting":
                    lastValue = deviceMessage.getShowSmartGreeting();
                    deviceMessage.setShowSmartGreeting(valid);
                    break;
                case "qualitymode":
                    lastValue = deviceMessage.getShowSmartQuality();
                    deviceMessage.setShowSmartQuality(valid);
                    break;
                case "hdcall":
                    lastValue = deviceMessage.getShowHdcall();
                    deviceMessage.setShowHdcall(valid);
                    break;
                case "hearing":
                    lastValue = deviceMessage.getShowHearing();
                    deviceMessage.setShowHearing(valid);
                    break;
                case "voice_wakeup":
                    lastValue = deviceMessage.getShowVoiceWakeup();
                    deviceMessage.setShowVoiceWakeup(valid);
                    break;
                case "charging_tip":
                    lastValue = deviceMessage.getSupportChargingTone();
                    deviceMessage.setSupportChargingTone(valid);
                    break;
                default:
                    // An unknown tag exits before setAbilityValue, so it neither reaches storage
                    // nor the in-memory value.
                    return;
            }

            // Example: stored hdcall is 0 and valid is 1, so the record is saved and listeners get
            // onAbilityChanged with 1; repeating the call with 1 saves and notifies nothing.
            if (valid != lastValue) {
                DaoManager.getInstance().updateDeviceMessage(deviceMessage);
                notifyAbilityChanged(bluetoothAddress, tag, valid);
            }
        }
        // Runs even when no DeviceMessage exists, so fetchAbility can still return a non-zero
        // valid from memory for devices without a stored record.
        setAbilityValue(bluetoothAddress, tag, valid);
    }
}
