package com.huawei.audiodevicekit.audiodetail.repository;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusListInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.audiodevicekit.audiodetail.callback.ProgressListener;
import com.huawei.audiodevicekit.audiodetail.callback.ToggleListener;
import com.huawei.audiodevicekit.audiodetail.service.DeviceDetailManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.api.state.StateApi;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.drouter.service.launcher.AppLauncher;
import com.huawei.audiodevicekit.drouter.service.wear.WearSettings;
import com.huawei.audiodevicekit.drouter.toggle.view.ToggleView;
import com.huawei.audiodevicekit.drouter.notify.view.NotifyView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckResultListener;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CoverOpeningReminderInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 音频设备细节仓库
 */
public class AudioDetailRepository implements SettingView, VersionCheckResultListener {
    /**
     * Besides tagging logs, this string is the owner key passed to getEqAdjust, selectEqPreset and
     * addConnectListener, so every instance uses the same key for those, unlike bindStateTag.
     */
    private static final String TAG = "AudioDetailRepositoryTag";

    /**
     * Resolved in the constructor and may be null; getNameResIdByMode, registerQualityModeListener
     * and queryQualityMode check it before use, and only getNameResIdByMode gives the caller a
     * sign (-1) that it is missing.
     */
    private WearSettings qualityModeService;

    /**
     * The service behind most noise, ANC and switch methods. Each user reads it into a local and
     * checks for null first; most log and return, while setAncState and queryWindNoise return
     * without a log.
     */
    private HeadsetApi noiseControlService;

    /**
     * Fully qualified because HeadsetApi is already imported for noiseControlService; this one is
     * the headset2 variant used by queryWearDetectionCap and queryWearState.
     */
    private com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi wearDetectionApi;

    /**
     * Used only by querySmartCallVolume; null makes that method log and return without telling the
     * listener.
     */
    private ToggleView smartCallVolumeApi;

    /**
     * Used by queryHdRecord, registerHdRecordCallback, setHint and unregisterListener; only
     * queryHdRecord reports a missing service to the listener, as capability false.
     */
    private StateApi hdRecordApi;

    /**
     * Used by queryGreetingState and clearSummary, which both only log when it is null.
     */
    private NotifyView smartGreetingApi;

    /**
     * Shared by the EQ methods; when it is null they log, and getCustomEqName returns an empty
     * string.
     */
    private EqAdjustView eqAdjustApi;

    /**
     * May be null; isSupportDoryMarlin, reportSignStatus and onWearStatusChanged check it, and
     * getDoryMarlinService hands it out as is, so callers of that getter must handle null too.
     */
    private AudioEffectView doryMarlinApi;

    /**
     * Used only by queryFindDevice, which answers false through the PairCallback when it is null.
     */
    private PairApi laboratoryService;

    /**
     * Holds the last sport status applied to doryMarlinApi. getHealthSportState and onWearStatusChanged
     * compare against it so repeated readings do not reapply the effect mode or report again. It
     * starts at 0.
     */
    private int sportStatus;

    /**
     * Receives all results. Only the connect listener in registerNotifyListener checks it for
     * null; every other callback calls it directly, so the constructor needs a non-null listener.
     */
    private final Listener listener;

    /**
     * The tag includes this instance's hash code, so each repository registers and later removes
     * only its own service callback. setHealthCareListener adds it and unregisterListener removes it by
     * the same string.
     */
    private final String bindStateTag = "healthCareBindStateTag:" + hashCode();

    /**
     * Resolves nine services once, each from its route path; any of them may be null, and the
     * methods below check for that. startPinchChat instead resolves its service on every call.
     */
    public AudioDetailRepository(Listener listener) {
        this.listener = listener;
        wearDetectionApi = DRouterHelper.create(com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi.class, "/wearsetting/service/WearApi");
        qualityModeService = DRouterHelper.create(WearSettings.class, "/qualitymode/service/QualityModeHelper");
        noiseControlService = DRouterHelper.create(HeadsetApi.class, "/noisecontrol/service/NoiseControlService");
        smartCallVolumeApi = DRouterHelper.create(ToggleView.class, "/smartcallvolume/service/SmartCallVolumeApi");
        hdRecordApi = DRouterHelper.create(StateApi.class, "/hdrecord/service/HdRecordCapApi");
        smartGreetingApi = DRouterHelper.create(NotifyView.class, "/smartgreeting/service/SmartGreetingApi");
        eqAdjustApi = DRouterHelper.create(EqAdjustView.class, "/eqadjust/service/EqAdjustApi");
        doryMarlinApi = DRouterHelper.create(AudioEffectView.class, "/dorymarlin/service/DoryMarlinServiceApi");
        laboratoryService = DRouterHelper.create(PairApi.class, "/laboratory/service/LaboratoryService");
    }

