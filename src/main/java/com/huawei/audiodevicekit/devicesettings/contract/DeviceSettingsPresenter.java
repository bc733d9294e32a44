/*
 * Declares the presenter contract for the device settings screen, extending PresenterContract with
 * operations that mostly take a device address string, a boolean toggle value, or both. Setters
 * pair an address with the new enabled state, show methods take the data or the address to
 * display, and query methods return the selected index, per-ear online status and several flags as
 * primitives. Call order and threading are not fixed by this contract and are left to
 * implementers.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicesettings.repository.SettingsCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface DeviceSettingsPresenter extends PresenterContract {
    boolean checkFeatureSupport(CodecType codecType);

    void setLowLatencyState(String address, boolean enabled);

    void setCallState(String address, boolean enabled);

    void showBatteryLevel(int batteryLevel);

    void showModelName(String address);

    void showFirmwareVersion(String address);

    void showSerialNumber(String address);

    void showLanguage(String address);

    void setAutoPause(boolean autoPause);

    void setInEarState(boolean enabled);

    void setAdaptiveState(boolean enabled);

    void showCardDetail(SettingsCallback settingsCallback);

    void setGestureState(String address, boolean gestureState);

    void setTouchState(String address, boolean touchState);

    void setVoiceState(String address, boolean voiceState);

    void setNoiseCancelState(String address, boolean noiseCancelState);

    void setPowerSaveState(String address, boolean powerSaveState);

    void setAnnounceState(String address, boolean announceState);

    void setAncState(String address, boolean enabled);

    void syncConnectState();

    void hideEqualizer();

    void showCardList(CardItemBean[] cardItemBeans);

    void clearCardList();

    void showDeviceStatus(String address);

    void showUpgradeTip();

    /**
     * Unlike the address-keyed setters, this takes a FeatureMbbState enum value and a boolean
     * action state, with no device address.
     */
    void setMbbFeatureState(FeatureMbbState featureMbbState, boolean actionState);

    void refreshPanel();

    void refreshDeviceInfo();

    void showVersionText(String versionText);

    void hideLoading();

    void enableSettingsPanel();

    int getSelectedIndex();

    boolean isLeftEarOnline();

    boolean isRightEarOnline();

    boolean isLinkEnabled();

    boolean isCustomSettingOn();

    boolean isAutoConnectEnabled();

    /**
     * Shares the SettingsCallback parameter type with showCardDetail, so one callback
     * implementation can be passed to both.
     */
    void updateCardDetail(SettingsCallback settingsCallback);

    void showNotice();

    void resetPairState();

    void showPairDialog(boolean enabled, String address, String deviceProductId);

    /**
     * 显示佩戴式测试提示
     */
    void showFitTest();
}
