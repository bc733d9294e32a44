/*
 * Relays Bluetooth accessory events to a bound service (the "FA") as Binder transactions: connect,
 * disconnect, active-device, bond-removed and ready messages, each carrying a mac string and an
 * optional UTF-8 JSON payload. The class is a singleton HandlerThread. Soft-bus, bond and
 * active-device callbacks are posted to its handler, so most state changes run one at a time on
 * that thread. init() must run first: it binds the service and registers the listeners. The binder
 * arrives later in ServiceConnectionImpl, and sendMessageToFA reads that binder. terminate()
 * unbinds, quits the thread and drops the active-device observer.
 */
package com.huawei.audioaccessorymanager.zidane.form;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.convert.BatteryInfoHelper;
import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.ohos.localability.AbilityUtils;
import com.huawei.productconnect.bluetooth.events.BondListener;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager.DeviceInfoCallback;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bean.ObserverActiveDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 和FA的通信类
 */
public class AZServiceManager extends HandlerThread implements IDeviceConnectListener, BondListener.BondCallback {
    /**
     * Serves as the log tag, as the key for the soft-bus listener and the bond callback, and as
     * the prefix of clientId.
     */
    private static final String TAG = "AZServiceManager";

    /**
     * When handled, refreshes the paired devices for the mac in msg.obj; it is only scheduled, 50
     * ms late, by MSG_WHAT_REFRESH.
     */
    private static final int MSG_WHAT_CONNECT = 1;

    /**
     * Debounce trigger: each one replaces any pending MSG_WHAT_CONNECT for the same obj with a new
     * delayed one.
     */
    private static final int MSG_WHAT_REFRESH = 11;

    /**
     * Window in milliseconds within which a repeated active-device report for the same mac is
     * dropped; see isReportTooFrequent.
     */
    private static final int REPORT_LOW_TIME = 1000;

    /**
     * Combines TAG with this instance's hash code; the same value goes to addDeviceCallback and
     * unbindViewTag, so both refer to one registration.
     */
    private final String clientId = TAG + hashCode();

    /**
     * Macs whose device listener has been registered; this stops a second registration and gates
     * disconnect reports. It is synchronized because onBondNone removes entries on the caller's
     * thread while the handler thread adds them.
     */
    private final Set<String> registeredDevices = Collections.synchronizedSet(new HashSet<>());

    /**
     * Becomes true once a profile callback reports state 2, and false once both profiles read 0 or
     * -1. A missing key means no connected state was ever seen.
     */
    private final Map<String, Boolean> connectStates = new ConcurrentHashMap<>();

    /**
     * One instance is used for both binding and unbinding, so unbinding targets the same
     * connection.
     */
    private final ServiceConnection serviceConnection = new ServiceConnectionImpl();

    /**
     * Latest DeviceInfo per mac for supported connected devices; entries are only added or
     * overwritten here, never removed.
     */
    private final Map<String, DeviceInfo> deviceInfos = new ConcurrentHashMap<>();

    /**
     * Uses this thread's looper, or the main looper if that was unavailable; all posted handle*
     * work runs here in order.
     */
    private DataSendHandler handler;

    /**
     * Set in onServiceConnected and cleared on disconnect or unbind; null means messages cannot be
     * sent.
     */
    private IBinder binder = null;

    /**
     * Mac of the last active-device report that passed the time check; used with lastReportTime to
     * drop repeats.
     */
    private String lastMac;

    /**
     * Milliseconds of the last report that passed the throttle; it starts at 0, so the first check
     * always passes.
     */
    private long lastReportTime;

    private final Context context = BaseUtils.getInstance().getContext();

    /**
     * Non-null between init and terminate; the null check in init keeps a repeated init from
     * adding a second observer.
     */
    private ObserverActiveDevice deviceObserver;

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private AZServiceManager() {
        super("AudioAZManager");
        LogUtils.i(TAG, "AZServiceManager created");
        CompressLogger.instance().log(3, 2867, TAG, "AZServiceManager created");
        // The thread must be started before getLooper, which waits for the looper and returns null
        // only if the thread is not alive.
        start();
        if (getLooper() != null) {
            handler = new DataSendHandler(getLooper());
        } else {
            LogUtils.i(TAG, "Init handler thread failed");
            CompressLogger.instance().log(3, 2868, TAG, "Init handler thread failed");
            handler = new DataSendHandler(Looper.getMainLooper());
        }
    }

