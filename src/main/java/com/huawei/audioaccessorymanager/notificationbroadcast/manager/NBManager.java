/*
 * Runs notification read-out as a singleton background thread with its own Handler. Status-bar
 * notifications and app-posted text are built into beans, put in a shared priority queue by
 * producer tasks on the handler thread, and drained by a consumer that runs on a task executor.
 * After each post the consumer is signalled with a delay. Environment events interrupt the
 * consumer and purge the queued messages whose environment check matches. These events are screen
 * unlock, zen mode, quick-setting silence, audio sharing, the state machine turning disabled, and
 * a change of the active device. Per-message status listeners are keyed by original message id,
 * and the static lock guards every use of the consumer reference; `registerAll` must run before
 * `init` for the consumer to exist.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.IMsgStatusListener;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppParam;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppPreferenceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationSettingParam;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.NotificationKeyBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.NotificationSortUtils;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.ZenModeHelper;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.TtsHelper;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NBEnvState;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;
import com.huawei.audioaccessorymanager.notificationbroadcast.service.NotificationService;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bean.ObservableActiveDevice;
import com.huawei.productconnect.bean.ObserverActiveDevice;
import com.huawei.systemmanager.notificationmanager.HwNotificationManagerEx;
import app.audio.util.AppUtils;
import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class is the NB manager
 *
 */
public class NBManager extends HandlerThread implements ScreenStatusObservable.ScreenObserver {
    /**
     * Serves as the log tag, the thread name, and the key under which this object registers with
     * the state machine, the feature bus and the active-device observer.
     */
    private static final String TAG = "NBManager";

    /**
     * Preference key holding the locally requested permit state; `syncPermitState` compares it
     * with what the system reports.
     */
    private static final String KEY_ENABLE_STATE = "nb_permit_state";

    /**
     * Target URI of the `ContentResolver.call` in `setNotificationPermit`; its authority matches
     * `APP_CONTENT_AUTHORITY`, the authority `getSettingsResolver` insists on.
     */
    private static final String OPEN_TO_EXTERNAL_URI = "content://com.android.settings.open_to_externalapps";

    /**
     * Action used to query content providers, limited to the `SETTINGS` package, before any call
     * to the settings provider is made.
     */
    private static final String CONTENT_PROVIDER_ACTION = "com.huawei.settings.action.OPEN_TO_EXTERNAL_APPS_PROVIDER";

    private static final String SETTINGS = "com.android.settings";

    private static final String APP_CONTENT_OPEN_METHOD = "changeNotificationAccessSettings";

    /**
     * Boolean key in the returned Bundle; `setNotificationPermit` reports success only when it is
     * present and true.
     */
    private static final String APP_CONTENT_RETURN_DATA = "is_operation_succ";

    private static final String APP_CONTENT_DATA_KEY = "operation";

    private static final String APP_CONTENT_DATA_ENABLE = "enable";

    private static final String APP_CONTENT_DATA_DISABLE = "disable";

    private static final String APP_CONTENT_AUTHORITY = "com.android.settings.open_to_externalapps";

    /**
     * Service state values compared against `serviceState`; only `STATE_KEEP_ALIVE` counts as
     * running in `isServiceRunning`.
     */
    private static final int STATE_STOPPED = 0x00;

    private static final int STATE_INITIALIZED = 0x01;

    private static final int STATE_KEEP_ALIVE = 0x03;

    /**
     * Delay in milliseconds before the consumer is signalled after a producer task is posted; both
     * go to the same handler thread, so the signal runs after that producer task.
     */
    private static final long SIGNAL_INTERVAL = 500L;

    /**
     * Static monitor guarding every read and write of `envManager`, plus the queue walk in
     * `clearMsgsForEnv`, so an interrupt and a purge see one consistent consumer.
     */
    private static final Object lock = new Object();

    /**
     * Shared between producers, which add, and the consumer, which takes; it is ordered by
     * `SequenceComparator` over the sequence numbers set in `enqueueMsg`, with an initial capacity
     * of 11 that grows as needed.
     */
    private final BlockingQueue<ProcessedNotificationBean> msgQueue = new PriorityBlockingQueue<>(
            11, new NotificationSortUtils.SequenceComparator());

    /**
     * Maps a message's original id to its listener; entries leave on a status change with result
     * true, or in `removeMsg` when no queued message matches; `ConcurrentHashMap` rejects null
     * keys and values.
     */
    private final Map<String, IMsgStatusListener> listenerMap = new ConcurrentHashMap<>();

    /**
     * Written through `onServiceStateChanged`; the start and stop methods read it but never set
     * it.
     */
    private final AtomicInteger serviceState = new AtomicInteger(STATE_STOPPED);

    /**
     * Set by `init` and cleared by `resetState`, so a second `init` is a no-op until a reset.
     */
    private volatile boolean initialized = false;

    private final NbStateMachine envState;

    /**
     * Assigned only when the started thread yields a looper; every post and `sendMessage` in the
     * class goes through it.
     */
    private MessageHandler handler;

    /**
     * Created lazily in `init` and nulled in `resetState`; while it is null,
     * `onNotificationPosted` drops every notification.
     */
    private NotificationProducer msgDispatchTask;

    /**
     * Created or re-enabled in `initEnvListeners`, then disabled and nulled in `destroy`; unlocked
     * readers copy it to a local first so the null check and the call use the same reference.
     */
    private NotificationConsumer envManager;

    /**
     * This and the next three listener fields double as registration guards: the register methods
     * return early when the field is already set.
     */
    private NbQuickSettingManager.SilenceCallback quickSettingListener;

    private ZenModeHelper.ZenModeListener zenModeListener;

    private ObserverActiveDevice activeDeviceObserver;

    private FeatureSoftBus.CapabilityStateListener productStateListener;

