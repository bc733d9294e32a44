/*
 * Keeps a device's flight noise-reduction state in line with the phone's airplane mode, for
 * connected models whose feature config supports flyMode. register attaches this singleton to
 * soft-bus connect events, noise-control notifications and airplane-mode broadcasts, and
 * unregister detaches all three. A noise-control notification claims a per-device busy flag in
 * stateMap and asks the device for its fly-mode state, sometimes reading the ambient-sound mode as
 * well. It then derives a target state from the mode and airplane mode and sends it only when that
 * differs from the recorded state. Branches that end a round set the flag back to false so a later
 * notification can start another round.
 */
package com.huawei.audioaccessorymanager.noisecontrol.flymode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.ConnectEvent;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.callback.BaseFailureCallback;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCFlyModelInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCModeInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 飞行模式降噪管理
 */
public class FlyModeManager implements IDeviceConnectListener {

    /**
     * Besides logging, this is the key under which the listener is registered on and removed from
     * the soft bus.
     */
    private static final String TAG = "FlyModeManager";

    /**
     * Passed as ancMode to mean the mode is not yet known. queryAncFlyState then reads the
     * ambient-sound mode before applying anything.
     */
    private static final int ERROR_INT_UNKNOW = -1;

    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile FlyModeManager instance;

    /**
     * Per-device busy flag keyed by MAC. An absent key means the device is not tracked, false
     * means idle, and true means a round is running. The two-argument replace writes only keys
     * that already exist, so callbacks that finish after a disconnect do not add the device back.
     */
    private static final ConcurrentHashMap<String, Boolean> stateMap = new ConcurrentHashMap<>();

    /**
     * The single thread is used only to delay a follow-up query by 250 ms.
     */
    private final ScheduledExecutorService scheduler;

    /**
     * Created lazily in register and set to null in unregister.
     */
    private AirplaneModeReceiver receiver;

    /**
     * Looks up the model ID and equipment type from the MAC; those two values decide whether
     * fly-mode handling runs and which branch it takes.
     */
    private NoiseControlManager.NotifyListener ancListener = (deviceMac, ancModeVal, data) -> {
        String productId = DeviceConnectSoftBus.getInstance()
                .getModelId(deviceMac);
        int equipmentType = DeviceInfoRepository.getInstance().getEquipmentType(productId);

        switch (ancModeVal) {
            // 降噪模式详情通知
            case 42:
                // Exactly two values are expected. Index 0 is recorded as the noise-control state
                // and drives the fly-mode decision.
                int[] mode2DInfo = MbbMessageCodec.parseANCModelInfo(data).getANCMode2DInfo();
                // 降噪模式不正确
                if (mode2DInfo == null || mode2DInfo.length != 2) {
                    LogUtils.logWarning(TAG, "FlyModeManager mode and level info === data error");
                    CompressLogger.instance().log(4, 3958, TAG, "FlyModeManager mode and level info === data error",
                            new Object[0]);
                    return;
                }
                DeviceConnectSoftBus.getInstance()
                        .updateDeviceState(ConnectEvent.NOISE_CONTROL_STATE, mode2DInfo[0], deviceMac);
                // This runs before the flyMode feature check, so any mode other than 1 resets the
                // recorded flight state to 0 even on models without the feature.
                if (mode2DInfo[0] != 1) {
                    DeviceConnectSoftBus.getInstance()
                            .updateDeviceState(ConnectEvent.FLIGHT_NOISE_REDUCTION_STATE, 0, deviceMac);
                }
                LogUtils.logDebug(TAG, "ancModeDetail mode = " + mode2DInfo[0]);
                if (!isFlyModeEnabled(productId)) {
                    return;
                }
                handleFlyMode(deviceMac, equipmentType, mode2DInfo);
                break;
            // 环境音模式通知
            case 44:
                if (!isFlyModeEnabled(productId)) {
                    return;
                }
                handleAmbientSound(deviceMac, data, equipmentType);
                break;
            default:
                break;
        }
    };

