/*
 * Keeps one client per package-name key that binds to the AAM service, checks it with a handshake,
 * and passes its results on to registered listeners. init stores the context and action, registers
 * a broadcast receiver and schedules a bind on a main-looper handler. When the service connects,
 * the client registers its remote callback and handshakes; on failure it schedules a retry init
 * while retryCount is below RETRY_MAX, otherwise it disconnects. Remote callbacks, connection
 * reports and bind or retry requests all travel as handler messages, so listeners are called on
 * the main thread. Data broadcasts go out to data listeners and can start a retry init while the
 * client is not connected.
 */
package com.huawei.audiodevicekit.aamsdk.client;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import aamsdk.AamService;
import com.huawei.audiodevicekit.aamsdk.listener.AamCallback;
import com.huawei.audiodevicekit.aamsdk.listener.AamDataListener;
import com.huawei.audiodevicekit.aamsdk.utils.AamSdkUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * HiAudioDeviceClientOf Client
 */
public class AamClient {
    /**
     * One client per key; getInstance maps a null or empty package name to the empty-string key.
     */
    private static final Map<String, AamClient> INSTANCES = new ConcurrentHashMap<>();

    private static final String TAG = "HiAudioDeviceClient_4.0.8.370";

    /**
     * Message codes for handler; each code is routed to its own handle method in handleMessage.
     */
    private static final int HANDLE_TASK_CALLBACK = 1;

    private static final int HANDLE_TASK_REPORT_SERVICE_CONNECTION = 2;

    private static final int HANDLE_TASK_BIND = 3;

    private static final int HANDLE_TASK_RETRY_BIND = 4;

    private static final int HANDLE_TASK_RETRY_INIT = 5;

    /**
     * Limit checked in onServiceConnected: a failed handshake schedules another init only while
     * retryCount is below this, and retryCount rises only on binds made with retry 1.
     */
    private static final int RETRY_MAX = 2;

    /**
     * Delay in ms before a retry init runs and before a deferred retry bind is sent.
     */
    private static final long RETRY_EXPAND = 200L;

    /**
     * Delay in ms between scheduleBind and the bind message being handled.
     */
    private static final long BIND_EXPAND = 180L;

    /**
     * Delay in ms after a binding dies before the installed AAM version is read and compared.
     */
    private static final long VERSION_CHANGE_DELAY = 300L;

    /**
     * Window in ms used twice in checkIfInactiveDisconnect: since the last self-kill signal and
     * since the last unbind.
     */
    private static final long INACTIVE_INTERVAL = 1200L;

    /**
     * Static, so shared by all instances; scheduleBind switches it to the watch package in watch
     * UI mode, and isAamInstalled and the metadata reads query whichever name is set at that
     * moment.
     */
    private static String aamPackageName = "com.huawei.audioaccessorymanager";

    /**
     * Set only by init; stays null before it, which checkAamService and unregisterRemoteAndUnbind
     * test for.
     */
    private Context context;

    /**
     * Set in onServiceConnected and cleared in unregisterRemoteAndUnbind; call and asyncCall reach
     * the service only while it is non-null.
     */
    private AamService aamService;

    /**
     * Empty until init succeeds; retryInit and checkAamService do nothing while it is empty.
     */
    private String action = "";

    /**
     * Only used as the log prefix; filled in by scheduleBind, so log lines before the first bind
     * carry an empty prefix.
     */
    private String hostPackage = "";

    /**
     * Counts retried binds (retry 1 in doBindService); reset to 0 on a successful handshake or
     * after giving up.
     */
    private volatile AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Set when the first bind message runs; while it is set, later bind messages become deferred
     * retry binds and checkAndBind and checkAamService schedule nothing. Cleared by destroy and by
     * an inactive disconnect.
     */
    private volatile AtomicBoolean firstBindFlag = new AtomicBoolean(false);

    /**
     * Set by each bindService call, whether or not a binder arrives; cleared by the one unbind it needs.
     */
    private final AtomicBoolean isBound = new AtomicBoolean(false);

