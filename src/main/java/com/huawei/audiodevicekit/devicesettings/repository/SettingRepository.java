/*
 * Implements DeviceSettingsView by passing each settings request to one of several service objects
 * built by DRouterHelper.create from route paths, to BluetoothDeviceHelper metadata and phonebook
 * calls, to MbbCommandSender device commands, or to a SmartHdRepository. Every result goes back
 * through the single ViewListener passed to the constructor. The service methods shown treat a
 * null service as unsupported: they log, and in most cases return without telling the view. The
 * big-volume listener and the music FM mode callback are registered during construction. The
 * nested SmartHdListener turns HD status beans into visibility, enablement and a codec list for a
 * SettingsCallback. That callback is attached by addStateListener and detached by
 * removeStateListener.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureState;
import com.huawei.audiodevicekit.devicemanager.cache.MbbAbilityCache;
import com.huawei.audiodevicekit.devicemanager.callback.FeatureCallback;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicesettings.support.DeviceSettingsProtocol;
import com.huawei.audiodevicekit.devicesettings.support.DeviceStateHolder;
import com.huawei.audiodevicekit.devicesettings.support.PhonebookShareLevel;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.drouter.api.firmware.FirmwareApi;
import com.huawei.audiodevicekit.drouter.api.sync.SyncApi;
import com.huawei.audiodevicekit.drouter.api.volume.VolumeApi;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.toggle.view.ToggleView;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.api.ota.OtaApi;
import com.huawei.audiodevicekit.drouter.api.settings.SettingsApi;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.qualitymode.repository.SmartHdContract;
import com.huawei.audiodevicekit.qualitymode.repository.SmartHdRepository;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.HarmonyOsVersionUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.Objects;

/**
 * Setting 通用能力处理类
 */
public class SettingRepository implements DeviceSettingsView {
    /**
     * Besides tagging logs, this string has the same value as the literal key that showDeviceTip
     * and showProgress use with MbbAbilityCache.
     */
    private static final String TAG = "SettingRepository";
    /**
     * Receives every result this class produces. Service callbacks call it directly on whatever
     * thread they fire on. Only the MbbCommandSender pairing queries post to the UI thread through
     * ThreadUtils.
     */
    private final ViewListener callback;
    /**
     * Created last in the constructor and handed hdListener, so HD status updates from it reach
     * the SettingsCallback held by hdListener.
     */
    private final SmartHdRepository settingRepository;
    /**
     * Built at field initialisation, so it already exists when the constructor passes it to
     * SmartHdRepository.
     */
    private final SmartHdListener hdListener = new SmartHdListener();
    /**
     * Like the other service fields below, this is checked for null before use, and null is
     * handled as the feature being unavailable.
     */
    private NoiseControlApi musicFmManager;
    private ToggleView smartCallVolumeApi;
    private SettingsApi bigVolumeApi;
    private ConnectionApi healthAlertsApi;
    private SyncApi largeEarModeApi;
    private FirmwareApi hearingApi;
    private VolumeApi leftRightRecognitionApi;
    private OtaApi voiceWakeupApi;
    private HeadsetApi wearApi;
    private com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi gameLowLatencyApi;
    /**
     * Anonymous ModeCallback with no overrides; it compiles only because ModeCallback declares no
     * abstract methods. registerMusicFmCallback installs it, and dismissDialog replaces it with
     * null.
     */
    private NoiseControlApi.ModeCallback musicFmCallback = new NoiseControlApi.ModeCallback() {
    };

    /**
     * 构造方法
     *
     */
    public SettingRepository(@NonNull ViewListener callback) {
        // Order matters here: bigVolumeApi and musicFmManager must be assigned before the two
        // register calls below, because each register method returns early when its service is
        // null.
        this.callback = callback;
        wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        musicFmManager = DRouterHelper.create(NoiseControlApi.class, "/musicfm/service/MusicFmManager");
        smartCallVolumeApi = DRouterHelper.create(ToggleView.class, "/smartcallvolume/service/SmartCallVolumeApi");
        bigVolumeApi = DRouterHelper.create(SettingsApi.class, "/bigvolume/service/BigVolumeApi");
        healthAlertsApi = DRouterHelper.create(ConnectionApi.class, "/healthalerts/service/HealthAlertsApi");
        largeEarModeApi = DRouterHelper.create(SyncApi.class, "/largeearmode/service/LargeEarModeApi");
        hearingApi = DRouterHelper.create(FirmwareApi.class, "/hearing/service/HearingApi");
        leftRightRecognitionApi = DRouterHelper.create(VolumeApi.class, "/leftrightrecognition/service/LeftRightRecognitionApi");
        voiceWakeupApi = DRouterHelper.create(OtaApi.class, "/voicewakeupmode/service/VoiceWakeupApi");
        // Attaches the SettingsListener that maps big-volume events onto ViewListener methods for
        // the lifetime of this object.
        registerBigVolumeCallback();
        registerMusicFmCallback();
        gameLowLatencyApi = DRouterHelper.create(com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi.class,
            "/gamelowlatency/service/GameLowLatencyApi");
        // Built after every service field, so the listener object it receives is the same instance
        // that addStateListener and removeStateListener later update.
        settingRepository = new SmartHdRepository(TAG, AppContextHolder.getContext(), hdListener);

    }

