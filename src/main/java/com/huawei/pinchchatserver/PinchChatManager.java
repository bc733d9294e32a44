/*
 * Tracks which connected Bluetooth headsets can take part in pinch chat, relays their command
 * packets to a registered client listener, and sends the client's results back to the headset. A
 * headset counts only after two checks pass: its model is in the feature config, and the headset
 * itself answers a capability query. After that its packets come in through a per-address
 * HeadsetCmdListener. handleHeadsetCmd and decideComplementCmd compare each packet with the last
 * command sent to the client and the time it was sent, so they can drop duplicates or insert a
 * missing step. Active-device changes are debounced on this HandlerThread's own looper. A running
 * flag in preferences, reset by a 60 s timer on the main looper, records whether a chat is in
 * progress.
 */
package com.huawei.pinchchatserver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.audio.util.AppUtils;
import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.cache.AppPreferences;
import app.cache.PreferenceUtils;
import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bean.ObserverActiveDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Relays pinch-chat commands between supported headsets and MeeTime.
 */
public class PinchChatManager extends HandlerThread implements ScreenStatusObservable.ScreenObserver {
    private static final String TAG = "PinchChatApi";
    /**
     * Message codes for WorkHandler. UPDATE arrives from the active-device observer and only
     * reschedules; HANDLE is the delayed message that actually calls handleActiveDevice.
     */
    private static final int WHAT_UPDATE_ACTIVE_DEVICE = 1;
    private static final int WHAT_HANDLE_ACTIVE_DEVICE = 2;
    private static final String FEATURE_PINCH_CHAT = "pinch_chat";
    private static final String PREFERENCE_KEY_PINCH_CHAT = "PinchChat";
    /**
     * Both keys live in runningFeatureStore. PinchChat is written here; NotificationBroadcast is
     * only read, by isNotificationBroadcasting.
     */
    private static final String PREFERENCE_KEY_NOTIFICATION_BROADCAST = "NotificationBroadcast";

    private static final String ACTION_MEE_TIME_BIND = "ACTION_MEE_TIME_BIND";
    private static final String PACKAGE_NAME_MEE_TIME = "com.huawei.meetime";
    /**
     * These tags are passed around as complementCmd or cmdToBeResponse. answerHeadsetCmdResult
     * maps the START tags to headset response byte 21 and the END tags to 16.
     */
    private static final String RECORD_START_OK = "RECORD_START_OK";
    private static final String RECORD_START_ERR_1 = "RECORD_START_ERR_1";
    private static final String RECORD_END_OK = "RECORD_END_OK";
    private static final String RECORD_END_ERR_1 = "RECORD_END_ERR_1";

    // Codes of the cached start command
    private static final byte DEFAULT_PINCH_START = -1;
    /**
     * Each of these codes is set before the entry is pushed onto cmdCache. DEFAULT is set when
     * 2b670101ff is sent to the client; NORMAL or ERR replaces it in onRecordRequest.
     */
    private static final byte PINCH_CHAT_START_NORMAL = -16;
    private static final byte PINCH_CHAT_START_ERR = -2;

    /**
     * 400 ms debounce before an active-device change is evaluated. 60000 ms is the window in
     * decideComplementCmd within which the last sent command still counts.
     */
    private static final long DELAY_TIME_QUERY_DEVICE = 400L;
    private static final long DELAY_TIME_RESPOND_HEADSET = 60000L;

    /**
     * Runs on the main looper and carries only the 60 s restore timer. That is why
     * removeCallbacksAndMessages(null) on it cancels nothing else; delayHandleCmd posts through a
     * separate Handler.
     */
    private final Handler handler;
    private WorkHandler workHandler;
    private final AppPreferences runningFeatureStore;

    /**
     * True only while the current active device's model id is in modelIds; set by
     * handleActiveDevice.
     */
    private volatile AtomicBoolean hasActiveDevice = new AtomicBoolean(false);

    /**
     * Model ids that allow pinch chat according to the feature config. Replaced as a whole on
     * refreshFeatureConfig.
     */
    private Set<String> modelIds;

    private ObserverActiveDevice observer;
    /**
     * Last of the four tracked commands sent to the client, with its send time. The time starts at
     * -1, so the first det in decideComplementCmd is huge and nothing is treated as recent.
     */
    private volatile StringBuffer lastCmd;
    private volatile AtomicLong lastCmdTime = new AtomicLong(-1L);
    /**
     * Holds the start command waiting to be re-sent when a client registers. Every push here
     * follows clear(), so it normally holds a single entry.
     */
    private ConcurrentLinkedDeque<CachedCmd> cmdCache;
    /**
     * Addresses whose headsets passed both support checks. isOutputMacSupportPinch reads it.
     */
    private CopyOnWriteArraySet<String> connectedMacs;

    /**
     * Single receiver for every message sent to the client; null means messages are dropped
     * silently.
     */
    private ClientListener clientListener;
    private CopyOnWriteArraySet<PinchChatCallback> responseListeners;

    /**
     * Stays null until init() stores the initial screen state.
     */
    private volatile AtomicBoolean screenOn;

