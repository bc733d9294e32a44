/*
 * Keeps one cached HD status bean per Bluetooth MAC address and pushes every change to a single
 * HdStatusListener. The class is its own HandlerThread: device add and remove, init and destroy
 * are posted to its handler, and refresh requests are debounced there before the device is
 * queried. Three collaborators feed the cache through inner listeners: the codec API reports codec
 * changes, the switch controller reports capability and priority mode, and the device-state
 * controller reports the enable state. Public operations act only on devices already registered
 * with addDevice; otherwise they log a warning and return false, null or UNKNOWN.
 */
package com.huawei.audioaccessorymanager.smarthd.callback;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceCache;
import com.huawei.audioaccessorymanager.smarthd.codec.CodecConfigApi;
import com.huawei.audioaccessorymanager.smarthd.core.codec.CodecConfigApiImpl;
import com.huawei.audioaccessorymanager.smarthd.codec.CodecStateListener;
import com.huawei.audioaccessorymanager.smarthd.control.SmartHdFeature;
import com.huawei.audioaccessorymanager.smarthd.control.SmartHdManager;
import com.huawei.audioaccessorymanager.smarthd.devicestate.DeviceStateController;
import com.huawei.audioaccessorymanager.smarthd.devicestate.StateChangeListener;
import com.huawei.audioaccessorymanager.smarthd.devicestate.StateProvider;
import com.huawei.audioaccessorymanager.smarthd.hdswitch.AudioBluetoothHdSwitch;
import com.huawei.audioaccessorymanager.smarthd.hdswitch.HdStateListener;
import com.huawei.audioaccessorymanager.smarthd.hdswitch.HdSwitchController;
import com.huawei.audioaccessorymanager.smarthd.hdswitch.ProductConnectHdSwitch;
import com.huawei.audioaccessorymanager.smarthd.core.codec.CodecConfigManager;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 所有状态的刷新和通知的汇总
 *
 */
public class HdStatusService extends HandlerThread {
    private static final String TAG = "SHD_HdStatusService";
    /**
     * Message codes: NOTIFY asks for a refresh and FETCH performs the device query; FETCH is
     * derived from NOTIFY so the two stay distinct.
     */
    private static final int NOTIFY = 1;
    private static final int FETCH = NOTIFY + 1;
    /**
     * Debounce window in milliseconds between the last NOTIFY for a device and its FETCH.
     */
    private static final long TIME_DELAY = 300L;
    /**
     * Bound to this thread's looper; it runs the posted tasks and the NOTIFY and FETCH messages,
     * and is also handed to the codec API.
     */
    private final Handler handler;
    /**
     * Cached status per MAC. Every public method checks for a key here to decide whether the
     * device was registered through addDevice.
     */
    private final ConcurrentHashMap<String, HdStatusBean> statusMap;
    /**
     * Single listener that receives onStatusUpdated for each refresh and onStatusChanged on
     * removal.
     */
    private final HdStatusListener callback;
    private final CodecConfigManager codecManager;
    private final SmartHdFeature stateStore;
    private final CodecConfigApi codecOperator;
    private final HdSwitchController hdOperator;
    private final StateProvider enableOperator;

    // 构造
    public HdStatusService(HdStatusListener callback) {
        // The thread is started before getLooper, which blocks until the looper is prepared. If
        // the thread is not alive, getLooper returns null and the main looper is used instead, so
        // handler work would then run on the main thread.
        super("SHD_HdStatusService");
        start();
        Looper looper = getLooper();
        if (looper != null) {
            handler = new CallbackHandler(looper, new MessageCallback());
        } else {
            handler = new CallbackHandler(Looper.getMainLooper(), new MessageCallback());
        }
        statusMap = new ConcurrentHashMap<>();
        this.callback = callback;
        codecManager = CodecConfigManager.getInstance();
        stateStore = new SmartHdManager();
        // The codec API receives the same handler, along with the CodecCallback that feeds its
        // codec reports back into the cache.
        codecOperator = new CodecConfigApiImpl(AppContextHolder.getContext(), handler, new CodecCallback());
        enableOperator = new DeviceStateController(new EnableCallback());
        // The switch implementation depends on the environment check; both report through
        // OperatorCallback, so the rest of the class treats them alike.
        if (AppContextHolder.isFirstPartyEnvironment(AppContextHolder.getContext())) {
            LogUtils.logInfo(TAG, "created with L2hcV2HdOperator");
            CompressLogger.instance().log(3, 3555, TAG, "created with L2hcV2HdOperator");
            hdOperator = new ProductConnectHdSwitch(new OperatorCallback());
        } else {
            LogUtils.logInfo(TAG, "created with L2hcV2HdOperatorAt3rdParty");
            CompressLogger.instance().log(3, 3556, TAG, "created with L2hcV2HdOperatorAt3rdParty");
            hdOperator = new AudioBluetoothHdSwitch(new OperatorCallback());
        }
    }

