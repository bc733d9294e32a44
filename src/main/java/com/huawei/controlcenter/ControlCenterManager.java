/*
 * Keeps a list of connected audio devices whose model supports the control-center feature, and
 * keeps EmcomManagerApi, DualConnectManager and ProcessManager in step with it. Audio-state,
 * capability, device-connection, feature-config and Bluetooth broadcast events all lead to
 * requestRefresh, which posts MSG_REQUEST to a handler on a dedicated thread. The handler drops
 * everything pending and schedules MSG_UPDATE after RENEW_DELAY ms, so a burst of events ends in a
 * single updateDeviceSet pass. updateDeviceSet runs under a shared lock: it rebuilds
 * currentDevices from the available devices, diffs them against deviceSet, and hands the added and
 * removed devices to the other managers. register must be called before any of these events
 * arrive; release detaches the audio listener and unregisters the receiver.
 */
package com.huawei.controlcenter;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.audio.util.DeviceInfoRepository;
import app.process.ProcessManager;

import com.huawei.android.bluetooth.BluetoothDeviceEx;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.productconnect.audio.AudioDeviceManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.CapabilityCallback;
import com.huawei.productconnect.devicebus.CapabilityFilter;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.spatialaudio.SpatialAudioApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 设备连接与断开通知类
 *
 */
public class ControlCenterManager implements IDeviceConnectListener, CapabilityCallback {
    private static final String TAG = "ControlCenterManager";

    /**
     * Asks for a refresh; the handler never runs updateDeviceSet for it directly but reschedules
     * MSG_UPDATE.
     */
    private static final int MSG_REQUEST = 0;

    /**
     * Runs updateDeviceSet on the handler's looper.
     */
    private static final int MSG_UPDATE = 1;

    /**
     * Delay in milliseconds for both the MSG_UPDATE debounce and the delayed request posted by
     * onDevConnected.
     */
    private static final int RENEW_DELAY = 300;

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile ControlCenterManager instance;

    /**
     * Guards deviceSet and currentDevices while updateDeviceSet reads and rewrites them.
     */
    private static final Object lock = new Object();

    /**
     * Started in the constructor; its looper normally backs handler, so updates run off the main
     * thread.
     */
    private final HandlerThread handlerThread = new HandlerThread("ControlCenterManager");

    private ControlCenterHandler handler;

    /**
     * Created in the constructor, set to null by release, and recreated by register.
     */
    private BluetoothNameChangeReceiver nameChangeReceiver;

    // 音频服务端容器
    private List<AudioDevice> deviceSet = new ArrayList<>();

    // 本次刷新音频服务端容器
    private List<AudioDevice> currentDevices = new ArrayList<>();

    /**
     * Added in register and removed in release; any change in the audio device set requests a
     * refresh.
     */
    private AudioOperationManager.AudioStateListener deviceChangeListener =
        new AudioOperationManager.AudioStateListener() {
        @Override
        public void onAudioDevicesChanged2() {
            LogUtils.logDebug(TAG, "onDeviceChange");
            requestRefresh();
        }

        @Override
        public void onPlayingStateChanged() {
        }
    };

    /**
     * Only SHARED notices matter here, and both enabling and disabling trigger a refresh.
     */
    private final FeatureSoftBus.CapabilityStateListener stateListener = new FeatureSoftBus.CapabilityStateListener() {
        @Override
        public void onCapabilityEnabled(NoticeType noticeType) {
            if (NoticeType.SHARED.equals(noticeType)) {
                requestRefresh();
            }
        }

        @Override
        public void onCapabilityDisabled(NoticeType noticeType) {
            if (NoticeType.SHARED.equals(noticeType)) {
                requestRefresh();
            }
        }
    };

    private ControlCenterManager() {
        if (nameChangeReceiver == null) {
            nameChangeReceiver = new BluetoothNameChangeReceiver();
        }
        // getLooper waits until the thread has prepared its looper, so the thread must be started
        // first.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // getLooper returns null if the thread is not alive; the main looper is then used instead,
        // so refreshes still run.
        if (looper == null) {
            LogUtils.logDebug(TAG, "thread looper is null");
            setHandler(new ControlCenterHandler(Looper.getMainLooper()));
        } else {
            setHandler(new ControlCenterHandler(looper));
        }
    }

