/*
 * Provides a headset's wear-detection capability, its wear state and the earbuds' in-box state for
 * one Bluetooth address at a time. It tries the phone-side Bluetooth helper and reflective
 * platform calls first, and falls back to MBB commands sent to the headset. Wear-state broadcasts
 * arrive through a receiver that is registered in deinitialize and unregistered in initialize.
 * Each broadcast is fanned out to every ValueCallback and to the IntCallback registered for that
 * address. Headset notifications filtered by setHeadsetType feed an InBoxStateMachine, whose
 * observers are keyed by provider tag. The listener collections are static, while the state used
 * for enabling detection belongs to each instance.
 */
package com.huawei.audiodevicekit.wearsetting.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetType;
import com.huawei.audiodevicekit.drouter.api.headset2.ValueCallback;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceStateEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.wearsetting.bean.InBoxStateMachine;
import com.huawei.audiodevicekit.wearsetting.bean.WearSettingBean;
import com.huawei.audiodevicekit.wearsetting.helper.WearHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Wear detection and in-box state service
 *
 */
@Service(alias = "/wearsetting/service/WearApi", cache = 2,
        function = HeadsetApi.class
)
public class WearSettingApi implements HeadsetApi {
    /**
     * Also used as the prefix of the composite key TAG + providerTag, which both setHeadsetType
     * and setLabel pass to BluetoothDeviceManager.
     */
    private static final String TAG = "WearApi";

    // In box headset type state observer
    private final InBoxStateMachine inBoxStateMachine = new InBoxStateMachine();
    /**
     * Holds one callback per address string, so a second registerCallback for the same address
     * replaces the first. The map is static and shared by every instance; initialize empties it.
     */
    private static final ConcurrentHashMap<String, IntCallback> wearStateListeners =
            new ConcurrentHashMap<>();

    /**
     * A set, so adding the same ValueCallback twice keeps one entry. Every wear broadcast goes to
     * every member regardless of address, and nothing in this class removes members.
     */
    private static final CopyOnWriteArraySet<ValueCallback> deviceChangeListeners =
            new CopyOnWriteArraySet<>();

    private static final String WEAR_SETTING_JSON_FILE_NAME = "config_wear_setting.json";

    /**
     * Stays non-null while registered. deinitialize registers only when it is null, so initialize
     * must clear it before another registration can happen.
     */
    private WearStateNotifier wearStateReceiver;

    /**
     * Last value reported by the MBB query in queryWearDetection, with null mapped to -1.
     */
    private int detectionState = -1;

    /**
     * Guards listenWithFlag against overlapping requests. It is cleared synchronously on the
     * helper path and only in the MBB callback on the other path, so if that callback never
     * arrives, later calls return without notifying their listener.
     */
    private boolean settingInProgress = false;
    /**
     * State to report if an enable/disable request fails: the opposite of the requested state, or
     * the last value queryWearDetection read.
     */
    private int lastWearState = -1;
    /**
     * State to report if an enable/disable request succeeds: 1 when enabling, 0 when disabling.
     */
    private int pendingWearState = -1;

    // 单例模式
    private static volatile WearSettingApi sInstance;

