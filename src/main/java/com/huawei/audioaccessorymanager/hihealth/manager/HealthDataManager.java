/*
 * Connects audio accessories to the health SDK so their heart-rate and wear data reach it. When
 * LocaleUtil.isEmui12() is false, init registers for active-device changes, connect and disconnect
 * events, and sport-state changes. For each connected device whose model the feature config marks
 * as supporting health data, it subscribes to protocol notifications and dispatches them by flag.
 * Wear status is handled directly; real-time, single and history data are parsed on a worker pool,
 * stored through HealthDbController or submitted through HealthSdkManager. A per-device
 * right-earbud wear state drives a periodic heart-rate poll, sport-mode switching and history
 * queries.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import android.text.TextUtils;

import app.audio.util.ByteConverter;
import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.hihealth.bean.HealthDataType;
import com.huawei.audioaccessorymanager.hihealth.callback.ISaveResultListener;
import com.huawei.audioaccessorymanager.hihealth.callback.ISupportListener;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthConvertUtil;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthMbbUtils;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.auth.IdAuthManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hihealthkit.data.PointRecord;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bean.ObserverActiveDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthHistoryDataBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.protocol.response.ResultHolder;
import com.huawei.productconnect.protocol.response.ValueCallback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The health data manager
 *
 */
public class HealthDataManager {
    /**
     * Also the key under which the connect listener, the active-device observer and the sporting
     * listener are registered, so destroy can unregister the connect listener by the same string.
     */
    private static final String TAG = "HW_HEALTH HealthDataManager";

    /**
     * Prefix of the preference key that holds the health privacy agreement sign status;
     * getHealthRateMeasurementSupportStatus appends "HEALTH_PRIVACY_AGREEMENT" and the logged-in
     * user id to it.
     */
    private static final String ACTION_SMART_HOME_BIND = "ACTION_SMART_HOME_BIND";

    // query the heart rate every two minutes
    private static final int HEART_RATE_QUERY_INTERVAL = 2;

    // trigger source of actively reported data
    private static final int TRIGGER_SOURCE = 2;

    /**
     * Last right-earbud wear state per MAC. A missing entry is read as -1, so the first report for
     * a device counts as a change unless its state is also -1. The sporting listener walks this
     * map to find worn devices.
     */
    private final ConcurrentHashMap<String, Integer> wearStateMap;

    /**
     * Periodic heart-rate poll per MAC, stored by scheduleQueryHeartRate so
     * endScheduleQueryHeartRate can cancel the poll for one device without touching others.
     */
    private final ConcurrentHashMap<String, ScheduledFuture<?>> scheduledFuturesMap;

    /**
     * Has one core thread and an unbounded queue. A ThreadPoolExecutor only adds threads beyond
     * the core count when its queue is full, so this pool stays at one thread and runs tasks one
     * at a time in the order they were submitted.
     */
    private final ExecutorService workThreadExecutor;

    /**
     * Single-thread scheduler shared by the two-minute heart-rate polls and the delayed
     * sport-status re-registration.
     */
    private final ScheduledExecutorService scheduledExecutor;

    /**
     * Device last accepted as active and health-capable. It is null before the first event and
     * empty after deactivation. It is written only from handleActiveDevice on the worker thread.
     */
    private String mActiveDevice;

    /**
     * Pending delayed registerSportStatus task. The sporting listener checks it so only one such
     * task is waiting at a time.
     */
    private ScheduledFuture<?> scheduledFuture;

    /**
     * Created once by addActiveDeviceObserver; the null check there stops a second init from
     * adding a duplicate observer.
     */
    private ObserverActiveDevice observer;

    /**
     * One reusable record shared by every device. A type-1 real-time entry sets its type, and
     * later value entries or invalid-rate submissions fill the value and times before submitting.
     * The synchronized methods that mutate it keep these steps from interleaving.
     */
    private final PointRecord healthPointData;

    /**
     * Singleton declare
     */
    private enum SingletonHolder {
        /**
         * The JVM initializes an enum constant once, on first use, so getInstance lazily builds
         * exactly one manager without explicit locking.
         */
        SINGLETON;
        private final HealthDataManager singleTon;

        SingletonHolder() {
            singleTon = new HealthDataManager();
        }

        public HealthDataManager getSingleTon() {
            return singleTon;
        }
    }