    /**
     * Keeps connectedMacs and the per-address headset listeners in step with device connect and
     * disconnect events.
     */
    private final IDeviceConnectListener deviceConnectListener = new IDeviceConnectListener() {
        @Override
        public void onDevConnected(String address, DeviceInfo deviceInfo) {
            if (deviceInfo == null) {
                return;
            }
            // First check, against the model in the feature config. Only a model that passes is
            // queried over the link for its capability.
            boolean isPinchChatSupport = FeatureConfigManager.getInstance().isPublicConfigSupported
                (FEATURE_PINCH_CHAT, deviceInfo.getDeviceModel());
            LogUtils.logInfo(TAG, "connected dev isPinchChatSupport:%s %s | %s",
                isPinchChatSupport, BluetoothUtils.convertMac(address), deviceInfo.getDeviceModel());
            CompressLogger.instance()
                .log(3, 3179, TAG,
                    "connected dev isPinchChatSupport:%s %s | %s",
                    isPinchChatSupport, BluetoothUtils.convertMac(address), deviceInfo.getDeviceModel());
            if (!isPinchChatSupport) {
                return;
            }
            queryPinchChatSupport(address, new SupportCallback() {
                @Override
                public void onResult(boolean isSupport) {
                    LogUtils.logInfo(TAG, "connected dev queryPinchChatSupport:%s", isSupport);
                    CompressLogger.instance()
                        .log(3, 3181, TAG,
                            "connected dev queryPinchChatSupport:%s", isSupport);
                    if (isSupport) {
                        // The address is added to connectedMacs and the headset listener is
                        // registered only after the headset reports capability 3.
                        if (!PinchChatManager.this.connectedMacs.contains(address)) {
                            PinchChatManager.this.connectedMacs.add(address);
                        }
                        registerHeadsetListener(address, deviceInfo.getDeviceModel());
                    }
                }
            });
        }

        @Override
        public void onDevDisConnected(String address, String deviceName) {
            LogUtils.logInfo(TAG, "DisConnected dev %s | %s", BluetoothUtils.convertMac(address), deviceName);
            CompressLogger.instance()
                .log(3, 3180, TAG,
                    "DisConnected dev %s | %s", BluetoothUtils.convertMac(address), deviceName);
            // Unregistering uses the same address+TAG key that registerHeadsetListener used, so
            // the matching receiver is removed.
            PinchChatManager.this.connectedMacs.remove(address);
            unregisterHeadsetListener(address);
        }

        @Override
        public void onDevBtConnected(String address, String deviceName) {

        }

        @Override
        public void refreshFeatureConfig(FeatureConfig featureConfig) {
            // The model list changed, so the current active device is evaluated again at once,
            // without the 400 ms debounce.
            setModelIds(FeatureConfigManager.getInstance().getModelIdSet(FEATURE_PINCH_CHAT));
            handleActiveDevice(DeviceConnectSoftBus
                .getInstance2().getObservableDevice().getActiveDeviceMac());
        }
    };

    private static class InstanceHolder {
        /**
         * Created on the first getInstance() call through class-holder initialisation, which also
         * starts the thread.
         */
        private static PinchChatManager instance = new PinchChatManager();
    }

    private PinchChatManager() {
        super(TAG);
        LogUtils.logInfo(TAG, "PinchChatApi constructor");
        CompressLogger.instance().log(3, 3187, TAG, "PinchChatApi constructor");
        // start() must come before getLooper(). getLooper() waits until the thread has prepared
        // its looper and returns null if the thread is not alive.
        this.start();
        Looper looper = this.getLooper();
        if (looper != null) {
            workHandler = new WorkHandler(looper);
        }
        this.runningFeatureStore = new AppPreferences(BaseUtils.getInstance().getContext(), "RunningFeature");
        // Clears any PinchChat=true left over from an earlier process, because no timer from that
        // process can reset it now.
        restoreRunningFeature();
        this.handler = new Handler(Looper.getMainLooper());
        this.cmdCache = new ConcurrentLinkedDeque<>();
        this.connectedMacs = new CopyOnWriteArraySet<>();
        this.responseListeners = new CopyOnWriteArraySet<>();
        this.modelIds = new HashSet<>();
    }

    public static PinchChatManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init() {
        LogUtils.logInfo(TAG, "PinchChatApi init");
        CompressLogger.instance().log(3, 3188, TAG, "PinchChatApi init");
        DeviceConnectSoftBus.getInstance2().registerListener(TAG, deviceConnectListener);
        // addObserver's return value gives the screen state at registration; onScreenEvent keeps
        // it current after that.
        this.screenOn = new AtomicBoolean(ScreenStatusObservable.getInstance().addObserver(this));
        if (observer == null) {
            // Each active-device change is posted as WHAT_UPDATE_ACTIVE_DEVICE so WorkHandler can
            // debounce it. The observer is created only once even if init() is called again.
            observer = new ObserverActiveDevice(TAG, new ObserverActiveDevice.IAction() {
                @Override
                public void doAction(String activeMac) {
                    LogUtils.logDebug(TAG, "observer doAction： " + BluetoothUtils.convertMac(activeMac));
                    Message message = Message.obtain();
                    message.what = WHAT_UPDATE_ACTIVE_DEVICE;
                    Bundle bundle = new Bundle();
                    bundle.putString("activeDevice", activeMac);
                    message.setData(bundle);
                    workHandler.sendMessage(message);
                }
            });
            DeviceConnectSoftBus.getInstance2().addActiveDeviceObserver(observer);
        }
    }

    public void destroy() {
        LogUtils.logInfo(TAG, "PinchChatApi destroy");
        CompressLogger.instance().log(3, 3189, TAG, "PinchChatApi destroy");
        DeviceConnectSoftBus.getInstance2().unregisterListener(TAG);
        ScreenStatusObservable.getInstance().removeObserver(this);
        // Stops this HandlerThread's looper; messages still pending on workHandler are not
        // handled.
        quit();
    }

    public void addResponseListener(PinchChatCallback pinchChatCallback) {
        if (pinchChatCallback != null) {
            this.responseListeners.add(pinchChatCallback);
        }
    }

