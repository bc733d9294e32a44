/*
 * Mediates between a settings screen (the UI) and a settings repository (the model) for one
 * Bluetooth audio device, whose product id and MAC are fixed at construction. Requests from the
 * view are mostly forwarded to the model, some only after MAC validation. Results come back
 * through the ViewListener callbacks and are applied to the UI only while it is still alive,
 * usually by posting them to the UI thread. refreshPanel registers a notify listener and a
 * connection callback for the MAC under TAG. showUpgradeTip and clearCardList add and remove the
 * adapter listener, and card lists are dispatched by tag and cached ability.
 */
package com.huawei.audiodevicekit.devicesettings.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiocardpage.view.AudioPageActivity;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothStateListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.contract.DeviceSettingsPresenter;
import com.huawei.audiodevicekit.devicesettings.contract.FeatureSwitchView;
import com.huawei.audiodevicekit.devicesettings.repository.DeviceSettingsView;
import com.huawei.audiodevicekit.devicesettings.repository.SettingsCallback;
import com.huawei.audiodevicekit.devicesettings.repository.SettingRepository;
import com.huawei.audiodevicekit.devicesettings.support.ConnectionChecker;
import com.huawei.audiodevicekit.devicesettings.support.DeviceSettingsProtocol;
import com.huawei.audiodevicekit.devicesettings.support.DeviceStateHolder;
import com.huawei.audiodevicekit.devicesettings.support.PbapFlags;
import com.huawei.audiodevicekit.devicesettings.support.PhonebookShareLevel;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.DeviceFeatureUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter whose view is a FeatureSwitchView and whose model is the SettingRepository built in
 * createModel. The repository receives this instance, so its results return here through the
 * ViewListener methods. The ability cache calls onAbilityChanged for the "fm" registration made in
 * createModel.
 */