    // 缓存
    private void putStatus(String mac, HdStatusBean status) {
        // Overwrites any earlier bean for the same MAC.
        statusMap.put(mac, status);
    }

    // 缓存和通知
    private synchronized void refreshAndNotify(final String mac, final String from, final HdStatusBean newStatus) {
        // Synchronized so that one caller's cache write and notification cannot interleave with
        // another's. newStatus must not be null, because mainInfo is read before storing.
        LogUtils.logInfo(TAG, "%s refreshAndNotify from %s that: %s", BluetoothUtils.convertMac(mac), from, newStatus.mainInfo());
        CompressLogger.instance().log(3, 3565, TAG, "%s refreshAndNotify from %s that: %s", BluetoothUtils.convertMac(mac), from, newStatus.mainInfo());
        putStatus(mac, newStatus);
        notifyStatus(mac, newStatus);
    }

    // 根据能力，切换，编码队列创建状态
    private HdStatusBean buildStatus(String mac, SmartHdType capability) {
        // Builds a fresh bean from live queries; the priority mode is chosen by capability level.
        HdStatusBean status = new HdStatusBean();
        status.setHdCapability(capability);

        CodecConfig currentCodec = codecOperator.getCodecConfig(mac);
        // Capabilities ranked below OLD_SMART_HD are always reported as CONNECT_FIRST.
        if (capability.getValue() < SmartHdType.OLD_SMART_HD.getValue()) {
            status.setHdSwitch(PriorityMode.CONNECT_FIRST);
        } else if (capability == SmartHdType.OLD_SMART_HD) {
            // OLD_SMART_HD asks the switch controller directly and is marked INIT_DONE at once.
            status.setHdSwitch(hdOperator.getBtHdState(mac) ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
            status.setHdInitFlag(InitState.INIT_DONE);
        } else {
            // Higher capabilities prefer the mode cached by the codec manager. Without one, the
            // mode follows the current codec: a high-quality codec type gives QUALITY_FIRST, and a
            // missing codec is checked as type 0.
            SmartHdDeviceCache deviceInfo = codecManager.getCachedDevice(mac);
            if (deviceInfo != null && deviceInfo.getHdSwitch() != null) {
                status.setHdSwitch(deviceInfo.getHdSwitch());
            } else {
                status.setHdSwitch(BluetoothCodecHelper.isHighQualityCodec(currentCodec != null ? currentCodec.getCodecType() : 0)
                        ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
            }
        }

        // Codec lists and enable state are filled for every capability level.
        status.setCurrentCodecConfig(currentCodec);
        status.setSelectableCapabilityList(codecOperator.getCodecConfigs(mac));
        status.setLocalCapabilityList(codecOperator.getCachedCodecConfigs(mac));
        status.setHdEnableState(enableOperator.getDeviceState(mac));
        return status;
    }

    private boolean isCodecMatched(SmartHdType capability, int currentType, CodecConfig codecWeShouldSet, CodecConfig codecNeedToSet) {
        // Decides whether the device's codec already fits, so onCapabilityResult can skip setting
        // one. A null codecNeedToSet never matches.
        if (codecNeedToSet == null) {
            LogUtils.logWarning(TAG, "onHdCapabilityAndSwitch matchedConfig is null");
            CompressLogger.instance().log(4, 3566, TAG, "onHdCapabilityAndSwitch matchedConfig is null");
            return false;
        }
        // LOSS_LESS_2P3M_SMART_HD also requires mainEquals. Every capability then requires equal
        // codec types, and a null codecWeShouldSet skips that type check. currentType is only
        // logged.
        if (capability == SmartHdType.LOSS_LESS_2P3M_SMART_HD && !codecNeedToSet.mainEquals(codecWeShouldSet)) {
            LogUtils.logInfo(TAG, "onHdCapabilityAndSwitch 2P3M_SMART_HD codec not match with %s", currentType);
            CompressLogger.instance().log(3, 3567, TAG, "onHdCapabilityAndSwitch 2P3M_SMART_HD codec not match with %s", currentType);
            return false;
        }
        if (codecWeShouldSet != null && codecWeShouldSet.getCodecType() != codecNeedToSet.getCodecType()) {
            LogUtils.logInfo(TAG, "onHdCapabilityAndSwitch ONLY_TYPE codec not match");
            CompressLogger.instance().log(3, 3568, TAG, "onHdCapabilityAndSwitch ONLY_TYPE codec not match");
            return false;
        }
        LogUtils.logInfo(TAG, "onHdCapabilityAndSwitch codec matched");
        CompressLogger.instance().log(3, 3569, TAG, "onHdCapabilityAndSwitch codec matched");
        return true;
    }

    // 通知
    private void notifyStatus(final String mac, final HdStatusBean status) {
        // Derives the display codec type from the raw type, capability and enable state just
        // before delivery, so listeners see it consistent with the bean's other fields. A null
        // status is still passed to the callback.
        if (status != null) {
            CodecConfig currentCodec = status.getCurrentCodecConfig();
            if (currentCodec != null) {
                CodecType currentCodecType = CodecType.getEnumByStatus(currentCodec.getCodecType(), status.getHdCapability(), status.getHdEnableState());
                status.setCurrentCodecType(currentCodecType);
            }
        }
        callback.onStatusUpdated(mac, status);
    }

    // 刷新状态
    public void refreshHdStatus(String caller, String mac) {
        // Invalid MACs are ignored silently; unknown devices only log, because there is no cached
        // bean to send.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        HdStatusBean status = statusMap.get(mac);
        if (status == null) {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"refreshHdStatus\"");
            CompressLogger.instance().log(4, 3557, TAG, "Requirement is calling \"addDeviceHdListener\" before \"refreshHdStatus\"");
            return;
        }
        // The cached bean goes out immediately; the device query follows later.
        notifyStatus(mac, status);
        // NO_SMART_HD and OLD_SMART_HD devices get no device query.
        if (status.getHdCapability() == SmartHdType.NO_SMART_HD || status.getHdCapability() == SmartHdType.OLD_SMART_HD) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = NOTIFY;
        // Interned so that every NOTIFY and FETCH for one MAC carries the same String instance.
        // Handler.removeMessages matches obj by reference, and the debounce relies on that.
        msg.obj = mac.intern();
        handler.sendMessage(msg);
    }

    // 移除状态
    public void removeDevice(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Removal runs on the handler thread, after any tasks posted earlier, such as a pending
        // addDevice for the same MAC.
        handler.post(() -> {
            if (statusMap.containsKey(mac)) {
                HdStatusBean status = statusMap.remove(mac);
                // addDevice starts switch reporting only for capabilities above OLD_SMART_HD, so
                // only those are stopped here.
                if (status != null && status.getHdCapability() != null
                        && status.getHdCapability().getValue() > SmartHdType.OLD_SMART_HD.getValue()) {
                    hdOperator.stopSwitchReport(mac);
                }
                // Listeners get onStatusChanged with the removed bean rather than onStatusUpdated.
                callback.onStatusChanged(mac, status);
            }
        });
    }

    // 添加状态
    public void addDevice(final String mac, final String productId) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        handler.post(() -> {
            // A MAC already cached is skipped, so repeated addDevice calls neither restart
            // reporting nor reset the bean.
            if (!statusMap.containsKey(mac)) {
                codecManager.storeDeviceInfo(mac, productId);
                SmartHdType capability = codecManager.getNegotiateCapability(mac);
                LogUtils.logInfo(TAG, "addStatusWatchedDevice %s %s getNegotiatedCapability: %s",
                        BluetoothUtils.convertMac(mac), productId, capability.name());
                CompressLogger.instance().log(3, 3570, TAG, "addStatusWatchedDevice %s %s getNegotiatedCapability: %s",
                        BluetoothUtils.convertMac(mac), productId, capability.name());
                // Only capabilities above OLD_SMART_HD get live switch reporting and are marked
                // active in the feature store.
                if (capability.getValue() > SmartHdType.OLD_SMART_HD.getValue()) {
                    hdOperator.startSwitchReport(mac);
                    stateStore.onDeviceActive(mac);
                }
                // The bean is cached and sent first. refreshHdStatus then sends it again and
                // schedules the debounced device query, so listeners receive the initial state
                // twice.
                refreshAndNotify(mac, "addStatusWatchedDevice", buildStatus(mac, capability));
                refreshHdStatus("addStatusWatchedDevice", mac);
            }
        });
    }