    /**
     * -1 means nothing reported yet, 1 that connected was last reported, 0 that disconnected was;
     * isConnected trusts 1 without handshaking.
     */
    private volatile AtomicInteger bindReportFlag = new AtomicInteger(-1);

    private AamDataReceiver dataReceiver;
    /**
     * A single stub instance, so register and unregister always pass the same callback object.
     */
    private RemoteCallbackStub remoteCallback = new RemoteCallbackStub();
    /**
     * Copy-on-write lists let the handler iterate while other threads add or remove listeners.
     */
    private final CopyOnWriteArrayList<AamCallback> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AamDataListener> dataListeners = new CopyOnWriteArrayList<>();
    /**
     * Runs on the main looper; every scheduled bind, retry, report and callback is handled here,
     * and the data receiver delivers its broadcasts on it too.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_TASK_CALLBACK:
                    handleCallbackMessage(msg);
                    break;
                case HANDLE_TASK_REPORT_SERVICE_CONNECTION:
                    handleConnectionMessage(msg);
                    break;
                case HANDLE_TASK_BIND:
                    handleBindMessage(msg);
                    break;
                case HANDLE_TASK_RETRY_BIND:
                    handleRetryBind(msg);
                    break;
                case HANDLE_TASK_RETRY_INIT:
                    retryInit();
                    break;
                default:
            }
        }
    };

    /**
     * Stamped when a broadcast with dataKey 7002 arrives; 0 means never.
     */
    private AtomicLong lastSelfKillTime = new AtomicLong(0L);

    /**
     * Stamped just before each real unbindService call.
     */
    private AtomicLong lastUnbindTime = new AtomicLong(0L);

    /**
     * Recorded on each successful handshake and compared with the installed version after the
     * binding dies.
     */
    private String lastBindAamVersion;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // A null binder is only logged; no state changes and nothing is reported.
            if (iBinder != null) {
                logInfo("sdk onServiceConnected called");
                aamService = AamService.Stub.asInterface(iBinder);
                // The callback is registered before the handshake, so events can arrive even if
                // the handshake then fails.
                registerRemote();
                if (performHandshake()) {
                    retryCount.set(0);
                } else {
                    if (retryCount.get() < RETRY_MAX) {
                        scheduleRetryInit();
                    } else {
                        retryCount.set(0);
                        disconnectService();
                    }
                }
            } else {
                logInfo("sdk onServiceConnected while service null");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logInfo("sdk disconnected with service");
            checkIfInactiveDisconnect();
        }