    /**
     * 返回实例
     *
     * @return WearSettingApi
     */
    public static WearSettingApi getInstance() {
        // Double-checked locking: the volatile field makes the unsynchronized first read see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (sInstance == null) {
            synchronized (WearSettingApi.class) {
                if (sInstance == null) {
                    sInstance = new WearSettingApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * 查询机型是否支持佩戴检测
     *
     * @param productId: productId
     * @return boolean
     */
    public static boolean isAlwaysSupportWearDetect(String productId) {
        // An empty or null productId counts as unsupported, so callers never reach the asset read.
        if (TextUtils.isEmpty(productId)) {
            return false; // 没有productId空串的情况
        }

        // The asset file is read and parsed again on every call; there is no caching.
        List<String> notSupportList = loadNotAllSupportProducts();
        for (String notAllStr : notSupportList) {
            LogUtils.logInfo(TAG, "notAllStr: %s productId: %s", notAllStr, productId);
            CompressLogger.instance().log(3, 5384, TAG, "notAllStr: %s productId: %s",
                    notAllStr, productId);
            // Exact, case-sensitive match. Any productId not in the list is reported as always
            // supporting detection, including when the list is empty because the asset could not
            // be parsed.
            if (notAllStr.equals(productId)) {
                return false;
            }
        }
        return true;
    }

    // 加载配置文件中的 不是所有佩戴都支持佩戴检测的机型上
    private static List<String> loadNotAllSupportProducts() {
        // Parsed with Gson into WearSettingBean; a null bean means the asset was missing or not
        // valid for that type.
        String wearSettingConfigJson = AssetsUtils.readAssetString(AppContextHolder.getContext(),
                WEAR_SETTING_JSON_FILE_NAME);
        LogUtils.logInfo(TAG, "wearSettingConfigJson: %s", wearSettingConfigJson);
        CompressLogger.instance().log(3, 5385, TAG, "wearSettingConfigJson: %s",
                wearSettingConfigJson);
        WearSettingBean wearSettingBean = GsonUtils.jsonToObj(wearSettingConfigJson,
                WearSettingBean.class);
        if (wearSettingBean == null) {
            LogUtils.logWarning(TAG, "wearSettingConfigJson bean is null");
            CompressLogger.instance().log(4, 5386, TAG, "wearSettingConfigJson bean is null");
            // An empty list makes isAlwaysSupportWearDetect return true for every non-empty
            // productId.
            return new ArrayList<>();
        }
        return wearSettingBean.getNotAllSupportsWearSettingProducts();
    }

    // 查询佩戴检测能力，先通过BluetoothDeviceHelper查询，获取不到再通过mbb查询
    private void queryWearState(String address, ValueListener valueListener) {
        String emuiVer = SystemUtils.getEmuiBuildVersion();
        LogUtils.logInfo(TAG, "version==%s", emuiVer);
        CompressLogger.instance().log(3, 5414, TAG, "version==%s", emuiVer);
        // Needs at least two dot-separated parts with a major of 10 or more. For example, "10.1.0"
        // splits into three parts with major 10 and asks the helper, while "9.1" or a version with
        // no dot goes straight to MBB.
        String[] split = emuiVer.split("\\.");
        if (split.length > 1
                && StringUtils.toInt(split[0]) >= 10) {
            int twsWearDetectionSupport = BluetoothDeviceHelper.getTwsWearDetectionSupport(address);
            LogUtils.logInfo(TAG, "twsWearSupportState : %s", twsWearDetectionSupport);
            CompressLogger.instance().log(3, 5415, TAG, "twsWearSupportState : %s",
                    twsWearDetectionSupport);
            // -1 from the helper means the capability is unknown, so only a real value ends the
            // lookup here; otherwise the MBB query below runs and answers asynchronously.
            if (twsWearDetectionSupport != -1) {
                valueListener.onValueChanged(address, twsWearDetectionSupport);
                return;
            }
        }
        // 无法通过上面的接口获取时，使用mbb获取
        MbbCommandSender.getInstance().getSmartWearDetection(address, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtils.logDebug(TAG, "getMbbWearState=====" + data);
                // Null and -1 both reach the listener as -1. onFailed also reports -1 to the
                // listener.
                if (data == null || data == -1) {
                    valueListener.onValueChanged(address, -1);
                    return;
                }
                valueListener.onValueChanged(address, data);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logWarning(TAG, "get wear cap onFailed == %s", code);
                CompressLogger.instance().log(4, 5381, TAG, "get wear cap onFailed == %s", code);
                valueListener.onValueChanged(address, -1);
            }
        });
    }

    /**
     * Reads the current detection state over MBB for listen(). Only a value other than -1 updates
     * lastWearState and WearHelper and reaches the listener; on -1, null or failure the listener
     * is never called.
     */
    private void queryWearDetection(String address, ValueChangeListener listener) {
        // 获取入耳检测状态
        LogUtils.logInfo(TAG, "%s getWearDetectionByMbb",
                BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(3, 5413, TAG, "%s getWearDetectionByMbb",
                BluetoothUtils.convertMac(address));
        MbbCommandSender.getInstance().getSmartWearDetection(address, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                detectionState = data == null ? -1 : data;
                LogUtils.logInfo(TAG, "getWearDetectionByMbb： %s", detectionState);
                CompressLogger.instance().log(3, 5382, TAG, "getWearDetectionByMbb： %s",
                        detectionState);
                // A successful result also seeds lastWearState, so a later failed listenWithFlag
                // can report it. listenWithFlag overwrites it before sending, though.
                if (detectionState != -1) {
                    lastWearState = detectionState;
                    WearHelper.setWearState(address, detectionState);
                    listener.onValueUpdated(address, detectionState);
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logError(TAG, "getMbbWearState onFailed ==%s", String.valueOf(code));
                CompressLogger.instance().log(5, 5383, TAG, "getMbbWearState onFailed ==%s",
                        String.valueOf(code));
            }
        });
    }

    /**
     * Wear detection event receiver that receives event notifications and dispatches to
     * device change event listeners
     */
    private static class WearStateNotifier extends BluetoothDeviceHelper.WearStateReceiver {
        /**
         * Device-change listeners are notified first for every address; the per-address
         * IntCallback is then picked by exact string match, so the address must be written the
         * same way as in registerCallback.
         */
        @Override
        public void onWearStateChanged(String address, int wearState) {
            LogUtils.logInfo(TAG, "on wearState receive: mac = %s state: %s",
                    BluetoothUtils.convertMac(address), wearState);
            CompressLogger.instance().log(3, 5417, TAG, "on wearState receive: mac = %s state: %s",
                    BluetoothUtils.convertMac(address), wearState);
            notifyDeviceChangeListeners(address, wearState);
            // An empty map only skips the per-address step; the device-change listeners have
            // already been called.
            if (wearStateListeners.isEmpty()) {
                LogUtils.logWarning(TAG, "mNotifyListeners is empty");
                CompressLogger.instance().log(4, 5418, TAG, "mNotifyListeners is empty");
                return;
            }
            LogUtils.logInfo(TAG, "mNotifyListeners.size: %s", wearStateListeners.size());
            CompressLogger.instance().log(3, 5419, TAG, "mNotifyListeners.size: %s",
                    wearStateListeners.size());
            for (Map.Entry<String, IntCallback> entry : wearStateListeners.entrySet()) {
                if (entry == null) {
                    continue;
                }
                IntCallback listener = entry.getValue();
                if (listener != null && TextUtils.equals(entry.getKey(), address)) {
                    listener.onIntValue(wearState);
                }
            }
        }

        /**
         * Adds nothing beyond the base receiver, which parses the intent and calls
         * onWearStateChanged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
        }
    }

    /**
     * Runs on the receiver's thread. CopyOnWriteArraySet lets listeners be added during the loop
     * without a ConcurrentModificationException.
     */
    private static void notifyDeviceChangeListeners(String address, int wearState) {
        // Notify registered change listeners
        LogUtils.logDebug(TAG, "notifyAllListener" + deviceChangeListeners.size());
        for (ValueCallback listener : deviceChangeListeners) {
            LogUtils.logDebug(TAG, "notify IAudioDeviceChangeListener");
            listener.onValue(address, wearState);
        }
    }

    /**
     * Undoes deinitialize: it empties the per-address callbacks and unregisters the broadcast
     * receiver.
     */
    @Override
    public void initialize(final Context context) {
        wearStateListeners.clear();
        // With a null context the receiver field is kept, so a later deinitialize will not
        // register a second receiver.
        if (null != context && null != wearStateReceiver) {
            try {
                context.unregisterReceiver(wearStateReceiver);
                wearStateReceiver = null;
            } catch (IllegalArgumentException e) {
                LogUtils.logError(TAG, "Receiver not registered");
                CompressLogger.instance().log(5, 5409, TAG, "Receiver not registered");
            }
        }

    }

    @Override
    public void registerCallback(String address, IntCallback callback) {
        // Invalid MACs and null callbacks are dropped silently, with nothing reported to the
        // caller.
        if (BluetoothUtils.checkMac(address) && callback != null) {
            LogUtils.logInfo(TAG, "put: %s", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(3, 5410, TAG, "put: %s", BluetoothUtils.convertMac(address));
            wearStateListeners.put(address, callback);
        }
    }

    @Override
    public int getLevel(String address, int device) {
        // Passes the side selector straight to the helper; its meaning and return range come from
        // BluetoothDeviceHelper.
        return BluetoothDeviceHelper.getWearStateOfSide(address, device);
    }

    /**
     * Pushes a support value to the platform class through reflection. True only means the call
     * completed without a caught exception, not that the platform accepted the value.
     */
    @Override
    public boolean supportsFeature(String address, int feature) {
        BluetoothDevice mBtDevice = null;
        if (BluetoothUtils.checkMac(address)) {
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            mBtDevice = mBtAdapter.getRemoteDevice(address);
        } else {
            LogUtils.logError(TAG, "Invalid bluetooth address");
            CompressLogger.instance().log(5, 5402, TAG, "Invalid bluetooth address");
        }
        // The reflective call still runs after an invalid address, with mBtDevice left null.
        try {
            Class<?> clz = Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            Method setTwsWearDetectionSupportMethod = clz.getMethod(
                    "setTwsWearDetectionSupport", BluetoothDevice.class, int.class);
            setTwsWearDetectionSupportMethod.invoke(clz, mBtDevice, feature);
            LogUtils.logInfo(TAG, "setTwsWearDetectionSupport OK %s", feature);
            CompressLogger.instance().log(3, 5403, TAG, "setTwsWearDetectionSupport OK %s", feature);
            return true;
        } catch (ClassNotFoundException e) {
            LogUtils.logInfo(TAG, "ClassNotFound");
            CompressLogger.instance().log(3, 5404, TAG, "ClassNotFound");
        } catch (NoSuchMethodException e) {
            LogUtils.logInfo(TAG, "NoSuchMethod");
            CompressLogger.instance().log(3, 5405, TAG, "NoSuchMethod");
        } catch (IllegalAccessException e) {
            LogUtils.logInfo(TAG, "IllegalAccess");
            CompressLogger.instance().log(3, 5406, TAG, "IllegalAccess");
        } catch (InvocationTargetException e) {
            LogUtils.logInfo(TAG, "InvocationTarget");
            CompressLogger.instance().log(3, 5407, TAG, "InvocationTarget");
        }
        LogUtils.logInfo(TAG, "setTwsWearDetectionSupport NO");
        CompressLogger.instance().log(3, 5408, TAG, "setTwsWearDetectionSupport NO");
        return false;
    }

    /**
     * Reads the capability through the same reflective platform class that supportsFeature writes
     * to, and returns -1 for an invalid address, a missing class or method, or a failed call.
     */
    @Override
    public int getCount(String address) {
        int wearSupportState = -1;

        BluetoothDevice mBtDevice = null;
        if (BluetoothUtils.checkMac(address)) {
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            mBtDevice = mBtAdapter.getRemoteDevice(address);
        } else {
            LogUtils.logError(TAG, "Invalid bluetooth address");
            CompressLogger.instance().log(5, 5396, TAG, "Invalid bluetooth address");
        }

        if (mBtDevice == null) {
            return wearSupportState;
        }
        try {
            Class<?> clz = Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            Method getTwsWearDetectionSupportMethod = clz.getMethod(
                    "getTwsWearDetectionSupport", BluetoothDevice.class);
            Object support = getTwsWearDetectionSupportMethod.invoke(clz, mBtDevice);
            // Unboxes the reflective result, so the platform method is expected to return an
            // Integer.
            wearSupportState = (int) support;
            LogUtils.logInfo(TAG, "getTws ok: %s", wearSupportState);
            CompressLogger.instance().log(3, 5397, TAG, "getTws ok: %s", wearSupportState);
            return wearSupportState;
        } catch (ClassNotFoundException e) {
            LogUtils.logInfo(TAG, "ClassNotFound");
            CompressLogger.instance().log(3, 5398, TAG, "ClassNotFound");
        } catch (NoSuchMethodException e) {
            LogUtils.logInfo(TAG, "NoSuchMethod");
            CompressLogger.instance().log(3, 5399, TAG, "NoSuchMethod");
        } catch (IllegalAccessException e) {
            LogUtils.logInfo(TAG, "IllegalAccess");
            CompressLogger.instance().log(3, 5400, TAG, "IllegalAccess");
        } catch (InvocationTargetException e) {
            LogUtils.logInfo(TAG, "InvocationTarget");
            CompressLogger.instance().log(3, 5401, TAG, "InvocationTarget");
        }
        return wearSupportState;
    }

    @Override
    public void setValueCallback(ValueCallback valueCallback) {
        if (valueCallback != null) {
            deviceChangeListeners.add(valueCallback);
        }
    }

    @Override
    public void setLabel(String address, String providerTag) {
        // Rejects a bad address or an empty tag before touching the manager or the state machine.
        if (!BluetoothUtils.checkMac(address) || StringUtils.isEmpty(providerTag)) {
            LogUtils.logWarning(TAG, "unregisterInBoxStateListener fail: illegal param");
            CompressLogger.instance().log(4, 5395, TAG, "unregisterInBoxStateListener fail: illegal param");
            return;
        }
        // 取消监听注册
        BluetoothDeviceManager.getInstance().setDeviceCategory(address, TAG + providerTag);
        // Removes this provider's observer for every address, because observers are keyed by
        // provider tag only.
        inBoxStateMachine.removeObserver(providerTag);
    }

    @Override
    public HeadsetType getHeadsetType(String address) {
        // Returns whatever the state machine last recorded for this address from headset
        // notifications.
        return inBoxStateMachine.getState(address);
    }

    @Override
    public void requestValue(String address, String productId, ValueListener valueListener) {
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.logError(TAG, "mac error");
            CompressLogger.instance().log(5, 5389, TAG, "mac error");
            return;
        }

        if (StringUtils.isEmpty(productId)) {
            LogUtils.logError(TAG, "productId is empty");
            CompressLogger.instance().log(5, 5390, TAG, "productId is empty");
            return;
        }

        // This product is reported as unsupported when the phone is not a Huawei device, before
        // the configuration list is consulted.
        if ("ZAA1".equals(productId) && !SystemUtils.isHuaweiDevice()) {
            LogUtils.logWarning(TAG, "puffer wear detect unSupport third-party phone");
            CompressLogger.instance().log(4, 5391, TAG, "puffer wear detect unSupport third-party phone");
            valueListener.onValueChanged(address, -1);
        } else if (isAlwaysSupportWearDetect(productId)) {
            LogUtils.logInfo(TAG, "%s is always support wear detect", productId);
            CompressLogger.instance().log(3, 5392, TAG, "%s is always support wear detect", productId);
            // The first two branches answer synchronously; the third may answer later from an MBB
            // callback thread.
            valueListener.onValueChanged(address, 1);
        } else {
            LogUtils.logWarning(TAG, "%s is not always support wear detect, try to get wear cap",
                    productId);
            CompressLogger.instance().log(4, 5393, TAG,
                    "%s is not always support wear detect, try to get wear cap", productId);
            queryWearState(address, valueListener);
        }
    }

    /**
     * Registers the wear-state receiver; together with initialize, it turns broadcast delivery on
     * and off.
     */
    @Override
    public void deinitialize(final Context context) {
        // The null check stops a second registration of the same receiver between two initialize
        // calls.
        if (wearStateReceiver == null) {
            wearStateReceiver = new WearStateNotifier();
            final IntentFilter wearStateFilter = new IntentFilter();
            wearStateFilter.addAction("com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL");
            context.registerReceiver(wearStateReceiver, wearStateFilter);
        }
    }

    @Override
    public void setHeadsetType(final String address, final String providerTag,
                               final HeadsetTypeCallback callback) {
        // A null callback is rejected here because the observer lambda below calls it without
        // checking.
        if (!BluetoothUtils.checkMac(address) || StringUtils.isEmpty(providerTag) ||
                callback == null) {
            LogUtils.logWarning(TAG, "registerInBoxStateListener fail: illegal param");
            CompressLogger.instance().log(4, 5394, TAG, "registerInBoxStateListener fail: illegal param");
            return;
        }
        // 调用TWS注册信号监听

        BluetoothDeviceManager.getInstance().registerNotifyListener(address, TAG + providerTag,
                event -> {
                    // Only notifications with command 43 and flags 37 carry the in-box data parsed
                    // below; everything else is ignored.
                    if (event == null || event.getCommand() != 43
                            || event.getFlags() != 37) {
                        return;
                    }
                    ChannelConfig channelConfig = CommandParser.parseChannelConfig(event.getAppData());
                    // The left and right tone fields of the parsed ChannelConfig are read as the
                    // in-box state of each earbud.
                    int leftInBoxState = channelConfig.getLeftTone();
                    int rightInBoxState = channelConfig.getRightTone();
                    LogUtils.logInfo(TAG, "%s %s in the box status post: leftInBoxState: %d " + "rightInBoxState: %d",
                            BluetoothUtils.convertMac(address), providerTag,
                            leftInBoxState, rightInBoxState);
                    CompressLogger.instance().log(3, 5416, TAG, "%s %s in the box status post: " +
                                    "leftInBoxState: %d rightInBoxState: %d",
                            BluetoothUtils.convertMac(address), providerTag,
                            leftInBoxState, rightInBoxState);
                    // The state machine publishes the change to its observers, including the one
                    // added below.
                    inBoxStateMachine.changeState(address, leftInBoxState, rightInBoxState);
                });

        // 往状态机里面注册监听
        inBoxStateMachine.addObserver(providerTag, (arg, data) -> {
            if (TextUtils.equals(address, arg)) {
                callback.onHeadsetType(data);
            }
        });
    }

    @Override
    public void listen(String address, ValueChangeListener listener) {
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.logError(TAG, "mac error");
            CompressLogger.instance().log(5, 5388, TAG, "mac error");
            return;
        }
        int twsWearDetectionSupport = BluetoothDeviceHelper.getTwsWearDetectionSupport(
                address);
        if (twsWearDetectionSupport != -1) {
            listener.onValueUpdated(address, twsWearDetectionSupport);
        } else {
            queryWearDetection(address, listener);
        }
    }

    @Override
    public void listenWithFlag(boolean enabled, String address, ValueChangeListener listener) {
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.logError(TAG, "mac error");
            CompressLogger.instance().log(5, 5387, TAG, "mac error");
            return;
        }
        // A request made while another is still running is dropped without any callback.
        if (settingInProgress) {
            return;
        }

        settingInProgress = true;

        // 查询双耳耳机能力
        int twsWearSupportState = BluetoothDeviceHelper.getTwsWearDetectionSupport(address);
        // Example: enabled = true gives lastWearState 0 and pendingWearState 1, so success reports
        // 1 and failure reports 0; enabled = false is the reverse.
        lastWearState = enabled ? 0 : 1;
        pendingWearState = enabled ? 1 : 0;
        // The helper value only decides the path; on the helper path the flag is cleared before
        // the listener runs, so the listener may start a new request.
        if (twsWearSupportState != -1) {
            boolean setResult = BluetoothDeviceHelper.setWearEnabled(address, enabled);
            settingInProgress = false;
            int statusResult = setResult ? pendingWearState : lastWearState;
            listener.onValueUpdated(address, statusResult);
        } else {
            setWearDetectionByMbb(address, enabled, listener);
        }
    }