    public void removeResponseListener(PinchChatCallback pinchChatCallback) {
        if (pinchChatCallback != null) {
            this.responseListeners.remove(pinchChatCallback);
        }
    }

    @Override
    public void onScreenEvent(ScreenStatusObservable.ScreenEvent event, boolean isScreenOn) {
        LogUtils.logDebug(TAG, "onScreenStatusChanged isScreenOn:" + isScreenOn);
        this.screenOn.set(isScreenOn);
    }

    public boolean isOutputMacSupportPinch() {
        // The current output device name must be a valid MAC. A non-Bluetooth output returns false
        // before the set is checked.
        String outputMac = AudioOperationManager.getInstance().getCurrentDeviceName();
        if (!BluetoothUtils.checkMac(outputMac)) {
            LogUtils.logInfo(TAG, "isOutputMacSupportPinch 当前的出声设备不是蓝牙设备:%s",
                BluetoothUtils.convertMac(outputMac));
            CompressLogger.instance()
                .log(3, 3199, TAG,
                    "isOutputMacSupportPinch 当前的出声设备不是蓝牙设备:%s",
                    BluetoothUtils.convertMac(outputMac));
            return false;
        }
        boolean contains = this.connectedMacs.contains(outputMac);
        LogUtils.logInfo(TAG, "isOutputMacSupportPinch 当前的出声设备是否支持捏聊：%s | %s",
            contains, BluetoothUtils.convertMac(outputMac));
        CompressLogger.instance()
            .log(3, 3200, TAG,
                "isOutputMacSupportPinch 当前的出声设备是否支持捏聊：%s | %s",
                contains, BluetoothUtils.convertMac(outputMac));
        return contains;
    }

    public void registerClientListener(ClientListener listener) {
        LogUtils.logInfo(TAG, "registerClientListener cache size:%s", this.cmdCache.size());
        CompressLogger.instance().log(3, 3190, TAG,
            "registerClientListener cache size:%s", this.cmdCache.size());
        if (listener == null) {
            return;
        }
        this.clientListener = listener;
        // Nothing to re-send when the cache is empty.
        if (cmdCache.size() <= 0 || cmdCache.getLast() == null) {
            return;
        }
        // The entry is removed before it is looked at, so it is re-sent at most once, even when
        // its code matches neither branch below.
        CachedCmd cachedCmd = cmdCache.removeLast();
        String complementCmd = null;
        // NORMAL uses an empty complement string and ERR uses 2b67010100. DEFAULT_PINCH_START
        // leaves complementCmd null, so nothing is sent.
        if (cachedCmd.getCode() == PINCH_CHAT_START_NORMAL) {
            LogUtils.logInfo(TAG, "re-send PINCH_CHAT_START_NORMAL");
            CompressLogger.instance()
                .log(3, 3191, TAG, "re-send PINCH_CHAT_START_NORMAL");
            complementCmd = "";
        } else if (cachedCmd.getCode() == PINCH_CHAT_START_ERR) {
            complementCmd = "2b67010100";
        }
        // True for any non-null complementCmd. "" passes through the first test, because
        // TextUtils.isEmpty treats "" as empty.
        if ("".equals(complementCmd) || !TextUtils.isEmpty(complementCmd)) {
            new PinchChatCommandWorker(cachedCmd.getMac(), (byte) 103, complementCmd, RECORD_START_OK)
                .startWithTimeout(500L);
            // The cached bytes go out with method byte 103, whatever the original request used.
            sendCmdToMeeTime(cachedCmd.getMac(), (byte) 103, cachedCmd.getBytes());
        }
    }

    public void unregisterClientListener(ClientListener listener) {
        LogUtils.logInfo(TAG, "unregisterClientListener");
        CompressLogger.instance().log(3, 3192, TAG, "unregisterClientListener");
        if (listener != null) {
            // Clears the field whenever the argument is non-null, even if that listener is not the
            // one registered.
            this.clientListener = null;
        }
    }

    public void onMeeTimeResponse(String cmd) {
        LogUtils.logInfo(TAG, "receive response from MeeTime: %s", cmd);
        CompressLogger.instance().log(3, 3198, TAG,
            "receive response from MeeTime: %s", cmd);
        if (TextUtils.isEmpty(cmd)) {
            return;
        }
        // Fans each non-empty reply out to every registered PinchChatCallback; the set is a
        // copy-on-write set, so iterating it needs no lock.
        for (PinchChatCallback callback : this.responseListeners) {
            if (callback != null) {
                callback.onReply(cmd);
            }
        }
    }

