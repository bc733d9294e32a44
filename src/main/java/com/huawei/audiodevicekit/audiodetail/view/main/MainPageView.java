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

/**
 * Contract for the main page view; extends PresenterContract, so implementations also carry its
 * members.
 */
public interface MainPageView extends PresenterContract {
    void setTabIndex(int index);

    void initView();

    void showError(String message);

    void refreshView();

    boolean isSupportedFeature(String feature);

    boolean isSettingsOpen();

    void release();

    boolean isEnabledNow();

    boolean isEnabledFlag();

    boolean isDeviceSupported();

    boolean isShowing();

    void setDeviceName(String name);

    boolean isNoiseControlOn();

    boolean isRecording();

    String getVersion();

    void setSwitch(boolean checked);

    void hideProgress();

    boolean isMultiPoint();

    /**
     * loadData and dismissDialog also appear in MainPageExtraView and SettingView, and one
     * implementation satisfies all.
     */
    void loadData();

    boolean isVoiceOn();

    boolean isFirstLaunch();

    boolean isWearing();

    void resetState();

    void showProgress();

    boolean isAlwaysOn();

    /**
     * Boxed Boolean, so a null result throws NullPointerException if unboxed; check it first.
     */
    Boolean getWearState();

    void dismissDialog();

    int getState();

    boolean isEnabledFeature();

    void showSuccess();

    void startOtaCheck(Context context);

    void setFeatureState(String feature, boolean enabled);

    void showLightBar();

    void setVersionText(String version);

    void refreshCards();

    void hideEmptyView();

    void setNoiseControlSwitch(boolean checked);

    int getBatteryLevel();

    void openFeaturePage(String feature, Context context);

    /**
     * Same signature as SettingView.getPresenter, so one class may implement both interfaces.
     */
    AudioEffectView getPresenter();

    boolean isEnabled();

    void showModelName(String title);

    void showWaitDialog();

    void showEmptyView();

    boolean isGameMode();

    void setSubtitle(String subtitle);

    void showCardList();

    boolean isLowLatency();

    void hideCardList();

    void showTip(String tip);

    String getSummary();

    void updateMenu();

    void showEmpty();

    boolean isChecked();

    int getMode();

    void setCardTitle(String title);

    void updateCardState(boolean flag, ViewApi view);

    void showGuide();

    boolean isGuideShown();

    /**
     * Five positional String parameters; swapped arguments still compile, so keep the order.
     */
    void showFeatureInfo(String first, String second, String third, String fourth, String fifth);

    /**
     * Overloads setTitle(String); an int argument selects this version.
     */
    void setTitle(int titleRes);

    void refreshMenu();

    boolean isAutoPause();

    void setStatus(String status);

    void setStatusInfo(boolean flag, String text);

    boolean isPrivacyMode();

    boolean isLightOn();

    void showNewBadge();

    void setIndex(int index);

    NoiseControl getNoiseControl();

    void showDisconnected();

    void setTitle(String title);

    void finishActivity();

    boolean setAndCheck(boolean flag);

    void refreshBattery();

    void setSwitchOn(boolean on);

    boolean isConnected();

    Battery getBattery();

    AudioCard getFirstCard();

    AudioCard getSecondCard();

    void updateData();

    void showSettings();

    void showNoNetwork();

    void setSwitchChecked(boolean checked);

    String getDeviceAddress();

    void showRetry();

    void showDetail();

    boolean isAvailable();

    Menu getMenu();

    boolean isSwitchOn();

    void openUrl(Context context, String url);

    void hideMenu();

    boolean isTouchEnabled();

    CardBlockBean[] getCardBlocks();

    boolean isSupported();

    void restoreState();

    boolean isVisible();

    void showDialog(String title, String content);

    String getDeviceName();

    void startCommand(Context context, DeviceInfo2 command);

    List<String> getItems();

    void hideNoNetwork();

    void showAdvanced();

    void refreshState();

    /**
     * Takes the command as a String, unlike startCommand, which takes a DeviceInfo2.
     */
    void showCard(String title, String subtitle, boolean isDisplayTrue, String command);

    void showMessage(String message);

    int getLevel();

    boolean isLoading();

    void updateView();

    boolean isReady();

    /**
     * The index is passed as is; this interface sets no valid range for it.
     */
    String getText(int index);

    boolean isActive();
}
