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

/**
 * More view callbacks for the main page; extends ContextView rather than PresenterContract.
 */
public interface MainPageExtraView extends ContextView {
    void setAutoSwitch(boolean audioMode);

    void showLoading();

    void setCheckState(boolean value);

    void setTwoFlags(boolean first, boolean second);

    void setLockState(boolean value);

    void setVisible(boolean visible);

    void hideLoading();

    /**
     * Takes the same BatteryPercent2 type as SettingView.Listener.onBatteryPercentChanged.
     */
    void showHeadset(BatteryPercent2 batteryPercent);

    void showSuccessHint();

    void setModeState(int position, boolean enabled);

    void setTouchEnabled(boolean touchState);

    void showCancel();

    void loadData();

    void setIntelligentInfo(AncIntelligentInfo info);

    void setRecordingState(boolean recording);

    void setAmbientEnabled(boolean ambientEnabled);

    void setEnabledState(boolean enabled);

    void showAncModes(int[] modes);

    void clearHistory();

    void setLevel(int level);

    /**
     * The containers are FrameLayout instances, so callers can add child views to them.
     */
    FrameLayout getRightContainer();

    void hideBar();

    void setVolumeLevel(int level);

    void setDbEnabled(boolean enabled);

    void setWearEnabled(boolean enabled);

    int getSelectedIndex();

    /**
     * Both arguments are View.OnClickListener, so swapped arguments still compile; keep the order.
     */
    void setButtonListeners(View.OnClickListener firstListener, View.OnClickListener secondListener);

    void setFlagEnabled(boolean enabled);

    void dismissDialog();

    void hideGuide();

    /**
     * setTitleRes and setTitle take the same int argument, and each must be implemented
     * separately.
     */
    void setTitleRes(int titleRes);

    void setTitle(int titleRes);

    void showVersion(VersionCheckEntity versionCheckEntity, boolean flag);

    void setReadOnly(boolean readOnly);

    void setHighlight(boolean highlight);

    void setCheckedOn(boolean selected);

    void setLoopEnabled(boolean enabled);

    void setDetailVisible(boolean visible);

    void setBarVisible(boolean visible);

    void showOptions(String[] options, int selectedIndex);

    /**
     * setStateWithCode and setStatusCode share one signature, (boolean, int), yet are separate
     * methods.
     */
    void setStateWithCode(boolean state, int code);

    void setLightEnabled(boolean enabled);

    void setSwitchOn(boolean on);

    void setChecked(boolean checked);

    void showGuideBar();

    void setNoiseControlType(boolean audioMode);

    void openCard(String label, AudioCard audioCard, Bundle bundle);

    void showSelectedIndex(int index);

    void setStatusCode(boolean flag, int code);

    void setVibrate(boolean vibrate);

    void setCount(int count);

    FrameLayout getLeftContainer();

    void setMute(boolean mute);

    FrameLayout getVisibilityBar();

    void showCommand(DeviceInfo2 command);

    void setTitleFlag(String title, boolean visible);

    void hideSuccessHint();
}