    /**
     * get HealthDataManager instance
     *
     * @return HealthDataManager instance
     */
    public static HealthDataManager getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    /**
     * The constructor
     */
    private HealthDataManager() {
        // Only creates collections and executors; no listeners are registered until init runs.
        LogUtils.logInfo(TAG, "constructor init");
        CompressLogger.instance().log(3, 2303, TAG, "constructor init");
        healthPointData = new PointRecord();
        wearStateMap = new ConcurrentHashMap<>();
        scheduledFuturesMap = new ConcurrentHashMap<>();
        workThreadExecutor = new ThreadPoolExecutor(1, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        scheduledExecutor = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Init the health data manager
     */
    public void init() {
        LogUtils.logInfo(TAG, "health data manager init");
        CompressLogger.instance().log(3, 2304, TAG, "health data manager init");
        // This check also guards destroy, so init and destroy either both do their work or both
        // return early.
        if (LocaleUtil.isEmui12()) {
            LogUtils.logWarning(TAG, "Overseas region or system, no need to init");
            CompressLogger.instance().log(4, 2305, TAG, "Overseas region or system, no need to init");
            return;
        }
        // The DB controller and broadcast manager are initialized before any listener is
        // registered, which is the order the handlers below rely on when they store data or play
        // sounds.
        HealthDbController.getInstance().init();
        HealthBroadcastManager.getInstance().init();
        addActiveDeviceObserver();
        registerDevConnectListener();
        registerSportStatusListener();
    }

    /**
     * Destroy the health data manager
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 2306, TAG, "destroy");
        if (LocaleUtil.isEmui12()) {
            LogUtils.logWarning(TAG, "Overseas region or system, no need to destroy");
            CompressLogger.instance().log(4, 2307, TAG, "Overseas region or system, no need to destroy");
            return;
        }
        // Removes only the connect listener registered under TAG and then releases the SDK
        // manager.
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        HealthSdkManager.getInstance().release();
    }

    /**
     * add active devices Observer
     */
    private void addActiveDeviceObserver() {
        if (observer == null) {
            observer = new ObserverActiveDevice(TAG, activeDevice -> {
                LogUtils.logInfo(TAG, "active device: %s", BluetoothUtils.convertMac(activeDevice));
                CompressLogger.instance().log(3,
                        2341, TAG, "active device: %s", BluetoothUtils.convertMac(activeDevice));
                // Handing off to the worker pool keeps the observer callback short and serializes
                // active-device changes with the other queued health work.
                workThreadExecutor.execute(() -> handleActiveDevice(activeDevice));
            });
            DeviceConnectSoftBus.getInstance().addActiveDeviceObserver(observer);
        }
    }

    /**
     * handle active device
     *
     * @param activeDevice active device
     */
    private void handleActiveDevice(String activeDevice) {
        // Repeating the same device is a no-op; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(mActiveDevice, activeDevice)) {
            return;
        }
        if (TextUtils.isEmpty(activeDevice)) {
            // Deactivation runs before mActiveDevice is cleared because onDeviceActiveStateChange
            // reads it to stop the measuring sound on the previous device.
            onDeviceActiveStateChange(false);
            mActiveDevice = "";
            return;
        }
        // An unsupported device is ignored: mActiveDevice keeps the earlier value and no
        // deactivation runs for it.
        if (checkHealthDataSupport(activeDevice)) {
            mActiveDevice = activeDevice;
            onDeviceActiveStateChange(true);
        }
    }

    /**
     * device active state change
     *
     * @param isActive true, the device becomes active, otherwise it becomes inactive
     */
    private void onDeviceActiveStateChange(boolean isActive) {
        LogUtils.logInfo(TAG, "onDeviceActiveStateChange: %s isActive: %s",
                BluetoothUtils.convertMac(mActiveDevice), isActive);
        CompressLogger.instance().log(3,
                2308, TAG, "onDeviceActiveStateChange: %s isActive: %s", BluetoothUtils.convertMac(mActiveDevice), isActive);
        // Becoming active re-registers sport status with the SDK; becoming inactive only stops the
        // measuring sound on the device still recorded.
        if (isActive) {
            HealthSdkManager.getInstance().registerSportStatus();
        } else {
            HealthBroadcastManager.getInstance().stopMeasuringSound(mActiveDevice);
        }
    }

    /**
     * register device connects listener
     */
    private void registerDevConnectListener() {
        LogUtils.logInfo(TAG, "registerDevConnectListener");
        CompressLogger.instance().log(3, 2310, TAG, "registerDevConnectListener");
        DeviceConnectSoftBus.getInstance().registerListener(TAG, new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String mac, DeviceInfo deviceInfo) {
                // A null deviceInfo gives an empty model id, which makes checkHealthDataSupport
                // look up the model from the MAC instead.
                String modeId = deviceInfo != null ? deviceInfo.getDeviceModel() : "";
                LogUtils.logInfo(TAG, "dev connected modelId: %s", modeId);
                CompressLogger.instance().log(3, 2209,  TAG, "dev connected modelId: %s", modeId);
                // For a supported device, setup runs in this order: the feature query listener,
                // sport status registration, history submission, a one-time wear-status read, and
                // then the notification listener for pushed data.
                if (checkHealthDataSupport(mac, modeId)) {
                    onRefreshDeviceStatus(mac);
                    HealthSdkManager.getInstance().registerSportStatus();
                    HealthDbController.getInstance().submitHistoryHealthData(mac);
                    // query right state
                    queryWearStatus(mac);
                    // register listener to heartRate and wear status
                    registerNotifyListener(mac, SecretUtils.hashWithPrefix(mac + "health_data"));
                }
            }

            @Override
            public void onDevDisConnected(String mac, String modeId) {
                LogUtils.logWarning(TAG, "%s %s onDevDisConnected",
                        BluetoothUtils.convertMac(mac), modeId);
                CompressLogger.instance().log(4, 2210, TAG, "%s %s onDevDisConnected", BluetoothUtils.convertMac(mac), modeId);
                if (checkHealthDataSupport(mac, modeId)) {
                    // The tag must match the one used in onRefreshDeviceStatus for the
                    // unregistration to find that listener.
                    FeatureSoftBus.getInstance().unregisterDeviceListener(mac, "HW_HEALTH ");
                    MbbProtocolApi.getInstance().unregisterPageListener(mac, SecretUtils.hashWithPrefix(mac + "health_data"));
                    HealthBroadcastManager.getInstance().stopMeasuringSound(mac);
                    // Feeds a synthetic unworn status through the normal wear path. If the stored
                    // state differs, this cancels the poll, stops sport mode and re-queries
                    // history, just as if the earbud were taken off.
                    resetWearStatus(mac);
                }
            }

            @Override
            public void onDevBtConnected(String mac, String modeId) {
                LogUtils.logInfo(TAG, "%s %s onDevBtConnected",
                        BluetoothUtils.convertMac(mac), modeId);
                CompressLogger.instance().log(3, 2208, TAG, "%s %s onDevBtConnected", BluetoothUtils.convertMac(mac), modeId);
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {
                // do nothing
            }
        });
    }

