/*
 * Declares the model-side operations a settings page drives on an audio device: queries, setters
 * and listener registration, most keyed by the device MAC string. Almost every method returns
 * void, so outcomes are not handed back by the call; the nested Listener declares result and event
 * callbacks. A few methods instead take their own callback object: ProgressListener,
 * ToggleListener, PairCallback or AppLauncher.LaunchCallback. Registration methods have unregister
 * counterparts, such as the EQ change listener and the tag-based listener.
 */
package com.huawei.audiodevicekit.audiodetail.repository;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiodetail.callback.ProgressListener;
import com.huawei.audiodevicekit.audiodetail.callback.ToggleListener;
import com.huawei.audiodevicekit.drouter.service.launcher.AppLauncher;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface SettingView extends Model {
    void setNoiseControlMode(int mode);

    void queryWearDetectionCap(String mac, String productId);

    void registerNoiseControlCallback();

    void setNote(String note);

    boolean isHealthAppBound(String mac);

    void setAncState(boolean enable);

    void queryQualityMode(String mac);

    /**
     * Takes a level rather than a mode, unlike the other noise setters; Listener reports
     * old-protocol levels through onNoiseLevelByOldProtocol.
     */
    void setNoiseModeByOldProtocol(String mac, int level);

    void setHint(String hint);

    void refreshUi();

    void querySmartCallVolume(String mac);

    void queryAncState();

    void unregisterEqChangeListener();

    /**
     * The boolean shares its name with the result of isSupportDoryMarlin, so a caller can pass
     * that result straight in.
     */
    void getHealthSportState(String mac, boolean isSupportDoryMarlin);

    void setHealthCareListener(ToggleListener listener);

    AudioEffectView getDoryMarlinService();

    void registerEqChangeListener();

    void clearSummary();

    /**
     * One of the few methods given its own callback object, here an AppLauncher.LaunchCallback,
     * along with a Context.
     */
    void startPinchChat(String mac, Context context, AppLauncher.LaunchCallback callback);

    void querySoundDetection(String mac);

    /**
     * Returns an int directly, one of the few synchronous getters in this interface.
     */
    int getNameResIdByMode(int mode);

    /**
     * Unlike registerListener it takes no MAC, only the tag, so the caller has to keep that tag.
     */
    void unregisterListener(String tag);

    void checkEarphoneState(boolean isSppConnected, String productId);

    void applyNoiseMode(int mode);

    void addNoiseCallback();

    void queryWearState(String mac);

    /**
     * Progress arrives through the ProgressListener argument; Listener separately declares
     * onHeartRateOpened.
     */
    void openHeartRateSwitch(String mac, ProgressListener progressListener);

    void checkFirmwareVersion(String mac);

    void registerHdRecordCallback();

    void clearEqCache();

    void setNoiseControlEnabled(boolean enable);

    void registerListener(String mac, String tag);

    void queryNoiseState();

    /**
     * Takes the device MAC, like queryHdRecord and queryBattery.
     */
    void hideItem(String mac);

    void registerNotifyListener(Context context);

    void queryGreetingState();

    void queryHdRecord(String mac);

    void queryFindDevice(String mac, PairCallback pairCallback);

    void updateDeviceMessage(String mac, String deviceName);

    void queryBattery(String mac);

    void registerQualityModeListener();

    void getEqCapAndMode(String mac);

    void queryLocalFindCap(String mac);

    void setNoiseMode(String productId, String mac, int mode);

    /**
     * Takes a config support flag and returns a boolean of the kind getHealthSportState and
     * onWearStatusChanged take as their last argument.
     */
    boolean isSupportDoryMarlin(boolean isConfigSupport);

    /**
     * Arguments in order: right-ear wear state, device MAC, then the Dory/Marlin support flag.
     */
    void onWearStatusChanged(boolean isWearRight, String mac, boolean isSupportDoryMarlin);

    void queryHealthCareBind(String mac);

    void reportSignStatus();

    String getCustomEqName();

    void queryWindNoise();

    void querySmartDynamicsCapabilities();

    void queryCloseCoverRemind(String mac);

    void queryHearingState(String mac);

    void setLowLatency(String mac, boolean on);

    void queryFittingState();

    void queryProductExtra();

    void setSmartDynamics(boolean isOn);

    void querySpatialAudioState();

    void queryGestureState();

    void setDoraOption(int option);

    void queryFunctionState();

    /**
     * Result and event callbacks for a settings page; some come in pairs, such as the battery
     * query's success and failure.
     */
    interface Listener {
        void onRefreshPage();

        void onEqModeChanged(boolean isOn, int aiNCType);

        void onHeartRateOpened();

        void onQualityModeResult(boolean isSupport, boolean isOn);

        void onVersionCheckFinished(boolean hasNewVersion);

        void onSwitchChanged(boolean checked);

        void onSmartHdChanged(boolean isOn);

        /**
         * Boxed Boolean: unboxing a null value into a boolean throws NullPointerException.
         */
        void onWindNoiseSupport(Boolean isSupport);

        /**
         * Carries the BatteryPercent2 type that MainPageExtraView.showBattery accepts.
         */
        void onDeviceBatteryQuerySuccess(BatteryPercent2 batteryPercent);

        void onSilentFlagResult(boolean silentFlagIsFail);

        void onMorningGreetingChanged(boolean isOn);

        void onSoundInitType(int soundInitType);

        /**
         * MainPageExtraView.updateNoiseLevel takes a level plus an isNewProtocol flag instead of
         * two separate methods.
         */
        void onNoiseLevelByOldProtocol(int noiseLevel);

        /**
         * Boxed like onWindNoiseSupport; check for null before using the value.
         */
        void onSoundDetectionSupport(Boolean isSupport);

        void onAncModeResult(AncMode2DInfo result);

        void onLowLatencyResult(boolean isSupportLowLatency);

        void onAncIntelligentResult(AncIntelligentInfo result);

        void onNoiseLevel(int noiseLevel);

        void onHealthSwitchChanged(boolean isOn);

        void onGetAncFailed(int errCode);

        void onGearCount(int gearCount);

        void onHdRecordResult(boolean isSuccess);

        void onFittingStateChanged(boolean isOn);

        void onConnectResult(boolean isConnected);

        /**
         * Failure side of the battery query: an int error code instead of a BatteryPercent2.
         */
        void onDeviceBatteryQueryFailed(int errCode);

        void refreshDoraCard();

        void onCapabilityResult(boolean isSupport);

        void onCloseCoverTipsSelected(int selection);

        void onAutoOperationResult(boolean isSuccess, int autoOperation);

        void onAutoNoiseControlChanged(boolean noiseLevelSwitch);

        /**
         * Carries the device address, unlike onWearDetectionResult, which carries only a support
         * flag.
         */
        void onWearDetectionChanged(String address, boolean state);

        void onNoiseControlChanged(int mode);

        void onWearDetectionResult(boolean isSupport);

        void onDeviceStatus(int state);

        void onAncStateChange(int ancMode);

        void onSmartVolumeStateChange(boolean state);

        void onBluetoothStateChange(boolean isEnabled);

        /**
         * Both parameters are ints, result first and mode second, so swapped arguments still
         * compile.
         */
        void onNoiseModeResult(int result, int mode);

        void onSpeakerChange(int state);

        void onLocalFindCap(boolean isSupport);

        void onStatusUpdate();

        void onHdCapabilityChange(boolean isSupport);
    }
}