    /**
     * The holder class is initialized on the first call, so the instance is created lazily and
     * exactly once.
     */
    public static AZServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化
     */
    public void init() {
        LogUtils.i(TAG, "init");
        CompressLogger.instance().log(3, 2869, TAG, "init");
        // The return value only says whether the bind request was accepted; the binder itself
        // arrives later in onServiceConnected.
        boolean isConnectSuccess = connectFAService();
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        LogUtils.i(TAG, "init  isConnectSuccess = %s", isConnectSuccess);
        CompressLogger.instance().log(3, 2870, TAG, "init  isConnectSuccess = %s", isConnectSuccess);
        BondListener.getInstance().addBondCallback(TAG, this);
        if (deviceObserver == null) {
            deviceObserver = new ObserverActiveDevice(TAG, (mac) -> {
                // Active-device notifications are moved to the handler thread before they touch
                // lastMac or send anything.
                handler.post(() -> handleActiveDevice(mac));
            });
            DeviceConnectSoftBus.getInstance().addActiveDeviceObserver(deviceObserver);
        }
    }

    /**
     * 进行资源释放
     */
    public void terminate() {
        LogUtils.w(TAG, "terminate");
        CompressLogger.instance().log(4, 2871, TAG, "terminate");
        // Unbinding comes first, so binder is already null while the thread shuts down.
        disconnectFAService();
        if (isAlive()) {
            // Messages still queued on the handler when the looper quits are not processed.
            this.quit();
        }
        if (deviceObserver != null) {
            DeviceConnectSoftBus.getInstance().removeActiveDeviceObserver(deviceObserver);
            deviceObserver = null;
        }
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        LogUtils.i(TAG, "refreshFeatureConfig featureConfig = %s", featureConfig);
        CompressLogger.instance().log(3, 2872, TAG, "refreshFeatureConfig featureConfig = %s", featureConfig);
    }

    /**
     * Binds by explicit class name inside this app's own package and returns false if the bind
     * throws IllegalArgumentException. sendMessageToFA calls it again whenever it finds no live
     * binder.
     */
    private boolean connectFAService() {
        LogUtils.i(TAG, "start connectFAService");
        CompressLogger.instance().log(3, 2889, TAG, "start connectFAService");
        boolean isConnectSuccess = false;
        final Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.huawei.audioaccessorymanager.AndroidServiceAbility");
        try {
            isConnectSuccess = AbilityUtils.connectAbility(context, intent, serviceConnection);
        } catch (IllegalArgumentException ex) {
            LogUtils.i(TAG, "connectFAService exception");
            CompressLogger.instance().log(3, 2890, TAG, "connectFAService exception");
        }
        LogUtils.i(TAG, "connectFAService result :%s", isConnectSuccess);
        CompressLogger.instance().log(3, 2891, TAG, "connectFAService result :%s", isConnectSuccess);
        return isConnectSuccess;
    }

    private void disconnectFAService() {
        LogUtils.i(TAG, "start disconnectFAService");
        CompressLogger.instance().log(3, 2892, TAG, "start disconnectFAService");
        // binder is cleared before unbinding, so sendMessageToFA treats the service as gone right
        // away. The connection is unbound even when the binder is already dead.
        binder = null;
        try {
            AbilityUtils.disconnectAbility(context, serviceConnection);
        } catch (IllegalArgumentException ex) {
            LogUtils.i(TAG, "disconnectFAService exception");
            CompressLogger.instance().log(3, 2893, TAG, "disconnectFAService exception");
        }
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // Posted so that the registration and connect-state maps are updated on the handler thread
        // only.
        handler.post(() -> handleDeviceConnected(mac, deviceInfo));
    }

    @Override
    public void onDevBtConnected(String mac, String deviceModel) {
        // 不做处理
    }

    @Override
    public void onDevDisConnected(String mac, String deviceModel) {
        handler.post(() -> handleDeviceDisconnect(mac, deviceModel));
    }

