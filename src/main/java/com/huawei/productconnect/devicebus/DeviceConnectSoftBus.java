/*
 * Acts as the DeviceBus implementation. It turns Bluetooth, IConnect and device-message events
 * into per-MAC DeviceStatus records and fans changes out to registered listeners and observers.
 * Entry points such as postConnectionEvent, postDeviceEvent and postGlobalEvent map incoming
 * events to ConnectEvent values. These go to handleConnectionEvent or handleDeviceEvent, which
 * update the shared deviceStatuses map and call the notify methods. Every listener or observer
 * callback goes through submitTask, so callers never block on listener code and each callback is
 * watched by a 500 ms timeout. A record is created only once a supported device's info or model is
 * confirmed, and it is removed only on a BR disconnect. That removal can let the process kill
 * condition fire when no devices remain.
 */
package com.huawei.productconnect.devicebus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.PackageUtils;
import app.audio.util.SecretUtils;
import app.process.ProcessManager;
import app.process.ProcessUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.iconnect.IConnectDevice;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.kitutils.device.DataChannel;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceCapabilityEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceStateEvent;
import com.huawei.audiodevicekit.kitutils.device.GlobalEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IAudioChannelListener;
import com.huawei.productconnect.bean.ICommonCallback;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bean.ObservableActiveDevice;
import com.huawei.productconnect.bean.ObserverActiveDevice;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.foreground.KeepAliveNotificationSvc;
import com.huawei.productconnect.thirdparty.ThirdPartyServiceHelper;

import java.math.BigInteger;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Registered as the DeviceBus service through AutoSpi, so instances are obtained through SpiLoader
 * in getInstance rather than by calling the constructor directly.
 */
@AutoSpi(DeviceBus.class)
public class DeviceConnectSoftBus implements DeviceBus {
    private static final String TAG = "DeviceConnectSoftBus";

    private static final String WEAR_DETECTION_MANAGE_TAG = "WearDetectionManager";

    /**
     * Used twice: as the main-looper delay before onIConnectReady runs, and as the minimum age of
     * a Bluetooth connection before onIConnectReady re-queries device info.
     */
    private static final int DELAY_MS = 2000;
    /**
     * Upper bound for each listener or observer callback run through submitTask; a callback still
     * running after this long is cancelled with interruption.
     */
    private static final int NOTIFY_TIMEOUT_MS = 500;
    private static final String PRIVACY_STATEMENT_API_URL = "/aamprivacystatement/service/AamPrivacyStatementApi";

    /**
     * Event keys passed to BigDataReporter2; the operation and product-type keys are sent from
     * reportConnect, the third from registerIConnectDevice.
     */
    private static final String AAM_OPERATION_KEY = "01432001";
    private static final String AAM_PRODUCT_TYPE_KEY = "01432002";
    private static final String AAM_DUALLIGHT_SWITCH_KEY = "99104011";
    /**
     * Salt name handed to SecretUtils.hashWithCommonSalt in getSaltMac.
     */
    private static final String BIG_DATA_SALT = "bigDateSalt";

    /**
     * Condition ids passed to ProcessManager.setKillCondition; connect paths set the first two to
     * true, while Bluetooth-off and all-devices-gone paths set the others to false.
     */
    private static final int KILL_PROCESS_CONNECTING_NOT_ESTABLISHED = 4;
    private static final int KILL_PROCESS_ALL_DISCONNECT = 5;
    private static final int KILL_PROCESS_BT_OFF = 6;

    /**
     * Observers added here receive (mac, status) pairs built by buildDeviceEventTask, always on
     * executor threads rather than the caller's thread.
     */
    private final ObservableActiveDevice activeDeviceObservable = new ObservableActiveDevice();
    /**
     * Keyed by the raw MAC string. Entries are created in handleDeviceInfo and removed only on
     * DISCONNECT_BR_BLUETOOTH, so a plain Bluetooth disconnect keeps the record with its flags
     * cleared.
     */
    private final ConcurrentHashMap<String, DeviceStatus> deviceStatuses;
    /**
     * Keyed by registrant tag; the first listener for a tag is kept and later registrations with
     * the same tag are ignored.
     */
    private final ConcurrentHashMap<String, IDeviceConnectListener> connectListeners;
    private final ConcurrentHashMap<String, IAudioChannelListener> audioChannelListeners;
    /**
     * Cached pool, so the outer waiting task and the inner callback in submitTask each get their
     * own thread and a slow callback cannot stall the wait that times it out.
     */
    private final ExecutorService executor;
    private final BluetoothDeviceManager btManager;
    /**
     * Version of the last FeatureConfig delivered to listeners; starting at 0 means a config whose
     * version is 0 is never delivered.
     */
    private int configVersion = 0;
    // 隐私声明接口对象
    private PrivacyManager privacyStatementApi;