    /**
     * 获取实例
     *
     * @return ControlCenterManager
     */
    public static ControlCenterManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (ControlCenterManager.class) {
                if (instance == null) {
                    instance = new ControlCenterManager();
                }
            }
        }

        return instance;
    }

    /**
     * 释放资源
     */
    public void release() {
        AudioOperationManager.getInstance().removeListener(deviceChangeListener);

        if (nameChangeReceiver != null) {
            // setRegistered(false) calls unregisterReceiver only when the receiver is currently
            // registered.
            nameChangeReceiver.setRegistered(BaseUtils.getInstance().getContext(), false);
            nameChangeReceiver = null;
        }
    }

    /**
     * register capability and subscribe state
     */
    public void register() {
        // Every registration here uses TAG as its key.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        FeatureSoftBus.getInstance().registerStateListener(TAG, stateListener);
        AudioOperationManager.getInstance().addListener(deviceChangeListener);
        if (nameChangeReceiver == null) {
            nameChangeReceiver = new BluetoothNameChangeReceiver();
        }
        // setRegistered is a no-op when already registered, so calling register twice does not
        // register the receiver twice.
        nameChangeReceiver.setRegistered(BaseUtils.getInstance().getContext(), true);
        // Only spatial-switch change notices are routed to onCapabilityChanged.
        Set<NoticeType> noticeTypes = new HashSet<>();
        noticeTypes.add(NoticeType.LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE);
        FeatureSoftBus.getInstance().registerCapabilityCallback(TAG, new CapabilityFilter(noticeTypes, this));
    }

    public void requestRefresh() {
        // Falls back to a main-looper handler when none has been set.
        if (handler == null) {
            handler = new ControlCenterHandler(Looper.getMainLooper());
        }
        // Posts a request rather than updating at once, so the handler can merge nearby requests
        // into one update.
        handler.sendEmptyMessage(MSG_REQUEST);
    }

    /**
     * 处理控制面板设备更新的消息刷新逻辑
     */
    public void updateDeviceSet() {
        // Diffs the previous device set against this pass. For example, deviceSet {A, B} and
        // supported devices {B, C} give added [C], removed [A], and deviceSet becomes {B, C}.
        // Membership uses AudioDevice.equals.
        synchronized (lock) {
            // 获取最新的音频服务端集合
            List<AudioDevice> list = AudioOperationManager.getInstance().getAvailableDevices();
            LogUtils.logDebug(TAG, "list = " + Arrays.toString(list.toArray(new AudioDevice[0])));
            // Cleared because refreshDeviceModels only appends to it; stale entries would
            // otherwise survive into the diff.
            currentDevices.clear();

            // 刷新model是否支持控制面板开关
            refreshDeviceModels(list);

            // 此次刷新后新增的音频设备
            List<AudioDevice> addDevices = new ArrayList<>(currentDevices);
            addDevices.removeAll(deviceSet);
            // 为新增设备注册EMCOM连接状态回调
            EmcomManagerApi.registerDeviceCallbacks(addDevices);

            // 此次刷新后删除的音频设备
            List<AudioDevice> removeDevices = new ArrayList<>(deviceSet);
            removeDevices.removeAll(currentDevices);
            // 为删除设备反注册EMCOM连接状态回调
            EmcomManagerApi.unregisterDeviceCallbacks(removeDevices);

            // 更新EMCOM当前连接的设备
            deviceSet.addAll(addDevices);
            deviceSet.removeAll(removeDevices);

            // 为此次刷新后新增和删除的设备执行DualManager处理
            DualConnectManager.getInstance().addConnectDevices(addDevices);
            DualConnectManager.getInstance().deleteDisConnectDevices(removeDevices);

            // The count returned here decides the kill condition: zero connected devices sets it
            // to false, any other count to true.
            int currentConnectCount = EmcomManagerApi.updateCurrentDevice(deviceSet);
            // 根据EMCOM连接的设备的个数判断是否可以杀进程
            if (currentConnectCount == 0) {
                ProcessManager.getInstance().setKillCondition(9, false);
            } else {
                ProcessManager.getInstance().setKillCondition(9, true);
            }
            LogUtils.logDebug(TAG, "mAudioOperationDeviceSet is " + Arrays.toString(deviceSet.toArray(new AudioDevice[0])));
        }
    }

    /**
     * 检查是否支持ControlCenter功能
     *
     * @param modelId modelId
     * @return true：是，false：否
     */
    private boolean isControlCenterSupported(String modelId) {
        // Looks up the "controlCenter" public feature for the model; queryModelId may pass an
        // empty string here.
        return FeatureConfigManager.getInstance().isPublicConfigSupported("controlCenter", modelId);
    }

    /**
     * Returns an empty string when the address has no BluetoothDevice or when the extended device
     * API is unavailable. Otherwise it maps the product id through the repository, and if that
     * mapping comes back empty it reads the model id field directly.
     */
    private String queryModelId(String address) {
        BluetoothDevice bluetoothDevice = BluetoothCodecHelper.getBluetoothDevice(address);
        if (bluetoothDevice == null) {
            return "";
        }
        String modelId = "";
        if (AudioDeviceManager.isBluetoothDeviceExSupported()) {
            String productId = BluetoothDeviceEx.getDeviceInfo(bluetoothDevice, 5);
            LogUtils.logInfo(TAG, "getModelIdByEx productId = %s", productId);
            CompressLogger.instance().log(3, 3634, TAG, "getModelIdByEx productId = %s", productId);
            modelId = DeviceInfoRepository.getInstance().getModelIdByProductId(productId);
            if (StringUtils.isEmpty(modelId)) {
                modelId = BluetoothDeviceEx.getDeviceInfo(bluetoothDevice, 24);
                LogUtils.logInfo(TAG, "getModelIdByEx modelID = %s", modelId);
                CompressLogger.instance().log(3, 3635, TAG, "getModelIdByEx modelID = %s", modelId);
            }
        }
        return modelId;
    }

    /**
     * Only device types 8 and 99 are examined. The model id comes from the stored device info, or
     * from queryModelId when no record exists, and unsupported models are skipped. For a supported
     * device, the model id is written into the remark, the dual-connect config into the active
     * flag and spatial support into the selected flag, and the device is then appended to
     * currentDevices.
     */
    private void refreshDeviceModels(List<AudioDevice> list) {
        // 刷新当前刷新的设备，是否控制面板的model，并刷新单双
        for (AudioDevice device : list) {
            int audioDevType = device.getDeviceType();
            if (audioDevType != 8 && audioDevType != 99) {
                continue;
            }
            Context context = BaseUtils.getInstance().getContext();
            AudioDeviceInfo deviceInfo = DeviceInfoDb.queryDeviceInfo(device.getDeviceAddress(), context);
            String modelId;
            if (deviceInfo == null) {
                LogUtils.logInfo(TAG, "have not audioDeviceInfo in audioDeviceInfoDao");
                CompressLogger.instance().log(3, 3633, TAG, "have not audioDeviceInfo in audioDeviceInfoDao");
                modelId = queryModelId(device.getDeviceAddress());
            } else {
                modelId = deviceInfo.getModelId();
            }
            LogUtils.logDebug(TAG, "modelId = " + modelId);
            if (!isControlCenterSupported(modelId)) {
                continue;
            }
            device.setRemark(modelId);
            // The active flag set here is what DualConnectManager.refreshDualConnectBean checks
            // before querying dual state.
            boolean isDualSupport = FeatureConfigManager.getInstance().isDualConfigEnabled(modelId, "isDualConnect");
            device.setActive(isDualSupport);
            boolean isLabSupport = SpatialAudioApi.getInstance().isModelSupported(modelId);
            device.setSelected(isLabSupport);
            currentDevices.add(device);
            // deviceSet keeps its existing objects for devices that remain connected, because the
            // diff only adds new ones, so the fresh device type is copied onto the stored entry.
            int index = deviceSet.indexOf(device);
            if (index != -1) {
                AudioDevice removeDevice = deviceSet.get(index);
                removeDevice.setDeviceType(device.getDeviceType());
            }
            // Registers a notify listener for each supported device on every pass, not only for
            // newly added ones.
            DualConnectManager.getInstance().registerListener(device.getDeviceAddress());
        }
    }

    @Override
    public void onDevConnected(String channel, DeviceInfo deviceInfo) {
        LogUtils.logDebug(TAG, "onDevConnected");
        if (deviceInfo == null) {
            return;
        }
        if (!isControlCenterSupported(deviceInfo.getDeviceModel())) {
            return;
        }
        // Posted with a delay, so the update lands about 600 ms after connecting: 300 ms until
        // MSG_REQUEST, then 300 ms until MSG_UPDATE. A later requestRefresh clears this pending
        // message and starts the timing again.
        handler.sendEmptyMessageDelayed(MSG_REQUEST, RENEW_DELAY);
    }

    @Override
    public void onDevDisConnected(String btMac, String modelID) {
        LogUtils.logDebug(TAG, "onDevDisConnected");
        if (!isControlCenterSupported(modelID)) {
            return;
        }
        // The bean and its listener are dropped before refreshing, so the next pass does not see
        // stale dual state for this MAC.
        DualConnectManager.getInstance().unregisterBean(btMac);
        requestRefresh();
    }

    @Override
    public void onDevBtConnected(String channel, String mac) {

    }

    /**
     * 刷新控制中心配置
     *
     * @param featureConfig featureConfig
     */
    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        // Any feature-config change can alter isControlCenterSupported results, so the whole set
        // is recomputed.
        requestRefresh();
    }

    @Override
    public void onCapabilityChanged(NoticeType noticeType, int state, String mac) {
        if (NoticeType.LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE.equals(noticeType)) {
            // Spatial support is rechecked first so that the refreshed bean state reflects the new
            // switch position.
            DualConnectManager.getInstance().checkSpatialSupport(mac);
            requestRefresh();
        }
    }

    private void setHandler(ControlCenterHandler handler) {
        this.handler = handler;
    }

    /**
     * 广播通知处理
     *
     */
    public class BluetoothNameChangeReceiver extends BroadcastReceiver {
        /**
         * Tracks registration so that setRegistered never registers twice and never unregisters a
         * receiver that was not registered; the latter throws on Android.
         */
        private boolean registered;

        /**
         * 设置是否注册该广播
         *
         * @param context    context
         * @param registered 是否注册
         */
        public void setRegistered(Context context, boolean registered) {
            if (this.registered == registered) {
                return;
            }
            if (registered) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
                intentFilter.addAction("com.huawei.bluetooth.action.ICARRY_DEVICE_LIST_CHANGED");
                // Registered on the application context, so the registration is not tied to a
                // shorter-lived context.
                context.getApplicationContext().registerReceiver(this, intentFilter);
            } else {
                context.getApplicationContext().unregisterReceiver(this);
            }
            this.registered = registered;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.logDebug(TAG, "BluetoothNameChangeReceiver");
            // Any of the two filtered actions triggers a refresh.
            requestRefresh();
        }
    }

    private class ControlCenterHandler extends Handler {
        ControlCenterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId) {
                case MSG_REQUEST:
                    // 一个请求刷新的消息等到上一个请求刷新才生效，移除队列上所有请求刷新的消息，发送延迟的处理请求刷新的消息
                    removeCallbacksAndMessages(null);
                    // Each new request pushes the update back; for example, requests at 0 ms and
                    // 200 ms give a single updateDeviceSet at about 500 ms.
                    sendEmptyMessageDelayed(MSG_UPDATE, RENEW_DELAY);
                    break;
                case MSG_UPDATE:
                    updateDeviceSet();
                    break;
                default:
                    break;
            }
        }
    }
}