    public NBManager() {
        super(TAG);
        // The thread must be started before `getLooper`, which returns null for a thread that is
        // not alive and otherwise waits until the looper is ready.
        start();
        Looper loop = this.getLooper();
        if (loop != null) {
            this.handler = new MessageHandler(loop);
        }
        // The state machine is built after the handler, so `envState` is final and never null for
        // callers.
        this.envState = new NbStateMachine();
    }

    /**
     * get NB manager singleton
     *
     * @return NB manager
     */
    public static NBManager getInstance() {
        // The enum holder creates the instance on first access through class initialisation, which
        // the JVM performs once and thread-safely.
        return NBManager.Singleton.SINGLETON.getSingleTon();
    }

    /**
     * register all listener
     */
    public void registerAll() {
        // The permit sync runs first because it may start the notification service; both helpers
        // are initialised before listeners are attached to them.
        syncPermitState();
        ZenModeHelper.getInstance().init();
        NbQuickSettingManager.getInstance().init();
        // The cooperating device is cleared here; `initEnvListeners` later sets it through the
        // debounced active-device message when a valid device is connected.
        CoordinationManager.getInstance().setCooperateDevice("");
        registerZenModeListener();
        registerQuickSettingListener();
        registerProductListener();
        registerActiveDeviceObserver();
        initEnvListeners();
    }

    /**
     * init the NB manager
     */
    public synchronized void init() {
        // The feature flag is checked before the initialised flag, so with the feature off `init`
        // logs and returns even if the manager is already initialised.
        if (!NotificationPreferences.getInstance().isFeatureEnabled()) {
            LogUtils.i(TAG, "Notification Feature turned off, CANT INIT");
            CompressLogger.instance().log(3, 3295, TAG, "Notification Feature turned off, CANT INIT");
            return;
        }
        if (initialized) {
            LogUtils.i(TAG, "Already initialized");
            CompressLogger.instance().log(3, 3296, TAG, "Already initialized");
            return;
        }
        if (msgDispatchTask == null) {
            msgDispatchTask = new NotificationProducer(msgQueue);
        }
        // `initialized` is set even when the service start fails inside, because
        // `startNotificationService` catches its `SecurityException` and only logs it.
        startNotificationService();
        initialized = true;
    }

    /**
     * screen event callback to NB
     *
     * @param screenEvent screen event
     * @param isStarted screen is started or not
     */
    @Override
    public void onScreenEvent(ScreenStatusObservable.ScreenEvent screenEvent, boolean isStarted) {
        // Only `SCREEN_UNLOCK` changes anything; screen-off and every other event are just logged,
        // and `isStarted` is not consulted.
        switch (screenEvent) {
            case SCREEN_OFF:
                LogUtils.i(TAG, "Screen off");
                CompressLogger.instance().log(3, 3291, TAG, "Screen off");
                break;
            case SCREEN_UNLOCK:
                LogUtils.i(TAG, "UserPresent => stop broadcasting notification");
                CompressLogger.instance().log(3, 3292, TAG,
                        "UserPresent => stop broadcasting notification");
                // The message in progress is interrupted under the lock first, then the queued
                // messages matching the screen environment are purged.
                synchronized (lock) {
                    if (envManager != null) {
                        envManager.interruptBroadcast(NotificationBeanConst.EnvType.SCREEN_MODE);
                    }
                }
                clearMsgsForEnv(NotificationBeanConst.EnvType.SCREEN_MODE);
                LogUtils.i(TAG, "Clear msg queue %s", msgQueue.size());
                CompressLogger.instance().log(3, 3293, TAG, "Clear msg queue %s", msgQueue.size());
                break;
            default:
                LogUtils.i(TAG, "Screen On");
                CompressLogger.instance().log(3, 3294, TAG, "Screen On");
                break;
        }
    }

    /**
     * reset the NB state
     */
    public synchronized void resetDefault() {
        // Unlike `destroy`, this keeps the consumer and all listeners; it only stops the service,
        // drops the producer and clears `initialized`, so `init` can run again.
        resetState(STATE_INITIALIZED);
    }

    /**
     * destroy NB resource
     */
    public void destroy() {
        // Observers are removed first so that no new environment events arrive while the resources
        // below are being torn down.
        ScreenStatusObservable.getInstance().removeObserver(this);
        if (activeDeviceObserver != null) {
            DeviceConnectSoftBus.getInstance().removeActiveDeviceObserver(activeDeviceObserver);
            activeDeviceObserver = null;
        }
        TtsHelper.getInstance().release();
        synchronized (lock) {
            if (envManager != null) {
                // The consumer is disabled, signalled, then dropped, all under the lock; later
                // null checks elsewhere then skip it.
                envManager.setEnabled(false);
                envManager.signalConsumer();
                envManager = null;
            }
        }

        if (zenModeListener != null) {
            ZenModeHelper.getInstance().removeListener();
            zenModeListener = null;
        }
        envState.removeListener(TAG);
        NbQuickSettingManager.getInstance().unregisterObservers();
        if (productStateListener != null) {
            FeatureSoftBus.getInstance().unregisterStateListener(TAG);
            productStateListener = null;
        }
        // Ends with the same reset as `resetDefault`, but passes `STATE_STOPPED`.
        resetState(STATE_STOPPED);
    }

    /**
     * reset NB state
     *
     * @param state state value
     */
    public synchronized void resetState(int state) {
        // The state argument is only logged by `stopNotificationService`; the service stops only
        // when `serviceState` is `STATE_KEEP_ALIVE`.
        stopNotificationService(state);
        // Nulling the producer makes `onNotificationPosted` return early until `init` creates a
        // new one.
        msgDispatchTask = null;
        initialized = false;
    }