    private FlyModeManager() {
        scheduler = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Double-checked locking, so only the first calls contend for the class lock.
     */
    public static FlyModeManager getInstance() {
        if (instance == null) {
            synchronized (FlyModeManager.class) {
                if (instance == null) {
                    instance = new FlyModeManager();
                }
            }
        }
        return instance;
    }

    private boolean isFlyModeEnabled(String modelID) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("flyMode",
                modelID);
    }

    private void handleFlyMode(String deviceMac, int equipmentType, int[] ancModes) {
        // 设备正在处理中时跳过
        if (!stateMap.replace(deviceMac, false, true)) {
            return;
        }
        // Type 1 passes the notified mode on directly. Types 0 and 2 go ahead only when the mode
        // is 1 and let the query fetch the ambient-sound mode. For example, [1, 3] waits 250 ms
        // before querying, [1, 0] queries at once, and [2, 0] only releases the flag.
        switch (equipmentType) {
            case 1:
                queryAncFlyState(deviceMac, ancModes[0], equipmentType);
                break;
            case 0:
            case 2:
                if (ancModes[0] == 1 && ancModes[1] == 3) {
                    scheduler.schedule(() -> queryAncFlyState(deviceMac, ERROR_INT_UNKNOW, equipmentType),
                            250L, TimeUnit.MILLISECONDS);
                } else if (ancModes[0] == 1) {
                    queryAncFlyState(deviceMac, ERROR_INT_UNKNOW, equipmentType);
                } else {
                    stateMap.put(deviceMac, false);
                }
                break;
            default:
                stateMap.put(deviceMac, false);
                break;
        }
    }

    private void handleAmbientSound(String deviceMac, byte[] data, int equipmentType) {
        // Only types 0 and 2 react here. Other types return without touching the flag.
        switch (equipmentType) {
            case 0:
            case 2:
                // 设备正在处理中时跳过
                if (!stateMap.replace(deviceMac, false, true)) {
                    return;
                }
                ANCAmbientSound ambientSound = MbbMessageCodec.parseANCAmbientSound(data);
                LogUtils.logInfo(TAG, "ACOMMAND_ID_QUERY_AMBIENT_SOUND result = %s", ambientSound.getMode());
                CompressLogger.instance().log(3, 3956, TAG, "ACOMMAND_ID_QUERY_AMBIENT_SOUND result = %s",
                        new Object[]{ambientSound.getMode()});
                ConcurrentHashMap<String, DeviceStatus> deviceStatuses =
                        DeviceConnectSoftBus.getInstance().getDeviceStatuses();
                DeviceStatus deviceStatus = deviceStatuses.get(deviceMac);
                // Continues only while the recorded noise-control state is 1; otherwise it
                // releases the flag it has just claimed.
                if (deviceStatus == null || deviceStatus.getNoiseControlStatus() != 1) {
                    stateMap.put(deviceMac, false);
                    LogUtils.logDebug(TAG, "deviceStatus  "
                            + (deviceStatus == null ? null : deviceStatus.getNoiseControlStatus()));
                    return;
                }
                // Passes the parsed ambient mode, so queryAncFlyState applies it directly instead
                // of querying the ambient sound again.
                queryAncFlyState(deviceMac, ambientSound.getMode(), equipmentType);
                break;
            default:
                break;
        }
    }

