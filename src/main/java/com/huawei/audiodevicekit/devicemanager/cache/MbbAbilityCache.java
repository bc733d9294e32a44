/*
 * Singleton that tracks, per device address, which features a connected device reports and the
 * state of each feature. init() registers a channel listener. When a data channel is created, it
 * subscribes to that address's notifications and sends a query-all command. Notifications with
 * command 0x2b and flag 0xb3 are parsed into a FeatureAbilityBean stored in abilityMap. Those with
 * flag 0xb4 carry one feature state, which is passed to listeners and then written into that
 * address's bean. stateEnabled lets callers leave features out of the query-all command. Listeners
 * registered by tag get ability snapshots for the current device and state changes for any
 * address.
 */
package com.huawei.audiodevicekit.devicemanager.cache;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureState;
import com.huawei.audiodevicekit.devicemanager.callback.FeatureCallback;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.HarmonyOsVersionUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mbb feature utils
 */
public class MbbAbilityCache implements CurrentDeviceQuery {
    private static final String TAG = "MbbAbilityCacheUtils";

    /**
     * Keyed by the address from channel events. An entry is replaced on each 0xb3 reply and is
     * never removed in this class, including when the channel is removed.
     */
    private final ConcurrentHashMap<String, FeatureAbilityBean> abilityMap = new ConcurrentHashMap<>();

    /**
     * Keyed by caller tag, so each tag holds exactly one listener.
     */
    private final ConcurrentHashMap<String, FeatureCallback> listeners = new ConcurrentHashMap<>();

    /** feature enabled states */
    public final ConcurrentHashMap<FeatureMbbState, Boolean> stateEnabled = new ConcurrentHashMap<>();

    private static volatile MbbAbilityCache instance;

    /**
     * get instance
     */
    public static MbbAbilityCache getInstance() {
        if (instance == null) {
            synchronized (MbbAbilityCache.class) {
                if (instance == null) {
                    instance = new MbbAbilityCache();
                }
            }
        }
        return instance;
    }

    /**
     * Records whose value is not exactly one byte are skipped. Type 0x01 sets the feature key
     * through FeatureMbbState.getFeatureState, and type 0x02 sets the state. For example, records
     * {0x01:[0x05]} and {0x02:[0x01]} yield the key for 0x05 with state 1. Support is set to true
     * even when neither record is present.
     */
    private FeatureState parseFeatureState(byte[] data) {
        FeatureState featureState = new FeatureState();
        ByteUtils2.parseTlv(data, 2,
                (type, length, value) -> {
                    if (value.length != 1) {
                        return;
                    }
                    switch (type) {
                        case 0x01:
                            featureState.setFeatureKey(FeatureMbbState.getFeatureState(value[0]));
                            break;
                        case 0x02:
                            featureState.setState(value[0]);
                            break;
                        default:
                    }
                }
        );
        featureState.setSupportFeature(true);
        return featureState;
    }

    private void notifyAbilityListeners() {
        for (FeatureCallback listener : listeners.values()) {
            // Each listener gets the bean for the current device, not necessarily the address that
            // just replied, so it can receive null.
            listener.onAbilityLoaded(abilityMap.get(getCurrentDeviceMac()));
        }
    }

    private void queryAllFeatureState(String address, boolean isRequest) {
        MbbCommandSender.getInstance().sendCommand(address, buildQueryAllCommand(isRequest));
    }

