/*
 * Presenter for a device settings screen. It asks MoreSettingsApi which features the connected
 * accessory supports and keeps the answers in boolean fields. Those flags then gate reads and
 * writes of each setting through MbbProtocolApi, WearTimeManager, HeadsetApi, local preferences
 * and other helpers. releaseResources runs the capability checks that set the flags and prepare
 * the view, and onResume reloads current states, so every state load returns early until an
 * earlier releaseResources call has set its flag. Two switches are cached under preference keys
 * built from a prefix plus the hashed device MAC: they are shown from cache first and then
 * corrected from the device. Codec status flows from refreshModel through the repository into
 * onHdStatus, and refreshFeatures unregisters listeners and destroys the repository.
 */
package com.huawei.audioaccessorymanager.moresetting.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.moresetting.view2.MoreSettingsPresenter;
import com.huawei.audioaccessorymanager.moresetting.view2.MoreSettingsView;
import com.huawei.audioaccessorymanager.moresetting.feature.MoreSettingFeature;
import com.huawei.audioaccessorymanager.moresetting.feature.MoreSettingsApi;
import com.huawei.audioaccessorymanager.moresetting.repository.MoreSettingsRepository;
import com.huawei.audioaccessorymanager.moresetting.repository.MoreSettingsRepositoryImpl;
import com.huawei.audioaccessorymanager.privacystatement.utils.PrivacyStatementUtils;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.dormant.timer.DormantTimeDialog;
import com.huawei.healthyprompting.WearTimeManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CoverOpeningReminderInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.GameLowLatencyResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productfeature.pairing.PairingManager;
import com.huawei.record.HighQualityRecordUtils;

import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;
import app.audio.util.SmartVoiceSwitchUtils;
import app.cache.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one support flag per gated feature, and all of them start false, so the state loads in
 * onResume return early until releaseResources has run its capability checks. createModel hands
 * this presenter to the repository, which makes it the repository's HdStatusCallback.
 */