    /**
     * The lock covers only the call that issues the request. A result other than 1 ends the round.
     * For types 0 and 2 an unknown mode leads to queryAmbientSound, while a known mode goes
     * straight to applyAncMode.
     */
    private synchronized void queryAncFlyState(String deviceMac, int ancMode, int equipmentType) {
        MbbProtocolApi.getInstance().getAncFlyModeState(deviceMac, new ResultCallback<ANCFlyModelInfo>() {
            @Override
            public void onSuccess(ANCFlyModelInfo data) {
                if (data.getResult() != 1) {
                    stateMap.replace(deviceMac, false);
                    return;
                }
                switch (equipmentType) {
                    case 1:
                        applyAncMode(deviceMac, ancMode, equipmentType);
                        break;
                    case 0:
                    case 2:
                        if (ancMode == ERROR_INT_UNKNOW) {
                            queryAmbientSound(deviceMac);
                        } else {
                            applyAncMode(deviceMac, ancMode, equipmentType);
                        }
                        break;
                    default:
                        stateMap.replace(deviceMac, false);
                        break;
                }
            }

            @Override
            public void onFailed(int error) {
                stateMap.replace(deviceMac, false);
                LogUtils.logDebug(TAG, "getANCFlyModeState failed");
            }
        });
    }

    /**
     * Returns -1 when there is no status map or no status for the MAC. applyAncMode only computes
     * 0 or 1, so -1 never matches and the update goes ahead.
     */
    private int getFlightNoiseState(String deviceMac) {
        ConcurrentHashMap<String, DeviceStatus> deviceStatuses =
                DeviceConnectSoftBus.getInstance().getDeviceStatuses();
        if (deviceStatuses == null) {
            LogUtils.logDebug(TAG, "connectDev unInit");
            return -1;
        }
        DeviceStatus deviceStatus = deviceStatuses.get(deviceMac);
        int state = -1;
        if (deviceStatus != null) {
            state = deviceStatus.getFlightNoiseReductionState();
            LogUtils.logDebug(TAG, "current flightNoiseReductionState = " + state);
        }
        return state;
    }

    private void queryAmbientSound(String deviceMac) {
        MbbProtocolApi.getInstance().getAmbientSound(deviceMac, new ResultCallback<ANCAmbientSound>() {
            @Override
            public void onSuccess(ANCAmbientSound data) {
                LogUtils.logInfo(TAG, "FlyModeManager ambient sound success === %s", data.getMode());
                CompressLogger.instance().log(3, 3939, TAG, "FlyModeManager ambient sound success === %s",
                        new Object[]{data.getMode()});
                // Passes type 0, which takes the same branch as type 2 in applyAncMode, so the
                // outcome is the same for both types.
                applyAncMode(deviceMac, data.getMode(), 0);
            }

            @Override
            public void onFailed(int error) {
                stateMap.replace(deviceMac, false);
                LogUtils.logWarning(TAG, "FlyModeManager ambient sound failed === %s", error);
                CompressLogger.instance().log(4, 3940, TAG, "FlyModeManager ambient sound failed === %s",
                        new Object[]{error});
            }
        });
    }