    /**
     * Builds empty maps and the executor and looks up the privacy-statement API, which may come
     * back null; isInSkipList guards for that.
     */
    public DeviceConnectSoftBus() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "constructor", args);
        CompressLogger.instance().log(3, 4238, TAG, "constructor", args);
        deviceStatuses = new ConcurrentHashMap<>();
        connectListeners = new ConcurrentHashMap<>();
        audioChannelListeners = new ConcurrentHashMap<>();
        executor = Executors.newCachedThreadPool();
        btManager = BluetoothDeviceManager.getInstance();
        // 获取隐私声明DRouter接口实例
        privacyStatementApi = DRouterHelper.create(PrivacyManager.class, PRIVACY_STATEMENT_API_URL);
    }

    /**
     * Returns the instance held by SpiLoader for DeviceBus, so all callers share the same maps and
     * listeners.
     */
    public static DeviceConnectSoftBus getInstance() {
        return SpiLoader.load(DeviceBus.class, DeviceConnectSoftBus.class);
    }

    public static DeviceConnectSoftBus getInstance2() {
        return getInstance();
    }

    @Override
    public void postConnectionEvent(DeviceConnectionEvent event, String mac, byte[] data) {
        switch (event) {
            case CONNECT_ICONNECT:
                handleConnectionEvent(ConnectEvent.CONNECT_ICONNECT, mac, data);
                break;
            case CONNECT_MSG_DEVICE_INFO:
                handleConnectionEvent(ConnectEvent.CONNECT_MSG_DEVICE_INFO, mac, data);
                break;
            case CONNECT_MSG_QUERY_DEVICE_INFO:
                handleConnectionEvent(ConnectEvent.CONNECT_MSG_QUERY_DEVICE_INFO, mac, data);
                break;
            case CONNECT_BLUETOOTH:
                BluetoothStateNotifier.getInstance().onDeviceConnected(mac);
                handleConnectionEvent(ConnectEvent.CONNECT_BLUETOOTH, mac, data);
                break;
            case DISCONNECT_BLUETOOTH:
                BluetoothStateNotifier.getInstance().onDeviceDisconnected(mac);
                handleConnectionEvent(ConnectEvent.DISCONNECT_BLUETOOTH, mac, data);
                break;
            case DISCONNECT_ICONNECT:
                handleConnectionEvent(ConnectEvent.DISCONNECT_ICONNECT, mac, data);
                break;
            case DISCONNECT_BR_BLUETOOTH:
                handleConnectionEvent(ConnectEvent.DISCONNECT_BR_BLUETOOTH, mac, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void postDeviceEvent(DeviceStateEvent event, String mac) {
        switch (event) {
            case DEVICE_WEAR_ON:
                handleDeviceEvent(ConnectEvent.DEVICE_WEAR_ON, mac);
                break;
            case DEVICE_WEAR_OFF:
                handleDeviceEvent(ConnectEvent.DEVICE_WEAR_OFF, mac);
                break;
            case DEVICE_AUDIO_CHANNEL_OCCUPY:
                handleDeviceEvent(ConnectEvent.DEVICE_AUDIO_CHANNEL_OCCUPY, mac);
                break;
            case DEVICE_AUDIO_CHANNEL_RELEASE:
                handleDeviceEvent(ConnectEvent.DEVICE_AUDIO_CHANNEL_RELEASE, mac);
                break;
            case NOISE_CONTROL_STATE:
                handleDeviceEvent(ConnectEvent.NOISE_CONTROL_STATE, mac);
                break;
            case FLIGHT_NOISE_REDUCTION_STATE:
                handleDeviceEvent(ConnectEvent.FLIGHT_NOISE_REDUCTION_STATE, mac);
                break;
            case MULTIPLE_CONNECTION_CAPABILITY:
                handleDeviceEvent(ConnectEvent.MULTIPLE_CONNECTION_CAPABILITY, mac);
                break;
            default:
                break;
        }
    }

    @Override
    public void postDeviceState(DeviceStateEvent event, int state, String mac) {
    }

    @Override
    public void postDeviceCapability(DeviceCapabilityEvent event, String mac) {
    }

    @Override
    public void postGlobalEvent(GlobalEvent event) {
        switch (event) {
            case HFP_PROFILE_READY:
                LogUtils.logDebug(TAG, "HADK HFP profile ready");
                BluetoothStateNotifier.getInstance().reportHfpConnected();
                break;
            case A2DP_PROFILE_READY:
                LogUtils.logDebug(TAG, "HADK A2DP profile ready");
                BluetoothStateNotifier.getInstance().reportA2dpConnected();
                break;
            case GLOBAL_ICONNECT_INITIALIZED:
                LogUtils.logDebug(TAG, "HADK IConnect ready");
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    LogUtils.logDebug(TAG, "HADK IConnect ready postGlobalEvent");
                    onIConnectReady(ConnectEvent.GLOBAL_ICONNECT_INITIALIZED);
                }, DELAY_MS);
                break;
            case BLUETOOTH_ADAPTER_READY:
                LogUtils.logDebug(TAG, "Bluetooth adapter ready");
                BluetoothStateNotifier.getInstance().notifyStateChanged(true);
                // When the adapter comes back but IConnect never finished initialising, a
                // re-initialisation is scheduled so SPP traffic can resume.
                if (!IConnectManager.getInstance().isInitialized()) {
                    IConnectManager.getInstance().scheduleReInit();
                }
                break;
            case Bluetooth_ADAPTER_OFF:
                LogUtils.logDebug(TAG, "Bluetooth adapter off");
                BluetoothStateNotifier.getInstance().notifyStateChanged(false);
                // Bluetooth going off closes all normal activities and reports the BT-off kill
                // condition, matching what checkBluetoothState does at startup.
                Plugin.get(ActivityStackFacade.class).finishAllNormalActivity();
                ProcessManager.getInstance().setKillCondition(KILL_PROCESS_BT_OFF, false);
                break;
            case NEARBY_SERVICE_CREATE:
                LogUtils.logDebug(TAG, "Nearby service on");
                break;
            default:
                break;
        }
    }

    /**
     * 设置PhoneA和PhoneB双连切换状态。
     *
     * @param noticeType 双连切换类型,仅支持DUAL_CONN_SWITCH_STATE_ON以及DUAL_CONN_SWITCH_STATE_OFF
     * @param mac 蓝牙MAC地址
     */
    public void setDualConnSwitch(NoticeType noticeType, String mac) {
        // An invalid MAC or a device with no record is ignored silently, as are notice types other
        // than the two dual-connection switch states.
        DeviceStatus status = BluetoothUtils.checkMac(mac) ? deviceStatuses.get(mac) : null;
        if (status == null) {
            return;
        }
        switch (noticeType) {
            case DUAL_CONN_SWITCH_STATE_ON:
            case DUAL_CONN_SWITCH_STATE_OFF:
                status.setDualConnSwitchState(noticeType, mac);
                break;
            default:
                break;
        }
    }

    /**
     * 更新设备状态。
     *
     * @param event 设备状态类型
     * @param state 设备状态值
     * @param mac 蓝牙MAC地址
     */
    public void updateDeviceState(ConnectEvent event, int state, String mac) {
        // Changes only the stored state and does not notify observers or listeners; callers that
        // need a notification must post it separately.
        DeviceStatus status = BluetoothUtils.checkMac(mac) ? deviceStatuses.get(mac) : null;
        if (status == null) {
            return;
        }
        switch (event) {
            case NOISE_CONTROL_STATE:
                status.setNoiseControlStatus(state);
                break;
            case FLIGHT_NOISE_REDUCTION_STATE:
                status.setFlightNoiseReductionState(state);
                break;
            case MULTIPLE_CONNECTION_CAPABILITY:
                status.setMultipleConnectionCapability(state);
                deviceStatuses.put(mac, status);
                break;
            default:
                break;
        }
    }

    /**
     * 处理设备事件
     *
     * @param event 设备事件
     * @param mac 蓝牙MAC地址
     */
    public void handleDeviceEvent(ConnectEvent event, String mac) {
        // An invalid MAC gives a null status. State-changing cases then do nothing, but
        // DEVICE_AUDIO_CHANNEL_RELEASE still runs, because it clears every device rather than the
        // one named.
        DeviceStatus status = BluetoothUtils.checkMac(mac) ? deviceStatuses.get(mac) : null;
        switch (event) {
            case CONNECT_ICONNECT:
                // Status is posted even if the flag was already set, unlike the wear and box cases
                // below, which post only on a real change.
                if (status != null) {
                    status.setBtConnected(true);
                    postStatusEvent(event, mac, status);
                }
                break;
            case DISCONNECT_BLUETOOTH:
                if (status != null) {
                    status.setBtConnected(false);
                    postStatusEvent(event, mac, status);
                }
                break;
            case EARPHONES_OUT_BOX:
                // Out-of-box events set the out-of-box flag and in-box events clear it. Each
                // posts only when the flag actually changes.
                handleEarphonesOutBox(event, mac, status, true);
                break;
            case EARPHONES_IN_BOX:
                handleEarphonesOutBox(event, mac, status, false);
                break;
            case DEVICE_WEAR_OFF:
                // Wear events are edge-triggered: a repeated wear-off for a device already off, or
                // wear-on for one already on, posts nothing.
                if (status != null && status.getOnWear()) {
                    status.setOnWear(false);
                    postStatusEvent(event, mac, status);
                }
                break;
            case DEVICE_WEAR_ON:
                if (status != null && !status.getOnWear()) {
                    status.setOnWear(true);
                    postStatusEvent(event, mac, status);
                }
                break;
            case DEVICE_AUDIO_CHANNEL_OCCUPY:
                handleChannelOccupy(event, mac, status);
                break;

            case DEVICE_AUDIO_CHANNEL_RELEASE:
                handleChannelRelease(event, mac);
                break;
            default:
                break;
        }
    }

    @Override
    public void addDevice(String mac) {
        // empty implementation
    }

    @Override
    public void removeDevice(String mac) {
        // empty implementation
    }

    @Override
    public DataChannel getDevice(String mac) {
        return null;
    }

    public void notifyConfigToFeatures(FeatureConfig featureConfig) {
        // A null config or one whose version equals the last delivered version is dropped; for
        // example, delivering version 3 twice notifies listeners only the first time.
        if (featureConfig == null || configVersion == featureConfig.getConfigVersion()) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "notifyConfigToFeatures while featureConfig is null", args);
            CompressLogger.instance()
                    .log(4, 4244, TAG, "notifyConfigToFeatures while featureConfig is null", args);
            return;
        }
        this.configVersion = featureConfig.getConfigVersion();
        LogUtils.logDebug(TAG, "notifyConfigToFeatures configVersion:" + featureConfig.getConfigVersion());
        notifyFeatureChange(featureConfig);
    }

    /**
     * IConnect所有sdk集成完毕之后的回调处理
     *
     * @param event sdk加载完成通知事件
     */
    public void onIConnectReady(ConnectEvent event) {
        // For each recorded device still connected over Bluetooth without device info, a new query
        // is sent once more than 2000 ms have passed since it connected. For example, a connection
        // at 10000 ms checked at 13000 ms qualifies, while one checked at 11500 ms does not. Every
        // record is then marked SDK-initialised, whether or not it was queried.
        if (event == ConnectEvent.GLOBAL_ICONNECT_INITIALIZED) {
            long now = System.currentTimeMillis();
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "iConnect SDK state true", args);
            CompressLogger.instance().log(3, 4239, TAG, "iConnect SDK state true", args);
            // Iterating keySet and calling get can see an entry removed meanwhile, hence the null
            // check below.
            for (String mac : deviceStatuses.keySet()) {
                DeviceStatus device = deviceStatuses.get(mac);
                if (device == null) {
                    continue;
                }
                if (device.isBtConnected()) { // 已经蓝牙链路连上，但是未收到0107
                    if (!device.isDeviceInfoGotten() && now - device.getBtConnectedTime() > DELAY_MS) {
                        Object[] macArgs = {BluetoothUtils.convertMac(mac)};
                        LogUtils.logInfo(TAG, "iConnect SDK state true send 0107 cmd to %s", macArgs);
                        CompressLogger.instance()
                                .log(3, 4240, TAG, "iConnect SDK state true send 0107 cmd to %s", macArgs);
                        DeviceInfoManager.getDeviceInfoByMac(mac, null);
                    }
                }
                device.setSdkInit(true);
            }
        }
    }

    /**
     * Call once at startup: it checks Bluetooth first so the process kill condition is set before
     * feature, cloud and app resources are initialised and before the screen and wear callbacks
     * are attached.
     */
    public void init() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "init", args);
        CompressLogger.instance().log(3, 4245, TAG, "init", args);
        // 检查蓝牙状态
        checkBluetoothState();
        FeatureConfigManager.getInstance().register();
        CloudResourceManager.getInstance().init();
        AppResourceManager.getInstance().initResources();
        ScreenStatusObservable.getInstance().addObserver((source, isScreenOn) -> onScreenStateChanged(isScreenOn));
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class,
                "/wearsetting/service/WearApi");
        if (headsetApi != null) {
            // The wear service reports 1 for worn; any other value is treated as taken off.
            headsetApi.setValueCallback((address, value) -> handleDeviceEvent(
                    value == 1 ? ConnectEvent.DEVICE_WEAR_ON : ConnectEvent.DEVICE_WEAR_OFF, address));
        }
    }

    /**
     * 获取设备model id，有蓝牙mac地址时返回设备model id，否则返回空字符串
     *
     * @param mac 蓝牙MAC地址
     * @param callback 连接监听回调
     */
    public void fetchDeviceModel(String mac, ICommonCallback<String> callback) {
        // The callback runs directly for an invalid MAC (empty string) or when a recorded device
        // already has info. Otherwise the answer comes from DeviceInfoManager.queryDeviceModel,
        // and a failure is mapped to an empty string.
        if (!BluetoothUtils.checkMac(mac)) {
            callback.onResult("");
            return;
        }

        if (deviceStatuses.containsKey(mac) && deviceStatuses.get(mac) != null
                && deviceStatuses.get(mac).getDeviceInfo() != null) {
            callback.onResult(deviceStatuses.get(mac).getDeviceInfo().getDeviceModel());
        } else {
            DeviceInfoManager.queryDeviceModel(mac, new DeviceInfoManager.ModelIdCallback() {
                @Override
                public void onFailure() {
                    callback.onResult("");
                }

                @Override
                public void onSuccess(String modelId) {
                    callback.onResult(modelId);
                }
            });
        }
    }

    /**
     * 获取设备model id，没有响应时返回空字符串
     *
     * @param mac 蓝牙MAC地址
     * @return 设备model id字符串
     */
    public String getModelId(String mac) {
        // Tries sources in order and stops at the first non-empty model: in-memory device info,
        // then the database row keyed by the prefixed hash of the MAC, then DeviceInfoManager, and
        // finally CurrentDeviceApi, but only when the MAC is the current device. The last value
        // read is returned even if empty.
        if (!BluetoothUtils.checkMac(mac)) {
            return "";
        }
        if (deviceStatuses.containsKey(mac)) {
            DeviceInfo deviceInfo = Objects.requireNonNull(deviceStatuses.get(mac)).getDeviceInfo();
            if (deviceInfo != null) {
                String modelId = deviceInfo.getDeviceModel();
                if (!TextUtils.isEmpty(modelId)) {
                    return modelId;
                }
            }
        }
        AudioDeviceInfo deviceFromDb = AppDatabase.getInstance(BaseUtils.getInstance().getContext())
                .audioDeviceInfoDao().queryDevice(SecretUtils.hashWithPrefix(mac));
        if (deviceFromDb != null) {
            String modelId = deviceFromDb.getModelId();
            Object[] dbArgs = {modelId};
            LogUtils.logInfo(TAG, "read modelId from db %s", dbArgs);
            CompressLogger.instance().log(3, 4247, TAG, "read modelId from db %s", dbArgs);
            if (!TextUtils.isEmpty(modelId)) {
                return modelId;
            }
        }
        String modelId = DeviceInfoManager.getDeviceModel(mac);
        Object[] btArgs = {modelId};
        LogUtils.logInfo(TAG, "read modelId from bt-interface %s", btArgs);
        CompressLogger.instance().log(3, 4248, TAG, "read modelId from bt-interface %s", btArgs);
        if (TextUtils.isEmpty(modelId)
                && TextUtils.equals(mac, Plugin.get(CurrentDeviceApi.class).getCurrentMac())) {
            modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
            Object[] currentArgs = {modelId};
            LogUtils.logInfo(TAG, "read modelId from ICurrentDeviceBus %s", currentArgs);
            CompressLogger.instance().log(3, 4249, TAG, "read modelId from ICurrentDeviceBus %s", currentArgs);
        }
        return modelId;
    }

    /**
     * 获取设备型号modelId，本地未获取到时向IConnect查询
     *
     * @param mac 蓝牙MAC地址
     * @return 设备的modelId
     */
    public String resolveModelId(String mac) {
        // Adds a live IConnect query as the final fallback after all local sources of getModelId
        // have come back empty.
        String modelId = getModelId(mac);
        if (!TextUtils.isEmpty(modelId)) {
            return modelId;
        }
        modelId = IConnectManager.getInstance().getModelId(mac);
        Object[] args = {BluetoothUtils.convertMac(mac), modelId};
        LogUtils.logInfo(TAG, "%s IConnect get:%s", args);
        CompressLogger.instance().log(3, 4250, TAG, "%s IConnect get:%s", args);
        return modelId;
    }

    /**
     * 查询设备信息，若没有则返回空
     *
     * @param mac 蓝牙MAC地址
     * @return 设备信息对象
     */
    public DeviceInfo queryDeviceInfo(String mac) {
        // Never returns null: an invalid MAC or a miss in both the cache and the status record
        // yields a new, empty DeviceInfo.
        if (!BluetoothUtils.checkMac(mac)) {
            return new DeviceInfo();
        }
        // 优先从缓存中获取
        DeviceInfo deviceInfo = DeviceInfoManager.getCachedDeviceInfo(mac);
        if (deviceInfo != null) {
            return deviceInfo;
        }
        // 缓存未命中时，从设备状态中获取
        DeviceStatus status = deviceStatuses.get(mac);
        if (status != null) {
            deviceInfo = status.getDeviceInfo();
        }
        return deviceInfo == null ? new DeviceInfo() : deviceInfo;
    }

    /**
     * 连接指定蓝牙设备，已记录的设备则重新通知其spp连接
     *
     * @param mac 蓝牙MAC地址
     * @return 未记录的设备返回连接请求的结果，已记录的设备返回{@code true}
     */
    public boolean connectDevice(String mac) {
        Object[] args = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "connectDevice mac = %s", args);
        CompressLogger.instance().log(3, 4251, TAG, "connectDevice mac = %s", args);
        // A MAC with no record returns whatever BluetoothStateNotifier.disconnectDevice reports;
        // any recorded MAC returns true.
        if (!deviceStatuses.containsKey(mac)) {
            return BluetoothStateNotifier.getInstance().disconnectDevice(mac);
        }
        DeviceStatus device = deviceStatuses.get(mac);
        // Re-sends the SPP-connected notification only for a device whose info has been received
        // and whose SPP link is up; otherwise the info query is left to the IConnect-ready path.
        if (device != null && device.getDeviceInfo() != null && device.isIConnectSppConnected() && device
                .isDeviceInfoGotten()) {
            handleSppConnected(mac, device.getDeviceInfo());
        } else {
            LogUtils.logDebug(TAG, "no need to query device info, did at function postGlobalEvent");
        }
        return true;
    }

    /**
     * 注册设备监听，只有提前注册的对象可以接收连接等状态变化的响应
     *
     * @param tag 注册者标签
     * @param listener 连接监听器
     */
    public void registerListener(String tag, IDeviceConnectListener listener) {
        // Empty tags, null listeners and tags already in use are rejected. An accepted listener
        // immediately receives replays of devices that are already connected, through
        // resendSppConnected.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (connectListeners.containsKey(tag)) {
            return;
        }
        connectListeners.put(tag, listener);
        resendSppConnected(tag, listener);
    }

    /**
     * 服务进行注册获取音频频道占用情况
     *
     * @param tag 标签信息
     * @param listener 监听进行音频通道监听
     */
    public void registerAudioChannelListener(String tag, IAudioChannelListener listener) {
        // Same first-registration-wins rule as registerListener, but with no replay of the current
        // channel owner.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (audioChannelListeners.containsKey(tag)) {
            return;
        }
        audioChannelListeners.put(tag, listener);
    }

    /**
     * 获取当前服务的设备连接状态集合
     *
     * @return 设备连接状态集合
     */
    public ConcurrentHashMap<String, DeviceStatus> getDeviceStatuses() {
        // Returns the live map rather than a copy, so callers see later updates and any change
        // they make affects this bus directly.
        return deviceStatuses;
    }

    /**
     * 注销设备连接监听
     *
     * @param tag 标签名信息
     */
    public void unregisterListener(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            LogUtils.logVerbose(TAG, "unregister listener tag:" + tag);
            connectListeners.remove(tag);
        }
    }

    /**
     * 注销音频通道监听
     *
     * @param tag 标签名
     */
    public void unregisterAudioChannelListener(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            LogUtils.logVerbose(TAG, "unregister listener tag:" + tag);
            audioChannelListeners.remove(tag);
        }
    }

    /**
     * 清理监听并释放相关资源
     */
    public void destroy() {
        // Clears listeners and releases feature-config, cloud and app resources, but leaves device
        // records, observers and the executor in place.
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "destroy", args);
        CompressLogger.instance().log(3, 4246, TAG, "destroy", args);
        if (connectListeners != null) {
            connectListeners.clear();
        }
        if (audioChannelListeners != null) {
            audioChannelListeners.clear();
        }
        FeatureConfigManager.getInstance().unregister();
        CloudResourceManager.getInstance().destroy();
        AppResourceManager.getInstance().refreshResources();
    }

    /**
     * 添加设备的Observer(观察者)
     *
     * @param observer the observer
     */
    public void addActiveDeviceObserver(ObserverActiveDevice observer) {
        if (observer != null) {
            activeDeviceObservable.addObserver(observer);
        }
    }

    /**
     * 移除设备的Observer(观察者)
     *
     * @param observer the observer
     */
    public void removeActiveDeviceObserver(ObserverActiveDevice observer) {
        activeDeviceObservable.deleteObserver(observer);
    }

    /**
     * 获取设备的ObservableActiveDevice(被观察者)
     *
     * @return the ObservableActiveDevice
     */
    public ObservableActiveDevice getObservableDevice() {
        return activeDeviceObservable;
    }

    /**
     * 检测蓝牙是否开启，或是否支持蓝牙，不支持或关闭时通知进程
     */
    private void checkBluetoothState() {
        // A missing adapter and a disabled adapter both report the BT-off kill condition; only the
        // enabled case leaves it untouched.
        if (BluetoothManager.getInstance().getAdapter() == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "Not support bluetooth, notify process", args);
            CompressLogger.instance().log(4, 4252, TAG, "Not support bluetooth, notify process", args);
            ProcessManager.getInstance().setKillCondition(KILL_PROCESS_BT_OFF, false);
            return;
        }
        boolean isBTOn = BluetoothManager.getInstance().isAdapterEnabled();
        Object[] args = {isBTOn};
        LogUtils.logInfo(TAG, "isBtOn: %s", args);
        CompressLogger.instance().log(3, 4253, TAG, "isBtOn: %s", args);
        if (!isBTOn) {
            Object[] offArgs = new Object[0];
            LogUtils.logWarning(TAG, "Bluetooth off, notify process", offArgs);
            CompressLogger.instance().log(4, 4254, TAG, "Bluetooth off, notify process", offArgs);
            ProcessManager.getInstance().setKillCondition(KILL_PROCESS_BT_OFF, false);
        }
    }

    public boolean isNoAudioDevice() {
        return deviceStatuses.isEmpty();
    }

    /**
     * Clears every device's audio-channel flag, so that after the caller sets one, at most one
     * device holds the channel.
     */
    private void clearAudioOccupy() {
        deviceStatuses.values().forEach(status -> {
            if (status.isOccupyAudioChannel()) {
                status.setOccupyAudioChannel(false);
            }
        });
    }

    /**
     * Used before handleDisconnected so the record no longer claims SDK or SPP readiness while
     * listeners hear about the disconnect.
     */
    private void resetIConnectState(String mac) {
        DeviceStatus status = deviceStatuses.get(mac);
        if (status == null) {
            return;
        }
        status.setSdkInit(false);
        status.setSppConnected(false);
    }

    private void handleIConnectSppDisconnected(String mac) {
        DeviceStatus status = deviceStatuses.get(mac);
        if (status == null) {
            return;
        }
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "IConnect_SDK tell spp disconnected", args);
        CompressLogger.instance().log(3, 4257, TAG, "IConnect_SDK tell spp disconnected", args);
        status.setSppConnected(false);
        // The registered device's dispatcher is told the data link is gone, and the SDK flag is
        // refreshed from IConnect's real state; connect listeners are not notified on this path.
        if (btManager.getRegisteredDevice(mac) != null) {
            btManager.getRegisteredDevice(mac).getDispatcher().setDataConnectionState(false);
        }
        status.setSdkInit(IConnectManager.getInstance().isInitialized());
    }

    /**
     * Synchronized with the other connect and disconnect handlers so a disconnect cannot
     * interleave with reportDeviceConnect on the same records. The record is kept; only its
     * Bluetooth flag is cleared and listeners are told.
     */
    private synchronized void handleDisconnected(String mac) {
        if (!deviceStatuses.containsKey(mac)) {
            return;
        }
        ThirdPartyServiceHelper.unregisterDevice(mac);
        DeviceInfoManager.removeDeviceInfo(mac);
        Object[] args = {PackageUtils.getVersionName(BaseUtils.getInstance().getContext()),
                BluetoothUtils.convertMac(mac), getModelId(mac)};
        LogUtils.logInfo(TAG, "%s AAA notify device disconnected | %s,%s", args);
        CompressLogger.instance().log(3, 4273, TAG, "%s AAA notify device disconnected | %s,%s", args);
        // Clears btConnected and posts the status to observers before connect listeners receive
        // the disconnect.
        handleDeviceEvent(ConnectEvent.DISCONNECT_BLUETOOTH, mac);
        notifyDisconnect(mac, deviceStatuses.get(mac));
    }

    private void registerIConnectDevice(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Registers with BluetoothDeviceManager only once per MAC; a repeat call only logs and
        // reports a BigDataReporter2 event.
        if (btManager.getRegisteredDevice(mac) == null) {
            Object[] args = {BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "Registering iConnect device: %s", args);
            CompressLogger.instance().log(3, 4258, TAG, "Registering iConnect device: %s", args);
            BluetoothDeviceManager.getInstance().registerDevice(mac);
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "Device already registered", args);
            CompressLogger.instance().log(3, 4259, TAG, "Device already registered", args);
            BigDataReporter2.dotEventKeyed("", "oper_key", AAM_DUALLIGHT_SWITCH_KEY);
        }
    }

    /**
     * 设备连接监听
     *
     * @param event 连接事件类型
     * @param mac 蓝牙MAC地址
     * @param data 数据载荷，用于提供与事件相关的具体信息
     */
    public void handleConnectionEvent(ConnectEvent event, String mac, byte[] data) {
        // Ignored outside the audio-manager process or for malformed MACs, so records exist only
        // in that process.
        if (!ProcessUtils.isAudioManagerProcess() || !BluetoothUtils.checkMac(mac)) {
            return;
        }
        LogUtils.logDebug(TAG, "receive postConnectionEvent:" + BluetoothUtils.convertMac(mac) + " type:" + event);
        // 获取设备状态
        DeviceStatus device = deviceStatuses.get(mac);
        // 根据事件类型进行处理
        switch (event) {
            case DISCONNECT_BR_BLUETOOTH:
                // Listeners must be told before the record is removed, because
                // handleBrDisconnected returns early for a missing MAC and reads the model from
                // the record.
                handleBrDisconnected(mac);
                deviceStatuses.remove(mac);
                // When the last record is gone, the all-disconnect kill condition is reported so
                // the process may be ended.
                if (isNoAudioDevice()) {
                    Object[] args = new Object[0];
                    LogUtils.logInfo(TAG, "No audio device record. Trying to kill process...", args);
                    CompressLogger.instance()
                            .log(3, 4243, TAG, "No audio device record. Trying to kill process...", args);
                    ProcessManager.getInstance().setKillCondition(KILL_PROCESS_ALL_DISCONNECT, false);
                }
                break;
            case DISCONNECT_ICONNECT:
                handleIConnectSppDisconnected(mac);
                break;
            case DISCONNECT_BLUETOOTH:
                resetIConnectState(mac);
                handleDisconnected(mac);
                break;
            case CONNECT_ICONNECT:
                // Handles only an SPP reconnect for a device whose info was already received; a
                // first SPP connection is completed through the device-info messages instead.
                if (device != null && device.isDeviceInfoGotten() && !device.isIConnectSppConnected()) {
                    Object[] args = new Object[0];
                    LogUtils.logInfo(TAG, "IConnect_SDK tell spp re-connected --", args);
                    CompressLogger.instance().log(3, 4242, TAG, "IConnect_SDK tell spp re-connected --", args);
                    device.setSppConnected(true);
                    btManager.registerDevice(mac);
                    btManager.getRegisteredDevice(mac).getDispatcher().setDataConnectionState(true);
                    handleSppConnected(mac, device.getDeviceInfo());
                }
                break;
            case CONNECT_MSG_DEVICE_INFO:
            case CONNECT_MSG_QUERY_DEVICE_INFO:
                handleMbbDeviceInfo(event, mac, data, device);
                break;
            case CONNECT_BLUETOOTH:
                handleBtConnectedModel(event, mac, device);
                break;
            default:
                LogUtils.logDebug(TAG, "type ignored");
        }
    }

    private synchronized void handleBrDisconnected(String mac) {
        if (!deviceStatuses.containsKey(mac)) {
            return;
        }
        // Resets the device's dispatcher before notifying listeners, so it does not keep the
        // channel state of the dropped link.
        unregisterIConnectChannel(mac);
        Object[] args = {PackageUtils.getVersionName(BaseUtils.getInstance().getContext()),
                BluetoothUtils.convertMac(mac), getModelId(mac)};
        LogUtils.logInfo(TAG, "%s AAA notify device br disconnected | %s,%s", args);
        CompressLogger.instance().log(3, 4274, TAG, "%s AAA notify device br disconnected | %s,%s", args);
        notifyBrDisconnect(mac, deviceStatuses.get(mac));
    }

    /**
     * 注销设备的iConnect通道
     *
     * @param mac 蓝牙MAC地址
     */
    public void unregisterIConnectChannel(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        Object[] args = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "Unregistering iConnect channel: %s", args);
        CompressLogger.instance().log(3, 4241, TAG, "Unregistering iConnect channel: %s", args);
        AudioDevice registeredDevice = btManager.getRegisteredDevice(mac);
        if (registeredDevice != null) {
            registeredDevice.getDispatcher().reset();
        }
    }

    /**
     * Observers receive the record itself rather than a snapshot, so they read whatever values it
     * holds when their task runs.
     */
    private void postStatusEvent(ConnectEvent event, String mac, DeviceStatus status) {
        Object[] args = {event, BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "#postDeviceEvent %s | %s", args);
        CompressLogger.instance().log(3, 4255, TAG, "#postDeviceEvent %s | %s", args);
        submitTask(event.name(), buildDeviceEventTask(mac, status));
    }

    private void handleMbbDeviceInfo(ConnectEvent event, String mac, byte[] data, DeviceStatus device) {
        // Payloads that are null or that parse to an empty model are dropped. The parsed info is
        // cached even when the model is unsupported, and only then is support checked.
        if (data == null) {
            return;
        }
        DeviceInfo deviceInfo = MbbMessageCodec.parseDeviceInfo(data);
        String modelId = deviceInfo.getDeviceModel();
        if (TextUtils.isEmpty(modelId)) {
            return;
        }
        // Model ids from device messages pass through StringUtils.subString with length 6 before
        // being cached or compared; for example a parsed model of 12 characters is cut down before
        // isSupportDevice sees it.
        modelId = StringUtils.subString(modelId, 6);
        Object[] args = {event.toString(), BluetoothUtils.convertMac(mac), modelId};
        LogUtils.logInfo(TAG, "read modelId from MbbAppLayer %s : %s | %s", args);
        CompressLogger.instance().log(3, 4261, TAG, "read modelId from MbbAppLayer %s : %s | %s", args);
        deviceInfo.setDeviceBtMac(mac);
        deviceInfo.setDeviceModel(modelId);
        DeviceInfoManager.setDeviceInfo(mac, deviceInfo);
        if (!DeviceInfoRepository.getInstance().isSupportDevice(deviceInfo.getDeviceModel())) {
            LogUtils.logDebug(TAG, "not support device model ++ " + deviceInfo.getDeviceModel());
            return;
        }
        if (device != null) {
            device.setBtConnected(true);
            device.setSdkInit(IConnectManager.getInstance().isInitialized());
        }
        reportDeviceConnect(event, deviceInfo);
    }

    private void handleBtConnectedModel(ConnectEvent event, String mac, DeviceStatus device) {
        // The model comes from the getModelId fallback chain, since a plain Bluetooth connection
        // carries no payload.
        String modelId = getModelId(mac);
        Object[] args = {event.toString(), BluetoothUtils.convertMac(mac), modelId};
        LogUtils.logInfo(TAG, "read modelId with %s : %s | %s", args);
        CompressLogger.instance().log(3, 4260, TAG, "read modelId with %s : %s | %s", args);
        if (!DeviceInfoRepository.getInstance().isSupportDevice(modelId)) {
            LogUtils.logDebug(TAG, "not support device model -- " + modelId);
            return;
        }
        // Registration and the Bluetooth-connected notification happen before reportDeviceConnect,
        // which may create the record only as a model-only placeholder.
        registerIConnectDevice(mac);
        if (device != null) {
            device.setBtConnected(true);
            device.setSdkInit(IConnectManager.getInstance().isInitialized());
        }
        notifyBtConnected(mac, modelId);
        // Minimal info holding only MAC and model; handleDeviceInfo stores it only when the device
        // has no record yet.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceBtMac(mac);
        deviceInfo.setDeviceModel(modelId);
        reportDeviceConnect(event, deviceInfo);
    }

    private synchronized void reportDeviceConnect(ConnectEvent event, DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        // Any supported connection sets both connecting and all-disconnect kill conditions to true
        // and stores the MAC and model in the device database.
        ProcessManager.getInstance().setKillCondition(KILL_PROCESS_CONNECTING_NOT_ESTABLISHED, true);
        ProcessManager.getInstance().setKillCondition(KILL_PROCESS_ALL_DISCONNECT, true);
        DeviceInfoDb.saveDevice(deviceInfo.getDeviceBtMac(), deviceInfo.getDeviceModel(), true);
        DeviceStatus device = deviceStatuses.get(deviceInfo.getDeviceBtMac());
        // The full connect work runs unless the record already has device info and an SPP link,
        // which stops a device from being reported twice, for example when both query and push
        // device-info messages arrive.
        if (device == null || !device.isDeviceInfoGotten() || !device.isIConnectSppConnected()) {
            handleDeviceInfo(event, deviceInfo, device);
            CloudResourceManager.getInstance().startDownloadCheck();
            AudioOperationManager.getInstance().postOutputDeviceEvent();
            HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class,
                    "/wearsetting/service/WearApi");
            if (headsetApi != null) {
                headsetApi.getIndex(deviceInfo.getDeviceBtMac());
            }
        } else {
            LogUtils.logDebug(TAG, "no need to repeat-report connect");
        }
    }

    private void handleDeviceInfo(ConnectEvent event, DeviceInfo deviceInfo, DeviceStatus device) {
        // Device-info messages mark the device fully connected: they create or fill the record,
        // register the channel, mark the data link up and finish with handleSppConnected. A plain
        // Bluetooth connect only creates a placeholder when no record exists.
        if (event == ConnectEvent.CONNECT_MSG_DEVICE_INFO || event == ConnectEvent.CONNECT_MSG_QUERY_DEVICE_INFO) {
            if (device == null) {
                device = new DeviceStatus();
            }
            device.setDeviceInfo(deviceInfo);
            device.setBtConnected(true);
            device.setSdkInit(IConnectManager.getInstance().isInitialized());
            device.setSppConnected(true);
            btManager.registerDevice(deviceInfo.getDeviceBtMac());
            IConnectDevice dispatcher = btManager.getRegisteredDevice(deviceInfo.getDeviceBtMac()).getDispatcher();
            if (dispatcher != null) {
                dispatcher.setDataConnectionState(true);
            }
            // The record must be stored before handleSppConnected, whose CONNECT_ICONNECT step
            // looks the status up in deviceStatuses to set and post it.
            deviceStatuses.put(deviceInfo.getDeviceBtMac(), device);
            Object[] args = {BluetoothUtils.convertMac(deviceInfo.getDeviceBtMac()), deviceInfo.getDeviceModel()};
            LogUtils.logInfo(TAG, "Memory_concerned confirm deviceInfo %s | %s", args);
            CompressLogger.instance().log(3, 4269, TAG, "Memory_concerned confirm deviceInfo %s | %s", args);
            reportConnect(deviceInfo);
            device.setDeviceInfoGotten(true);
            handleSppConnected(deviceInfo.getDeviceBtMac(), deviceInfo);
        } else if (device == null) {
            Object[] args = {BluetoothUtils.convertMac(deviceInfo.getDeviceBtMac()), deviceInfo.getDeviceModel()};
            LogUtils.logInfo(TAG, "Memory_concerned confirm modelId | %s | %s", args);
            CompressLogger.instance().log(3, 4270, TAG, "Memory_concerned confirm modelId | %s | %s", args);
            device = new DeviceStatus();
            device.setDeviceInfo(deviceInfo);
            device.setBtConnected(true);
            device.setSdkInit(IConnectManager.getInstance().isInitialized());
            deviceStatuses.put(deviceInfo.getDeviceBtMac(), device);
        }
    }

    /**
     * Each call registers the channel and third-party service, posts the CONNECT_ICONNECT status,
     * points resources at this model and sub-model, then notifies connect listeners.
     */
    private void handleSppConnected(String mac, DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        registerIConnectDevice(mac);
        ThirdPartyServiceHelper.registerDevice(mac);
        handleDeviceEvent(ConnectEvent.CONNECT_ICONNECT, mac);
        AppResourceManager.getInstance().updateResourceConfig(deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceSubModelHexadecimal());
        notifySppConnected(mac, deviceInfo);
        Object[] args = {PackageUtils.getVersionName(BaseUtils.getInstance().getContext()),
                BluetoothUtils.convertMac(mac), deviceInfo.getDeviceModel(), deviceInfo.getDeviceSoftVersion()};
        LogUtils.logInfo(TAG, "%s AAA notify device confirm spp-connected | %s | %s | %s", args);
        CompressLogger.instance()
                .log(3, 4271, TAG, "%s AAA notify device confirm spp-connected | %s | %s | %s", args);
    }

    private void reportConnect(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "connectReport deviceInfo == null", args);
            CompressLogger.instance().log(4, 4275, TAG, "connectReport deviceInfo == null", args);
            return;
        }
        String macAddress = deviceInfo.getDeviceBtMac();
        // Two events are sent per connect: the operation key with the MAC, and the product-type
        // key with the salted MAC value from getSaltMac.
        BigDataReporter2.dotEventKeyed(macAddress, "oper_key", AAM_OPERATION_KEY);
        BigDataReporter2.dotEventKeyed(macAddress, AAM_PRODUCT_TYPE_KEY, getSaltMac(deviceInfo.getDeviceBtMac()));
    }

    /**
     * 获取mac地址加盐哈希值的十进制表示
     *
     * @param deviceBtMac mac地址
     * @return 去掉前两位后按十六进制解析得到的十进制字符串，解析失败时返回原哈希值
     */
    private String getSaltMac(String deviceBtMac) {
        // Drops the first two characters of the salted hash and converts the rest from hex to
        // decimal; for example a hash of "ab1f" becomes "31". A hash of two characters or fewer,
        // or one that is not valid hex after the prefix, is returned unchanged.
        String saltMac = SecretUtils.hashWithCommonSalt(BIG_DATA_SALT, deviceBtMac);
        try {
            if (saltMac.length() > 2) {
                BigInteger saltMacBigInteger = new BigInteger(saltMac.substring(2), 16);
                return "" + saltMacBigInteger;
            }
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "getSaltMac NumberFormatException", args);
            CompressLogger.instance().log(5, 4276, TAG, "getSaltMac NumberFormatException", args);
        }
        return saltMac;
    }

    /**
     * For a known device the observer post and channel listeners run on every occupy event, even
     * if the device already held the channel; the flag is only moved when it changes owner.
     */
    private void handleChannelOccupy(ConnectEvent event, String mac, DeviceStatus status) {
        if (status != null) {
            if (!status.isOccupyAudioChannel()) {
                Object[] args = {event.toString(), BluetoothUtils.convertMac(mac)};
                LogUtils.logInfo(TAG, "#postDeviceEvent %s | %s", args);
                CompressLogger.instance().log(3, 4264, TAG, "#postDeviceEvent %s | %s", args);
                clearAudioOccupy();
                status.setOccupyAudioChannel(true);
            }
            submitTask("handleAudioChannelOccupy", buildDeviceEventTask(mac, status));
            notifyAudioChannelChange(mac);
        } else {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "#postDeviceEvent CHANNEL_OCCUPY but device null", args);
            CompressLogger.instance().log(4, 4265, TAG, "#postDeviceEvent CHANNEL_OCCUPY but device null", args);
            // An occupy for an unknown device is treated as a release, so listeners learn the
            // channel has no known owner.
            handleDeviceEvent(ConnectEvent.DEVICE_AUDIO_CHANNEL_RELEASE, "");
        }
    }

    /**
     * Release is global: observers get an empty MAC with a null status, listeners get an empty
     * MAC, and every device's occupy flag is cleared, whatever MAC was passed.
     */
    private void handleChannelRelease(ConnectEvent event, String mac) {
        Object[] args = {event.toString(), BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "%s%s", args);
        CompressLogger.instance().log(3, 4262, TAG, "%s%s", args);
        submitTask("handleAudioChannelRelease", buildDeviceEventTask("", null));
        notifyAudioChannelChange("");
        for (Map.Entry<String, DeviceStatus> device : deviceStatuses.entrySet()) {
            if (device.getValue().isOccupyAudioChannel()) {
                Object[] releaseArgs = {event, BluetoothUtils.convertMac(mac)};
                LogUtils.logInfo(TAG, "#postDeviceEvent %s | %s", releaseArgs);
                CompressLogger.instance().log(3, 4263, TAG, "#postDeviceEvent %s | %s", releaseArgs);
                device.getValue().setOccupyAudioChannel(false);
            }
        }
    }

    private void handleEarphonesOutBox(ConnectEvent event, String mac, DeviceStatus status, boolean isOutBox) {
        if (status == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "handleEarphonesOutBoxStatus fail: device is empty", args);
            CompressLogger.instance().log(4, 4256, TAG, "handleEarphonesOutBoxStatus fail: device is empty", args);
            return;
        }
        if (isOutBox) {
            if (!status.isOutBox()) {
                status.setOutBox(true);
                postStatusEvent(event, mac, status);
            }
        } else {
            if (status.isOutBox()) {
                status.setOutBox(false);
                postStatusEvent(event, mac, status);
            }
        }
    }

    /**
     * Each listener gets its own submitted task, so one slow listener cannot delay the others.
     */
    private void notifyAudioChannelChange(String mac) {
        if (audioChannelListeners == null) {
            return;
        }
        for (String tag : audioChannelListeners.keySet()) {
            IAudioChannelListener listener = audioChannelListeners.get(tag);
            if (listener == null) {
                continue;
            }
            submitTask("putAudioFocusChange to " + tag, () -> listener.onDeviceChanged(mac));
        }
    }

    private void notifySppConnected(String mac, DeviceInfo deviceInfo) {
        // The WearDetectionManager listener is submitted first; the loop below skips it and skips
        // tags that isInSkipList reports. Because tasks run on separate pool threads, this sets
        // only submission order, not delivery order.
        IDeviceConnectListener listener = connectListeners.get(WEAR_DETECTION_MANAGE_TAG);
        if (listener != null) {
            submitTask("putSppConnected to WearDetectionManager", () -> listener.onDevConnected(mac, deviceInfo));
        }
        for (String tag : connectListeners.keySet()) {
            Object[] args = {tag};
            LogUtils.logInfo(TAG, "NotifySppConnected:%s", args);
            CompressLogger.instance().log(3, 4272, TAG, "NotifySppConnected:%s", args);
            if (WEAR_DETECTION_MANAGE_TAG.equals(tag) || isInSkipList(tag)) {
                continue;
            }
            IDeviceConnectListener ld = connectListeners.get(tag);
            if (ld != null) {
                submitTask("putSppConnected to " + tag, () -> ld.onDevConnected(mac, deviceInfo));
            }
        }
    }

    /**
     * Every listener is notified of a Bluetooth connect, with no skip list applied.
     */
    private void notifyBtConnected(String mac, String modelId) {
        for (String tag : connectListeners.keySet()) {
            IDeviceConnectListener listener = connectListeners.get(tag);
            submitTask("putBtConnected to " + tag, () -> listener.onDevBtConnected(mac, modelId));
        }
    }

    private void notifyDisconnect(String mac, DeviceStatus status) {
        for (String tag : connectListeners.keySet()) {
            IDeviceConnectListener listener = connectListeners.get(tag);
            if (listener == null) {
                continue;
            }
            // Devices without stored info are not reported as disconnected, since the model passed
            // to listeners comes from that info.
            if (status == null || status.getDeviceInfo() == null) {
                continue;
            }
            submitTask("putDisconnect to " + tag,
                    () -> listener.onDevDisConnected(mac, status.getDeviceInfo().getDeviceModel()));
        }
    }

    private void notifyBrDisconnect(String mac, DeviceStatus status) {
        for (String tag : connectListeners.keySet()) {
            IDeviceConnectListener listener = connectListeners.get(tag);
            if (listener == null) {
                continue;
            }
            if (status == null || status.getDeviceInfo() == null) {
                continue;
            }
            submitTask("putBrDisconnect to " + tag,
                    () -> listener.onDevBrDisConnected(mac, status.getDeviceInfo().getDeviceModel()));
        }
    }

    private void notifyFeatureChange(FeatureConfig config) {
        for (String tag : connectListeners.keySet()) {
            IDeviceConnectListener listener = connectListeners.get(tag);
            if (listener == null) {
                continue;
            }
            submitTask("putFeatureChange to " + tag, () -> listener.refreshFeatureConfig(config));
        }
    }

    /**
     * Skip-listed tags get neither replays nor the current feature config. The others receive one
     * replay per device whose SPP link is up and whose info was received.
     */
    private void resendSppConnected(String tag, IDeviceConnectListener listener) {
        if (isInSkipList(tag)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String mac : deviceStatuses.keySet()) {
            DeviceStatus status = deviceStatuses.get(mac);
            if (status == null || status.getDeviceInfo() == null) {
                continue;
            }
            if (status.isIConnectSppConnected()) { // IConnect断言的已连接且已能查询正常。
                if (status.isDeviceInfoGotten()) {
                    sb.append(BluetoothUtils.convertMac(mac)).append(" ");
                    submitTask("ResendSppConnected to " + tag,
                            () -> listener.onDevConnected(mac, status.getDeviceInfo()));
                }
            }
        }
        LogUtils.logVerbose(TAG, "register tag: " + tag + " | iConnect-spp&sdk both confirmed devices: " + sb);
        // Unlike the replays, the current feature config is delivered synchronously on the
        // registering thread.
        if (FeatureConfigManager.getInstance().getFeatureConfig() != null) {
            listener.refreshFeatureConfig(FeatureConfigManager.getInstance().getFeatureConfig());
        }
    }

    private Runnable buildDeviceEventTask(final String mac, final DeviceStatus status) {
        return () -> activeDeviceObservable.postChange(mac, status);
    }

    private void submitTask(final String typeTag, final Runnable runnable) {
        // Returns at once: an outer pool task submits the real runnable and waits on it, so
        // callers never block and a hung callback is cancelled after NOTIFY_TIMEOUT_MS.
        executor.submit(() -> handleNotifyResult(typeTag, executor.submit(runnable)));
    }

    private void handleNotifyResult(String typeTag, Future<?> future) {
        try {
            // A timeout cancels with interruption; a callback exception is logged under its tag
            // rather than rethrown, so one failing listener does not affect the others.
            future.get(NOTIFY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            LogUtils.logDebug(TAG, typeTag + " handleNotifyResult: success");
        } catch (TimeoutException e) {
            Object[] args = {typeTag};
            LogUtils.logWarning(TAG, "%s handleNotifyResult: timeout", args);
            CompressLogger.instance().log(4, 4266, TAG, "%s handleNotifyResult: timeout", args);
            future.cancel(true);
        } catch (InterruptedException e) {
            Object[] args = {typeTag};
            LogUtils.logWarning(TAG, "%s handleNotifyResult: interrupted", args);
            CompressLogger.instance().log(4, 4267, TAG, "%s handleNotifyResult: interrupted", args);
        } catch (ExecutionException e) {
            Object[] args = {typeTag};
            LogUtils.logError(TAG, "%s handleNotifyResult: execution exception", args);
            CompressLogger.instance().log(5, 4268, TAG, "%s handleNotifyResult: execution exception", args);
        }
    }

    /**
     * A tag is skipped when it appears in the privacy API's accepted features; with no API
     * instance nothing is skipped.
     */
    private boolean isInSkipList(String tag) {
        // 隐私声明接口可能未获取到，需判空
        if (privacyStatementApi != null && privacyStatementApi.getAcceptedFeatures().contains(tag)) {
            return true;
        }
        return false;
    }

    /**
     * 监听屏幕是否点亮
     *
     * @param isScreenOn 屏幕是否点亮
     */
    private void onScreenStateChanged(boolean isScreenOn) {
        // Only the screen-off transition acts, by showing the default foreground notification;
        // screen-on is just logged.
        Object[] args = {isScreenOn};
        LogUtils.logInfo(TAG, "Keep alive observer isScreenOn:%s", args);
        CompressLogger.instance().log(3, 4277, TAG, "Keep alive observer isScreenOn:%s", args);
        // 屏幕熄灭时展示前台服务通知
        if (!isScreenOn) {
            KeepAliveNotificationSvc.showDefaultNotification();
        }
    }
}
