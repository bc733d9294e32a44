/*
 * Declares the operations a view calls on its presenter, grouped as device setup, connection and
 * retry, feature queries and setters, card access, and listener registration and release. Many
 * mirror SettingView calls but drop the MAC argument, such as queryWearState and queryHdRecord,
 * while initDevice and attachDevice take the device details. Most queries return void; the
 * boolean, String, int and object getters return their answer directly.
 */
package com.huawei.audiodevicekit.audiodetail.view.main;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.bean.CardBlockBean;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiocardpage.card.AudioCard;

import java.util.List;

public interface MainPageView extends PresenterContract {
    void setSoundEffect(int mode);

    void getSmartDynamicsCapabilities();

    void checkQualityMode(String mac);

    void queryDoraState();

    boolean isDeviceBonded(String currMac);

    boolean isWearingGuidance();

    void release();

    boolean isConfigSupportDoryMarlin();

    boolean isSupportHeadphoneCleaning();

    boolean isShowMorningGreetingCardByHardware();

    boolean isSupportHeadsetHealthAlert();

    void attachDevice(String mac);

    boolean isSupportDeviceManager();

    boolean isSupportHealthCervical();

    String getGestureGuideUrl();

    void tryToConnectDevice(boolean isNeedForce);

    void getIntelligentNegotiation();

    boolean isSupportDualConnect();

    void initCloudResources();

    boolean isHealthCareOn();

    boolean isProfileConnected();

    boolean isSupportEyeGlassesCleaning();

    void queryEqMode();

    void refreshHealthCervical();

    boolean isSupportOldProtocol();

    /**
     * Boxed Boolean; unboxing a null result into a boolean throws NullPointerException.
     */
    Boolean isSupportNps();

    void checkCloseCoverRemind();

    int getAncShowType();

    boolean isSupportFittingDetect();

    void startVersionCheck();

    void createDoryMarlinCardView(Context context);

    /**
     * Takes an address and a bond flag; setHealthCareBound and isHealthCareBound separately set
     * and read a bound flag.
     */
    void getHealthCareBindState(String address, boolean bondState);

    void querySpatialAudioState();

    void getSoundWidgetState(String mac);

    void queryAllStates();

    void checkLosslessSupport();

    void setHealthCareBound(boolean health);

    int getDoryMarlinCardState();

    void checkConfigVersion(String configVersion, Context context);

    /**
     * Same signature as SettingView.getDoryMarlinService; the presenter hands on its model's.
     */
    AudioEffectView getDoryMarlinService();

    boolean isSupportOutBoxAudioDora();

    void getWearDetectionCap(String productId);

    /**
     * Counterpart of tryToConnectDevice, which takes an isNeedForce flag.
     */
    void stopConnectRetry();

    void queryNoiseControl();

    boolean isDeviceClosed();

    void openHeartRateSwitchFirstInHealth(String mac);

    void queryGameLowLatency();

    boolean isSupportFlyMode();

    void checkHeadsetHealthAlert();

    void queryFindDeviceState(String mac);

    String getDeviceLogo();

    /**
     * Separate from unregisterAamsListener and unregisterUserIdListener, which have their own
     * methods.
     */
    void unregisterListeners();

    void queryHearingState();

    boolean shouldHideSmartHd();

    int getFindHeadset();

    void queryProductExtra(String productId);

    /**
     * Takes a ViewApi for the spatial audio view besides the switch flag.
     */
    void checkSpatialAudioSupport(boolean spatialAudioSwitch, ViewApi spatialAudioView);

    void querySoundDetection();

    boolean shouldShowWearingGuidance();

    /**
     * All five parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    void initDevice(String mac, String deviceName, String productId, String deviceVariant, String userId);

    void setDoraOption(int option);

    void queryCallState();

    boolean isSupportAutoNoiseControl();

    void refreshQualityMode(String address);

    /**
     * Takes a success flag and an audio name, the same kind of string setDoraAudio takes first.
     */
    void onAudioSet(boolean isSuccess, String audioName);

    boolean isHealthCareBound();

    boolean shouldShowGestureGuide();

    /**
     * Unlike SettingView.queryWearState, takes no MAC.
     */
    void queryWearState();

    void setNoiseControlMode(int value);

    NoiseControl getNoiseControl();

    void queryHdRecord();

    void queryProductCapability(String productId);

    void checkDoraTips();

    /**
     * Returns a boolean directly, taking a noticeUI flag alongside.
     */
    boolean checkSppConnected(boolean noticeUI);

    /**
     * Void, unlike getBattery, which returns a Battery object directly.
     */
    void getDeviceBattery();

    void setSmartDynamics(boolean isOn);

    boolean isSupportFm();

    Battery getBattery();

    /**
     * Returns an AudioCard, the type MainPageExtraView.registerCard takes.
     */
    AudioCard getDoryCard();

    AudioCard getBindingCard();

    void unregisterAamsListener();

    void showDoraTipsDialog();

    void refreshHealthCareState();

    void setLowLatency(boolean on);

    String getGestureGuideTipsRes();

    void reportSignStatus();

    void queryGestureState();

    boolean isWithoutEarmuff();

    Menu getMenu();

    boolean isDetailContainsMorningGreeting();

    void checkServiceCard(Context context, String deviceMac);

    void checkSuperRemindSupport();

    boolean isLegacyConnection();

    CardBlockBean[] getCardBlocks();

    boolean isSupportSelfService();

    void queryFittingState();

    boolean isSupportThirdPartyHealthCervical();

    /**
     * Both arguments are Strings, audio name first and wake-up word second.
     */
    void setDoraAudio(String audioName, String wakeUpWord);

    String getDefaultSubProdId();

    /**
     * Takes a DeviceInfo2, the type MainPageExtraView.showDeviceInfo also takes.
     */
    void showNps(Context context, DeviceInfo2 deviceInfo);

    List<String> getSupportedTags();

    void checkTheme();

    void queryFunctionState();

    void queryDeviceInfo();

    /**
     * The NPS key is the last argument, after the premium flag.
     */
    void deleteDevice(String mac, String devId, boolean isPremium, String npsKey);

    void findDevice(String mac);

    int getSpatialAudioWidgetType();

    boolean isDetailContainsHearing();

    void unregisterUserIdListener();

    boolean isDeviceConnected();

    String getEqName(int position);

    boolean isSupportSpatialAudio();

    void setNoiseSwitch(boolean isOn);

    void setAuxSwitch(boolean isOn);

    /**
     * One of three registration methods, with registerBatteryListener and registerNoiseListener.
     */
    void registerDeviceListener();

    void registerBatteryListener();

    void registerNoiseListener();

    boolean isDeviceInfoReady();

    /**
     * Takes an isNeedQuery flag, unlike the argument-free isDeviceConnected and isProfileConnected
     * checks.
     */
    void updateConnectState(boolean isNeedQuery);

    void clearCards();

    void queryHeartRateSwitch(String mac);
}