    @Override
    public void onBondNone(String mac) {
        // Clearing the registration means a later connect registers the listener again and resends
        // CONN for this mac.
        if (registeredDevices.contains(mac)) {
            BluetoothDeviceManager.getInstance().unbindViewTag(mac, clientId);
            registeredDevices.remove(mac);
        }
        // REMOVE_BOND is sent for every unbonded mac, registered or not, with an empty payload.
        handler.post(() -> sendMessageToFA(DataType.REMOVE_BOND.value(), mac, null));
    }

    public DataSendHandler getHandler() {
        return handler;
    }

    /**
     * Returns the live map, not a copy, so callers see later updates and can change it.
     */
    public Map<String, DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    /**
     * Looks up DeviceInfo and reports READY_DEVICE. Example: mac A passes at t=5000, which sets
     * lastReportTime to 5000. A again at 5400 gives 400 < 1000 and is dropped. B at 5600 is too
     * frequent, but its mac differs, so it is sent and lastReportTime stays 5000.
     */
    private void handleActiveDevice(String mac) {
        LogUtils.i(TAG, "ObserverActiveDevice Mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2886, TAG, "ObserverActiveDevice Mac = %s", BluetoothUtils.convertMac(mac));
        DeviceInfoManager.getDeviceInfoByMac(mac, new DeviceInfoCallback() {

            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                if (deviceInfo == null) {
                    LogUtils.w(TAG, "the deviceInfo is null");
                    CompressLogger.instance().log(4, 2848, TAG, "the deviceInfo is null");
                    return;
                }
                // isReportTooFrequent runs first on every call, and it only moves lastReportTime
                // forward when the window has passed.
                if (isReportTooFrequent() && mac.equals(lastMac)) {
                    LogUtils.i(TAG, "Spam Messages");
                    CompressLogger.instance().log(3, 2849, TAG, "Spam Messages");
                    return;
                }
                // Set before the model check, so an unsupported device also becomes the mac that
                // later repeats are compared against.
                lastMac = mac;
                String modelId = deviceInfo.getDeviceModel();
                if (!isModelSupported(modelId)) {
                    LogUtils.i(TAG, "the modelId is not Support = %s", modelId);
                    CompressLogger.instance().log(3, 2850, TAG, "the modelId is not Support = %s", modelId);
                    // Unsupported models are reported as "unknown" instead of by mac.
                    sendMessageToFA(DataType.READY_DEVICE.value(), "unknown", null);
                    return;
                }
                LogUtils.i(TAG, "sendReadyDeviceToFA mac = %s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 2851, TAG, "sendReadyDeviceToFA mac = %s",
                    BluetoothUtils.convertMac(mac));
                sendMessageToFA(DataType.READY_DEVICE.value(), mac, null);
            }

            @Override
            public void onFailure() {
                // A lookup failure is also reported as an "unknown" ready device.
                sendMessageToFA(DataType.READY_DEVICE.value(), "unknown", null);
                LogUtils.w(TAG, "getDeviceInfoByMac fail");
                CompressLogger.instance().log(4, 2852, TAG, "getDeviceInfoByMac fail");
            }
        });
    }