    /**
     * Installs musicFmCallback only when the manager exists and WhiteListManager does not allow
     * "fm"; if "fm" is allowed, nothing is registered. It runs again from showDeviceFirmware and
     * setMusicFmEnabled, so the callback comes back after dismissDialog has cleared it.
     */
    private void registerMusicFmCallback() {
        if (musicFmManager == null || WhiteListManager.getInstance().isAllowed("fm")) {
            return;
        }
        LogUtils.logDebug(TAG, "setCallback");
        musicFmManager.setModeCallback(musicFmCallback);
    }


    /**
     * Writes both halves of a share level: metadata key 10003 gets isSyncPbap(), and the phonebook
     * access permission gets isAllowedPhonebookPermission(). Both writes run even if the first
     * fails. The result is true only when both succeed, so a level with sync true but permission
     * refused returns false and setShareAndCallState reports nothing.
     */
    private boolean applyShareAndCallState(String deviceMac, PhonebookShareLevel phonebookShareLevel) {
        boolean isSyncSuccess =
            BluetoothDeviceHelper.setMetadataFlag(deviceMac, 10003, phonebookShareLevel.isSyncPbap());
        boolean setPermissionSuccess =
            BluetoothDeviceHelper.setPhonebookAccessPermission(deviceMac, phonebookShareLevel.isAllowedPhonebookPermission());
        String infoMsg = "%s setShareAndCallState: %s isSyncSuccess: %s isSetPermissionSuccess: %s";
        Object[] infoVar = {BluetoothUtils.convertMac(deviceMac), phonebookShareLevel, isSyncSuccess, setPermissionSuccess};
        LogUtils.logInfo(TAG, infoMsg, infoVar);
        CompressLogger.instance().log(Log.DEBUG, 5475, TAG, infoMsg, infoVar);
        return isSyncSuccess && setPermissionSuccess;
    }

    /**
     * Reads metadata key 10003 and the phonebook permission back into a share level, mirroring
     * applyShareAndCallState. For example, permission 1 with the flag set gives
     * NAME_AND_NUMBER_ONLY; permission 1 with the flag clear gives ALL_INFORMATION; permission 2
     * gives DO_NOT_SHARE.
     */
    private PhonebookShareLevel getShareAndNumberStatus(String deviceMac) {
        boolean isPbapAllowed = BluetoothDeviceHelper.isMetadataTypeChecked(deviceMac, 10003);
        int pbapPermission = BluetoothDeviceHelper.getPhonebookAccessPermission(deviceMac);
        String infoMsg = "%s getShareAndNumberStatus isPBAPAllowed: %s isAccessPermissionAllowed: %s";
        Object[] infoVar = {BluetoothUtils.convertMac(deviceMac), isPbapAllowed, pbapPermission};
        LogUtils.logInfo(TAG, infoMsg, infoVar);
        CompressLogger.instance().log(Log.DEBUG, 5476, TAG, infoMsg, infoVar);
        switch (pbapPermission) {
            case 1:
                return isPbapAllowed
                    ? PhonebookShareLevel.NAME_AND_NUMBER_ONLY
                    : PhonebookShareLevel.ALL_INFORMATION;
            case 2:
                return PhonebookShareLevel.DO_NOT_SHARE;
            // Permission 0 and any unexpected value log an error and fall back to
            // NAME_AND_NUMBER_ONLY, so the caller always receives a level and never null.
            case 0:
            default:
                String errorMsg = "pbapPermission is not matched";
                LogUtils.logError(TAG, errorMsg);
                CompressLogger.instance().log(Log.WARN, 5477, TAG, errorMsg);
                return PhonebookShareLevel.NAME_AND_NUMBER_ONLY;
        }
    }

    /**
     * Clears the music FM mode callback. Later calls to showDeviceFirmware or setMusicFmEnabled
     * register it again through registerMusicFmCallback.
     */
    @Override
    public void dismissDialog() {
        if (musicFmManager != null) {
            musicFmManager.setModeCallback(null);
        }
    }

    /**
     * Reports the feature's key, support flag and state to the view, then asks MbbAbilityCache to
     * query that feature's switch for the same device.
     */
    private void notifyFeatureState(FeatureState state, String deviceMac) {
        callback.onMbbStateChanged(state.getFeatureKey(), state.isSupportFeature(), state.getState());
        MbbAbilityCache.getInstance().queryFeatureSwitch(deviceMac, state.getFeatureKey());
    }

    /**
     * Filters loaded capabilities. A null state is ignored. SMART_CAP_CHARGING is reported only
     * when HarmonyOsVersionUtils.isHarmonyOsVersionAbove(4.4F) is true. DROP_DETECTION_CAP_ABILITY
     * is always reported. Every other key is dropped.
     */
    private void handleCapAbility(String deviceMac, FeatureState state) {
        if (state == null) {
            return;
        }
        switch (state.getFeatureKey()) {
            case SMART_CAP_CHARGING:
                if (HarmonyOsVersionUtils.isHarmonyOsVersionAbove(4.4F)) {
                    notifyFeatureState(state, deviceMac);
                }
                break;
            case DROP_DETECTION_CAP_ABILITY:
                notifyFeatureState(state, deviceMac);
                break;
            default:
                break;
        }
    }

