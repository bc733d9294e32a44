/*
 * Manages one process-wide link to the AAM service through AamClient. init picks a bind action
 * from the current app package. If the client is not connected, it fetches the AamClient instance,
 * registers one shared callback and initializes the client. Requests then go through sendMessage
 * (asynchronous) or through queryBundle, setBundle and getBundle (synchronous); each runs only
 * while the client reports it is connected. The inner callback passes connection changes to keyed
 * ConnectStateListener objects and async results to keyed ServiceCallback objects, and records the
 * state in connected. unbindAam tears the client down, and checkBindStatus rebinds it while a
 * Bluetooth profile of the device is connected.
 */
package com.huawei.audiodevicekit.devicemanager.connect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.aamsdk.listener.AamCallback;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AamSdkManager {
    private static final String AAM_TAG = "AamSdkConfig";
    /**
     * Null until registerAamClient or checkBindStatus fetches it, and set back to null by
     * unbindAam. Every call path checks it for null and for connection before use.
     */
    private AamClient clientManager;
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AamSdkManager instance;
    /**
     * This single object is both registered and unregistered with the client, so unbindAam removes
     * the same listener that was added.
     */
    private AamServiceCallback aamCallback = new AamServiceCallback();
    /**
     * Set from the client's connection callback and cleared by unbindAam. It can differ from
     * isClientConnected, which asks the client directly.
     */
    private boolean connected = false;
    /**
     * Concurrent maps keyed by caller-chosen strings. Adding under an existing key replaces the
     * earlier entry, and the callback loops can iterate them while other threads add or remove
     * entries.
     */
    private final Map<String, ServiceCallback> serviceCallbacks = new ConcurrentHashMap<>();
    private final Map<String, ConnectStateListener> connectListeners = new ConcurrentHashMap<>();
    /**
     * Set by init from getBindAction and reused by checkBindStatus; it stays null until init has
     * run.
     */
    private String bindAction;

    /**
     * Receives each async result the AAM client reports, together with its method byte.
     */
    public interface ServiceCallback {
        /**
         * aam回调消息
         *
         * @param method 方法
         * @param bundle 数据
         */
        void onAamCallback(byte method, Bundle bundle);
    }

    /**
     * 构造函数
     */
    private AamSdkManager() {
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static AamSdkManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AamSdkManager.class) {
                if (instance == null) {
                    instance = new AamSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 未连接时注册AAM
     *
     * @param context 上下文
     * @param action  bind的字符串
     */
    private void registerAamClient(Context context, String action) {
        // Does nothing when a connected client already exists.
        if (clientManager == null || !clientManager.isConnected()) {
            try {
                // AamClient.getInstance can return null. The method then logs and returns, leaving
                // clientManager null for later calls to find.
                clientManager = AamClient.getInstance();
                if (clientManager == null) {
                    Object[] args = new Object[0];
                    LogUtils.logError(AAM_TAG, "registerAam:mClientManager is null", args);
                    CompressLogger.instance()
                            .log(5, 7619, AAM_TAG, "registerAam:mClientManager is null", args);
                    return;
                }
                // The listener is registered before init, so a connection change reported during
                // or after init reaches aamCallback.
                clientManager.registerListener(aamCallback);
                clientManager.init(context, action);
            } catch (SecurityException securityException) {
                Object[] args = new Object[0];
                LogUtils.logInfo(AAM_TAG, "AAMClientManager init SecurityException!", args);
                CompressLogger.instance()
                        .log(3, 7620, AAM_TAG, "AAMClientManager init SecurityException!", args);
            }
        }
    }

    /**
     * 添加服务回调
     *
     * @param key      键
     * @param callBack 回调
     */
    public void addServiceCallback(String key, ServiceCallback callBack) {
        // A null or empty key and a null callback are silently ignored; a repeated key replaces
        // the previous callback.
        if (!TextUtils.isEmpty(key) && callBack != null) {
            serviceCallbacks.put(key, callBack);
        }
    }

    /**
     * 移除服务回调
     *
     * @param key 键
     */
    public void removeServiceCallback(String key) {
        // A null or empty key is ignored, and removing a key that is not present does nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        serviceCallbacks.remove(key);
    }

    /**
     * 添加连接监听
     *
     * @param key 键
     * @param lis 监听
     */
    public void addConnectListener(String key, ConnectStateListener lis) {
        // Follows the same rules as addServiceCallback: an invalid key or a null listener is
        // ignored, and a repeated key replaces the old listener.
        if (!TextUtils.isEmpty(key) && lis != null) {
            connectListeners.put(key, lis);
        }
    }

    /**
     * 移除连接监听
     *
     * @param key 键
     */
    public void removeConnectListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        connectListeners.remove(key);
    }

    /**
     * 发送异步数据到AAM
     *
     * @param method 方法
     * @param bundle 数据
     */
    public void sendMessage(byte method, Bundle bundle) {
        // Fire-and-forget: any result arrives later through AamServiceCallback.onAsyncResult and
        // goes to every ServiceCallback. When the client is not connected, the request is dropped
        // with only a log entry.
        if (clientManager != null && clientManager.isConnected()) {
            clientManager.asyncCall(method, bundle);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(AAM_TAG, "mClientManager is null or disConnected", args);
            CompressLogger.instance()
                    .log(5, 7647, AAM_TAG, "mClientManager is null or disConnected", args);
        }
    }

    /**
     * 设置连接状态
     *
     * @param connected 是否连接
     */
    public void setConnected(boolean connected) {
        // Only records the flag; it does not bind or unbind the client.
        this.connected = connected;
    }

    /**
     * 获取数据
     *
     * @param method 方法
     * @param bundle 数据
     * @return 结果，未连接时为null
     */
    public Bundle queryBundle(byte method, Bundle bundle) {
        // Returns the client's result as it is, which may be null, and returns null when not
        // connected. Unlike setBundle and getBundle, it never substitutes an empty Bundle.
        if (clientManager != null && clientManager.isConnected()) {
            return clientManager.call(method, bundle);
        }
        return null;
    }

    /**
     * 设置数据
     *
     * @param method 方法
     * @param bundle 数据
     * @return 结果
     */
    public Bundle setBundle(byte method, Bundle bundle) {
        // Callers always get a non-null Bundle: the client's result when present, otherwise a new
        // empty Bundle. The empty Bundle comes back both when the call returns null and when the
        // client is not connected. setResult is read only for logging, and getBoolean gives false
        // when the key is absent.
        if (clientManager != null && clientManager.isConnected()) {
            Bundle resultBundle = clientManager.call(method, bundle);
            if (resultBundle != null) {
                Object[] args = {method, resultBundle.getBoolean("setResult")};
                LogUtils.logInfo(AAM_TAG, "METHOD: %s set result is:%s", args);
                CompressLogger.instance().log(3, 7632, AAM_TAG,
                        "METHOD: %s set result is:%s", args);
                return resultBundle;
            }
            Object[] args = new Object[0];
            LogUtils.logInfo(AAM_TAG, "call bundel is null ", args);
            CompressLogger.instance().log(3, 7633, AAM_TAG, "call bundel is null ", args);
            return new Bundle();
        }
        Object[] args = new Object[0];
        LogUtils.logInfo(AAM_TAG, "mClientManager null or not connnected", args);
        CompressLogger.instance().log(3, 7631, AAM_TAG, "mClientManager null or not connnected", args);
        return new Bundle();
    }

    /**
     * Has the same contract as setBundle but does not read setResult: the client's Bundle when it
     * is non-null, else an empty Bundle. An empty result therefore cannot be told apart from a
     * client that is not connected.
     */
    public Bundle getBundle(byte method, Bundle bundle) {
        if (clientManager != null && clientManager.isConnected()) {
            Bundle resultBundle = clientManager.call(method, bundle);
            if (resultBundle != null) {
                Object[] args = {method};
                LogUtils.logInfo(AAM_TAG, "methodName:%s get success", args);
                CompressLogger.instance().log(3, 7649, AAM_TAG, "methodName:%s get success",
                        args);
                return resultBundle;
            }
            Object[] args = new Object[0];
            LogUtils.logInfo(AAM_TAG, "get result is null ", args);
            CompressLogger.instance().log(3, 7650, AAM_TAG, "get result is null ", args);
            return new Bundle();
        }
        Object[] args = new Object[0];
        LogUtils.logInfo(AAM_TAG, "mClientManager is null or disConnected", args);
        CompressLogger.instance().log(3, 7648, AAM_TAG, "mClientManager is null or disConnected", args);
        return new Bundle();
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        Object[] args = new Object[0];
        LogUtils.logInfo(AAM_TAG, "AamSdkConfig:start init", args);
        CompressLogger.instance().log(3, 7616, AAM_TAG, "AamSdkConfig:start init", args);
        // bindAction is refreshed on every init, even when the client is already connected, so a
        // later checkBindStatus uses the current value.
        bindAction = getBindAction();
        // An already connected client is kept as it is, and no second listener registration
        // happens.
        if (clientManager != null && clientManager.isConnected()) {
            Object[] connectedArgs = new Object[0];
            LogUtils.logInfo(AAM_TAG, "AamSdkConfig:init mClientManager.isConnected() is true", connectedArgs);
            CompressLogger.instance().log(3, 7618, AAM_TAG,
                    "AamSdkConfig:init mClientManager.isConnected() is true", connectedArgs);
            return;
        }
        Object[] disconnectedArgs = new Object[0];
        LogUtils.logInfo(AAM_TAG, "AamSdkConfig:init mClientManager.isConnected() is false", disconnectedArgs);
        CompressLogger.instance().log(3, 7617, AAM_TAG,
                "AamSdkConfig:init mClientManager.isConnected() is false", disconnectedArgs);
        registerAamClient(context, bindAction);
    }

    /**
     * 移除AAM
     */
    public void unbindAam() {
        // Does nothing when no client exists. connected is cleared here because the listener is
        // removed before destroy, so a disconnect reported by destroy would no longer reach
        // aamCallback. A later init or checkBindStatus fetches the client again.
        if (clientManager != null) {
            connected = false;
            clientManager.unregisterListener(aamCallback);
            clientManager.destroy();
            clientManager = null;
        }
    }

    /**
     * 根据应用包名获取绑定AAM的action
     *
     * @return action
     */
    public String getBindAction() {
        // Maps the running app's package name to the action string passed to AamClient.init. Any
        // package not listed yields ACTION_INVALID.
        switch (AppUtils.getCurrentPackageName()) {
            case "com.huawei.audioaccessorymanager":
                return "ACTION_AAM_SELF_BIND";
            case "com.huawei.audiogenesis":
                return "ACTION_AUDIO_GENESIS_BIND";
            case "com.huawei.smarthome":
                return "ACTION_SMART_HOME_BIND";
            case "com.huawei.audiodevicekit":
                return "ACTION_HW_MUSIC0_BIND";
            case "com.huawei.music":
                return "ACTION_HW_MUSIC1_BIND";
            case "com.android.mediacenter":
                return "ACTION_HW_MUSIC2_BIND";
            case "com.ximalayaos.app.sport":
                return "ACTION_XI_MA_BIND";
            case "com.ximalaya.ting.android":
                return "ACTION_XI_MA_APP";
            case "com.huawei.health":
                return "ACTION_HW_HEALTH_BIND";
            default:
                return "ACTION_INVALID";
        }
    }

    /**
     * 检查绑定服务
     *
     * @param product 设备地址
     */
    public void checkBindStatus(String product) {
        // Returns early when no Bluetooth profile of the device at this address is connected; the
        // address is logged after passing through BluetoothUtils.convertMac.
        if (!BluetoothDeviceManager.getInstance().isAnyProfileConnected(product)) {
            Object[] args = {BluetoothUtils.convertMac(product)};
            LogUtils.logInfo(AAM_TAG, "checkBindStatus but device disconnected | %s", args);
            CompressLogger.instance().log(3, 7621, AAM_TAG,
                    "checkBindStatus but device disconnected | %s", args);
            return;
        }
        // Uses the same rebind steps as registerAamClient, but with the app context from
        // AppContextHolder and the stored bindAction, which is null if init has not run.
        if (clientManager == null || !clientManager.isConnected()) {
            try {
                clientManager = AamClient.getInstance();
                if (clientManager == null) {
                    Object[] nullArgs = new Object[0];
                    LogUtils.logError(AAM_TAG, "checkBindStatus:mClientManager is null", nullArgs);
                    return;
                }
                clientManager.registerListener(aamCallback);
                clientManager.init(AppContextHolder.getContext(), bindAction);
                Object[] args = new Object[0];
                LogUtils.logInfo(AAM_TAG, "checkBindStatus did init", args);
                CompressLogger.instance().log(3, 7622, AAM_TAG, "checkBindStatus did init", args);
            } catch (SecurityException securityException) {
                Object[] args = new Object[0];
                LogUtils.logWarning(AAM_TAG, "checkBindStatus SecurityException!", args);
                CompressLogger.instance().log(4, 7623, AAM_TAG, "checkBindStatus SecurityException!", args);
            }
        }
    }

    /**
     * aam回调通知的连接状态
     *
     * @return true/false
     */
    public boolean isConnected() {
        // Reflects the last connection change from the callback, or false after unbindAam;
        // isClientConnected asks the client instead.
        return connected;
    }

    /**
     * 当前设备mac
     *
     * @return mac
     */
    public String getCurrentMac() {
        // Looks up CurrentDeviceApi through Plugin on each call.
        return Plugin.get(CurrentDeviceApi.class).getCurrentMac();
    }

    /**
     * aam客户端是否已连接
     *
     * @return true/false
     */
    public boolean isClientConnected() {
        return clientManager != null && clientManager.isConnected();
    }

    /**
     * Registered as the client's single listener. It relays each event to every entry of the
     * matching keyed map.
     */
    public class AamServiceCallback implements AamCallback {
        @Override
        public void onConnectionChanged(boolean connected) {
            Object[] args = {connected};
            LogUtils.logInfo(AAM_TAG, "onConnectStateChange:%s", args);
            CompressLogger.instance().log(3, 7593, AAM_TAG, "onConnectStateChange:%s",
                    args);
            // Listeners are notified before connected is updated. A listener that calls
            // isConnected during this callback therefore still sees the previous state.
            for (ConnectStateListener connectStateListener : connectListeners.values()) {
                connectStateListener.onConnectStateChanged(connected);
            }
            setConnected(connected);
        }

        @Override
        public void onAsyncResult(byte method, Bundle bundle) {
            Object[] args = {method};
            LogUtils.logInfo(AAM_TAG, "aamServiceCallback:%s", args);
            CompressLogger.instance().log(3, 7594, AAM_TAG, "aamServiceCallback:%s", args);
            // Every registered ServiceCallback receives every async result, so each callback must
            // pick out the method bytes it handles.
            for (ServiceCallback value : serviceCallbacks.values()) {
                value.onAamCallback(method, bundle);
            }
        }
    }


}
