/*
 * View contract for the more-settings screen. The presenter pushes each switch's state through a
 * show method and drives the loading, empty, error, retry and disconnected states as well as the
 * dialogs.
 */
package com.huawei.audioaccessorymanager.moresetting.view2;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface MoreSettingsView extends ContextView {

    void showTouchControl(boolean enabled);

    void showAutoPause(boolean enabled);

    void showLowLatency(boolean enabled);

    void showAutoConnect(boolean enabled);

    void showDualDevice(boolean enabled);

    void showVoiceAssist(boolean enabled);

    void showSmartBroadcastState(boolean enabled);

    void showPrivacyStatementState(boolean enabled);

    void showLeftRightIdentifyState(boolean enabled);

    void showNoiseControl(boolean enabled);

    void showSoundSwitch(boolean enabled);

    void showAmbientSwitch(boolean enabled);

    /**
     * Unlike the single-flag methods, this one takes both the switch value and whether noise
     * control is supported.
     */
    void showNoiseStates(boolean isTrue, boolean isSupport);

    void showFeatures();

    /**
     * The two booleans are separate, so the codec entry and the selection dialog can be shown
     * independently. The current codec and the list to pick from are passed along with them.
     */
    void showHdConfig(boolean isShowCodec, boolean isShowDialog, CodecType current, CodecType[] codecList);

    void showBatteryLevel(int battery);

    void showVersionInfo(String initVersion, String finalVersion);

    void showUpdateDialog();

    void dismissDialog2();

    void showLoading();

    void hideProgress();

    void showSmartGameSupport();

    void showEmptyView();

    void showEmptyState();

    void showError();

    void showRetry();

    void showConnectStatus();

    void showMessage(String message);

    void showDeviceName(String macAddress);

    void showModelName(String deviceName);

    void showDisconnected();
}