    /**
     * The flag stays set until one of the callbacks below runs, because they are the only places
     * that clear it on this path.
     */
    private void setWearDetectionByMbb(String address, boolean enabled, ValueChangeListener listener) {
        LogUtils.logWarning(TAG, "%s setWearDetectionByMbb state: %s",
                BluetoothUtils.convertMac(address), enabled);
        CompressLogger.instance().log(4, 5412, TAG, "%s setWearDetectionByMbb state: %s",
                BluetoothUtils.convertMac(address), enabled);
        MbbCommandSender.getInstance().setSmartWearDetection(address, enabled, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                int errorCode = data == null ? -1 : data;
                LogUtils.logDebug(TAG, "设置配置检测值： " + errorCode);
                // Only result code 100000 counts as success and persists pendingWearState through
                // WearHelper; any other code, or null mapped to -1, reports lastWearState.
                if (errorCode == 100000) {
                    listener.onValueUpdated(address, pendingWearState);
                    WearHelper.setWearState(address, pendingWearState);
                } else {
                    listener.onValueUpdated(address, lastWearState);
                }
                settingInProgress = false;
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logDebug(TAG, "设置配置检测值： " + code);
                // Failure reports the pre-request state and leaves WearHelper unchanged.
                listener.onValueUpdated(address, lastWearState);
                settingInProgress = false;
            }
        });
    }

    @Override
    public int getIndex(String address) {
        final int wearState = BluetoothDeviceHelper.getWearState(address);
        DeviceBus deviceBus = DeviceBus.getInstance();
        // Negative values post nothing. 1 posts DEVICE_WEAR_ON, and any other non-negative value,
        // such as 0 or 2, posts DEVICE_WEAR_OFF.
        if (wearState >= 0 && deviceBus != null) {
            deviceBus.postDeviceEvent(
                    wearState == 1 ? DeviceStateEvent.DEVICE_WEAR_ON : DeviceStateEvent.DEVICE_WEAR_OFF, address);
        }
        return wearState;
    }
}
