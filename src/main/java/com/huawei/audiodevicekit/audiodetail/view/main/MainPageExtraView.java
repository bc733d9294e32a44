/*
 * UI contract through which device state is pushed onto a page: setters plus show, hide, update
 * and refresh calls, while a few getters hand back FrameLayout containers, the selected index and
 * the tips card visibility. Several methods take the same data types that SettingView.Listener
 * callbacks deliver, such as BatteryPercent2 and AncIntelligentInfo, so a result can be passed on
 * without conversion.
 */
package com.huawei.audiodevicekit.audiodetail.view.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiocardpage.card.AudioCard;

public interface MainPageExtraView extends ContextView {
    void setAutoSwitch(boolean audioMode);

    void showLoading();

    void setCheckState(boolean value);

    void showQualityMode(boolean first, boolean second);

    void setLockState(boolean value);

    void setVisible(boolean visible);

    void hideLoading();

    void showBattery(BatteryPercent2 batteryPercent);

    void showSuccessHint();

    void setModeState(int position, boolean enabled);

    void setTouchEnabled(boolean touchState);

    void showCancel();

    void loadData();

    /**
     * Takes the AncIntelligentInfo type that SettingView.Listener.onAncIntelligentResult delivers.
     */
    void updateAncIntelligent(AncIntelligentInfo info);

    void setRecordingState(boolean recording);

    void setAmbientEnabled(boolean ambientEnabled);

    void setEnabledState(boolean enabled);

    /**
     * Takes an int array, while SettingView.Listener.onAncModeResult delivers an AncMode2DInfo.
     */
    void updateAncMode(int[] modes);

    void clearHistory();

    void setLevel(int level);

    /**
     * Like getBindingCardContainer and getDoryCardContainer, hands a FrameLayout to the caller
     * rather than taking data.
     */
    FrameLayout getMarlinCardContainer();

    void hideBar();

    void setVolumeLevel(int level);

    void setDbEnabled(boolean enabled);

    void setWearEnabled(boolean enabled);

    int getSelectedIndex();

    /**
     * Takes two listeners, just as showTipsCard takes two button labels in its texts array.
     */
    void setTipsCardClickListener(View.OnClickListener firstListener, View.OnClickListener secondListener);

    void setFlagEnabled(boolean enabled);

    void dismissDialog();

    void hideGuide();

    /**
     * Same int parameter as setTitle; setTitleFlag instead takes a String title with a visibility
     * boolean.
     */
    void setTitleRes(int titleRes);

    void setTitle(int titleRes);

    void showVersionInfo(VersionCheckEntity versionCheckEntity, boolean flag);

    void setReadOnly(boolean readOnly);

    void updateHdRecord(boolean highlight);

    void setCheckedOn(boolean selected);

    void setLoopEnabled(boolean enabled);

    void setDetailVisible(boolean visible);

    void setBarVisible(boolean visible);

    /**
     * The selected index is passed here and via showSelectedIndex, and read back by
     * getSelectedIndex.
     */
    void showOptions(String[] options, int selectedIndex);

    /**
     * Same boolean-plus-int shape as setStatusCode.
     */
    void setStateWithCode(boolean state, int code);

    void setLightEnabled(boolean enabled);

    void updateNoiseControlSwitch(boolean on);

    void setChecked(boolean checked);

    void refreshCards();

    void setNoiseControlType(boolean audioMode);

    /**
     * Takes an AudioCard, the type MainPageView.getDoryCard and getBindingCard return, with a
     * label and a Bundle.
     */
    void registerCard(String label, AudioCard audioCard, Bundle bundle);

    void showSelectedIndex(int index);

    void setStatusCode(boolean flag, int code);

    void setVibrate(boolean vibrate);

    void setCount(int count);

    FrameLayout getBindingCardContainer();

    void showHearingWidget(boolean mute);

    FrameLayout getVisibilityBar();

    void showDeviceInfo(DeviceInfo2 command);

    void setTitleFlag(String title, boolean visible);

    void hideSuccessHint();

    // What the presenter (DeviceDetailPresenter) further asks of the page through getUi().

    void setConnectState(int state);

    void updateDeviceState(int state);

    void setSupportMultipleConnections(boolean isSupport);

    void setSupportBattery(boolean isSupport);

    /**
     * Takes the same boolean that SettingView.Listener.onVersionCheckFinished delivers.
     */
    void setHasNewVersion(boolean hasNewVersion);

    void showServiceCard(boolean isSupport);

    void onDeviceDeleted();

    /**
     * texts holds title, content and the two button labels; visibility is a View constant.
     */
    void showTipsCard(String[] texts, int visibility);

    void refreshPage();

    void updateSmartHd(boolean isOn);

    void refreshHeartRate();

    void updateWearDetection(String mac, boolean isOn);

    void updateFittingState(boolean isOn);

    void showLosslessLogo(int level);

    void updateMorningGreeting(boolean isOn);

    void updateHealthSwitch(boolean isOn);

    void updateSwitch(boolean isOn);

    void updateEqMode(boolean aiNcOn, int mode);

    void updateHearingSwitch(boolean isOn);

    void hideDoryMarlinCard();

    /**
     * Same name as SettingView.Listener.refreshDoraCard.
     */
    void refreshDoraCard();

    void showWindNoise(boolean isSupport);

    void showSoundDetection(boolean isSupport);

    FrameLayout getDoryCardContainer();

    void refreshDoryMarlinCard();

    void refreshBindingCard();

    void updateLowLatency(boolean isSupport);

    /**
     * SettingView.Listener reports old- and new-protocol levels through two callbacks; here one
     * method takes the level with an isNewProtocol flag.
     */
    void updateNoiseLevel(int noiseLevel, boolean isNewProtocol);

    void showSuperRemind(boolean isSupport);

    void updateGearCount(int gearCount);

    void updateAutoOperation(boolean isSuccess, int autoOperation);

    void updateCapability(boolean isSupport);

    void showCloseCoverTips();

    void setThemeSupport(boolean isSupport);

    void updateSoundInitType(int soundInitType);

    void updateConnectResult(boolean isConnected);

    void setHealthCervicalSupport(boolean isSupport);

    void updateAutoNoiseControl(boolean isOn);

    /**
     * Takes an int, unlike updateNoiseControlSwitch, which takes a boolean.
     */
    void syncNoiseControl(int ncEnable);

    void updateFindDeviceState(boolean isPlayEnabled);

    void onNpsFinished();

    /**
     * The visibility (View constant) of the tips card.
     */
    int getTipsVisibility();

    /**
     * Takes no arguments; MainPageView has checkDoraTips and showDoraTipsDialog.
     */
    void showDoraTips();
}
