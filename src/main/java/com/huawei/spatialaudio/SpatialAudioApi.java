/*
 * Tracks which connected earbud drives spatial-audio head tracking and feeds its IMU orientation
 * into the phone's HVS effect, running as its own HandlerThread so most state changes happen in
 * order on one looper. Connection callbacks from DeviceConnectSoftBus and route callbacks from
 * AudioOperationManager lead through preCheckSupport and onSupportQueried into addSpatialDevice,
 * which registers a DeviceDataListener for the earbud's packets. refreshSwitchStatus and
 * notifyFeatureActiveDevice choose workMac, enable HVS, check that both ears are worn, and then
 * ask the earbud for IMU reports, which onImuData decodes into a quaternion. Switch values combine
 * a stored mode (0 treated as stopped, 1 FOLLOW, 2 FIX) with offsets of 100 while audio is shared
 * and 200 in laboratory mode, and switch changes reach listeners through delayed, de-duplicated
 * handler messages. initialize must run first: it sets hvsAbilityReady, which gates the connection
 * and route callbacks, and it registers those callbacks.
 */
package com.huawei.spatialaudio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConvert;
import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.media.BundleCallback;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.api.media.StatusCallback;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.spatialaudio.bean.EarSensorData;
import com.huawei.spatialaudio.callback.OnStateChangedListener;
import com.huawei.spatialaudio.configdownload.ConfigDownloadManager;
import com.huawei.spatialaudio.configdownload.DownloadMode;
import com.huawei.spatialaudio.device.EarSensor;
import com.huawei.spatialaudio.device.PhoneSensor;
import com.huawei.spatialaudio.device.SpatialDeviceManager;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.BluetoothSpatialUtil;
import com.huawei.spatialaudio.state.SpatialBigDataReporter;
import com.huawei.spatialaudio.state.SpatialModeResolver;
import com.huawei.spatialaudio.state.SpatialNotificationHelper;
import com.huawei.spatialaudio.state.SpatialSettings;
import com.huawei.spatialaudio.thermal.ThermalManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide singleton. The private constructor starts the thread and builds workHandler on its
 * looper, so handler messages and posted tasks run serially here while public setters may run on
 * callers' threads.
 */
public class SpatialAudioApi extends HandlerThread {
    private static final String TAG = "SpatialAudio_Api";

    /**
     * Milliseconds after an HVS stop during which notifyImuStart ignores a new start: in FOLLOW
     * mode only when the sensor's IMU mode is already 1, in FIX mode in every case.
     */
    private static final int STOP_IMU_DELAY = 1900;

    /**
     * Retry interval for the device support query while SPP is not ready, and the debounce between
     * WHAT_CHECK_SPATIAL_SWITCH_SIGNAL and WHAT_CHECK_SWITCH_CHANGE_SIGNAL.
     */
    private static final int QUERY_STATUS_DELAY = 240;

    /**
     * Delay before the config download manager is released after the last spatial device is
     * removed. Adding a device within this window cancels the pending release.
     */
    private static final int CHECK_QUIT_DELAY = 8000;

    /**
     * Debounce between an HVS stop and checkHvsAndStop. Repeated stops inside this window collapse
     * into one check.
     */
    private static final int SWITCH_MESSAGE_DELAY = 600;

    /**
     * Delay used when the active-device message carries a value that is not a valid MAC, so brief
     * route gaps do not tear down the active device at once.
     */
    private static final int ACTIVE_DEVICE_DELAY = 1200;

    /**
     * Delay between a switch change and the device-mode report sent by notifyDeviceMode.
     */
    private static final int THERMAL_CHECK_DELAY = 1000;

    /**
     * Action key for switch changes raised by refreshShareAudio. buildSwitchBundle uses it to list
     * every device known to DeviceConnectSoftBus instead of only the registered spatial devices.
     */
    private static final String ispatialAudioShareAudioKey = "ShareAudioRefresh";

    /**
     * Message chains handled by SpatialAudioHandler: 1 goes straight to 2, and 8 goes to 2 after
     * 1200 ms. 3 goes to 4 after 600 ms, 6 goes to 7 after 240 ms, and 9 goes to 10 after 1000 ms.
     * 12 cancels a pending 11.
     */
    private static final int WHAT_ACTIVE_DEVICE_SIGNAL = 1;

    private static final int WHAT_ACTIVE_AUDIO_SIGNAL = 2;

    private static final int WHAT_DEVICE_OFFLINE_SIGNAL = 3;

    private static final int WHAT_CHECK_WEAR_STATE_SIGNAL = 4;

    private static final int WHAT_SWITCH_CHANGE_SIGNAL = 5;

    private static final int WHAT_CHECK_SPATIAL_SWITCH_SIGNAL = 6;

    private static final int WHAT_CHECK_SWITCH_CHANGE_SIGNAL = 7;

    private static final int WHAT_ACTION_ACTIVE_DEVICE_FOR_HVS_SIGNAL = 8;

    private static final int WHAT_SPATIAL_MODE_UPDATED = 9;

    private static final int MSG_DO_EVENT_SPATIAL_MODE = 10;

    private static final int WHAT_DO_EVENT_CONFIG_DIALOG_QUIT = 11;

    private static final int WHAT_DO_EVENT_CHECK_CONFIG_DIALOG_QUIT = 12;

    /**
     * Bundle keys shared by the message chains above, carrying the originating action, the switch
     * value and the device MAC.
     */
    private static final String KEY_HVS_ACTION = "hvs_action";

    private static final String KEY_HVS_STATUS = "hvs_status";

    private static final String KEY_ACTIVE_DEVICE = "active_device";

    private static final String EXPERIMENT_LABORATORY_KEY = "laboratorySpatialAudio";

    private static final String MAC = "mac";

    private static final String METHOD = "method";

    private static final String SUB_METHOD = "subMethod";

    private static final String PARAM = "param";

    private static final String VALUE = "value";

    /**
     * Written as the METHOD byte of pushed bundles and also passed as the status code argument of
     * every StatusCallback.onStatus call in this class.
     */
    private static final int SUB_ACTION_CONFIG_RESOURCE = 90;

    private static final int SUB_ACTION_PUSH = 4;

    /**
     * Parameter ids used as keys of actionsByParam and as the PARAM byte of pushes: 1 is the
     * switch value and 3 is the quaternion stream.
     */
    private static final int SPATIAL_AUDIO_SWITCH = 1;

    /**
     * Offsets added to the stored mode by getSpatialSwitch. Any value of 100 or more is treated as
     * shared audio by notifySwitchChange and refreshSwitchStatus, so a laboratory value such as
     * 201 also stops tracking.
     */
    private static final int SHARE_AUDIO = 100;

    /**
     * Stored spatial modes. Only these two values enable the feature; FOLLOW additionally starts
     * phone sensor collection and IMU reporting with head tracking.
     */
    private static final int FOLLOW = 1;

    private static final int FIX = 2;

    private static final int QUATERNION = 3;

    private static final int LABORATORY_MODE = 200;

    /**
     * Model ids for which recheckWearState skips the wear query and starts IMU reporting directly.
     */
    private static final Set<String> INTEGRATED_HEADSETS = new HashSet<String>() {
        {
            add("00003B");
        }
    };

    /**
     * The holder class is loaded on the first getInstance call, and building the instance at that
     * point also starts the worker thread.
     */
    private static class InstanceHolder {
        static SpatialAudioApi instance = new SpatialAudioApi();
    }

    /**
     * Set only when getLooper returns a looper. querySpatialSupportOf and notifySwitchChange check
     * it for null; other callers post to it directly.
     */
    private SpatialAudioHandler workHandler;

    /**
     * Scratch record filled by storeImuBytes during TLV parsing and read immediately afterwards in
     * onImuData. Because onImuData is synchronized, one frame's order and data bytes are not mixed
     * with another's.
     */
    private final EarSensorData earSensorData = new EarSensorData();

    /**
     * Output buffer reused for every frame. dispatchQuaternion overwrites all four slots before
     * passing it to the HVS client and to bundle pushes.
     */
    private final float[] quaternion = new float[]{1.1f, 0, 0, 0};

    /**
     * Wall-clock time of the last HVS stop, compared in notifyImuStart against STOP_IMU_DELAY.
     */
    private final AtomicLong lastStopTime = new AtomicLong(0L);

    private final CopyOnWriteArraySet<String> connectedMacs;

    /**
     * Last switch value seen by refreshSwitchStatus. The initial -1 differs from any resolved
     * value, and initialize seeds it with the current switch.
     */
    private final AtomicInteger switchStatus = new AtomicInteger(-1);

    /**
     * Ensures registerAudioServerListener runs once while the registry holds devices. It is
     * cleared when removeSpatialDevice empties the registry and destroys the HVS client.
     */
    private final AtomicBoolean hvsInitialized = new AtomicBoolean(false);

    /**
     * Whether the previous IMU frame had a valid order number. Only the transition to an order of
     * -1 calls notifyHvsStop, so a run of invalid frames stops the device once.
     */
    private final AtomicBoolean imuOrderNormal = new AtomicBoolean(false);

    /**
     * Maps a parameter byte to the action names registered for it. Pushes read key 1 for switch
     * changes and key 3 for quaternions.
     */
    private final ConcurrentHashMap<Byte, HashSet<String>> actionsByParam;

    /**
     * Whether shared audio is active. It changes only through refreshShareAudio2, which reports
     * whether the value actually flipped.
     */
    private final AtomicBoolean shareAudioWorking = new AtomicBoolean(false);

    /**
     * Guarded by synchronizing on the set itself. dispatchSwitchChange copies it under the lock
     * and calls listeners outside it.
     */
    private final HashSet<BundleCallback> spatialListeners = new HashSet<>();

    /**
     * Latest thermal level from thermalListener, read by getThermalLevel for hvsEvent reports.
     */
    private final AtomicInteger thermalLevel = new AtomicInteger(0);

    /**
     * Single receiver for per-action pushes. While it is null, switch and quaternion pushes to
     * registered actions are skipped.
     */
    private volatile StatusCallback spatialAudioListener;

    /**
     * Set by initialize from whether the phone exposes an HVS effect descriptor. The connection,
     * disconnection and route callbacks return early while it is false.
     */
    private static boolean hvsAbilityReady;

    /**
     * Registered when the first device enters the registry and the thermal SDK is available, and
     * unregistered when the registry empties.
     */
    private final ThermalManager.ThermalCallback thermalListener = new ThermalManager.ThermalCallback() {
        @Override
        public void onThermalLevel(int thermalType) {
            LogUtils.logInfo(TAG, "reportThermalLevel:%s", thermalType);
            CompressLogger.instance().log(3, 3800,
                TAG, "reportThermalLevel:%s", thermalType);
            thermalLevel.set(thermalType);
        }
    };

    private final ThermalManager thermalMonitor;

    private final SpatialNotificationHelper featureManager;

    private final SpatialDeviceManager deviceRegistry;