    /**
     * For a supported model and a non-empty mac, caches the info and builds the card payload. On
     * first sight it registers the listener and sends CONN; when the last recorded profile state
     * was connected it sends CONN again. On every connect it queries spatial state, dual-connect
     * ability and battery.
     */
    private void handleDeviceConnected(final String mac, DeviceInfo deviceInfo) {
        LogUtils.i(TAG, "onDeviceConnected mac = %s,deviceInfo = %s", BluetoothUtils.convertMac(mac),
            deviceInfo.toString());
        CompressLogger.instance().log(3, 2882, TAG, "onDeviceConnected mac = %s,deviceInfo = %s",
            BluetoothUtils.convertMac(mac), deviceInfo.toString());
        final String modelId = deviceInfo.getDeviceModel();
        if (!TextUtils.isEmpty(mac) && isModelSupported(modelId)) {
            putDeviceInfo(mac, deviceInfo);
            // Built before the registration check because both CONN sends use it; the listener
            // captures this first payload and reuses it for its later DIS_CONN messages.
            byte[] deviceBytes = GsonUtils.objToJson(FAFormHelper.buildFaCardDeviceInfo(deviceInfo))
                .getBytes(StandardCharsets.UTF_8);
            if (!registeredDevices.contains(mac)) {
                LogUtils.i(TAG, "register device");
                CompressLogger.instance().log(3, 2883, TAG, "register device");
                registerDeviceListener(mac, deviceBytes);
                registeredDevices.add(mac);
                sendMessageToFA(DataType.CONN.value(), mac, deviceBytes);
            }
            // For an already registered mac, this is the only path that resends CONN on reconnect.
            if (connectStates.containsKey(mac) && Boolean.TRUE.equals(connectStates.get(mac))) {
                LogUtils.i(TAG, "send device[%s] CONN", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 2884, TAG, "send device[%s] CONN", BluetoothUtils.convertMac(mac));
                sendMessageToFA(DataType.CONN.value(), mac, deviceBytes);
            }
            AudioSpatialFormManager.getInstance().queryDeviceSpatialState(mac);
            PdlFormManager.getInstance().sendDualConnectAbility(mac);
            BatteryInfoHelper.getInstance().registerBatteryListener(mac);
        } else {
            LogUtils.e(TAG, "mac is null or deviceModel is not support!");
            CompressLogger.instance().log(5, 2885, TAG, "mac is null or deviceModel is not support!");
        }
    }

    /**
     * Sends DIS_CONN with no payload, and drops the battery listener, only for macs that are
     * registered and of a supported model. The registration and connectStates entry stay, so a
     * reconnect skips registration.
     */
    private void handleDeviceDisconnect(String mac, String deviceModel) {
        LogUtils.i(TAG, "onDeviceDisconnect mac = %s,modelId = %s", BluetoothUtils.convertMac(mac), deviceModel);
        CompressLogger.instance().log(3, 2880, TAG, "onDeviceDisconnect mac = %s,modelId = %s",
            BluetoothUtils.convertMac(mac), deviceModel);
        if (!TextUtils.isEmpty(mac) && isModelSupported(deviceModel) && registeredDevices.contains(mac)) {
            sendMessageToFA(DataType.DIS_CONN.value(), mac, null);
            BatteryInfoHelper.getInstance().unregisterBatteryListener(mac);
        } else {
            LogUtils.e(TAG, "mac is null or deviceModel is not support!");
            CompressLogger.instance().log(5, 2881, TAG, "mac is null or deviceModel is not support!");
        }
    }

    /**
     * Overwrites any earlier info for the same mac.
     */
    public void putDeviceInfo(String mac, DeviceInfo deviceInfo) {
        getDeviceInfos().put(mac, deviceInfo);
    }

    /**
     * Registers the mac with the Bluetooth manager and attaches profile callbacks under clientId.
     * These callbacks are not posted to the handler.
     */
    private void registerDeviceListener(final String mac, final byte[] deviceBytes) {
        BluetoothDeviceManager instance = BluetoothDeviceManager.getInstance();
        instance.registerDevice(mac);
        instance.addDeviceCallback(mac, clientId, new ConnectionEventListener() {

            @Override
            public void onSocketState(int state) {
                // 不做处理
            }

            @Override
            public void onStateChanged(int state) {
                // 不做处理
            }

            @Override
            public void onProfileState(int state) {
                // The log names this the A2DP state; the HFP counterpart is checked in
                // handleA2dpDisconnect.
                LogUtils.i(TAG, "onDeviceA2DPChanged => %s", state);
                CompressLogger.instance().log(3, 2896, TAG, "onDeviceA2DPChanged => %s", state);
                updateConnectState(state, mac);
                handleA2dpDisconnect(state, mac, deviceBytes);
            }

            @Override
            public void onChannelState(int state) {
                // The log names this the HFP state; the A2DP counterpart is checked in
                // handleHfpDisconnect.
                LogUtils.i(TAG, "onDeviceHFPChanged => %s", state);
                CompressLogger.instance().log(3, 2897, TAG, "onDeviceHFPChanged => %s", state);
                updateConnectState(state, mac);
                handleHfpDisconnect(state, mac, deviceBytes);
            }

            @Override
            public void onDisconnectReason(final String mac, final int reason) {
                // 不做处理
            }
        });
    }