    /**
     * Answers sports-and-health inquiries for this device: it resolves the support status and
     * reports bound when the state is 1 and unbound for any other value (so -1 and 0 both count as
     * unbound), once to each of the two touch-setting presenters.
     */
    private void onRefreshDeviceStatus(String mac) {
        FeatureSoftBus.getInstance().registerDeviceListener(mac, "HW_HEALTH ", (type, mac1, value) -> {
            if (type == NoticeType.SPORTS_AND_HEALTH_INQUIRY) {
                getHealthRateMeasurementSupportStatus(mac1, state -> {
                    boolean isBind = state == 1;
                    FeatureSoftBus.getInstance().notifyDeviceQueryChanged(
                            isBind ? NoticeType.BOUND_SPORTS_HEALTH : NoticeType.UNBOUND_SPORTS_HEALTH,
                            mac1, "TouchSettingPressPresenter");
                    FeatureSoftBus.getInstance().notifyDeviceQueryChanged(
                            isBind ? NoticeType.BOUND_SPORTS_HEALTH : NoticeType.UNBOUND_SPORTS_HEALTH,
                            mac1, "TouchSettingPresenter");
                });
            }
        });
    }

    /**
     * query wear status
     *
     * @param mac mac
     */
    private void queryWearStatus(String mac) {
        LogUtils.logInfo(TAG, "%s query wear status",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2311, TAG, "%s query wear status", BluetoothUtils.convertMac(mac));
        // Reads the current wear state once at connect time and sends it through the same
        // handleWearStatus path as pushed notifications. A failure is only logged, so the state
        // stays unknown until a notification arrives.
        MbbProtocolApi.getInstance().getWearDetectionStatus(mac, new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus wearDetectionStatus) {
                LogUtils.logInfo(TAG, "%s query wear status success",
                        BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 2295, TAG, "%s query wear status success", BluetoothUtils.convertMac(mac));
                handleWearStatus(mac, wearDetectionStatus);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "%s query wear status fail: %s",
                        BluetoothUtils.convertMac(mac), errorCode);
                CompressLogger.instance().log(5, 2296, TAG, "%s query wear status fail: %s", BluetoothUtils.convertMac(mac), errorCode);
            }
        });
    }

    /**
     * Called on every wear-state change and when sport mode stops. The query is queued on the
     * worker pool and runs inside the callback given to IdAuthManager.checkAuthSucceed.
     */
    final void queryHistoryHealthData(String mac) {
        LogUtils.logInfo(TAG, "%s queryHistoryHealthData by mbb",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2309, TAG, "%s queryHistoryHealthData by mbb", BluetoothUtils.convertMac(mac));
        // A malformed MAC is dropped before any work is queued.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        workThreadExecutor.execute(() -> {
            IdAuthManager.getInstance().checkAuthSucceed(mac, () -> {
                // check is login
                String hwId = Plugin.get(DataRouterComponent.class,
                        UserAdapterForDataRouter.class).getLoginUserId();
                // With no logged-in account the query is skipped.
                if (TextUtils.isEmpty(hwId)) {
                    LogUtils.logWarning(TAG, "queryHistoryHealthData fail: hw account no login");
                    CompressLogger.instance().log(4, 2338, TAG, "queryHistoryHealthData fail: hw account no login");
                    return;
                }
                // Requests the window from the last stored heart-rate time up to now, so records
                // already stored are not requested again.
                HealthMbbUtils.queryHeartRateHistory(mac, HealthDbController.getInstance().getLastHeartRateTime(),
                        System.currentTimeMillis());
            });
        });
    }

    /**
     * check if device supported Hi Health
     *
     * @param mac mac
     * @return true the device supported Hi Health
     */
    private boolean checkHealthDataSupport(String mac) {
        // An empty model id forces the model to be looked up by MAC in the overload below.
        return checkHealthDataSupport(mac, "");
    }

    private boolean checkHealthDataSupport(String mac, String modeId) {
        // For example, a disconnect event carrying "" falls back to
        // DeviceConnectSoftBus.getModelId(mac) before the health_data feature is checked.
        String model = TextUtils.isEmpty(modeId) ? DeviceConnectSoftBus.getInstance().getModelId(mac) : modeId;
        boolean isSupport = FeatureConfigManager.getInstance().isPublicConfigSupported("health_data", model);
        LogUtils.logInfo(TAG, "isSupportHealthData = %s", isSupport);
        CompressLogger.instance().log(3, 2329, TAG, "isSupportHealthData = %s", isSupport);
        return isSupport;
    }

    /**
     * register notify listener
     *
     * @param mac mac
     * @param key listener key
     */
    private void registerNotifyListener(String mac, String key) {
        LogUtils.logInfo(TAG, "registerNotifyListener: %s",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2312, TAG, "registerNotifyListener: %s", BluetoothUtils.convertMac(mac));
        // Only events with command 43 are handled; within those, the flags value chooses the
        // handler and any other flag is ignored.
        MbbProtocolApi.getInstance().registerNotifyListener(mac, key, receiveDataEvent -> {
            if (receiveDataEvent == null) {
                return;
            }
            if (receiveDataEvent.getCommand() == 43) {
                switch (receiveDataEvent.getFlags()) {
                    // wear status
                    case 37:
                        // Wear status is parsed and handled on the notification thread, while the
                        // three data kinds below are queued on the worker pool.
                        WearDetectionStatus wearDetectionStatus = MbbMessageCodec.parseWearDetectionStatus(receiveDataEvent.getAppData());
                        handleWearStatus(mac, wearDetectionStatus);
                        break;
                    // real time data
                    case -124:
                        workThreadExecutor.execute(() -> {
                            handleRealTimeData(mac, receiveDataEvent);
                        });
                        break;
                    // single health data
                    case -100:
                        workThreadExecutor.execute(() -> {
                            handleSingleHealthData(mac, receiveDataEvent);
                        });
                        break;
                    // history data
                    case -122:
                        workThreadExecutor.execute(() -> {
                            handleHistoryData(mac, receiveDataEvent);
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void handleRealTimeData(String mac, ReceiveDataEvent result) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "invalid mac: %s", mac);
            CompressLogger.instance().log(4, 2323, TAG, "invalid mac: %s", mac);
            return;
        }
        if (result == null) {
            LogUtils.logError(TAG, "handleRealTimeData result null");
            CompressLogger.instance().log(5, 2324, TAG, "handleRealTimeData result null");
            return;
        }
        byte[] packetBody = result.getAppData();
        if (packetBody == null) {
            LogUtils.logError(TAG, "handleRealTimeData appData null");
            CompressLogger.instance().log(5, 2325, TAG, "handleRealTimeData appData null");
            return;
        }
        // Each parsed entry's type and value are passed to onParseRealTimeData one by one. A
        // type-1 entry sets the record type and a type-2 entry triggers submission, so the
        // submitted point uses whatever type was last set.
        ByteConverter.parseTlv(packetBody, 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int len, byte[] values) {
                onParseRealTimeData(type, values, mac);
            }
        });
    }

    /**
     * handle single data response
     *
     * @param result ReceiveDataEvent
     */
    private void handleSingleHealthData(String mac, ReceiveDataEvent result) {
        // The support check runs on the worker pool, so the parsing and storing below happen
        // asynchronously inside the listener.
        getHealthRateMeasurementSupportStatus(mac, state -> {
            // Only -1 and 0 stop processing here; any other state continues to parsing.
            if (state == -1) {
                LogUtils.logWarning(TAG, "Health Privacy Agreement Not Signed");
                CompressLogger.instance().log(4, 2330, TAG, "Health Privacy Agreement Not Signed");
                return;
            }
            if (state == 0) {
                LogUtils.logWarning(TAG, "Health Privacy Agreement Canceled");
                CompressLogger.instance().log(4, 2331, TAG, "Health Privacy Agreement Canceled");
                // A cancelled agreement also resets the touch noise control on the device before
                // the data is dropped.
                HealthMbbUtils.setTouchNoiseControl(mac);
                return;
            }
            ResultHolder<HealthyData<Integer>> realtimeResponse = HealthMbbUtils.parseRealtimeResponse(mac, result.getAppData());
            HealthyData<Integer> healthyData = realtimeResponse.getValue();
            int businessType = realtimeResponse.getCode();
            // The business type is checked before the value, so temperature packets are dropped
            // even when they carry data.
            if (businessType == HealthDataType.HIS_TEMPER.getMbbTypeCode()) {
                LogUtils.logWarning(TAG, "handleSingleHealthData fail: temperature data will not be processed");
                CompressLogger.instance().log(4, 2332, TAG, "handleSingleHealthData fail: temperature data will not be processed");
                return;
            }
            if (healthyData == null) {
                LogUtils.logWarning(TAG, "handleSingleHealthData fail: data is empty");
                CompressLogger.instance().log(4, 2333, TAG, "handleSingleHealthData fail: data is empty");
                return;
            }
            LogUtils.logInfo(TAG, "handleSingleHealthData healthyData timestamp: %d businessType: %d triggerSource: %d",
                    healthyData.getTimestamp(), businessType, healthyData.getTriggerSource());
            CompressLogger.instance().log(3,
                    2334, TAG, "handleSingleHealthData healthyData timestamp: %d businessType: %d triggerSource: %d",
                    healthyData.getTimestamp(), businessType, healthyData.getTriggerSource());

            // result code 20: data is init, heart rate is being measured
            if (healthyData.getResultCode() == 20) {
                LogUtils.logInfo(TAG, "data is init, measuring heart rate");
                CompressLogger.instance().log(3, 2335, TAG, "data is init, measuring heart rate");
                // Only an actively reported measurement plays the measuring sound; a measurement
                // with another trigger source is dropped silently here.
                if (healthyData.getTriggerSource() == TRIGGER_SOURCE) {
                    HealthBroadcastManager.getInstance().playMeasuringSound(mac);
                }
                return;
            }
            // Every non-temperature, non-initial result is stored whatever its trigger source.
            // Only actively reported real-time heart rate is also broadcast.
            HealthDbController.getInstance().submitHealthData(mac, healthyData, businessType);

            // broadcast actively reported heart rate data
            if (healthyData.getTriggerSource() == TRIGGER_SOURCE && businessType == HealthDataType.REALTIME_HEART_RATE.getMbbTypeCode()) {
                LogUtils.logInfo(TAG, "Actively reported heart rate data: %s", healthyData.getTimestamp());
                CompressLogger.instance().log(3,
                        2336, TAG, "Actively reported heart rate data: %s", healthyData.getTimestamp());
                HealthBroadcastManager.getInstance().postHealthBroadcast(mac, healthyData);
            }
        });
    }

    private void handleHistoryData(String mac, ReceiveDataEvent result) {
        ResultHolder<HealthHistoryDataBean> resultHolder;
        // A null event or null app data ends handling before parsing.
        if (result != null && result.getAppData() != null) {
            resultHolder = HealthMbbUtils.parseHistoryResponse(mac, result.getAppData());
        } else {
            LogUtils.logError(TAG, "result null");
            CompressLogger.instance().log(5, 2319, TAG, "result null");
            return;
        }
        int businessType = resultHolder.getCode();
        LogUtils.logInfo(TAG, "history data businessType = %s", businessType);
        CompressLogger.instance().log(3, 2320,  TAG, "history data businessType = %s", businessType);
        if (businessType == HealthDataType.HIS_TEMPER.getMbbTypeCode()) {
            LogUtils.logWarning(TAG, "handleHistoryData fail: temperature data will not be processed");
            CompressLogger.instance().log(4, 2321, TAG, "handleHistoryData fail: temperature data will not be processed");
            return;
        }
        HealthHistoryDataBean healthHistoryDataBean = resultHolder.getValue();
        if (healthHistoryDataBean == null) {
            LogUtils.logError(TAG, "healthHistoryDataBean null");
            CompressLogger.instance().log(5, 2322, TAG, "healthHistoryDataBean null");
            return;
        }
        // The whole parsed list is stored in one call under the business type taken from the
        // response code.
        HealthDbController.getInstance().submitHealthDataList(mac, healthHistoryDataBean.getData(), businessType);
    }

    /**
     * get health rate measurement support status
     *
     * @param mac      mac
     * @param listener ISupportListener
     */
    private void getHealthRateMeasurementSupportStatus(String mac, ISupportListener listener) {
        // Runs on the worker pool, so the listener is called from that thread or from the SDK's
        // bound-check callback, never synchronously from this method.
        workThreadExecutor.execute(() -> {
            if (listener == null) {
                LogUtils.logWarning(TAG, "getHealthRateMeasurementSupportStatus fail: listener is empty");
                CompressLogger.instance().log(4,
                        2342, TAG, "getHealthRateMeasurementSupportStatus fail: listener is empty");
                return;
            }
            // check sign status
            String loginUserId = Plugin.get(DataRouterComponent.class,
                    UserAdapterForDataRouter.class).getLoginUserId();
            // The key joins the prefix, a fixed tag and the user id, so each account has its own
            // sign status; -1 is returned when nothing was ever stored.
            int signStatus = PreferenceUtils.get(
                    ACTION_SMART_HOME_BIND + "HEALTH_PRIVACY_AGREEMENT" + loginUserId, -1);
            LogUtils.logDebug(TAG, StringUtils.anonymize(loginUserId) + " signStatus: " + signStatus);
            // A signed agreement (1) reports 1 without any device check.
            if (signStatus == 1) {
                listener.onResult(1);
            } else if (signStatus == 0) {
                // A revoked agreement (0) reports 1 only when the device is bound and 0 otherwise;
                // a bound result of -1 therefore becomes 0.
                HealthSdkManager.getInstance().checkDeviceBoundInHealth(mac, isBound -> {
                    if (isBound == 1) {
                        listener.onResult(isBound);
                    } else {
                        listener.onResult(0);
                    }
                });
            } else {
                // With no stored status, the raw bound-check result goes straight to the listener,
                // so a -1 from the SDK reaches handleSingleHealthData as "not signed".
                HealthSdkManager.getInstance().checkDeviceBoundInHealth(mac, listener);
            }
        });
    }

    /**
     * parse real time data
     *
     * @param type real time type
     * @param values data result
     * @param mac mac
     */
    private synchronized void onParseRealTimeData(byte type, byte[] values, String mac) {
        // A one-byte type entry sets the record type to 50001 (the only type submitHealthData
        // accepts) when the byte matches the real-time heart rate code. Any other byte leaves the
        // previous type in place.
        if (type == 1 && values.length == 1) {
            if (values[0] == HealthDataType.REALTIME_HEART_RATE.getMbbTypeCode()) {
                healthPointData.setType(50001);
            }
        } else if (type == 2 && values.length >= 5) {
            // decrypt heart rate data
            byte[] resultData = IdAuthManager.getInstance().decryptData(mac, values);
            if (resultData.length == 5) {
                // Masking turns the signed byte into 0–255; for example, byte -56 becomes heart
                // rate 200 instead of a negative value.
                int heartRate = resultData[0] & 0xff;
                healthPointData.setPointValueInt(heartRate);
                long dataTime = System.currentTimeMillis();
                healthPointData.setStartTime(dataTime);
                healthPointData.setEndTime(dataTime);
                submitHealthData(mac);
            }
        } else {
            LogUtils.logWarning(TAG, "onParseRealTimeData unknown type = %s", type);
            CompressLogger.instance().log(4,
                    2328, TAG, "onParseRealTimeData unknown type = %s", type);
        }
    }

    /**
     * submit invalid heart rate
     *
     * @param mac device mac
     */
    private synchronized void submitInvalidHeartRate(String mac) {
        // Sets the type and value directly so the point passes both checks in submitHealthData;
        // 255 is above zero and is not rejected there.
        healthPointData.setType(50001);
        healthPointData.setPointValueInt(255);
        long dataTime = System.currentTimeMillis();
        healthPointData.setStartTime(dataTime);
        healthPointData.setEndTime(dataTime);
        LogUtils.logInfo(TAG, "%s submit invalid heartRate", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2318, TAG, "%s submit invalid heartRate", BluetoothUtils.convertMac(mac));
        submitHealthData(mac);
    }

    /**
     * submit real time data to hi health
     *
     */
    private void submitHealthData(String mac) {
        // Not synchronized itself, but both callers are synchronized methods, so the shared record
        // cannot change during these checks.
        if (healthPointData.getType() != 50001) {
            LogUtils.logWarning(TAG, "unknown heartPoint type: %s", healthPointData.getType());
            CompressLogger.instance().log(
                    4, 2326, TAG, "unknown heartPoint type: %s", healthPointData.getType());
            return;
        }
        // Rejects a zero value, for example a decrypted heart-rate byte of 0.
        if (healthPointData.getPointValueInt() <= 0) {
            LogUtils.logWarning(TAG, "invalid health data: %s", healthPointData.getPointValueInt());
            CompressLogger.instance().log(
                    4, 2327, TAG, "invalid health data: %s", healthPointData.getPointValueInt());
            return;
        }
        // The source is rebuilt from the MAC on every submission because the one record is reused
        // for every device.
        healthPointData.setSource(HealthConvertUtil.buildHiHealthDevice(mac));
        HealthSdkManager.getInstance().submitHealthData(healthPointData, new ISaveResultListener() {
            @Override
            public void onSuccess() {
                // do nothing
            }

            @Override
            public void onFail(int errorCode, String errorReason) {
                LogUtils.logError(TAG, "saveRealTimeHeartRate fail: %s %s", errorCode, errorReason);
                CompressLogger.instance().log(5, 2260,  TAG, "saveRealTimeHeartRate fail: %s %s", errorCode, errorReason);
            }
        });
    }

    /**
     * handle wear status change
     *
     * @param mac              device Mac
     * @param wearDetectionStatus wearDetectionStatus
     */
    private void handleWearStatus(String mac, WearDetectionStatus wearDetectionStatus) {
        // Only the right earbud state is used; the left state is ignored.
        int rightState = wearDetectionStatus.getRightState();
        LogUtils.logInfo(TAG, "%s handleWearStatus rightState: %s",
                BluetoothUtils.convertMac(mac), rightState);
        CompressLogger.instance().log(3, 2313, TAG, "%s handleWearStatus rightState: %s", BluetoothUtils.convertMac(mac), rightState);
        Integer currentState = wearStateMap.get(mac);
        if (currentState == null) {
            currentState = -1;
        }
        // A repeated state is ignored, so duplicate notifications do not restart polls or toggle
        // sport mode again.
        if (currentState == rightState) {
            LogUtils.logWarning(TAG, "right state has not changed");
            CompressLogger.instance().log(4, 2314, TAG, "right state has not changed");
            return;
        }
        // The new state is stored before any side effect, so the sporting listener sees the
        // updated wear state.
        wearStateMap.put(mac, rightState);
        boolean isRightWear = rightState > 0;
        boolean isSporting = HealthSdkManager.getInstance().isSporting();
        LogUtils.logInfo(TAG, "onRightWearStateChange: %s isRightWear: %s isSporting: %s",
                BluetoothUtils.convertMac(mac), isRightWear, isSporting);
        CompressLogger.instance().log(3,
                2315, TAG, "onRightWearStateChange: %s isRightWear: %s isSporting: %s", BluetoothUtils.convertMac(mac), isRightWear, isSporting);
        // History is queried on every change, whether the earbud was put on or taken off.
        queryHistoryHealthData(mac);
        if (isRightWear) {
            // When the earbud is put on, the poll starts; sport mode is enabled only if the SDK
            // reports an ongoing sport session.
            scheduleQueryHeartRate(mac);
            if (isSporting) {
                setDeviceSportMode(mac, true);
            }
        } else {
            // When the earbud is taken off, the sound stops and the poll is cancelled. During a
            // sport session, sport mode is switched off and an invalid heart rate is submitted to
            // mark the gap.
            HealthBroadcastManager.getInstance().stopMeasuringSound(mac);
            endScheduleQueryHeartRate(mac);
            if (isSporting) {
                setDeviceSportMode(mac, false);
                submitInvalidHeartRate(mac);
            }
        }
    }

    /**
     * schedule query heart rate
     *
     * @param mac mac
     */
    private void scheduleQueryHeartRate(String mac) {
        LogUtils.logInfo(TAG, "%s ScheduleQueryHeartRate",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2316, TAG, "%s ScheduleQueryHeartRate", BluetoothUtils.convertMac(mac));
        // Fixed delay: the first tick runs two minutes after scheduling, and each later tick runs
        // two minutes after the previous one finishes, so a slow request never causes ticks to
        // overlap.
        ScheduledFuture<?> future = scheduledExecutor.scheduleWithFixedDelay(() -> {
            LogUtils.logInfo(TAG, "try to query history data");
            CompressLogger.instance().log(3, 2337, TAG, "try to query history data");
            MbbProtocolApi.getInstance().getIntValue(mac, new HeartRateSwitchCallback(this, mac));
        }, HEART_RATE_QUERY_INTERVAL, HEART_RATE_QUERY_INTERVAL, TimeUnit.MINUTES);
        // Replaces any future already stored for this MAC.
        scheduledFuturesMap.put(mac, future);
    }

    /**
     * end schedule query heart rate
     *
     * @param mac mac
     */
    private void endScheduleQueryHeartRate(String mac) {
        LogUtils.logInfo(TAG, "%s EndScheduleQueryHeartRate",
                BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2317, TAG, "%s EndScheduleQueryHeartRate", BluetoothUtils.convertMac(mac));
        // cancel the scheduled future of this device
        ScheduledFuture<?> scheduledFuture = scheduledFuturesMap.get(mac);
        if (scheduledFuture != null) {
            // cancel(true) also interrupts a tick already running; a device with no stored poll is
            // skipped.
            scheduledFuture.cancel(true);
        }
    }

    /**
     * set device sport mode
     *
     * @param mac mac
     * @param isOpen is open
     */
    private void setDeviceSportMode(String mac, boolean isOpen) {
        // The mode request is sent first. Only on success is the event reported and the heartbeat
        // sender started (when opening) or stopped (when closing); a failure is only logged, so
        // the heartbeat state stays as it was.
        HealthMbbUtils.setHealthRealMode(mac, isOpen, new ResultCallback<ResultHolder<ErrorCodeModel>>() {
            @Override
            public void onSuccess(ResultHolder<ErrorCodeModel> resultHolder) {
                int errorCode = resultHolder.getValue().getErrorCode();
                LogUtils.logInfo(TAG, "setHealthRealMode success: %s", errorCode);
                CompressLogger.instance().log(3,
                        2347, TAG, "setHealthRealMode success: %s", errorCode);
                HealthBigDataReporter.reportOperKeyEvent(mac, isOpen);
                if (isOpen) {
                    HeartbeatSender.getInstance().startHeartbeatSending(mac);
                } else {
                    HeartbeatSender.getInstance().endHeartbeatSending();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "setHealthRealMode fail: %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5,
                        2348, TAG, "setHealthRealMode fail: %s", String.valueOf(errorCode));
            }
        });
    }

    /**
     * reset wear status
     *
     * @param mac device mac
     */
    private void resetWearStatus(String mac) {
        // Both sides are set to 0. If the stored right state is already 0, handleWearStatus
        // returns early and nothing else happens.
        WearDetectionStatus wearDetectionStatus = new WearDetectionStatus();
        wearDetectionStatus.setLeftState(0);
        wearDetectionStatus.setRightState(0);
        handleWearStatus(mac, wearDetectionStatus);
    }

    /**
     * register sport status listener
     */
    private void registerSportStatusListener() {
        // Each sporting change is queued on the worker pool and then applied to every device in
        // the wear map. Only supported devices with a positive right state get sport mode
        // switched.
        HealthSdkManager.getInstance().registerSportingChangeListener(TAG, isNowSporting ->
                workThreadExecutor.execute(() -> {
                    wearStateMap.forEach((mac, rightState) -> {
                        LogUtils.logInfo(TAG, "stop state change: %s rightState: %d",
                                BluetoothUtils.convertMac(mac), rightState);
                        CompressLogger.instance().log(3, 2339, TAG, "stop state change: %s rightState: %d", BluetoothUtils.convertMac(mac), rightState);
                        if (checkHealthDataSupport(mac) && rightState != null && rightState > 0) {
                            LogUtils.logInfo(TAG, "%s is wear right", BluetoothUtils.convertMac(mac));
                            CompressLogger.instance().log(3, 2340, TAG, "%s is wear right", BluetoothUtils.convertMac(mac));
                            setDeviceSportMode(mac, isNowSporting);
                            // if stop movement mode, query history data
                            if (!isNowSporting) {
                                queryHistoryHealthData(mac);
                                // avoid repeated startup registration
                                if (scheduledFuture == null || scheduledFuture.isDone()) {
                                    // The field guard means that with two worn devices, the second
                                    // loop pass finds the task still pending and schedules no
                                    // duplicate.
                                    scheduledFuture = scheduledExecutor.schedule(() ->
                                            HealthSdkManager.getInstance().registerSportStatus(), 3, TimeUnit.SECONDS);
                                }
                            }
                        }
                    });
                }));
    }

    /**
     * get scheduled executor
     *
     * @return scheduled executor
     */
    public ScheduledExecutorService getScheduledExecutor() {
        // Returns the same scheduler used internally, so tasks scheduled through it share its
        // single thread with the heart-rate polls.
        return scheduledExecutor;
    }

    /**
     * get work thread executor
     *
     * @return work thread executor
     */
    public ExecutorService getWorkThreadExecutor() {
        // Returns the same single-threaded pool, so tasks submitted through it queue behind this
        // class's own parsing and handling work.
        return workThreadExecutor;
    }
}