    /**
     * set app notice open
     *
     * @param packageName pkg name
     * @return result
     */
    public boolean setAppNoticeOpen(String packageName) {
        // Returns false when the system notification manager is null or the remote call throws
        // `RemoteException`; otherwise true, without reading back the package's state.
        boolean success = true;
        try {
            if (HwNotificationManagerEx.getNotificationManager() == null) {
                return false;
            }
            HwNotificationManagerEx.getNotificationManager()
                    .setNotificationsEnabledForPackage(packageName, PackageUtils.getAppUid(packageName), true);
        } catch (RemoteException e) {
            LogUtils.d(TAG, "setAppSystemNoticeOpen RemoteException fail!");
            success = false;
        }
        return success;
    }

    /**
     * set notification permit via provider, this operation is equal to go to the system setting`s notification settings page and
     * open the switch of target pkg, also, start notification service
     *
     * @param enable enable notification or not
     * @return true if the settings provider reports success, otherwise false
     */
    public boolean setNotificationPermit(boolean enable) {
        // The service start and the stored preference happen before the provider is located, so
        // both apply even when this method returns false.
        startNotificationService();
        PreferenceUtils.put(KEY_ENABLE_STATE, enable);
        ContentResolver contentResolver = getSettingsResolver(BaseUtils.getInstance().getContext());
        boolean success = false;
        if (contentResolver == null) {
            NotificationPreferences.getInstance().refreshNotificationState();
            return false;
        }
        Bundle bundle = new Bundle();
        // The provider reads the request from key "operation", with value "enable" or "disable"
        // depending on the argument.
        if (enable) {
            bundle.putString(APP_CONTENT_DATA_KEY, APP_CONTENT_DATA_ENABLE);
        } else {
            bundle.putString(APP_CONTENT_DATA_KEY, APP_CONTENT_DATA_DISABLE);
        }
        try {
            // `ContentResolver.call` passes the method name, this app's package name as the
            // argument string, and the bundle as extras.
            Bundle data = contentResolver
                    .call(Uri.parse(OPEN_TO_EXTERNAL_URI), APP_CONTENT_OPEN_METHOD,
                            "com.huawei.audioaccessorymanager", bundle);
            if (data != null && data.getBoolean(APP_CONTENT_RETURN_DATA)) {
                success = true;
            }
        } catch (SecurityException | IllegalArgumentException ee) {
            LogUtils.e(TAG, "get content resolver Error");
            CompressLogger.instance().log(5, 3307, TAG, "get content resolver Error");
        }
        NotificationPreferences.getInstance().refreshNotificationState();
        return success;
    }

    /**
     * check if notification service is running
     *
     * @return service state
     */
    public boolean isServiceRunning() {
        // `STATE_INITIALIZED` (1) does not count; only 3 does.
        return serviceState.get() == STATE_KEEP_ALIVE;
    }

    /**
     * update the notification service running state
     *
     * @param state state value
     */
    public void onServiceStateChanged(int state) {
        // The value is written only on a change, so the log line shows old=>new, such as 0=>3.
        if (serviceState.get() != state) {
            LogUtils.i(TAG, "notification service running state change: %s=>%s", serviceState.get(), state);
            CompressLogger.instance()
                    .log(3, 3321, TAG, "notification service running state change: %s=>%s",
                            serviceState.get(), state);
            serviceState.set(state);
        }
    }

