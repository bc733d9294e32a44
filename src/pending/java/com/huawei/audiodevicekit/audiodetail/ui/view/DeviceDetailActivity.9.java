package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.drouter.annotation.Router;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.DeviceDetailPresenter;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.api.musicfm.MusicFmApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.api.voiceassistant.VoiceAssistantApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.NpsBubbleWindow;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import app.config.ImageLoader;
import java.io.Serializable;

@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageExtraView {
    private static final String TAG = "DeviceDetailActivityTag";

    private MenuPopupWindow menuPopup;

    private AudioCard configCard;

    private AudioCard audioCardView;

    private AudioCard middleCardModel;

    private FrameLayout healthBindingCard;

    private FrameLayout heartRateCard;

    private FrameLayout cervicalCardLayout;

    private LinearLayout doryCardLayout;

    private CustomDialog dialog;

    private ProgressBar loadingBar;

    private TextView tipsSecondaryButton;

    private boolean isConnected = false;

    private boolean doraConnected = false;

    private boolean doraAbilityChecked = false;

    private DoraCheckFijLiteView cardHelper;

    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();

    /**
     * This field is static, so every instance of this activity shares it, and it keeps its value
     * after the activity is destroyed. The same holds for connectState and cardRouter.
     */
    private static String deviceMac;

    private static int connectState;

    private DeviceInfo2 deviceInfo;

    private DetailFunctionWidget functionWidget;

    private MusicFmApi deviceConnectService;

    private HeadsetView ancController;

    private VoiceAssistantApi speechModel;

    private HeadsetGuide batteryBinder;

    private NpsBubbleWindow dialogHelper;

    private ImageView noiseIcon;

    private ImageView healthCareIcon;

    private String deviceName;

    private String productId;

    private String productKey;

    private String btAddress;

    private String subModelId;

    private ActivationApi npsService;

    private static SessionApi cardRouter;

    private ViewApi doraPresenter;

    private boolean cardInflated = false;

    /**
     * There is one flag per entry, four in all. onResume sets all of them back to true each time
     * the page comes to the front.
     */
    private boolean[] batteryReported = {true, true, true, true};

    private boolean needHealthAlertCard = false;

    private boolean needHeadphonesCleaningCard = false;

    private boolean needEyeGlassesCleaningCard = false;

    private boolean isGuideShown = false;
    private boolean gestureGuidancePending = false;

    private boolean needsSoundRefresh = false;

    private boolean showEarplugDetection = false;

    private boolean showMusicFmEntry = false;

    private boolean needsNoiseRefresh = false;

    private Serializable deviceRecord;

    @Override
    public void onCreate(Bundle data) {
        // The whitelist entry added in this method is removed again near the end of onDestroy. The
        // two calls must stay paired.
        LogUtils.logInfo(TAG, TAG + ":onCreate--%s", hashCode());
        CompressLogger.instance().log(3, 5989, TAG, TAG + ":onCreate--%s", hashCode());
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        // These services are created before super.onCreate. That way they are already set if the
        // base class calls back into this activity during its own onCreate.
        deviceConnectService = DRouterHelper.create(MusicFmApi.class, "/musicfm/service/MusicFmManager");
        cardRouter = DRouterHelper.create(SessionApi.class, "/findmydevice/service/FindDeviceHelper");
        speechModel = DRouterHelper.create(VoiceAssistantApi.class, "/voiceassistant/service/VoiceAssistantHelper");
        super.onCreate(data);
        if (!ProductConfig2.getInstance().isSmartLife() && !ProductConfig2.getInstance().isAccessoryManager()) {
            uiHelper.setStatusBarColor(getResources().getColor(R.color.accessory_main_bg));
            uiHelper.setStatusBarDark(statusBarDark);
        }
        // If the user does not agree to the privacy terms, the whole task is finished and removed,
        // not just this screen. Agreeing changes nothing here.
        checkPrivacy(PrivacyFeature.AUDIO_DEVICE_MANAGEMENT,(show, agree) -> {
            LogUtils.logInfo(TAG, "checkPrivacyWithCallback: %s, %s", show, agree);
            CompressLogger.instance().log(3, 6121, TAG, "checkPrivacyWithCallback: %s, %s", show, agree);
            if (!agree) {
                finishAndRemoveTask();
            }
        });

    }

    @Override
    protected void onDestroy() {
        LogUtils.logInfo(TAG, TAG + ":onDestroy--%s", hashCode());
        CompressLogger.instance().log(3, 6070, TAG, TAG + ":onDestroy--%s", hashCode());
        ((MainPageView) getPresenter()).initView();
        ((MainPageView) getPresenter()).updateMenu();
        ((MainPageView) getPresenter()).refreshMenu();
        ((MainPageView) getPresenter()).refreshCards();
        ((MainPageView) getPresenter()).showCardList();
        ((MainPageView) getPresenter()).updateData();
        // settingsStore comes from getInstance(), so clearing it here also empties the shared
        // instance for any other caller.
        settingsStore.clear();

        // Popups and dialogs still showing are dismissed before the window goes away. Otherwise
        // Android reports a leaked window.
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // 销毁卡片
        if (configCard != null) {
            configCard.onCardDestroy();
        }
        if (middleCardModel != null) {
            middleCardModel.onCardDestroy();
        }
        releaseCards();

        if (batteryBinder != null) {
            batteryBinder.refresh();
            batteryBinder.showMessage(deviceMac);
        }
        if (functionWidget != null) {
            functionWidget.cancelScheduledRefresh();
        }
        if (ancController != null) {
            ancController.initView(getApplicationContext());
        }

        if (cardHelper != null) {
            cardHelper.showSummary(TAG);
            cardHelper.refreshView();
            cardHelper.initView(this);
        }
        if (doraPresenter != null) {
            doraPresenter.unbindView(TAG);
        }
        if (audioCardView != null) {
            audioCardView.onCardDestroy();
        }
        // The whitelist entry is removed just before super.onDestroy, after every card and helper
        // has been released.
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The card calls sit inside try so that super.onPause always runs, even if a card throws.
        // Android throws if an activity's onPause returns without calling super.
        try {
            if (middleCardModel != null) {
                middleCardModel.onCardPause();
            }
            if (cardHelper != null) {
                cardHelper.showSummary(TAG);
            }
            if (audioCardView != null) {
                audioCardView.onCardPause();
            }
            dismissPopups();
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The key must stay the same as the one written in onSaveInstanceState. A mismatch leaves
        // deviceRecord null after the activity is recreated.
        deviceRecord = savedInstanceState.getSerializable("otherDevice");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logInfo(TAG, TAG + ":onResume--%s", hashCode());
        CompressLogger.instance().log(3, 6001, TAG, TAG + ":onResume--%s", hashCode());
        batteryReported = new boolean[] {true, true, true, true};
        // Until the cards are inflated, only the loading bar is shown. Card refresh, the Bluetooth
        // check and the connection attempt all wait for a later resume.
        if (cardInflated) {
            checkCleaningAndHealthCards();
            if (!((MainPageView) getPresenter()).isTouchEnabled()) {
                LogUtils.logInfo(TAG, "Device is unbounded!!!");
                CompressLogger.instance().log(3, 6002, TAG, "Device is unbounded!!!");
            }
            refreshCardState();
            // 蓝牙未开启
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
            } else {
                connectDeviceIfNeeded();
            }

            loadingBar.setVisibility(View.GONE);
            ((MainPageView) getPresenter()).setStatus(deviceMac);
            if (DisplayUtils.isInMultiWindow(this)) {
                handleMultiWindow();
            }
            initDeviceState();
            if (functionWidget != null) {
                functionWidget.scheduleRefresh();
            }
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }

        // 如果健康卡在显示状态，那么spp消息需要回传
        if (configCard != null && cervicalCardLayout.getVisibility() == View.VISIBLE) {
            configCard.onSppConnected(isConnected);
        }
        if (middleCardModel != null) {
            middleCardModel.onCardResume();
        }
        // The inner presenter may be null, so it is checked before low-latency visibility is
        // changed.
        if (((MainPageView) getPresenter()).getPresenter() != null && !((MainPageView) getPresenter()).isLowLatency()) {
            ((MainPageView) getPresenter()).getPresenter().setLowLatencyVisible(false);
        }
        if (AamClient.getInstance().isAvailable()) {
            ((MainPageView) getPresenter()).setFeatureState(deviceMac, ((MainPageView) getPresenter()).isEnabledNow());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must stay the same as the one read in onRestoreInstanceState.
        outState.putSerializable("otherDevice", deviceRecord);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // super.onStop runs first. After that, the SPP link to deviceMac is dropped only while the
        // inner presenter reports the page as active.
        super.onStop();
        LogUtils.logInfo(TAG, TAG + ":onStop--%s", hashCode());
        CompressLogger.instance().log(3, 6069, TAG, TAG + ":onStop--%s", hashCode());
        if (ProductConfig2.getInstance().isSmartLife()) {
            DataRouterManager.getInstance(getApplicationContext()).onStop(this.getApplicationContext());
        }
        if (((MainPageView) getPresenter()).getPresenter() != null && ((MainPageView) getPresenter()).getPresenter().isPageActive()) {
            BluetoothDeviceManager.getInstance().disconnectSpp(deviceMac);
        }

        ((MainPageView) getPresenter()).hideProgress();
    }

    @Override
    public void resumeExtraCard() {
        AudioCard middleCard = ((MainPageView) getPresenter()).getSecondCard();
        // The second card is resumed only if its container is visible. Hidden cards stay paused.
        if (middleCard != null && doryCardLayout.getVisibility() == View.VISIBLE) {
            middleCard.onCardResume();
        }
    }

    @Override
    public void setRecordEnabled(boolean visible) {
        // Passing false removes the "hdrecord" card. Passing true does nothing, so a removed card
        // is not added back here.
        if (!visible) {
            functionWidget.removeCard("hdrecord");
        }
    }

    @Override
    public void addCard(String key, AudioCard card, Bundle data) {
        super.addCard(key, card, data);
    }

    @Override
    public void onAiNoiseStateChanged(int mode) {
        functionWidget.setAiNoiseState(mode);
        if (ancController != null) {
            ancController.setAiNoiseState(mode);
            ancController.refreshWidget(getContext());
        }
    }

    @Override
    public void onAncSceneStateChanged(boolean isWearing, int status) {
        if (ancController == null) {
            LogUtils.logWarning(TAG, "error noise widget service");
            CompressLogger.instance().log(4, 6068, TAG, "error noise widget service");
            return;
        }
        boolean equals = isWearing;
        // The ANC scene is enabled only while the device is worn and status equals 3. Every other
        // combination disables it, and the function widget hides it.
        boolean clear = status == 3;

        if (equals) {
            if (clear) {
                ancController.setAncSceneEnabled(true);
                ((MainPageView) getPresenter()).showProgress();
            } else {
                ancController.setAncSceneEnabled(false);
                functionWidget.setAncSceneVisibility(false);
            }
        } else {
            ancController.setAncSceneEnabled(false);
            functionWidget.setAncSceneVisibility(false);
        }
    }

    @Override
    protected void setOnclick() {
        // Both NPS buttons report their own event. Only the enter button also stops npsService,
        // when one is set.
        dialogHelper.setListener(view -> {
            int argTag = view.getId();
            if (argTag == R.id.nps_reject) {
                LogUtils.logInfo(TAG, "user reject nps");
                CompressLogger.instance().log(3, 6120, TAG, "user reject nps");
                BigDataReporter2.dotEvent("oper_key", "01319002");
            } else if (argTag == R.id.nps_enter) {
                BigDataReporter2.dotEvent("oper_key", "01319001");
                if (npsService != null) {
                    npsService.stopService();
                }
            }
        });
        noiseIcon.setOnClickListener(__ -> {
            // 检查弹窗和 Activity 状态
            if (dialogHelper.isBubbleShowing() || isFinishing()) {
                return;
            }
            // 上报点击事件
            BigDataReporter2.dotEvent("oper_key", "01119009");

            // 显示弹窗
            dialogHelper.showBubble(noiseIcon, productKey);
        });
    }

    public void loadDeviceLogo() {
        // With no sub-model id yet, the presenter title is used instead. It is written to the
        // stored record for deviceMac, and only if such a record exists.
        if (TextUtils.isEmpty(subModelId)) {
            subModelId = ((MainPageView) getPresenter()).getTitle();
            ((MainPageView) getPresenter()).showFeatureInfo(deviceMac, deviceName, productId, subModelId, btAddress);
            DeviceMessage message = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
            if (message != null) {
                message.setSubModelId(subModelId);
                DaoManager.getDeviceMessageDao().updateDeviceMessage(message);
            }
        }
        // 加载设备logo图标
        ImageView iv = findViewById(R.id.iv_device_logo);
        // Health builds load "icon_logo.png", and all other builds load "iv_device_logo.png".
        ImageLoader.getInstance().loadDeviceLogo(this, iv, productId, subModelId,
                ProductConfig2.getInstance().isHealth() ? "icon_logo.png" : "iv_device_logo.png");
    }

    @Override
    public void onUpdatingChanged(boolean isUpdating) {
        // The callback can arrive off the main thread, so the widget is updated on the UI thread.
        runOnUiThread(() -> functionWidget.setIsUpdate(isUpdating));
    }

    @Override
    public void setNoiseLessIcon(int level) {
        // A level of -1 hides the icon.
        if (level == -1) {
            healthCareIcon.setVisibility(View.GONE);
            return;
        }
        String iconName = "noise_less.png";
        // Level 2 uses its own asset and sets the icon width to 127dp. Every other level uses
        // "noise_less.png" and leaves the width as it is.
        if (level == 2) {
            iconName = "noise_less_2_3.png";
            ViewGroup.LayoutParams layoutParams = healthCareIcon.getLayoutParams();
            layoutParams.width = DisplayUtils.dpToPx(getContext(), 127f);
            healthCareIcon.setLayoutParams(layoutParams);
        }
        healthCareIcon.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadDeviceLogo(this, healthCareIcon, productId, subModelId,
                iconName);
    }

    @Override
    public FrameLayout getLeftContainer() {
        return healthBindingCard;
    }

    @Override
    public void onFindDeviceStateChanged(boolean isPlayEnabled) {
        functionWidget.onDeviceEvent("earpuds_search", connectState);
    }

    @Override
    public MainPageView createPresenter() {
        return new DeviceDetailPresenter();
    }

    @Override
    public FrameLayout getRightContainer() {
        return heartRateCard;
    }

    @Override
    public void showCommand(DeviceInfo2 data) {
        // A null device info is ignored, and nothing is updated.
        if (data == null) {
            return;
        }
        // The sub-model id is taken from the device only while none is known, so the logo is
        // reloaded at most once this way.
        if (TextUtils.isEmpty(subModelId) && !TextUtils.isEmpty(data.getDeviceSubModelId())) {
            subModelId = data.getDeviceSubModelId();
            // 获取到子型号后重新加载设备logo
            loadDeviceLogo();
        }

        deviceInfo = data;
        btAddress = data.getDeviceId();
        LogUtils.logInfo(TAG, "onDeviceInfoReady deviceId is %s|%s|%s",
                DeviceIdUtils.maskDeviceId(btAddress), doraAbilityChecked, doraConnected);
        CompressLogger.instance().log(3, 6008, TAG,
            "onDeviceInfoReady deviceId is %s|%s|%s",
            DeviceIdUtils.maskDeviceId(btAddress), doraAbilityChecked, doraConnected);
        Plugin.get(CurrentDeviceApi.class).setDeviceId(btAddress);
        ((MainPageView) getPresenter()).showFeatureInfo(deviceMac, deviceName, productId, subModelId, btAddress);
        refreshDeviceInfoViews();
        refreshDeviceName();

        checkCleaningAndHealthCards();
        if (doraPresenter != null) {
            syncDoraDevice();
        }
        // checkDoraAbility runs at most once per activity instance, and only after Dora has been
        // reported connected.
        if (!doraAbilityChecked && doraConnected) {
            checkDoraAbility();
            doraAbilityChecked = true;
        }
        LogUtils.logInfo(TAG, "上云后获取到deviceId");
        CompressLogger.instance().log(3, 6009, TAG, "上云后获取到deviceId");
        // For logged-in users of direct-NPS products, the presenter handles NPS and this method
        // returns early. The npsService path below is then skipped.
        if (((MainPageView) getPresenter()).isLoggedIn() && ProductHelper.isDirectNpsProduct(productId)) {
            ((MainPageView) getPresenter()).startCommand(this, data);
            return;
        }
        if (((MainPageView) getPresenter()).isLoggedIn()) {
            if (npsService != null) {
                if (npsService.isBound()) {
                    // Tip updates from npsService are posted to the UI thread before
                    // showTipMessage runs.
                    npsService.setUpdateListener((key, data2) -> runOnUiThread(() -> showTipMessage(key, data2)));
                    npsService.sendPayload(this, data);
                } else {
                    LogUtils.logInfo(TAG, "nps country and language not Support Nps");
                    CompressLogger.instance().log(3, 6010, TAG, "nps country and language not Support Nps");
                }
            }
        } else {
            LogUtils.logInfo(TAG, "config not Support Nps");
            CompressLogger.instance().log(3, 6011, TAG, "config not Support Nps");
        }
    }

    @Override
    public void setWearDetection(String mac, boolean enable) {
        LogUtils.logInfo(TAG, "%s onWearDetectionStateResult:%s", BluetoothUtils.convertMac(mac), enable);
        CompressLogger.instance().log(3, 6065, TAG,
            "%s onWearDetectionStateResult:%s", BluetoothUtils.convertMac(mac), enable);
        // Results for any device other than deviceMac are ignored.
        if (TextUtils.equals(mac, deviceMac)) {
            functionWidget.setCardState("wear_detection", enable);
        }
    }

    @Override
    public void onUpdateSuccess() {
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        // The checks run in priority order, and only the first pending item is shown per call.
        // Example: if needHealthAlertCard and isGuideShown are both true, only the health alert
        // card appears. If nothing is pending, the presenter shows the disconnected state.
        if (((MainPageView) getPresenter()).isVoiceOn()) {
            onRefreshHealthCareEntry();
            return;
        }
        if (needsSoundRefresh) {
            showHonorNpsCard();
            return;
        }
        if (needsNoiseRefresh) {
            showCloseCoverTips();
            return;
        }
        if (needHealthAlertCard) {
            showHealthAlertsCard();
            return;
        }
        if (needHeadphonesCleaningCard) {
            showHeadphonesCleaningCard();
            return;
        }
        if (needEyeGlassesCleaningCard) {
            showEyeGlassesCleaningCard();
            return;
        }
        if (isGuideShown) {
            showWearingGuidanceCard();
            return;
        }
        if (gestureGuidancePending) {
            showGestureTips();
            return;
        }
        if (showEarplugDetection) {
            showEarplugDetectionTips();
            return;
        }
        if (showMusicFmEntry) {
            showMusicFmCard();
            return;
        }
        ((MainPageView) getPresenter()).showDisconnected();
        LogUtils.logInfo(TAG, "showTipsCard:No Card To Show");
        CompressLogger.instance().log(3, 6043, TAG, "showTipsCard:No Card To Show");
    }

    @Override
    public void setDbEnabled(boolean enabled) {
    }

    public MainPageExtraView getExtraView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