    /**
     * 大音量回调
     *
     */
    private void registerBigVolumeCallback() {
        // Reading the field into a local keeps the null check and the setListener call on the same
        // reference.
        SettingsApi api = bigVolumeApi;
        if (api == null) {
            return;
        }
        // Each listener event goes to a different ViewListener method with its boolean: onError to
        // onCallStateChanged, onStateChanged to onEnabledChanged, onDisabled to
        // onEnvironmentChanged. The deviceMac argument is dropped in these three.
        api.setListener(new SettingsApi.SettingsListener() {
            @Override
            public void onError(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onGetBigVolumeStateResult:" + enable);
                callback.onCallStateChanged(enable);
            }

            @Override
            public void onStateChanged(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onSupportBigVolume:" + enable);
                callback.onEnabledChanged(enable);
            }

            @Override
            public void onDisabled(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onSupportBigVolumeNew:" + enable);
                callback.onEnvironmentChanged(enable);
            }

            @Override
            public void onEnabled(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onSetBigVolumeStateResult:" + enable);
                // After onEnabled fires, showDeviceMessage runs for the same device, which calls
                // removeDevice on bigVolumeApi.
                showDeviceMessage(deviceMac);
            }
        });
    }

    /**
     * Sends the requested value through gameLowLatencyApi.setBooleanWithCallback. The view's
     * onAncStateChanged gets the returned state together with the value that was requested, so it
     * can compare the two.
     */
    @Override
    public void setDeviceSwitchEnabled(String mac, boolean enabled) {
        com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi api = gameLowLatencyApi;
        if (api == null) {
            String infoMsg = "GameLowLatency Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5455, TAG, infoMsg);
            return;
        }
        api.setBooleanWithCallback(mac, enabled, state -> callback.onAncStateChanged(state, enabled));
    }

    @Override
    public void setDeviceToneEnabled(String mac, boolean enabled) {
        // Writes metadata key 10022, the same key showRenameDialog reads back.
        boolean isSuccess = BluetoothDeviceHelper.setMetadataFlag(mac, 10022, enabled);
        String infoMsg = "%s setSyncVolume isOpen: %s success: %s";
        Object[] infoVar = {BluetoothUtils.convertMac(mac), enabled, isSuccess};
        LogUtils.logInfo(TAG, infoMsg, infoVar);
        CompressLogger.instance().log(Log.DEBUG, 5470, TAG, infoMsg, infoVar);
        // The view is told only on success, and the first argument is hard-wired to true. A failed
        // write is logged and nothing else happens.
        if (isSuccess) {
            callback.onVoiceStateChanged(true, enabled);
        }
    }

    /**
     * Uses connectWithRetry. onToneStateChanged receives the connection outcome together with the
     * requested flag.
     */
    @Override
    public void setDeviceAutoSwitchEnabled(String mac, boolean enabled) {
        ConnectionApi service = healthAlertsApi;
        if (service == null) {
            String infoMsg = "HealthAlerts Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5454, TAG, infoMsg);
            return;
        }
        service.connectWithRetry(mac, enabled, isConnected -> callback.onToneStateChanged(isConnected, enabled));
    }

    /**
     * A plain connect without the enable flag. The outcome goes straight to
     * callback.onFeatureChanged through a method reference.
     */
    @Override
    public void showDeviceRemoved(String mac) {
        ConnectionApi service = healthAlertsApi;
        if (service == null) {
            String infoMsg = "HealthAlerts Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5453, TAG, infoMsg);
            return;
        }
        service.connect(mac, callback::onFeatureChanged);
    }

    /**
     * Sets the toggle through smartCallVolumeApi. On the result it logs and calls
     * showDeviceConnectState, which calls registerToggleListener again with a fresh ToggleListener
     * to pick up the new state.
     */
    @Override
    public void setDeviceLowLatencyEnabled(String mac, boolean enabled) {
        ToggleView api = smartCallVolumeApi;
        if (api == null) {
            String infoMsg = "unSupport smart call volume, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5450, TAG, infoMsg);
            return;
        }
        api.setToggle(mac, enabled, (deviceMac, enable) -> {
            LogUtils.logDebug(TAG, "onSetSmartVolumeStateResult:" + enable);
            showDeviceConnectState(deviceMac);
        });
    }

    @Override
    public void updateMbbState(String mac, FeatureMbbState state, boolean isOpen) {
        LogUtils.logDebug(TAG, "setSwitchState isOpen =%s", String.valueOf(isOpen));
        // Stores the switch as an int: 1 for open, 0 for closed.
        MbbAbilityCache.getInstance().setFeatureSwitch(mac,  state, isOpen ? 1 : 0);
    }


    /**
     * Registers the mode callback again before selecting the device, so a callback cleared by
     * dismissDialog is back in place when the manager reports for the new device.
     */
    @Override
    public void showDeviceFirmware(String deviceMac) {
        if (musicFmManager != null) {
            registerMusicFmCallback();
            musicFmManager.selectDevice(deviceMac);
        }
    }

    @Override
    public void showDeviceModel(String mac) {
        FirmwareApi service = hearingApi;
        if (service == null) {
            String infoMsg = "Hearing Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5461, TAG, infoMsg);
            return;
        }
        // A cached value of 0 is read as "no cached answer" and skipped. A value of 1 reports true
        // at once, and any other non-zero value, for example 2, reports false. The live
        // downloadFirmware result follows, so the view can receive two onSwitchStateChanged calls.
        int isSelectEf = DeviceAbilityCache.getInstance().getAbilityValue(mac, "hearing");
        if (isSelectEf != 0) {
            callback.onSwitchStateChanged(isSelectEf == 1);
        }
        service.downloadFirmware(mac, callback::onSwitchStateChanged);
    }

    @Override
    public void addStateListener(SettingsCallback listener) {
        // Queries HD status for the current device before attaching the listener. hdListener drops
        // any update that arrives while its callback is null.
        settingRepository.queryHdStatus(getCurrentDeviceMac());
        hdListener.setListener(listener);
    }