    private void registerDataListener(final String address) {
        // The notify listener is registered under this class's TAG for the given address. Events
        // are dropped, in this order, if their extra differs from the address (logged), if their
        // command is not 0x2b, or if their flag is neither 0xb3 nor 0xb4.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, TAG, receiveDataEvent -> {
            if (!TextUtils.equals(address, receiveDataEvent.getExtra())) {
                Object[] macs = {BluetoothUtils.convertMac(address),
                        BluetoothUtils.convertMac(receiveDataEvent.getExtra())};
                LogUtils.logWarning(TAG, "mac not equal mac:%s, receiveDataEvent.getMac():%s", macs);
                CompressLogger.instance()
                        .log(4, 7572, TAG, "mac not equal mac:%s, receiveDataEvent.getMac():%s", macs);
                return;
            }
            if (receiveDataEvent.getCommand() != 0x2b) {
                return;
            }
            if (receiveDataEvent.getFlags() == (byte) 0xb3) {
                abilityMap.put(address, parseFeatureAbility(receiveDataEvent.getAppData(), address));
                notifyAbilityListeners();
            } else if (receiveDataEvent.getFlags() == (byte) 0xb4) {
                FeatureState featureState = parseFeatureState(receiveDataEvent.getAppData());
                Object[] stateArgs = {featureState.toString()};
                LogUtils.logInfo(TAG, "state:%s", stateArgs);
                CompressLogger.instance().log(3, 7573, TAG, "state:%s", stateArgs);
                // A state that arrives before any 0xb3 reply for this address is logged and then
                // dropped, because there is no bean to update.
                if (!abilityMap.containsKey(address)) {
                    return;
                }
                FeatureAbilityBean bean = abilityMap.get(address);
                if (bean == null) {
                    return;
                }
                // Listeners are notified before the bean is updated, so a listener reading the
                // bean during the callback still sees the previous state.
                notifyStateListeners(featureState, address);
                bean.getFeatureMap().put(featureState.getFeatureKey(), featureState);
            }
        });
    }

    /**
     * The command is built as 0x2B, 0xB3, then each feature's getQueryMbb bytes in enum order. For
     * example, if only features A and B have query bytes {a} and {b} and neither is disabled, the
     * result is {0x2B, 0xB3, a, b}.
     */
    private byte[] buildQueryAllCommand(boolean requestMore) {
        byte[] result = ByteUtils2.concat(new byte[]{0x2B}, new byte[]{(byte) 0xb3});
        FeatureMbbState[] featureMbbStates = FeatureMbbState.values();
        for (FeatureMbbState tempState : featureMbbStates) {
            if (stateEnabled.containsKey(tempState)) {
                if (!stateEnabled.get(tempState)) {
                    continue;
                }
            }
            byte[] temp = tempState.getQueryMbb();
            // Features without query bytes add nothing, so the result can be just the two prefix
            // bytes.
            if (temp == null || temp.length <= 0) {
                continue;
            }
            result = ByteUtils2.concat(result, temp);
        }
        LogUtils.logDebug(TAG, "getAllFeatureState result =%s", Arrays.toString(result));
        return result;
    }

    private void unregisterDataListener(String address) {
        // This runs when the channel is removed; the address's abilityMap entry is left in place.
        BluetoothDeviceManager.getInstance().setDeviceCategory(address, TAG);
    }

    private void notifyStateListeners(FeatureState featureState, String address) {
        for (FeatureCallback listener : listeners.values()) {
            listener.onMbbStateChanged(featureState.getFeatureKey(), address, featureState.getState());
        }
    }

    /**
     * The support flag is always true, since an entry is only built for a feature the device
     * reported.
     */
    private FeatureState createFeatureState(int state, FeatureMbbState featureKey) {
        FeatureState temp = new FeatureState();
        temp.setSupportFeature(true);
        temp.setFeatureKey(featureKey);
        temp.setState(state);
        return temp;
    }

    /**
     * The parser starts each reply with a fresh HashMap, so features missing from a new reply
     * disappear from the stored bean. Types 0x02–0x05, 0x09 and 0x0A map to fixed features, with
     * the single byte as the state. Type 0x01 with value 0x01 sends another query-all from inside
     * the parse, and a further reply is handled the same way. Other types are only logged.
     */
    private FeatureAbilityBean parseFeatureAbility(byte[] data, String address) {
        FeatureAbilityBean bean = new FeatureAbilityBean();
        LogUtils.logDebug(TAG, "parseFeatureData:%s", Arrays.toString(data));
        bean.setFeatureMap(new HashMap<>());
        ByteUtils2.parseTlv(data, 2,
                (type, length, value) -> {
                    if (value.length != 1) {
                        return;
                    }
                    switch (type) {
                        case 0x01:
                            if (value[0] == 0x01) {
                                LogUtils.logDebug(TAG, "need reply");
                                queryAllFeatureState(address, false);
                            }
                            break;
                        case 0x02:
                            bean.getFeatureMap().put(FeatureMbbState.HEARING_HEALTH_CAP_ABILITY, createFeatureState(value[0],
                                    FeatureMbbState.HEARING_HEALTH_CAP_ABILITY));
                            break;
                        case 0x03:
                            bean.getFeatureMap().put(FeatureMbbState.ADAPTIVE_AUDIO_CAP_ABILITY, createFeatureState(value[0],
                                    FeatureMbbState.ADAPTIVE_AUDIO_CAP_ABILITY));
                            break;
                        case 0x04:
                            bean.getFeatureMap().put(FeatureMbbState.SMART_VOICE_ONE_SHOT, createFeatureState(value[0],
                                    FeatureMbbState.SMART_VOICE_ONE_SHOT));
                            break;
                        case 0x05:
                            bean.getFeatureMap().put(FeatureMbbState.SMART_CAP_CHARGING, createFeatureState(value[0],
                                    FeatureMbbState.SMART_CAP_CHARGING));
                            break;
                        case 0x09:
                            bean.getFeatureMap().put(FeatureMbbState.DROP_DETECTION_CAP_ABILITY, createFeatureState(value[0],
                                    FeatureMbbState.DROP_DETECTION_CAP_ABILITY));
                            break;
                        case 0x0A:
                            bean.getFeatureMap().put(FeatureMbbState.MUC_CAP_ABILITY, createFeatureState(value[0],
                                    FeatureMbbState.MUC_CAP_ABILITY));
                            break;
                        default:
                            LogUtils.logDebug(TAG, "parseFeatureData default");
                    }
                }
        );
        return bean;
    }

    /**
     * query feature switch
     */
    public void queryFeatureSwitch(String address, FeatureMbbState featureMbbState) {
        // The query uses prefix 0x2B 0xB4 plus the feature's getSwitchMbb bytes, and nothing is
        // sent if the feature has none. Any answer comes back through the 0xb4 branch of the
        // notify listener.
        byte[] sendByte = new byte[]{0x2B, (byte) 0xb4};
        byte[] queryFeatureSwitch = featureMbbState.getSwitchMbb();
        if (queryFeatureSwitch == null || queryFeatureSwitch.length == 0) {
            return;
        }
        byte[] needSend = ByteUtils2.concat(sendByte,
                queryFeatureSwitch);
        Object[] logArgs = {Arrays.toString(needSend)};
        LogUtils.logInfo(TAG, "getFeatureSwitch:", logArgs);
        CompressLogger.instance().log(3, 7569, TAG, "getFeatureSwitch:", logArgs);
        MbbCommandSender.getInstance().sendCommand(address, needSend);
    }

    /**
     * is feature enabled
     */
    public boolean isFeatureEnabled(FeatureMbbState featureMbbState) {
        Boolean enabled = stateEnabled.get(featureMbbState);
        if (enabled == null) {
            return true;
        }
        return enabled;
    }

    /**
     * add ability listener
     */
    public void addAbilityListener(String tag, FeatureCallback updateListener) {
        if (TextUtils.isEmpty(tag) || updateListener == null) {
            return;
        }
        LogUtils.logDebug(TAG, BluetoothUtils.convertMac(getCurrentDeviceMac()));
        updateListener.onAbilityLoaded(abilityMap.get(getCurrentDeviceMac()));
        if (listeners.containsKey(tag)) {
            return;
        }
        listeners.put(tag, updateListener);
    }

    /**
     * set feature switch
     */
    public void setFeatureSwitch(String address, FeatureMbbState featureMbbState, int switchValue) {
        byte[] sendByte = new byte[]{0x2B, (byte) 0xb4};
        byte[] querySwitchByte = featureMbbState.setSwitchMbb(switchValue);
        if (querySwitchByte == null || querySwitchByte.length == 0) {
            return;
        }
        byte[] needSend = ByteUtils2.concat(sendByte,
                querySwitchByte);
        Object[] logArgs = {Arrays.toString(needSend)};
        LogUtils.logInfo(TAG, "setFeatureSwitch:", logArgs);
        CompressLogger.instance().log(3, 7570, TAG, "setFeatureSwitch:", logArgs);
        MbbCommandSender.getInstance().sendCommand(address, needSend);
    }

    /**
     * Global initialization configuration
     */
    public void init() {
        BluetoothDeviceManager.getInstance().setConnectionListener(TAG,
                new ChannelEventListener() {

                    @Override
                    public void onChannelCreated(String deviceMac, BaseBluetoothDevice device) {
                        LogUtils.logDebug(TAG, "onDeviceDataConnected:%s", BluetoothUtils.convertMac(deviceMac));
                        registerDataListener(deviceMac);
                        queryAllFeatureState(deviceMac, true);
                    }

                    @Override
                    public void onChannelRemoved(String deviceMac) {
                        unregisterDataListener(deviceMac);
                    }

                    @Override
                    public void onAclChanged(String deviceMac, boolean isConnect) {

                    }
                }
        );
        // This is set after the listener is registered, so a channel created in between is queried
        // with SMART_CAP_CHARGING still treated as enabled. After this, it is enabled only when
        // HarmonyOsVersionUtils reports a version above 4.4.
        setStateEnabled(FeatureMbbState.SMART_CAP_CHARGING, HarmonyOsVersionUtils.isHarmonyOsVersionAbove(4.4f));
    }

    /**
     * set feature enabled state
     */
    public void setStateEnabled(FeatureMbbState feature, boolean enabled) {
        // This only affects query-all commands built afterwards and later isFeatureEnabled calls.
        this.stateEnabled.put(feature, enabled);
    }

    public void removeAbilityListener(String tag) {
        Object[] logArgs = {tag};
        LogUtils.logInfo(TAG, "unregisterAbilityStateListener tag:%s", logArgs);
        CompressLogger.instance().log(3, 7571, TAG, "unregisterAbilityStateListener tag:%s", logArgs);
        // An unknown tag is a no-op. A null tag makes ConcurrentHashMap.remove throw
        // NullPointerException.
        listeners.remove(tag);
    }

}
