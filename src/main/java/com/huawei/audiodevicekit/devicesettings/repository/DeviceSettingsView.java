/*
 * Declares the display and command operations a settings model exposes, plus a nested ViewListener
 * for state-change notifications. It extends Model with abstract methods only, so an implementor
 * must supply every one. Most methods take strings and return nothing, and isFeatureSupported is
 * the only one that returns a value. SettingsCallback listeners are attached and detached through
 * a matching pair of methods, and ViewListener instances are held by ViewRef and ViewRefHolder.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicesettings.support.PhonebookShareLevel;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface DeviceSettingsView extends Model {
    void showDeviceNickname(String name);

    /**
     * Paired with removeStateListener, which takes the same SettingsCallback type, so registration
     * and removal use one instance.
     */
    void addStateListener(SettingsCallback callback);

    void removeStateListener(SettingsCallback callback);

    void showDeviceImage(String imgUrl);

    void showDeviceType(String type);

    void showDeviceConnectState(String state);

    void showDeviceVersion(String version);

    void enterPairingMode(String mac);

    void showDeviceAddress(String address);

    void showDeviceSerial(String serial);

    void registerLeftRightNotifyListener(String text);

    void getLeftRightEarRecognitionResult(String text);

    void showDeviceBattery(String battery);

    void showDeviceFirmware(String charging);

    void queryMusicFmState(String signingBlock);

    void showDeviceTip(String noun);

    void showDeviceHint(String effective);

    void showDeviceLanguage(String speechLoader);

    void showDeviceCapability(String support);

    void showDeviceMessage(String msg);

    /**
     * These setters take a target string and a boolean, except setShareAndCallState, which carries
     * an int instead.
     */
    void setBigVolume(String gameMode, boolean enable);

    void setDeviceLowLatencyEnabled(String gameMode, boolean enable);

    void setLargeEarModeEnabled(String devicePower, boolean enable);

    void setChargingTipSwitch(String devicePower, boolean enable);

    void setMusicFmEnabled(String devicePower, boolean enable);

    void setDeviceAncEnabled(String devicePower, boolean enable);

    void setShareAndCallState(String devicePower, int volume);

    void setDeviceTouchEnabled(String devicePower, boolean enable);

    void setDeviceSwitchEnabled(String devicePower, boolean enable);

    void setDeviceToneEnabled(String devicePower, boolean enable);

    void setDeviceAutoSwitchEnabled(String devicePower, boolean enable);

    void showRenameDialog(String nickname);

    void showDeviceRemoved(String name);

    void showDeviceProperty(String name, String famousName);

    void showDeviceModel(String voiceString);

    void dismissDialog();

    void updateMbbState(String address, FeatureMbbState state, boolean isFirmwareAllAlive);

    /**
     * This is the only query in the interface: it answers with a boolean for an address and
     * CodecType pair.
     */
    boolean isFeatureSupported(String address, CodecType codecType);

    void showDeviceEq(String eqMode);

    void showDeviceUpgrade(String latestVersion);

    /**
     * showProgress, checkBigVolumeSupport and dismissDialog are the only methods with no
     * parameters.
     */
    void showProgress();

    void checkBigVolumeSupport();

    void queryLowLatencyState(String detail);

    void showDeviceStatus(boolean enable, String address, String value);

    /**
     * The listener methods mostly take one boolean or int. A few take two values, and others carry
     * FeatureMbbState or PhonebookShareLevel.
     */
    interface ViewListener {

        void onStatusChanged(boolean connect);

        void onPowerChanged(boolean disconnect);

        void onEnabledChanged(boolean restMode);

        void onEqChanged(int eqMode);

        void onLightChanged(boolean enable);

        void onOptionStateChanged(boolean supportSpatial);

        void onModeChanged(int mode);

        void onSensorChanged(boolean hintText);

        void onLevelChanged(boolean callable, int mode);

        void onBoostChanged(boolean record);

        void onWearStateChanged(boolean mbbLink);

        void onNoiseStateChanged(boolean ancMode);

        void onVolumeChanged(int initVolume);

        void onPresetChanged(int preset);

        void onSmartGameLowLatencyStateChanged(boolean connect, boolean support);

        void onEnvironmentChanged(boolean gameEnable);

        void onAutoSwitchChanged(boolean devicePower1Enable);

        void onFeatureChanged(boolean deviceHavePowerFeature1, boolean deviceHavePowerFeature2);

        /**
         * This is the only listener method with three arguments: a FeatureMbbState, a boolean and
         * an int total.
         */
        void onMbbStateChanged(FeatureMbbState state, boolean deviceConnectionState, int deviceMbbTotalTime);

        void onCallStateChanged(boolean callState);

        void onLowLatencyChanged(boolean lowLatencyEnable);

        void onDeviceInfoLoaded(PhonebookShareLevel level);

        void onVoiceStateChanged(boolean enable, boolean enableVoice);

        void onSwitchStateChanged(boolean voiceModelBattery2);

        void onAncStateChanged(boolean voiceModelAnc, boolean isAvagDevice);

        void onToneStateChanged(boolean voiceModelTone, boolean isAvagDevice);
    }
}