    @Override
    public boolean isFeatureSupported(String mac, CodecType codecType) {
        // Returns SmartHdRepository.setHdSwitch's boolean for the given device and codec
        // unchanged.
        return settingRepository.setHdSwitch(mac, codecType);
    }

    @Override
    public void setDeviceAncEnabled(String mac, boolean enabled) {
        // checkMac rejects the address before any service call. Like every early exit here, the
        // view is not notified.
        if (!BluetoothUtils.checkMac(mac)) {
            String errorMsg = "setVoiceWakeupSwitch --> mDeviceMac is invalid parameter";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5464, TAG, errorMsg);
            return;
        }

        OtaApi api = voiceWakeupApi;
        if (api == null) {
            String errorMsg = "setVoiceWakeupSwitch Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5465, TAG, errorMsg);
            return;
        }

        // Runs voiceWakeupApi.startOta with the flag. Its boolean result is logged at error level
        // and passed to onBoostChanged.
        api.startOta(mac, enabled, isSuccess -> {
            String infoMsg = "setVoiceWakeupSwitch onResult = %s";
            Object[] infoVar = {String.valueOf(isSuccess)};
            LogUtils.logError(TAG, infoMsg, infoVar);
            CompressLogger.instance().log(Log.WARN, 5478, TAG, infoMsg, infoVar);
            if (callback == null) {
                String errorMsg = "setVoiceWakeupSwitch mCallback is null ";
                LogUtils.logError(TAG, errorMsg);
                CompressLogger.instance().log(Log.WARN, 5479, TAG, errorMsg);
                return;
            }
            callback.onBoostChanged(isSuccess);
        });
    }

    @Override
    public void showDeviceStatus(boolean enabled, String mac, String style) {
        // An invalid MAC returns silently, without a log.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        HeadsetApi service = wearApi;
        if (service == null) {
            String infoMsg = "unSupport wear detection, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5447, TAG, infoMsg);
            return;
        }
        // listenWithFlag forwards the listened state to onEqChanged; showDeviceEq routes its plain
        // listen result to the same view method.
        service.listenWithFlag(enabled, mac, (deviceMac, state) -> callback.onEqChanged(state));
    }

    @Override
    public void showRenameDialog(String mac) {
        // Reads absolute-volume support and metadata key 10022 and reports both. The key is the
        // one setDeviceToneEnabled writes, so this is the read side of that setting.
        boolean isSupport = BluetoothDeviceHelper.isSupportAbsoluteVolume(mac);
        boolean isOpen = BluetoothDeviceHelper.isMetadataTypeChecked(mac, 10022);
        String infoMsg = "%s checkSyncVolumeState isSupport: %s isOpen: %s";
        Object[] infoVar = {BluetoothUtils.convertMac(mac), isSupport, isOpen};
        LogUtils.logInfo(TAG, infoMsg, infoVar);
        CompressLogger.instance().log(Log.DEBUG, 5471, TAG, infoMsg, infoVar);
        callback.onVoiceStateChanged(isSupport, isOpen);
    }

    @Override
    public void showProgress() {
        // Removes the ability listener that showDeviceTip added. The key must stay the same
        // literal in both places, or the listener stays registered.
        MbbAbilityCache.getInstance().removeAbilityListener("SettingRepository");
    }

    @Override
    public void showDeviceVersion(String mac) {
        // Unregisters SmartHdRepository's per-device listener. removeStateListener is the call
        // that clears the SettingsCallback held by hdListener.
        settingRepository.unregisterSmartHdListener(mac);
    }

    @Override
    public void showDeviceImage(String mac) {
        SyncApi service = largeEarModeApi;
        if (service == null) {
            String infoMsg = "LargeEarMode Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5459, TAG, infoMsg);
            return;
        }
        // Throws NullPointerException here rather than inside ViewRef if callback were ever null.
        Objects.requireNonNull(callback);
        // requestSync gets the view wrapped in a ViewRef.
        service.requestSync(mac, new ViewRef(callback));
    }


    @Override
    public void showDeviceSerial(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            String errorMsg = "getVoiceWakeupSwitch --> mDeviceMac is invalid parameter";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5466, TAG, errorMsg);
            return;
        }

        OtaApi api = voiceWakeupApi;
        if (api == null) {
            String errorMsg = "voiceWakeupService Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5467, TAG, errorMsg);
            return;
        }

        // Uses queryOta with an OtaListener. The result is logged at error level whether or not it
        // succeeded, then passed to onAutoSwitchChanged.
        api.queryOta(mac, new OtaApi.OtaListener() {
            @Override
            public void onResult(boolean isSuccess) {
                String infoMsg = "getVoiceWakeupSwitch isSuccess = %s";
                Object[] infoVar = {String.valueOf(isSuccess)};
                LogUtils.logError(TAG, infoMsg, infoVar);
                CompressLogger.instance().log(Log.WARN, 5521, TAG, infoMsg, infoVar);
                if (callback == null) {
                    String errorMsg = "getVoiceWakeupSwitch mCallback is null ";
                    LogUtils.logError(TAG, errorMsg);
                    CompressLogger.instance().log(Log.WARN, 5522, TAG, errorMsg);
                    return;
                }
                callback.onAutoSwitchChanged(isSuccess);
            }
        });
    }

    @Override
    public void showDeviceAddress(String mac) {
        FirmwareApi service = hearingApi;
        if (service == null) {
            String infoMsg = "Hearing Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5460, TAG, infoMsg);
            return;
        }
        // checkFirmware's support flag is logged and reported to onLightChanged.
        service.checkFirmware(mac, isSupport -> {
            LogUtils.logDebug(TAG, "getSoundWidgetCap:" + isSupport);
            callback.onLightChanged(isSupport);
        });
    }

    @Override
    public void showDeviceBattery(String deviceMac) {
        com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi api = gameLowLatencyApi;
        if (api == null) {
            String infoMsg = "GameLowLatency Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5456, TAG, infoMsg);
            return;
        }
        // Reads a single boolean from gameLowLatencyApi and passes it to onOptionStateChanged;
        // queryLowLatencyState reads the dual form from the same service.
        api.getBoolean(deviceMac, callback::onOptionStateChanged);
    }

    @Override
    public void showDeviceType(String mac) {
        LogUtils.logDebug(TAG, "getNewPairAbility = 配对新设备能力查询");
        // Both outcomes are posted to the UI thread through ThreadUtils. Success reports the
        // model's error code to onModeChanged, and failure reports 0 in its place, so the view
        // cannot tell a failure apart from a reply of 0.
        MbbCommandSender.getInstance().queryDeviceStatus(mac,
            new ResultCallback<ErrorCodeModel2>() {
                @Override
                public void onSuccess(ErrorCodeModel2 model) {
                    LogUtils.logDebug(TAG, "配对新设备能力查询 = " + model.getErrorCode());
                    if(callback == null){
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> callback.onModeChanged(model.getErrorCode()));
                }

                @Override
                public void onFailed(int errorCode) {
                    if(callback ==null){
                        return;
                    }
                    LogUtils.logDebug(TAG, "pairAbility sport faild ");
                    ThreadUtils.runOnUiThread(() -> callback.onModeChanged(0));
                }
            });
    }

    @Override
    public void showDeviceLanguage(String mac) {
        // Sends the status query built by DeviceSettingsProtocol with a timeout argument of 3000.
        // Neither result below is posted to the UI thread, unlike the pairing queries.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac,
            DeviceSettingsProtocol.buildStatusQuery(), 3000, new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] data) {
                    // DeviceSettingsProtocol parses the raw reply into a holder, and its enabled
                    // flag and state go to onLevelChanged.
                    DeviceStateHolder holder = DeviceSettingsProtocol.parseStateResponse(data);
                    callback.onLevelChanged(holder.isEnabled(), holder.getState());
                }

                @Override
                public void onFailed(int errorCode) {
                    String infoMsg = "getChargingTipCap:%s";
                    Object[] infoVar = {String.valueOf(errorCode)};
                    LogUtils.logError(TAG, infoMsg, infoVar);
                    CompressLogger.instance().log(Log.WARN, 5444, TAG, infoMsg, infoVar);
                    // On any failure the view gets the fixed pair (false, 2), whatever the error
                    // code was.
                    callback.onLevelChanged(false, 2);
                }
            });
    }

    @Override
    public void setDeviceTouchEnabled(String deviceMac, boolean isOpen){
        VolumeApi api = leftRightRecognitionApi;
        if (api == null) {
            String errorMsg = "setLeftRightEarRecognitionResult Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5463, TAG, errorMsg);
            return;
        }
        // Passes the flag to setMuted with no result callback, so the view hears nothing back from
        // this call.
        api.setMuted(deviceMac, isOpen);
    }

    @Override
    public void showDeviceProperty(String mac, String devicePattern) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        HeadsetApi service = wearApi;
        if (service == null) {
            String infoMsg = "unSupport wear detection, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5449, TAG, infoMsg);
            // This is the only path using wearApi that informs the view on a missing service,
            // reporting onWearStateChanged(false) before returning.
            callback.onWearStateChanged(false);
            return;
        }
        // requestValue returns a pattern and a value; only the value goes to onPresetChanged.
        service.requestValue(mac, devicePattern, (pattern, value) -> callback.onPresetChanged(value));
    }

    @Override
    public void showDeviceCapability(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            String errorMsg = "queryVoiceWakeupSupport --> mDeviceMac is invalid parameter";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5468, TAG, errorMsg);
            return;
        }

        // Reads the field directly instead of taking a local copy as the other methods do.
        if (voiceWakeupApi == null) {
            String errorMsg = "voiceWakeupService Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5469, TAG, errorMsg);
            return;
        }

        LogUtils.logDebug(TAG, "voiceWakeupService Service");
        // Uses cancelOta with an OtaListener; the boolean result ends up in onSensorChanged.
        voiceWakeupApi.cancelOta(mac, new OtaApi.OtaListener() {
            @Override
            public void onResult(boolean isSuccess) {
                String infoMsg = "getVoiceWakeupSupport isSuccess = %s";
                Object[] infoVar = {String.valueOf(isSuccess)};
                LogUtils.logError(TAG, infoMsg, infoVar);
                CompressLogger.instance().log(Log.WARN, 5517, TAG, infoMsg, infoVar);
                if (callback == null) {
                    String errorMsg = "getVoiceWakeupSupport mCallback is null ";
                    LogUtils.logError(TAG, errorMsg);
                    CompressLogger.instance().log(Log.WARN, 5518, TAG, errorMsg);
                    return;
                }
                callback.onSensorChanged(isSuccess);
            }
        });

    }

    @Override
    public void queryMusicFmState(String deviceMac) {
        NoiseControlApi api = musicFmManager;
        if (api != null) {
            // Unlike showDeviceFirmware and setMusicFmEnabled, this does not register the mode
            // callback again before calling the manager.
            api.connectDevice(deviceMac);
        }
    }

    @Override
    public void removeStateListener(SettingsCallback listener) {
        settingRepository.unregisterListener();
        hdListener.clearListener();
    }

    @Override
    public void setLargeEarModeEnabled(String mac, boolean enabled) {
        SyncApi service = largeEarModeApi;
        if (service == null) {
            String infoMsg = "LargeEarMode Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5458, TAG, infoMsg);
            return;
        }
        // This fails fast before callback is wrapped in ViewRefHolder.
        Objects.requireNonNull(callback);
        // requestSyncWithFlag gets the requested flag plus the view wrapped in a ViewRefHolder.
        service.requestSyncWithFlag(mac, enabled, new ViewRefHolder(callback));
    }

    @Override
    public void setShareAndCallState(String deviceMac, int index) {
        // Walks every level and applies only the ones whose index matches. The && makes
        // applyShareAndCallState run only for a match. An index that matches no level changes
        // nothing and reports nothing; a level is reported only when both of its writes succeed.
        for (PhonebookShareLevel level : PhonebookShareLevel.values()) {
            if (level.getIndex() == index && applyShareAndCallState(deviceMac, level)) {
                callback.onDeviceInfoLoaded(level);
            }
        }
    }

    @Override
    public void setChargingTipSwitch(String mac, boolean enabled) {
        // Sends a command built from 1 (enabled) or 0 (disabled) without a callback, so failures
        // are not seen here.
        MbbCommandSender.getInstance().sendCommand(mac, DeviceSettingsProtocol.buildSetIndexCommand(enabled ? 1 : 0));
    }

    @Override
    public void setBigVolume(String deviceMac, boolean enabled) {
        LogUtils.logDebug(TAG, "setBigVolume");
        SettingsApi api = bigVolumeApi;
        if (api != null) {
            // A missing service is skipped without a log, unlike checkBigVolumeSupport.
            api.setEnabled(deviceMac, enabled);
        }
    }

    @Override
    public void checkBigVolumeSupport() {
        SettingsApi api = bigVolumeApi;
        if (api == null) {
            String infoMsg = "unSupport big volume, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5452, TAG, infoMsg);
            return;
        }
        // Asks the service to refresh and returns nothing itself.
        api.refresh();
    }

    @Override
    public void registerLeftRightNotifyListener(String deviceMac) {
        VolumeApi api = leftRightRecognitionApi;
        if (api == null) {
            String errorMsg = "registerLeftRightNotifyListener Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5473, TAG, errorMsg);
            return;
        }
        // Registers for left/right updates on the device; each update goes to onPowerChanged.
        api.listenVolume(deviceMac, callback::onPowerChanged);
    }

    @Override
    public void getLeftRightEarRecognitionResult(String deviceMac) {
        VolumeApi api = leftRightRecognitionApi;
        if (api == null) {
            String errorMsg = "getLeftRightEarRecognitionResult Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5462, TAG, errorMsg);
            return;
        }
        // Calls deleteVolume on the device and reports nothing back.
        api.deleteVolume(deviceMac);
    }

    @Override
    public void setMusicFmEnabled(String deviceMac, boolean enabled) {
        if (musicFmManager != null) {
            // Registers the mode callback again first, for the same reason as showDeviceFirmware.
            registerMusicFmCallback();
            musicFmManager.setDeviceEnabled(deviceMac, enabled);
        }
    }

    @Override
    public void enterPairingMode(String mac) {
        LogUtils.logDebug(TAG, "setPairingStatus = 配对新设备进入配对状态");
        // Same shape as showDeviceType but through queryDeviceResult and onVolumeChanged. Failure
        // reports -1 here instead of 0, and both branches post to the UI thread.
        MbbCommandSender.getInstance().queryDeviceResult(mac,
            new ResultCallback<ErrorCodeModel2>() {
                @Override
                public void onSuccess(ErrorCodeModel2 model) {
                    LogUtils.logDebug(TAG, "配对新设备进入配对状态 = " + model.getErrorCode());
                    if (callback == null) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> callback.onVolumeChanged(model.getErrorCode()));
                }

                @Override
                public void onFailed(int errorCode) {
                    if (callback == null) {
                        return;
                    }
                    LogUtils.logDebug(TAG, "pairAbility sport faild ");
                    ThreadUtils.runOnUiThread(() -> callback.onVolumeChanged(-1));
                }
            });
    }

    @Override
    public void queryLowLatencyState(String deviceMac) {
        com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi api = gameLowLatencyApi;
        if (api == null) {
            String infoMsg = "GameLowLatency Service UnSupported";
            LogUtils.logError(TAG, infoMsg);
            CompressLogger.instance().log(Log.WARN, 5457, TAG, infoMsg);
            return;
        }
        // getDualBoolean's results are handed straight to onSmartGameLowLatencyStateChanged.
        api.getDualBoolean(deviceMac, callback::onSmartGameLowLatencyStateChanged);
    }

    @Override
    public void showDeviceEq(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        HeadsetApi service = wearApi;
        if (service == null) {
            String infoMsg = "unSupport wear detection, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5448, TAG, infoMsg);
            return;
        }

        // Listens for the wear state without a flag; each state goes to onEqChanged.
        service.listen(mac, (deviceMac, state) -> callback.onEqChanged(state));
    }

    @Override
    public void showDeviceUpgrade(String deviceMac) {
        // Reads the current share level from Bluetooth state and reports it, always with a
        // non-null level, through the same onDeviceInfoLoaded used by setShareAndCallState.
        PhonebookShareLevel status = getShareAndNumberStatus(deviceMac);
        String infoMsg = "%s checkShareAndCallState: %s";
        Object[] infoVar = {BluetoothUtils.convertMac(deviceMac), status};
        LogUtils.logInfo(TAG, infoMsg, infoVar);
        CompressLogger.instance().log(Log.DEBUG, 5472, TAG, infoMsg, infoVar);
        callback.onDeviceInfoLoaded(status);
    }

    @Override
    public void showDeviceConnectState(String deviceMac) {
        LogUtils.logDebug(TAG, "getSmartCallState");
        ToggleView api = smartCallVolumeApi;
        if (api == null) {
            String infoMsg = "unSupport smart call volume, please check if the module is imported";
            LogUtils.logWarning(TAG, infoMsg);
            CompressLogger.instance().log(Log.INFO, 5451, TAG, infoMsg);
            return;
        }
        // Each call registers a new ToggleListener. A change goes to onLowLatencyChanged and a
        // failure to onNoiseStateChanged, each with its boolean.
        api.registerToggleListener(deviceMac, new ToggleView.ToggleListener() {
            @Override
            public void onToggleChanged(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onSupportSmartVolume: " + enable);
                callback.onLowLatencyChanged(enable);
            }

            @Override
            public void onToggleFailed(String deviceMac, boolean enable) {
                LogUtils.logDebug(TAG, "onGetSmartVolumeStateResult: " + enable);
                callback.onNoiseStateChanged(enable);
            }
        });
    }


    @Override
    public void showDeviceHint(String deviceMac) {
        VolumeApi api = leftRightRecognitionApi;
        if (api == null) {
            String errorMsg = "unregisterLeftRightNotifyListener Service UnSupported";
            LogUtils.logError(TAG, errorMsg);
            CompressLogger.instance().log(Log.WARN, 5474, TAG, errorMsg);
            return;
        }
        // Calls removeVolume for the device; registerLeftRightNotifyListener is the call that
        // starts listening.
        api.removeVolume(deviceMac);
    }

    @Override
    public void showDeviceMessage(String deviceMac) {
        LogUtils.logDebug(TAG, "getBigVolumeState");
        SettingsApi api = bigVolumeApi;
        if (api != null) {
            // Calls removeDevice on the big-volume service; bigVolumeApi's onEnabled event also
            // triggers this.
            api.removeDevice(deviceMac);
        }
    }

    @Override
    public void showDeviceTip(String mac) {
        // Registers under the same literal key that showProgress removes. The mac passed here is
        // captured and used for every capability in later loads.
        MbbAbilityCache.getInstance().addAbilityListener("SettingRepository", new FeatureCallback(){
            @Override
            public void onAbilityLoaded(FeatureAbilityBean featureCapAbility) {
                // Logs and ignores a missing bean or feature map, so the view hears nothing for
                // that load.
                if (featureCapAbility == null || featureCapAbility.getFeatureMap() == null){
                    String infoMsg = "onRefreshCapAbility error";
                    LogUtils.logError(TAG, infoMsg);
                    CompressLogger.instance().log(Log.WARN, 5520, TAG, infoMsg);
                    return;
                }
                // Looks up each key's state; a null value is tolerated because handleCapAbility
                // returns early on null.
                for (FeatureMbbState key : featureCapAbility.getFeatureMap().keySet()) {
                    FeatureState mbbCapState = featureCapAbility.getFeatureMap().get(key);
                    LogUtils.logDebug(TAG, "onRefreshCapAbility =%s", String.valueOf(mbbCapState));
                    handleCapAbility(mac, mbbCapState);
                }
            }

            @Override
            public void onMbbStateChanged(FeatureMbbState state, String mac, int switchState) {
                LogUtils.logDebug(TAG, "onFeatureSwitchState =%s", String.valueOf(switchState));
                // Forwards the switch state with the enum's own support flag. The mac argument of
                // this event is not forwarded.
                callback.onMbbStateChanged(state, state.isSupportFeature(),  switchState);
            }
        });
    }

    @Override
    public void showDeviceNickname(String mac) {
        MbbCommandSender.getInstance().getHeartRateMeasureSwitch(mac, new ResultCallback<Integer>() {

            @Override
            public void onSuccess(Integer data ) {
                String infoMsg = "getHeartRateMeasureSwitch success %s";
                Object[] infoVar = {data};
                LogUtils.logInfo(TAG, infoMsg, infoVar);
                CompressLogger.instance().log(Log.DEBUG, 5445, TAG, infoMsg, infoVar);
                // Any non-zero reply reads as on, for example 1 gives true and 0 gives false.
                callback.onStatusChanged(data != 0);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failure is only logged; the view keeps whatever state it had.
                String infoMsg = "getHeartRateMeasureSwitch fail %s";
                Object[] infoVar = {errorCode};
                LogUtils.logInfo(TAG, infoMsg, infoVar);
                CompressLogger.instance().log(Log.DEBUG, 5446, TAG, infoMsg, infoVar);
            }
        });

    }

    /**
     * 高清音质回调
     *
     */
    private static class SmartHdListener implements SmartHdContract.SmartHdCallback {

        /**
         * Null until setListener and again after clearListener; while null, status updates are
         * ignored.
         */
        private SettingsCallback callback;

        /**
         * Turns one status bean into (visible, enabled, selected codec, available codecs) for the
         * listener. For example, with a LOSS_LESS_2P3M_SMART_HD type above OLD_SMART_HD, init
         * done, both codec types 4 and 10 in the local list, QUALITY_FIRST and current codec value
         * 10, the result is (true, true, current, {L2HC_2P3M, LDAC}).
         */
        private void handleHdStatus(HdStatusBean bean) {
            SmartHdType smartHdType = bean.getHdCapability();
            // A missing type, a type at or below OLD_SMART_HD's value, or an init flag other than
            // INIT_DONE short-circuits to hidden, disabled, the current codec and an empty list.
            if (smartHdType == null
                || smartHdType.getValue() <= SmartHdType.OLD_SMART_HD.getValue()
                || bean.getHdInitFlag() != InitState.INIT_DONE) {
                callback.onDevicesUpdated(false, false, bean.getCurrentCodecType(), new CodecType[]{});
                return;
            }
            // These two configs are probes built only to search the local capability list, with
            // codec types 10 and 4. An index of 0 or more means that type is present.
            CodecConfig ldacCodec = new CodecConfig();
            ldacCodec.setCodecType(10);
            CodecConfig l2hcCodec = new CodecConfig();
            l2hcCodec.setCodecType(4);
            // The type-4 codec counts as supported only if it is in the local list and the type is
            // not NEW_SMART_HD_ONLY_L2HC; the type-10 check below excludes NEW_SMART_HD_ONLY_LDAC
            // the same way.
            boolean l2hcSupported = BluetoothCodecHelper.indexOfCodecConfig(
                bean.getLocalCapabilityList(), l2hcCodec) >= 0
                && smartHdType != SmartHdType.NEW_SMART_HD_ONLY_L2HC;
            boolean ldacSupported = BluetoothCodecHelper.indexOfCodecConfig(
                bean.getLocalCapabilityList(), ldacCodec) >= 0
                && smartHdType != SmartHdType.NEW_SMART_HD_ONLY_LDAC;
            // The variant listed for the type-4 codec depends on the type: 2P3M and 1P5M lossless
            // types get their own variant, and every other type gets L2HC_V2.
            CodecType l2hc;
            if (smartHdType == SmartHdType.LOSS_LESS_2P3M_SMART_HD) {
                l2hc = CodecType.L2HC_2P3M;
            } else if (smartHdType == SmartHdType.LOSS_LESS_1P5M_SMART_HD) {
                l2hc = CodecType.L2HC_1P5M;
            } else {
                l2hc = CodecType.L2HC_V2;
            }
            CodecType[] availableCodecs;
            // When both are supported the variant comes first and LDAC second; with neither the
            // list is empty.
            if (l2hcSupported && ldacSupported) {
                availableCodecs = new CodecType[]{l2hc, CodecType.LDAC};
            } else if (ldacSupported) {
                availableCodecs = new CodecType[]{CodecType.LDAC};
            } else if (l2hcSupported) {
                availableCodecs = new CodecType[]{l2hc};
            } else {
                availableCodecs = new CodecType[]{};
            }
            CodecType selectedCodec = bean.getCurrentCodecType();
            boolean isHdEnabled = false;
            boolean isHdVisible = false;
            // The option is visible only in QUALITY_FIRST with at least one codec. It is enabled
            // only if the current codec value is 8, 10 or 4, more than one codec is available, and
            // the state is not DISABLE_FOR_SPATIAL. With a single codec it stays visible but
            // disabled.
            if (bean.getHdSwitch() == PriorityMode.QUALITY_FIRST && availableCodecs.length > 0) {
                isHdVisible = true;
                isHdEnabled = selectedCodec.getValue() == 8 || selectedCodec.getValue() == 10
                    || selectedCodec.getValue() == 4;
                isHdEnabled = isHdEnabled && availableCodecs.length > 1;
                isHdEnabled = isHdEnabled && bean.getHdEnableState() != SpatialShareState.DISABLE_FOR_SPATIAL;
            }
            // A share or spatial disable state overrides everything above whenever codecs exist.
            // The view then sees visible but disabled, with one fixed codec: AAC for share and
            // L2HC_V2 for spatial.
            if ((bean.getHdEnableState() == SpatialShareState.DISABLE_FOR_SHARE
                || bean.getHdEnableState() == SpatialShareState.DISABLE_FOR_SPATIAL)
                && availableCodecs.length > 0) {
                isHdVisible = true;
                isHdEnabled = false;
                selectedCodec = bean.getHdEnableState() == SpatialShareState.DISABLE_FOR_SHARE
                    ? CodecType.AAC
                    : CodecType.L2HC_V2;
                availableCodecs = new CodecType[]{selectedCodec};
            }
            callback.onDevicesUpdated(isHdVisible, isHdEnabled, selectedCodec, availableCodecs);
        }

        /**
         * Only logs; mode and state changes do not reach the listener.
         */
        @Override
        public void onSmartHdStateChanged(int type, boolean switchState, int profile) {
            LogUtils.logDebug(TAG, "onSmartHdState");
        }

        @Override
        public void onSmartHdModeChanged(int direction) {
            LogUtils.logDebug(TAG, "onActivesState");
        }

        @Override
        public void onSmartHdStatusUpdated(int action, HdStatusBean bean) {
            // Updates are dropped when no listener is attached or the bean is null, so
            // handleHdStatus can rely on both being set.
            if (callback == null || bean == null) {
                return;
            }
            handleHdStatus(bean);
        }

        /**
         * setListener
         *
         */
        public void setListener(SettingsCallback listener) {
            // Replaces any earlier listener; only one SettingsCallback receives updates at a time.
            callback = listener;
        }

        public void clearListener() {
            callback = null;
        }

    }

}
