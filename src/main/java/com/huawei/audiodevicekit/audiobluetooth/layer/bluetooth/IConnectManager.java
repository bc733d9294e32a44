/*
 * Keeps one connection to the iConnect SDK service. init binds the service through SdkHelper; a
 * successful bind result registers a device listener, and that listener forwards connect,
 * disconnect and data events to AudioDevice dispatchers and the DeviceBus. Two flags track
 * progress: bindState is set when the bind reports status 0, and initialized is set only after the
 * listener is registered, so isInitialized means events can flow. Bind failure, an unknown status,
 * service death or disconnect, and ten failed registrations each clear both flags and schedule
 * reInitRunnable 500 ms later. Delayed retries and re-inits are posted to mainHandler, and release
 * removes every pending post before unregistering and destroying the SDK.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDeviceManager;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.device.GlobalEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.iconnect.wearable.DeviceListener2;
import com.huawei.iconnect.wearable.SdkHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装iConnect连接的特殊处理
 */
public class IConnectManager {

    private static final String TAG = "IConnectManager";

    /**
     * True only after registerListener has succeeded; init reads it to skip work, and
     * reInitRunnable reads it to abandon a pending re-init.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * True after the bind result reports status 0; reInitRunnable checks it to destroy the old
     * binding before calling init again.
     */
    private final AtomicBoolean bindState = new AtomicBoolean(false);

    /**
     * Application context stored by init; while it is null, registration and unregistration do
     * nothing and a re-init only logs a warning.
     */
    private Context context;

    /**
     * Single observer of init-state changes; setStateListener replaces any previous one.
     */
    private InitStateListener stateListener;

    /**
     * Every delayed retry and re-init runs on the main looper, so release can cancel them all with
     * one call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The same listener instance is passed to every registration attempt.
     */
    private final ConnectionCallback connectionCallback = new ConnectionCallback();

    /**
     * Registry captured at construction; onReceiveData looks devices up here, while the connect
     * and disconnect handlers fetch the registry again from BluetoothManager.
     */
    private final AudioDeviceManager deviceManager = BluetoothManager.getInstance().getDeviceRegistry();

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private IConnectManager() {
    }

    public static IConnectManager getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    /**
     * Registers connectionCallback and retries every 100 ms with a growing counter. The first call
     * passes 1, so attempts 1 through 10 may fail; the call with 11 gives up and schedules a full
     * re-init instead.
     */
    private void registerListenerWithRetry(int retryTimes) {
        if (retryTimes > 10) {
            LogUtils.logWarning(TAG,
                    "IConnect_SDK reach MAX_RETRY_TIMES still registerListener fail, will reInit after %s ms",
                    500);
            CompressLogger.instance().log(4, 709,
                    TAG,
                    "IConnect_SDK reach MAX_RETRY_TIMES still registerListener fail, will reInit after %s ms",
                    500);
            scheduleReInit();
            return;
        }

        // Without a context the chain stops silently, with neither a retry nor a re-init.
        if (context == null) {
            return;
        }

        if (SdkHelper.registerListener(context.getPackageName(), 3548, connectionCallback)) {
            LogUtils.logInfo(TAG, "IConnect_SDK registerListener success");
            CompressLogger.instance().log(3, 710, TAG, "IConnect_SDK registerListener success");
            // Only a successful registration marks the manager initialized, which posts the global
            // event and notifies the listener.
            setInitState(true);
        } else {
            LogUtils.logInfo(TAG, "IConnect_SDK registerListener fail, will retry after %s ms | retryTimes = %s", 100,
                    retryTimes);
            CompressLogger.instance().log(3, 711, TAG, "IConnect_SDK registerListener fail, will retry after %s ms | retryTimes = %s", 100,
                    retryTimes);
            // With retryTimes 10 this posts a call with 11, which takes the give-up branch above.
            mainHandler.postDelayed(() -> registerListenerWithRetry(retryTimes + 1), 100);
        }
    }

    /**
     * Receives device events from the SDK and mirrors them into the device registry and the
     * DeviceBus.
     */
    private class ConnectionCallback implements DeviceListener2 {

        @Override
        public void onDeviceConnected(String address) {
            LogUtils.logInfo(TAG, "[%s] Device connected (IConnect)", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(3, 703, TAG, "[%s] Device connected (IConnect)", BluetoothUtils.convertMac(address));
            AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry()
                    .getDevice(address);
            // Only devices known to the registry get their data-connection flag set; the bus event
            // below is posted for any address.
            if (audioDevice != null) {
                audioDevice.getDispatcher().setDataConnectionState(true);
            }

            DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_ICONNECT, address, null);
        }

        @Override
        public void onDeviceDisconnected(String address) {
            LogUtils.logInfo(TAG, "[%s] Device disconnected (IConnect)", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(3, 704, TAG, "[%s] Device disconnected (IConnect)", BluetoothUtils.convertMac(address));
            AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry()
                    .getDevice(address);
            // Mirrors the connect handler: the flag is cleared on known devices, and the
            // disconnect event is posted regardless.
            if (audioDevice != null) {
                audioDevice.getDispatcher().setDataConnectionState(false);
            }

            DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.DISCONNECT_ICONNECT, address, null);
        }