    /**
     * Route value last processed by refreshSwitchStatus. It may hold an empty or non-MAC value,
     * which then leads to applyFeatureActive(false).
     */
    private volatile String outputMac = "";

    /**
     * MAC of the earbud currently driving HVS, or an empty string when there is none. It changes
     * only in setActiveDevice, which also notifies capability listeners.
     */
    private volatile String workMac = "";

    /**
     * Maps the shared-audio capability turning on or off to refreshShareAudio. All other notice
     * types are ignored.
     */
    private final FeatureSoftBus.CapabilityStateListener deviceStateListener =
        new FeatureSoftBus.CapabilityStateListener() {
            @Override
            public void onCapabilityEnabled(NoticeType type) {
                if (NoticeType.SHARED.equals(type)) {
                    refreshShareAudio(true);
                }
            }

            @Override
            public void onCapabilityDisabled(NoticeType type) {
                if (NoticeType.SHARED.equals(type)) {
                    refreshShareAudio(false);
                }
            }
        };

    /**
     * HVS start rechecks wear so IMU reporting can begin. HVS stop records the time and sends the
     * offline message, which runs checkHvsAndStop for the workMac captured at stop time 600 ms
     * later.
     */
    private final SpatialAudioHvsClient.HvsListener hvsListenerInstance =
        new SpatialAudioHvsClient.HvsListener() {
            @Override
            public void onHvsStart() {
                recheckWear();
            }

            @Override
            public void onHvsStop() {
                lastStopTime.set(System.currentTimeMillis());
                LogUtils.logDebug(TAG, "lastStopTime set:" + lastStopTime.get());
                sendActiveDeviceMessage(workMac);
            }
        };

    /**
     * Devices already in the registry are skipped on Bluetooth connect. A full connect runs the
     * support pre-check, the IMU check and the device support query in one posted task, so they
     * execute in that order on the worker thread.
     */
    private final IDeviceConnectListener deviceConnectListener = new IDeviceConnectListener() {
        @Override
        public void onDevBtConnected(String mac, String model) {
            if (!hvsAbilityReady) {
                return;
            }
            if (deviceRegistry.hasDevice(mac)) {
                return;
            }
            LogUtils.logInfo(TAG, "onDevBtConnected --> %s | %s",
                BluetoothUtils.convertMac(mac), model);
            CompressLogger.instance().log(3, 3827,
                TAG, "onDevBtConnected --> %s | %s",
                BluetoothUtils.convertMac(mac), model);
            workHandler.post(() -> preCheckSupport(mac));
        }

        @Override
        public void onDevBrDisConnected(String mac, String model) {
            handleDisconnected(mac);
        }

        @Override
        public void onDevDisConnected(String mac, String model) {
            handleDisconnected(mac);
        }

        @Override
        public void refreshFeatureConfig(FeatureConfig featureConfig) {
        }

        @Override
        public void onDevConnected(String mac, DeviceInfo deviceInfo) {
            // The capability report for a supported model is sent even when hvsAbilityReady is
            // false, because it comes before that gate.
            if (deviceInfo != null) {
                if (isModelSupported(deviceInfo.getDeviceModel())) {
                    SpatialBigDataReporter.phoneHvsCapabilityPoint(mac);
                }
            }
            if (!hvsAbilityReady) {
                return;
            }
            LogUtils.logInfo(TAG, "onDevConnected --> %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 3828, TAG, "onDevConnected --> %s",
                BluetoothUtils.convertMac(mac));

            workHandler.post(() -> {
                preCheckSupport(mac);
                checkEnableImu(mac);
                queryWearOnConnect(mac, deviceInfo);
            });
        }
    };

    /**
     * Last route returned by getCurrentDeviceName. onOutputChanged changes it only when the route
     * differs, so repeated callbacks for the same route do nothing.
     */
    private volatile String audioOutputMac = "";

    /**
     * Both callbacks return unless the current switch is exactly FOLLOW or FIX. A value with a
     * shared-audio or laboratory offset, such as 101 or 201, therefore suppresses route handling.
     */
    private final AudioOperationManager.AudioStateListener audioStateListener =
        new AudioOperationManager.AudioStateListener() {
        @Override
        public void onPlayingStateChanged() {
            if (getCurrentSwitch() != FIX && getCurrentSwitch() != FOLLOW) {
                return;
            }
            // When no config download is needed, the event is treated as a possible route change.
            // Otherwise the play state decides whether to start an upgrade check.
            if (!ConfigDownloadManager.getInstance().isDownloadNecessary()) {
                if (hvsAbilityReady) {
                    onOutputChanged();
                }
                return;
            }

            boolean btPlaying = isA2dpPlaying(audioOutputMac);
            boolean isOutputMacSupportSpatial =
                isModelSupported(DeviceConnectSoftBus.getInstance().resolveModelId(audioOutputMac));
            boolean isUpdateReminded = isSpatialEnabled(audioOutputMac);

            LogUtils.logInfo(TAG, "onPlayingStateChange btPlaying:%s, "
                    + "isOutputMacSupportSpatial:%s, isUpdateReminded:%s",
                btPlaying, isOutputMacSupportSpatial, isUpdateReminded);
            CompressLogger.instance().log(3, 3823,
                TAG, "onPlayingStateChange btPlaying:%s, "
                    + "isOutputMacSupportSpatial:%s, isUpdateReminded:%s",
                btPlaying, isOutputMacSupportSpatial, isUpdateReminded);

            // Example: A2DP is playing on a supported model and the device is not reporting, so
            // isSpatialEnabled is false and the upgrade check starts for audioOutputMac.
            if (btPlaying && isOutputMacSupportSpatial && !isUpdateReminded) {
                ConfigDownloadManager.getInstance().startUpgradeCheck(audioOutputMac);
            }

        }

        @Override
        public void onAudioDevicesChanged2() {
            if (getCurrentSwitch() != FIX && getCurrentSwitch() != FOLLOW) {
                return;
            }
            LogUtils.logInfo(TAG, "onDeviceChange");
            CompressLogger.instance().log(3, 3822,
                TAG, "onDeviceChange");

            if (hvsAbilityReady) {
                onOutputChanged();
            }
        }
    };

    /**
     * Runs on the worker after refreshOutputDevice. The status is narrowed to a byte for the
     * bundle, so a laboratory value of 201 is stored as -55 while 101 stays 101.
     */
    private void dispatchSwitchChange(Bundle data) {
        if (data == null) {
            return;
        }
        String key = data.getString(KEY_HVS_ACTION);
        int status = data.getInt(KEY_HVS_STATUS);
        Bundle bundle = buildSwitchBundle(key, (byte) status);
        // Actions registered for SPATIAL_AUDIO_SWITCH get the new value, except the action that
        // caused it. Every BundleCallback gets it.
        HashSet<String> actionsWithParam = actionsByParam.get((byte) SPATIAL_AUDIO_SWITCH);
        if (actionsWithParam != null && spatialAudioListener != null) {
            for (String action : actionsWithParam) {
                LogUtils.logDebug(TAG, "try notifySpatialSwitchChange " + action + actionsWithParam);
                // the action that caused the change is not notified back
                if (!TextUtils.isEmpty(action) && action.equals(key)) {
                    continue;
                }
                LogUtils.logDebug(TAG, action + " notifySpatialSwitchChange " + status);
                spatialAudioListener.onStatus(action, (byte) SUB_ACTION_CONFIG_RESOURCE, bundle);
            }
        }
        // Copying under the lock lets a listener add or remove listeners during onBundle without
        // disturbing this iteration.
        List<BundleCallback> listeners;
        synchronized (spatialListeners) {
            listeners = new ArrayList<>(spatialListeners);
        }
        for (BundleCallback spatialListener : listeners) {
            spatialListener.onBundle(bundle);
        }
    }

