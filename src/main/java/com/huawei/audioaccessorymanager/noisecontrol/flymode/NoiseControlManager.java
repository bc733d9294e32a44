/*
 * Singleton that ties the noise-control commands to device connection events. After init registers
 * it, each connect subscribes to the device's noise-control notifications and fans them out to
 * NotifyListener instances and the report manager, and may ask whether the device supports AI
 * level adjustment. Callers set or query the mode through methods that validate input, delegate to
 * NoiseControlCommands and turn outcomes into ModeCallback calls with string error codes. init
 * must run before connection events can arrive, and destroy removes its registrations. The
 * listener set and the AI-support map are shared across threads and use concurrent collections.
 */
package com.huawei.audioaccessorymanager.noisecontrol.flymode;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.noisecontrol.commands.NoiseControlCommands;
import com.huawei.audioaccessorymanager.noisecontrol.report.NoiseControlReportManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCIntelligentInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCMode2DInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class NoiseControlManager implements IDeviceConnectListener {
    private static final String TAG = "NoiseControlManager";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile NoiseControlManager instance;

    /**
     * Copy-on-write, so notifyAllListeners loops over a snapshot and an add or remove during a
     * notification does not disturb it; adding an equal listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<NotifyListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Maps an address to AI level support. Only checkAiLevelSupport's success path writes it;
     * isSupportAiLevel reads it and treats a missing key as unsupported.
     */
    private final ConcurrentHashMap<String, Boolean> aiLevelSupport = new ConcurrentHashMap<>();

    private final NoiseControlCommands commands = new NoiseControlCommands();

    private NoiseControlManager() {

    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static NoiseControlManager getInstance() {
        if (instance == null) {
            synchronized (NoiseControlManager.class) {
                if (instance == null) {
                    instance = new NoiseControlManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        LogUtils.logInfo(TAG, "api init");
        CompressLogger.instance().log(Log.DEBUG, 3929, TAG, "api init");
        // Registered under key TAG, the same key destroy removes; from here on, connect and
        // disconnect events reach this object.
        DeviceConnectSoftBus.getInstance2().registerListener(TAG, this);
        NoiseControlReportManager.getInstance().init();
        FlyModeManager.getInstance().register(BaseUtils.getInstance().getContext());
    }

    /**
     * 销毁接口
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "api destroy");
        CompressLogger.instance().log(Log.DEBUG, 3930, TAG, "api destroy");
        // Teardown runs fly mode first, then the bus listener keyed by TAG, then the report
        // manager.
        FlyModeManager.getInstance().unregister();
        DeviceConnectSoftBus.getInstance2().unregisterListener(TAG);
        NoiseControlReportManager.getInstance().release();
    }

    /**
     * AI降噪调节等级支持情况
     */
    public boolean isSupportAiLevel(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        // Boolean.TRUE.equals turns an absent entry into false, covering devices whose check
        // failed or was never run.
        boolean result = Boolean.TRUE.equals(aiLevelSupport.get(mac));
        LogUtils.logInfo(TAG, "%s isSupportAiLevel: %s", BluetoothUtils.convertMac(mac), result);
        CompressLogger.instance().log(Log.DEBUG, 3931, TAG, "%s isSupportAiLevel: %s", BluetoothUtils.convertMac(mac),
                result);
        return result;
    }

    /**
     * 添加监听
     *
     * @param listener 监听器
     */
    public void addListener(NotifyListener listener) {
        // Null is dropped here so notifyAllListeners never calls onNotify on null.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听
     *
     * @param listener 监听器
     */
    public void removeListener(NotifyListener listener) {
        listeners.remove(listener);
    }

    /**
     * 设置降噪模式
     *
     * @param mac 设备mac地址
     * @param targetMode 目标模式
     * @param callback 回调
     */
    public void setNoiseCtrlMode(String mac, int targetMode, final ModeCallback callback) {
        // Delegates with id -1, which setSwitch writes as the last byte of the command.
        applyNoiseCtrlMode(mac, targetMode, (byte) -1, callback);
    }

    /**
     * 设置降噪模式
     *
     * @param mac 设备mac地址
     * @param targetMode 目标模式
     * @param nID 命令中的id字节
     * @param callback 回调
     */
    public void applyNoiseCtrlMode(String mac, int targetMode, byte nID, final ModeCallback callback) {
        // A null callback returns silently, since nothing can receive an error.
        if (callback == null) {
            return;
        }
        // Error -3 when the address fails checkMac or the bus status map has no entry for it.
        if (!BluetoothUtils.checkMac(mac) || !DeviceConnectSoftBus.getInstance2().getDeviceStatuses().containsKey(mac)) {
            callback.onFailed2(mac, "-3");
            return;
        }
        // Error -4: only modes 0, 1 and 2 pass, so 3 or -1 are rejected before any command is
        // sent.
        if (targetMode < 0 || targetMode > 2) {
            callback.onFailed2(mac, "-4");
            return;
        }
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        // The mode count is read now from the bus model id and reported on success; it is not
        // taken from the device reply.
        int modesCount = DeviceInfoRepository.getInstance()
                .getNoiseCtrlModesNum(DeviceConnectSoftBus.getInstance2().getModelId(mac));
        // True only when the model's ancNotClickableWhenNotWearing config is on, HeadsetApi
        // resolves, and getIndex(mac) is not 1. A null HeadsetApi makes it false, so the wear
        // check is skipped.
        boolean isWearStatusPositive = FeatureConfigManager.getInstance()
                .isPublicConfigSupported("ancNotClickableWhenNotWearing",
                        DeviceConnectSoftBus.getInstance2().getModelId(mac)) && headsetApi != null
                && headsetApi.getIndex(mac) != 1;
        LogUtils.logInfo(TAG, "targetMode: %d isWearStatusPositive: %s", targetMode, isWearStatusPositive);
        CompressLogger.instance().log(Log.DEBUG, 3932,
            TAG, "targetMode: %d isWearStatusPositive: %s", targetMode, isWearStatusPositive);
        // Mode 0 always passes. Any other mode fails with -100 when the flag is true, e.g.
        // targetMode 2 on a configured model whose getIndex returns 0.
        if (targetMode != 0 && isWearStatusPositive) {
            callback.onFailed2(mac, "-100");
            return;
        }
        // On success targetMode is reported as the new mode. Any setSwitch failure, including a
        // nonzero device result mapped to -1, becomes -2.
        commands.setSwitch(mac, targetMode, nID, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer resultCode) {
                callback.onSuccess2(mac, modesCount, targetMode);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFailed2(mac, "-2");
            }
        });
    }

    /**
     * ANCMode2d 请求回复
     *
     * @param mac mac
     * @param callback 回调
     */
    public void queryNoiseCtrlMode(String mac, final ModeCallback callback) {
        if (callback == null) {
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance2().getModelId(mac);
        // An empty or null model id returns without calling the callback.
        if (TextUtils.isEmpty(modelId)) {
            return;
        }
        final int modesCount = DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(modelId);
        // This method does no checkMac of its own. queryMode2DNoTimeout checks the address and
        // returns without a callback if it fails, so an address with a model id but a bad format
        // gets no answer.
        commands.queryMode2DNoTimeout(mac, new ResultCallback<ANCMode2DInfo>() {
            @Override
            public void onSuccess(ANCMode2DInfo info) {
                // A null parse result is reported as -2 rather than passed on.
                if (info != null) {
                    callback.onSuccess2(mac, modesCount, info.getANCModeInfo());
                } else {
                    callback.onFailed2(mac, "-2");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFailed2(mac, "-2");
            }
        });
    }

    /**
     * 查询降噪模式信息
     *
     * @param mac mac
     * @param callback 回调
     */
    public void queryNoiseCtrlState(String mac, final ModeCallback callback) {
        if (callback == null) {
            return;
        }
        if (!BluetoothUtils.checkMac(mac)) {
            callback.onFailed2(mac, "-3");
            return;
        }
        // The device info comes from the bus, and if it is null checkNoiseCtrlState returns
        // without calling back. The wrapper forwards success unchanged and replaces any error code
        // with -2.
        checkNoiseCtrlState(mac, DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac), new ModeCallback() {
            @Override
            public void onSuccess2(String mac, int noiseCtrlModesCount, int noiseCtrlMode) {
                callback.onSuccess2(mac, noiseCtrlModesCount, noiseCtrlMode);
            }

            @Override
            public void onFailed2(String mac, String errCode) {
                callback.onFailed2(mac, "-2");
            }
        });
    }

    /**
     * 查询开关状态
     *
     * @param mac 设备mac地址
     * @param callback 回调
     */
    public void getSwitchState(String mac, ResultCallback<Integer> callback) {
        // Direct delegation: an invalid address or null callback makes querySwitch return
        // silently.
        commands.querySwitch(mac, callback);
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // Subscribes to notifications, then starts the asynchronous AI-level query. Both use the
        // DeviceInfo delivered with this connect event.
        registerNotifyListener(mac, deviceInfo);
        checkAiLevelSupport(mac, deviceInfo);
    }

    @Override
    public void onDevBtConnected(String mac, String name) {

    }

    @Override
    public void onDevDisConnected(String mac, String disReason) {
        LogUtils.logVerbose(TAG, "unregisterNotifyListener: " + BluetoothUtils.convertMac(mac));
        // Uses the same hashWithPrefix(mac + TAG) key that registerNotifyListener used, so the two
        // key expressions must stay identical. aiLevelSupport is not cleared here, so a reconnect
        // keeps the last stored answer.
        MbbProtocolApi.getInstance().unregisterPageListener(mac, SecretUtils.hashWithPrefix(mac + TAG));
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {

    }

    private void checkAiLevelSupport(final String mac, DeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "checkAiLevelSupport mac: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(Log.DEBUG, 3934, TAG, "checkAiLevelSupport mac: %s", BluetoothUtils.convertMac(mac));
        // Null device info or a bad address ends the check with no map write.
        if (deviceInfo == null) {
            LogUtils.logWarning(TAG, "empty deviceInfo");
            CompressLogger.instance().log(Log.INFO, 3935, TAG, "empty deviceInfo");
            return;
        }
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String model = deviceInfo.getDeviceModel();
        // Only models whose isNeedToCheckAiLevelSupport config is on are queried. Other models get
        // no entry, so isSupportAiLevel returns false for them.
        final boolean isNeedToCheck = FeatureConfigManager.getInstance()
            .isPublicConfigSupported("isNeedToCheckAiLevelSupport", model);
        LogUtils.logInfo(TAG, "%s isNeedToCheckAiLevelSupport: %s", model, isNeedToCheck);
        CompressLogger.instance()
            .log(Log.DEBUG, 3936, TAG, "%s isNeedToCheckAiLevelSupport: %s", model, isNeedToCheck);
        if (!isNeedToCheck) {
            return;
        }
        commands.queryIntelligent(mac, new ResultCallback<ANCIntelligentInfo>() {
            @Override
            public void onSuccess(ANCIntelligentInfo ancIntelligentInfo) {
                LogUtils.logWarning(TAG, "getSmartDynamicsCapabilities --> onSuccess: %s",
                    ancIntelligentInfo.getSmartDynamicsResult());
                CompressLogger.instance().log(Log.INFO, 3954,
                    TAG, "getSmartDynamicsCapabilities --> onSuccess: %s", ancIntelligentInfo.getSmartDynamicsResult());
                // Stores true only for result 1. Any other value, e.g. 0 or 2, stores false and
                // overwrites an earlier true.
                aiLevelSupport.put(mac, ancIntelligentInfo.getSmartDynamicsResult() == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed query leaves any earlier entry for this address as it was.
                LogUtils.logWarning(TAG, "getSmartDynamicsCapabilities --> onFailed: %s", errorCode);
                CompressLogger.instance().log(Log.INFO, 3955, TAG, "getSmartDynamicsCapabilities --> onFailed: %s", errorCode);
            }
        });
    }

    private void registerNotifyListener(final String mac, final DeviceInfo deviceInfo) {
        LogUtils.logVerbose(TAG, "registerNotifyListener: " + BluetoothUtils.convertMac(mac));
        MbbProtocolApi.getInstance()
                .registerNotifyListener(mac, SecretUtils.hashWithPrefix(mac + TAG), respMbbEvent -> {
                    if (respMbbEvent == null || respMbbEvent.getCommand() != 43) {
                        return;
                    }
                    // only noise control related flags are forwarded
                    byte flag = respMbbEvent.getFlags();
                    // Flags are signed bytes, so -107 is the unsigned value 0x95 (149);
                    // comparisons must use the signed form.
                    if (flag != 42 && flag != 44 && flag != -107) {
                        return;
                    }
                    LogUtils.logInfo(TAG, "%s noise control command: %s, %s", BluetoothUtils.convertMac(mac), flag,
                            ByteConverter.toHexString(respMbbEvent.getAppData()));
                    CompressLogger.instance().log(Log.DEBUG, 3938,
                        TAG, "%s noise control command: %s, %s", BluetoothUtils.convertMac(mac),
                        flag, ByteConverter.toHexString(respMbbEvent.getAppData()));
                    // Listeners are notified before the report manager. deviceInfo is the one
                    // captured at connect time, not refreshed per event. An exception from a
                    // listener skips the remaining listeners and the report for that event.
                    notifyAllListeners(mac, flag, respMbbEvent.getAppData());
                    NoiseControlReportManager.getInstance().reportNoiseControlStatus(mac, deviceInfo,
                            flag, respMbbEvent.getAppData());
                });
    }

    private void notifyAllListeners(String mac, byte command, byte[] appData) {
        for (NotifyListener listener : listeners) {
            LogUtils.logInfo(TAG, "notifyAllListener %s | %s", BluetoothUtils.convertMac(mac),
                ByteConverter.toHexString(appData));
            CompressLogger.instance().log(Log.DEBUG, 3937,
                TAG, "notifyAllListener %s | %s", BluetoothUtils.convertMac(mac), ByteConverter.toHexString(appData));
            // Runs on whatever thread delivers the event. One log line is written per listener, so
            // an empty set logs nothing.
            listener.onNotify(mac, command, appData);
        }
    }

    /**
     * 更新降噪模式后的回调
     */
    public interface ModeCallback {
        /**
         * success callback
         *
         * @param mac mac
         * @param noiseCtrlModesCount 降噪模式数量
         * @param noiseCtrlMode 降噪模式
         */
        void onSuccess2(String mac, int noiseCtrlModesCount, int noiseCtrlMode);

        /**
         * failed callback
         *
         * @param mac mac
         * @param errCode 错误码
         */
        void onFailed2(String mac, String errCode);
    }

    /**
     * Both guards return silently, so the callback is never called for a bad address or missing
     * device info.
     */
    private void checkNoiseCtrlState(final String mac, DeviceInfo deviceInfo, final ModeCallback callback) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (deviceInfo == null || callback == null) {
            return;
        }
        // The mode count comes from the DeviceInfo device model, while applyNoiseCtrlMode and
        // queryNoiseCtrlMode look it up by the bus model id.
        final int noiseCtrlModesNum = DeviceInfoRepository.getInstance()
            .getNoiseCtrlModesNum(deviceInfo.getDeviceModel());
        LogUtils.logInfo(TAG, "checkNoiseCtrlState start noiseCtrlModesNum:%s", noiseCtrlModesNum);
        CompressLogger.instance().log(Log.DEBUG, 3933, TAG, "checkNoiseCtrlState start noiseCtrlModesNum:%s", noiseCtrlModesNum);
        // Goes through queryMode2DInfo with its 5000 ms wait, unlike queryNoiseCtrlMode's 3000 ms
        // path. Any failure code is reported as -2.
        commands.queryMode2DInfo(mac, new ResultCallback<ANCMode2DInfo>() {
            @Override
            public void onSuccess(ANCMode2DInfo info) {
                LogUtils.logInfo(TAG, "checkNoiseCtrlState callback ANCMode2DInfo:%s", info.getANCModeInfo());
                CompressLogger.instance().log(Log.DEBUG, 3927, TAG, "checkNoiseCtrlState callback ANCMode2DInfo:%s", info.getANCModeInfo());
                callback.onSuccess2(mac, noiseCtrlModesNum, info.getANCModeInfo());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "checkNoiseCtrlState errorCode:%s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 3928, TAG, "checkNoiseCtrlState errorCode:%s", errorCode);
                callback.onFailed2(mac, "-2");
            }
        });
    }

    /**
     * 降噪相关通知的回调
     */
    public interface NotifyListener {
        /**
         * 收到降噪相关通知时触发的回调
         *
         * @param mac mac
         * @param command command
         * @param body 数据
         */
        void onNotify(String mac, byte command, byte[] body);
    }
}