public class MoreSettingPresenter extends ModelUiPresenter<MoreSettingsView, MoreSettingsRepository>
        implements MoreSettingsPresenter, MoreSettingsRepository.HdStatusCallback {
    /**
     * Prefix for the per-device preference key of the switch that loadGameLowState reads and
     * setNoiseControlEnabled writes. The suffix is SecretUtils.hashWithPrefix of the current MAC,
     * so each device keeps its own cached value.
     */
    private static final String GAME_LOW_STATE_PREFIX = "gameLowState";
    private static final String TAG = "MORE_SETTING MoreSettingPresenter";
    /**
     * Same key scheme as GAME_LOW_STATE_PREFIX, used for the switch that
     * loadLeftRightIdentifyState reads and setVoiceAssistEnabled writes.
     */
    private static final String LEFT_RIGHT_IDENTIFY_STATE = "leftRightIdentifyState";
    /**
     * Compared with the form that DeviceInfoRepository returns for the current model id. Because
     * TextUtils.equals is used, a null form simply does not match.
     */
    private static final String DEVICE_TYPE_GLASSES = "GLASSES";

    /**
     * Set by checkWearDetectionCap and tested only by loadWearDetectionState; setAutoPauseEnabled
     * writes the same setting without checking it.
     */
    private boolean wearDetectionSupported;

    /**
     * Either this flag or quickRemindSimpleSupported is enough to let loadSmartBroadcastState run.
     */
    private boolean smartBroadcastSupported;

    private boolean voiceRecordSupported;

    /**
     * Taken from element 1 of the array from HighQualityRecordUtils.getHighQualityRecordSupport on
     * each onResume, and cleared when the feature is unsupported. setSpatialAudioEnabled refuses
     * to write while it is false.
     */
    private boolean voiceRecordActive;

    /**
     * Set from GAME_LOW_MODE by checkGameLowCap. checkCommonGameLowCap sets it from
     * COMMON_GAME_LOW_MODE, but only when it is still false.
     */
    private boolean gameLowSupported;

    private boolean voiceWakeupSupported;

    private boolean leftRightIdentifySupported;

    /**
     * Becomes true only inside the DormantTimeDialog onRefresh callback registered by
     * checkAutoShutdownCap. queryDeviceStatus and disableAutoShutdown act only while it is true.
     */
    private boolean autoShutdownSupported;

    private boolean quickRemindSimpleSupported;

    private boolean smartGreetingSupported;

    private boolean smartCallVolumeSupported;

    /**
     * Either this flag or smartCallVolumeSupported is enough to let loadEnvPerceptionVolState run.
     */
    private boolean environmentPerceptionVolumeSupported;

    /**
     * Written by both checkEnvIncreaseVolCap and checkEnvIncreaseVolCallMediaCap from the same
     * feature tag, so both writes give the same value.
     */
    private boolean environmentIncreaseVolumeSupported;

    /**
     * If this flag or the call-media flag below is set, loadEnvIncreaseVolState and
     * setSoundSwitchEnabled both use the ...New protocol calls instead of the older ones.
     */
    private boolean environmentIncreaseVolumeNewSupported;

    private boolean environmentIncreaseVolumeCallMediaSupported;

    private boolean privacyStatementSupported;

    /**
     * Stores support for LEFT_RIGHT_IDENTIFY and, when it is supported, calls showDeviceName with
     * an empty string. checkLeftRightIdentifyWatchCap runs right after this in releaseResources
     * and calls the same view method with its watch text, so when both are supported the view ends
     * on the watch text.
     */
    private void checkLeftRightIdentifyCap() {
        leftRightIdentifySupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.LEFT_RIGHT_IDENTIFY.getFeatureTag());
        Object[] logArgs = {leftRightIdentifySupported};
        LogUtils.logInfo(TAG, "checkLeftRightIdentifyCap = %s", logArgs);
        CompressLogger.instance().log(3, 2507, TAG, "checkLeftRightIdentifyCap = %s", logArgs);
        if (!isUiDestroy() && leftRightIdentifySupported) {
            getUi().showDeviceName("");
        }
    }

    /**
     * Shows the cached switch at once, then asks the device through getCoverOpeningReminder, and
     * rewrites the cache and view only when the reply differs. A MAC that fails
     * BluetoothUtils.checkMac stops the method before the key is built, because the key depends on
     * the hashed MAC.
     */
    private void loadLeftRightIdentifyState() {
        if (!leftRightIdentifySupported) {
            LogUtils.logWarning(TAG, "not support LeftRightIdentify");
            CompressLogger.instance().log(4, 2534, TAG, "not support LeftRightIdentify", new Object[0]);
            return;
        }

        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "checkGameLowState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2535, TAG, "checkGameLowState fail: Invalid MAC", new Object[0]);
            return;
        }

        String key = LEFT_RIGHT_IDENTIFY_STATE + SecretUtils.hashWithPrefix(getCurrentDeviceMac());
        // A missing key reads as false, so a device that has never been synced shows off until the
        // reply arrives.
        boolean isOpen = PreferenceUtils.get(key, Boolean.FALSE).booleanValue();
        Object[] logArgs = {isOpen};
        LogUtils.logInfo(TAG, "checkLeftRightIdentifyState from Sp isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2536, TAG, "checkLeftRightIdentifyState from Sp isOpen = %s", logArgs);
        if (!isUiDestroy()) {
            getUi().showLeftRightIdentifyState(isOpen);
        }

        MbbProtocolApi.getInstance().getCoverOpeningReminder(new ResultCallback<CoverOpeningReminderInfo>() {
            @Override
            public void onSuccess(CoverOpeningReminderInfo coverOpeningReminderInfo) {
                Object[] successArgs = {coverOpeningReminderInfo.getRemindType()};
                LogUtils.logInfo(TAG, "getLeftRightIdentifySwitch  onSuccess:%s", successArgs);
                CompressLogger.instance().log(3, 2567, TAG, "getLeftRightIdentifySwitch  onSuccess:%s", successArgs);
                // Remind type 1 means on and any other value means off. Example: with the cache at
                // false, a reply of type 1 gives mbbOpen true, the cache is overwritten with true
                // and the view switches on. With the cache at true, a reply of 0 writes false.
                boolean mbbOpen = coverOpeningReminderInfo.getRemindType() == 1;
                // When the values are equal, both the preference write and the repeated view
                // update are skipped.
                if (mbbOpen == isOpen) {
                    LogUtils.logDebug(TAG, "getLeftRightIdentifySwitch mbb the same as Sp");
                    return;
                }
                // The cache is updated even when the view is gone, so the next onResume shows the
                // device value straight away.
                PreferenceUtils.put(key, mbbOpen);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showLeftRightIdentifyState(mbbOpen);
            }

            @Override
            public void onFailed(int errorCode) {
                // On failure the cached value already on screen stays there; nothing is retried.
                Object[] failArgs = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "getLeftRightIdentifySwitch onFailed :%s", failArgs);
                CompressLogger.instance().log(5, 2568, TAG, "getLeftRightIdentifySwitch onFailed :%s", failArgs);
            }
        }, getCurrentDeviceMac());
    }

    /**
     * Watch variant: it stores no flag, so no later load depends on it, and it only supplies its
     * secondary text to the view when supported.
     */
    private void checkLeftRightIdentifyWatchCap() {
        boolean supported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.LEFT_RIGHT_IDENTIFY_WATCH.getFeatureTag());
        Object[] logArgs = {supported};
        LogUtils.logInfo(TAG, "isSupportLeftRightIdentifyWatch = %s", logArgs);
        CompressLogger.instance().log(3, 2508, TAG, "isSupportLeftRightIdentifyWatch = %s", logArgs);
        if (!isUiDestroy() && supported) {
            getUi().showDeviceName(MoreSettingFeature.LEFT_RIGHT_IDENTIFY_WATCH.getNewSecondaryText());
        }
    }

    /**
     * Reads two separate feature tags. If neither is supported, nothing is shown. Otherwise
     * showDualDevice receives whether the new one is supported, and only the old one installs a
     * PairingManager listener that forwards each pairing result to showBatteryLevel. Example: old
     * false and new true shows the item with true and installs no listener.
     */
    private void checkPairNewDeviceCap() {
        boolean supportOldService = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.PAIR_NEW_DEVICE.getFeatureTag());
        boolean supportNewService = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.PAIR_NEW_DEVICE_NEW.getFeatureTag());
        Object[] logArgs = {supportOldService, supportNewService};
        LogUtils.logInfo(TAG, "checkPairNewDeviceCap = %s new = %s", logArgs);
        CompressLogger.instance().log(3, 2520, TAG, "checkPairNewDeviceCap = %s new = %s", logArgs);
        if (!supportOldService && !supportNewService) {
            LogUtils.logWarning(TAG, "not support PairNewDevice");
            CompressLogger.instance().log(4, 2521, TAG, "not support PairNewDevice", new Object[0]);
            return;
        }
        if (!isUiDestroy()) {
            getUi().showDualDevice(supportNewService);
        }
        if (!supportOldService) {
            return;
        }

        PairingManager pairingManager = PairingManager.getInstance();
        pairingManager.setListener(new PairingManager.PairingListener() {
            @Override
            public void onPairingResult(int pairingResult) {
                if (!isUiDestroy()) {
                    getUi().showBatteryLevel(pairingResult);
                }
            }
        });
    }

    /**
     * Stores the flag that checkPrivacyStatementState tests on each onResume.
     */
    private void checkPrivacyStatementCap() {
        privacyStatementSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.PRIVACY_STATEMENT.getFeatureTag());
        Object[] logArgs = {privacyStatementSupported};
        LogUtils.logInfo(TAG, "checkPrivacyStatementCap = %s", logArgs);
        CompressLogger.instance().log(3, 2523, TAG, "checkPrivacyStatementCap = %s", logArgs);
        if (!isUiDestroy() && privacyStatementSupported) {
            getUi().showUpdateDialog();
        }
    }

    /**
     * The flag set here also lets loadSmartBroadcastState run, even when smart broadcast itself is
     * unsupported.
     */
    private void checkQuickRemindSimpleCap() {
        quickRemindSimpleSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.QUICK_REMIND_SIMPLE.getFeatureTag());
        Object[] logArgs = {quickRemindSimpleSupported};
        LogUtils.logInfo(TAG, "checkQuickRemindSimpleCap = %s", logArgs);
        CompressLogger.instance().log(3, 2512, TAG, "checkQuickRemindSimpleCap = %s", logArgs);
        if (!isUiDestroy() && quickRemindSimpleSupported) {
            getUi().showLoading();
        }
    }

    private void checkSmartBroadcastCap() {
        smartBroadcastSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.SMART_BROADCAST.getFeatureTag());
        Object[] logArgs = {smartBroadcastSupported};
        LogUtils.logInfo(TAG, "checkSmartBroadcastCap = %s", logArgs);
        CompressLogger.instance().log(3, 2501, TAG, "checkSmartBroadcastCap = %s", logArgs);
        if (!isUiDestroy() && smartBroadcastSupported) {
            getUi().hideProgress();
        }
    }

    /**
     * The state comes from SmartVoiceSwitchUtils rather than from the device, so no MAC check or
     * callback is involved. setEqualizerEnabled writes the same switch.
     */
    private void loadSmartBroadcastState() {
        if (!smartBroadcastSupported && !quickRemindSimpleSupported) {
            LogUtils.logWarning(TAG, "not support SmartBroadcast or QuickRemindSimple");
            CompressLogger.instance().log(4, 2526, TAG, "not support SmartBroadcast or QuickRemindSimple",
                    new Object[0]);
            return;
        }

        boolean isOpen = SmartVoiceSwitchUtils.isSmartVoiceEnabled();
        if (!isUiDestroy()) {
            getUi().showSmartBroadcastState(isOpen);
        }
    }

    /**
     * This flag also lets loadEnvPerceptionVolState run, alongside
     * environmentPerceptionVolumeSupported.
     */
    private void checkSmartCallVolumeCap() {
        smartCallVolumeSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.SMART_CALL_VOLUME.getFeatureTag());
        Object[] logArgs = {smartCallVolumeSupported};
        LogUtils.logInfo(TAG, "checkSmartCallVolumeCap = %s", logArgs);
        CompressLogger.instance().log(3, 2514, TAG, "checkSmartCallVolumeCap = %s", logArgs);
        if (!isUiDestroy() && smartCallVolumeSupported) {
            getUi().showConnectStatus();
        }
    }

    private void checkSmartGreetingCap() {
        smartGreetingSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.SMART_GREETING.getFeatureTag());
        Object[] logArgs = {smartGreetingSupported};
        LogUtils.logInfo(TAG, "checkSmartGreetingCap = %s", logArgs);
        CompressLogger.instance().log(3, 2513, TAG, "checkSmartGreetingCap = %s", logArgs);
        if (!isUiDestroy() && smartGreetingSupported) {
            getUi().showDisconnected();
        }
    }

    /**
     * Asks the device for the greeting state. A reply of 0x01 shows on, any other non-null value
     * shows off, and a null reply is logged and ignored. A failure is sent as a
     * getSmartGreetingState menu-click event rather than shown.
     */
    private void loadSmartGreetingState() {
        if (!smartGreetingSupported) {
            LogUtils.logWarning(TAG, "not support SmartGreeting");
            CompressLogger.instance().log(4, 2537, TAG, "not support SmartGreeting", new Object[0]);
            return;
        }

        MbbProtocolApi.getInstance().getSmartGreeting(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer == null) {
                    LogUtils.logWarning(TAG, "getSmartGreeting fail object is null");
                    CompressLogger.instance().log(4, 2576, TAG, "getSmartGreeting fail object is null",
                            new Object[0]);
                    return;
                }
                LogUtils.logDebug(TAG, "smart greeting state:" + integer);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showAutoConnect(integer == 0x01);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {String.valueOf(errCode)};
                LogUtils.logError(TAG, "get smart greeting state failed: %s", failArgs);
                CompressLogger.instance().log(5, 2577, TAG, "get smart greeting state failed: %s", failArgs);
                reportMenuClick("getSmartGreetingState");
            }
        });
    }

    /**
     * When the feature is unsupported, clears voiceRecordActive so setSpatialAudioEnabled refuses
     * to write, and reports a VoiceRecord menu-click event. When it is supported, the method only
     * prepares the view; activity is read later by loadVoiceRecordStateData.
     */
    private void checkVoiceRecordCap() {
        voiceRecordSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.VOICE_RECORD.getFeatureTag());
        Object[] logArgs = {voiceRecordSupported};
        LogUtils.logInfo(TAG, "checkVoiceRecordCap = %s", logArgs);
        CompressLogger.instance().log(3, 2502, TAG, "checkVoiceRecordCap = %s", logArgs);
        if (!voiceRecordSupported) {
            voiceRecordActive = false;
            reportMenuClick("VoiceRecord");
        }
        if (!isUiDestroy() && voiceRecordSupported) {
            getUi().showError();
        }
    }

    private void loadVoiceRecordStateData() {
        if (!voiceRecordSupported) {
            LogUtils.logWarning(TAG, "not support VoiceRecord");
            CompressLogger.instance().log(4, 2527, TAG, "not support VoiceRecord", new Object[0]);
            return;
        }

        // Element 1 is kept as the active flag and element 2 as the on state; element 0 is not
        // read here. The returned array must have at least three elements.
        boolean[] result = HighQualityRecordUtils.getHighQualityRecordSupport(getCurrentDeviceMac());
        voiceRecordActive = result[1];
        boolean isOpen = result[2];
        Object[] logArgs = {voiceRecordActive, isOpen};
        LogUtils.logInfo(TAG, "getHighQualityRecord isActive = %s isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2528, TAG, "getHighQualityRecord isActive = %s isOpen = %s", logArgs);

        if (!isUiDestroy()) {
            getUi().showNoiseStates(voiceRecordActive, isOpen);
        }
    }

    /**
     * Reads the wake-up status only after the MAC passes checkMac. A reply of 1 shows on through
     * showAutoPause, other values show off, and null is ignored. setGameModeEnabled writes the
     * same status.
     */
    private void loadVoiceWakeupState() {
        if (!voiceWakeupSupported) {
            LogUtils.logWarning(TAG, "not support VoiceWakeup");
            CompressLogger.instance().log(4, 2532, TAG, "not support VoiceWakeup", new Object[0]);
            return;
        }
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "checkGameLowState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2533, TAG, "checkGameLowState fail: Invalid MAC", new Object[0]);
            return;
        }
        MbbProtocolApi.getInstance().getVoiceWakeupStatus(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer == null) {
                    return;
                }
                boolean isOpen = integer == 1;
                if (isUiDestroy()) {
                    return;
                }
                getUi().showAutoPause(isOpen);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {errCode};
                LogUtils.logWarning(TAG, "(Settings) get VoiceWakeup mode failed, errCode is %s", failArgs);
                CompressLogger.instance().log(4, 2560, TAG, "(Settings) get VoiceWakeup mode failed, errCode is %s",
                        failArgs);
            }
        });
    }

    /**
     * Both this method and checkVoiceWakeupWatchCap call showModelName. releaseResources runs this
     * one first, so when both are supported the watch text is the last one set.
     */
    private void checkVoiceWakeupCap() {
        voiceWakeupSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.VOICE_WAKEUP.getFeatureTag());
        Object[] logArgs = {voiceWakeupSupported};
        LogUtils.logInfo(TAG, "checkVoiceWakeupSupport = %s", logArgs);
        CompressLogger.instance().log(3, 2505, TAG, "checkVoiceWakeupSupport = %s", logArgs);
        if (!isUiDestroy() && voiceWakeupSupported) {
            getUi().showModelName("");
        }
    }

    private void checkVoiceWakeupWatchCap() {
        boolean supported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.VOICE_WAKEUP_WATCH.getFeatureTag());
        Object[] logArgs = {supported};
        LogUtils.logInfo(TAG, "isSupportVoiceWakeupWatch = %s", logArgs);
        CompressLogger.instance().log(3, 2506, TAG, "isSupportVoiceWakeupWatch = %s", logArgs);
        if (!isUiDestroy() && supported) {
            getUi().showModelName(MoreSettingFeature.VOICE_WAKEUP_WATCH.getNewSecondaryText());
        }
    }

    /**
     * If the feature is unsupported, returns before looking up the device form. If it is
     * supported, the form for the current model id decides showSoundSwitch: for example, the form
     * GLASSES gives true, and any other form or null gives false.
     */
    private void checkWearDetectionCap() {
        wearDetectionSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.WEAR_DETECTION.getFeatureTag());
        Object[] logArgs = {wearDetectionSupported};
        LogUtils.logInfo(TAG, "checkWearDetectionCap = %s", logArgs);
        CompressLogger.instance().log(3, 2499, TAG, "checkWearDetectionCap = %s", logArgs);
        if (!wearDetectionSupported) {
            return;
        }

        String deviceType = DeviceInfoRepository.getInstance().getForm(getCurrentDeviceModelId());
        Object[] typeArgs = {deviceType};
        LogUtils.logInfo(TAG, "checkWearDetectionCap deviceType = %s", typeArgs);
        CompressLogger.instance().log(3, 2500, TAG, "checkWearDetectionCap deviceType = %s", typeArgs);
        boolean isGlasses = TextUtils.equals(DEVICE_TYPE_GLASSES, deviceType);
        if (!isUiDestroy()) {
            getUi().showSoundSwitch(isGlasses);
        }
    }

    private void loadWearDetectionState() {
        if (!wearDetectionSupported) {
            LogUtils.logWarning(TAG, "not support WearDetection");
            CompressLogger.instance().log(4, 2524, TAG, "not support WearDetection", new Object[0]);
            return;
        }

        // Gets HeadsetApi through DRouterHelper and returns silently if that route yields no
        // implementation.
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        if (headsetApi == null) {
            return;
        }
        int state = headsetApi.getCount(getCurrentDeviceMac());
        Object[] logArgs = {state};
        LogUtils.logInfo(TAG, "checkWearDetectionState = %s", logArgs);
        CompressLogger.instance().log(3, 2525, TAG, "checkWearDetectionState = %s", logArgs);
        // The getCount result is read as a state. A value of -1 reports a WearDetection menu-click
        // event and leaves the view alone; 1 shows on, and any other value shows off.
        if (state == -1) {
            reportMenuClick("WearDetection");
            return;
        }
        if (!isUiDestroy()) {
            getUi().showAmbientSwitch(state == 1);
        }
    }

    /**
     * 检查是否支持穿戴时长统计功能
     */
    private void checkWearTimeCap() {
        // The answer arrives through the lambda. The notify listener is registered only when the
        // feature is supported, and this happens before the view check, so registration does not
        // depend on the view still existing. The view then gets showEmptyView followed by the
        // current on state.
        WearTimeManager manager = WearTimeManager.getInstance();
        manager.queryWearTimeState(getCurrentDeviceMac(), (isSupported, isOpen) -> {
            Object[] logArgs = {isSupported, isOpen};
            LogUtils.logInfo(TAG, "checkWearTimeCap isSupported = %s isOpen = %s", logArgs);
            CompressLogger.instance().log(3, 2558, TAG, "checkWearTimeCap isSupported = %s isOpen = %s", logArgs);
            if (!isSupported) {
                LogUtils.logWarning(TAG, "not support WearTime");
                CompressLogger.instance().log(4, 2559, TAG, "not support WearTime", new Object[0]);
                return;
            }
            registerWearTimeNotify();
            if (isUiDestroy()) {
                return;
            }
            getUi().showEmptyView();
            getUi().showTouchControl(isOpen);
        });
    }

    /**
     * Asks the repository for codec status. The presenter was given to the repository in
     * createModel as its HdStatusCallback, and onHdStatus is the entry that turns that status into
     * view state.
     */
    private void refreshModel() {
        getModel().queryHdStatus();
    }

    /**
     * 佩戴时长通知监听
     */
    private void registerWearTimeNotify() {
        // Only onWearStateChange reaches the view; parameter and notify-type changes are only
        // logged.
        WearTimeManager.WearTimeListener listener = new WearTimeManager.WearTimeListener() {
            @Override
            public void onParamChange(String mac, int paramChangeReport, int threshold) {
                Object[] logArgs = {paramChangeReport, threshold};
                LogUtils.logInfo(TAG, "registerWearTimeNotifyReport paramChangeReport:%s, threshold:%s", logArgs);
                CompressLogger.instance().log(3, 2565, TAG,
                        "registerWearTimeNotifyReport paramChangeReport:%s, threshold:%s", logArgs);
            }

            @Override
            public void onWearStateChange(String mac, boolean isOpen) {
                Object[] logArgs = {BluetoothUtils.convertMac(mac), isOpen};
                LogUtils.logInfo(TAG, "%s checkWearDetectionState = %s", logArgs);
                CompressLogger.instance().log(3, 2564, TAG, "%s checkWearDetectionState = %s", logArgs);

                if (isUiDestroy()) {
                    return;
                }

                getUi().showTouchControl(isOpen);
            }

            @Override
            public void onNotifyTypeChange(String mac, int notifyType) {
                Object[] logArgs = {notifyType};
                LogUtils.logInfo(TAG, "registerWearTimeNotifyReport notifyType:%s", logArgs);
                CompressLogger.instance().log(3, 2566, TAG, "registerWearTimeNotifyReport notifyType:%s", logArgs);
            }
        };
        // Registration and the later removal in unregisterWearTimeNotify are both keyed by
        // getCurrentDeviceMac, each read at the moment of the call.
        WearTimeManager.getInstance().registerNotify(getCurrentDeviceMac(), listener);
    }

    /**
     * 注销佩戴时长通知监听
     */
    private void unregisterWearTimeNotify() {
        WearTimeManager.getInstance().unregisterNotify(getCurrentDeviceMac());
    }

    /**
     * Precondition: it is called only from onHdStatus, after the null, view and capability checks,
     * so it calls getUi() without its own isUiDestroy check. It finds which of two codec configs
     * appear in the phone's local capability list and narrows them by SmartHdType. From that it
     * builds the choices, the quality-first flag, the switch visibility and the codec to show.
     */
    private void updateHdCodecState(HdStatusBean hdStatus, SmartHdType smartHdType) {
        // The configs with types 10 and 4 serve only as search keys for indexOfCodecConfig; a
        // negative index means the local list lacks that type.
        CodecConfig codecConfigL2hc = new CodecConfig();
        codecConfigL2hc.setCodecType(10);

        CodecConfig codecConfigLdac = new CodecConfig();
        codecConfigLdac.setCodecType(4);
        // 本地是否支持LDAC
        boolean isPhoneSupportLdac = false;
        // 本地是否支持Smart HD
        boolean isPhoneSupportSmartHd = false;
        // NEW_SMART_HD_ONLY_L2HC excludes the type-4 config even when the phone list has it, and
        // NEW_SMART_HD_ONLY_LDAC likewise excludes the type-10 config below.
        if (BluetoothCodecHelper.indexOfCodecConfig(hdStatus.getLocalCapabilityList(), codecConfigLdac) >= 0
                && smartHdType != SmartHdType.NEW_SMART_HD_ONLY_L2HC) {
            isPhoneSupportLdac = true;
        }

        if (BluetoothCodecHelper.indexOfCodecConfig(hdStatus.getLocalCapabilityList(), codecConfigL2hc) >= 0
                && smartHdType != SmartHdType.NEW_SMART_HD_ONLY_LDAC) {
            isPhoneSupportSmartHd = true;
        }

        // Each of the two lossless types picks its own L2HC variant, and every other type falls
        // back to L2HC_V2.
        CodecType l2hcCodecType = CodecType.L2HC_V2;
        if (smartHdType == SmartHdType.LOSS_LESS_2P3M_SMART_HD) {
            l2hcCodecType = CodecType.L2HC_2P3M;
        } else if (smartHdType == SmartHdType.LOSS_LESS_1P5M_SMART_HD) {
            l2hcCodecType = CodecType.L2HC_1P5M;
        }

        // Order is the L2HC variant first, then LDAC. Example: both configs found with
        // LOSS_LESS_2P3M_SMART_HD gives {L2HC_2P3M, LDAC}; only type 4 found gives {LDAC}; neither
        // found gives an empty array.
        CodecType[] supportCodecTypes;
        if (isPhoneSupportLdac && isPhoneSupportSmartHd) {
            supportCodecTypes = new CodecType[]{l2hcCodecType, CodecType.LDAC};
        } else if (isPhoneSupportSmartHd) {
            supportCodecTypes = new CodecType[]{l2hcCodecType};
        } else if (isPhoneSupportLdac) {
            supportCodecTypes = new CodecType[]{CodecType.LDAC};
        } else {
            supportCodecTypes = new CodecType[0];
        }

        // get current Codec Type
        CodecType currentHeadsetCodecType = hdStatus.getCurrentCodecType();
        boolean showSwitch = false;
        boolean isQualityFirst = false;
        // Quality first needs at least one choice. The switch shows only when the current codec
        // value is 8, 10 or 4, there are two choices, and the enable state is not
        // DISABLE_FOR_SPATIAL. Example: QUALITY_FIRST, current value 10, choices {L2HC_V2, LDAC}
        // and no disable state give isQualityFirst true and showSwitch true.
        if (hdStatus.getHdSwitch() == PriorityMode.QUALITY_FIRST && supportCodecTypes.length > 0) {
            isQualityFirst = true;
            boolean isAdvanced = currentHeadsetCodecType.getValue() == 8
                    || currentHeadsetCodecType.getValue() == 10
                    || currentHeadsetCodecType.getValue() == 4;
            if (isAdvanced && supportCodecTypes.length > 1
                    && hdStatus.getHdEnableState() != SpatialShareState.DISABLE_FOR_SPATIAL) {
                showSwitch = true;
            }
        }
        // A sharing or spatial disable state overrides the result, but only when at least one
        // choice exists. The list shrinks to AAC for sharing or L2HC_V2 for spatial, quality first
        // is forced on, the switch is hidden, and that codec is shown as current. With no choices,
        // the earlier values pass through unchanged.
        if (hdStatus.getHdEnableState() == SpatialShareState.DISABLE_FOR_SHARE
                || hdStatus.getHdEnableState() == SpatialShareState.DISABLE_FOR_SPATIAL) {
            if (supportCodecTypes.length > 0) {
                CodecType disableCodec = hdStatus.getHdEnableState() == SpatialShareState.DISABLE_FOR_SHARE
                        ? CodecType.AAC : CodecType.L2HC_V2;
                supportCodecTypes = new CodecType[]{disableCodec};
                isQualityFirst = true;
                showSwitch = false;
                currentHeadsetCodecType = disableCodec;
            }
        }
        getUi().showHdConfig(isQualityFirst, showSwitch, currentHeadsetCodecType, supportCodecTypes);
    }

    /**
     * If the feature is unsupported, clears autoShutdownSupported. If it is supported, the view
     * must also be an Activity because DormantTimeDialog.init takes one; otherwise the method
     * returns and the flag keeps its earlier value. The flag turns true only when the dialog later
     * calls onRefresh.
     */
    private void checkAutoShutdownCap() {
        boolean isConfigSupport = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.AUTO_SHUTDOWN.getFeatureTag());
        Object[] logArgs = {isConfigSupport};
        LogUtils.logInfo(TAG, "checkAutoShutdownCap isConfigSupport = %s", logArgs);
        CompressLogger.instance().log(3, 2509, TAG, "checkAutoShutdownCap isConfigSupport = %s", logArgs);
        if (!isConfigSupport) {
            autoShutdownSupported = false;
            LogUtils.logWarning(TAG, "not support AutoShutdown");
            CompressLogger.instance().log(4, 2510, TAG, "not support AutoShutdown", new Object[0]);
            return;
        }

        if (!(getUi() instanceof Activity)) {
            LogUtils.logWarning(TAG, "ui no instanceof Activity");
            CompressLogger.instance().log(4, 2511, TAG, "ui no instanceof Activity", new Object[0]);
            return;
        }

        DormantTimeDialog.getInstance().init((Activity) getUi(), getCurrentDeviceMac(),
                new DormantTimeDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(final String timeDesc) {
                        Object[] timeArgs = {timeDesc};
                        LogUtils.logInfo(TAG, "onShutdownTimeChange timeDesc = %s", timeArgs);
                        CompressLogger.instance().log(3, 2588, TAG, "onShutdownTimeChange timeDesc = %s", timeArgs);
                        if (isUiDestroy()) {
                            return;
                        }
                        getUi().showMessage(timeDesc);
                    }

                    @Override
                    public void onRefresh() {
                        autoShutdownSupported = true;
                        if (!isUiDestroy() && autoShutdownSupported) {
                            getUi().showRetry();
                        }
                    }
                });
    }

    /**
     * Runs after checkGameLowCap in releaseResources and keeps a true result from it. Example: if
     * GAME_LOW_MODE is supported, the flag stays true and this query is skipped; if not, the flag
     * is replaced by the COMMON_GAME_LOW_MODE answer. Either way, loadGameLowState reads one flag.
     */
    private void checkCommonGameLowCap() {
        if (gameLowSupported) {
            return;
        }
        gameLowSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.COMMON_GAME_LOW_MODE.getFeatureTag());
        Object[] logArgs = {gameLowSupported};
        LogUtils.logInfo(TAG, "checkCommonGameLowCap = %s", logArgs);
        CompressLogger.instance().log(3, 2504, TAG, "checkCommonGameLowCap = %s", logArgs);
        if (!isUiDestroy() && gameLowSupported) {
            getUi().showEmptyState();
        }
    }

    /**
     * Reads the base and call-media tags, and shows nothing without the base tag. With it,
     * showVersionInfo receives the call-media texts when that tag is supported, otherwise two
     * empty strings. releaseResources runs this after checkEnvIncreaseVolCap, so these are the
     * last texts the view receives.
     */
    private void checkEnvIncreaseVolCallMediaCap() {
        environmentIncreaseVolumeSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME.getFeatureTag());
        environmentIncreaseVolumeCallMediaSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_CALL_MEDIA.getFeatureTag());
        Object[] logArgs = {environmentIncreaseVolumeCallMediaSupported, environmentIncreaseVolumeSupported};
        LogUtils.logInfo(TAG, "checkEnvIncreaseVolCallMedia = %s old = %s", logArgs);
        CompressLogger.instance().log(3, 2516, TAG, "checkEnvIncreaseVolCallMedia = %s old = %s", logArgs);
        if (!environmentIncreaseVolumeSupported) {
            LogUtils.logWarning(TAG, "not support EnvIncreaseVol");
            CompressLogger.instance().log(4, 2517, TAG, "not support EnvIncreaseVol", new Object[0]);
            return;
        }

        String primacyText = environmentIncreaseVolumeCallMediaSupported
                ? MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_CALL_MEDIA.getNewPrimacyText() : "";
        String secondaryText = environmentIncreaseVolumeCallMediaSupported
                ? MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_CALL_MEDIA.getNewSecondaryText() : "";
        if (!isUiDestroy()) {
            getUi().showVersionInfo(primacyText, secondaryText);
        }
    }

    /**
     * Unlike most loads, it checks the view before reading the switch, so nothing is read when
     * there is no view to update.
     */
    private void checkPrivacyStatementState() {
        if (!privacyStatementSupported) {
            LogUtils.logWarning(TAG, "not support PrivacyStatement");
            CompressLogger.instance().log(4, 2542, TAG, "not support PrivacyStatement", new Object[0]);
            return;
        }
        if (isUiDestroy()) {
            return;
        }
        boolean isOpen = PrivacyStatementUtils.isPrivacyStatementSwitchOn();
        Object[] logArgs = {isOpen};
        LogUtils.logInfo(TAG, "checkPrivacyStatementState isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2543, TAG, "checkPrivacyStatementState isOpen = %s", logArgs);
        getUi().showPrivacyStatementState(isOpen);
    }

    /**
     * Same shape as checkEnvIncreaseVolCallMediaCap, but uses the NEW tag. Example: base supported
     * and NEW unsupported sends two empty strings to showVersionInfo.
     */
    private void checkEnvIncreaseVolCap() {
        environmentIncreaseVolumeSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME.getFeatureTag());
        environmentIncreaseVolumeNewSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_NEW.getFeatureTag());
        Object[] logArgs = {environmentIncreaseVolumeSupported, environmentIncreaseVolumeNewSupported};
        LogUtils.logInfo(TAG, "checkEnvIncreaseVolCap = %s new = %s", logArgs);
        CompressLogger.instance().log(3, 2518, TAG, "checkEnvIncreaseVolCap = %s new = %s", logArgs);
        if (!environmentIncreaseVolumeSupported) {
            LogUtils.logWarning(TAG, "not support EnvIncreaseVol");
            CompressLogger.instance().log(4, 2519, TAG, "not support EnvIncreaseVol", new Object[0]);
            return;
        }

        String primacyText = environmentIncreaseVolumeNewSupported
                ? MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_NEW.getNewPrimacyText() : "";
        String secondaryText = environmentIncreaseVolumeNewSupported
                ? MoreSettingFeature.ENVIRONMENT_INCREASE_VOLUME_NEW.getNewSecondaryText() : "";
        if (!isUiDestroy()) {
            getUi().showVersionInfo(primacyText, secondaryText);
        }
    }

    /**
     * One callback serves both protocol calls. The newer call is chosen when the NEW or call-media
     * flag is set, otherwise the older one, matching setSoundSwitchEnabled so reads and writes use
     * the same pair. A reply of 0x01 shows on, and failures are only logged.
     */
    private void loadEnvIncreaseVolState() {
        if (!environmentIncreaseVolumeSupported && !environmentIncreaseVolumeNewSupported) {
            LogUtils.logWarning(TAG, "not support isSupportEnvIncreaseVol");
            CompressLogger.instance().log(4, 2539, TAG, "not support isSupportEnvIncreaseVol", new Object[0]);
            return;
        }

        ResultCallback<Integer> callback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Object[] successArgs = {integer};
                LogUtils.logInfo(TAG, "checkEnvIncreaseVolState success: %s", successArgs);
                CompressLogger.instance().log(3, 2572, TAG, "checkEnvIncreaseVolState success: %s", successArgs);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showNoiseControl(integer == 0x01);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {String.valueOf(errCode)};
                LogUtils.logError(TAG, "checkEnvIncreaseVolState fail: %s", failArgs);
                CompressLogger.instance().log(5, 2573, TAG, "checkEnvIncreaseVolState fail: %s", failArgs);
            }
        };

        if (environmentIncreaseVolumeNewSupported || environmentIncreaseVolumeCallMediaSupported) {
            Object[] logArgs = {BluetoothUtils.convertMac(getCurrentDeviceMac())};
            LogUtils.logInfo(TAG, "%s getIncreaseCallVolumeNew", logArgs);
            CompressLogger.instance().log(3, 2540, TAG, "%s getIncreaseCallVolumeNew", logArgs);
            MbbProtocolApi.getInstance().getIncreaseCallVolumeNew(getCurrentDeviceMac(), callback);
        } else {
            Object[] logArgs = {BluetoothUtils.convertMac(getCurrentDeviceMac())};
            LogUtils.logInfo(TAG, "%s getIncreaseCallVolume", logArgs);
            CompressLogger.instance().log(3, 2541, TAG, "%s getIncreaseCallVolume", logArgs);
            MbbProtocolApi.getInstance().getIncreaseCallVolume(getCurrentDeviceMac(), callback);
        }
    }

    private void checkEnvPerceptionVolCap() {
        environmentPerceptionVolumeSupported = MoreSettingsApi.getInstance().isFeatureSupported(
                MoreSettingFeature.ENVIRONMENT_PERCEPTION_VOLUME.getFeatureTag());
        Object[] logArgs = {environmentPerceptionVolumeSupported};
        LogUtils.logInfo(TAG, "checkEnvPerceptionVolCap = %s", logArgs);
        CompressLogger.instance().log(3, 2515, TAG, "checkEnvPerceptionVolCap = %s", logArgs);
        if (!isUiDestroy() && environmentPerceptionVolumeSupported) {
            getUi().dismissDialog2();
        }
    }

    /**
     * Reads through getSmartCallVolume whichever of the two flags let it run, and a reply of 0x01
     * shows on through showLowLatency. A failure reports a getEnvironmentPerceptionVolState
     * menu-click event.
     */
    private void loadEnvPerceptionVolState() {
        if ((!environmentPerceptionVolumeSupported) && (!smartCallVolumeSupported)) {
            LogUtils.logWarning(TAG, "not support EnvironmentPerceptionVolume or SmartCallVolume");
            CompressLogger.instance().log(4, 2538, TAG, "not support EnvironmentPerceptionVolume or SmartCallVolume",
                    new Object[0]);
            return;
        }

        MbbProtocolApi.getInstance().getSmartCallVolume(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Object[] successArgs = {integer};
                LogUtils.logInfo(TAG, "Environment Perception Vol: %s", successArgs);
                CompressLogger.instance().log(3, 2586, TAG, "Environment Perception Vol: %s", successArgs);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showLowLatency(integer == 0x01);
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.logError(TAG, "get Environment Perception Vol state failed.");
                CompressLogger.instance().log(5, 2587, TAG, "get Environment Perception Vol state failed.",
                        new Object[0]);
                reportMenuClick("getEnvironmentPerceptionVolState");
            }
        });
    }

    /**
     * Stores no flag; it only prepares the view when the feature is supported.
     */
    private void checkFactoryResetCap() {
        boolean supported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.FACTORY_RESET.getFeatureTag());
        Object[] logArgs = {supported};
        LogUtils.logInfo(TAG, "checkFactoryResetCap = %s", logArgs);
        CompressLogger.instance().log(3, 2522, TAG, "checkFactoryResetCap = %s", logArgs);
        if (!isUiDestroy() && supported) {
            getUi().showFeatures();
        }
    }

    /**
     * Always overwrites the flag, which clears any value left by an earlier checkCommonGameLowCap
     * before that method runs again.
     */
    private void checkGameLowCap() {
        gameLowSupported = MoreSettingsApi.getInstance()
                .isFeatureSupported(MoreSettingFeature.GAME_LOW_MODE.getFeatureTag());
        Object[] logArgs = {gameLowSupported};
        LogUtils.logInfo(TAG, "checkGameLowCap = %s", logArgs);
        CompressLogger.instance().log(3, 2503, TAG, "checkGameLowCap = %s", logArgs);
        if (!isUiDestroy() && gameLowSupported) {
            getUi().showSmartGameSupport();
        }
    }

    /**
     * Same cache-then-device pattern as loadLeftRightIdentifyState, with its own key prefix and
     * showVoiceAssist as the view method.
     */
    private void loadGameLowState() {
        if (!gameLowSupported) {
            LogUtils.logWarning(TAG, "not support GameLow");
            CompressLogger.instance().log(4, 2529, TAG, "not support GameLow", new Object[0]);
            return;
        }

        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "checkGameLowState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2530, TAG, "checkGameLowState fail: Invalid MAC", new Object[0]);
            return;
        }

        String key = GAME_LOW_STATE_PREFIX + SecretUtils.hashWithPrefix(getCurrentDeviceMac());
        boolean isOpen = PreferenceUtils.get(key, Boolean.FALSE).booleanValue();
        Object[] logArgs = {isOpen};
        LogUtils.logInfo(TAG, "checkGameLowState from Sp isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2531, TAG, "checkGameLowState from Sp isOpen = %s", logArgs);
        if (!isUiDestroy()) {
            getUi().showVoiceAssist(isOpen);
        }

        MbbProtocolApi.getInstance().getGameLowLatencyState(new ResultCallback<GameLowLatencyResult>() {
            @Override
            public void onSuccess(GameLowLatencyResult gameLowLatencyResult) {
                int lowLatencyState = gameLowLatencyResult.getGameLowLatencyState();
                Object[] successArgs = {lowLatencyState};
                LogUtils.logInfo(TAG, "getGameLowLatencySwitch onSuccess: %s", successArgs);
                CompressLogger.instance().log(3, 2591, TAG, "getGameLowLatencySwitch onSuccess: %s", successArgs);
                // A negative state counts as no answer and leaves the cache and view as they are.
                // Example: with the cache at false, state 1 writes true and shows on; state 0
                // matches the cache and changes nothing; state -1 returns here.
                if (lowLatencyState < 0) {
                    return;
                }
                boolean mbbOpen = lowLatencyState == 1;
                if (mbbOpen == isOpen) {
                    LogUtils.logDebug(TAG, "getGameLowLatencySwitch mbb the same as Sp");
                    return;
                }
                PreferenceUtils.put(key, mbbOpen);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showVoiceAssist(mbbOpen);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] failArgs = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "getGameLowLatencySwitch onFailed: %s", failArgs);
                CompressLogger.instance().log(5, 2592, TAG, "getGameLowLatencySwitch onFailed: %s", failArgs);
            }
        }, getCurrentDeviceMac());
    }

    @Override
    public void onResume() {
        // Each load returns early when its flags are false, so calling onResume before
        // releaseResources only requests codec status through refreshModel.
        loadWearDetectionState();
        loadSmartBroadcastState();
        loadVoiceRecordStateData();
        loadGameLowState();
        loadLeftRightIdentifyState();
        loadSmartGreetingState();
        loadEnvPerceptionVolState();
        loadEnvIncreaseVolState();
        checkPrivacyStatementState();
        loadVoiceWakeupState();
        refreshModel();
    }

    @Override
    public void onPause() {
        // Calls showDialog on DormantTimeDialog whether or not auto shutdown is supported.
        DormantTimeDialog.getInstance().showDialog();
    }

    @Override
    public MoreSettingsRepository createModel() {
        // Passing this makes the presenter the repository's HdStatusCallback, the route by which
        // onHdStatus is reached.
        return new MoreSettingsRepositoryImpl(this);
    }

    @Override
    public void init() {
        getModel().init();
    }

    @Override
    public void setAmbientEnabled(boolean isOpen) {
        // Drives the privacy statement switch, and turning it off writes false at once. Turning it
        // on first looks up a PrivacyDialog route: if one exists, it is dismissed and the switch
        // is not written here; only when the route is absent is true written directly.
        Object[] logArgs = {isOpen};
        LogUtils.logInfo(TAG, "setPrivacyStatementState isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2555, TAG, "setPrivacyStatementState isOpen = %s", logArgs);
        if (isOpen) {
            PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class,
                    "/privacystatement/service/PrivacyStatementHelper");
            if (privacyDialog != null) {
                privacyDialog.dismiss();
            } else {
                applyPrivacyStatement(true);
            }
        } else {
            applyPrivacyStatement(false);
        }
    }

    private void applyPrivacyStatement(boolean isOpen) {
        // The switch is written before the view check, so the stored value changes even when there
        // is no view.
        PrivacyStatementUtils.setPrivacyStatementSwitch(isOpen);
        if (isUiDestroy()) {
            return;
        }
        getUi().showPrivacyStatementState(isOpen);
    }

    @Override
    public void setAutoPauseEnabled(boolean isOpen) {
        // Sends 1 or 0 through HeadsetApi.supportsFeature and treats the returned boolean as the
        // result. A failure, or a missing view even after success, reports a WearDetection
        // menu-click event; only success with a live view updates the ambient switch. With no
        // HeadsetApi route, nothing happens.
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        if (headsetApi == null) {
            return;
        }
        boolean isSuccess = headsetApi.supportsFeature(getCurrentDeviceMac(), isOpen ? 1 : 0);
        Object[] logArgs = {isOpen, isSuccess};
        LogUtils.logInfo(TAG, "setWearDetectionState isOpen = %s isSuccess = %s", logArgs);
        CompressLogger.instance().log(3, 2544, TAG, "setWearDetectionState isOpen = %s isSuccess = %s", logArgs);
        if (isUiDestroy() || !isSuccess) {
            reportMenuClick("WearDetection");
            return;
        }
        getUi().showAmbientSwitch(isOpen);
    }

    @Override
    public void setTouchControlEnabled(boolean isOpen) {
        Object[] logArgs = {isOpen};
        LogUtils.logInfo(TAG, "setWearTimeNotifyState start isOpen = %s", logArgs);
        CompressLogger.instance().log(3, 2548, TAG, "setWearTimeNotifyState start isOpen = %s", logArgs);
        // The view is switched before the device answers. A false result is only logged, and
        // nothing here sets the view back.
        if (!isUiDestroy()) {
            getUi().showTouchControl(isOpen);
        }

        WearTimeManager.getInstance().setNotifyState(getCurrentDeviceMac(), isOpen, result -> {
            Object[] resultArgs = {isOpen, result};
            LogUtils.logInfo(TAG, "setWearTimeNotifyState callback isOpen:%s --> result:%s", resultArgs);
            CompressLogger.instance().log(3, 2556, TAG, "setWearTimeNotifyState callback isOpen:%s --> result:%s",
                    resultArgs);
            if (result == false) {
                LogUtils.logError(TAG, "setWearTimeNotifyState failed");
                CompressLogger.instance().log(5, 2557, TAG, "setWearTimeNotifyState failed", new Object[0]);
            }
        });
    }

    @Override
    public void queryDeviceStatus() {
        // Dismisses the dormant dialog only after onRefresh has marked auto shutdown active.
        if (autoShutdownSupported) {
            DormantTimeDialog.getInstance().dismissDialog();
        }
    }

    @Override
    public void setSoundSwitchEnabled(boolean isOpen) {
        // Writes the environment increase-volume switch, choosing the new or old call as
        // loadEnvIncreaseVolState does. Any successful reply shows the requested value whatever
        // number it carries, and failures are only debug-logged.
        ResultCallback<Integer> callback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Object[] successArgs = {integer};
                LogUtils.logInfo(TAG, "setEnvIncreaseVolState result = %s", successArgs);
                CompressLogger.instance().log(3, 2484, TAG, "setEnvIncreaseVolState result = %s", successArgs);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showNoiseControl(isOpen);
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.logDebug(TAG, "set energy saving mode failed: " + errCode);
            }
        };

        if (environmentIncreaseVolumeNewSupported || environmentIncreaseVolumeCallMediaSupported) {
            Object[] logArgs = {BluetoothUtils.convertMac(getCurrentDeviceMac()), isOpen};
            LogUtils.logInfo(TAG, "%s setIncreaseCallVolumeNew isOpen = %s", logArgs);
            CompressLogger.instance().log(3, 2553, TAG, "%s setIncreaseCallVolumeNew isOpen = %s", logArgs);
            MbbProtocolApi.getInstance().setIncreaseCallVolumeNew(getCurrentDeviceMac(), isOpen, callback);
        } else {
            Object[] logArgs = {BluetoothUtils.convertMac(getCurrentDeviceMac()), isOpen};
            LogUtils.logInfo(TAG, "%s setIncreaseCallVolume isOpen = %s", logArgs);
            CompressLogger.instance().log(3, 2554, TAG, "%s setIncreaseCallVolume isOpen = %s", logArgs);
            MbbProtocolApi.getInstance().setIncreaseCallVolume(getCurrentDeviceMac(), isOpen, callback);
        }
    }

    @Override
    public void setEqualizerEnabled(boolean isOpen) {
        // Writes the smart voice switch that loadSmartBroadcastState reads; the view changes only
        // when the write reports success.
        boolean isSuccess = SmartVoiceSwitchUtils.setSmartVoiceEnabled(isOpen);
        Object[] logArgs = {isOpen, isSuccess};
        LogUtils.logInfo(TAG, "setSmartBroadcastState isOpen = %s isSuccess = %s", logArgs);
        CompressLogger.instance().log(3, 2545, TAG, "setSmartBroadcastState isOpen = %s isSuccess = %s", logArgs);
        if (isUiDestroy() || !isSuccess) {
            return;
        }
        getUi().showSmartBroadcastState(isOpen);
    }

    @Override
    public void setLowLatencyEnabled(boolean isOpen) {
        // Writes the value that loadEnvPerceptionVolState reads, after the MAC passes checkMac.
        // Any success reply shows the requested value, and the reply number is only logged.
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "setEnvPerceptionVolState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2552, TAG, "setEnvPerceptionVolState fail: Invalid MAC", new Object[0]);
            return;
        }
        MbbProtocolApi.getInstance().setSmartCallVolume(getCurrentDeviceMac(), isOpen, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer integer) {
                Object[] successArgs = {isOpen, integer};
                LogUtils.logInfo(TAG, "setEnvPerceptionVolState isOpen = %s result = %s", successArgs);
                CompressLogger.instance().log(3, 2561, TAG, "setEnvPerceptionVolState isOpen = %s result = %s",
                        successArgs);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showLowLatency(isOpen);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {String.valueOf(errCode)};
                LogUtils.logError(TAG, "setEnvPerceptionVolState onFailed :%s", failArgs);
                CompressLogger.instance().log(5, 2562, TAG, "setEnvPerceptionVolState onFailed :%s", failArgs);
            }
        });
    }

    @Override
    public void setVoiceAssistEnabled(boolean isOpen) {
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "setLeftRightIdentifyState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2551, TAG, "setLeftRightIdentifyState fail: Invalid MAC",
                    new Object[0]);
            return;
        }
        // Only a reply of 100000 counts as success. It then caches the value under the left-right
        // key and shows it, keeping loadLeftRightIdentifyState's cache in step. Example: isOpen
        // true with reply 100000 writes true; any other reply leaves both cache and view
        // unchanged.
        ResultCallback<Integer> callback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer integer) {
                boolean isSuccess = integer == 100000;
                Object[] successArgs = {isOpen, isSuccess};
                LogUtils.logInfo(TAG, "setLeftRightIdentifyState isOpen = %s isSuccess = %s", successArgs);
                CompressLogger.instance().log(3, 2584, TAG, "setLeftRightIdentifyState isOpen = %s isSuccess = %s",
                        successArgs);
                if (!isSuccess) {
                    return;
                }
                // The key uses the MAC current when the reply arrives, not the one current when
                // the request was sent.
                PreferenceUtils.put(LEFT_RIGHT_IDENTIFY_STATE + SecretUtils.hashWithPrefix(getCurrentDeviceMac()),
                        isOpen);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showLeftRightIdentifyState(isOpen);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {String.valueOf(errCode)};
                LogUtils.logError(TAG, "setLeftRightIdentifySwitch onFailed :%s", failArgs);
                CompressLogger.instance().log(5, 2585, TAG, "setLeftRightIdentifySwitch onFailed :%s", failArgs);
            }
        };
        MbbProtocolApi.getInstance().setIntParamAlt(isOpen ? 1 : 0, callback, getCurrentDeviceMac());
    }

    @Override
    public void setNoiseControlEnabled(boolean isOpen) {
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "setGameLowState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2549, TAG, "setGameLowState fail: Invalid MAC", new Object[0]);
            return;
        }
        // Same success rule as setVoiceAssistEnabled, but through setIntParam. It caches under the
        // GAME_LOW_STATE_PREFIX key that loadGameLowState reads and shows the result with
        // showVoiceAssist.
        MbbProtocolApi.getInstance().setIntParam(isOpen ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer integer) {
                boolean isSuccess = integer == 100000;
                Object[] successArgs = {isOpen, isSuccess};
                LogUtils.logInfo(TAG, "setGameLowState isOpen = %s isSuccess = %s", successArgs);
                CompressLogger.instance().log(3, 2569, TAG, "setGameLowState isOpen = %s isSuccess = %s",
                        successArgs);
                if (!isSuccess) {
                    return;
                }
                PreferenceUtils.put(GAME_LOW_STATE_PREFIX + SecretUtils.hashWithPrefix(getCurrentDeviceMac()), isOpen);
                if (isUiDestroy()) {
                    return;
                }
                getUi().showVoiceAssist(isOpen);
            }

            @Override
            public void onFailed(int errCode) {
                Object[] failArgs = {String.valueOf(errCode)};
                LogUtils.logError(TAG, "setGameLowLatencySwitch onFailed :%s", failArgs);
                CompressLogger.instance().log(5, 2570, TAG, "setGameLowLatencySwitch onFailed :%s", failArgs);
            }
        }, getCurrentDeviceMac());
    }

    @Override
    public void setGameModeEnabled(boolean isOpen) {
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            LogUtils.logWarning(TAG, "setGameLowState fail: Invalid MAC");
            CompressLogger.instance().log(4, 2550, TAG, "setGameLowState fail: Invalid MAC", new Object[0]);
            return;
        }
        // Writes the voice wake-up status as a byte, 1 or 0. The view follows only for a reply of
        // 0; a null reply or a missing view is ignored. loadVoiceWakeupState reads the same status
        // back.
        MbbProtocolApi.getInstance().setVoiceWakeupStatus(getCurrentDeviceMac(),
                (byte) (isOpen ? 1 : 0), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer == null) {
                            return;
                        }
                        if (isUiDestroy()) {
                            return;
                        }
                        if (integer == 0) {
                            getUi().showAutoPause(isOpen);
                        }
                    }

                    @Override
                    public void onFailed(int errCode) {
                        Object[] failArgs = {errCode};
                        LogUtils.logWarning(TAG, "(Settings) Set VoiceWakeup mode failed, errCode is %s", failArgs);
                        CompressLogger.instance().log(4, 2593, TAG,
                                "(Settings) Set VoiceWakeup mode failed, errCode is %s", failArgs);
                    }
                });
    }

    @Override
    public void setSpatialAudioEnabled(boolean isOpen) {
        // The pickup switch is written only while voiceRecordActive is true from the latest
        // loadVoiceRecordStateData. On success the view shows it as active with the new state.
        if (!voiceRecordActive) {
            LogUtils.logWarning(TAG, "setVoiceRecordState fail: no active");
            CompressLogger.instance().log(4, 2546, TAG, "setVoiceRecordState fail: no active", new Object[0]);
            return;
        }

        boolean isSuccess = HighQualityRecordUtils.setSoundPickupSwitch(getCurrentDeviceMac(), isOpen);
        Object[] logArgs = {isOpen, isSuccess};
        LogUtils.logInfo(TAG, "setVoiceRecordState isOpen = %s isSuccess = %s", logArgs);
        CompressLogger.instance().log(3, 2547, TAG, "setVoiceRecordState isOpen = %s isSuccess = %s", logArgs);
        if (isUiDestroy() || !isSuccess) {
            return;
        }
        getUi().showNoiseStates(true, isOpen);
    }

    /**
     * Teardown order: stop the wear time listener for the current MAC, clear the pairing result
     * listener, report the dormant setting if auto shutdown is live, then destroy the model.
     */
    @Override
    public void refreshFeatures() {
        unregisterWearTimeNotify();
        // Passing null drops the pairing listener that checkPairNewDeviceCap may have installed.
        PairingManager.getInstance().setListener(null);
        disableAutoShutdown();
        getModel().destroy();
    }

    /**
     * Reports the dormant setting only while autoShutdownSupported is true, that is, after
     * onRefresh has fired; the two fixed arguments are passed as given.
     */
    private void disableAutoShutdown() {
        if (!autoShutdownSupported) {
            return;
        }
        DormantTimeDialog.getInstance().reportDormantSetting(true, false);
    }

    @Override
    public void releaseResources() {
        // Runs the capability checks that set the flags and prepare the view; it must come before
        // onResume for those loads to act. Order matters where checks share state: checkGameLowCap
        // before checkCommonGameLowCap, and checkEnvIncreaseVolCap before
        // checkEnvIncreaseVolCallMediaCap. Each item also comes before its watch variant, because
        // the later view update is the one that stays.
        checkWearDetectionCap();
        checkSmartBroadcastCap();
        checkVoiceRecordCap();
        checkWearTimeCap();
        checkGameLowCap();
        checkCommonGameLowCap();
        checkLeftRightIdentifyCap();
        checkLeftRightIdentifyWatchCap();
        checkAutoShutdownCap();
        checkQuickRemindSimpleCap();
        checkSmartGreetingCap();
        checkSmartCallVolumeCap();
        checkEnvPerceptionVolCap();
        checkEnvIncreaseVolCap();
        checkEnvIncreaseVolCallMediaCap();
        checkPairNewDeviceCap();
        checkFactoryResetCap();
        checkPrivacyStatementCap();
        checkVoiceWakeupCap();
        checkVoiceWakeupWatchCap();
    }

    @Override
    public void onHdStatus(HdStatusBean hdStatusBean) {
        // Ignores a null status or a missing view. A null capability, a value not above
        // OLD_SMART_HD, or an init flag other than INIT_DONE shows the panel with quality first
        // and switch off, the current codec and no choices. Any other status goes to
        // updateHdCodecState.
        if (hdStatusBean == null) {
            return;
        }
        if (isUiDestroy()) {
            return;
        }
        SmartHdType smartHdType = hdStatusBean.getHdCapability();
        if (smartHdType == null || smartHdType.getValue() <= SmartHdType.OLD_SMART_HD.getValue()
                || hdStatusBean.getHdInitFlag() != InitState.INIT_DONE) {
            getUi().showHdConfig(false, false, hdStatusBean.getCurrentCodecType(), new CodecType[]{});
            return;
        }

        updateHdCodecState(hdStatusBean, smartHdType);
    }

    @Override
    public void setHdConfig(CodecType codecType) {
        // Forwards the chosen codec to the repository unchanged.
        getModel().setHdConfig(codecType);
    }

    private void reportMenuClick(String item) {
        // Sends a reporting event whose payload is the toString of a two-entry HashMap, for
        // example {ButtonName=WearDetection, MenuName= MoreSetting}. HashMap does not fix the
        // order of entries in that string.
        Map<String, String> data = new HashMap<>(2);
        data.put("ButtonName", item);
        data.put("MenuName", " MoreSetting");
        BigDataReporter2.dotEvent("99104012", data.toString());
    }
}