public class SettingPresenter extends ModelUiPresenter<FeatureSwitchView, DeviceSettingsView>
        implements DeviceSettingsPresenter, DeviceSettingsView.ViewListener, DeviceAbilityCache.AbilityChangeListener {
    /**
     * Serves as the log tag and also as the owner key passed to addDeviceCallback,
     * registerNotifyListener, setDeviceCategory and unbindViewTag, so changing it changes which
     * registrations those calls refer to.
     */
    private static final String TAG = "SettingPresenter";
    /**
     * Card tags that handleCardClick checks after the ability-based dispatch, whatever the ability
     * value.
     */
    private static final String SMART_GAME_LOW_LATENCY = "smart_game_low_latency";
    private static final String HD_DECODE = "hd_decoder";
    private static final String HEARING = "hearing";

    /**
     * Shared singleton; the per-device callbacks registered here are keyed by mac and TAG.
     */
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    /**
     * Shared singleton used for every HFP, A2DP and SPP query and for profile connect and
     * disconnect requests.
     */
    private final ConnectionChecker deviceSettings = ConnectionChecker.getInstance();

    /**
     * Only read by handleUnsupportedFeature, which passes it to setWearDetection;
     * isAutoConnectEnabled uses getCurrentDeviceProductId instead.
     */
    private final String productId;

    /**
     * The device every call in this class targets when no address parameter is used.
     */
    private final String mac;

    /**
     * Built once in the constructor, so that showUpgradeTip adds and clearCardList removes the
     * same listener instance.
     */
    private final BluetoothStateListener bluetoothEventListener;

    /**
     * Resolved by route path and may be null, which isLeftEarOnline, isCustomSettingOn and
     * enableSettingsPanel check before use.
     */
    private AudioEffectView doryMarlinService;

    /**
     * Starts as NAME_AND_NUMBER_ONLY and is replaced by onDeviceInfoLoaded; getSelectedIndex
     * reports its index.
     */
    private PhonebookShareLevel displayMode;

    /**
     * Product ids for which isAutoConnectEnabled returns false; entries must be upper case,
     * because the id is upper-cased before the lookup.
     */
    private static final List<String> unsupportedProductIds = new ArrayList<String>() {
        {
            add("ZAAA");
        }
    };

    /**
     * Set only by showNotice and false until then, so refreshDeviceInfo skips the HFP state before
     * showNotice has run.
     */
    private boolean hfpSupported;

    /**
     * Set only by showNotice, like hfpSupported, and gates the A2DP part of refreshDeviceInfo.
     */
    private boolean a2dpSupported;

    /**
     * The listener and service lookup are done once here; displayMode gets its default until the
     * device info arrives.
     */
    public SettingPresenter(String productId, String macParam) {
        this.productId = productId;
        this.mac = macParam;
        this.bluetoothEventListener = createBluetoothEventListener();
        this.doryMarlinService =
                DRouterHelper.create(AudioEffectView.class, "/dorymarlin/service/DoryMarlinServiceApi");
        this.displayMode = PhonebookShareLevel.NAME_AND_NUMBER_ONLY;
    }

    /**
     * Registers a per-device connection callback under TAG; it is called from refreshPanel. Only
     * channel and profile changes reach the UI. Both are logged with the converted MAC and a
     * compressed log code (5512 for HFP, 5511 for A2DP) before anything is posted.
     */
    private void registerBluetoothStateListener() {
        this.bluetoothManager.addDeviceCallback(this.mac, TAG, new ConnectionEventListener() {
            @Override
            public void onDisconnectReason(String macParam, int disconnectReason) {
            }

            @Override
            public void onStateChanged(int stateParam) {
            }

            @Override
            public void onSocketState(int stateParam) {
            }

            @Override
            public void onChannelState(int channelState) {
                // One argument array feeds both the plain log and the compressed log.
                Object[] args = new Object[] {BluetoothUtils.convertMac(mac), channelState};
                LogUtils.logInfo(TAG, "%s hfp change: %s", args);
                CompressLogger.instance().log(3, 5512, TAG, "%s hfp change: %s", args);
                // Checked before posting, because the posted lambda calls getUi() later without
                // checking again.
                if (isUiDestroy()) {
                    return;
                }
                // The HFP channel state drives the brightness item, the same UI call that
                // refreshDeviceInfo uses for the polled HFP state.
                ThreadUtils.runOnUiThread(() -> getUi().setBrightness(channelState));
            }

            @Override
            public void onProfileState(int stateParam) {
                Object[] args = new Object[] {BluetoothUtils.convertMac(mac), stateParam};
                LogUtils.logInfo(TAG, "%s a2dp change: %s", args);
                CompressLogger.instance().log(3, 5511, TAG, "%s a2dp change: %s", args);
                if (isUiDestroy()) {
                    return;
                }
                // The A2DP profile state drives the timeout item, which matches the A2DP branch of
                // refreshDeviceInfo.
                ThreadUtils.runOnUiThread(() -> getUi().setTimeout(stateParam));
            }
        });
    }

    /**
     * Only reached from enableSettingsPanel, directly or as the bind callback, after it has
     * null-checked doryMarlinService. If the effect is not enabled, a toast is shown and nothing
     * opens. Otherwise the service shows its confirmation for this MAC and runs
     * goToHeartRateSettingPage as the callback.
     */
    private void openHeartRateWithHealthCheck() {
        if (!this.doryMarlinService.isEffectEnabled()) {
            ToastUtil.showShortToast(R.string.please_bind_huawei_health);
            return;
        }
        this.doryMarlinService.showConfirm(this.getUi().getContext(), this.mac, true, this::goToHeartRateSettingPage);
    }

    /**
     * An invalid MAC is dropped silently before the model is asked to show the device status.
     */
    @Override
    public void showPairDialog(boolean enabled, String address, String deviceProductId) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().showDeviceStatus(enabled, address, deviceProductId);
    }

    /**
     * Validates the MAC first; setGestureState, setAnnounceState and setNoiseCancelState below
     * pass their address to the model without this check.
     */
    @Override
    public void setPowerSaveState(String address, boolean powerSaveState) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().setMusicFmEnabled(address, powerSaveState);
    }

    @Override
    public void setGestureState(String address, boolean gestureState) {
        getModel().setDeviceAncEnabled(address, gestureState);
    }

    @Override
    public void setAnnounceState(String address, boolean announceState) {
        getModel().setDeviceSwitchEnabled(address, announceState);
    }

    @Override
    public void setNoiseCancelState(String address, boolean noiseCancelState) {
        getModel().setDeviceTouchEnabled(address, noiseCancelState);
    }

    /**
     * Invalid addresses are ignored; the actual toggle is done by the model.
     */
    @Override
    public void setLowLatencyState(String address, boolean enabled) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().setDeviceLowLatencyEnabled(address, enabled);
    }

    /**
     * Validated like setLowLatencyState, then forwarded to the model's big-volume setter.
     */
    @Override
    public void setAncState(String address, boolean enabled) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().setBigVolume(address, enabled);
    }

    public void setHeartRateSetting(String address) {
        getModel().showDeviceNickname(address);
    }

    /**
     * Only when both the device check and the Chinese-locale check pass does the model get the
     * request. In every other case an error is logged with code 5501 and, if the UI is alive, the
     * head-track switch is turned off.
     */
    public void setVoiceWakeupFeature(String address) {
        if (SystemUtils.isHuaweiDevice() && DeviceFeatureUtils.isChineseLocale()) {
            getModel().showDeviceCapability(address);
            return;
        }
        LogUtils.logError(TAG, "No HuaweiPhone or No China Region and Chinese");
        CompressLogger.instance().log(5, 5501, TAG, "No HuaweiPhone or No China Region and Chinese", new Object[0]);
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setHeadTrack(false));
    }

    /**
     * Polls the current profile states synchronously on the calling thread, with no UI-thread
     * post, and only for the profiles that showNotice found linked.
     */
    @Override
    public void refreshDeviceInfo() {
        if (isUiDestroy()) {
            return;
        }
        if (this.hfpSupported) {
            int hfpState = this.deviceSettings.getHfpState(this.mac);
            this.getUi().setBrightness(hfpState);
        }
        if (this.a2dpSupported) {
            int a2dpState = this.deviceSettings.getA2dpState(this.mac);
            this.getUi().setTimeout(a2dpState);
        }
    }

    /**
     * Opens the audio card page for the heart-rate measurement layout, passing the MAC and page
     * name as extras. A missing activity is caught and logged with code 5507, so the caller sees
     * no exception.
     */
    public void goToHeartRateSettingPage() {
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "toGoHeartRateSettingPage isUiDestroy");
            CompressLogger.instance().log(5, 5505, TAG, "toGoHeartRateSettingPage isUiDestroy", new Object[0]);
            return;
        }
        LogUtils.logInfo(TAG, "toGoHeartRateSettingPage");
        CompressLogger.instance().log(3, 5506, TAG, "toGoHeartRateSettingPage", new Object[0]);
        // The analytics event is reported before the activity is started, so it is counted even if
        // the start then fails.
        BigDataReporter2.dotEvent("oper_key", "20319001");
        Bundle bundle = new Bundle();
        bundle.putString("mac", this.mac);
        bundle.putString("pageName", "heart_rate_measure_page.json");
        Intent intent = new Intent(this.getUi().getContext(), AudioPageActivity.class);
        intent.putExtras(bundle);
        try {
            this.getUi().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "AudioPageActivity not found exception");
            CompressLogger.instance()
                    .log(5, 5507, TAG, "AudioPageActivity not found exception", new Object[0]);
        }
    }

    /**
     * Ignores every event except BLUETOOTH_ADAPTER_EVENT. For that event the tap item is enabled
     * only when adapterState is 0, so a state of 0 gives true and any other value gives false. The
     * UI call is made directly on the listener's thread.
     */
    private BluetoothStateListener createBluetoothEventListener() {
        return (event, adapterState) -> {
            if (event == BluetoothEvent.BLUETOOTH_ADAPTER_EVENT) {
                if (isUiDestroy()) {
                    return;
                }
                getUi().setTapEnabled(adapterState == 0);
            }
        };
    }

    /**
     * Dispatch for tags whose cached ability is 1. It differs from handleUnsupportedFeature for
     * wear_detection, which uses setWearDetectionFeature without the product id, and for
     * voice_wakeup, which uses setVoiceWakeup without the locale gate. Only this path handles
     * "hearing". Unknown tags are ignored.
     */
    private void handleSupportedFeature(String feature) {
        switch (feature) {
            case "fm":
                setFmFeature(this.mac);
                break;
            case "big_volume_new":
            case "big_volume":
                toggleBigVolume(this.mac);
                break;
            case "smart_call_volume":
                toggleSmartCallVolume(this.mac);
                break;
            case "wear_detection":
                setWearDetectionFeature(this.mac);
                break;
            case "voice_wakeup":
                setVoiceWakeup(this.mac);
                break;
            case "large_ear_mode":
                setLargeEarMode(this.mac);
                break;
            case "hearing":
                showVersionText(this.mac);
                break;
            case "headset_health_alert":
                setHeadsetHealthAlert(this.mac);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the two listed feature states to UI tags; any other state yields an empty tag, which
     * onMbbStateChanged passes on unchanged.
     */
    private String getMbbStateTag(FeatureMbbState featureState) {
        String tag = "";
        switch (featureState) {
            case DROP_DETECTION_CAP_ABILITY:
                tag = "drop_detection";
                break;
            case SMART_CAP_CHARGING:
                tag = "smart_charge";
                break;
            default:
        }
        return tag;
    }

    /**
     * Dispatch for tags whose cached ability is anything other than 1, including a missing entry.
     * Only this path handles left_light_recognition and heart_rate_setting. Here wear_detection
     * also sends the product id, and voice_wakeup goes through the locale-gated
     * setVoiceWakeupFeature.
     */
    private void handleUnsupportedFeature(String feature) {
        switch (feature) {
            case "fm":
                setFmFeature(this.mac);
                break;
            case "big_volume_new":
            case "big_volume":
                toggleBigVolume(this.mac);
                break;
            case "smart_call_volume":
                toggleSmartCallVolume(this.mac);
                break;
            case "wear_detection":
                setWearDetection(this.mac, this.productId);
                break;
            case "voice_wakeup":
                setVoiceWakeupFeature(this.mac);
                break;
            case "large_ear_mode":
                setLargeEarMode(this.mac);
                break;
            case "left_light_recognition":
                setLeftLightRecognition(this.mac);
                break;
            case "heart_rate_setting":
                setHeartRateSetting(this.mac);
                break;
            case "headset_health_alert":
                setHeadsetHealthAlert(this.mac);
                break;
            default:
                break;
        }
    }

    private void toggleSmartCallVolume(String address) {
        getModel().showDeviceConnectState(address);
    }

    private void toggleBigVolume(String address) {
        getModel().showDeviceMessage(address);
    }

    public void setLargeEarMode(String address) {
        getModel().showDeviceImage(address);
    }

    /**
     * Posts both flags to the primary toggles only while the UI is alive; the model is not
     * contacted again.
     */
    @Override
    public void onAncStateChanged(boolean newState, boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setPrimaryToggles(newState, isEnabled));
    }

    @Override
    public void setVoiceState(String address, boolean voiceState) {
        getModel().setChargingTipSwitch(address, voiceState);
    }

    @Override
    public void onBoostChanged(boolean value) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setSecondaryToggle(value));
    }

    @Override
    public void onToneStateChanged(boolean newState, boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setDualToggles(newState, isEnabled));
    }

    /**
     * Several callbacks also test getUi() for null after isUiDestroy before posting.
     */
    @Override
    public void onLowLatencyChanged(boolean lowLatencyEnable) {
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setAutoPlay(lowLatencyEnable));
    }

    @Override
    public void setAdaptiveState(boolean enabled) {
        getModel().setDeviceToneEnabled(this.mac, enabled);
    }

    @Override
    public void onCallStateChanged(boolean open) {
        LogUtils.logDebug(TAG, "onBigVolumeStateResult:" + open);
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setVibrateEnabled(open));
    }

    /**
     * Adds the adapter listener; clearCardList removes the same instance.
     */
    @Override
    public void showUpgradeTip() {
        BluetoothManager.getInstance().addListener(this.bluetoothEventListener);
    }

    public void setHeadsetHealthAlert(String address) {
        getModel().showDeviceRemoved(this.mac);
    }

    /**
     * True only when the service exists and reports that it cannot show the effect. getUi() is
     * used without a destroy check, so this needs a live UI.
     */
    @Override
    public boolean isLeftEarOnline() {
        return doryMarlinService != null && !doryMarlinService.canShowEffect(this.getUi().getContext());
    }

    /**
     * Returns the SPP link state of this presenter's MAC, whatever the caller's context.
     */
    @Override
    public boolean isRightEarOnline() {
        return this.deviceSettings.isSppConnected(this.mac);
    }

    @Override
    public void showSerialNumber(String address) {
        getModel().showDeviceType(address);
    }

    /**
     * Unlike most callbacks, this one updates the UI directly on the calling thread; mute is
     * enabled only for mode 1, so mode 0 or 2 disables it.
     */
    @Override
    public void onModeChanged(int newMode) {
        LogUtils.logDebug(TAG, "是否支持新配对设备：" + newMode);
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        getUi().setMuteEnabled(newMode == 1);
    }

    /**
     * The int oldState is reduced to a flag, where 1 gives true and every other value gives false,
     * before it is posted along with the mapped tag.
     */
    @Override
    public void onMbbStateChanged(FeatureMbbState featureState, boolean newState, int oldState) {
        if (isUiDestroy()) {
            return;
        }
        String tag = getMbbStateTag(featureState);
        ThreadUtils.runOnUiThread(() -> getUi().setNamedPair(tag, newState, oldState == 1));
    }

    @Override
    public void setMbbFeatureState(FeatureMbbState featureMbbState, boolean enabled) {
        getModel().updateMbbState(mac, featureMbbState, enabled);
    }

    public void setWearDetectionFeature(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().showDeviceEq(address);
    }

    @Override
    public void setCallState(String address, boolean enabled) {
        getModel().setDeviceAutoSwitchEnabled(this.mac, enabled);
    }

    public void setLeftLightRecognition(String address) {
        getModel().registerLeftRightNotifyListener(address);
    }

    /**
     * Listens for notifications on service 43 only while the UI is alive. Command 0x61 (97)
     * carries a wear-time report, and only report type 1 sets the linked toggles. Command -79 is
     * parsed as a state response for the level toggle. Command 37 enables the charging_tip toggle
     * only when the flags are both permitted and synced. The connection callback and the
     * ear-recognition and tip queries follow.
     */
    @Override
    public void refreshPanel() {
        this.bluetoothManager.registerNotifyListener(this.mac, TAG, bluetoothNotifyData -> {
            if (bluetoothNotifyData == null) {
                return;
            }
            if (bluetoothNotifyData.getServiceId() == 43 && !isUiDestroy()) {
                // The command id is read inside the UI-thread task, so parsing happens on the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    int commandId = bluetoothNotifyData.getCommandId();
                    if (commandId == 0x61) {
                        WearTimeNotifyQueryResult2 result = CommandParser.parseWearTimeNotify(bluetoothNotifyData.getAppData());
                        // Other report types are ignored without changing the UI.
                        if (result.getReportType() != 1) {
                            return;
                        }
                        getUi().setLinkedToggles(true, result.isOpen());
                    } else if (bluetoothNotifyData.getCommandId() == -79) {
                        DeviceStateHolder holder = DeviceSettingsProtocol.parseStateResponse(bluetoothNotifyData.getAppData());
                        getUi().setLevelToggle(holder.isEnabled(), holder.getState());
                    } else if (bluetoothNotifyData.getCommandId() == 37) {
                        PbapFlags flags = DeviceSettingsProtocol.parseFlagsResponse(bluetoothNotifyData.getAppData());
                        getUi().setNamedToggle(flags.isPermitted() && flags.isSynced(), "charging_tip");
                    }
                });
            }
        });
        registerBluetoothStateListener();
        this.getModel().getLeftRightEarRecognitionResult(this.mac);
        this.getModel().showDeviceTip(this.mac);
    }

    public void setWearDetection(String address, String deviceProductId) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().showDeviceProperty(address, deviceProductId);
    }

    /**
     * A null array is ignored; otherwise each card is handled in array order.
     */
    @Override
    public void showCardList(CardItemBean[] items) {
        if (items == null) {
            return;
        }
        if (items == null) {
            return;
        }
        for (CardItemBean item : items) {
            handleCardClick(item);
        }
    }

    /**
     * Cards with an empty or null tag are skipped. The cached ability picks the supported or
     * unsupported dispatch. The tag-specific actions below then run whatever the ability value is.
     * For example, "big_volume_new" with ability 1 calls toggleBigVolume and then
     * checkBigVolumeSupport, while with ability 2 the unsupported path also calls toggleBigVolume
     * before the same check.
     */
    private void handleCardClick(CardItemBean item) {
        String key = item.getTag();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int ability = DeviceAbilityCache.getInstance().fetchAbility(this.mac, key);
        if (ability == 1) {
            handleSupportedFeature(key);
        } else {
            LogUtils.logDebug(TAG, "function not support:" + key);
            handleUnsupportedFeature(key);
        }
        if (SMART_GAME_LOW_LATENCY.equals(key)) {
            setSmartGameLowLatency(this.mac);
        }
        if (HEARING.equals(key)) {
            openHearingPage(this.mac);
        }
        if (HD_DECODE.equals(key)) {
            setHdDecoder();
        }
        if ("charging_tip".equals(key)) {
            // Sends the query straight to the device; the notify listener from refreshPanel
            // updates the toggle named charging_tip when a command 37 notification arrives.
            MbbCommandSender.getInstance().sendCommand(this.mac, DeviceSettingsProtocol.buildInfoQuery());
            getModel().showDeviceLanguage(this.mac);
        }
        if ("big_volume_new".equals(key)) {
            getModel().checkBigVolumeSupport();
        }
    }

    private void openHearingPage(String hearingMac) {
        getModel().showDeviceAddress(hearingMac);
    }

    public void setHdDecoder() {
        getModel().showDeviceVersion(this.mac);
    }

    public void setSmartGameLowLatency(String smartGameLowLatencyMac) {
        getModel().queryLowLatencyState(smartGameLowLatencyMac);
    }

    /**
     * When true, the music FM state is queried before the UI check, so the query is sent even if
     * the UI is already gone.
     */
    @Override
    public void onWearStateChanged(boolean fmCap) {
        LogUtils.logDebug(TAG, "fmCap ==>" + fmCap);
        if (fmCap) {
            showLanguage(this.mac);
        }
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setBassBoost(fmCap));
    }

    /**
     * Registers the given callback with the model; updateCardDetail removes it again.
     */
    @Override
    public void showCardDetail(SettingsCallback state) {
        getModel().addStateListener(state);
    }

    @Override
    public void onSmartGameLowLatencyStateChanged(boolean newState, boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setPairToggles(newState, isEnabled));
    }

    /**
     * Invalid addresses are ignored; onWearStateChanged calls this with the presenter's own MAC.
     */
    @Override
    public void showLanguage(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        getModel().queryMusicFmState(address);
    }

    @Override
    public void updateCardDetail(SettingsCallback state) {
        getModel().removeStateListener(state);
    }

    /**
     * Every preset except -1 counts as set. For example, 0 or 3 triggers setWearDetectionFeature
     * and enables the light item, while -1 does neither and disables it.
     */
    @Override
    public void onPresetChanged(int presetMode) {
        boolean event = presetMode != -1;
        if (event) {
            setWearDetectionFeature(this.mac);
        }
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setLightEnabled(event));
    }

    @Override
    public void onAutoSwitchChanged(boolean isAutoEnabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setSpatialEnabled(isAutoEnabled));
    }

    @Override
    public void onEqChanged(int eqLevel) {
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setVolumeLevel(eqLevel));
    }

    /**
     * Skips the model request when the MAC is invalid or the UI already reports power on. getUi()
     * is called without a destroy check, so the UI must still be attached.
     */
    public void setFmFeature(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            return;
        }
        if (getUi()
                .isPowerOn()) {
            return;
        }
        getModel().showDeviceFirmware(address);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setTouchLock(enabled));
    }

    /**
     * An empty or null product id allows auto-connect. Otherwise the id is upper-cased with
     * Locale.ENGLISH, so the result does not depend on the phone's locale, and checked against the
     * list, so "zaaa" becomes "ZAAA" and returns false.
     */
    @Override
    public boolean isAutoConnectEnabled() {
        if (TextUtils.isEmpty(getCurrentDeviceProductId())) {
            return true;
        }
        return !unsupportedProductIds.contains(getCurrentDeviceProductId()
                .toUpperCase(Locale.ENGLISH));
    }

    /**
     * Registers for "fm" ability changes before the repository exists, so onAbilityChanged can
     * fire as soon as the cache updates that type.
     */
    @Override
    public DeviceSettingsView createModel() {
        DeviceAbilityCache.getInstance()
                .registerListener(this, "fm");
        return new SettingRepository(this);
    }

    /**
     * Connects or disconnects A2DP for this presenter's MAC through the connection checker.
     */
    @Override
    public void setAutoPause(boolean autoPause) {
        this.deviceSettings.setA2dpConnectState(this.mac, autoPause);
    }

    @Override
    public void showFirmwareVersion(String address) {
        getModel().enterPairingMode(address);
    }

    /**
     * Connects or disconnects HFP for this presenter's MAC, the HFP counterpart of setAutoPause.
     */
    @Override
    public void setInEarState(boolean enabled) {
        this.deviceSettings.setHfpConnectState(this.mac, enabled);
    }

    /**
     * Disconnects the profiles of this presenter's MAC through the connection checker.
     */
    @Override
    public void syncConnectState() {
        this.deviceSettings.disconnectProfiles(this.mac);
    }

    @Override
    public void showBatteryLevel(int battery) {
        getModel().setShareAndCallState(this.mac, battery);
    }

    /**
     * MAC and type are not checked here; bass boost is turned on only when the ability is 1, so
     * any other value turns it off.
     */
    @Override
    public void onAbilityChanged(String macAddress, String type, int ability) {
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setBassBoost(ability == 1));
    }

    @Override
    public void onPowerChanged(boolean value) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setGameMode(value));
    }

    /**
     * The mode is stored before the UI check, so getSelectedIndex reflects it even if the UI is
     * already gone.
     */
    @Override
    public void onDeviceInfoLoaded(PhonebookShareLevel mode) {
        this.displayMode = mode;
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().attachCallback(mode));
    }

    @Override
    public void onVoiceStateChanged(boolean newState, boolean isEnabled) {
        // Writes the sync_volume ability as 1 for on and 2 for off before the UI check, so the
        // cache changes even with no UI.
        DeviceAbilityCache.getInstance().updateAbility(this.mac, "sync_volume", newState ? 1 : 2);
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setStereoMode(newState, isEnabled));
    }

    /**
     * Sets the tap item from the current adapter state, the same item the adapter listener updates
     * on each adapter event.
     */
    @Override
    public void hideLoading() {
        if (isUiDestroy()) {
            return;
        }
        getUi().setTapEnabled(BluetoothManager.getInstance()
                .isAdapterEnabled());
    }

    public void setVoiceWakeup(String voiceWakeupMAC) {
        getModel().showDeviceSerial(voiceWakeupMAC);
    }

    @Override
    public void onVolumeChanged(int phoneRing) {
        // Applied to the UI directly on the calling thread, with no post.
        LogUtils.logDebug(TAG, "设置为配对状态是否成功：" + phoneRing);
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        getUi().onVolumeChanged(phoneRing);
    }

    @Override
    public int getSelectedIndex() {
        return displayMode.getIndex();
    }

    @Override
    public void showModelName(String address) {
        getModel().showDeviceBattery(address);
    }

    /**
     * Passes the same MAC and TAG used for registration back to the manager.
     */
    @Override
    public void resetPairState() {
        this.bluetoothManager.setDeviceCategory(this.mac, TAG);
        this.bluetoothManager.unbindViewTag(this.mac, TAG);
    }

    @Override
    public void clearCardList() {
        BluetoothManager.getInstance()
                .removeListener(this.bluetoothEventListener);
    }

    @Override
    public boolean checkFeatureSupport(CodecType codecType) {
        return this.getModel().isFeatureSupported(this.mac, codecType);
    }

    /**
     * Runs the three model steps in this order, always with the presenter's MAC.
     */
    @Override
    public void showDeviceStatus(String address) {
        getModel().checkBigVolumeSupport();
        getModel().showDeviceHint(this.mac);
        getModel().showProgress();
    }

    /**
     * When true, the voice-wakeup request goes to the model before the UI check, so it is sent
     * even without a UI.
     */
    @Override
    public void onSensorChanged(boolean openActive) {
        if (openActive) {
            setVoiceWakeup(this.mac);
        }
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setHeadTrack(openActive));
    }

    @Override
    public void onLevelChanged(boolean enabled, int state) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setLevelToggle(enabled, state));
    }

    /**
     * Gate for opening the heart-rate page. Fast clicks, a missing service and a destroyed UI each
     * stop the flow with their own log code, 5502 to 5504. If the service is not available yet,
     * the panel is bound first with the health check as callback; otherwise the check runs at
     * once. A successful check leads to showConfirm and then goToHeartRateSettingPage.
     */
    @Override
    public void enableSettingsPanel() {
        if (FastClickUtils.getInstance()
                .isQuickClick()) {
            LogUtils.logInfo(TAG, "tryToGoHeartRateSettingPage:isFastClick is true");
            CompressLogger.instance()
                    .log(3, 5502, TAG, "tryToGoHeartRateSettingPage:isFastClick is true", new Object[0]);
            return;
        }
        if (doryMarlinService == null) {
            LogUtils.logError(TAG, "tryToGoHeartRateSettingPage doryMarlinService == null");
            CompressLogger.instance()
                    .log(5, 5503, TAG, "tryToGoHeartRateSettingPage doryMarlinService == null", new Object[0]);
            return;
        }
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "tryToGoHeartRateSettingPage isUiDestroy is true");
            CompressLogger.instance()
                    .log(5, 5504, TAG, "tryToGoHeartRateSettingPage isUiDestroy is true", new Object[0]);
            return;
        }
        if (!isCustomSettingOn()) {
            doryMarlinService.bindEffectPanel(getUi().getContext(), this::openHeartRateWithHealthCheck);
        } else {
            openHeartRateWithHealthCheck();
        }
    }

    /**
     * False whenever the service lookup returned null, otherwise it is the service's availability.
     */
    @Override
    public boolean isCustomSettingOn() {
        return doryMarlinService != null && doryMarlinService.isAvailable();
    }

    /**
     * Reports the combined A2DP and HFP link state for this presenter's MAC.
     */
    @Override
    public boolean isLinkEnabled() {
        return this.deviceSettings.isA2dpAndHfpConnected(this.mac);
    }

    @Override
    public void onEnvironmentChanged(boolean enabled) {
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setCallAlert(enabled));
    }

    @Override
    public void onStatusChanged(boolean windDetect) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setWindMode(windDetect));
    }

    @Override
    public void onSwitchStateChanged(boolean enabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setNoiseMode(enabled));
    }

    @Override
    public void onOptionStateChanged(boolean enabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setEqEnabled(enabled));
    }

    @Override
    public void setTouchState(String address, boolean enabled) {
        getModel().setLargeEarModeEnabled(address, enabled);
    }

    @Override
    public void hideEqualizer() {
        getModel().showDeviceUpgrade(this.mac);
    }

    @Override
    public void showVersionText(String hearingMac) {
        getModel().showDeviceModel(hearingMac);
    }

    @Override
    public void showFitTest() {
        getModel().showRenameDialog(this.mac);
    }

    /**
     * Caches which profiles are linked, so it must run before refreshDeviceInfo for that method to
     * poll anything. With neither profile linked, the tap item is disabled. Otherwise the two
     * items are shown according to the HFP and A2DP flags.
     */
    @Override
    public void showNotice() {
        if (isUiDestroy()) {
            return;
        }
        this.hfpSupported = deviceSettings.isDeviceHfpLinked(this.mac);
        this.a2dpSupported = deviceSettings.isDeviceA2dpLinked(this.mac);
        if (!this.a2dpSupported && !this.hfpSupported) {
            getUi().setTapEnabled(false);
        } else {
            getUi().setWearDetect(this.hfpSupported);
            getUi().setVoiceWake(this.a2dpSupported);
        }
    }

    @Override
    public void onLightChanged(boolean isChecked) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setGlowEnabled(isChecked));
    }

    @Override
    public void onNoiseStateChanged(boolean enabled) {
        LogUtils.logDebug(TAG, "onSmartCallVolumeStateResult:" + enabled);
        if (isUiDestroy() || getUi() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setAdaptiveVolume(enabled));
    }

    @Override
    public void onStateChanged(String deviceId, String dataPoint, int state) {

    }

    /**
     * Posts both flags to the linked toggles, the same UI call used for wear-time notifications in
     * refreshPanel.
     */
    @Override
    public void onFeatureChanged(boolean smartDns, boolean dnsLeak) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().setLinkedToggles(smartDns, dnsLeak));
    }
}