    /**
     * Runs on the high-frequency listener registered in notifyImuStart. ByteConverter parses the
     * frame as TLVs, where type 1 with length 4 carries the order number and type 2 with length 16
     * carries four floats. Later steps read the bytes stored in earSensorData.
     */
    private synchronized void onImuData(byte[] imuData) {
        ByteConverter.parseTlvs(imuData, 2, new ByteConverter.ValueCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                storeImuBytes(type, length, value);
            }

            @Override
            public void onEnd() {
            }
        });
        // If a frame lacks a valid type-1 TLV, the order bytes from the previous frame remain in
        // earSensorData and are reused here.
        int orderNum = ByteConvert.bytesToInt(earSensorData.getOrderBytes(), 0);
        if (orderNum == -1) {
            if (imuOrderNormal.get()) {
                imuOrderNormal.set(false);
                LogUtils.logDebug(TAG, "IMU report order turn to abnormal+");
                notifyHvsStop(workMac);
            }
            return;
        } else if (!imuOrderNormal.get()) {
            imuOrderNormal.set(true);
            LogUtils.logDebug(TAG, "IMU report order restore to normal");
        }
        // Logs once per hundred frames, for example at orders 1, 101 and 201.
        if (orderNum % 100 == 1) {
            LogUtils.logDebug("Benchmark3Dfx", "+++SpatialAudio_spatial_flow receive No." + orderNum);
        }
        // The 16-byte data block holds four 4-byte floats at offsets 0, 4, 8 and 12.
        float x = ByteConvert.bytesToFloat(earSensorData.getDataBytes(), 0);
        float y = ByteConvert.bytesToFloat(earSensorData.getDataBytes(), 4);
        float z = ByteConvert.bytesToFloat(earSensorData.getDataBytes(), 8);
        float w = ByteConvert.bytesToFloat(earSensorData.getDataBytes(), 12);

        dispatchQuaternion(orderNum, x, y, z, w);
    }

    /**
     * Copies bytes only when both type and length match, so a type-1 value of any length other
     * than 4 is only logged. value must hold at least length bytes.
     */
    private void storeImuBytes(byte type, int length, byte[] value) {
        if (type == 1 && length == 4) {
            ArrayList<Byte> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                list.add(value[i]);
            }
            earSensorData.setOrderBytes(list);
        } else if (type == 2 && length == 16) {
            ArrayList<Byte> list = new ArrayList<>();
            for (int i = 0; i < 16; i++) {
                list.add(value[i]);
            }
            earSensorData.setDataBytes(list);
        } else {
            LogUtils.logVerbose(TAG, "onImuDataReport unknown type:" + type);
        }
    }

    /**
     * Reached from WHAT_DO_EVENT_CONFIG_DIALOG_QUIT, which is scheduled 8 s after the last device
     * is removed unless a device is added first.
     */
    private void quitConfigDialog() {
        LogUtils.logDebug(TAG, "actionConfigDialogQuit");
        ConfigDownloadManager.getInstance().release();
    }

    /**
     * Uses only the cached support flag. A cache of 1 goes on to onSupportQueried. A cache of 0 or
     * -1 (-1 is written on disconnect) does nothing here and leaves the device query to the
     * onDevConnected path.
     */
    private void preCheckSupport(String mac) {
        if (BluetoothUtils.checkMac(mac) && deviceRegistry.hasDevice(mac)) {
            return;
        }

        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        if (!isModelSupported(modelId)) {
            LogUtils.logInfo(TAG, "preCheckDeviceSupport un-support modelId:%s", modelId);
            CompressLogger.instance().log(3, 3770,
                TAG, "preCheckDeviceSupport un-support modelId:%s", modelId);
            return;
        }
        int isSupportByCache = SpatialSettings.getSpatialSupportV2(mac);
        LogUtils.logInfo(TAG, "preCheckDeviceSupport isSupportByCache:%s", isSupportByCache);
        CompressLogger.instance().log(3, 3771,
            TAG, "preCheckDeviceSupport isSupportByCache:%s", isSupportByCache);
        if (isSupportByCache == 1) {
            onSupportQueried(true, mac);
        }
    }

    /**
     * Acts only when the active device's switch is exactly FOLLOW or FIX, and always checks the
     * current workMac.
     */
    private void recheckWear() {
        if (getCurrentSwitch() != FOLLOW && getCurrentSwitch() != FIX) {
            return;
        }
        recheckWearState(workMac);
    }

    /**
     * Sends the offline signal, which the handler converts into a 600 ms debounced
     * WHAT_CHECK_WEAR_STATE_SIGNAL that runs checkHvsAndStop with this MAC.
     */
    private void sendActiveDeviceMessage(String mac) {
        Message msg = Message.obtain();
        msg.what = WHAT_DEVICE_OFFLINE_SIGNAL;
        Bundle bd = new Bundle();
        bd.putString(KEY_ACTIVE_DEVICE, mac);
        msg.setData(bd);
        workHandler.sendMessage(msg);
    }

    /**
     * Emptiness is tested before addDevice, so canceling the pending dialog quit and registering
     * the thermal callback happen only for the first device. The notify listener key is the hash
     * of mac+TAG, matching the key handleDisconnected unregisters.
     */
    private void addSpatialDevice(String mac, String modelId) {
        if (deviceRegistry.hasDevice(mac)) {
            return;
        }
        LogUtils.logInfo(TAG, "addSpatialAudioDevice %s | %s", modelId, BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3760, TAG,
            "addSpatialAudioDevice %s | %s", modelId, BluetoothUtils.convertMac(mac));
        DeviceDataListener listener = new DeviceDataListener(mac);
        MbbProtocolApi.getInstance().registerNotifyListener(mac,
            SecretUtils.hashWithPrefix(mac + TAG), listener);

        if (deviceRegistry.isEmpty()) {
            scheduleConfigDialogQuit(false);
        }

        if (deviceRegistry.isEmpty() && ThermalManager.isThermalSdkAvailable()) {
            thermalMonitor.registerThermalCallback(thermalListener);
        }
        deviceRegistry.addDevice(mac, new EarSensor(mac, modelId));
        updateSpatialFeature(true);
        if (!hvsInitialized.get()) {
            hvsInitialized.set(true);
            SpatialAudioHvsClient.getInstance().registerAudioServerListener();
        }

        // The route is read again here because the new device may already be the output, in which
        // case it receives its current switch at once.
        audioOutputMac = AudioOperationManager.getInstance().getCurrentDeviceName();
        if (mac.equals(audioOutputMac)) {
            deviceRegistry.updateSpatialStatus(mac, audioOutputMac, getSpatialSwitch(mac));
        }
        // Lets refreshSwitchStatus make the newly added device the work device when it is the
        // current output.
        refreshOutputDevice();
    }

    /**
     * Resolves the switch for getActiveMac: workMac first, then the output if it is registered,
     * then the first registered device, or an empty string.
     */
    private int getCurrentSwitch() {
        return getSpatialSwitch(getActiveMac());
    }

    /**
     * Example: an empty argument falls back to audioOutputMac when that route's model supports
     * spatial audio, and otherwise to an empty string.
     */
    private String resolveMac(String mac) {
        if (BluetoothUtils.checkMac(mac)) {
            return mac;
        } else if (isModelSupported(DeviceConnectSoftBus.getInstance().getModelId(audioOutputMac))) {
            return audioOutputMac;
        } else {
            return "";
        }
    }

    /**
     * True schedules the 8 s release. False sends the cancel message immediately, which removes
     * any pending release.
     */
    private void scheduleConfigDialogQuit(boolean disconnected) {
        LogUtils.logDebug(TAG, "checkConfigDialogQuit " + disconnected);
        Message msg = new Message();
        if (disconnected) {
            msg.what = WHAT_DO_EVENT_CONFIG_DIALOG_QUIT;
            workHandler.sendMessageDelayed(msg, CHECK_QUIT_DELAY);
        } else {
            msg.what = WHAT_DO_EVENT_CHECK_CONFIG_DIALOG_QUIT;
            workHandler.sendMessage(msg);
        }
    }

    /**
     * Polls every 240 ms while the registered device's SPP state is not 3, and gives up only if
     * workHandler is null. The result is cached before the listener is called.
     */
    private void querySpatialSupportOf(String mac, final OnStateChangedListener listener, int localSupport) {
        if (!isDeviceReady(mac)) {
            if (workHandler != null) {
                workHandler.postDelayed(() -> querySpatialSupportOf(mac, listener, localSupport), QUERY_STATUS_DELAY);
            }
            return;
        }

        MbbProtocolApi.getInstance().queryBooleanStatus(mac, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSupport) {
                if (isSupport == null) {
                    LogUtils.logDebug(TAG, "querySpatialSupport callback null");
                    return;
                }
                onSupportQueried(isSupport, mac);
                SpatialSettings.setSpatialSupportV2(mac, isSupport ? 1 : 0);
                // Parsed as (localSupport == 1) == isSupport. Example: a cache of 0 and a result
                // of false returns without notifying. A cache of -1 always reaches the listener
                // because of localSupport > -1.
                if (localSupport == 1 == isSupport && localSupport > -1) {
                    return;
                }
                LogUtils.logInfo(TAG, "querySpatialSupport capability back: %s", isSupport);
                CompressLogger.instance().log(3, 3679,
                    TAG, "querySpatialSupport capability back: %s", isSupport);
                listener.onStateChanged(isSupport);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "querySpatialSupport errorCode:%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 3680,
                    TAG, "querySpatialSupport errorCode:%s", String.valueOf(errorCode));
            }
        });
    }

    /**
     * Example: the switch moves from 1 to 101 while mac is workMac, so isSpatialNeedStop is true
     * and IMU mode is cleared. If the switch is unchanged and mac is both outputMac and workMac,
     * nothing else runs.
     */
    private void refreshSwitchStatus(String mac) {
        int spatialSwitch = getSpatialSwitch(mac);
        if (switchStatus.get() != spatialSwitch) {
            switchStatus.set(spatialSwitch);
            // True for 0 and for any offset value of 100 or more, including laboratory values such
            // as 201.
            boolean isSpatialNeedStop =
                spatialSwitch == 0 ? (true) : spatialSwitch >= 100;
            LogUtils.logInfo(TAG, "switchStatus:%s, isSpatialNeedStop:%s", spatialSwitch, isSpatialNeedStop);
            CompressLogger.instance().log(3, 3762,
                TAG, "switchStatus:%s, isSpatialNeedStop:%s", spatialSwitch, isSpatialNeedStop);
            if (BluetoothUtils.checkMac(mac) && mac.equals(workMac) && isSpatialNeedStop) {
                EarSensor manager = deviceRegistry.getDevice(mac);
                manager.setImuMode(false);
            }
        } else if (outputMac.equals(mac) && outputMac.equals(workMac)) {
            return;
        }
        if (!TextUtils.equals(outputMac, mac)) {
            LogUtils.logInfo(TAG, "## refresh phone output dev ## | %s | spatialSwitch:%s",
                BluetoothUtils.convertMac(mac), spatialSwitch);
            CompressLogger.instance().log(3, 3763, TAG,
                "## refresh phone output dev ## | %s | spatialSwitch:%s",
                BluetoothUtils.convertMac(mac), spatialSwitch);
        }
        // Stored even when mac is not a valid MAC, so later comparisons see the latest route.
        outputMac = mac;
        if (BluetoothUtils.checkMac(mac)) {
            int featureSwitch = getSpatialSwitch(mac);
            // The feature is turned on only for a registered device whose switch is exactly 1 or
            // 2. Any other case goes through the teardown branch of applyFeatureActive.
            boolean featureOn = deviceRegistry.hasDevice(mac)
                && (featureSwitch == FOLLOW || featureSwitch == FIX);
            applyFeatureActive(featureOn, mac);
        } else {
            applyFeatureActive(false, mac);
        }
    }

    /**
     * Reports true only when both reported ear states equal 1. A null state or a failed query
     * reports false, so the caller treats the device as not worn.
     */
    private void queryWearStatus(String mac, final WearResultCallback callback) {
        if (callback == null) {
            return;
        }
        LogUtils.logDebug(TAG, "queryWearStatus start");
        MbbProtocolApi.getInstance().getWearDetectionStatus(mac, new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus state) {
                if (state != null) {
                    LogUtils.logDebug(TAG, "queryWearStatus isLeftWear:" + state.getLeftState()
                        + ", isRightWear:" + state.getRightState());
                    boolean isBothWear = state.getLeftState() == 1 && state.getRightState() == 1;
                    callback.onWearResult(isBothWear);
                } else {
                    callback.onWearResult(false);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryWearStatus onFailed " + errorCode);
                callback.onWearResult(false);
            }
        });
    }

    /**
     * Notifies only for changes between two nonzero values, for example 1 to 2 or 2 to 1, and only
     * while a work device exists. Changes to or from 0 are handled through the active-device path.
     */
    private void onFollowModeChanged(int newMode, int oldMode) {
        if (oldMode == newMode) {
            return;
        }
        if (newMode == 0 || oldMode == 0) {
            return;
        }
        if (!BluetoothUtils.checkMac(workMac)) {
            return;
        }
        LogUtils.logInfo(TAG, "--- changeFollowEvent: %s ---> %s", oldMode, newMode);
        CompressLogger.instance().log(3, 3769,
            TAG, "--- changeFollowEvent: %s ---> %s", oldMode, newMode);
        FeatureSoftBus.getInstance().notifyCapabilityCallbacks(NoticeType.AUDIO_SPATIAL_PLAYABLE_CHANGE,
            6002002, workMac);
    }

    /**
     * IMU is started only for the current work device in FOLLOW mode while the HVS effect is
     * already enabled. Each failed condition returns with its own log entry.
     */
    private void checkEnableImu(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "checkIfNeedEnableImu mac illegal");
            CompressLogger.instance().log(3, 3774,
                TAG, "checkIfNeedEnableImu mac illegal");
            return;
        }
        if (!mac.equals(workMac)) {
            LogUtils.logInfo(TAG, "checkIfNeedEnableImu mac not current work");
            CompressLogger.instance().log(3, 3775,
                TAG, "checkIfNeedEnableImu mac not current work");
            return;
        }
        int currentSpatialSwitch = getSpatialSwitch(mac);
        if (currentSpatialSwitch != FOLLOW) {
            LogUtils.logInfo(TAG, "checkIfNeedEnableImu not MODE_FOLLOW");
            CompressLogger.instance().log(3, 3776,
                TAG, "checkIfNeedEnableImu not MODE_FOLLOW");
            return;
        }
        boolean hvsOnWork = SpatialAudioHvsClient.getInstance().isHvsEnabled();
        if (!hvsOnWork) {
            LogUtils.logInfo(TAG, "checkIfNeedEnableImu not hvsOnWork");
            CompressLogger.instance().log(3, 3777,
                TAG, "checkIfNeedEnableImu not hvsOnWork");
            return;
        }
        LogUtils.logInfo(TAG, "checkIfNeedEnableImu do need");
        CompressLogger.instance().log(3, 3778,
            TAG, "checkIfNeedEnableImu do need");
        recheckWearState(mac);
    }

    /**
     * Posted so the route read and audioOutputMac update run on the worker thread in order with
     * the other device work.
     */
    private void onOutputChanged() {
        workHandler.post(() -> {
            String macAddress = AudioOperationManager.getInstance().getCurrentDeviceName();
            if (TextUtils.equals(macAddress, audioOutputMac)) {
                return;
            }
            audioOutputMac = macAddress;
            LogUtils.logInfo(TAG, "outputChangeListener --> %s", BluetoothUtils.convertMac(audioOutputMac));
            CompressLogger.instance().log(3, 3786,
                TAG, "outputChangeListener --> %s", BluetoothUtils.convertMac(audioOutputMac));
            if (BluetoothUtils.checkMac(audioOutputMac)) {
                preCheckSupport(audioOutputMac);
                // macAddress and audioOutputMac are equal at this point, so the device receives
                // its own switch value.
                deviceRegistry.updateSpatialStatus(macAddress, audioOutputMac, getSpatialSwitch(macAddress));
            }
            // A valid MAC takes the immediate active-device path. An empty or invalid route takes
            // the 1200 ms delayed path.
            sendActiveDevice(audioOutputMac);
        });
    }

    /**
     * Only the first stored device with a supported model and a cached support flag of 1 triggers
     * a pre-download. An empty or null list does nothing.
     */
    private void restoreSpatialDevices() {
        List<AudioDeviceInfo> devices =
            AppDatabase.getInstance(BaseUtils.getInstance().getContext())
                .audioDeviceInfoDao().queryDevices();
        if ((devices == null) || (devices.size() == 0)) {
            return;
        }
        boolean hasSpatialDeviceConnect = false;
        String spatialDeviceMac = "";

        for (AudioDeviceInfo device : devices) {
            if (isSpatialDevice(device)) {
                hasSpatialDeviceConnect = true;
                spatialDeviceMac = device.getMac();
                break;
            }
        }
        LogUtils.logInfo(TAG, "hasSpatialDeviceConnect:%s", hasSpatialDeviceConnect);
        CompressLogger.instance().log(3, 3758,
            TAG, "hasSpatialDeviceConnect:%s", hasSpatialDeviceConnect);
        if (!hasSpatialDeviceConnect) {
            return;
        }
        ConfigDownloadManager.getInstance().preCheckDownloadNecessity(
            spatialDeviceMac, DownloadMode.PRE_DOWNLOAD_AT_AAM_INIT);
    }

    /**
     * Returns true only when the flag actually flips, so callers skip broadcasting repeated
     * identical notices.
     */
    private boolean refreshShareAudio2(boolean shareAudio) {
        if (shareAudio == shareAudioWorking.get()) {
            return false;
        }
        LogUtils.logInfo(TAG, "refreshShareAudio isShareAudioWorking:%s", shareAudio);
        CompressLogger.instance().log(3, 3759,
            TAG, "refreshShareAudio isShareAudioWorking:%s", shareAudio);
        shareAudioWorking.set(shareAudio);
        return true;
    }

    /**
     * Switch changes that arrive while audio is shared are dropped. refreshShareAudio calls
     * notifySwitchChange directly, so its own notices are not blocked by this check.
     */
    private void handleSwitchChangeMessage(Bundle data) {
        if (data == null) {
            return;
        }
        if (!isShareAudioWorking()) {
            int status = data.getInt(KEY_HVS_STATUS);
            notifySwitchChange(data.getString(KEY_HVS_ACTION), status);
        }
    }

    /**
     * Updates the notification, stops IMU on every registered device when the value is 100 or
     * more, and otherwise rechecks wear for FOLLOW. It then queues WHAT_SWITCH_CHANGE_SIGNAL so
     * the route refresh and listener dispatch run on the worker.
     */
    private void notifySwitchChange(String action, int status) {
        LogUtils.logDebug(TAG, "try notifySpatialSwitchChange:" + status);
        updateSpatialFeature((status == FOLLOW || status == FIX));
        final Set<String> macs = deviceRegistry.getDeviceMacs();
        if (status >= SHARE_AUDIO) {
            LogUtils.logInfo(TAG, "Sharing audio now++");
            CompressLogger.instance().log(3, 3782,
                TAG, "Sharing audio now++");
            for (String specifyMac : macs) {
                notifyHvsStop(specifyMac);
            }
        } else {
            LogUtils.logInfo(TAG, "Spatial audio now --> %s", status > 0);
            CompressLogger.instance().log(3, 3783,
                TAG, "Spatial audio now --> %s", status > 0);
            if (status == FOLLOW && BluetoothUtils.checkMac(workMac)
                && SpatialAudioHvsClient.getInstance().isHvsEnabled()) {
                LogUtils.logInfo(TAG, "Spatial enable now re-check IMU");
                CompressLogger.instance().log(3, 3784,
                    TAG, "Spatial enable now re-check IMU");
                recheckWear();
            }
        }
        if (workHandler != null) {
            LogUtils.logDebug(TAG, "workHandler send WHAT_SWITCH_CHANGE_SIGNAL");
            Message msg = new Message();
            msg.what = WHAT_SWITCH_CHANGE_SIGNAL;
            Bundle bd = new Bundle();
            bd.putString(KEY_HVS_ACTION, action);
            bd.putInt(KEY_HVS_STATUS, status);
            msg.setData(bd);
            workHandler.sendMessage(msg);
        } else {
            LogUtils.logWarning(TAG, "workHandler is null");
            CompressLogger.instance().log(4, 3785,
                TAG, "workHandler is null");
        }
    }

    /**
     * Proceeds only for a supported device that Bluetooth reports as connected, that
     * DeviceConnectSoftBus tracks, and that is not yet registered. Registration itself is posted
     * to the worker.
     */
    private void onSupportQueried(boolean isSupport, final String mac) {
        if (!isSupport) {
            return;
        }
        if (!BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
            return;
        }
        if (!DeviceConnectSoftBus.getInstance().getDeviceStatuses().containsKey(mac)) {
            return;
        }
        if (!DeviceConnectSoftBus.getInstance().getDeviceStatuses().containsKey(mac)) {
            return;
        }
        if (deviceRegistry.hasDevice(mac)) {
            return;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                onDeviceReady(mac);
            }
        });
    }

    /**
     * Requires a valid MAC, device info and a known model id. The support query's listener only
     * logs, because the registration side effect happens in onSupportQueried.
     */
    private void queryWearOnConnect(String mac, DeviceInfo deviceInfo) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (deviceInfo == null) {
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        if (TextUtils.isEmpty(modelId)) {
            return;
        }

        querySpatialSupportOf(mac, new OnStateChangedListener() {
            @Override
            public void onStateChanged(boolean isSpatialSupport) {
                LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac)
                    + " isSupportCallback:" + isSpatialSupport);
            }
        });
    }

    /**
     * The checks run inside the posted task, so a device that reconnected before the task ran is
     * kept.
     */
    private void handleDisconnected(final String mac) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!hvsAbilityReady) {
                    return;
                }
                if (!BluetoothUtils.checkMac(mac)) {
                    return;
                }

                if (BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
                    return;
                }

                if (!deviceRegistry.hasDevice(mac)) {
                    return;
                }
                removeSpatialDevice(mac);
                LogUtils.logInfo(TAG, "dealDisConnected --> %s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 3742,
                    TAG, "dealDisConnected --> %s", BluetoothUtils.convertMac(mac));
                MbbProtocolApi.getInstance().unregisterPageListener(
                    mac, SecretUtils.hashWithPrefix(mac + TAG));
                connectedMacs.remove(mac);
                // Resetting the cache to -1 forces the next support query to ask the device again,
                // because the public query answers from the cache only when the cached value is
                // above 0.
                SpatialSettings.setSpatialSupportV2(mac, -1);
                if (TextUtils.equals(mac, workMac)) {
                    setActiveDevice("");
                }
            }
        });
    }

    /**
     * When this empties the registry, it unregisters thermal, destroys the HVS client, clears
     * hvsInitialized so the next device re-registers the audio server listener, and schedules the
     * 8 s dialog release.
     */
    private void removeSpatialDevice(String mac) {
        LogUtils.logInfo(TAG, "removeSpatialAudioDevice  | %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3761,
            TAG, "removeSpatialAudioDevice  | %s", BluetoothUtils.convertMac(mac));
        deviceRegistry.removeDevice(mac);
        if (deviceRegistry.allDevicesSupportSpatialAudio()) {
            updateSpatialFeature(false);
        }
        if (deviceRegistry.isEmpty()) {
            if (ThermalManager.isThermalSdkAvailable()) {
                thermalMonitor.unregisterThermalCallback(thermalListener);
            }
            SpatialAudioHvsClient.getInstance().destroy();
            hvsInitialized.set(false);
            scheduleConfigDialogQuit(true);
            LogUtils.logDebug(TAG, "all support devices removed");
        }
    }

    /**
     * The first frame (order 1) activates IMU mode on the work device. An all-zero input, with
     * each component under 1e-6 in magnitude, becomes the identity rotation [1, 0, 0, 0].
     */
    private void dispatchQuaternion(int imuOrderNum, float w, float x, float y, float z) {
        if (imuOrderNum == 1) {
            EarSensor manager = deviceRegistry.getDevice(workMac);
            if (manager != null) {
                manager.activateImuMode();
            }
        }
        if (Math.abs(w) < 0.000001 && Math.abs(x) < 0.000001 && Math.abs(y) < 0.000001 && Math.abs(z) < 0.000001) {
            quaternion[0] = 1;
            quaternion[1] = 0;
            quaternion[2] = 0;
            quaternion[3] = 0;
        } else {
            // Axis remap into the output layout [w, y, -z, -x]. For example, inputs w=0.5, x=0.1,
            // y=0.2, z=0.3 produce [0.5, 0.2, -0.3, -0.1].
            quaternion[0] = w;
            quaternion[1] = y;
            quaternion[2] = -z;
            quaternion[3] = -x;
        }

        // The buffer is updated first. Without a work device nothing is sent to HVS or pushed to
        // listeners.
        if (TextUtils.isEmpty(workMac)) {
            return;
        }

        SpatialAudioHvsClient.getInstance().sendHvsParams(imuOrderNum, quaternion);
        HashSet<String> actionWithParam = actionsByParam.get((byte) QUATERNION);
        if (actionWithParam != null && spatialAudioListener != null) {
            Bundle bundle = new Bundle();
            bundle.putByte(METHOD, (byte) SUB_ACTION_CONFIG_RESOURCE);
            bundle.putByte(SUB_METHOD, (byte) SUB_ACTION_PUSH);
            bundle.putByte(PARAM, (byte) QUATERNION);
            bundle.putInt("quaternion", imuOrderNum);
            bundle.putString(MAC, workMac);
            bundle.putFloatArray("quaternion", quaternion);
            for (String action : actionWithParam) {
                spatialAudioListener.onStatus(action, (byte) SUB_ACTION_CONFIG_RESOURCE, bundle);
            }
        }
    }

    /**
     * Applies a state only when it agrees with the switch. For example, enabling with a switch of
     * 1 proceeds, while enabling with 101 or disabling with 2 returns without change.
     */
    private void setFeatureEnabled(String mac, boolean enabled) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        EarSensor manager = deviceRegistry.getDevice(mac);
        if (manager == null) {
            return;
        }
        int status = getSpatialSwitch(mac);
        if (enabled && (status != FOLLOW) && (status != FIX)) {
            return;
        }

        if (!enabled && ((status == FOLLOW) || (status == FIX))) {
            return;
        }
        manager.applyEarSpatialMode(enabled);
    }

    /**
     * Pushes the device's current switch to every switch-registered action, starts the download
     * pre-check, and then registers the device.
     */
    private void onDeviceReady(String mac) {
        HashSet<String> list = actionsByParam.get((byte) SPATIAL_AUDIO_SWITCH);

        if (list != null && spatialAudioListener != null) {
            for (String action : list) {
                Bundle result = buildSwitchBundle(action, (byte) getSpatialSwitch(mac));

                spatialAudioListener.onStatus(action, (byte) SUB_ACTION_CONFIG_RESOURCE, result);
            }
        }

        ConfigDownloadManager.getInstance().preCheckDownloadNecessity(
            mac, DownloadMode.PRE_DOWNLOAD_AT_DEVICE_CONNECT);

        addSpatialDevice(mac, DeviceConnectSoftBus.getInstance().getModelId(mac));
    }

    /**
     * The MAC list depends on the key: the shared-audio key lists every device status known to
     * DeviceConnectSoftBus, and any other key lists only registered spatial devices.
     */
    private Bundle buildSwitchBundle(String key, byte status) {
        Bundle result = new Bundle();
        result.putByte(METHOD, (byte) SUB_ACTION_CONFIG_RESOURCE);
        result.putByte(SUB_METHOD, (byte) SUB_ACTION_PUSH);
        result.putByte(PARAM, (byte) SPATIAL_AUDIO_SWITCH);
        result.putByte(VALUE, status);
        if (ispatialAudioShareAudioKey.equals(key)) {
            result.putStringArrayList(MAC,
                new ArrayList<>(DeviceConnectSoftBus
                    .getInstance().getDeviceStatuses().keySet()));
        } else {
            result.putStringArrayList(MAC,
                new ArrayList<>(deviceRegistry.getDeviceMacs()));
        }
        return result;
    }

    /**
     * Both messages carry the same bundle. One leads to the 240 ms switch-change check and the
     * other to the 1000 ms device-mode report, and each chain drops earlier pending messages of
     * its own kind.
     */
    private void sendSwitchMessages(String action, int status) {
        Message msg = Message.obtain();
        msg.what = WHAT_CHECK_SPATIAL_SWITCH_SIGNAL;
        Bundle bd = new Bundle();
        bd.putString(KEY_HVS_ACTION, action);
        bd.putInt(KEY_HVS_STATUS, status);
        msg.setData(bd);
        workHandler.sendMessage(msg);

        Message msg1 = Message.obtain();
        msg1.what = WHAT_SPATIAL_MODE_UPDATED;
        msg1.setData(bd);
        workHandler.sendMessage(msg1);
    }

    /**
     * Returns when unchanged, so capability callbacks fire only on a real change of work device,
     * including the change to an empty string.
     */
    private void setActiveDevice(String mac) {
        if (TextUtils.equals(mac, workMac)) {
            return;
        }

        workMac = mac;
        LogUtils.logInfo(TAG, "--- spatialActiveDeviceChange: --- %s ---", BluetoothUtils.convertMac(workMac));
        CompressLogger.instance().log(3, 3768,
            TAG, "--- spatialActiveDeviceChange: --- %s ---", BluetoothUtils.convertMac(workMac));
        FeatureSoftBus.getInstance().notifyCapabilityCallbacks(NoticeType.AUDIO_SPATIAL_PLAYABLE_CHANGE,
            6002001, mac);
    }

    /**
     * Reports the mode for the first MAC returned by the registry's set and then stops.
     */
    private void notifyDeviceMode(int spatialSwitch) {
        if (deviceRegistry.isEmpty()) {
            return;
        }
        for (String mac : deviceRegistry.getDeviceMacs()) {
            SpatialBigDataReporter.reportVersionEvent(mac, spatialSwitch);
            break;
        }
    }

    public static SpatialAudioApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The bundle always carries KEY_ACTIVE_DEVICE here, because sendActiveDevice and the
     * WHAT_ACTIVE_DEVICE_SIGNAL case forward the same data.
     */
    private void handleActiveDeviceMessage(Bundle data) {
        refreshSwitchStatus(data.getString(KEY_ACTIVE_DEVICE));
    }

    /**
     * Returns false for an invalid MAC or when the A2DP profile proxy is not yet available.
     */
    private boolean isA2dpPlaying(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }

        BluetoothA2dp a2dp = BluetoothStateNotifier.getInstance().getA2dp();
        if (a2dp == null) {
            return false;
        }

        BluetoothDevice device = BluetoothStateNotifier.getInstance().getAdapter()
            .getRemoteDevice(mac);
        if (device == null) {
            return false;
        }

        return a2dp.isA2dpPlaying(device);
    }

    /**
     * A device counts as ready only when it is registered with BluetoothDeviceManager and its SPP
     * state equals 3.
     */
    private boolean isDeviceReady(String mac) {
        AudioDevice audioDevice = BluetoothDeviceManager.getInstance().getRegisteredDevice(mac);
        if (audioDevice == null) {
            return false;
        }
        return audioDevice.getState().getSppState() == 3;
    }

    /**
     * A stored device qualifies only when its model is supported and its cached support flag is
     * exactly 1.
     */
    private boolean isSpatialDevice(AudioDeviceInfo device) {
        if (device == null) {
            return false;
        }
        if (!isModelSupported(device.getModelId())) {
            return false;
        }
        return SpatialSettings.getSpatialSupportV2(device.getMac()) == 1;
    }

    /**
     * Reads the switch from SpatialSettings directly rather than per device. The result is true
     * only in FOLLOW or FIX with at least one registered device and usable HVS parameters.
     */
    private boolean isSpatialNeeded() {
        int status = SpatialSettings.getSpatialSwitch();

        if (status != FOLLOW && status != FIX) {
            return false;
        }
        if (deviceRegistry.isEmpty()) {
            return false;
        }
        return ConfigDownloadManager.isHvsAvailable();
    }

    private boolean isShareAudioWorking() {
        return shareAudioWorking.get();
    }

    /**
     * Calls getDeviceSupportShareMode by reflection on a platform class. A positive integer result
     * means supported, while a non-integer result, zero, a negative value or any reflection
     * failure gives false.
     */
    private boolean isSupportShareAudio(String mac) {
        boolean isHDAudioSupport = false;
        try {
            LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac) + " isSupportShareAudio try");
            Class<?> clazz = Class.forName("android.bluetooth.HwShareAudio");
            Method method =
                clazz.getDeclaredMethod("getDeviceSupportShareMode", BluetoothDevice.class);
            Object instance = clazz.newInstance();
            BluetoothDevice curDevice = BluetoothCodecHelper.getBluetoothDevice(mac);
            Object ret = method.invoke(instance, curDevice);
            if (ret instanceof Integer) {
                int flag = ((Integer) ret).intValue();
                LogUtils.logDebug(TAG, "isSupportShareAudio flag:" + flag);
                isHDAudioSupport = flag <= 0 ? false : true;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
            | NoSuchMethodException | InvocationTargetException e) {
            LogUtils.logError(TAG, "isSupportShareAudio exception");
            CompressLogger.instance().log(5, 3773,
                TAG, "isSupportShareAudio exception");
        }
        return isHDAudioSupport;
    }

    /**
     * A playable state hands off to notifyFeatureActiveDevice. Otherwise, if a work device exists,
     * it disables HVS, stops phone sensors and IMU, clears workMac, and disables the ear feature
     * only when the switch for mac is exactly 0.
     */
    private void applyFeatureActive(boolean isPlayable, String mac) {
        if (isPlayable) {
            notifyFeatureActiveDevice(mac);
            return;
        }

        if (BluetoothUtils.checkMac(workMac)) {
            LogUtils.logInfo(TAG, "--------------------notifyFeatureActiveDevice none, spatialSwitch:%s,"
                + " lastWorkMac:%s", getCurrentSwitch(), BluetoothUtils.convertMac(workMac));
            CompressLogger.instance().log(3, 3764,
                TAG, "--------------------notifyFeatureActiveDevice none, spatialSwitch:%s,"
                    + " lastWorkMac:%s", getCurrentSwitch(), BluetoothUtils.convertMac(workMac));
            if (getSpatialSwitch(mac) == 0) {
                setFeatureEnabled(workMac, false);
            }
            SpatialAudioHvsClient.getInstance().disableHvs();
            PhoneSensor.getInstance().stopCollecting();
            notifyHvsStop(workMac);
            setActiveDevice("");
        }
        ConfigDownloadManager.getInstance().dealDelayTask();
    }

    /**
     * Models in INTEGRATED_HEADSETS start at once. Otherwise the router's wear levels for
     * positions 1 and 2 must both be 1, and if they are not or the service is missing, the result
     * of the protocol wear query decides.
     */
    private void recheckWearState(String mac) {
        if  (INTEGRATED_HEADSETS.contains(DeviceConnectSoftBus.getInstance()
                .getModelId(mac))) {
            LogUtils.logVerbose(TAG, "current dev belongs to INTEGRATED_HEADSETS");
            notifyImuStart(mac, true);
            return;
        }

        boolean isLeftWear = false;
        boolean isRightWear = false;
        HeadsetApi service =
            DRouterHelper.create(HeadsetApi.class,
                "/wearsetting/service/WearApi");
        if (service != null) {
            isLeftWear = (service.getLevel(mac, 1) == 1);
            isRightWear = (service.getLevel(mac, 2) == 1);
        }

        LogUtils.logDebug(TAG, "re-checkWearState isLeftWear:" + isLeftWear
            + ", isRightWear:" + isRightWear + ", currentWorkMac:" + BluetoothUtils.convertMac(mac));
        boolean isBothWear = isLeftWear && isRightWear;
        if (isBothWear) {
            notifyImuStart(mac, true);
        } else {
            queryWearStatus(mac, new WearResultCallback() {
                @Override
                public void onWearResult(boolean isOn) {
                    notifyImuStart(mac, isOn);
                }
            });
        }
    }

    /**
     * Example: HVS stopped 500 ms ago and the sensor's IMU mode is 1 in FOLLOW, so 500 < 1900 and
     * the start is ignored. In FIX mode any start within 1900 ms is ignored. Shared audio blocks
     * every start.
     */
    private void notifyImuStart(String mac, boolean isWearOn) {
        if (shareAudioWorking.get()) {
            LogUtils.logDebug(TAG, "notifyImuStart isShareAudioWorking true return");
            return;
        }
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        EarSensor manager = deviceRegistry.getDevice(mac);
        if (manager == null) {
            LogUtils.logDebug(TAG, "manager not init before");
            return;
        }
        int spatialSwitch = getSpatialSwitch(workMac);

        int imuMode = manager.getImuMode();

        long diff = System.currentTimeMillis() - lastStopTime.get();
        LogUtils.logDebug(TAG, "lastStopTime det:" + diff + ", mode:" + imuMode);

        if ((spatialSwitch == FOLLOW) && isWearOn) {
            if (diff < STOP_IMU_DELAY && (imuMode == 1)) {
                return;
            }
            // The high-frequency listener is registered keyed by TAG before the report request, so
            // the first IMU frame already reaches onImuData.
            BluetoothDeviceManager.getInstance().registerHighFrequencyListener(mac, TAG, this::onImuData);
            LogUtils.logInfo(TAG, "notifyHvsToHeadset Follow | %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 3779,
                TAG, "notifyHvsToHeadset Follow | %s", BluetoothUtils.convertMac(mac));
            if (imuMode == 0) {
                // The hvsEvent start report is sent only when the sensor was idle (IMU mode 0),
                // not on repeated start requests.
                SpatialBigDataReporter.hvsEvent(workMac, getThermalLevel(), true);
            }
            manager.requestImuReport(FOLLOW);
        } else if (spatialSwitch == FIX) {
            if (diff < STOP_IMU_DELAY) {
                return;
            }
            LogUtils.logInfo(TAG, "notifyHvsToHeadset Fix | %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 3780,
                TAG, "notifyHvsToHeadset Fix | %s", BluetoothUtils.convertMac(mac));
            if (imuMode == 0) {
                manager.setImuMode(true);
                SpatialBigDataReporter.hvsEvent(workMac, getThermalLevel(), true);
            }
            manager.requestImuReport(FIX);
        } else {
            LogUtils.logVerbose(TAG, "status ignored");
        }
    }

    private interface WearResultCallback {
        void onWearResult(boolean isOn);
    }

    /**
     * Clears the device's high-frequency metadata for TAG and asks the earbud to stop IMU reports.
     * Unregistered devices are ignored.
     */
    private void notifyHvsStop(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        EarSensor manager = deviceRegistry.getDevice(mac);
        if (manager != null) {
            BluetoothDeviceManager.getInstance().setDeviceMeta(mac, TAG);
            LogUtils.logInfo(TAG, "notifyHvsToHeadset Stop | %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 3781,
                TAG, "notifyHvsToHeadset Stop | %s", BluetoothUtils.convertMac(mac));
            manager.stopImuReport();
        }
    }

    /**
     * Implements the message chains listed with the message codes. Every case runs on this class's
     * thread.
     */
    private final class SpatialAudioHandler extends Handler {
        SpatialAudioHandler(Looper looper) {
            super(looper);
        }

        /**
         * Removing pending messages of the same kind debounces the chain. For example, two offline
         * signals 300 ms apart produce one wear check, 600 ms after the second.
         */
        private void sendDelayed(Bundle data, int what, int delay) {
            removeMessages(what);
            Message msg = Message.obtain();
            msg.what = what;
            msg.setData(data);
            sendMessageDelayed(msg, delay);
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
            switch (msg.what) {
                // A valid active device cancels any pending delayed active-device message, so a
                // quick return of the route is not overridden by an earlier empty route.
                case WHAT_ACTIVE_DEVICE_SIGNAL: {
                    removeMessages(WHAT_ACTIVE_AUDIO_SIGNAL);
                    removeMessages(WHAT_ACTION_ACTIVE_DEVICE_FOR_HVS_SIGNAL);
                    Message newMsg = Message.obtain();
                    newMsg.what = WHAT_ACTIVE_AUDIO_SIGNAL;
                    newMsg.setData(data);
                    sendMessageDelayed(newMsg, 0);
                    break;
                }
                case WHAT_ACTIVE_AUDIO_SIGNAL: {
                    handleActiveDeviceMessage(data);
                    break;
                }
                case WHAT_DEVICE_OFFLINE_SIGNAL: {
                    sendDelayed(data, WHAT_CHECK_WEAR_STATE_SIGNAL, SWITCH_MESSAGE_DELAY);
                    break;
                }
                case WHAT_CHECK_WEAR_STATE_SIGNAL: {
                    checkHvsAndStop(data.getString(KEY_ACTIVE_DEVICE));
                    break;
                }
                case WHAT_SWITCH_CHANGE_SIGNAL: {
                    refreshOutputDevice();
                    dispatchSwitchChange(msg.getData());
                    break;
                }
                case WHAT_CHECK_SPATIAL_SWITCH_SIGNAL: {
                    sendDelayed(data, WHAT_CHECK_SWITCH_CHANGE_SIGNAL, QUERY_STATUS_DELAY);
                    break;
                }
                case WHAT_CHECK_SWITCH_CHANGE_SIGNAL: {
                    handleSwitchChangeMessage(data);
                    break;
                }
                case WHAT_ACTION_ACTIVE_DEVICE_FOR_HVS_SIGNAL: {
                    removeMessages(WHAT_ACTION_ACTIVE_DEVICE_FOR_HVS_SIGNAL);
                    Message seqMsg = Message.obtain();
                    seqMsg.what = WHAT_ACTIVE_AUDIO_SIGNAL;
                    seqMsg.setData(data);
                    sendMessageDelayed(seqMsg, ACTIVE_DEVICE_DELAY);
                    break;
                }
                case WHAT_SPATIAL_MODE_UPDATED: {
                    sendDelayed(data, MSG_DO_EVENT_SPATIAL_MODE, THERMAL_CHECK_DELAY);
                    break;
                }
                case MSG_DO_EVENT_SPATIAL_MODE: {
                    // An empty MAC makes resolveMac fall back to the current output if its model
                    // is supported.
                    notifyDeviceMode(getInstance().getSpatialSwitch(""));
                    break;
                }
                case WHAT_DO_EVENT_CONFIG_DIALOG_QUIT: {
                    quitConfigDialog();
                    break;
                }
                case WHAT_DO_EVENT_CHECK_CONFIG_DIALOG_QUIT: {
                    removeMessages(WHAT_DO_EVENT_CONFIG_DIALOG_QUIT);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * One instance per registered device, bound to that device's MAC. It receives the earbud's
     * packets registered in addSpatialDevice.
     */
    private final class DeviceDataListener implements PacketReceiver {

        String macAddress;

        public DeviceDataListener(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Only packets whose hex payload starts with the prefix below trigger a resync, which
         * sends the device its current switch value.
         */
        private void handleBleQuery(ReceiveDataEvent evt) {
            String data = ByteConverter.toHexString(evt.getAppData());
            LogUtils.logInfo(TAG, "%s checkQueryOf2ba7 %s",
                BluetoothUtils.convertMac(macAddress), data);
            CompressLogger.instance().log(3, 3829,
                TAG, "%s checkQueryOf2ba7 %s", BluetoothUtils.convertMac(macAddress), data);
            if (!TextUtils.isEmpty(data) && data.startsWith("2ba704")) {
                EarSensor manager = deviceRegistry.getDevice(macAddress);
                LogUtils.logInfo(TAG, "%s checkQueryOf2ba7 action %s",
                    BluetoothUtils.convertMac(macAddress), manager != null);
                CompressLogger.instance().log(3, 3830,
                    TAG, "%s checkQueryOf2ba7 action %s",
                    BluetoothUtils.convertMac(macAddress), manager != null);
                if (manager != null) {
                    manager.syncSpatialStatus((byte) getSpatialSwitch(macAddress));
                }
            }
        }

        /**
         * Any worn ear pushes the status. Tracking then continues only for a switch of 1 or 2,
         * stops when either ear is off on the work device, and reactivates FOLLOW on the output
         * device when both ears are on and the sensor is not already in IMU mode 1.
         */
        private void updateWearState(boolean isLeftWear, boolean isRightWear, int featureSwitch) {
            if (isLeftWear || isRightWear) {
                deviceRegistry.updateSpatialStatus(macAddress, audioOutputMac, featureSwitch);
            }

            if (featureSwitch == 0 || featureSwitch >= SHARE_AUDIO) {
                return;
            }

            EarSensor manager = deviceRegistry.getDevice(macAddress);

            if (!isLeftWear || !isRightWear) {
                if (!TextUtils.equals(macAddress, workMac)) {
                    return;
                }
                if (manager != null) {
                    LogUtils.logDebug(TAG, "NOT both on wear dev setImuMode MODE_CLOSE");
                    manager.setImuMode(false);
                }
                return;
            }

            if (!audioOutputMac.equals(macAddress)) {
                return;
            }

            if (manager == null || manager.getImuMode() == FOLLOW) {
                LogUtils.logDebug(TAG, "both on wear dev not support HVS or getImuMode MODE_FOLLOW");
                return;
            }

            boolean isModelIdSupport =
                isModelSupported(DeviceConnectSoftBus.getInstance().getModelId(macAddress));
            LogUtils.logDebug(TAG, "both on wear dev isModelIdSupport:" + isModelIdSupport);
            if (isModelIdSupport && featureSwitch == FOLLOW) {
                applyFeatureActive(true, macAddress);
            }
        }

        @Override
        public void onPacket(ReceiveDataEvent evt) {
            if (evt == null) {
                return;
            }

            // only wear-common service packets are handled here
            if (evt.getServiceId() != 43) {
                return;
            }

            if (evt.getCommandId() == -89) {
                handleBleQuery(evt);
                return;
            }

            // wear detection status report
            if (evt.getCommandId() != 37) {
                return;
            }

            // Here a state above 0 counts as worn, whereas queryWearStatus requires exactly 1.
            WearDetectionStatus wearState = MbbMessageCodec.parseWearDetectionStatus(evt.getAppData());

            boolean isLeftWear = wearState.getLeftState() > 0;
            boolean isRightWear = wearState.getRightState() > 0;
            int featureSwitch = getSpatialSwitch(macAddress);
            LogUtils.logVerbose(TAG, "wearStatusChange:" + isLeftWear + ", " + isRightWear
                + " | featureSwitch:" + featureSwitch
                + " | mac:" + BluetoothUtils.convertMac(macAddress)
                + " | outputMac:" + BluetoothUtils.convertMac(outputMac)
                + " | workMac:" + BluetoothUtils.convertMac(workMac));
            updateWearState(isLeftWear, isRightWear, featureSwitch);
        }
    }


    /**
     * The flag is stored under a salted hash of the MAC plus a suffix, the same key read by
     * getSpatialSwitch and queryLabSwitch. Switch messages and the status push then report the
     * recomputed switch.
     */
    public void setLaboratorySwitch(String mac, boolean isOpen) {
        SpUtils.getInstance().putBoolean(CryptoUtils.sha256WithSalt(mac, DeviceIdUtils.getDeviceId(mac)) +
            EXPERIMENT_LABORATORY_KEY, isOpen);

        LogUtils.logInfo(TAG, "setLaboratorySpatialAudioSwitch mac = %s labSpatialAudioSwitch = %s",
            BluetoothUtils.convertMac(mac), isOpen);
        CompressLogger.instance().log(3, 3757, TAG,
            "setLaboratorySpatialAudioSwitch mac = %s labSpatialAudioSwitch = %s",
            BluetoothUtils.convertMac(mac), isOpen);

        sendSwitchMessages(EXPERIMENT_LABORATORY_KEY, getSpatialSwitch(mac));
        deviceRegistry.updateSpatialStatus(mac, audioOutputMac, getSpatialSwitch(mac));
        FeatureSoftBus.getInstance().notifyCapabilityCallbacks(NoticeType.LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE,
            isOpen ? 1 : 0, mac);
    }

    public int getSpatialRoom() {
        int room = SpatialSettings.getSpatialRoom();
        LogUtils.logVerbose(TAG, "querySpatialRoom " + room);
        return room;
    }

    /**
     * Checks run in order: phone HVS capability, a known model id, a supported model, then the
     * cache. A cache above 0 answers at once, and 0 or -1 queries the device.
     */
    public void querySpatialSupportOf(String mac, final OnStateChangedListener listener) {
        if (!BluetoothUtils.checkMac(mac) || listener == null) {
            return;
        }
        if (!SpatialAudioHvsClient.getInstance().hasHvsEffectDescriptor()) {
            LogUtils.logInfo(TAG, "querySpatialSupport phone has no HVS capability");
            CompressLogger.instance().log(3, 3747,
                TAG, "querySpatialSupport phone has no HVS capability");
            listener.onStateChanged(false);
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        if (TextUtils.isEmpty(modelId)) {
            LogUtils.logInfo(TAG, "querySpatialSupport dev modelId not recognized by aam");
            CompressLogger.instance().log(3, 3748,
                TAG, "querySpatialSupport dev modelId not recognized by aam");
            listener.onStateChanged(false);
            return;
        }
        boolean isModelIdSupport = isModelSupported(modelId);

        LogUtils.logInfo(TAG, "%s | %s querySpatialSupport isModelIdSupportSpatial:%s",
            BluetoothUtils.convertMac(mac), modelId, isModelIdSupport);
        CompressLogger.instance().log(3, 3749,
            TAG, "%s | %s querySpatialSupport isModelIdSupportSpatial:%s",
            BluetoothUtils.convertMac(mac), modelId, isModelIdSupport);
        if (!isModelIdSupport) {
            listener.onStateChanged(false);
            return;
        }

        int isSupportByCache = SpatialSettings.getSpatialSupportV2(mac);
        if (isSupportByCache > 0) {
            LogUtils.logInfo(TAG, "%s | %s querySpatialSupport isSupportByCache:%s",
                BluetoothUtils.convertMac(mac), modelId, isSupportByCache);
            CompressLogger.instance().log(3, 3750,
                TAG, "%s | %s querySpatialSupport isSupportByCache:%s",
                BluetoothUtils.convertMac(mac), modelId, isSupportByCache);
            onSupportQueried(isSupportByCache == 1, mac);
            listener.onStateChanged(isSupportByCache == 1);
            return;
        }

        querySpatialSupportOf(mac, listener, isSupportByCache);
    }

    /**
     * Example: a stored mode of 1 with the lab product switch on and the stored lab flag false
     * returns 201. With shared audio active instead it returns 101, and the laboratory check takes
     * precedence.
     */
    public int getSpatialSwitch(String mac) {
        int spatialSwitch = SpatialModeResolver.resolveSpatialMode(resolveMac(mac));
        if (isLabSwitchOn(mac)
            && !SpUtils.getInstance().getBoolean(CryptoUtils.sha256WithSalt(mac, DeviceIdUtils.getDeviceId(mac))
            + EXPERIMENT_LABORATORY_KEY, false)) {
            return spatialSwitch + LABORATORY_MODE;
        } else if (isShareAudioWorking()) {
            return spatialSwitch + SHARE_AUDIO;
        } else {
            return spatialSwitch;
        }
    }

    /**
     * When allDevicesSupportSpatialAudio returns true the notification is dismissed. Otherwise it
     * is shown on connection when spatial is needed and dismissed on disconnection when it is not.
     */
    public void updateSpatialFeature(boolean isConnection) {
        if (deviceRegistry.allDevicesSupportSpatialAudio()) {
            featureManager.dismissNotification();
            return;
        }
        boolean isSpatialNeed = isSpatialNeeded();
        if (isConnection && isSpatialNeed) {
            featureManager.showNotification();
        }
        if (!isConnection && !isSpatialNeed) {
            featureManager.dismissNotification();
        }
    }

    /**
     * A valid MAC takes the immediate path. Anything else, including an empty string, is delayed
     * 1200 ms and can be canceled by a valid MAC arriving first.
     */
    public void sendActiveDevice(String mac) {
        Message msg = Message.obtain();
        if (BluetoothUtils.checkMac(mac)) {
            msg.what = WHAT_ACTIVE_DEVICE_SIGNAL;
        } else {
            msg.what = WHAT_ACTION_ACTIVE_DEVICE_FOR_HVS_SIGNAL;
        }
        Bundle bd = new Bundle();
        bd.putString(KEY_ACTIVE_DEVICE, mac);
        msg.setData(bd);
        workHandler.sendMessage(msg);
    }

    public void refreshOutputDevice() {
        refreshSwitchStatus(AudioOperationManager.getInstance().getCurrentDeviceName());
    }

    /**
     * Acts only when the shared-audio state actually changes. It then broadcasts the current
     * switch under the shared-audio key, adding SHARE_AUDIO when sharing starts.
     */
    public void refreshShareAudio(boolean isWork) {
        if (!refreshShareAudio2(isWork)) {
            return;
        }
        int spatialSwitch = getCurrentSwitch();
        LogUtils.logInfo(TAG, "refreshShareAudio spatialSwitch:%s", spatialSwitch);
        CompressLogger.instance().log(3, 3754,
            TAG, "refreshShareAudio spatialSwitch:%s", spatialSwitch);
        if (isWork) {
            spatialSwitch += SHARE_AUDIO;
            notifySwitchChange(ispatialAudioShareAudioKey, spatialSwitch);
        } else {
            notifySwitchChange(ispatialAudioShareAudioKey, spatialSwitch);
        }
    }

    /**
     * Requires usable HVS parameters. It enables the ear feature on a new device, stops IMU on the
     * previous one, switches workMac, and then, for a switch of 1 or 2, starts or stops phone
     * sensors and either rechecks wear or schedules HVS construction.
     */
    public void notifyFeatureActiveDevice(String mac) {
        if (!ConfigDownloadManager.isHvsAvailable()) {
            LogUtils.logDebug(TAG, "hasUsableHvsParamFiles false "
                + BluetoothUtils.convertMac(mac));
            return;
        }
        int spatialSwitch = getSpatialSwitch(mac);
        if (!TextUtils.equals(mac, workMac)) {
            LogUtils.logInfo(TAG, "--------------------notifyFeatureActiveDevice %s, "
                + "spatialSwitch:%s", BluetoothUtils.convertMac(mac), spatialSwitch);
            CompressLogger.instance().log(3, 3765,
                TAG, "--------------------notifyFeatureActiveDevice %s, "
                    + "spatialSwitch:%s", BluetoothUtils.convertMac(mac), spatialSwitch);
            setFeatureEnabled(mac, true);
        }
        if (BluetoothUtils.checkMac(workMac) && !workMac.equals(mac)) {
            notifyHvsStop(workMac);
        }

        setActiveDevice(mac);

        if (spatialSwitch == 0 || spatialSwitch >= SHARE_AUDIO) {
            return;
        }

        if (spatialSwitch == FOLLOW) {
            PhoneSensor.getInstance().startCollecting();
        } else {
            PhoneSensor.getInstance().stopCollecting();
        }

        if (SpatialAudioHvsClient.getInstance().isHvsEnabled()) {
            LogUtils.logInfo(TAG, "notifyFeatureActiveDevice hvsEffect already in work");
            CompressLogger.instance().log(3, 3766,
                TAG, "notifyFeatureActiveDevice hvsEffect already in work");
            recheckWear();
        } else {
            LogUtils.logInfo(TAG, "notifyFeatureActiveDevice hvsEffect should check init");
            CompressLogger.instance().log(3, 3767,
                TAG, "notifyFeatureActiveDevice hvsEffect should check init");
            // The HVS listener's start callback rechecks wear, so IMU reporting begins only after
            // construction succeeds.
            SpatialAudioHvsClient.getInstance().scheduleHvsConstruct("enable_hvs", 0, hvsListenerInstance, true);
        }
        updateSpatialFeature(spatialSwitch == FOLLOW
            || spatialSwitch == FIX);
    }

    /**
     * Stops IMU and reports the end event only if the HVS effect is still disabled when the
     * debounced check runs.
     */
    public void checkHvsAndStop(String activeDevice) {
        if (!SpatialAudioHvsClient.getInstance().isHvsEnabled()) {
            notifyHvsStop(activeDevice);
            SpatialBigDataReporter.hvsEvent(workMac, getThermalLevel(), false);
        }
    }

    /**
     * Creates the set the first time a param is used. Registering the same action twice leaves a
     * single entry.
     */
    public void registerActionByParam(String action, Byte param) {
        if (!actionsByParam.containsKey(param)) {
            actionsByParam.put(param, new HashSet<>());
        }
        HashSet<String> actionsWithParam = actionsByParam.get(param);
        if (actionsWithParam != null) {
            LogUtils.logDebug(TAG, "registerActionByParam:" + action + " | " + param);
            actionsWithParam.add(action);
        }
    }

    public void addSpatialListener(BundleCallback spatialListener) {
        if (spatialListener != null) {
            synchronized (spatialListeners) {
                spatialListeners.add(spatialListener);
            }
        }
    }

    public void setSpatialAudioListener(StatusCallback spatialAudioListener) {
        LogUtils.logVerbose(TAG, "registerSpatialAudioListener");
        this.spatialAudioListener = spatialAudioListener;
    }

    /**
     * Route and notification listeners are removed only if hvsAbilityReady is true, and quit then
     * ends the worker looper.
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 3746, TAG, "destroy");
        DeviceConnectSoftBus.getInstance().unregisterListener(SpatialAudioApi.class.getSimpleName());
        FeatureSoftBus.getInstance().unregisterStateListener(TAG);
        if (hvsAbilityReady) {
            AudioOperationManager.getInstance().removeListener(audioStateListener);
            featureManager.unregisterNotificationReceiver();
        }
        quit();
    }

    /**
     * Persists the room, syncs it to the HVS client, and notifies capability listeners, with TAG
     * as the source.
     */
    public synchronized void setSpatialRoom(String caller, int room) {
        LogUtils.logVerbose(TAG, "setSpatialRoom " + room + " by " + caller);
        SpatialSettings.setSpatialRoom(room);
        SpatialAudioHvsClient.getInstance().syncRoomMode(room);
        FeatureSoftBus.getInstance().notifyCapabilityCallbacks(NoticeType.AUDIO_SPATIAL_ROOM_CHANGE, room, TAG);
    }

    /**
     * Returns early when a non-zero mode first needs a config download. Otherwise, if the stored
     * mode differs, it persists the mode, queues the switch messages, syncs HVS and the device,
     * and updates the remote capability and low-latency flags.
     */
    public synchronized void setSpatialSwitch(String mac, String action, int status) {
        LogUtils.logInfo(TAG, "setSpatialSwitch %s by %s", status, action);
        CompressLogger.instance().log(3, 3751,
            TAG, "setSpatialSwitch %s by %s", status, action);

        if (status > 0 && ConfigDownloadManager.getInstance().checkSwitchSetDownload(mac, status)) {
            LogUtils.logInfo(TAG, "checkHvsDownloadNecessity true at %s", status);
            CompressLogger.instance().log(3, 3752,
                TAG, "checkHvsDownloadNecessity true at %s", status);
            return;
        }

        // Resolves with the raw MAC and without offsets, so a status of 1 against a stored 1
        // counts as unchanged even while sharing.
        int currentSwitch = SpatialModeResolver.resolveSpatialMode(mac);
        LogUtils.logInfo(TAG, "setSpatialSwitch mac = %s currentSwitch = %s", BluetoothUtils.convertMac(mac),
            currentSwitch);
        CompressLogger.instance().log(3, 3753, TAG,
            "setSpatialSwitch mac = %s currentSwitch = %s",
            BluetoothUtils.convertMac(mac), currentSwitch);

        if (status != currentSwitch) {
            SpatialModeResolver.setSpatialMode(mac, status);
            sendSwitchMessages(action, status);

            SpatialAudioHvsClient.getInstance().syncMode(status);
            deviceRegistry.updateSpatialStatus(mac, audioOutputMac, status);
            onFollowModeChanged(status, currentSwitch);

            BluetoothSpatialUtil.notifyRemoteDeviceSpecificCap(mac);
            BluetoothSpatialUtil.setLowRetardationMode(mac,
                status == FIX || status == FOLLOW);
        }

        // Capability listeners receive the switch change except for models that
        // SpatialModeResolver classes as spatial sound effects.
        if (!SpatialModeResolver.isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(mac))) {
            FeatureSoftBus.getInstance().notifyCapabilityCallbacks(NoticeType.AUDIO_SPATIAL_SWITCH_CHANGE, status, mac);
        }
    }

    public void setDeviceImuEnabled(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        EarSensor manager = deviceRegistry.getDevice(mac);
        manager.setReporting(true);
    }

    public int getThermalLevel() {
        return thermalLevel.get();
    }

    public String getWorkMac() {
        return workMac;
    }

    /**
     * Returns 1 for head-tracking spatial models, 2 for fixed-only models, and 0 otherwise.
     */
    public int getSpatialModeType(String mac) {
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        if (SpatialModeResolver.isSpatialAudio(modelId)) {
            return 1;
        } else if (SpatialModeResolver.isFixModeSpatialAudio(modelId)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns {switch, 1} for a registered supported device. Otherwise the switch is kept only
     * when it is 100 or more, so 1 becomes {0, 0} while 101 becomes {101, 0}. An invalid MAC gives
     * {0, 0}.
     */
    public int[] getHdActiveStatus(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return new int[]{0, 0};
        }
        LogUtils.logDebug(TAG, "getHdActiveStatus:" + BluetoothUtils.convertMac(mac));
        boolean isSupportShareAudio = isSupportShareAudio(mac);
        boolean isSupportSpatial =
            isModelSupported(DeviceConnectSoftBus.getInstance().getModelId(mac))
                && deviceRegistry.hasDevice(mac);
        int spatialSwitch = getSpatialSwitch(mac);
        LogUtils.logInfo(TAG, "getHdActiveStatus %s isSupportShareAudio:"
                + "%s isSupportSpatial:%s spatialSwitch:%s",
            BluetoothUtils.convertMac(mac),
            isSupportShareAudio,
            isSupportSpatial,
            spatialSwitch);
        CompressLogger.instance().log(3, 3755,
            TAG, "getHdActiveStatus %s isSupportShareAudio:%s "
                + "isSupportSpatial:%s spatialSwitch:%s",
            BluetoothUtils.convertMac(mac),
            isSupportShareAudio,
            isSupportSpatial,
            spatialSwitch);
        if (isSupportSpatial) {
            return new int[]{spatialSwitch, 1};
        } else {
            spatialSwitch = spatialSwitch < SHARE_AUDIO ? 0 : spatialSwitch;
            return new int[]{spatialSwitch, 0};
        }
    }

    public void removeSpatialListener(BundleCallback spatialListener) {
        if (spatialListener != null) {
            synchronized (spatialListeners) {
                spatialListeners.remove(spatialListener);
            }
        }
    }

    public void unregisterSpatialAudioListener(StatusCallback listener) {
        if (spatialAudioListener != null) {
            LogUtils.logVerbose(TAG, "unregisterSpatialAudioListener");
            spatialAudioListener = null;
        }
    }

    /**
     * For lab products the stored flag is reported, defaulting to false. Any other product reports
     * true.
     */
    public void queryLabSwitch(String macAddress, MediaApi.FlagCallback callback) {
        if (isLabSwitchOn(macAddress)) {
            boolean isHvs = SpUtils.getInstance().getBoolean(
                CryptoUtils.sha256WithSalt(macAddress, DeviceIdUtils.getDeviceId(macAddress)) +
                EXPERIMENT_LABORATORY_KEY, false);
            callback.onFlag(isHvs);
        } else {
            callback.onFlag(true);
        }
    }

    public String getAudioOutputMac() {
        return audioOutputMac;
    }

    /**
     * Prefers workMac, then a registered output route, then the first registered device, and
     * returns an empty string when the registry is empty.
     */
    public String getActiveMac() {
        if (BluetoothUtils.checkMac(workMac)) {
            return workMac;
        } else if (BluetoothUtils.checkMac(audioOutputMac) && deviceRegistry.hasDevice(audioOutputMac)) {
            return audioOutputMac;
        } else {
            if (deviceRegistry.isEmpty()) {
                return "";
            }

            return deviceRegistry.getFirstDeviceMac();
        }
    }

    public Handler getWorkHandler() {
        return workHandler;
    }

    /**
     * Must run before connection events matter. With HVS, it seeds switchStatus, broadcasts the
     * shared-audio state, registers the notification receiver and pre-checks stored devices.
     * Without HVS, only the shared-audio flag is recorded.
     */
    public void initialize() {
        hvsAbilityReady = SpatialAudioHvsClient.getInstance().hasHvsEffectDescriptor();

        if (hvsAbilityReady) {
            LogUtils.logInfo(TAG, "init resourceSubKey:%s",
                ConfigDownloadManager.getInstance().getResourceCode());
            CompressLogger.instance().log(3, 3743,
                TAG, "init resourceSubKey:%s", ConfigDownloadManager.getInstance().getResourceCode());
        }

        boolean hasShareAudioDevice = AudioOperationManager.getInstance().getShareActiveDevice() != null ||
            AudioOperationManager.getInstance().getShareDevice() != null;

        if (hvsAbilityReady) {
            LogUtils.logInfo(TAG, "checkLocalHvsAbility true | hasShareAudioDevice:%s", hasShareAudioDevice);
            CompressLogger.instance().log(3, 3744,
                TAG, "checkLocalHvsAbility true | hasShareAudioDevice:%s", hasShareAudioDevice);
            switchStatus.set(getCurrentSwitch());
            refreshShareAudio(hasShareAudioDevice);
            featureManager.registerNotificationReceiver();
            restoreSpatialDevices();
        } else {
            LogUtils.logInfo(TAG, "checkLocalHvsAbility false | hasShareAudioDevice:%s", hasShareAudioDevice);
            CompressLogger.instance().log(3, 3745,
                TAG, "checkLocalHvsAbility false | hasShareAudioDevice:%s", hasShareAudioDevice);
            refreshShareAudio2(hasShareAudioDevice);
        }

        // Listeners are registered in both cases, and their callbacks check hvsAbilityReady
        // themselves.
        AudioOperationManager.getInstance().addListener(audioStateListener);
        FeatureSoftBus.getInstance().registerStateListener(TAG, deviceStateListener);
        DeviceConnectSoftBus.getInstance().registerListener(
            SpatialAudioApi.class.getSimpleName(), deviceConnectListener);
    }

    public boolean isModelSupported(String modelId) {
        return SpatialModeResolver.isAnySpatialMode(modelId);
    }

    /**
     * Looks up the laboratory service through DRouter and asks whether the device's product id
     * matches the laboratory spatial switch. A missing service gives false.
     */
    public boolean isLabSwitchOn(String macAddress) {
        PairApi service =
            DRouterHelper.create(PairApi.class,
                "/laboratory/service/LaboratoryService");
        if (service == null) {
            return false;
        }

        String product = DeviceInfoRepository.getInstance()
            .getProductId(DeviceConnectSoftBus.getInstance().getModelId(macAddress));
        return service.matches(product, "LaboratorySpatialSwitch");
    }

    /**
     * True only for a registered device whose sensor reports that IMU reporting is on.
     */
    public boolean isSpatialEnabled(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        EarSensor manager = deviceRegistry.getDevice(mac);
        return manager != null && manager.getReporting();
    }

    /**
     * start() must come before getLooper, which waits until the thread's looper exists. The
     * handler is therefore usable as soon as the constructor returns.
     */
    private SpatialAudioApi() {
        super(TAG);
        start();
        Looper looper = getLooper();
        if (looper != null) {
            workHandler = new SpatialAudioHandler(looper);
        }
        connectedMacs = new CopyOnWriteArraySet<>();
        actionsByParam = new ConcurrentHashMap<>();
        thermalMonitor = new ThermalManager();
        featureManager = new SpatialNotificationHelper();
        deviceRegistry = new SpatialDeviceManager();
    }
}