    public void queryPinchChatSupport(String address, SupportCallback resultCallback) {
        if (resultCallback != null) {
            MbbProtocolApi.getInstance()
                .queryPinchChatSupport(address, new ResultCallback<Byte>() {
                    @Override
                    public void onSuccess(Byte capability) {
                        LogUtils.logDebug(TAG, "queryPinchChatSupport capability:" + String.valueOf(capability));
                        // Support means the capability byte equals 3; any other value gives
                        // onResult(false). On failure onResult is not called.
                        resultCallback.onResult(capability == (byte) 3);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "queryPinchChatSupport onFailed：%s", String.valueOf(errorCode));
                        CompressLogger.instance()
                            .log(5, 3185, TAG,
                                "queryPinchChatSupport onFailed：%s", String.valueOf(errorCode));
                    }
                });
        }
    }

    /**
     * Answers the client's play-condition request. Three local checks each send the refusal
     * 2b69020100; only when all three pass is the headset itself queried.
     */
    public void queryMeeTimePlayCondition(byte command, byte type, String mac) {

        LogUtils.logInfo(TAG, "queryMeeTimePlayCondition with type: %s, hasActiveDevice:%s",
            type, this.hasActiveDevice);
        CompressLogger.instance().log(3, 3193, TAG,
            "queryMeeTimePlayCondition with type: %s, hasActiveDevice:%s",
            type, this.hasActiveDevice);
        if (AudioManagerUtils.getInstance().isInCallMode()) {
            LogUtils.logInfo(TAG, "isCalling true can not play pinchChat message");
            CompressLogger.instance().log(3, 3194, TAG,
                "isCalling true can not play pinchChat message");
            sendCmdToMeeTime(mac, command, ByteConverter.fromHexString("2b69020100"));
            return;
        }
        if (isNotificationBroadcasting()) {
            LogUtils.logInfo(TAG, "isNotificationBroadcasting true can not play pinchChat message");
            CompressLogger.instance().log(3, 3195, TAG,
                "isNotificationBroadcasting true can not play pinchChat message");
            sendCmdToMeeTime(mac, command, ByteConverter.fromHexString("2b69020100"));
            return;
        }
        // The preference defaults to TRUE, so unless it has been turned off this branch never
        // refuses.
        boolean screenOnPlaySwitch = PreferenceUtils.get("pinchChatPlayCondition",
            Boolean.TRUE).booleanValue();
        LogUtils.logInfo(TAG, "screenOnPlaySwitch：%s", screenOnPlaySwitch);
        CompressLogger.instance().log(3, 3196, TAG,
            "screenOnPlaySwitch：%s", screenOnPlaySwitch);
        // The refusal applies only when the switch is off, the screen is on, and the device is not
        // securely locked. For example: switch off, screen on, no secure lock gives a refusal;
        // switch off, screen on, secure lock queries the headset.
        if (!screenOnPlaySwitch && ScreenStatusObservable.getInstance().isScreenOn()
            && !ScreenStatusObservable.getInstance().isScreenLockedSecure()) {
            LogUtils.logInfo(TAG, "screenOnPlaySwitch false and screen on, not play");
            CompressLogger.instance().log(3, 3197, TAG,
                "screenOnPlaySwitch false and screen on, not play");
            sendCmdToMeeTime(mac, command, ByteConverter.fromHexString("2b69020100"));
        } else {
            // The headset's reply bytes are forwarded unchanged. A failure sends the client a
            // result -1 bundle instead.
            MbbProtocolApi.getInstance().queryPlayCondition(mac, type,
                new ResultCallback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        String msg = ByteConverter.toHexString(bytes);
                        LogUtils.logInfo(TAG, "queryMeeTimePlayCondition callback:%s", msg);
                        CompressLogger.instance().log(3, 3183, TAG,
                            "queryMeeTimePlayCondition callback:%s", msg);
                        sendCmdToMeeTime(mac, command, bytes);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "queryMeeTimePlayCondition onFailed：%s", String.valueOf(errorCode));
                        CompressLogger.instance().log(5, 3184, TAG,
                            "queryMeeTimePlayCondition onFailed：%s", String.valueOf(errorCode));
                        notifyAsyncCallError(mac, command, type);
                    }
                });
        }
    }

    /**
     * Called when the client asks to start or end recording. complementCmd empty means this is a
     * fresh request, not a reply.
     */
    public void onRecordRequest(String address, byte command, String requestCmd, String complementCmd) {
        // An empty request still gets a failure answer to the headset, if complementCmd names a
        // record tag.
        if (TextUtils.isEmpty(requestCmd)) {
            answerHeadsetCmdResult(address, false, complementCmd);
        }
        if (TextUtils.isEmpty(complementCmd)) {
            if ("2b67010101".equals(requestCmd)) {
                CachedCmd cachedCmd = new CachedCmd();
                cachedCmd.setMac(address);
                cachedCmd.setBytes(ByteConverter.fromHexString(requestCmd));
                // The start is NORMAL only if a DEFAULT entry, left by sending 2b670101ff, is
                // still cached; otherwise it is ERR. registerClientListener later re-sends NORMAL
                // with complement "" and ERR with complement 2b67010100.
                if (cmdCache.size() > 0 && cmdCache.getLast() != null
                    && cmdCache.getLast().getCode() == DEFAULT_PINCH_START) {
                    cmdCache.clear();
                    cachedCmd.setCode(PINCH_CHAT_START_NORMAL);
                    LogUtils.logDebug(TAG, "cache PINCH_CHAT_START_NORMAL");
                    cmdCache.push(cachedCmd);
                } else {
                    cmdCache.clear();
                    cachedCmd.setCode(PINCH_CHAT_START_ERR);
                    LogUtils.logDebug(TAG, "cache PINCH_CHAT_START_ERR");
                    cmdCache.push(cachedCmd);
                }
            }
            // Starts the client service when the request matches one of the prefixes in the client
            // package's metadata.
            if (isMeeTimeNeedPullUp(requestCmd)) {
                startMeeTimeService();
            }
        }
    }

    public void onRecordResult(String address, byte command, String requestCmd, String complementCmd) {
        // START_OK raises the running flag with a 60 s auto-reset; END_OK clears it at once.
        if (RECORD_START_OK.equals(complementCmd)) {
            startPinchChatWork();
        } else if (RECORD_END_OK.equals(complementCmd)) {
            finishPinchChatWork();
        } else {
            LogUtils.logVerbose(TAG, "no working change point");
        }
        // With no request the result goes back to the headset. With a start or end request, a
        // worker expecting START_OK or END_OK is started and the request is sent on to the client.
        if (TextUtils.isEmpty(requestCmd)) {
            answerHeadsetCmdResult(address, true, complementCmd);
        } else {
            if ("2b67010101".equals(requestCmd)) {
                new PinchChatCommandWorker(address, command, "", RECORD_START_OK).startWithTimeout(500L);
                sendCmdToMeeTime(address, command, ByteConverter.fromHexString(requestCmd));
            }
            if ("2b67010100".equals(requestCmd)) {
                new PinchChatCommandWorker(address, command, "", RECORD_END_OK).startWithTimeout(500L);
                sendCmdToMeeTime(address, command, ByteConverter.fromHexString(requestCmd));
            }
        }
    }

    private void startPinchChatWork() {
        LogUtils.logDebug(TAG, "pinchChatFlow-- startPinchChatWork");
        // Cancels any earlier restore timer, so each start gets a full 60 s before the flag is
        // reset.
        this.handler.removeCallbacksAndMessages(null);
        this.runningFeatureStore.put(PREFERENCE_KEY_PINCH_CHAT, true);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreRunningFeature();
            }
        }, 60000L);
    }

    private void finishPinchChatWork() {
        LogUtils.logDebug(TAG, "pinchChatFlow-- finishPinchChatWork");
        this.handler.removeCallbacksAndMessages(null);
        // Also cancels the pending restore, since the flag is already false.
        this.runningFeatureStore.put(PREFERENCE_KEY_PINCH_CHAT, false);
    }

    private void restoreRunningFeature() {
        LogUtils.logDebug(TAG, "pinchChatFlow-- restorePinchChatWork");
        this.runningFeatureStore.put(PREFERENCE_KEY_PINCH_CHAT, false);
    }

    private void setModelIds(Set<String> modelIds) {
        this.modelIds = modelIds;
    }

    private void startMeeTimeService() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        // The service class name comes from the client package's manifest metadata. If it is
        // missing or empty, no intent is sent.
        String meeTimeService = AppUtils.getMetaDataString(context, PACKAGE_NAME_MEE_TIME,
            "com_huawei_aam_start_service_name");
        if (TextUtils.isEmpty(meeTimeService)) {
            LogUtils.logWarning(TAG, "aam meeTime pinchChat serviceClassName empty");
            CompressLogger.instance()
                .log(4, 3204, TAG, "aam meeTime pinchChat serviceClassName empty");
            return;
        }
        LogUtils.logInfo(TAG, "aam meeTime pinchChat serviceClassName = %s", meeTimeService);
        CompressLogger.instance().log(3, 3205, TAG,
            "aam meeTime pinchChat serviceClassName = %s", meeTimeService);
        Intent serviceIntent = new Intent();
        ComponentName component = new ComponentName(PACKAGE_NAME_MEE_TIME, meeTimeService);
        serviceIntent.setAction("com.huawei.message.service.AamService");
        serviceIntent.setComponent(component);
        // From API 26 (O) the service is started with startForegroundService; below that,
        // startService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.logInfo(TAG, "aam meeTime pinchChat do startForegroundService");
            CompressLogger.instance().log(3, 3206, TAG,
                "aam meeTime pinchChat do startForegroundService");
            context.startForegroundService(serviceIntent);
        } else {
            LogUtils.logInfo(TAG, "aam meeTime pinchChat do startService below Android O");
            CompressLogger.instance().log(3, 3207, TAG,
                "aam meeTime pinchChat do startService below Android O");
            context.startService(serviceIntent);
        }
    }

    /**
     * Decides whether the client service must be started for a command, using prefixes from the
     * client package's metadata.
     */
    private boolean isMeeTimeNeedPullUp(String cmd) {
        if (TextUtils.isEmpty(cmd)) {
            return false;
        }
        // Only the command is upper-cased and the prefixes are only trimmed, so a prefix matches
        // only if its letters are upper-case. For example, prefixes "AB, CD" and command "ab12"
        // give "AB12", which starts with "AB", so the result is true.
        String command = cmd.toUpperCase(Locale.ENGLISH);
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return false;
        }
        String content = AppUtils.getMetaDataString(context, PACKAGE_NAME_MEE_TIME, "com_huawei_aam_start_service_command");
        LogUtils.logInfo(TAG, "isMeeTimeNeedPullUp commands | command : %s | %s", content, cmd);
        CompressLogger.instance()
            .log(3, 3203, TAG,
                "isMeeTimeNeedPullUp commands | command : %s | %s", content, cmd);
        String[] splits = content.split(",");
        for (String split : splits) {
            if (command.startsWith(split.trim())) {
                return true;
            }
        }
        return false;
    }

    private boolean isNotificationBroadcasting() {
        // Defaults to false when the NotificationBroadcast key has never been written.
        return this.runningFeatureStore.get(PREFERENCE_KEY_NOTIFICATION_BROADCAST, false).booleanValue();
    }

    /**
     * Synchronized, because it is called both from WorkHandler's thread and from the device-bus
     * callback in refreshFeatureConfig.
     */
    private synchronized void handleActiveDevice(String activeMac) {
        LogUtils.logDebug(TAG, "handleActiveDevicesEvent QAQ " + BluetoothUtils.convertMac(activeMac));
        boolean isPinChatSupport = false;
        // An invalid or null MAC skips the model lookup and falls into the not-supported branch.
        if (BluetoothUtils.checkMac(activeMac)) {
            String deviceId = DeviceConnectSoftBus.getInstance2().getModelId(activeMac);
            LogUtils.logDebug(TAG, "handleActiveDevicesEvent modelId:" + BluetoothUtils.convertMac(activeMac)
                + " | " + deviceId);
            isPinChatSupport = this.modelIds.contains(deviceId);
        }
        if (isPinChatSupport) {
            this.hasActiveDevice.set(true);
            LogUtils.logInfo(TAG, "Pinch chat hasActive true");
            CompressLogger.instance().log(3, 3202, TAG, "Pinch chat hasActive true");
        } else {
            LogUtils.logInfo(TAG, "Pinch chat hasActive false");
            CompressLogger.instance().log(3, 3201, TAG, "Pinch chat hasActive false");
            this.hasActiveDevice.set(false);
            // Tells the client with method 105 that no supported device is active.
            // sendCmdToMeeTime adds the Bluetooth-enabled state for this exact payload.
            sendCmdToMeeTime(activeMac, (byte) 105, ByteConverter.fromHexString("2b6902010f"));
        }
    }

    /**
     * Every message to the client goes through here. Along the way it records the last tracked
     * command for decideComplementCmd and caches a DEFAULT start entry.
     */
    private void sendCmdToMeeTime(String deviceMac, byte type, byte[] cmdBuffer) {
        String hexString = ByteConverter.toHexString(cmdBuffer);
        LogUtils.logInfo(TAG, "pinchChatFlow-- decide to send cmd to MeeTime: %s | %s",
            hexString, BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 3208, TAG,
            "pinchChatFlow-- decide to send cmd to MeeTime: %s | %s",
            hexString, BluetoothUtils.convertMac(deviceMac));
        // Only these four commands update lastCmd and lastCmdTime; every other payload leaves the
        // comparison state as it was.
        if ("2b67010101".equals(hexString) || "2b67010100".equals(hexString) || "2b68010100".equals(hexString)
            || "2b68010101".equals(hexString)) {
            this.lastCmd = new StringBuffer(hexString);
            this.lastCmdTime.set(System.currentTimeMillis());
            LogUtils.logDebug(TAG, "latestCmdSend:" + hexString);
        }
        // Sending 2b670101ff, the handshake reply in handleHeadsetCmd, replaces the cache with a
        // DEFAULT entry. onRecordRequest later upgrades it.
        if ("2b670101ff".equals(hexString)) {
            cmdCache.clear();
            CachedCmd cachedCmd = new CachedCmd();
            cachedCmd.setMac(deviceMac);
            cachedCmd.setCode(DEFAULT_PINCH_START);
            cachedCmd.setBytes(cmdBuffer);
            cmdCache.push(cachedCmd);
        }
        Bundle data = new Bundle();
        data.putByte("method", type);
        data.putString("mac", deviceMac);
        data.putInt("result", 0);
        data.putString("msg", "ok");
        data.putByteArray("result", cmdBuffer);
        // Only for this payload does the bundle carry isBtEnable.
        if ("2b6902010f".equals(hexString)) {
            data.putBoolean("isBtEnable", BluetoothStateNotifier.getInstance().isBluetoothEnabled());
            LogUtils.logDebug(TAG, "isBtEnable : " + BluetoothStateNotifier.getInstance().isBluetoothEnabled());
        }
        // For this payload the bundle also carries the device's model id and serial number, if the
        // device bus knows the device.
        if ("2b68010100".equals(hexString)) {
            DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(deviceMac);
            if (deviceInfo != null) {
                LogUtils.logDebug(TAG, "COMMAND_SEND_MSG add modelId and sn | " + deviceInfo.getDeviceModel() +
                    " | " + BluetoothUtils.convertMac(deviceMac));
                data.putString("modelId", deviceInfo.getDeviceModel());
                data.putString("sn", deviceInfo.getDeviceSn());
            }
        }
        // The field is read once into a local, so a concurrent unregister cannot null it between
        // the check and the call.
        ClientListener listener = this.clientListener;
        if (listener != null) {
            listener.onMessage(ACTION_MEE_TIME_BIND, type, data);
        }
    }

    /**
     * Sends the complement command to the client first, then re-runs the original headset command
     * 200 ms later, when lastCmd already reflects the complement.
     */
    private void delayHandleCmd(String deviceMac, byte type, byte[] cmdBuffer, String complementCmd) {
        byte[] complementBytes = ByteConverter.fromHexString(complementCmd);
        // The complement's second byte is used as the method byte. A result shorter than two bytes
        // skips the send but still schedules the re-run.
        if (complementBytes.length > 1) {
            sendCmdToMeeTime(deviceMac, complementBytes[1], complementBytes);
        }
        // A new main-looper Handler is used, so finishPinchChatWork and startPinchChatWork do not
        // cancel this re-run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleHeadsetCmd(deviceMac, type, cmdBuffer);
            }
        }, 200L);
    }

    private void sendCmdAndSchedule(String deviceMac, byte type, byte[] cmdBuffer, String complementCmd,
                                    String cmdToBeResponse) {
        // Nothing is sent when the reply is null or there is no tag to wait for. That covers any
        // headset command outside the four known ones.
        if (cmdBuffer == null || TextUtils.isEmpty(cmdToBeResponse)) {
            return;
        }
        new PinchChatCommandWorker(deviceMac, type, complementCmd,
            cmdToBeResponse).startWithTimeout(500L);
        sendCmdToMeeTime(deviceMac, type, cmdBuffer);
    }

    /**
     * Turns a record tag into the response byte sent to the headset. Any other tag, or an empty
     * one, sends nothing.
     */
    private void answerHeadsetCmdResult(String address, boolean isSuccess, String complementCmd) {
        LogUtils.logDebug(TAG, "answerHeadsetCmdResult isSuccess:" + isSuccess +
            ", cmdToBeResponse:" + complementCmd);
        if (TextUtils.isEmpty(complementCmd)) {
            return;
        }
        int data = -1;
        switch (complementCmd) {
            case RECORD_START_OK:
                data = 0;
                break;
            case RECORD_START_ERR_1:
                data = 1;
                break;
            case RECORD_END_OK:
                data = 2;
                break;
            case RECORD_END_ERR_1:
                data = 3;
                break;
            default:
                break;
        }
        // For example, RECORD_END_ERR_1 gives data 3 and response byte 16; an unknown tag keeps -1
        // and is only logged.
        switch (data) {
            case 0:
            case 1:
                sendHeadsetResponse(address, (byte) 21);
                break;
            case 2:
            case 3:
                sendHeadsetResponse(address, (byte) 16);
                break;
            default:
                LogUtils.logVerbose(TAG, "No need to answer headset:" + complementCmd);
                break;
        }
    }

    private void sendHeadsetResponse(String address, byte data) {
        LogUtils.logDebug(TAG, "responseRecordEvent");
        MbbProtocolApi.getInstance().respondLogRequest(address, data,
            new ResultCallback<byte[]>() {
                @Override
                public void onSuccess(byte[] bytes) {
                    LogUtils.logDebug(TAG, "responseRecordEvent onSuccess");
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logError(TAG, "responseRecordEvent errorCode:%s", String.valueOf(errorCode));
                    CompressLogger.instance()
                        .log(5, 3186, TAG,
                            "responseRecordEvent errorCode:%s", String.valueOf(errorCode));
                }
            });
    }

    private void notifyAsyncCallError(String mac, byte method, byte type) {
        LogUtils.logError(TAG, "asyncCallError %s | %s", method, BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(5, 3209, TAG,
                "asyncCallError %s | %s", method, BluetoothUtils.convertMac(mac));
        Bundle data = new Bundle();
        data.putByte("method", method);
        data.putString("mac", mac);
        // byte is signed, so type values of 128–255 are negative and are left out of the bundle,
        // just like 0.
        if (type > 0) {
            data.putByte("type", type);
        }
        data.putInt("result", -1);
        data.putString("msg", "error");
        ClientListener listener = this.clientListener;
        if (listener != null) {
            listener.onMessage(ACTION_MEE_TIME_BIND, method, data);
        }
    }

    private void registerHeadsetListener(String address, String deviceModel) {
        // Keyed by address+TAG so the same key can unregister it. The listener captures the
        // address and reports it with every packet.
        MbbProtocolApi.getInstance().registerNotifyListener(address, address + TAG,
            new PinchChatManager.HeadsetCmdListener(address));
    }

    private void unregisterHeadsetListener(String address) {
        MbbProtocolApi.getInstance().unregisterPageListener(address, address + TAG);
    }

    /**
     * 设备端对于手机端的上报，开始处理。
     *
     * @param deviceMac 终端Mac地址
     * @param type      用于区分不同事件的
     * @param cmdBuffer 具体数据
     */
    private void handleHeadsetCmd(String deviceMac, byte type, byte[] cmdBuffer) {
        // Play-condition answers from the headset go straight to the client, before any duplicate
        // check or complement logic.
        String originalCmd = ByteConverter.toHexString(cmdBuffer);
        if ("2b69020101".equals(originalCmd) || "2b69020100".equals(originalCmd)) {
            LogUtils.logDebug(TAG, "play condition from headset:" + originalCmd);
            sendCmdToMeeTime(deviceMac, type, cmdBuffer);
            return;
        }
        // A result of "" means drop the command. ffffffffff means handle it as it is. Any other
        // value is a command that must be sent to the client first.
        String complementCmd = decideComplementCmd(originalCmd);
        if ("".equals(complementCmd)) {
            LogUtils.logDebug(TAG, "complementCmd is \"\", ignore this cmd:" + originalCmd);
            return;
        }
        if ("ffffffffff".equals(complementCmd)) {
            LogUtils.logInfo(TAG, "receive pinchChat mbb: %s | %s",
                originalCmd, BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance().log(3, 3210, TAG,
                "receive pinchChat mbb: %s | %s", originalCmd, BluetoothUtils.convertMac(deviceMac));
        } else {
            LogUtils.logInfo(TAG, "receive pinchChat mbb: [ %s ] %s | %s",
                complementCmd, originalCmd, BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance().log(3, 3211, TAG,
                "receive pinchChat mbb: [ %s ] %s | %s", complementCmd, originalCmd,
                BluetoothUtils.convertMac(deviceMac));
        }
        // Maps the four known commands to 0–3. Anything else stays -1, which leaves repliedCmd
        // null, so sendCmdAndSchedule drops it.
        int data = -1;
        switch (originalCmd) {
            case "2b67010101":
                data = 0;
                break;
            case "2b67010100":
                data = 1;
                break;
            case "2b68010100":
                data = 2;
                break;
            case "2b68010101":
                data = 3;
                break;
            default:
                break;
        }
        byte[] repliedCmd = null;
        String replyTag = "";
        String workerCmd = "";
        switch (data) {
            case 0:
                replyTag = "HAND_SHAKE_OK";
                // A start request is not forwarded as is. The client gets 2b670101ff, which also
                // caches the DEFAULT entry, and the worker is given 2b67010101 as its complement.
                repliedCmd = ByteConverter.fromHexString("2b670101ff");
                workerCmd = "2b67010101";
                break;
            case 1:
                replyTag = RECORD_END_OK;
                repliedCmd = cmdBuffer;
                break;
            case 2:
                replyTag = "SEND_MSG_OK";
                repliedCmd = cmdBuffer;
                break;
            case 3:
                replyTag = "CANCEL_MSG_OK";
                repliedCmd = cmdBuffer;
                break;
            default:
                break;
        }
        // Example: last sent 2b67010101 10 s ago and the headset sends 2b68010100. det 10000 <
        // 60000 gives the complement 2b67010100, so delayHandleCmd sends that first. On the
        // re-run, last is 2b67010100, the result is ffffffffff, and the message goes to the client
        // as SEND_MSG_OK.
        if ("ffffffffff".equals(complementCmd)) {
            sendCmdAndSchedule(deviceMac, type, repliedCmd, workerCmd, replyTag);
        } else {
            delayHandleCmd(deviceMac, type, cmdBuffer, complementCmd);
        }
    }

    /**
     * Compares the incoming headset command with the last tracked command sent and its age det,
     * and returns "", ffffffffff, or a command to send first.
     */
    private String decideComplementCmd(String headsetCmd) {
        if (TextUtils.isEmpty(headsetCmd)) {
            return "";
        }
        long det = System.currentTimeMillis() - this.lastCmdTime.get();
        String last = this.lastCmd != null ? this.lastCmd.toString() : "";
        LogUtils.logInfo(TAG, "pinchChatFlow-- det:%s, lastCmd:%s, receiveCmd:%s",
            det, last, headsetCmd);
        CompressLogger.instance().log(3, 3212, TAG,
            "pinchChatFlow-- det:%s, lastCmd:%s, receiveCmd:%s", det, last, headsetCmd);
        // The same command repeated within 60 s is ignored. Once the window has passed it is
        // treated as new.
        if (headsetCmd.equals(last) && det < DELAY_TIME_RESPOND_HEADSET) {
            return "";
        }
        switch (headsetCmd) {
            // A start that arrives within 60 s of an end is preceded by 2b68010100 sent to the
            // client.
            case "2b67010101":
                if ("2b67010100".equals(last) && det < DELAY_TIME_RESPOND_HEADSET) {
                    return "2b68010100";
                }
                break;
            case "2b67010100":
                // An end with no start before it is dropped. A pending NORMAL start is also
                // cleared, so a later client registration does not replay it.
                if (!"2b67010101".equals(last)) {
                    if (cmdCache.size() > 0) {
                        CachedCmd cacheCmd = cmdCache.getFirst();
                        if (cacheCmd != null && cacheCmd.getCode() == PINCH_CHAT_START_NORMAL) {
                            cmdCache.clear();
                        }
                    }
                    return "";
                }
                break;
            case "2b68010100":
                // A send or cancel right after a start needs an end sent first, but only within 60
                // s; a stale start drops the command.
                if ("2b67010101".equals(last)) {
                    if (det < DELAY_TIME_RESPOND_HEADSET) {
                        return "2b67010100";
                    }
                    return "";
                }
                // A send or cancel after an end passes through unchanged. After anything else it
                // is dropped.
                if ("2b67010100".equals(last)) {
                    return "ffffffffff";
                }
                return "";
            case "2b68010101":
                if ("2b67010101".equals(last)) {
                    if (det < DELAY_TIME_RESPOND_HEADSET) {
                        return "2b67010100";
                    }
                    return "";
                }
                if ("2b67010100".equals(last)) {
                    return "ffffffffff";
                }
                return "";
            default:
                break;
        }
        // Commands other than the four tracked ones, and a start that does not follow a recent
        // end, pass through unchanged.
        return "ffffffffff";
    }

    private final class WorkHandler extends Handler {

        WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int what = msg.what;
            if (what != WHAT_UPDATE_ACTIVE_DEVICE) {
                if (what == WHAT_HANDLE_ACTIVE_DEVICE) {
                    PinchChatManager.this.handleActiveDevice(bundle.getString("activeDevice"));
                }
            } else {
                // Any pending evaluation is cancelled and rescheduled 400 ms later. A burst of
                // active-device changes therefore produces a single handleActiveDevice call with
                // the last MAC.
                this.removeMessages(WHAT_HANDLE_ACTIVE_DEVICE);
                Message activeDeviceMessage = Message.obtain();
                activeDeviceMessage.what = WHAT_HANDLE_ACTIVE_DEVICE;
                activeDeviceMessage.setData(bundle);
                sendMessageDelayed(activeDeviceMessage, DELAY_TIME_QUERY_DEVICE);
            }
        }
    }

    /**
     * Address, state code and raw bytes of the cached start command that registerClientListener
     * replays.
     */
    private final class CachedCmd {
        String mac;
        byte code;
        byte[] bytes;

        public byte[] getBytes() {
            return bytes;
        }

        public String getMac() {
            return mac;
        }

        public byte getCode() {
            return code;
        }

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setCode(byte code) {
            this.code = code;
        }
    }

    public interface SupportCallback {
        void onResult(boolean isSupport);
    }

    /**
     * Receives every client-bound message. type is always ACTION_MEE_TIME_BIND, and method is the
     * command byte that also sits in args.
     */
    public interface ClientListener {
        void onMessage(String type, byte method, Bundle args);
    }

    private class HeadsetCmdListener implements PacketReceiver {
        private String mac;

        public HeadsetCmdListener(String mac) {
            this.mac = mac;
        }

        @Override
        public void onPacket(ReceiveDataEvent event) {
            // Only packets with command 43 and flags from 98 to 105 inclusive are handled; all
            // others are ignored.
            if (event == null || event.getCommand() != 43
                || event.getFlags() < 98
                || event.getFlags() > 105) {
                return;
            }
            LogUtils.logDebug(TAG, "headset report cmd:" + ByteConverter.toHexString(event.getAppData()));
            // The packet's flags byte becomes the type passed on to the client as the method byte.
            handleHeadsetCmd(mac, event.getFlags(), event.getAppData());
        }
    }
}