    /**
     * start the system activity of channel settings
     *
     * @param packageName pkg name
     * @return result
     */
    public boolean openChannelSettings(String packageName) {
        // The settings activity of the first listed system-manager package is used when that
        // package is installed, and the activity of the other package otherwise; the package name
        // is passed as the "packageName" extra.
        Intent intent = new Intent();
        if (AppUtils.isPackageInstalled(BaseUtils.getInstance().getContext(), "com.huawei.systemmanager")) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.notificationmanager.ui.NotificationAllChannelSettingsActivity"));
        } else {
            intent.setComponent(new ComponentName("com.hihonor.systemmanager",
                    "com.huawei.notificationmanager.ui.NotificationAllChannelSettingsActivity"));
        }
        intent.putExtra("packageName", packageName);
        // `FLAG_ACTIVITY_NEW_TASK` is required because the start comes from the application
        // context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BaseUtils.getInstance().getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException exception) {
            LogUtils.e(TAG, "startActivityNotificationPermission ActivityNotFoundException");
            CompressLogger.instance().log(5, 3308, TAG,
                    "startActivityNotificationPermission ActivityNotFoundException");
            return false;
        }
    }

    /**
     * start the NotificationService
     */
    public void startNotificationService() {
        LogUtils.i(TAG, "start notification service called");
        CompressLogger.instance().log(3, 3309, TAG, "start notification service called");
        // A service already in `STATE_KEEP_ALIVE` is not restarted; no state change is made here
        // either way.
        if (isServiceRunning()) {
            LogUtils.w(TAG, "notification service running");
            CompressLogger.instance().log(4, 3310, TAG, "notification service running");
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            LogUtils.e(TAG, "start notification service fail: context is empty");
            CompressLogger.instance()
                    .log(5, 3311, TAG, "start notification service fail: context is empty");
            return;
        }
        try {
            // Any state other than explicit `ENABLED`, including
            // `COMPONENT_ENABLED_STATE_DEFAULT`, leads to enabling the component before the start;
            // `DONT_KILL_APP` keeps the app's process alive during the change.
            if (!isServiceEnabled(context)) {
                PackageManager pm = context.getPackageManager();
                ComponentName serviceComponentName = new ComponentName(context, NotificationService.class);
                pm.setComponentEnabledSetting(serviceComponentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
            context.startService(new Intent(context, NotificationService.class));
            LogUtils.i(TAG, "start notification service finish");
            CompressLogger.instance().log(3, 3312, TAG, "start notification service finish");
        } catch (SecurityException exception) {
            LogUtils.e(TAG, "start notification service fail:%s", exception.getMessage());
            CompressLogger.instance().log(5, 3313, TAG, "start notification service fail:%s",
                    exception.getMessage());
        }
    }

    /**
     * stop the NotificationService
     *
     * @param stateValue state value
     */
    public void stopNotificationService(int stateValue) {
        LogUtils.i(TAG, "stop notification service called: %d", stateValue);
        CompressLogger.instance().log(3, 3314, TAG, "stop notification service called: %d", stateValue);
        // Does nothing unless `serviceState` is `STATE_KEEP_ALIVE`; the passed value affects only
        // the log.
        if (!isServiceRunning()) {
            LogUtils.w(TAG, "notification service no running");
            CompressLogger.instance().log(4, 3315, TAG, "notification service no running");
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            LogUtils.e(TAG, "stop notification service fail: context is empty");
            CompressLogger.instance()
                    .log(5, 3316, TAG, "stop notification service fail: context is empty");
            return;
        }
        try {
            // The listener is released before `stopService` is requested.
            NotificationService.releaseListener();
            context.stopService(new Intent(context, NotificationService.class));
            LogUtils.i(TAG, "stop notification service finish");
            CompressLogger.instance().log(3, 3317, TAG, "stop notification service finish");
        } catch (SecurityException exception) {
            LogUtils.e(TAG, "stop notification service fail:%s", exception.getMessage());
            CompressLogger.instance().log(5, 3318, TAG, "stop notification service fail:%s",
                    exception.getMessage());
        }
    }

    /**
     * remove msg for msg list, and update broadcast queue
     *
     * @param originalMsgId the msg id
     * @return true if remove a msg, otherwise false
     */
    public boolean removeMsg(String originalMsgId) {
        // With an empty queue it returns false without touching `listenerMap`.
        if (msgQueue.isEmpty()) {
            return false;
        }
        // On a match, each queued copy with that id is removed, and the notify call with result
        // true also drops the listener; with no match, the listener is dropped silently with no
        // callback.
        if (msgQueue.removeIf(msg -> msg != null && msg.getMsgOriginalId().equals(originalMsgId))) {
            notifyMsgStatusChange(originalMsgId, true, (byte) 36);
            return true;
        } else {
            listenerMap.remove(originalMsgId);
            return false;
        }
    }

    /**
     * sync the notification permit state with system, if different state, set target state to system
     */
    public void syncPermitState() {
        // The system state is read from the enabled-listeners secure setting, and the local state
        // from preferences, defaulting to false.
        boolean isAppPermit = isListenerEnabled();
        boolean permit = PreferenceUtils.get(KEY_ENABLE_STATE, Boolean.FALSE).booleanValue();
        LogUtils.i(TAG, "system permit:%s localPermit:%s", isAppPermit, permit);
        CompressLogger.instance().log(3, 3305, TAG, "system permit:%s localPermit:%s", isAppPermit, permit);
        // System off and local on re-requests the permit; system on and local off adopts true
        // locally; when both agree nothing changes, including both off.
        if (!isAppPermit && permit) {
            setNotificationPermit(true);
        } else if (isAppPermit && !permit) {
            PreferenceUtils.put(KEY_ENABLE_STATE, Boolean.TRUE);
        } else {
            LogUtils.i(TAG, "not need to set");
            CompressLogger.instance().log(3, 3306, TAG, "not need to set");
        }
    }

    /**
     * post a message to NB with specific listener
     *
     * @param content msg content
     * @param listener listener for this msg, can be null
     * @return msg id
     */
    public String postMessageWithListener(String content, IMsgStatusListener listener) {
        NotificationEnvCheckBuilder builder = new NotificationEnvCheckBuilder();
        // The id is "IM" plus the builder's timestamp, read before `setTimeStamp` overwrites it
        // below.
        String id = "IM" + builder.getTimeStamp();
        // The listener is stored before the message is enqueued so that any status change for this
        // id can find it.
        if (listener != null) {
            listenerMap.put(id, listener);
        }
        builder.setCheckScreenOff(false)
                .setCheckDisturbMode(true)
                .setCheckAILifeExist(true)
                .setCheckSmartVoiceState(false)
                .setRingtoneType(0)
                .setTimeStamp(System.currentTimeMillis())
                .setPackageName("com.huawei.audioaccessorymanager")
                .setAppName("AudioAccessoryManager")
                .setContent(content)
                .setMsgOriginalId(id)
                .setCheckAudioShare(true)
                .setPriority(NotificationBeanConst.Priority.VERY_IMPORTANT);
        enqueueMsg(builder);
        return id;
    }

    /**
     * consume msg with specify environment
     *
     * @param envType specify a environment
     */
    public void clearMsgsForEnv(NotificationBeanConst.EnvType envType) {
        synchronized (lock) {
            // `PriorityBlockingQueue` iterators walk a snapshot array, so removing beans inside
            // `consumeMatchingMsg` does not disturb this loop.
            for (ProcessedNotificationBean bean : msgQueue) {
                consumeMatchingMsg(envType, bean);
            }
        }
    }

    /**
     * check whether the consumer holds a msg of the package
     *
     * @param packageName package name of a app
     * @return true if a msg of the package is held, otherwise false
     */
    public boolean isMsgInEnv(String packageName) {
        // This returns false when no consumer exists, such as before `registerAll` or after
        // `destroy`.
        NotificationConsumer consumer = envManager;
        if (consumer != null) {
            return consumer.isCurrentMsg(packageName);
        } else {
            return false;
        }
    }

    /**
     * get nb param of an app
     *
     * @param packageName package name of a app
     * @return nb app param
     */
    public NBAppParam getAppParam(String packageName) {
        // An empty or null package name, or stored JSON that fails to parse, yields a default
        // `NBAppParam` rather than an error.
        if (TextUtils.isEmpty(packageName)) {
            return new NBAppParam();
        }
        String jsonString = NotificationPreferences.getInstance().loadAppPreferenceJson(packageName);
        NBAppPreferenceBean nbBean;
        try {
            nbBean = GsonUtils.jsonToObj(jsonString, NBAppPreferenceBean.class);
        } catch (JsonSyntaxException exception) {
            LogUtils.e(TAG, "nbAppPreferenceBean json syntax error");
            CompressLogger.instance()
                    .log(5, 3320, TAG, "nbAppPreferenceBean json syntax error");
            return new NBAppParam();
        }
        // Stored preferences are combined with rule-manager data (type, importance items) and live
        // system state (notifications enabled, all channels silenced).
        NBAppParam param = new NBAppParam(nbBean);
        param.setAppType(NotificationRuleManager.getInstance().getAppType(packageName));
        param.setAppImportanceSettingItems(NotificationRuleManager.getInstance().getSupportImportance(packageName));
        param.setSupportPlayList(nbBean.getSupportPlayList());
        param.setSystemStateOpen(areNotificationsEnabled(packageName));
        param.setAllNoticeSilence(isAllChannelsSilenced(packageName));
        return param;
    }

    /**
     * get notification settings
     *
     * @return notification settings
     */
    public NotificationSettingParam getSettingParam() {
        Map<String, NBAppParam> nbParams = new HashMap<>();
        Map<String, NBAppPreferenceBean> appMap = NotificationPreferences.getInstance().getAllAppPreferences();
        // Null entries and apps whose stored preference is not open are skipped; unlike
        // `getAppParam`, importance items and play-list support are not filled in.
        for (String pkgName : appMap.keySet()) {
            NBAppPreferenceBean appBean = appMap.get(pkgName);
            if (appBean == null) {
                continue;
            }
            if (appBean.isOpen()) {
                LogUtils.d(TAG, "status open package:" + pkgName);
                NBAppParam param = new NBAppParam(appBean);
                param.setAppType(NotificationRuleManager.getInstance().getAppType(pkgName));
                param.setSystemStateOpen(areNotificationsEnabled(pkgName));
                param.setAllNoticeSilence(isAllChannelsSilenced(pkgName));
                if (appBean.isOpen()) {
                    nbParams.put(pkgName, param);
                }
            }
        }
        // The result bundles the whitelisted packages, the params of the open apps, and the
        // enabled apps from the rule manager.
        return new NotificationSettingParam(NotificationRuleManager.getInstance().getWhiteListPackages(), nbParams,
                NotificationRuleManager.getInstance().getEnableApps());
    }

    /**
     * get notification env state
     *
     * @return notification env state
     */
    public NbStateMachine getEnvState() {
        return envState;
    }

    /**
     * on device active change callback
     *
     * @param activeDeviceMac active device mac
     */
    synchronized void onActiveDeviceChanged(String activeDeviceMac) {
        // This runs on the handler thread after the debounce in `MessageHandler`; the device
        // qualifies only when its MAC is valid and its model id is on the device whitelist.
        boolean supportNotificationDevice = false;
        if (BluetoothUtils.checkMac(activeDeviceMac)) {
            String modelId = DeviceConnectSoftBus.getInstance().getModelId(activeDeviceMac);
            supportNotificationDevice = NotificationPreferences.getInstance()
                    .getDeviceWhiteList().contains(modelId);
        }
        if (!supportNotificationDevice) {
            LogUtils.i(TAG, "No active NB support device");
            CompressLogger.instance().log(3, 3303, TAG, "No active NB support device");
            // When no qualifying device is active, every queued message is dropped without
            // listener callbacks, and the state machine's MAC becomes the empty string.
            msgQueue.clear();
            getEnvState().setMac("");
        } else {
            getEnvState().setMac(activeDeviceMac);
            LogUtils.i(TAG,"%s NB support device become active", BluetoothUtils.convertMac(getEnvState().getMac()));
            CompressLogger.instance().log(3, 3304, TAG, "%s NB support device become active",
                    BluetoothUtils.convertMac(getEnvState().getMac()));
        }
        // The status row that AudioNbProvider serves follows the active read-out device.
        CoordinationManager.getInstance().setCooperateDevice(getEnvState().getMac());
    }

    /**
     * notify the listener of a msg about its status change
     *
     * @param msgOriginalId msg id
     * @param result callback result
     * @param errorCode error code
     */
    public void notifyMsgStatusChange(String msgOriginalId, boolean result, byte errorCode) {
        // The code is reported first; the listener is called only if one is registered under this
        // id.
        LogUtils.i(TAG, "notifyMsgStatusChange:%s status:%s", msgOriginalId, errorCode);
        CompressLogger.instance()
                .log(3, 3300, TAG, "notifyMsgStatusChange:%s status:%s", msgOriginalId, errorCode);
        reportMsgCode(errorCode);
        if (listenerMap.containsKey(msgOriginalId)) {
            IMsgStatusListener listener = listenerMap.get(msgOriginalId);
            if (listener != null) {
                listener.onChange(errorCode, msgOriginalId, result);
                // The removal handling runs only after a non-null listener was called.
                handleMsgRemoved(msgOriginalId, errorCode);
            }
            // With result false the listener stays registered, so the same id can receive later
            // updates; only a true result ends the subscription.
            if (result) {
                listenerMap.remove(msgOriginalId);
            }
        }
    }

    /**
     * handle a posted notification
     *
     * @param sbn StatusBarNotification
     */
    public synchronized void onNotificationPosted(StatusBarNotification sbn) {
        // Notifications are dropped unless the state machine is `ENABLE` and the feature flag is
        // on; both are checked per notification.
        if (getEnvState().getState() != NBEnvState.ENABLE ||
                !NotificationPreferences.getInstance().isFeatureEnabled()) {
            LogUtils.w(TAG, "Environment disabled, stop producing this sbn");
            CompressLogger.instance()
                    .log(4, 3297, TAG, "Environment disabled, stop producing this sbn");
            return;
        }
        if (msgDispatchTask == null) {
            return;
        }
        // The message id comes from the notification's post time and id, as `buildMessageId`
        // builds it.
        RawNotificationBean bean = NotificationRuleManager.getInstance()
                .buildRawNotification(buildMessageId(sbn), sbn);
        if (bean == null) {
            LogUtils.w(TAG, "generate notification fail");
            CompressLogger.instance().log(4, 3298, TAG, "generate notification fail");
            return;
        }
        checkHiLinkConflict();
        // Posted notifications always report status to the broadcast manager's listener, keyed by
        // the bean's NB message id.
        listenerMap.put(bean.getNbMessageId(), NbBroadcastManager.getInstance().getStatusListener());
        // The bean is handed to the single shared producer, then the producer runs on the handler
        // thread; the consumer is signalled at least 500 ms later.
        msgDispatchTask.setPendingBean(bean);
        handler.post(msgDispatchTask);
        handler.postDelayed(() -> {
            synchronized (lock) {
                if (envManager != null) {
                    envManager.signalConsumer();
                }
            }
        }, SIGNAL_INTERVAL);
    }

    /**
     * enqueue message with specify listener
     *
     * @param builder builder to create msg
     * @param statusListener msg listener
     */
    public void enqueueWithListener(NotificationEnvCheckBuilder builder, IMsgStatusListener statusListener) {
        // A null builder is ignored; a null listener still lets the message be enqueued, just
        // without callbacks.
        if (builder == null) {
            return;
        }
        if (statusListener != null) {
            listenerMap.put(builder.getMsgOriginalId(), statusListener);
        }
        enqueueMsg(builder);
    }

    /**
     * return a bool value of permission for NB
     *
     * @return bool value of permission
     */
    public boolean isListenerEnabled() {
        // The setting holds flattened component names joined by ':'; with "a.b/.S:<this app>/.T",
        // the second entry's package matches and the method returns true.
        String enabledNotificationListeners = Settings.Secure.getString(BaseUtils.getInstance().getContext()
                .getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabledNotificationListeners)) {
            return false;
        }
        final String[] components = enabledNotificationListeners.split(":");
        for (String component : components) {
            final ComponentName componentName = ComponentName.unflattenFromString(component);
            // Entries that do not parse as a component name are skipped rather than failing the
            // check.
            if (componentName != null) {
                if (TextUtils.equals("com.huawei.audioaccessorymanager", componentName.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void reportMsgCode(byte errorCode) {
        // Only these four codes are forwarded as an event, with the code in hex: 37 becomes "25"
        // and 35 becomes "23".
        if (errorCode == 37 || errorCode == 34 || errorCode == 33 || errorCode == 35) {
            NbBroadcastManager
                    .getInstance().reportEvent("21306005", Integer.toHexString(errorCode));
        }
    }

    private void consumeMatchingMsg(NotificationBeanConst.EnvType envType, ProcessedNotificationBean bean) {
        // This looks up the enum constant equal to `envType`; a null `envType` matches no constant
        // and falls back to `COMMON`.
        NotificationBeanConst.EnvType type = Arrays.stream(NotificationBeanConst.EnvType.values())
                .filter(t -> envType == t)
                .findFirst().orElse(NotificationBeanConst.EnvType.COMMON);
        // The environment decides whether the bean is purged; purged beans are reported with code
        // 35 and result true, which also drops their listener.
        if (type.checkEnv(bean)) {
            msgQueue.remove(bean);
            notifyMsgStatusChange(bean.getMsgOriginalId(), true, (byte) 35);
        }
    }

    private void enqueueMsg(NotificationEnvCheckBuilder builder) {
        ProcessedNotificationBean processedBean = new ProcessedNotificationBean(builder);
        // The sequence number is assigned before the producer runs, so the queue's comparator can
        // order the bean on insertion.
        processedBean.getBuilder().setSequenceNum(NotificationSortUtils.assignSequence(processedBean.getBuilder()));
        BaseMsgProducer task = new ContentMsgProducer(msgQueue);
        task.setProcessedBean(processedBean);
        handler.post(task);
        // The consumer is woken at least 500 ms after the producer task, if a consumer exists by
        // then.
        handler.postDelayed(() -> {
            synchronized (lock) {
                if (envManager != null) {
                    envManager.signalConsumer();
                }
            }
        }, SIGNAL_INTERVAL);
    }

    private void handleMsgRemoved(String msgOriginalId, byte errorCode) {
        // Codes 1 and 18 do nothing; 37, 33 and 34 reset the sorter's sequence map; every other
        // code, 35 included, is only logged.
        switch (errorCode) {
            case 1:
            case 18:
                break;
            case 37:
            case 33:
            case 34:
                LogUtils.w(TAG, "msg interrupted clear list");
                CompressLogger.instance().log(4, 3301, TAG, "msg interrupted clear list");
                NotificationSortUtils.clearSequenceMap();
                break;
            default:
                LogUtils.w(TAG, "msg normal consumed remove: %s", msgOriginalId);
                CompressLogger.instance()
                        .log(4, 3302, TAG, "msg normal consumed remove: %s", msgOriginalId);
        }
    }

    private void checkHiLinkConflict() {
        NotificationConsumer consumer = envManager;
        if (consumer == null) {
            return;
        }
        // If the consumer already holds a pending message from one specific framework package, an
        // operation key is reported for the overlap; the current notification is not affected.
        if (consumer.isPending("com.huawei.hilink.framework")) {
            LogUtils.i(TAG, "哆啦早问候与快提醒并发场景打点");
            CompressLogger.instance()
                    .log(3, 3299, TAG, "哆啦早问候与快提醒并发场景打点");
            NbBroadcastManager.getInstance().reportOperKey("21401005");
        }
    }

    private void initEnvListeners() {
        ObservableActiveDevice connectedDevice = DeviceConnectSoftBus.getInstance().getObservableDevice();
        if (connectedDevice != null) {
            // When no device is connected, the MAC is left alone; an invalid MAC clears it
            // immediately, while a valid one goes through the debounced handler message like later
            // changes.
            if (!BluetoothUtils.checkMac(connectedDevice.getActiveDeviceMac())) {
                getEnvState().setMac("");
            } else {
                Message msg = Message.obtain();
                msg.what = NBManager.MessageHandler.MSG_ACTIVE_DEVICE_CHANGE;
                Bundle data = new Bundle();
                data.putString(NBManager.MessageHandler.BT_ADDRESS, connectedDevice.getActiveDeviceMac());
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }
        TtsHelper.getInstance().init();
        synchronized (lock) {
            // A first call creates the consumer; later calls take the existing one out of the
            // executor and re-enable it before submitting it again.
            if (envManager == null) {
                envManager = new NotificationConsumer(msgQueue);
            } else {
                TaskExecutorHolder.getInstance().remove(envManager);
                envManager.setEnabled(true);
            }
            TaskExecutorHolder.getInstance().execute(envManager);
        }
        // Registered under `TAG`, the key `destroy` later uses to remove it.
        envState.addListener(TAG, (state) -> {
            // On `DISABLE`, the consumer is interrupted, its sequences are cleared, and the
            // `COMMON` environment's messages are purged; any other state just wakes the consumer.
            if (state == NBEnvState.DISABLE) {
                LogUtils.i(TAG, "NB state machine disabled");
                CompressLogger.instance().log(3, 3322, TAG, "NB state machine disabled");
                synchronized (lock) {
                    if (envManager != null) {
                        envManager.interruptBroadcast(NotificationBeanConst.EnvType.COMMON);
                        envManager.clearSequences();
                    }
                }
                clearMsgsForEnv(NotificationBeanConst.EnvType.COMMON);
            } else {
                LogUtils.i(TAG, "NB state machine enabled");
                CompressLogger.instance().log(3, 3323, TAG, "NB state machine enabled");
                synchronized (lock) {
                    if (envManager != null) {
                        envManager.signalConsumer();
                    }
                }
            }
        });
    }

    /**
     * Called when audio sharing becomes enabled; it interrupts and purges for `AUDIO_SHARE`, in
     * the same lock-then-purge order as the other environment handlers.
     */
    private void enableAudioShare() {
        synchronized (lock) {
            if (envManager != null) {
                envManager.interruptBroadcast(NotificationBeanConst.EnvType.AUDIO_SHARE);
            }
        }
        clearMsgsForEnv(NotificationBeanConst.EnvType.AUDIO_SHARE);
    }

    private boolean isAllChannelsSilenced(String packageName) {
        // Below Android O there are no notification channels, so the answer is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        List<NotificationChannel> channels = null;
        try {
            if (HwNotificationManagerEx.getNotificationManager() == null) {
                return false;
            }
            channels = HwNotificationManagerEx.getNotificationManager()
                    .getNotificationChannelsForPackage(packageName, PackageUtils.getAppUid(packageName), false);
        } catch (RemoteException exception) {
            LogUtils.d(TAG, "checkIsAllNoticeChannelSilence RemoteException");
        }
        int silenceCount = 0;
        // A null manager, a `RemoteException`, or an app with no channels all give false.
        if (channels == null || channels.size() == 0) {
            return false;
        } else {
            for (NotificationChannel notificationChannel : channels) {
                if (notificationChannel.getImportance() <= NotificationManager.IMPORTANCE_LOW) {
                    silenceCount++;
                }
            }
        }
        LogUtils.d(TAG, "packageName:" + packageName + " size:" + channels.size() + " silenceCount:" + silenceCount);
        // Silenced means every channel's importance is at most `IMPORTANCE_LOW`; with importances
        // LOW, MIN and DEFAULT, the count is 2 of 3 and the result is false.
        return silenceCount >= channels.size();
    }

    /**
     * get the content resolver if the settings provider for external apps exists
     *
     * @param context context
     * @return content resolver, or null if no matching provider
     */
    private ContentResolver getSettingsResolver(Context context) {
        Intent resultIntent = new Intent(CONTENT_PROVIDER_ACTION);
        resultIntent.setPackage(SETTINGS);
        List<ResolveInfo> info = context.getPackageManager().queryIntentContentProviders(resultIntent, 0);
        // Only a provider in the settings package whose authority equals `APP_CONTENT_AUTHORITY`
        // qualifies; providers with another authority are skipped, and if none qualifies the
        // result is null.
        if (info != null && info.size() != 0) {
            for (ResolveInfo item : info) {
                if (!APP_CONTENT_AUTHORITY.equals(item.providerInfo.authority)) {
                    continue;
                }
                // The resolver returned is the context's ordinary one; the query only proves that
                // the target provider exists.
                return context.getContentResolver();
            }
            return null;
        }
        LogUtils.d(TAG, "no providers");
        return null;
    }

    private void registerProductListener() {
        if (productStateListener != null) {
            return;
        }
        productStateListener = new FeatureSoftBus.CapabilityStateListener() {
            @Override
            public void onCapabilityEnabled(NoticeType type) {
                // Both callbacks ignore every notice type except `SHARED`; the disabled callback
                // only logs.
                if (type != NoticeType.SHARED) {
                    return;
                }
                enableAudioShare();
                LogUtils.i(TAG, "ADUIO_SHARE on:%s", msgQueue.size());
                CompressLogger.instance().log(3, 3229, TAG, "ADUIO_SHARE on:%s", msgQueue.size());
            }

            @Override
            public void onCapabilityDisabled(NoticeType type) {
                if (type != NoticeType.SHARED) {
                    return;
                }
                LogUtils.i(TAG, "ADUIO_SHARE off");
                CompressLogger.instance().log(3, 3230, TAG, "ADUIO_SHARE off");
            }
        };
        FeatureSoftBus.getInstance().registerStateListener(TAG, productStateListener);
    }

    private String buildMessageId(StatusBarNotification sbn) {
        final int id = sbn.getId();
        long createTime = System.currentTimeMillis();
        // The notification's `when` is preferred, and the current time is the fallback when there
        // is no notification object.
        if (sbn.getNotification() != null) {
            createTime = sbn.getNotification().when;
        }
        return NotificationKeyBuilder.buildKey(createTime, id);
    }

    private void registerActiveDeviceObserver() {
        if (activeDeviceObserver != null) {
            return;
        }
        // The callback does no work itself: it forwards the MAC as a handler message, so the
        // device change is debounced and handled on this thread.
        activeDeviceObserver = new ObserverActiveDevice(TAG, mac -> {
            Message msg = Message.obtain();
            msg.what = NBManager.MessageHandler.MSG_ACTIVE_DEVICE_CHANGE;
            Bundle data = new Bundle();
            data.putString(NBManager.MessageHandler.BT_ADDRESS, mac);
            msg.setData(data);
            handler.sendMessage(msg);
        });
        DeviceConnectSoftBus.getInstance().addActiveDeviceObserver(activeDeviceObserver);
    }

    private void registerQuickSettingListener() {
        if (quickSettingListener != null) {
            return;
        }
        quickSettingListener = isOn -> {
            // Only silence being switched on acts; switching it off leaves the queue untouched.
            if (!isOn) {
                return;
            }
            LogUtils.i(TAG, "quick setting silence on,clear broadcast");
            CompressLogger.instance().log(3, 3325, TAG, "quick setting silence on,clear broadcast");
            synchronized (lock) {
                if (envManager != null) {
                    envManager.interruptBroadcast(NotificationBeanConst.EnvType.QUICK_SETTING);
                }
            }
            clearMsgsForEnv(NotificationBeanConst.EnvType.QUICK_SETTING);
            LogUtils.i(TAG, "Clear msg queue %s", msgQueue.size());
            CompressLogger.instance().log(3, 3326, TAG, "Clear msg queue %s", msgQueue.size());
        };
        NbQuickSettingManager.getInstance().setCallback(quickSettingListener);
    }

    private void registerZenModeListener() {
        if (zenModeListener != null) {
            return;
        }
        zenModeListener = mode -> {
            // The zen flag is updated for every mode; only a nonzero mode goes on to interrupt and
            // purge the `ZEN_MODE` messages.
            NbQuickSettingManager.getInstance().setZenMode(mode != 0);
            if (mode == 0) {
                return;
            }
            synchronized (lock) {
                if (envManager != null) {
                    envManager.interruptBroadcast(NotificationBeanConst.EnvType.ZEN_MODE);
                }
            }
            clearMsgsForEnv(NotificationBeanConst.EnvType.ZEN_MODE);
            LogUtils.i(TAG, "Clear msg queue %s", msgQueue.size());
            CompressLogger.instance().log(3, 3324, TAG, "Clear msg queue %s", msgQueue.size());
        };
        ZenModeHelper.getInstance().setListener(zenModeListener);
    }

    private boolean isServiceEnabled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int serviceState = packageManager.getComponentEnabledSetting(new ComponentName(context, NotificationService.class));
        LogUtils.i(TAG, "get NB service state == %d", serviceState);
        CompressLogger.instance().log(3, 3319, TAG, "get NB service state == %d", serviceState);
        // Only an explicit `ENABLED` setting counts; `DEFAULT` returns false, which makes
        // `startNotificationService` enable the component.
        return serviceState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    private boolean areNotificationsEnabled(String packageName) {
        boolean isNotificationEnable;
        try {
            // A null manager reports false, but a `RemoteException` reports true, so a failed
            // query does not mark an app as off.
            if (HwNotificationManagerEx.getNotificationManager() == null) {
                return false;
            }
            isNotificationEnable = HwNotificationManagerEx.getNotificationManager()
                    .areNotificationsEnabledForPackage(packageName, PackageUtils.getAppUid(packageName));
        } catch (RemoteException exception) {
            LogUtils.d(TAG, "getNotificationStatus RemoteException");
            isNotificationEnable = true;
        }
        return isNotificationEnable;
    }

    /**
     * holder of the NB manager singleton
     */
    public enum Singleton {
        SINGLETON;

        /**
         * Built during enum class initialisation, which also starts the thread in the constructor.
         */
        private final NBManager singleton = new NBManager();

        public NBManager getSingleTon() {
            return singleton;
        }
    }

    private final class MessageHandler extends Handler {

        /**
         * The external message id; each occurrence restarts the debounce delay.
         */
        private static final int MSG_ACTIVE_DEVICE_CHANGE = 1;

        /**
         * The internal message that `handleMessage` posts after the delay; only this id reaches
         * `onActiveDeviceChanged`.
         */
        private static final int MSG_ACTIVE_DEVICE_CHANGE_INNER = 4;

        private static final String BT_ADDRESS = "activeDevice";

        /**
         * Debounce window in milliseconds for active-device changes.
         */
        private static final long DEVICE_CHANGE_INTERVAL = 400L;

        MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            // Each outer message cancels any pending inner message and schedules a new one, so
            // only the last MAC in a burst is handled: changes at 0 ms and 300 ms yield one call
            // at 700 ms with the second MAC.
            switch (msg.what) {
                case MSG_ACTIVE_DEVICE_CHANGE:
                    removeMessages(MSG_ACTIVE_DEVICE_CHANGE_INNER);
                    Message newMsg = Message.obtain();
                    newMsg.what = MSG_ACTIVE_DEVICE_CHANGE_INNER;
                    newMsg.setData(data);
                    sendMessageDelayed(newMsg, DEVICE_CHANGE_INTERVAL);
                    break;
                case MSG_ACTIVE_DEVICE_CHANGE_INNER:
                    String activeDeviceMac = data.getString(BT_ADDRESS);
                    // This runs on this handler thread and takes the `NBManager` monitor, because
                    // `onActiveDeviceChanged` is synchronized.
                    onActiveDeviceChanged(activeDeviceMac);
                    break;
                default:
                    break;
            }
        }
    }
}