        @Override
        public void onBindingDied(ComponentName name) {
            logInfo("sdk onBindingDied");
            // A dead binding only leads to a retry init if the installed AAM version changed since
            // the last successful handshake.
            checkAamVersionChanged();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            logInfo("sdk onNullBinding");
            // Null binding unbinds and reports disconnected, which notifies listeners if the
            // report rules allow it.
            disconnectService();
        }
    };

    private AamClient() {
        logInfo("sdk constructor");
    }

    /**
     * check whether AAM is installed
     *
     * @param context context
     * @return is AAM installed
     */
    @SuppressLint("LongLogTag")
    public static boolean isAamInstalled(Context context) {
        // False for a null context or when the package manager does not know aamPackageName.
        if (context == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(aamPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "isAAMInstalled throws NameNotFoundException");
        }
        return packageInfo != null;
    }

    /**
     * check whether AAM support sdk capability
     *
     * @param context context
     * @return supported
     */
    public static boolean isAamSupported(Context context) {
        // True only when the AAM metadata capability list contains the entry "-1".
        return isAamSupportFeature(context, -1);
    }

    /**
     * check whether device support capability
     *
     * @param context      context
     * @param capabilities AAM support capability
     * @return supported
     */
    public static boolean isAamSupportFeature(Context context, int capabilities) {
        boolean isAamSupport = false;
        if (context == null) {
            return false;
        }
        // The metadata value is a comma-separated list matched by exact string: for "7002,-1" and
        // capabilities -1 the parts are "7002" and "-1", so "-1" matches; a part with spaces
        // around it would not.
        String capability = getAamMetaDataString(context, "aam_sdk_support_capability");
        if (TextUtils.isEmpty(capability)) {
            return isAamSupport;
        }
        String[] capabilityInnerStrings = capability.split(",");
        for (String capabilityInnerString : capabilityInnerStrings) {
            if (String.valueOf(capabilities).equals(capabilityInnerString)) {
                isAamSupport = true;
                break;
            }
        }
        return isAamSupport;
    }

    public static AamClient getInstance() {
        return getInstance("");
    }

    /**
     * Null and empty names share one instance, so getInstance() and getInstance(null) return the
     * same client.
     */
    public static AamClient getInstance(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = "";
        }
        AamClient instance = INSTANCES.get(packageName);
        if (instance == null) {
            instance = new AamClient();
            INSTANCES.put(packageName, instance);
        }
        return instance;
    }

    @SuppressLint("LongLogTag")
    public static String getAamMetaDataString(Context context, String key) {
        if (context == null) {
            return "";
        }
        String metaDate = "";
        try {
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(aamPackageName, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                metaDate = appInfo.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAAMMetaDataString throws NameNotFoundException");
        }
        return metaDate;
    }

    /**
     * send handshake request
     *
     * @return true if the handshake succeeded
     */
    private boolean doHandshake() {
        // Sends method 0 through call and judges the reply: a null reply fails; if AAM does not
        // list capability -1, success is a reply whose "method" byte is 0; otherwise the reply's
        // "handshake" time must be within 500 ms of the start, e.g. start 1000 and reply 1320
        // gives 320, a success.
        long startTime = System.currentTimeMillis();
        logInfo("handshake request  at : " + startTime);
        Bundle args = new Bundle();
        args.putString("handshake", "handshake");
        Bundle bundle = call((byte) 0, args);
        if (bundle == null) {
            logInfo("handshake data null fail");
            return false;
        } else if (!isAamSupportFeature(context, -1)) {
            boolean isAamSupportMethod = bundle.getByte("method") == 0;
            logInfo("default method handshake:" + isAamSupportMethod);
            return isAamSupportMethod;
        }
        long endTime = bundle.getLong("handshake");
        logInfo("handshake response at : " + endTime);
        return Math.abs(endTime - startTime) < 500L;
    }

    /**
     * Stops when AAM is missing or the bind permission is not held; registers the receiver once,
     * then schedules a first bind only if none has run and Bluetooth is enabled.
     */
    private synchronized void checkAndBind() {
        if (!isAamInstalled(context)) {
            return;
        }

        if (!AamSdkUtils.hasPermission(context,
                "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE")) {
            logError("Client lacks bind permission !");
            return;
        }

        if (dataReceiver == null) {
            registerAamDataReceiver();
        }

        if (!firstBindFlag.get() && AamSdkUtils.isBluetoothEnabled(context)) {
            scheduleBind(0);
        }
    }

    /**
     * With no service held it returns false without reporting; otherwise every result, true or
     * false, goes through reportServiceConnect.
     */
    private boolean performHandshake() {
        if (aamService == null) {
            return false;
        }
        logInfo("handshake start");
        boolean result = doHandshake();
        logInfo("handshake result:" + result);
        reportServiceConnect(result);
        return result;
    }

    /**
     * Runs on the main thread and gives every connection listener the same boolean from the report
     * bundle.
     */
    private void handleConnectionMessage(Message msg) {
        if (!(msg.obj instanceof Bundle)) {
            return;
        }

        Bundle bundle = (Bundle) msg.obj;
        boolean isConnected = bundle.getBoolean("isConnected");
        for (AamCallback listener : listeners) {
            listener.onConnectionChanged(isConnected);
        }
    }

    // register data event handler
    private synchronized void registerAamDataReceiver() {
        // The receiver only accepts broadcasts from senders holding the bind permission, and its
        // onReceive runs on handler.
        if (dataReceiver == null) {
            logInfo("registerAamDataReceiver");
            dataReceiver = new AamDataReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.huawei.audioaccessorymanager.audiobroadcast.AAM_SDK_EVENT");
            filter.addAction("com.huawei.audioaccessorymanager.audiobroadcast.AAM_HAS_DEVICES");
            context.registerReceiver(dataReceiver, filter,
                    "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE", handler);
        }
    }

    private synchronized void registerRemote() {
        if (aamService != null) {
            try {
                aamService.register(remoteCallback);
                logInfo("sdk registerRemote");
            } catch (RemoteException e) {
                logInfo("sdk registerRemote occurs RemoteException");
            }
        }
    }

    /**
     * Skips when init has not run or a service is still held; otherwise drops any old binding and
     * schedules a bind with retry 1, which raises retryCount.
     */
    private void retryInit() {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (aamService != null) {
            logInfo("retryInit ignored");
            return;
        }
        logInfo("retryInit start");
        unregisterRemoteAndUnbind();
        scheduleBind(1);
    }

    private void scheduleRetryInit() {
        logInfo("retryInit signal refresh");
        // Removing the pending message first merges repeated requests into one retry init
        // RETRY_EXPAND ms after the latest.
        handler.removeMessages(HANDLE_TASK_RETRY_INIT);
        Message changeMsg = new Message();
        changeMsg.what = HANDLE_TASK_RETRY_INIT;
        handler.sendMessageDelayed(changeMsg, RETRY_EXPAND);
    }

    /**
     * The watch package check runs on each schedule; the pending bind is replaced, and msg.obj
     * captures the action as it is at scheduling time.
     */
    private void scheduleBind(int retry) {
        hostPackage = context.getPackageName();
        Object systemSrv = context.getSystemService(Context.UI_MODE_SERVICE);
        if (systemSrv instanceof UiModeManager && ((UiModeManager) systemSrv).getCurrentModeType()
            == Configuration.UI_MODE_TYPE_WATCH) {
            aamPackageName = "com.huawei.watch.audioaccessorymanager";
        }
        handler.removeMessages(HANDLE_TASK_BIND);
        Message msg = new Message();
        msg.what = HANDLE_TASK_BIND;
        msg.obj = action;
        msg.arg1 = retry;
        handler.sendMessageDelayed(msg, BIND_EXPAND);
    }

    /**
     * The first bind message sets firstBindFlag and binds at once; any later one is turned into a
     * retry bind RETRY_EXPAND ms later, which binds without checking the flag.
     */
    private void handleBindMessage(Message msg) {
        if (msg.obj instanceof String) {
            if (!firstBindFlag.get()) {
                setFirstBindFlag(true);
                doBindService((String) msg.obj, msg.arg1);
            } else {
                handler.removeMessages(HANDLE_TASK_RETRY_BIND);
                Message bindMsg = new Message();
                bindMsg.what = HANDLE_TASK_RETRY_BIND;
                bindMsg.obj = msg.obj;
                bindMsg.arg1 = msg.arg1;
                handler.sendMessageDelayed(bindMsg, RETRY_EXPAND);
            }
        }
    }

    private void setBindReportFlag(int flag) {
        logInfo("setBindReportFlag:" + flag);
        bindReportFlag.set(flag);
    }

    private void setFirstBindFlag(boolean flag) {
        logInfo("setFirstBindFlag:" + flag);
        firstBindFlag.set(flag);
    }

    @SuppressLint("LongLogTag")
    private void logInfo(String log) {
        AamSdkUtils.logInfo(TAG,
                "[AamSdkOf_" + hostPackage + "] " + log);
    }

    @SuppressLint("LongLogTag")
    private void logError(String log) {
        AamSdkUtils.logError(TAG,
                "[AamSdkOf_" + hostPackage + "] " + log);
    }

    private synchronized void unregisterAamDataReceiver() {
        try {
            if (dataReceiver != null && context != null) {
                logInfo("unregisterAamDataReceiver");
                context.unregisterReceiver(dataReceiver);
                dataReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            logInfo("unregisterAamDataReceiver exception");
        }
    }

    /**
     * Binds whatever the first-bind flag says; only a String action in msg.obj is accepted.
     */
    private void handleRetryBind(Message msg) {
        if (msg.obj instanceof String) {
            doBindService((String) msg.obj, msg.arg1);
        }
    }

    /**
     * Called before each call and asyncCall; schedules a bind only when no service is held, init
     * has run, no first bind happened yet and Bluetooth is on.
     */
    private void checkAamService() {
        if (aamService != null) {
            return;
        }
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        logInfo("checkAamService");
        if (!firstBindFlag.get() && AamSdkUtils.isBluetoothEnabled(context)) {
            scheduleBind(0);
        }
    }

    /**
     * isConnected may itself perform a handshake when connected was not already reported; with no
     * service it is false and binding proceeds.
     */
    private void doBindService(String action, int retry) {
        if (!isConnected()) {
            if (retry == 1) {
                logInfo("----------------------- sdk reInit retryTimes:" + retryCount.addAndGet(1));
            } else {
                logInfo("----------------------- sdk client init");
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(aamPackageName, "com.huawei.audioaccessoryservice.AAMService"));
            intent.setAction(action);
            intent.setPackage(context.getPackageName());
            try {
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                // isBound is set after any bindService return, so a later unbind is paired with
                // it; a SecurityException leaves isBound unchanged.
                isBound.set(true);
            } catch (SecurityException e) {
                logInfo("doBindService SecurityException!!");
            }
        }
    }

    /**
     * The version is read after VERSION_CHANGE_DELAY; e.g. a last version "A" and installed "B"
     * schedules a retry init, while an empty new version does nothing.
     */
    private void checkAamVersionChanged() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String newAamVersion = AamSdkUtils.getAppVersionName(context, aamPackageName);
                logInfo("checkIfInactiveDisconnect lastBindAamVersion:" + lastBindAamVersion + ", " + "newAamVersion:"
                        + newAamVersion);
                if (!TextUtils.equals(lastBindAamVersion, newAamVersion) && !TextUtils.isEmpty(newAamVersion)) {
                    scheduleRetryInit();
                }
            }
        }, VERSION_CHANGE_DELAY);
    }

    /**
     * If AAM supports capability 7002 and no self-kill signal came in the last 1200 ms, it
     * disconnects and clears firstBindFlag unless an unbind already happened within 1200 ms. Any
     * other case disconnects and keeps the flag; e.g. a signal at t=0 and disconnection at t=500
     * gives 500 < 1200, a plain disconnect.
     */
    private void checkIfInactiveDisconnect() {
        long currentTime = System.currentTimeMillis();
        long sinceSelfKillSignalReceived = currentTime - this.lastSelfKillTime.get();
        boolean isAamSupportSelfKillSignal =
                isAamSupportFeature(this.context, 7002);
        logInfo("checkIfInactiveDisconnect sinceSelfKillSignalReceived:" + sinceSelfKillSignalReceived
                + ", isAamSupportSelfKillSignal:" + isAamSupportSelfKillSignal);
        if (sinceSelfKillSignalReceived >= INACTIVE_INTERVAL && isAamSupportSelfKillSignal) {
            long sinceLastDoUnbind = currentTime - this.lastUnbindTime.get();
            logInfo("checkIfInactiveDisconnect sinceLastDoUnbind:" + sinceLastDoUnbind);
            if (sinceLastDoUnbind < INACTIVE_INTERVAL) {
                return;
            }
            disconnectService();
            setFirstBindFlag(false);
        } else {
            disconnectService();
        }
    }

    /**
     * Traces: flag -1 and true reports and sets 1; flag 1 and true reports nothing; flag -1, false
     * and retryCount 0 reports nothing; flag 1 and false reports and sets 0.
     */
    private void reportServiceConnect(boolean isConnected) {
        if (isConnected) {
            lastBindAamVersion = AamSdkUtils.getAppVersionName(context, aamPackageName);
        }
        // 尚未上报过且已至少重试一次
        boolean isFirstFailure = bindReportFlag.get() == -1 && retryCount.get() >= 1;
        // 状态未变化时不重复上报
        boolean isNotDuplicateConnected = (bindReportFlag.get() == 1) != isConnected;
        if (isFirstFailure || isNotDuplicateConnected) {
            setBindReportFlag(isConnected ? 1 : 0);
            logInfo("sdk report service connect: " + isConnected);
            Message changeMsg = Message.obtain();
            changeMsg.what = HANDLE_TASK_REPORT_SERVICE_CONNECTION;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isConnected", isConnected);
            changeMsg.obj = bundle;
            handler.sendMessage(changeMsg);
        }
    }

    /**
     * getAndSet makes unbindService run at most once per bind; aamService is cleared even when
     * unregistering throws.
     */
    private synchronized void unregisterRemoteAndUnbind() {
        try {
            if (aamService != null) {
                aamService.unregister(remoteCallback);
                logInfo("sdk unregisterRemote");
            }
        } catch (RemoteException e) {
            logInfo("sdk unregisterRemote occurs RemoteException");
        }

        try {
            if (context != null && isBound.getAndSet(false)) {
                lastUnbindTime.set(System.currentTimeMillis());
                context.unbindService(serviceConnection);
                logInfo("sdk unbindService");
            }
        } catch (IllegalArgumentException e) {
            logInfo("sdk unbindService IllegalArgumentException");
        }

        aamService = null;
    }

    private void disconnectService() {
        unregisterRemoteAndUnbind();
        reportServiceConnect(false);
    }

    /**
     * init method
     *
     * @param context context
     * @param action  action
     */

    public void init(Context context, String action) {
        // A null context or empty action leaves all state untouched, so no bind is attempted.
        if (context == null) {
            logError("context is null !!");
            return;
        }
        if (TextUtils.isEmpty(action)) {
            logError("action is null !!");
            return;
        }
        this.context = context;
        this.action = action;
        checkAndBind();
    }

    /**
     * release client
     */
    public void destroy() {
        // Connection listeners are cleared, then every pending handler message is removed,
        // including a disconnect report that disconnectService has queued but the handler has not
        // yet run.
        unregisterAamDataReceiver();
        disconnectService();
        logInfo("sdk client destroy");
        setFirstBindFlag(false);
        setBindReportFlag(-1);
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * is service connected
     *
     * @return True if service connected
     */

    public boolean isConnected() {
        // When connected was not last reported, this performs a handshake over the binder, which
        // may post a new report.
        return bindReportFlag.get() == 1 || performHandshake();
    }

    /**
     * register listener
     *
     * @param callback callback
     */
    public void registerListener(AamCallback callback) {
        // contains prevents the same callback being added twice.
        if (!listeners.contains(callback)) {
            logInfo("sdk registerListener from client: " + callback);
            listeners.add(callback);
        }
    }

    /**
     * unregister listener
     *
     * @param callback callback
     */
    public void unregisterListener(AamCallback callback) {
        if (listeners.contains(callback)) {
            logInfo("sdk unregisterListener from client: " + callback);
            listeners.remove(callback);
        }
    }

    /**
     * register data listener
     *
     * @param listener listener
     */
    public void registerDataListener(AamDataListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    /**
     * unregister data listener
     *
     * @param listener listener
     */
    public void unregisterDataListener(AamDataListener listener) {
        // Removing a listener that was never added does nothing.
        dataListeners.remove(listener);
    }

    /**
     * async call
     *
     * @param method method
     * @param args   args
     */
    public synchronized void asyncCall(byte method, Bundle args) {
        // On RemoteException the client disconnects and reports; with no service the request is
        // only logged and dropped.
        logInfo("sdk do asyncCall method: " + method);
        checkAamService();
        if (aamService != null) {
            try {
                aamService.dispatch(method, args);
            } catch (RemoteException e) {
                logInfo("sdk do asyncCall occurs RemoteException");
                disconnectService();
            }
        } else {
            logInfo("sdk do asyncCall while aamService is null");
        }
    }

    /**
     * sync call
     *
     * @param method method
     * @param args   args
     * @return request result
     */
    public synchronized Bundle call(byte method, Bundle args) {
        // Returns the service's reply as-is, or a bundle with code -1 when no service is held or
        // the remote call failed.
        logInfo("sdk do call method: " + method);
        checkAamService();
        Bundle bundle;
        if (aamService != null) {
            try {
                bundle = aamService.request(method, args);
                return bundle;
            } catch (RemoteException e) {
                logInfo("sdk do call occurs RemoteException");
                disconnectService();
            }
        } else {
            logInfo("sdk do call while aamService is null");
        }
        bundle = new Bundle();
        bundle.putInt("code", -1);
        bundle.putString("msg", "not onBind or remoteException");
        return bundle;
    }

    /**
     * Receives Data status change
     */
    private class AamDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleDataEvent(intent);
        }
    }

    /**
     * A has-devices broadcast while not connected only schedules a retry init and is not passed
     * on. Otherwise extras read under a BadParcelableException guard; a negative key or missing
     * extras drops the event. Key 7002 stamps the self-kill time, and event 3001001 while not
     * connected schedules a retry init but is still delivered.
     */
    private void handleDataEvent(Intent intent) {
        if (intent == null) {
            return;
        }
        int dataKey;
        int eventKey;
        Bundle bundle;
        if ("com.huawei.audioaccessorymanager.audiobroadcast.AAM_HAS_DEVICES".equals(intent.getAction())
                && !isConnected()) {
            logInfo("AAM_HAS_DEVICE_ACTION received while not connected");
            scheduleRetryInit();
            return;
        }

        try {
            dataKey = intent.getIntExtra("dataKey", -1);
            eventKey = intent.getIntExtra("eventKey", -1);
            bundle = intent.getExtras();
        } catch (BadParcelableException e) {
            logInfo("BadParcelableException");
            dataKey = -1;
            eventKey = -1;
            bundle = null;
        }

        if (dataKey < 0 || eventKey < 0 || bundle == null) {
            return;
        }
        if (dataKey == 7002) {
            logInfo("AAM_SELF_KILL_DATA_KEY received");
            lastSelfKillTime.set(System.currentTimeMillis());
        }
        if (eventKey == 3001001 && !isConnected()) {
            logInfo("DEVICE_CONNECT_EVENT_KEY received while not connected");
            scheduleRetryInit();
        }
        logInfo("dealDataEventReceiver dataKey:" + dataKey + ", eventKey:" + eventKey);
        for (AamDataListener listener : dataListeners) {
            if (listener == null) {
                continue;
            }
            listener.onDataEvent(dataKey, eventKey, bundle);
        }
    }

    /**
     * A callback whose args bundle is missing is dropped before any listener is called.
     */
    private void handleCallbackMessage(Message msg) {
        if (!(msg.obj instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) msg.obj;
        byte method = bundle.getByte("method");
        Bundle args = bundle.getBundle("args");
        if (args == null) {
            return;
        }
        for (AamCallback listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onAsyncResult(method, args);
        }
    }

    /**
     * RemoteCallbackStub
     */
    private class RemoteCallbackStub extends aamsdk.AamCallback.Stub {
        @Override
        public void onEvent(byte method, Bundle extra) {
            logInfo("sdk report remote callback of method: " + method);
            Message changeMsg = Message.obtain();
            changeMsg.what = HANDLE_TASK_CALLBACK;
            Bundle bundle = new Bundle();
            bundle.putByte("method", method);
            bundle.putBundle("args", extra);
            changeMsg.obj = bundle;
            handler.sendMessage(changeMsg);
        }
    }
}