    /**
     * Called only from the onPacket callback of registerListener, with the mac captured there. It
     * tests three command and flag pairs one after another; the pairs differ, so at most one
     * branch runs for a given event.
     */
    private void notifyDeviceEvent(ReceiveDataEvent event, String mac) {
        // Command 43 with flags 74 carries EQ state; it reaches onEqModeChanged, the same method
        // registerEqChangeListener feeds, so the listener hears EQ changes by both routes.
        if (event.getCommand() == 43
                && event.getFlags() == 74) {
            LogUtils.i(TAG, "notifyListener eqMode change%s", Arrays.toString(event.getAppData()));
            CompressLogger.instance().log(3, 6161, TAG, "notifyListener eqMode change%s", Arrays.toString(event.getAppData()));
            StatusInfo statusInfo = CommandParser.parseEqAdjustQuery(event.getAppData());
            listener.onEqModeChanged(statusInfo.isReady(), statusInfo.getMode());
        }
        // Command 1 with flags 39: the battery data is parsed, cached as JSON through
        // DeviceAbilityCache.setName under the mac, and only then passed to the listener, so a
        // cache read during the listener call already sees the new value.
        if (event.getCommand() == 1
                && event.getFlags() == 39) {
            BatteryPercent2 batteryPercent = CommandParser.parseBatteryResult(event.getAppData());
            LogUtils.i(TAG, "onNotify batteryPercent = %s", batteryPercent.toString());
            CompressLogger.instance().log(3, 6162, TAG, "onNotify batteryPercent = %s", batteryPercent.toString());
            DeviceAbilityCache.getInstance().setName(mac, GsonUtils.objToJson(batteryPercent));
            listener.onDeviceBatteryQuerySuccess(batteryPercent);
        }
        // Command 0x01 with flags 0x06 answers by sending setDeviceTime to the same mac; the
        // outcome is only logged, and nothing reaches the listener.
        if (event.getCommand() == 0x01 && event.getFlags() == 0x06) {
            MbbCommandSender.getInstance().setDeviceTime(mac, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    LogUtils.i(TAG, "setDeviceTime onSuccess = %s", integer);
                    CompressLogger.instance().log(3, 6211, TAG, "setDeviceTime onSuccess = %s", integer);
                }

                @Override
                public void onFailed(int code) {
                    LogUtils.i(TAG, "setDeviceTime onFailed = %s", code);
                    CompressLogger.instance().log(3, 6212, TAG, "setDeviceTime onFailed = %s", code);
                }
            });
        }
    }

    /**
     * Sends the mode through setVolumeLevel; the device's reply arrives as an int in
     * onNoiseLevelChanged and goes to onNoiseControlChanged, the same listener method that
     * setNoiseControlEnabled, setNoiseMode and queryNoiseState feed.
     */
    @Override
    public void setNoiseControlMode(int mode) {
        // Reading the field once keeps the null check and the call on the same reference.
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6159, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setVolumeLevel(mode, new NoiseLevelListener() {
            @Override
            public void onNoiseLevelChanged(int result) {
                listener.onNoiseControlChanged(result);
            }
        });
    }

    /**
     * Only the result code of requestValue is used; value is ignored. Result -1 reports
     * unsupported and any other code supported, e.g. -1 gives onWearDetectionResult(false) and 0
     * gives true.
     */
    @Override
    public void queryWearDetectionCap(String mac, String param) {
        com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi wearApi = wearDetectionApi;
        if (wearApi == null) {
            LogUtils.w(TAG, "unSupport wear detection, please check if the module is imported");
            CompressLogger.instance().log(4, 6170, TAG, "unSupport wear detection, please check if the module is imported");
        } else {
            wearApi.requestValue(mac, param, (value, result) -> listener.onWearDetectionResult(result != -1));
        }
    }

    /**
     * Passes a ProtocolListener to removeAllProtocolListeners with only onDeviceInfo overridden,
     * which forwards the AncIntelligentInfo. When the service is null it only logs and the
     * listener hears nothing.
     */
    @Override
    public void registerNoiseControlCallback() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6155, TAG, "noiseControlService is null");
        } else {
            headsetApi.removeAllProtocolListeners(new ProtocolListener() {
                @Override
                public void onDeviceInfo(AncIntelligentInfo ancIntelligentInfo) {
                    listener.onAncIntelligentResult(ancIntelligentInfo);
                }
            });
        }
    }

    /**
     * With no service the listener is told right away that HD capability is false. Otherwise
     * removeState(mac) is called and nothing is reported here; onHdCapabilityChange then comes
     * only from hdRecordCallback, and only if registerHdRecordCallback has run.
     */
    @Override
    public void queryHdRecord(String mac) {
        StateApi stateApi = hdRecordApi;
        if (stateApi == null) {
            LogUtils.w(TAG, "unSupport hdrecord detection, please check if the module is imported");
            CompressLogger.instance().log(4, 6166, TAG, "unSupport hdrecord detection, please check if the module is imported");
            listener.onHdCapabilityChange(false);
            return;
        }
        stateApi.removeState(mac);
    }

    /**
     * The key is the hashed mac, File.pathSeparator and "health_care". A missing store or a
     * missing key both give true, so a false answer needs a false value saved under that exact
     * key.
     */
    @Override
    public boolean isHealthAppBound(String mac) {
        String key = CryptoUtils.hashPassword(mac) + File.pathSeparator + "health_care";
        if (SpUtils.getDefault() == null) {
            return true;
        }
        boolean booleanOrDefault = SpUtils.getDefault().getBooleanOrDefault(key, true);
        LogUtils.i(TAG, "isShowToBind = %s", booleanOrDefault);
        CompressLogger.instance().log(3, 6197, TAG, "isShowToBind = %s", booleanOrDefault);
        return booleanOrDefault;
    }

    /**
     * No service means no call and no log. The reply is moved onto the main thread before
     * onSwitchChanged, as queryWindNoise does; registerListener's onPowerState calls the same
     * method without that hop.
     */
    @Override
    public void setAncState(boolean enable) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            return;
        }
        headsetApi.setSwitchEnabled(enable, enabled -> ThreadUtils.runOnMainThread(() -> listener.onSwitchChanged(enabled)));
    }

    /**
     * Support is read from onWearState: -1 means unsupported and any other state supported, e.g.
     * state 2 gives onSoundDetectionSupport(true).
     */
    @Override
    public void querySoundDetection(String mac) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6172, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.bindDevice(mac, new ProtocolListener() {
            @Override
            public void onWearState(int state) {
                listener.onSoundDetectionSupport(state != -1);
            }
        });
    }

    /**
     * Sends the level with the mac through setDeviceLevel; the reply comes in onVolumeLevel and
     * goes to onNoiseLevelByOldProtocol unchanged.
     */
    @Override
    public void setNoiseModeByOldProtocol(String mac, int level) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6157, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setDeviceLevel(mac, level, new NoiseLevelListener() {
            @Override
            public void onVolumeLevel(int result) {
                listener.onNoiseLevelByOldProtocol(result);
            }
        });
    }

    /**
     * Negative flags and failures are dropped without telling the listener, so it only hears a
     * status of 0 or more, e.g. -1 is ignored and 3 gives onDeviceStatus(3).
     */
    @Override
    public void hideItem(String mac) {
        MbbCommandSender.getInstance().getDeviceStatusFlag(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer state) {
                if (state < 0) {
                    return;
                } else {
                    listener.onDeviceStatus(state);
                }
            }

            @Override
            public void onFailed(int code) {
            }
        });
    }

    @Override
    public void refreshUi() {
        listener.onRefreshPage();
    }

    /**
     * The int in the listen callback maps to a boolean by equality with 1, e.g. 1 gives true while
     * 0 or 2 give false; the key is passed on unchanged.
     */
    @Override
    public void queryWearState(String mac) {
        com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi wearApi = wearDetectionApi;
        if (wearApi == null) {
            LogUtils.w(TAG, "unSupport wear detection, please check if the module is imported");
            CompressLogger.instance().log(4, 6169, TAG, "unSupport wear detection, please check if the module is imported");
        } else {
            wearApi.listen(mac, (key, isLeftDetectionEnable) -> listener.onWearDetectionChanged(key, isLeftDetectionEnable == 1));
        }
    }

    /**
     * Passes a ProtocolListener to removeProtocolListener whose only override, onAncMode, forwards
     * the mode to onAncStateChange.
     */
    @Override
    public void queryAncState() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6173, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.removeProtocolListener(new ProtocolListener() {
            @Override
            public void onAncMode(int ancMode) {
                listener.onAncStateChange(ancMode);
            }
        });
    }

    /**
     * Calls selectEqPreset with TAG, the same key registerEqChangeListener passed to getEqAdjust,
     * so the pair must keep using that one string.
     */
    @Override
    public void unregisterEqChangeListener() {
        EqAdjustView eqAdjustView = eqAdjustApi;
        if (eqAdjustView == null) {
            LogUtils.i(TAG, "unregistEqChangeListener eqAdjustService is null:");
            CompressLogger.instance().log(3, 6204, TAG, "unregistEqChangeListener eqAdjustService is null:");
            return;
        }
        eqAdjustView.selectEqPreset(TAG);
    }

    /**
     * Order matters: the mac is validated, the stored sport key is set to 4, support is checked,
     * then the status is read from AamSdkManager. Writing the key before the support check means
     * the saved value is 4 after any call with a valid mac, whatever status follows. For example,
     * with sportStatus at 0 and a result of 2, the field becomes 2, effect mode 2 is set, "1" is
     * reported and the listener is told; a second call that reads 2 only logs.
     */
    @Override
    public void getHealthSportState(String mac, boolean isSupportDoryMarlin) {
        LogUtils.i(TAG, "getHealthSportState");
        CompressLogger.instance().log(3, 6187, TAG, "getHealthSportState");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.e(TAG, "getHealthSportState:mac is invalid");
            CompressLogger.instance().log(5, 6188, TAG, "getHealthSportState:mac is invalid");
            return;
        }
        // Same key shape as isHealthAppBound: hashed mac, File.pathSeparator, then the name.
        String key = CryptoUtils.hashPassword(mac) + File.pathSeparator + "SPORT_STATUS_KEY";
        SpUtils.getDefault().putInt(key, 4);
        if (!isSupportDoryMarlin(isSupportDoryMarlin)) {
            return;
        }
        LogUtils.i(TAG, "getHealthSportState:addCallback");
        CompressLogger.instance().log(3, 6189, TAG, "getHealthSportState:addCallback");
        Bundle bundle = new Bundle();
        // The request with code 88 and an empty bundle returns its answer directly as a Bundle, or
        // null.
        Bundle resultBundle = AamSdkManager.getInstance().getBundle((byte) 88, bundle);
        int status = 4;
        // A null bundle keeps the default 4. A bundle without "result" gives 0 from Bundle.getInt,
        // which is neither 4 nor in the sport set.
        if (resultBundle != null) {
            status = resultBundle.getInt("result");
        }
        LogUtils.i(TAG, "getHealthSportState:sportStatus = %s", status);
        CompressLogger.instance().log(3, 6190, TAG, "getHealthSportState:sportStatus = %s", status);
        // sportStatus starts at 0, so the first call applies and reports its status even when that
        // status is 4. The field is updated before setEffectMode and the report run.
        if (sportStatus == status) {
            LogUtils.i(TAG, "getHealthSportState:sportStatus is same");
            CompressLogger.instance().log(3, 6191, TAG, "getHealthSportState:sportStatus is same");
        } else {
            sportStatus = status;
            // doryMarlinApi is non-null here, because isSupportDoryMarlin returned true only after
            // checking it.
            this.doryMarlinApi.setEffectMode(status);
            // Statuses 1, 2 and 3 count as sport active and report "1". Every other value,
            // including 4, reports "0". onWearStatusChanged tests the same set.
            BigDataReporter2.dotEvent("01449011", status == 2 || status == 3 || status == 1 ? "1" : "0");
            listener.onHeartRateOpened();
        }
    }

    /**
     * Each call registers under bindStateTag. Only code 83 with a non-null bundle is handled, and
     * a bundle without "hasBound" counts as false. A null callback is allowed: the registration
     * still happens and answers are dropped.
     */
    @Override
    public void setHealthCareListener(ToggleListener callback) {
        LogUtils.i(TAG, "getHealthCareBindState:addCallback");
        CompressLogger.instance().log(3, 6186, TAG, "getHealthCareBindState:addCallback");
        AamSdkManager.getInstance().addServiceCallback(bindStateTag, (code, data) -> {
            if (code == 83 && data != null) {
                boolean hasBound = data.getBoolean("hasBound", false);
                if (callback != null) {
                    callback.onToggle(hasBound);
                }
            }
        });
    }

    /**
     * Returns the field as resolved in the constructor, which may be null.
     */
    @Override
    public AudioEffectView getDoryMarlinService() {
        return doryMarlinApi;
    }

    /**
     * The callback ignores isSuccess and the list and forwards only isReady and mode, so a failed
     * read still reaches onEqModeChanged with whatever values the service passes.
     */
    @Override
    public void registerEqChangeListener() {
        EqAdjustView eqAdjustView = eqAdjustApi;
        if (eqAdjustView == null) {
            LogUtils.i(TAG, "registerEqChangeListener eqAdjustService is null:");
            CompressLogger.instance().log(3, 6202, TAG, "registerEqChangeListener eqAdjustService is null:");
            return;
        }
        eqAdjustView.getEqAdjust(TAG, new EqAdjustView.EqAdjustGetCallback() {
            @Override
            public <T> void onEqAdjustGet(boolean isSuccess, boolean isReady, int mode, ArrayList<T> list) {
                listener.onEqModeChanged(isReady, mode);
            }
        });
    }

    /**
     * Each noise level is sent twice: as a flag, on whenever the level is not 0, and as the raw
     * level, e.g. 0 gives onAutoNoiseControlChanged(false) then onNoiseLevel(0). A battery level
     * goes to onGetAncFailed.
     */
    @Override
    public void addNoiseCallback() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6171, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setDefaultListener(new ProtocolListener() {
            @Override
            public void onNoiseLevel(int level) {
                listener.onAutoNoiseControlChanged(level != 0);
                listener.onNoiseLevel(level);
            }

            @Override
            public void onBatteryLevel(int level) {
                listener.onGetAncFailed(level);
            }
        });
    }

    /**
     * The launcher is looked up on each call and not kept in a field. When it is missing, only an
     * error is logged and iLaunchCallback is never called.
     */
    @Override
    public void startPinchChat(String mac, Context context, AppLauncher.LaunchCallback iLaunchCallback) {
        AppLauncher appLauncher = DRouterHelper.create(AppLauncher.class, "/pinchchat/service/PinchChatApi");
        if (appLauncher == null) {
            LogUtils.e(TAG, "pinchChatService is null");
            CompressLogger.instance().log(5, 6180, TAG, "pinchChatService is null");
            return;
        }
        appLauncher.launchApp(context, mac, iLaunchCallback);
    }

    /**
     * Only onToggleFailed forwards to the listener; onToggleChanged has an empty body, so a state
     * reaches onSmartVolumeStateChange only through the failure callback.
     */
    @Override
    public void querySmartCallVolume(String mac) {
        ToggleView toggleView = smartCallVolumeApi;
        if (toggleView == null) {
            LogUtils.w(TAG, "unSupport smart call volume, please check if the module is imported");
            CompressLogger.instance().log(4, 6177, TAG, "unSupport smart call volume, please check if the module is imported");
            return;
        }
        toggleView.registerToggleListener(mac, new ToggleView.ToggleListener() {
            @Override
            public void onToggleChanged(String deviceMac, boolean state) {
            }

            @Override
            public void onToggleFailed(String deviceMac, boolean state) {
                LogUtils.i(TAG, "onGetSmartVolumeStateResult: %s", Boolean.valueOf(state));
                CompressLogger.instance().log(3, 6123, TAG, "onGetSmartVolumeStateResult: %s", Boolean.valueOf(state));
                listener.onSmartVolumeStateChange(state);
            }
        });
    }

    /**
     * Returns -1 when the quality mode service is missing; otherwise the value queryStatus gives
     * for the mode, passed through unchanged.
     */
    @Override
    public int getNameResIdByMode(int mode) {
        WearSettings wearSettings = qualityModeService;
        if (wearSettings == null) {
            LogUtils.i(TAG, "getNameResIdByMode mQualityModeService is null:");
            CompressLogger.instance().log(3, 6153, TAG, "getNameResIdByMode mQualityModeService is null:");
            return -1;
        }
        return wearSettings.queryStatus(mode);
    }

    /**
     * Passes the mac to setEqPreset; when the service is missing it only logs.
     */
    @Override
    public void getEqCapAndMode(String mac) {
        EqAdjustView eqAdjustView = eqAdjustApi;
        if (eqAdjustView != null) {
            eqAdjustView.setEqPreset(mac);
        } else {
            LogUtils.i(TAG, "getEqCapAndMode eqAdjustService is null:");
            CompressLogger.instance().log(3, 6167, TAG, "getEqCapAndMode eqAdjustService is null:");
        }
    }

    /**
     * Three gates run in order: a health app config, a product id equal to "ZAAA", and an enabled
     * Bluetooth adapter. TextUtils.equals treats a null productId as unequal, so that also returns
     * early. Only a disabled adapter tells the listener anything, and isSppConnected is not read.
     */
    @Override
    public void checkEarphoneState(boolean isSppConnected, String productId) {
        if (!ProductConfig2.getInstance().isHealth()) {
            LogUtils.i(TAG, "checkEarphoneState:is not health app");
            CompressLogger.instance().log(3, 6181, TAG, "checkEarphoneState:is not health app");
            return;
        }
        if (!TextUtils.equals(productId, "ZAAA")) {
            LogUtils.i(TAG, "checkEarphoneState:product is not sage");
            CompressLogger.instance().log(3, 6182, TAG, "checkEarphoneState:product is not sage");
            return;
        }
        if (!BluetoothManager.getInstance().isAdapterEnabled()) {
            listener.onBluetoothStateChange(false);
            LogUtils.i(TAG, "checkEarphoneState:isBtAdapterEnable is false ");
            CompressLogger.instance().log(3, 6183, TAG, "checkEarphoneState:isBtAdapterEnable is false ");
            return;
        }
        // The Notifier only logs an error; nothing here passes health data on to the listener.
        DeviceDetailManager.getInstance().queryHealthData(new ClientApi.Notifier() {
            @Override
            public void onNotify() {
                LogUtils.e(TAG, "onDeviceStateonFailed");
                CompressLogger.instance().log(5, 6128, TAG, "onDeviceStateonFailed");
            }
        });
    }

    /**
     * The requested mode is captured and sent back with the device's reply, so onNoiseModeResult
     * can match the answer to the mode asked for.
     */
    @Override
    public void applyNoiseMode(int mode) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6175, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setLevel(mode, new NoiseLevelListener() {
            @Override
            public void onVolumeLevel(int value) {
                listener.onNoiseModeResult(value, mode);
            }
        });
    }

    /**
     * Failure and a successful check with no new versions both end in
     * onVersionCheckFinished(false), so the listener cannot tell them apart.
     */
    @Override
    public void onVersionCheckFail(VersionCheckCode errorCode) {
        LogUtils.e(TAG, "onVersionCheckFail errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance().log(5, 6209, TAG, "onVersionCheckFail errorCode = %s", String.valueOf(errorCode));
        listener.onVersionCheckFinished(false);
    }

    /**
     * Adds the single hdRecordCallback instance; unregisterListener removes it by the same
     * reference.
     */
    @Override
    public void registerHdRecordCallback() {
        StateApi stateApi = hdRecordApi;
        if (stateApi == null) {
            LogUtils.w(TAG, "unSupport hdrecord detection, please check if the module is imported");
            CompressLogger.instance().log(4, 6165, TAG, "unSupport hdrecord detection, please check if the module is imported");
            return;
        }
        stateApi.addStateListener(hdRecordCallback);
    }

    /**
     * Passes this repository as the result listener, so answers land in onVersionCheckSuccess or
     * onVersionCheckFail; unregisterListener removes it again.
     */
    @Override
    public void checkFirmwareVersion(String mac) {
        VersionCheckManager.getInstance().triggerVersionCheckTask(mac, VersionCheckType.DEVICE_DETAIL_PAGE, this);
    }

    /**
     * Runs only in the health app and only while the per-device first-time flag is true, which it
     * is by default. The flag is cleared only on success, after onFinish, so a failed attempt
     * reports its code through onProgress and is tried again on the next call.
     */
    @Override
    public void openHeartRateSwitch(String mac, ProgressListener callback) {
        if (!ProductConfig2.getInstance().isHealth()) {
            return;
        }
        LogUtils.i(TAG, "openHeartRateSwitchFirstInHealth ");
        CompressLogger.instance().log(3, 6198, TAG, "openHeartRateSwitchFirstInHealth ");
        // The key is read here and written in onSuccess; both must use this exact string, or the
        // saved flag is not found and the switch is sent again.
        String firstInHealthKey = CryptoUtils.hashPassword(mac) + File.pathSeparator + "fisrt_in_health";
        boolean firstInHealth = SpUtils.getDefault().getBooleanOrDefault(firstInHealthKey, true);
        LogUtils.i(TAG, "isFirstInHealth %s", firstInHealth);
        CompressLogger.instance().log(3, 6199, TAG, "isFirstInHealth %s", firstInHealth);
        if (!firstInHealth) {
            return;
        }
        MbbCommandSender.getInstance().setHeartRateMeasureSwitch(mac, 0x02, new ResultCallback<ErrorCodeModel2>() {

            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                LogUtils.i(TAG, "openHeartRateSwitchFirstInHealth success ");
                CompressLogger.instance().log(3, 6308, TAG, "openHeartRateSwitchFirstInHealth success ");
                if (callback != null) {
                    callback.onFinish();
                }
                SpUtils.getDefault().putBoolean(firstInHealthKey, false);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "openHeartRateSwitchFirstInHealth errorCode = %s", code);
                CompressLogger.instance().log(3, 6309, TAG, "openHeartRateSwitchFirstInHealth errorCode = %s", code);
                if (callback != null) {
                    callback.onProgress(code);
                }
            }
        });
    }

    /**
     * Unlike registerListener, this listener caches each ANC mode under deviceId before forwarding
     * it, and its onNoiseLevel sends only the on flag, not the level.
     */
    @Override
    public void setNote(String deviceId) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6154, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.addProtocolListener(new ProtocolListener() {
            @Override
            public void onBatteryLevel(int level) {
                listener.onGetAncFailed(level);
            }

            @Override
            public void onNoiseLevel(int level) {
                listener.onAutoNoiseControlChanged(level != 0);
            }

            @Override
            public void onSpeakerState(int state) {
                listener.onSpeakerChange(state);
            }

            @Override
            public void onProtocolEvent(AncMode2DInfo ancModeInfo) {
                // Cached first, so a cache read made during the listener call already sees the new
                // mode.
                DeviceAbilityCache.getInstance().setAncMode(deviceId, ancModeInfo.getAncModeInfo());
                listener.onAncModeResult(ancModeInfo);
            }
        });
    }

    /**
     * Only a non-null, non-empty list of new versions counts as an update; null or empty gives
     * false.
     */
    @Override
    public void onVersionCheckSuccess(VersionCheckSuccess successBean) {
        LogUtils.i(TAG, "onVersionCheckSuccess successBean = %s", successBean);
        CompressLogger.instance().log(3, 6208, TAG, "onVersionCheckSuccess successBean = %s", successBean);
        List<VersionCheckBean> newVersions = successBean.getNewVersions();
        listener.onVersionCheckFinished(newVersions != null && !newVersions.isEmpty());
    }

    /**
     * Calls saveEq; a missing service only logs.
     */
    @Override
    public void clearEqCache() {
        EqAdjustView eqAdjustView = eqAdjustApi;
        if (eqAdjustView == null) {
            LogUtils.i(TAG, "clearEqCacheData eqAdjustService is null:");
            CompressLogger.instance().log(3, 6205, TAG, "clearEqCacheData eqAdjustService is null:");
            return;
        }
        eqAdjustView.saveEq();
    }

    /**
     * The toggle's boolean becomes 1 or 0 so it fits onNoiseControlChanged, which other methods
     * feed with device result codes.
     */
    @Override
    public void queryNoiseState() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6174, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setToggleListener(enabled -> listener.onNoiseControlChanged(enabled ? 1 : 0));
    }

    /**
     * Same shape as setNoiseControlMode, but sends an on or off flag through setNoiseCancelling.
     */
    @Override
    public void setNoiseControlEnabled(boolean enable) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6158, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.setNoiseCancelling(enable, new NoiseLevelListener() {
            @Override
            public void onNoiseLevelChanged(int result) {
                listener.onNoiseControlChanged(result);
            }
        });
    }

    /**
     * The broadest listener: battery, ANC, power, noise level and speaker callbacks go to the
     * listener, and raw packets go to notifyDeviceEvent.
     */
    @Override
    public void registerListener(String mac, String value) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6160, TAG, "noiseControlService is null");
            return;
        }
        headsetApi.queryDeviceState(mac, value, new ProtocolListener() {
            @Override
            public void onBatteryLevel(int level) {
                listener.onGetAncFailed(level);
            }

            // The mac of this call is captured, so every packet is handled against the device
            // registered here.
            @Override
            public void onPacket(ReceiveDataEvent receiveDataEvent) {
                notifyDeviceEvent(receiveDataEvent, mac);
            }

            @Override
            public void onDeviceInfo(AncIntelligentInfo ancIntelligentInfo) {
                LogUtils.i(TAG, ancIntelligentInfo.toString());
                CompressLogger.instance().log(3, 6122, TAG, ancIntelligentInfo.toString());
                listener.onAncIntelligentResult(ancIntelligentInfo);
            }

            @Override
            public void onProtocolEvent(AncMode2DInfo ancAmbientInfo) {
                listener.onAncModeResult(ancAmbientInfo);
            }

            // A power state of 0 means on, e.g. 0 gives onSwitchChanged(true) and 1 gives false.
            @Override
            public void onPowerState(int state) {
                listener.onSwitchChanged(state == 0);
            }

            @Override
            public void onNoiseLevel(int level) {
                listener.onNoiseLevel(level);
            }

            @Override
            public void onSpeakerState(int state) {
                listener.onSpeakerChange(state);
            }
        });
    }

    /**
     * Only onNotifyToggle forwards; onNotifyText is empty, so text notifications are dropped.
     */
    @Override
    public void queryGreetingState() {
        NotifyView notifyView = smartGreetingApi;
        if (notifyView == null) {
            LogUtils.w(TAG, "unSupport smart greeting, please check if the module is imported");
            CompressLogger.instance().log(4, 6178, TAG, "unSupport smart greeting, please check if the module is imported");
            return;
        }
        notifyView.setNotifyListener(new NotifyView.NotifyListener() {
            @Override
            public void onNotifyToggle(boolean state) {
                LogUtils.i(TAG, "onGetGreetingStateResult: %s", Boolean.valueOf(state));
                CompressLogger.instance().log(3, 6306, TAG, "onGetGreetingStateResult: %s", Boolean.valueOf(state));
                listener.onMorningGreetingChanged(state);
            }

            @Override
            public void onNotifyText(String text) {
            }
        });
    }

    /**
     * Passes the text to selectState of the HD record service; the null case only logs.
     */
    @Override
    public void setHint(String text) {
        StateApi stateApi = hdRecordApi;
        if (stateApi == null) {
            LogUtils.w(TAG, "unSupport hdrecord detection, please check if the module is imported");
            CompressLogger.instance().log(4, 6168, TAG, "unSupport hdrecord detection, please check if the module is imported");
        } else {
            stateApi.selectState(text);
        }
    }

    /**
     * A single final instance is used so that removeStateListener in unregisterListener gets the same
     * object that registerHdRecordCallback added.
     */
    private final StateApi.StateListener hdRecordCallback = new StateApi.StateListener() {
        // Capability answer, the same listener call that queryHdRecord makes with false when the
        // service is missing.
        @Override
        public void onStateReady(boolean isSupport) {
            LogUtils.i(TAG, "HD cap :%s", isSupport);
            CompressLogger.instance().log(3, 6129, TAG, "HD cap :%s", isSupport);
            listener.onHdCapabilityChange(isSupport);
        }

        // Current HD record on or off state, forwarded to onHdRecordResult.
        @Override
        public void onEnabledChanged(boolean enabled) {
            LogUtils.i(TAG, "HD state:%s", enabled);
            CompressLogger.instance().log(3, 6130, TAG, "HD state:%s", enabled);
            listener.onHdRecordResult(enabled);
        }
    };

    /**
     * Initializes AamSdkManager only when it is not connected, then adds the connect listener
     * under TAG in both cases. A null context returns before either step.
     */
    @Override
    public void registerNotifyListener(Context context) {
        if (context == null) {
            LogUtils.i(TAG, "reGetBindStateAfterSppReady:context is null");
            CompressLogger.instance().log(3, 6200, TAG, "reGetBindStateAfterSppReady:context is null");
            return;
        }
        boolean isConnect = AamSdkManager.getInstance().isConnected();
        LogUtils.i(TAG, "reGetBindStateAfterSppReady:isConnect = %s", isConnect);
        CompressLogger.instance().log(3, 6201, TAG, "reGetBindStateAfterSppReady:isConnect = %s", isConnect);
        if (!isConnect) {
            AamSdkManager.getInstance().init(context);
        }
        AamSdkManager.getInstance().addConnectListener(TAG, result -> {
            LogUtils.i(TAG, "reGetBindStateAfterSppReady:resetDoryMarlinCardByBindStates");
            CompressLogger.instance().log(3, 6210, TAG, "reGetBindStateAfterSppReady:resetDoryMarlinCardByBindStates");
            if (listener != null) {
                listener.onConnectResult(result);
            }
        });
    }

    /**
     * Registers a WearCallback whose two methods forward to onSmartHdChanged and
     * onQualityModeResult; with no service it does nothing and logs nothing.
     */
    @Override
    public void registerQualityModeListener() {
        WearSettings wearSettings = qualityModeService;
        if (wearSettings != null) {
            wearSettings.registerCallback(new WearSettings.WearCallback() {
                @Override
                public void onWearChanged(boolean enabled) {
                    listener.onSmartHdChanged(enabled);
                }

                @Override
                public void onWearStatus(boolean enabled, boolean auth) {
                    listener.onQualityModeResult(enabled, auth);
                }
            });
        }
    }

    /**
     * Only sends the request; an invalid mac returns before anything is sent. The bind state comes
     * back only if setHealthCareListener has registered its callback.
     */
    @Override
    public void queryHealthCareBind(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.i(TAG, "getHealthCareBindState:mac is invalid");
            CompressLogger.instance().log(3, 6184, TAG, "getHealthCareBindState:mac is invalid");
            return;
        }
        LogUtils.i(TAG, "getHealthCareBindState:setAsyncSystemConfig");
        CompressLogger.instance().log(3, 6185, TAG, "getHealthCareBindState:setAsyncSystemConfig");
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        // The request is sent with the same code, 83, that the callback in setHealthCareListener
        // listens for. The answer arrives there, not here.
        AamSdkManager.getInstance().sendMessage((byte) 83, bundle);
    }

    /**
     * pairCallback must not be null, because the missing-service branch calls onResult(false) on
     * it directly; otherwise it is handed to setCallback with the mac.
     */
    @Override
    public void queryFindDevice(String mac, PairCallback pairCallback) {
        PairApi pairApi = this.laboratoryService;
        if (pairApi == null) {
            pairCallback.onResult(false);
            LogUtils.i(TAG, "isLaboratorySupport laboratoryService is null:");
            CompressLogger.instance().log(3, 6207, TAG, "isLaboratorySupport laboratoryService is null:");
        } else {
            pairApi.setCallback(mac, pairCallback);
        }
    }

    /**
     * Only renames an existing row: the row is read by mac, changed and written back, and a
     * missing row is logged, not created.
     */
    @Override
    public void updateDeviceMessage(String mac, String deviceName) {
        DeviceMessage queryByMac = DaoManager.getDeviceMessageDao().queryByMac(mac);
        if (queryByMac == null) {
            LogUtils.e(TAG, "deviceMessage is null");
            CompressLogger.instance().log(5, 6179, TAG, "deviceMessage is null");
        } else {
            queryByMac.setDeviceName(deviceName);
            DaoManager.getDeviceMessageDao().update(queryByMac);
        }
    }

    /**
     * Success and failure report different events: success sends "01302001" under "oper_key",
     * failure sends "01302002" with a message ending in the code, e.g. code 5 gives
     * "AudioDetailRepository-deviceBatteryQuery-5".
     */
    @Override
    public void queryBattery(String deviceId) {
        MbbCommandSender.getInstance().getBatteryPercent(deviceId, new ResultCallback<BatteryPercent2>() {
            @Override
            public void onSuccess(BatteryPercent2 batteryPercent) {
                LogUtils.i(TAG, "get battery success:%s", batteryPercent.toString());
                CompressLogger.instance().log(3, 6307, TAG, "get battery success:%s", batteryPercent.toString());
                listener.onDeviceBatteryQuerySuccess(batteryPercent);
                BigDataReporter2.dotEvent("oper_key", "01302001");
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onDeviceBatteryQueryFailed(errorCode);
                BigDataReporter2.dotEvent("01302002", "AudioDetailRepository-deviceBatteryQuery-" + errorCode);
            }
        });
    }

    /**
     * Passes the effect service's own isAvailable result to setMicEnabled; a missing service only
     * logs.
     */
    @Override
    public void reportSignStatus() {
        AudioEffectView audioEffectView = doryMarlinApi;
        if (audioEffectView == null) {
            LogUtils.i(TAG, "notifyAsmSdkPrivacyHasSign doryMarlinService is null:");
            CompressLogger.instance().log(3, 6206, TAG, "notifyAsmSdkPrivacyHasSign doryMarlinService is null:");
        } else {
            audioEffectView.setMicEnabled(audioEffectView.isAvailable());
        }
    }

    /**
     * The one-element array lets the anonymous callback and the delayed lambda share a flag, since
     * Java lets them capture only effectively final locals. If the device answers after the 500 ms
     * check, the listener first gets false and then the real result, so onLocalFindCap can be
     * called twice.
     */
    @Override
    public void queryLocalFindCap(String mac) {
        boolean[] isCallbackExecuted = new boolean[]{false};
        MbbCommandSender.getInstance().getLocalFindDeviceCap(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.e(TAG, " getLocalFindDeviceCap  success==%s", String.valueOf(result));
                CompressLogger.instance().log(5, 6327, TAG, " getLocalFindDeviceCap  success==%s", String.valueOf(result));
                // The raw capability value is stored under a key built from the mac plus
                // "support_local_find" and the app's key salt, so other screens can read it without
                // asking the device again.
                SpUtils.getDefault().putInt(CryptoUtils.sha256WithSalt(mac + "support_local_find", DeviceIdUtils.getSalt(mac)), result);
                listener.onLocalFindCap(true);
                isCallbackExecuted[0] = true;
            }

            // A failure stores 0 under the same key, so later reads find a value of 0 instead of
            // no entry.
            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, " getLocalFindDeviceCap  onFailed==");
                CompressLogger.instance().log(5, 6328, TAG, " getLocalFindDeviceCap  onFailed==");
                SpUtils.getDefault().putInt(CryptoUtils.sha256WithSalt(mac + "support_local_find", DeviceIdUtils.getSalt(mac)), 0);
                listener.onLocalFindCap(false);
                isCallbackExecuted[0] = true;
            }
        });
        ThreadUtils.postDelayedWithUnit(() -> {
            //超过500MS没有回调，本地查找入口不显示
            if (!isCallbackExecuted[0]) {
                listener.onLocalFindCap(false);
            }
        }, 500L, TimeUnit.MILLISECONDS);
    }

    /**
     * Passes the value to setWearMode; a missing service is skipped without a log.
     */
    @Override
    public void queryQualityMode(String value) {
        WearSettings wearSettings = qualityModeService;
        if (wearSettings != null) {
            wearSettings.setWearMode(value);
        }
    }

    /**
     * onStatusUpdate is sent in addition only when status is 0x01 and the reply is 0; e.g. status
     * 1 with result 0 gives both calls, while status 1 with result 2, or status 0 with result 0,
     * gives only onNoiseControlChanged.
     */
    @Override
    public void setNoiseMode(String mac, String key, int status) {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6156, TAG, "noiseControlService is null");
        } else {
            headsetApi.sendParameter(mac, key, status, new NoiseLevelListener() {
                @Override
                public void onNoiseLevelChanged(int result) {
                    listener.onNoiseControlChanged(result);
                    if (status == 0x01 && result == 0) {
                        listener.onStatusUpdate();
                    }
                }
            });
        }
    }

    /**
     * Returns false when the flag is false or the service is missing, and otherwise the service's
     * isRunning. getHealthSportState depends on this null check before it uses doryMarlinApi.
     */
    @Override
    public boolean isSupportDoryMarlin(boolean isSupportDoryMarlin) {
        if (!isSupportDoryMarlin) {
            LogUtils.i(TAG, "checkDoryMarlinIsSupport：isSupportDoryMarlin is false");
            CompressLogger.instance().log(3, 6195, TAG, "checkDoryMarlinIsSupport：isSupportDoryMarlin is false");
            return false;
        }
        AudioEffectView audioEffectView = doryMarlinApi;
        if (audioEffectView == null) {
            LogUtils.i(TAG, "checkDoryMarlinIsSupport：doryMarlinService is null");
            CompressLogger.instance().log(3, 6196, TAG, "checkDoryMarlinIsSupport：doryMarlinService is null");
            return false;
        }
        return audioEffectView.isRunning();
    }

    /**
     * Wearing re-reads the sport state later; taking off resets it only from an active status (1,
     * 2 or 3). For example, with sportStatus 2 a false reading sets it to 4, applies effect mode
     * 4, reports "0" and tells the listener; with sportStatus 0 or 4 nothing happens.
     */
    @Override
    public void onWearStatusChanged(boolean isWearRight, String mac, boolean isSupportDoryMarlin) {
        LogUtils.i(TAG, "onGetWearState:isWearRight = %s", isWearRight);
        CompressLogger.instance().log(3, 6192, TAG, "onGetWearState:isWearRight = %s", isWearRight);
        if (isWearRight) {
            LogUtils.i(TAG, "onGetWearState:setHealthSportStatus");
            CompressLogger.instance().log(3, 6193, TAG, "onGetWearState:setHealthSportStatus");
            // The read is posted through ThreadUtils.postDelayed instead of run here; the lambda
            // captures mac and the support flag.
            ThreadUtils.postDelayed(() -> getHealthSportState(mac, isSupportDoryMarlin), 2L);

        } else {
            LogUtils.i(TAG, "onGetWearState:stop sport mode");
            CompressLogger.instance().log(3, 6194, TAG, "onGetWearState:stop sport mode");
            // After this reset sportStatus is 4, so a later getHealthSportState that reads 4 only
            // logs.
            if (doryMarlinApi != null && (sportStatus == 2 || sportStatus == 3 || sportStatus == 1)) {
                sportStatus = 4;
                this.doryMarlinApi.setEffectMode(4);
                BigDataReporter2.dotEvent("01449011", "0");
                listener.onHeartRateOpened();
            }
        }
    }

    /**
     * Undoes the registrations tied to this instance: the HD callback by reference, the bind state
     * callback by bindStateTag and the version check listener by this; the noise service receives
     * selectDevice(mac). EQ has its own unregisterEqChangeListener.
     */
    @Override
    public void unregisterListener(String mac) {
        if (hdRecordApi != null) {
            hdRecordApi.removeStateListener(hdRecordCallback);
        }
        if (noiseControlService == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            CompressLogger.instance().log(4, 6163, TAG, "noiseControlService is null");
        } else {
            noiseControlService.selectDevice(mac);
        }
        AamSdkManager.getInstance().removeServiceCallback(bindStateTag);
        // NoClassDefFoundError is an Error, not an Exception, thrown when the version check
        // classes cannot be loaded; catching it lets teardown end normally after the earlier
        // removals.
        try {
            VersionCheckManager.getInstance().removeCheckCallback(this);
        } catch (NoClassDefFoundError e) {
            LogUtils.e(TAG, "NoClassDefFoundError error");
            CompressLogger.instance().log(5, 6164, TAG, "NoClassDefFoundError error");
        }
    }

    /**
     * Same main-thread hop as setAncState, but registers through setSwitchListener; a missing
     * service returns without a log.
     */
    @Override
    public void queryWindNoise() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            return;
        }
        headsetApi.setSwitchListener(enabled -> ThreadUtils.runOnMainThread(() -> listener.onSwitchChanged(enabled)));
    }

    /**
     * An empty string means the EQ service is missing; otherwise the preset name comes from the
     * service.
     */
    @Override
    public String getCustomEqName() {
        EqAdjustView eqAdjustView = eqAdjustApi;
        if (eqAdjustView == null) {
            LogUtils.i(TAG, "getCurrentEqName eqAdjustService is null:");
            CompressLogger.instance().log(3, 6203, TAG, "getCurrentEqName eqAdjustService is null:");
            return "";
        }
        return eqAdjustView.getEqPresetName();
    }

    /**
     * Calls dismissNotify; a missing service only logs.
     */
    @Override
    public void clearSummary() {
        NotifyView notifyView = smartGreetingApi;
        if (notifyView == null) {
            LogUtils.w(TAG, "unSupport smart greeting, please check if the module is imported");
            CompressLogger.instance().log(4, 6176, TAG, "unSupport smart greeting, please check if the module is imported");
        } else {
            notifyView.dismissNotify();
        }
    }

    /**
     * A missing service is written only to the plain log, without the compressed log entry the
     * other methods make.
     */
    @Override
    public void querySmartDynamicsCapabilities() {
        HeadsetApi headsetApi = noiseControlService;
        if (headsetApi == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        // The service answers from the intelligent negotiation query; only a smart dynamics
        // result of 1 counts as supported.
        headsetApi.removeConnectStateListener(isSupport -> listener.onCapabilityResult(isSupport));
    }

    /**
     * The callback comes first and the mac last in this call; a failure is only logged and the
     * listener hears nothing.
     */
    @Override
    public void queryCloseCoverRemind(String mac) {
        MbbProtocolApi.getInstance().getCoverOpeningReminder(new ResultCallback<CoverOpeningReminderInfo>() {
            @Override
            public void onSuccess(CoverOpeningReminderInfo info) {
                LogUtils.i(TAG, "queryCloseCoverRemind remindType = %s", info.getRemindType());
                listener.onCloseCoverTipsSelected(info.getRemindType());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.w(TAG, "queryCloseCoverRemind onFailed = %s", code);
            }
        }, mac);
    }

    /**
     * The open state goes to onSoundInitType unchanged; a failure is only logged.
     */
    @Override
    public void queryHearingState(String mac) {
        MbbProtocolApi.getInstance().getHearingSwitchState(mac, new ResultCallback<HearingSwitchGetBean>() {
            @Override
            public void onSuccess(HearingSwitchGetBean result) {
                LogUtils.i(TAG, "queryHearingState openState = %s", result.getOpenState());
                listener.onSoundInitType(result.getOpenState());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.w(TAG, "queryHearingState onFailed = %s", code);
            }
        });
    }

    /**
     * The switch is sent as 1 for on and 0 for off, with the mac as the last argument.
     */
    @Override
    public void setLowLatency(String mac, boolean on) {
        // The device answers with an error code; the result is only logged.
        MbbCommandSender.getInstance().setGameLowLatencySwitch(on ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.i(TAG, "setLowLatency onSuccess = %s", result);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.w(TAG, "setLowLatency onFailed = %s", code);
            }
        }, mac);
    }

    /**
     * The device of the detail page, as CurrentDeviceApi holds it.
     */
    private String currentMac() {
        // Read on every call, so the methods below act on the device that is current at call time
        // rather than on a mac passed by the caller.
        return Plugin.get(CurrentDeviceApi.class).getCurrentMac();
    }

    /**
     * Only the left gain field is read, e.g. left gain 1 gives onFittingStateChanged(true), and 0
     * or 2 give false; a failure is only logged.
     */
    @Override
    public void queryFittingState() {
        MbbCommandSender.getInstance().queryEarFitState(currentMac(), new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig status) {
                // State 1 is on.
                listener.onFittingStateChanged(status.getLeftGain() == 1);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "queryFittingState onFailed = %s", code);
            }
        });
    }

    /**
     * Only sends the device info request; no result is passed to the listener from here.
     */
    @Override
    public void queryProductExtra() {
        BluetoothDeviceManager.getInstance().queryDeviceInfo(currentMac());
    }

    /**
     * The result is only logged; the listener is not told whether the switch took effect.
     */
    @Override
    public void setSmartDynamics(boolean isOn) {
        MbbCommandSender.getInstance().setSmartDynamics(currentMac(), isOn, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.i(TAG, "setSmartDynamics onSuccess = %s", result);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "setSmartDynamics onFailed = %s", code);
            }
        });
    }

    @Override
    public void querySpatialAudioState() {
        // The answer is kept by SpatialAudioApi, which the spatial audio widget reads.
        SpatialAudioApi.getInstance().querySpatialSupportOf(currentMac(),
            isSupport -> LogUtils.i(TAG, "querySpatialAudioState isSupport = %s", isSupport));
    }

    /**
     * The key functions are only logged; nothing reaches the listener.
     */
    @Override
    public void queryGestureState() {
        MbbCommandSender.getInstance().queryKeyFunctions(currentMac(), new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction keyFunction) {
                LogUtils.i(TAG, "queryGestureState onSuccess = %s", keyFunction);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "queryGestureState onFailed = %s", code);
            }
        });
    }

    /**
     * The option is sent for the current device as given; the result is only logged.
     */
    @Override
    public void setDoraOption(int option) {
        MbbCommandSender.getInstance().setDoraOption(currentMac(), option, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.i(TAG, "setDoraOption onSuccess = %s", result);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "setDoraOption onFailed = %s", code);
            }
        });
    }

    /**
     * The status map is only logged; the mac is the last argument here.
     */
    @Override
    public void queryFunctionState() {
        MbbCommandSender.getInstance().getDeviceStatusList(new ResultCallback<DeviceStatusListInfo>() {
            @Override
            public void onSuccess(DeviceStatusListInfo statusList) {
                LogUtils.i(TAG, "queryFunctionState onSuccess = %s", statusList.getStatusMap());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i(TAG, "queryFunctionState onFailed = %s", code);
            }
        }, currentMac());
    }
}