    // 切换编码
    public boolean changeCodecConfig(String caller, String mac, CodecConfig newConfig) {
        // Returns the codec API's result only for a valid MAC, a non-null config and a registered
        // device; every other path returns false.
        if (BluetoothUtils.checkMac(mac) && newConfig != null) {
            if (statusMap.containsKey(mac)) {
                return codecOperator.setCodecConfig(caller, mac, newConfig);
            } else {
                LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecConfig\"");
                CompressLogger.instance().log(4, 3561, TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecConfig\"");
            }
        }
        return false;
    }

    // 切换编码
    public boolean changeCodecType(String caller, String mac, int type) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        if (statusMap.containsKey(mac)) {
            // The raw type is resolved to a CodecType using the device's cached capability and
            // enable state, then applied through applyCodecType.
            HdStatusBean status = statusMap.get(mac);
            return status != null && applyCodecType(caller, mac,
                    CodecType.getEnumByStatus(type, status.getHdCapability(), status.getHdEnableState()));
        } else {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecType\"");
            CompressLogger.instance().log(4, 3560, TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecType\"");
        }
        return false;
    }

    // 切换编码
    public boolean applyCodecType(String caller, String mac, CodecType newCodecType) {
        if (!BluetoothUtils.checkMac(mac) || newCodecType == null) {
            return false;
        }
        if (statusMap.containsKey(mac)) {
            // The CodecType request is handed to the codec API through registerListener, and its
            // boolean is returned unchanged.
            return codecOperator.registerListener(caller, mac, newCodecType);
        } else {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecType\"");
            CompressLogger.instance().log(4, 3559, TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeCodecType\"");
        }
        return false;
    }

    // 切换优先模式
    public void changeHdSwitch(String mac, final PriorityMode mode) {
        if (!BluetoothUtils.checkMac(mac) || mode == null) {
            return;
        }
        if (statusMap.containsKey(mac)) {
            // The cached bean is not touched here; its mode changes only when OperatorCallback
            // reports a switch.
            hdOperator.setHdSwitch(mac, mode);
        } else {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeHdSwitch\"");
            CompressLogger.instance().log(4, 3558, TAG, "Requirement is calling \"addDeviceHdListener\" before \"changeHdSwitch\"");
        }
    }

    // 销毁所有
    public void destroy() {
        // Teardown is queued behind pending tasks and releases the collaborators in the same order
        // init starts them.
        handler.post(() -> {
            codecOperator.destroy();
            enableOperator.destroy();
            stateStore.destroy();
            codecManager.destroy();
        });
    }

    // 获取能力等级
    public SmartHdType getCapability(String mac) {
        // Returns UNKNOWN for an invalid MAC, an unregistered device, or a bean whose capability
        // is still null.
        if (!BluetoothUtils.checkMac(mac)) {
            return SmartHdType.UNKNOWN;
        }
        if (!statusMap.containsKey(mac)) {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"getCapability\"");
            CompressLogger.instance().log(4, 3563, TAG, "Requirement is calling \"addDeviceHdListener\" before \"getCapability\"");
            return SmartHdType.UNKNOWN;
        }
        HdStatusBean status = statusMap.get(mac);
        return status == null || status.getHdCapability() == null ? SmartHdType.UNKNOWN : status.getHdCapability();
    }

    // 获取缓存的状态
    public HdStatusBean getHdStatusCached(String mac) {
        // Returns the cached bean object itself, so changes made by the caller show up in later
        // notifications.
        if (!BluetoothUtils.checkMac(mac)) {
            return null;
        }
        if (!statusMap.containsKey(mac)) {
            LogUtils.logWarning(TAG, "Requirement is calling \"addDeviceHdListener\" before \"getHdStatusCached\"");
            CompressLogger.instance().log(4, 3562, TAG, "Requirement is calling \"addDeviceHdListener\" before \"getHdStatusCached\"");
            return null;
        }
        return statusMap.get(mac);
    }

    // 初始化所有
    public void init() {
        // Initialization runs asynchronously on the handler thread; callers cannot rely on it
        // having finished when init returns.
        handler.post(() -> {
            codecOperator.init();
            enableOperator.init();
            stateStore.init();
            codecManager.initCodecs();
        });
    }

    /**
     * Applies enable-state changes to a cached device; events for unknown MACs or null states are
     * dropped.
     */
    private class EnableCallback implements StateChangeListener {
        @Override
        public void onStateChanged(String mac, SpatialShareState state) {
            HdStatusBean status = statusMap.get(mac);
            if (status != null && state != null) {
                // The previous state is kept so that checkEnableChange can detect a transition
                // into ENABLE after the notification.
                SpatialShareState lastState = status.getHdEnableState();
                status.setHdEnableState(state);
                refreshAndNotify(mac, "onHdEnable", status);
                checkEnableChange(mac, status, lastState);
            }
        }
    }

    /**
     * Receives capability, mode and switch events from the switch controller and aligns the device
     * codec with them.
     */
    private class OperatorCallback implements HdStateListener {
        @Override
        public void onCapabilityResult(final String mac, SmartHdType capability, final PriorityMode mode, int codecType) {
            LogUtils.logInfo(TAG, "%s #onHdCapabilityAndSwitch from device %s, %s", BluetoothUtils.convertMac(mac), capability.name(), mode.name());
            CompressLogger.instance().log(3, 3606, TAG, "%s #onHdCapabilityAndSwitch from device %s, %s", BluetoothUtils.convertMac(mac), capability.name(), mode.name());
            // Works on the cached bean when one exists. Otherwise it uses a new bean, which enters
            // the cache only when refreshAndNotify stores it.
            HdStatusBean status = statusMap.get(mac);
            if (status == null) {
                status = new HdStatusBean();
            }
            // Codec lists are filled only when missing. Capability, mode, enable state and current
            // codec are always overwritten from this report and from live queries.
            if (status.getLocalCapabilityList() == null) {
                status.setLocalCapabilityList(codecOperator.getCachedCodecConfigs(mac));
            }
            if (status.getSelectableCapabilityList() == null) {
                status.setSelectableCapabilityList(codecOperator.getCodecConfigs(mac));
            }
            status.setHdCapability(capability);
            status.setHdSwitch(mode);
            status.setHdEnableState(enableOperator.getDeviceState(mac));
            status.setCurrentCodecConfig(codecOperator.getCodecConfig(mac));

            CodecConfig codecNeedToSet = status.getCurrentCodecConfig();
            // The capability reported in this result is used, both for a watched device and for a
            // bean created above.
            CodecConfig codecWeShouldSet = CodecConfigManager.getInstance().getCodecForStatus(mac, capability, mode, status.getHdEnableState(), codecNeedToSet);
            // Once INIT_DONE, later reports just refresh; before that, a matching codec also
            // completes init. Otherwise the bean moves to INIT_ING and the computed codec is set.
            // Only a successful set records the mode and codec type in the manager, updates the
            // bean and notifies. For example, a first report whose current codec type differs from
            // the computed one takes the set path.
            if (status.getHdInitFlag() == InitState.INIT_DONE || isCodecMatched(capability, codecType, codecNeedToSet, codecWeShouldSet)) {
                status.setHdInitFlag(InitState.INIT_DONE);
                refreshAndNotify(mac, "onHdCapabilityAndSwitch", status);
            } else {
                status.setHdInitFlag(InitState.INIT_ING);
                if (codecOperator.setCodecConfig("onHdCapabilityAndSwitch", mac, codecWeShouldSet) && codecWeShouldSet != null) {
                    codecManager.updateDeviceState(mac, mode, codecWeShouldSet.getCodecType());
                    status.setCurrentCodecConfig(codecWeShouldSet);
                    status.setCurrentCodecType(CodecType.getEnumByStatus(codecWeShouldSet.getCodecType(), status.getHdCapability(), status.getHdEnableState()));
                    status.setCurrentCodecConfig(codecWeShouldSet);
                    status.setHdInitFlag(InitState.INIT_DONE);
                    refreshAndNotify(mac, "onHdCapabilityAndSwitchSetCodec", status);
                }
            }
        }

        @Override
        public void onSwitchChanged(final String mac, final PriorityMode mode) {
            // Only real mode changes on a cached device are handled; a report of the current mode
            // returns early.
            HdStatusBean status = statusMap.get(mac);
            if (status == null) {
                return;
            }
            if (status.getHdSwitch() == mode) {
                return;
            }
            // The mode is stored before the codec attempt, so the bean keeps the new mode even
            // when the set fails and no notification is sent.
            status.setHdSwitch(mode);
            CodecConfig currentCodecConfig = status.getCurrentCodecConfig();
            CodecConfig codecForQuality = codecManager.getCodecForQuality(mac, status.getHdCapability(), mode);
            // If the codec for the new mode has the same main fields as the current one, only a
            // notification is needed. A null codec counts as different and goes to the set path.
            boolean isSameCodecConfig = codecForQuality != null && codecForQuality.mainEquals(currentCodecConfig);
            if (isSameCodecConfig) {
                refreshAndNotify(mac, "onHdSwitch", status);
            } else {
                if (codecOperator.setCodecConfig("onHdSwitch", mac, codecForQuality) && codecForQuality != null) {
                    LogUtils.logInfo(TAG, "%s onHdSwitch %s codec done", BluetoothUtils.convertMac(mac), mode.name());
                    CompressLogger.instance().log(3, 3607, TAG, "%s onHdSwitch %s codec done", BluetoothUtils.convertMac(mac), mode.name());
                    // On success, the manager records the new mode and codec type before the bean
                    // is updated and sent.
                    codecManager.updateDeviceState(mac, mode, codecForQuality.getCodecType());
                    status.setCurrentCodecConfig(codecForQuality);
                    refreshAndNotify(mac, "onHdSwitchSetCodec", status);
                } else {
                    LogUtils.logWarning(TAG, "%s onHdSwitch %s codec fail", BluetoothUtils.convertMac(mac), mode.name());
                    CompressLogger.instance().log(4, 3608, TAG, "%s onHdSwitch %s codec fail", BluetoothUtils.convertMac(mac), mode.name());
                }
            }
        }

        @Override
        public void onSwitchApplied(final String mac, PriorityMode mode) {
            HdStatusBean status = statusMap.get(mac);
            // Only OLD_SMART_HD devices with a known current codec follow this path, taking the
            // mode applied by the switch controller.
            if (status == null || status.getCurrentCodecConfig() == null || status.getHdCapability() != SmartHdType.OLD_SMART_HD) {
                return;
            }
            status.setHdSwitch(mode);
            refreshAndNotify(mac, "onHdSwitchFollowCodec", status);
        }
    }

    /**
     * Two-stage debounce on the handler thread: NOTIFY cancels any pending FETCH for the same MAC
     * and queues a new one TIME_DELAY later. For example, refreshes at 0, 100 and 200 ms produce a
     * single FETCH at 500 ms.
     */
    private class MessageCallback implements CallbackHandler.MessageListener {
        @Override
        public void onMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFY:
                    // 短时间内同一设备多次刷新只保留最后一次，延迟查询
                    handler.removeMessages(FETCH, msg.obj);
                    Message m = Message.obtain();
                    m.what = FETCH;
                    m.obj = msg.obj;
                    handler.sendMessageDelayed(m, TIME_DELAY);
                    break;
                case FETCH:
                    // FETCH triggers the device capability and switch query for that MAC.
                    if (msg.obj instanceof String) {
                        hdOperator.getHdCapabilityAndSwitch((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void checkEnableChange(String mac, HdStatusBean status, SpatialShareState oldState) {
        // Acts only on a transition into ENABLE. A non-ENABLE state changing to ENABLE continues;
        // ENABLE to ENABLE, or any change to a non-ENABLE state, returns.
        if (oldState == SpatialShareState.ENABLE || status.getHdEnableState() != SpatialShareState.ENABLE) {
            return;
        }
        CodecConfig codecWeShouldSet = codecManager.getCodecForStatus(mac, status.getHdCapability(), status.getHdSwitch(),
                status.getHdEnableState(), status.getCurrentCodecConfig());
        // The codec computed for the new state is requested unless it equals the current one; no
        // cache update happens here.
        if (codecWeShouldSet == null || !codecWeShouldSet.equals(status.getCurrentCodecConfig())) {
            codecOperator.setCodecConfig("onEnableChangeCheck", mac, codecWeShouldSet);
        }
    }

    /**
     * Receives codec reports from the codec API and merges them into the cached bean.
     */
    private class CodecCallback implements CodecStateListener {
        @Override
        public void onCodecStateUpdated(String mac, CodecConfig currentCodec, List<CodecConfig> selectableCodecs, List<CodecConfig> localCodecs) {
            // Partial reports are ignored entirely.
            if (currentCodec == null || selectableCodecs == null || localCodecs == null) {
                return;
            }
            // Local codecs are merged into the manager before the cache lookup, so reports for
            // unregistered devices still contribute.
            codecManager.addLocalSupportCodecs(localCodecs);
            HdStatusBean status = statusMap.get(mac);
            if (status == null) {
                LogUtils.logWarning(TAG, "#onCodecConfig while hdStatusBean still null");
                CompressLogger.instance().log(4, 3520, TAG, "#onCodecConfig while hdStatusBean still null");
                return;
            }
            // Lists are refreshed even when the current codec is unchanged, but that case returns
            // without notifying.
            status.setLocalCapabilityList(localCodecs);
            status.setSelectableCapabilityList(selectableCodecs);
            if (currentCodec.equals(status.getCurrentCodecConfig())) {
                LogUtils.logWarning(TAG, "#onCodecConfig while config does not change");
                CompressLogger.instance().log(4, 3521, TAG, "#onCodecConfig while config does not change");
                return;
            }
            status.setCurrentCodecConfig(currentCodec);
            // A capability still UNKNOWN is re-read from the manager now that a codec is known.
            if (status.getHdCapability() == SmartHdType.UNKNOWN) {
                LogUtils.logWarning(TAG, "#onCodecConfig while HdCapability still UNKNOWN");
                CompressLogger.instance().log(4, 3522, TAG, "#onCodecConfig while HdCapability still UNKNOWN");
                status.setHdCapability(codecManager.getNegotiateCapability(mac));
            }
            // A codec report ends an INIT_ING phase started by onCapabilityResult.
            if (status.getHdInitFlag() == InitState.INIT_ING) {
                LogUtils.logWarning(TAG, "#onCodecConfig setHdInitFlag INIT_DONE");
                CompressLogger.instance().log(4, 3523, TAG, "#onCodecConfig setHdInitFlag INIT_DONE");
                status.setHdInitFlag(InitState.INIT_DONE);
            }
            // The switch controller sees the new codec first; the bean is sent from here only when
            // applyCodecConfig returns false.
            if (!hdOperator.applyCodecConfig(mac, currentCodec)) {
                refreshAndNotify(mac, "#onCodecConfig", status);
            }
        }

        @Override
        public void onCodecConfigChanged(String mac, CodecConfig newCodec) {
            // Records the new codec type with the device's cached mode in the manager; the bean
            // itself is not changed or sent, and newCodec must not be null.
            HdStatusBean status = statusMap.get(mac);
            if (status == null) {
                return;
            }
            codecManager.updateDeviceState(mac, status.getHdSwitch(), newCodec.getCodecType());
        }
    }

    /**
     * Forwards every dispatched message to the listener. Runnables given to post run directly and
     * never reach handleMessage.
     */
    private static class CallbackHandler extends Handler {
        private final MessageListener listener;

        CallbackHandler(Looper looper, MessageListener callback) {
            super(looper);
            this.listener = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            this.listener.onMessage(msg);
        }

        public interface MessageListener {
            void onMessage(Message msg);
        }
    }
}