    /**
     * Only state 2 writes true; false is written solely by the two disconnect handlers.
     */
    private void updateConnectState(int state, String mac) {
        // 2: 已连接
        if (state == 2) {
            connectStates.put(mac, true);
        }
    }

    /**
     * 判断连接状态是否正常
     *
     * @return boolean
     */
    private boolean isFAConnected() {
        // True only when a binder is held and its process is still alive.
        boolean isFAConnect = !(binder == null || !binder.isBinderAlive());
        LogUtils.i(TAG, "isFAConnect --> %s", isFAConnect);
        CompressLogger.instance().log(3, 2879, TAG, "isFAConnect --> %s", isFAConnect);
        return isFAConnect;
    }

    /**
     * DIS_CONN goes out only when both profiles are down. Example: A2DP reports 0 while HFP reads
     * 2, so nothing is sent; HFP later reports 0 while A2DP reads 0, and handleHfpDisconnect sends
     * it.
     */
    private void handleA2dpDisconnect(int state, String mac, byte[] deviceBytes) {
        if (state == 0 || state == -1) {
            int hfpState = BluetoothDeviceManager.getInstance().getHfpConnectionState(mac);
            if (hfpState == 0 || hfpState == -1) {
                connectStates.put(mac, false);
                sendMessageToFA(DataType.DIS_CONN.value(), mac, deviceBytes);
            }
        }
    }

    /**
     * Mirror of handleA2dpDisconnect, with the roles of the two profiles swapped.
     */
    private void handleHfpDisconnect(int state, String mac, byte[] deviceBytes) {
        if (state == 0 || state == -1) {
            int a2dpState = BluetoothDeviceManager.getInstance().getA2dpConnectionState(mac);
            if (a2dpState == 0 || a2dpState == -1) {
                connectStates.put(mac, false);
                sendMessageToFA(DataType.DIS_CONN.value(), mac, deviceBytes);
            }
        }
    }

    /**
     * 向卡片发送消息
     *
     * @param what     消息码
     * @param deviceMac 设备的mac地址
     * @param jsonBytes 卡片实体类消息
     */
    public void sendMessageToFA(int what, String deviceMac, byte[] jsonBytes) {
        LogUtils.i(TAG, "sendMessageToFA");
        CompressLogger.instance().log(3, 2873, TAG, "sendMessageToFA");
        final IBinder faBinder = binder;
        if (faBinder == null || !isFAConnected()) {
            LogUtils.e(TAG, "audio to fa is disConnect!");
            CompressLogger.instance().log(5, 2874, TAG, "audio to fa is disConnect!");
            // A message that finds no service is dropped, not queued; it only triggers a rebind
            // for later sends.
            connectFAService();
            return;
        }
        Parcel data = null;
        Parcel reply = null;
        try {
            data = Parcel.obtain();
            // With a null mac nothing is transacted; the message code is ignored.
            if (deviceMac != null) {
                data.writeString(deviceMac);
                // An empty array stands in for null, so the receiver always reads a mac followed
                // by a byte array.
                final byte[] bytes = jsonBytes == null ? new byte[0] : jsonBytes;
                data.writeByteArray(bytes);
                LogUtils.i(TAG, "sendMessageToFA, msgCode:%d, json size:%d, bytes size: %d", what, deviceMac.length(),
                    bytes.length);
                CompressLogger.instance().log(3, 2876, TAG, "sendMessageToFA, msgCode:%d, json size:%d, bytes size: %d",
                    what, deviceMac.length(), bytes.length);
                reply = Parcel.obtain();
                // Flag 0 makes this a blocking two-way call, and the reply is read as a single
                // string.
                boolean flag = faBinder.transact(what, data, reply, 0);
                String result = reply.readString();
                LogUtils.i(TAG, "transact %s,reMsg = %s", flag ? "success" : "fail", result);
                CompressLogger.instance().log(3, 2877, TAG, "transact %s,reMsg = %s", flag ? "success" : "fail",
                    result);
            } else {
                LogUtils.w(TAG, "Invalid msg code");
                CompressLogger.instance().log(4, 2875, TAG, "Invalid msg code");
            }
        } catch (RemoteException ex) {
            LogUtils.e(TAG, "sendMessageToFA: send Failed.", ex);
            CompressLogger.instance().log(5, 2878, TAG, "sendMessageToFA: send Failed.", ex);
        } finally {
            // Both parcels are recycled even after a RemoteException; reply stays null when the
            // mac was null.
            if (data != null) {
                data.recycle();
            }
            if (reply != null) {
                reply.recycle();
            }
        }
    }

