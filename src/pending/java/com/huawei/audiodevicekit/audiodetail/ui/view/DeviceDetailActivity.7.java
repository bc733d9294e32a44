package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.service.DeviceDetailManager;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.TravelMode;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.dorafij.callback.IntCallback;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.NpsBubbleWindow;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.utils.GestureUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * The type Device detail activity.
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageExtraView {
    private static final String TAG = "DeviceDetailActivityTag";

    /**
     * Static, so the value is shared by every instance of this activity.
     */
    private static String deviceMac;
    private HeadsetView ancController;
    private DetailFunctionWidget functionWidget;
    private ConstraintLayout coverTipLayout;
    private TextView firstInfoText;
    private TextView healthCareContent;
    private TextView tipsPrimaryButton;
    private TextView tipsSecondaryButton;
    private LinearLayout healthCareLayout;
    private NpsBubbleWindow dialogHelper;
    private ImageView noiseIcon;
    private HeadsetGuide batteryBinder;
    private Battery batteryInfo;
    private AudioPowerWdiget batteryWidget;
    private BatteryPercent2 deviceProtocol;
    private boolean isConnected = false;
    /**
     * Starts at -1 so the first connect-state callback never matches and is always processed.
     */
    private int connectState2 = -1;
    private ImageView healthCareIcon;
    private LinearLayout doryCardLayout;
    private TextView doryCardText;
    private FrameLayout healthBindingCard;
    private DoraCheckFijLiteView cardHelper;
    private boolean doraAbilityEnabled = false;
    private HwAdvancedCardView cardView;
    private LifecycleApi deviceManageService;
    private boolean doraConnected = false;
    private boolean audioConnectCenterEnabled = true;
    private boolean cardVisible = true;
    private boolean smartSoundState;
    private int ancSupportMode = 1;
    private int ancMode = -1;
    private int ancSubValue = 0;
    private FrameLayout cardContainer;
    /**
     * One-shot flags that start true and are cleared on first use. Index 0 gates the battery
     * report and index 1 gates the first noise operation.
     */
    private boolean[] batteryReported = {true, true, true, true};
    private boolean needsSoundRefresh = false;
    private boolean needsNoiseRefresh = false;
    private boolean isDeviceReady;
    private String productId;
    private String btAddress;
    private String productKey;

    @Override
    public void setSwitchOn(final boolean isSwitchOn) {
        LogUtils.debug(TAG, "onANCState:%s", isSwitchOn);
        CompressLogger.instance().log(Log.DEBUG, 6079, TAG, "onANCState:%s", isSwitchOn);
        functionWidget.setItemChecked("active_noise_cancel", isSwitchOn);
    }

    @Override
    public void setMute(final boolean isMute) {
        LogUtils.debug(TAG, "%s==onSoundWidgetState", isMute);
        CompressLogger.instance().log(Log.DEBUG, 6077, TAG, "%s==onSoundWidgetState", isMute);
        if (isMute) {
            functionWidget.showItem("hearing");
        }
    }

    @Override
    public void showSuccessHint() {
        // The flag must be set before refreshState so the refresh picks up the noise change.
        this.needsNoiseRefresh = true;
        refreshState();
    }

    @Override
    public void showHeadset(final BatteryPercent2 batteryProtocol) {
        this.batteryInfo = ((MainPageView) getPresenter()).getBattery();
        deviceProtocol = batteryProtocol;
        // Boxes without case support or without per-ear support get one combined level at widget
        // slot 0. Otherwise every entry of the battery array gets its own slot.
        if (batteryInfo == null || !batteryInfo.isSupportBox() || !batteryInfo.isSupportDoubleEar()) {
            final int[] tmp = batteryProtocol.getChargingState();
            if (tmp == null) {
                return;
            }
            // Only a first charging state of exactly 1 counts as charging. An empty array counts
            // as not charging.
            boolean tmpCharging = tmp.length > 0 && tmp[0] == 1;
            if ("EyeGlasses".equals(ProductHelper.getDeviceType(productId))) {
                // For EyeGlasses both of the first two states must be nonzero. With fewer than two
                // entries it counts as not charging.
                tmpCharging = tmp.length > 1 && tmp[0] != 0 && tmp[1] != 0;
            }
            batteryWidget.updatePower(0, batteryProtocol.getMinBattery(), tmpCharging);
            // batteryReported[0] is a one-shot flag shared by both branches. Only the first
            // battery update of this activity instance is reported, whichever layout it uses.
            if (batteryReported[0]) {
                batteryReported[0] = false;
                BigDataReporter2.dotEvent("01102004", String.valueOf(batteryProtocol.getMinBattery()));
            }
        } else {
            final int[] tmp = batteryProtocol.getArrayBattery();
            if (tmp == null) {
                return;
            }
            // Exactly four entries switch the widget to its simple TWS layout. Any other length
            // keeps the default layout.
            batteryWidget.setTwsSimplePower(batteryProtocol.getArrayBattery().length == 4);
            // Charging states are read at the same index as levels, so the charging array must be
            // at least as long as the battery array.
            for (int index = 0; index < tmp.length; ++index) {
                batteryWidget.updatePower(index, batteryProtocol.getArrayBattery()[index],
                    batteryProtocol.getChargingState()[index] > 0);
            }
            if (batteryReported[0]) {
                batteryReported[0] = false;
                // These three events read indexes 0 to 2, so the battery array needs at least
                // three entries here.
                BigDataReporter2.dotEvent("01102001", String.valueOf(batteryProtocol.getArrayBattery()[0]));
                BigDataReporter2.dotEvent("01102002", String.valueOf(batteryProtocol.getArrayBattery()[1]));
                BigDataReporter2.dotEvent("01102003", String.valueOf(batteryProtocol.getArrayBattery()[2]));
            }
        }
    }

    @Override
    public void showGuideBar() {
        LogUtils.debug(TAG, "onGetConfig");
        CompressLogger.instance().log(Log.DEBUG, 6000, TAG, "onGetConfig");
        if (ProductConfig2.getInstance().isSmartLife() || ProductConfig2.getInstance().isHealth()) {
            // ZB05 with a known address goes through the privacy-statement check. Other devices
            // inflate the card stub directly.
            if ("ZB05".equals(productId) && !TextUtils.isEmpty(btAddress)) {
                checkPrivacyStatement();
            } else {
                inflateCardStub();
            }
        } else {
            final PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
            // Without a privacy service, or while its dialog is already up, only the card stub is
            // inflated.
            if (privacyDialog == null || privacyDialog.isShowing()) {
                inflateCardStub();
                return;
            }
            // Accessory-manager builds confirm directly without showing the dialog.
            if (ProductConfig2.getInstance().isAccessoryManager()) {
                coverTipCallback.onConfirm();
            } else {
                privacyDialog.showDialog(this, leftState, coverTipCallback);
            }
        }
    }

    @Override
    public void setModeState(final int isSuccess, final boolean isUsingNewAncProtocol) {
        LogUtils.debug(TAG, "onSetANCSuccessResult = %s isUsingNewAncProtocol = %s", isSuccess, isUsingNewAncProtocol);
        CompressLogger.instance()
            .log(Log.DEBUG, 6064, TAG, "onSetANCSuccessResult = %s isUsingNewAncProtocol = %s",
                isSuccess, isUsingNewAncProtocol);
        // A result of 0 hides the menu, and only while airplane mode is on.
        if (isSuccess == 0) {
            if (SystemUtils.isAirplaneModeOn(getContext())) {
                ((MainPageView) getPresenter()).hideMenu();
            }
        }
    }

    @Override
    public void setHighlight(final boolean isSwitchOn) {
        functionWidget.setItemChecked("hdrecord", isSwitchOn);
    }

    @Override
    public void clearHistory() {
        // Set before refreshState so the refresh picks up the sound change.
        this.needsSoundRefresh = true;
        refreshState();
    }

    @Override
    public void checkDoraAbility() {
        final Object[] supportArgs = {((MainPageView) getPresenter()).isSwitchOn()};
        LogUtils.debug(TAG, "doraAbility support start %s", supportArgs);
        CompressLogger.instance()
            .log(Log.DEBUG, 6006, TAG, "doraAbility support start %s", supportArgs);
        final Object[] packageArgs = {getContext().getPackageName()};
        LogUtils.debug(TAG, "getContext().getPackageName() = %s", packageArgs);
        CompressLogger.instance().log(Log.DEBUG, 6007, TAG, "getContext().getPackageName() = %s",
            packageArgs);
        final IntCallback intCallback = state -> {
            LogUtils.debug(TAG, "Dora ability =%s", state);
            CompressLogger.instance().log(Log.DEBUG, 6119, TAG, "Dora ability =%s", state);
            // Only state 1 enables the ability. Any other value disables it, and the short-audio
            // switch is re-evaluated either way.
            doraAbilityEnabled = state == 1;
            updateShortAudioSwitch();
        };

        cardHelper = DRouterHelper.create(DoraCheckFijLiteView.class, "/dora/service/main");
        if (cardHelper == null) {
            return;
        }
        // Health builds ask the Dora helper only whether the feature is supported. Others check
        // the full environment.
        if (ProductConfig2.getInstance().isHealth()) {
            this.doraConnected = this.cardHelper.isSupported(getContext());
        } else {
            this.doraConnected = this.cardHelper.checkEnvironment(getContext());
        }
        // The Dora notice is shown only when connected and not overseas. Otherwise the smart
        // greeting card path is taken.
        if (this.doraConnected && !LocaleUtils.isOverseaFromContext()) {
            this.cardHelper.registerIntCallback(intCallback);
            this.cardHelper.showNotice(deviceMac);
        } else {
            confirmSmartGreetingCard();
        }
    }

    @Override
    public void onTransportModeChanged(final AncIntelligentInfo info) {
        // A null scene or a missing controller makes this a no-op.
        if (info == null || ancController == null) {
            return;
        }

        final TravelMode travelMode;
        // Scenes 5, 6 and 7 map to subway, railway and aeroplane. Every other scene value falls
        // back to COMMON.
        switch (info.getIntelligentScene()) {
            case 5:
                travelMode = TravelMode.SUBWAYS;
                break;
            case 6:
                travelMode = TravelMode.RAILWAY;
                break;
            case 7:
                travelMode = TravelMode.AEROPLANES;
                break;
            default:
                travelMode = TravelMode.COMMON;
                break;
        }

        ancController.setTravelMode(travelMode);
    }

    @Override
    public void onSmartVolumeState(final boolean isEnabled) {
        LogUtils.debug(TAG, "setSmartVolumeState: %s", isEnabled);
        CompressLogger.instance().log(Log.DEBUG, 6093, TAG, "setSmartVolumeState: %s", isEnabled);
        // ZC02 toggles the widget item directly. Other products write ability 1 and state 1 (on)
        // or 2 (off) into the ability cache instead.
        if (TextUtils.equals(productId, "ZC02")) {
            functionWidget.setItemChecked("smart_call_volume", isEnabled);
        } else {
            DeviceAbilityCache.getInstance()
                .updateAbility(deviceMac, "smart_call_volume", 1);
            DeviceAbilityCache.getInstance()
                .updateState(deviceMac, "smart_call_volume", isEnabled ? 1 : 2);
        }
    }

    @Override
    public void onMultiConnectVisible(boolean isShow) {
        LogUtils.debug(TAG, "多连接是否显示 isShow = %s", isShow);
        CompressLogger.instance().log(Log.DEBUG, 6096, TAG, "多连接是否显示 isShow = %s", isShow);
        audioConnectCenterEnabled = isShow;
    }

    @Override
    public void onSoundQualityState(final boolean isMusicQualityEnabled) {
        smartSoundState = isMusicQualityEnabled;
        if (ancController != null) {
            ancController.setEnabledState(isMusicQualityEnabled);
        }
    }

    @Override
    public void onAncModeInfo(final int[] ancMode2DInfo) {
        if (ancMode2DInfo == null) {
            return;
        }
        LogUtils.debug(TAG, "ancMode2DInfo.length = %s", ancMode2DInfo.length);
        CompressLogger.instance()
            .log(Log.DEBUG, 6057, TAG, "ancMode2DInfo.length = %s", ancMode2DInfo.length);
        // Only a two-element array of mode and sub-value is accepted. Any other length leaves the
        // stored values unchanged.
        if (ancMode2DInfo.length != 2) {
            return;
        }
        ancMode = ancMode2DInfo[0];
        ancSubValue = ancMode2DInfo[1];
        LogUtils.debug(TAG, "mode = %s subValue = %s", ancMode, ancSubValue);
        CompressLogger.instance()
            .log(Log.DEBUG, 6058, TAG, "mode = %s subValue = %s", ancMode, ancSubValue);
        // mode 3 is handled like mode 1
        ancMode = ancMode == 3 ? 1 : ancMode;
        ancSupportMode = ((MainPageView) getPresenter()).getAncSupportMode();
        // The first valid ANC report triggers one noise operation; later reports skip it.
        if (batteryReported[1]) {
            batteryReported[1] = false;
            handleNoiseOperation(1);
        }
        // Support mode 1 drives the ANC controller's progress UI. Other modes only update the
        // function widget switch.
        if (ancSupportMode == 1 && ancController != null) {
            ancController.setLoading(true);
            if (ancMode == 1) {
                ((MainPageView) getPresenter()).setIndex(ancSubValue);
                ancController.updateProgress(ancMode, ancSubValue);
            } else if (ancMode == 2) {
                ancController.updateProgress(ancMode, ancSubValue);
            } else if (ancMode == 0) {
                // Mode 0 always shows sub-value 0, whatever the device reported.
                ancController.updateProgress(ancMode, 0);
            } else {
                LogUtils.debug(TAG, "mode = %s", ancMode);
                CompressLogger.instance().log(Log.DEBUG, 6059, TAG, "mode = %s", ancMode);
            }
        } else {
            LogUtils.debug(TAG, "setSwitchState:%s", ancMode);
            CompressLogger.instance().log(Log.DEBUG, 6060, TAG, "setSwitchState:%s", ancMode);
            if (((MainPageView) getPresenter()).getNoiseControl() != null
                && ((MainPageView) getPresenter()).getNoiseControl().isSupportAncAiScene()) {
                ((MainPageView) getPresenter()).setIndex(ancSubValue);
            }
            // Checked only for mode 1. A reported mode 3 was already folded into 1 above.
            functionWidget.setSwitchState("set_noise_cancel",
                ancMode == 1);
            functionWidget.setNoiseState(ancSubValue);
            // Mode 0 hides every controller element, but only when a controller exists.
            if (ancMode == 0 && ancController != null) {
                ancController.hideAll();
            }
        }
    }

    @Override
    public void onRefreshHealthCareEntry() {
        LogUtils.debug(TAG, "showTipsCard refreshHealthCareEntry");
        CompressLogger.instance()
            .log(Log.DEBUG, 6053, TAG, "showTipsCard refreshHealthCareEntry");
        firstInfoText.setText(getString(R.string.health_care));
        healthCareContent.setText(getString(R.string.health_care_content));
        tipsPrimaryButton.setText(getString(R.string.health_care_to_bind));
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        onSettingKeyClick("health_care");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgressValue(int progress) {
        if (ancController == null) {
            return;
        }
        ancController.setTextRes(progress);
    }

    @Override
    public FrameLayout getTopContainer() {
        return cardContainer;
    }

    @Override
    public void hideTopContainer() {
        int cardType = ((MainPageView) getPresenter()).getBatteryLevel();
        LogUtils.debug(TAG, "refreshDoryMarlinCard：cardType = %s", cardType);
        CompressLogger.instance()
            .log(Log.DEBUG, 6028, TAG, "refreshDoryMarlinCard：cardType = %s", cardType);

        // Type 0 hides the health layout. Type 1 shows the dory card and text and hides the
        // binding card. Any other type does the reverse.
        if (cardType == 0) {
            healthCareLayout.setVisibility(View.GONE);
        } else {
            doryCardLayout.setVisibility((cardType == 1) ? View.VISIBLE : View.GONE);
            doryCardText.setVisibility((cardType == 1) ? View.VISIBLE : View.GONE);
            healthBindingCard.setVisibility((cardType == 1) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Notify value.
     *
     * @param msg        the msg
     * @param initLevel the initLevel
     */
    public void notifyValue(final int msg, final String initLevel) {
        LogUtils.debug(TAG, "msg = %s", msg);
        CompressLogger.instance().log(Log.DEBUG, 6092, TAG, "msg = %s", msg);
        this.productKey = initLevel;
        // 1 shows the tip and its dropdown, 2 shows only the tip, and any other value dismisses
        // the popup and hides the tip.
        switch (msg) {
            case 1:
                setNoiseTipVisible(true);
                // Skipped while finishing so the popup is not attached to a window being torn
                // down.
                if (dialogHelper != null && !isFinishing()) {
                    dialogHelper.showAsDropDown(noiseIcon, initLevel);
                }
                break;
            case 2:
                setNoiseTipVisible(true);
                break;
            default:
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                setNoiseTipVisible(false);
        }
    }

    /**
     * Updates connection state of device
     *
     * @param state2 the connect state
     */
    @Override
    public void onConnectStateChanged(final int state2) {
        LogUtils.debug(TAG, "connectStateChange connectState = %s", state2);
        CompressLogger.instance()
            .log(Log.DEBUG, 6038, TAG, "connectStateChange connectState = %s", state2);
        // Repeated callbacks with the same state are ignored. The connect sequence below runs once
        // per actual change.
        if (state2 == connectState2) {
            return;
        }
        connectState2 = state2;
        // Only state 3 counts as connected. Every other value takes the disconnected path.
        isConnected = state2 == 3;
        if (isConnected) {
            // When the card was marked not visible it stays hidden after reconnecting.
            if (!cardVisible) {
                cardView.setVisibility(View.GONE);
            }
            if (batteryBinder != null && ((MainPageView) getPresenter()).isRecording()) {
                onHealthCervicalSupport(true);
            }
            ((MainPageView) getPresenter()).hideEmptyView();
            initDualConnCenter();
            ((MainPageView) getPresenter()).setDeviceName(deviceMac);
            ((MainPageView) getPresenter()).showError(deviceMac);
            ((MainPageView) getPresenter()).showEmptyView();
            ((MainPageView) getPresenter()).showModelName(productId);
            ((MainPageView) getPresenter()).setTitle(productId);
            ((MainPageView) getPresenter()).showEmpty();
            ((MainPageView) getPresenter()).hideDetail();
            ((MainPageView) getPresenter()).showRetry();
            if (((MainPageView) getPresenter()).isPrivacyMode()) {
                ((MainPageView) getPresenter()).setSubtitle(deviceMac);
            }
            ((MainPageView) getPresenter()).refreshBattery();
            ((MainPageView) getPresenter()).showToast(deviceMac);
            refreshState();
            ((MainPageView) getPresenter()).setCardTitle(productId);
        } else {
            coverTipLayout.setVisibility(View.GONE);
            ((MainPageView) getPresenter()).setStatusInfo(isConnected, productId);
            ((MainPageView) getPresenter()).initView();
        }
        // Runs after both branches, so listeners see the new state only after the local UI has
        // been updated.
        updateConnectState(state2);
        notifySppConnected(isConnected);
    }

    @Override
    public void onSmartGreetingState(final boolean smartGreetingIsOpen) {
        LogUtils.debug(TAG, "setSmartGreetingState: %s", smartGreetingIsOpen);
        CompressLogger.instance()
            .log(Log.DEBUG, 6094, TAG, "setSmartGreetingState: %s", smartGreetingIsOpen);
        functionWidget.setItemChecked("smart_greeting", smartGreetingIsOpen);
    }

    @Override
    public void onShowDisplayControls(boolean isShow) {
        LogUtils.debug(TAG, "onShowDisplayControls isShow = %s, isConnected = %s", isShow, isConnected);
        CompressLogger.instance()
            .log(Log.DEBUG, 6098, TAG, "onShowDisplayControls isShow = %s, isConnected = %s", isShow,
                isConnected);
        // Visible only when asked to show and the device is not connected.
        cardView.setVisibility(!isShow || isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutIndex() {
        // Returns a View visibility constant of the cover tip layout, not a position.
        return coverTipLayout.getVisibility();
    }

    @Override
    protected void initBaseFeature() {
        // The base feature setup is skipped for smart-life and accessory-manager builds.
        if (!ProductConfig2.getInstance().isSmartLife() && !ProductConfig2.getInstance().isAccessoryManager()) {
            super.initBaseFeature();
        }
    }

    @Override
    public void setHealthCareClickListeners(View.OnClickListener listener,
        View.OnClickListener onClickListener) {
        tipsSecondaryButton.setOnClickListener(listener);
        tipsPrimaryButton.setOnClickListener(onClickListener);
    }

    @Override
    public void onSoundQualityChanged(final boolean isOpen) {
        // Shown only when open and the presenter is not checked. Every other combination hides it.
        if (isOpen && !((MainPageView) getPresenter()).isChecked()) {
            functionWidget.showItem("sound_quality");
        } else {
            functionWidget.hideItem("sound_quality");
        }
    }

    @Override
    public void onDeviceStatusRefresh() {
        ((MainPageView) getPresenter()).setNoiseControlSwitch(false);
        hideTopContainer();
        // The state refresh only runs while connected. Disconnected devices just get the top
        // container recomputed.
        if (isConnected) {
            refreshState();
        }
    }

    @Override
    public void onDeviceDeleted() {
        LogUtils.debug(TAG, "delete device success==");
        CompressLogger.instance().log(Log.DEBUG, 6080, TAG, "delete device success==");
        // The health record, gesture preferences and service notification are all handled before
        // finish. The service call passes -1 and is skipped when no service is bound.
        DeviceDetailManager.getInstance().removeHealthRecord(deviceMac);
        GestureUtils.deleteGestureSp(btAddress);
        if (deviceManageService != null) {
            deviceManageService.startService(null, btAddress, -1);
        }
        finish();
    }
}