        @Override
        public void onReceiveData(String address, byte[] data) {
            AudioDevice audioDevice = deviceManager.getDevice(address);
            // Null data counts as length 0, which keeps both the log and the header check below
            // from touching a null array.
            int length = data == null ? 0 : data.length;
            if (audioDevice != null) {
                audioDevice.getDispatcher().onDataReceived(data);
            } else {
                // Data for an unregistered address is not passed on; it is only logged at debug
                // level, truncated before hex conversion.
                byte[] bytes = ByteUtils2.truncate(data, 3);
                LogUtils.logDebug(TAG,
                        "[" + BluetoothUtils.convertMac(address) + "] (Origin) IConnect channel received: " + length +
                                " data:" +
                                ByteUtils2.bytesToHex(bytes));
            }

            // Runs whichever branch ran above. A payload whose first two bytes are 1 and 7 is also
            // posted as a device-info query with the raw data, so {1, 7, 0} matches while {1} and
            // {1, 8} do not. The length check keeps data[1] in range.
            if (length >= 2 && data[0] == 1 && data[1] == 7) {
                DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_MSG_QUERY_DEVICE_INFO,
                        address, data);
            }
        }
    }

    /**
     * Re-binds the SDK unless initialization has already recovered; scheduleReInit posts it after
     * 500 ms.
     */
    private final Runnable reInitRunnable = new Runnable() {
        @Override
        public void run() {
            if (context != null) {
                // A pending re-init does nothing if the listener was registered in the meantime.
                if (initialized.get()) {
                    return;
                }
                // A binding that reported success but never finished registering is torn down
                // first, so init starts from a destroyed SDK.
                if (bindState.get()) {
                    setBindState(false);
                    SdkHelper.destroy();
                }
                // Whether the bind itself worked is reported later through
                // bindCallback.onConnectResult, which can schedule another re-init.
                if (SdkHelper.init(context, bindCallback)) {
                    // Drops further re-init posts queued by repeated failures, since this run has
                    // already started a bind.
                    mainHandler.removeCallbacks(reInitRunnable);
                    LogUtils.logInfo(TAG, "IConnect_SDK reInit callback true");
                    CompressLogger.instance().log(3, 695, TAG, "IConnect_SDK reInit callback true");
                } else {
                    LogUtils.logInfo(TAG, "IConnect_SDK reInit callback false");
                    CompressLogger.instance().log(3, 696, TAG, "IConnect_SDK reInit callback false");
                }
            } else {
                LogUtils.logWarning(TAG, "IConnect_SDK reInit FAILED mContext == null");
                CompressLogger.instance().log(4, 697, TAG, "IConnect_SDK reInit FAILED mContext == null");
            }
        }
    };

    /**
     * Handles the outcome of the service binding. Status 0 is the only result that goes on to
     * listener registration; every other path clears both flags and schedules a re-init.
     */
    private final com.huawei.iconnect.wearable.ConnectionCallback bindCallback
            = new com.huawei.iconnect.wearable.ConnectionCallback() {
        @Override
        public void onServiceDied() {
            LogUtils.logWarning(TAG, "IConnect_SDK onBindDied");
            CompressLogger.instance().log(4, 702, TAG, "IConnect_SDK onBindDied");
            setInitState(false);
            setBindState(false);
            scheduleReInit();
        }

        @Override
        public void onConnectResult(int status) {
            switch (status) {
                case 0:
                    LogUtils.logInfo(TAG, "IConnect_SDK Bind service successful");
                    CompressLogger.instance().log(3, 698, TAG, "IConnect_SDK Bind service successful");
                    setBindState(true);
                    // Registration starts at attempt 1, which allows up to ten tries before a
                    // re-init.
                    registerListenerWithRetry(1);
                    break;
                case 1:
                    LogUtils.logInfo(TAG, "IConnect_SDK Bind service failed");
                    CompressLogger.instance().log(3, 699, TAG, "IConnect_SDK Bind service failed");
                    setInitState(false);
                    setBindState(false);
                    scheduleReInit();
                    break;
                // Any unrecognized status is handled like a failure.
                default:
                    LogUtils.logWarning(TAG, "IConnect_SDK Unknown binding status: %s", status);
                    CompressLogger.instance().log(4, 700, TAG, "IConnect_SDK Unknown binding status: %s", status);
                    setInitState(false);
                    setBindState(false);
                    scheduleReInit();
                    break;
            }
        }

        @Override
        public void onServiceDisconnected() {
            LogUtils.logInfo(TAG, "IConnect_SDK service disconnected");
            CompressLogger.instance().log(3, 701, TAG, "IConnect_SDK service disconnected");
            setInitState(false);
            setBindState(false);
            scheduleReInit();
        }
    };

    /**
     * Writes and logs only on an actual change, so repeated clears from several failure paths
     * produce a single log entry.
     */
    private void setBindState(boolean newState) {
        if (newState != bindState.get()) {
            LogUtils.logInfo(TAG, "setBindState from %s -> %s", bindState.get(), newState);
            CompressLogger.instance().log(3, 708, TAG, "setBindState from %s -> %s", bindState.get(), newState);
            bindState.set(newState);
        }
    }

    /**
     * Only a real transition has effects: becoming true posts GLOBAL_ICONNECT_INITIALIZED, and a
     * change in either direction notifies the listener with the new value.
     */
    private void setInitState(boolean newState) {
        if (newState != initialized.get()) {
            LogUtils.logInfo(TAG, "IConnect_SDK init state %s -> %s", initialized, newState);
            CompressLogger.instance().log(3, 707, TAG, "IConnect_SDK init state %s -> %s", initialized, newState);
            initialized.set(newState);
            if (initialized.get()) {
                DeviceBus.getInstance().postGlobalEvent(GlobalEvent.GLOBAL_ICONNECT_INITIALIZED);
            }
            if (stateListener != null) {
                stateListener.onInitStateChanged(initialized.get());
            }
        }
    }

    /**
     * Uses the same package name and id as registration; it is skipped when init never stored a
     * context.
     */
    private void unregisterListener() {
        if (context != null) {
            SdkHelper.unRegisterListener(context.getPackageName(),
                    3548);
        }
    }

    /**
     * Passes the request straight to the SDK; getModelId treats a null reply as failure.
     */
    public Bundle sendBundle(String address, Bundle bundle) {
        return SdkHelper.sendCommonData(address, bundle);
    }

    /**
     * Cancels pending retries and re-inits first so none can rebind after teardown. It then
     * unregisters, destroys the SDK and clears both flags; if initialized was set, the listener is
     * told of the change.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        unregisterListener();
        SdkHelper.destroy();
        setInitState(false);
        setBindState(false);
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * 获取设备型号
     *
     * @param address 设备地址
     * @return 类型ID 若获取失败，返回空字符串
     */
    public String getModelId(String address) {
        Bundle sendBundle = new Bundle();
        sendBundle.putString("operation",
                "getModelId");
        Bundle returnBundle = sendBundle(address, sendBundle);
        if (returnBundle == null) {
            return "";
        }
        // A reply counts only when its result flag is true. A missing result key reads as false,
        // and a missing model id reads as the empty string.
        return returnBundle.getBoolean("result", false)
                ? returnBundle.getString("device_model_id", "") : "";
    }

    /**
     * Synchronized with setStateListener. Returns true at once when already initialized; otherwise
     * it stores the context and starts the bind, whose outcome arrives through bindCallback.
     */
    public synchronized boolean init(Context context) {
        if (initialized.get()) {
            LogUtils.logDebug(TAG, "SDK has initiated, no need to re-init");
            return true;
        }
        // Keeps the application context rather than the caller's, since it must live as long as
        // the singleton.
        this.context = context.getApplicationContext();
        try {
            boolean initSucceeded = SdkHelper.init(this.context, bindCallback);
            LogUtils.logInfo(TAG, "IConnect_SDK init callback %s", initSucceeded);
            CompressLogger.instance().log(3, 705, TAG, "IConnect_SDK init callback %s", initSucceeded);
            return initSucceeded;
        } catch (SecurityException e) {
            LogUtils.logError(TAG, "IConnect_SDK SecurityException e, please check if iConnect.apk exist");
            CompressLogger.instance().log(5, 706, TAG, "IConnect_SDK SecurityException e, please check if iConnect.apk exist");
            return false;
        }

    }

    /**
     * Each call posts another run 500 ms later, and any run that starts after a successful init
     * returns early.
     */
    public void scheduleReInit() {
        mainHandler.postDelayed(reInitRunnable, 500);
    }

    /**
     * The new listener is called at once with the current state, so it must not be null and it
     * never misses a transition that came before it.
     */
    public synchronized void setStateListener(InitStateListener listener) {
        this.stateListener = listener;
        listener.onInitStateChanged(initialized.get());
    }

    /**
     * Returns the SDK's send result directly, with no init check here.
     */
    public boolean sendData(String address, byte[] data) {
        return SdkHelper.sendData(address, data);
    }

    /**
     * Enum-backed holder: the JVM creates SINGLETON once, and with it the single IConnectManager.
     */
    public enum SingletonHolder {
        SINGLETON;// 利用单元素枚举实现线程安全的单例设计模式
        private final IConnectManager singleton = new IConnectManager();

        public IConnectManager getSingleTon() {
            return singleton;
        }
    }

    /**
     * Called on setInitState transitions, and once from setStateListener.
     */
    public interface InitStateListener {
        /**
         * @param initiated 是否初始化成功
         */
        void onInitStateChanged(boolean initiated);
    }
}