    /**
     * Returns true when fewer than 1000 ms have passed since the last accepted report.
     * subtractExact throws ArithmeticException rather than wrapping on long overflow.
     */
    private boolean isReportTooFrequent() {
        long time = System.currentTimeMillis();

        long reportTime = Math.subtractExact(time, lastReportTime);
        LogUtils.i(TAG, "time - lastReportTime = %s", reportTime);
        CompressLogger.instance().log(3, 2894, TAG, "time - lastReportTime = %s", reportTime);
        if (reportTime < REPORT_LOW_TIME) {
            return true;
        }
        lastReportTime = time;
        return false;
    }

    private boolean isModelSupported(String modelId) {
        LogUtils.i(TAG, "Config isSupportServiceCard modelId = %s", modelId);
        CompressLogger.instance().log(3, 2887, TAG, "Config isSupportServiceCard modelId = %s", modelId);

        // Support is read from the public feature config under the key "faform" for the given
        // model.
        boolean isSupport = FeatureConfigManager.getInstance().isPublicConfigSupported("faform", modelId);

        LogUtils.i(TAG, "Config isSupportServiceCard isSupport = %s", isSupport);
        CompressLogger.instance().log(3, 2888, TAG, "Config isSupportServiceCard isSupport = %s", isSupport);
        return isSupport;
    }

    /**
     * The lint suppression covers the instance holding a Context in a static field for the process
     * lifetime.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AZServiceManager INSTANCE = new AZServiceManager();
    }

    /**
     * 延迟刷新已配对设备
     */
    public static class DataSendHandler extends Handler {
        DataSendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT_CONNECT:
                    if (msg.obj instanceof String) {
                        String mac = (String) msg.obj;
                        // Invalid macs are skipped without a refresh.
                        if (BluetoothUtils.checkMac(mac)) {
                            PdlFormManager.getInstance().refreshPairedDevices(mac);
                        }
                    }
                    break;
                case MSG_WHAT_REFRESH:
                    // Handler matches obj by reference, so only a pending message holding the same
                    // object is removed.
                    if (hasMessages(MSG_WHAT_CONNECT, msg.obj)) {
                        removeMessages(MSG_WHAT_CONNECT, msg.obj);
                    }
                    Message refreshMsg = Message.obtain();
                    refreshMsg.what = MSG_WHAT_CONNECT;
                    refreshMsg.obj = msg.obj;
                    sendMessageDelayed(refreshMsg, 50);
                    break;
                default:
                    LogUtils.i(TAG, "DataSendControl no match what");
                    CompressLogger.instance().log(3, 2895, TAG, "DataSendControl no match what");
                    break;
            }
        }
    }

    private class ServiceConnectionImpl implements ServiceConnection {

        @SuppressWarnings("PMD.UncommentedEmptyMethodBody")
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            LogUtils.i(TAG, "onServiceConnected componentName = %s,iBinder = %s", name, iBinder);
            CompressLogger.instance().log(3, 2812, TAG, "onServiceConnected componentName = %s,iBinder = %s", name,
                iBinder);
            // Binder is set first, so any sendMessageToFA made by the calls below already sees the
            // service as connected.
            binder = iBinder;
            PdlFormManager.getInstance().init();
            AudioSpatialFormManager.getInstance().register();
            AudioBatteryFormManager.getInstance().register();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.i(TAG, "onServiceDisconnected componentName = %s", componentName);
            CompressLogger.instance().log(3, 2813, TAG, "onServiceDisconnected componentName = %s", componentName);
            // Clearing binder makes the next sendMessageToFA rebind; of the three managers set up
            // on connect, only the battery manager is unregistered here.
            binder = null;
            AudioBatteryFormManager.getInstance().unregister();
        }
    }
}