    /**
     * Issues a noise-control mode query for the device, and both callback methods ignore the
     * outcome. It is called on connect and, for each MAC in stateMap, on every airplane-mode
     * change.
     */
    private void registerDeviceListener(String deviceMac) {
        NoiseControlManager.getInstance().queryNoiseCtrlMode(deviceMac, new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String deviceMac, int ancMode, int ancLevel) {
                // nothing to do
            }

            @Override
            public void onFailed2(String deviceMac, String error) {
                // nothing to do
            }
        });
    }

    private void applyAncMode(String deviceMac, int ancMode, int equipmentType) {
        boolean isAirplaneModeOn = SystemUtils.isAirplaneModeOn(BaseUtils.getInstance().getContext());
        // Mode 3 with airplane mode on ends the round with no change.
        if (ancMode == 3 && isAirplaneModeOn) {
            stateMap.replace(deviceMac, false);
            return;
        }

        LogUtils.logDebug(TAG, "convert = " + ancMode);

        // The target is 1 only when airplane mode is on and the mode matches the model type: mode
        // 2 for types 0 and 2, mode 1 for type 1. Unknown types keep 0. For example, type 1 with
        // mode 1 and airplane mode on gives 1; the same case with airplane mode off gives 0.
        int type = 0;
        switch (equipmentType) {
            case 2:
            case 0:
                if (isAirplaneModeOn && ancMode == 2) {
                    type = 1;
                } else {
                    type = 0;
                }
                break;
            case 1:
                if (isAirplaneModeOn && ancMode == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
                break;
            default:
                break;
        }
        // Nothing is sent when the recorded state already equals the target, for example target 0
        // with recorded 0.
        if (getFlightNoiseState(deviceMac) == type) {
            stateMap.replace(deviceMac, false);
            return;
        }
        // The state is recorded before the command is sent, and neither result callback changes it
        // back.
        DeviceConnectSoftBus.getInstance()
                .updateDeviceState(ConnectEvent.FLIGHT_NOISE_REDUCTION_STATE, type, deviceMac);
        LogUtils.logInfo(TAG, "setANCMode type = %s", type);
        CompressLogger.instance().log(3, 3957, TAG, "setANCMode type = %s", new Object[]{type});
        ANCModeInfo ancModeInfo = new ANCModeInfo();
        ancModeInfo.setANCMode(type);
        // callback返回结果
        ResultCallback<Integer> resultCallback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                stateMap.replace(deviceMac, false);
                LogUtils.logDebug(TAG, "setANCFlyModeStateResult = " + data);
            }

            @Override
            public void onFailed(int error) {
                stateMap.replace(deviceMac, false);
            }
        };
        // callback调用底层接口
        int timeOut = 5000;
        // The ANC mode command is sent with the 5000 timeout.
        MbbProtocolApi.getInstance().sendCommand(deviceMac, MbbMessageCodec.buildANCModeCommand(ancModeInfo),
                timeOut, new BaseFailureCallback(resultCallback) {
                    @Override
                    public void onSuccess(byte[] data) {
                        // Parses the reply and passes its result code to resultCallback, which
                        // releases the flag.
                        ANCModeInfo ancModeInfo = MbbMessageCodec.parseANCModeInfo(data);
                        resultCallback.onSuccess(ancModeInfo.getResult());
                    }
                });
    }

    @Override
    public void onDevConnected(String deviceMac, DeviceInfo deviceInfo) {
        String productId = "";
        if (deviceInfo != null) {
            productId = deviceInfo.getDeviceModel();
        }
        LogUtils.logDebug(TAG, "onDevConnected modelId = " + productId);
        // Only flyMode models get a map entry, set to idle. That entry is what lets handleFlyMode
        // and handleAmbientSound claim the flag later.
        if (isFlyModeEnabled(productId)) {
            stateMap.put(deviceMac, false);
            registerDeviceListener(deviceMac);
        }
    }

    @Override
    public void onDevBtConnected(String deviceMac, String productId) {
    }

    @Override
    public void onDevDisConnected(String deviceMac, String productId) {
        LogUtils.logDebug(TAG, "onDevDisConnected modelId = " + productId);
        // Removing the entry makes later claims fail and leaves nothing for the two-argument
        // replace calls in pending callbacks to update.
        stateMap.remove(deviceMac);
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
    }

    /**
     * Detaches from all three sources. The receiver is unregistered through the context from
     * BaseUtils, and setting it to null lets register build a new one.
     */
    public void unregister() {
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        NoiseControlManager.getInstance().removeListener(ancListener);
        if (receiver != null) {
            BaseUtils.getInstance().getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Attaches the soft-bus listener under TAG, the airplane-mode receiver with the given context,
     * and ancListener. A receiver is created only when none exists.
     */
    public void register(Context context) {
        if (receiver == null) {
            receiver = new AirplaneModeReceiver();
        }
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        IntentFilter airplaneModeFilter = new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        context.registerReceiver(receiver, airplaneModeFilter);
        NoiseControlManager.getInstance().addListener(ancListener);
    }

    /**
     * On an airplane-mode change, re-queries the noise-control mode for every MAC in stateMap.
     * Null intents, intents with no action and other actions are ignored.
     */
    private class AirplaneModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if (!Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())) {
                return;
            }
            for (String deviceMac : ((AbstractMap<String, Boolean>) stateMap).keySet()) {
                registerDeviceListener(deviceMac);
            }
        }
    }
}
