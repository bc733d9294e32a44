package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.CardTransitionAnimator;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.NpsBubbleWindow;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import java.io.Serializable;
import java.util.Iterator;

/**
 * 设备详细页面展示
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements
    MainPageExtraView {
    private static final String TAG = "DeviceDetailActivityTag";

    private TextView healthCareContent;

    private TextView firstInfoText;

    private TextView tipsPrimaryButton;

    private TextView tipsSecondaryButton;

    /**
     * Static, so it is shared by every instance of this page. A newly created detail page
     * overwrites the address used by an older one.
     */
    private static String deviceMac;

    private static long bigDataSessionId;

    private ProgressBar loadingBar;

    private HmTitleBar titleBar;

    private boolean fromClick;

    private DeviceInfo2 deviceInfo;

    private HeadsetView ancController;

    private HeadsetGuide batteryBinder;

    private NoiseControlApi deviceConnectService;

    private DetailFunctionWidget functionWidget;

    private ImageView noiseIcon;

    private boolean isDeviceReady;

    private Serializable deviceRecord;

    private ViewStub cardStub;

    private ConstraintLayout coverTipLayout;

    private MenuPopupWindow menuPopup;

    private boolean stateFlag = false;

    private boolean cardVisible = true;

    private AudioCard configCard;

    private String btAddress;

    private AudioCard audioCardView;

    private RelativeLayout contentLayout;

    private View contentContainer;

    private FrameLayout clickCardFrame;

    private ImageView clickCardImage;

    private CardTransitionAnimator clickCardAnimator;

    private String subModelId;

    private FeatureViewProvider audioConnCenter;

    private String productId;

    private ActivationApi npsService;

    private boolean isSmartGreeting = false;

    private NpsBubbleWindow dialogHelper;

    private LifecycleApi deviceManageService;

    private boolean cardInflated = false;

    private String deviceName;

    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();

    /**
     * 监听ANC变化
     *
     * @param state ANC状态
     */
    @Override
    public void onOldAncStateChanged(int state) {
        Object[] args = {state};
        LogUtils.info(TAG, "onOldANCStateChange%s", args);
        CompressLogger.instance().log(3, 6063, TAG, "onOldANCStateChange%s", args);
        // A state of 1 routes the ANC value to the headset controller, which may be absent. Any
        // other state drives the noise-cancel switch instead.
        int status = ((MainPageView) getPresenter()).getState();
        if (status == 1) {
            if (ancController != null) {
                ancController.updateProgress(state, 0);
            }
        } else {
            functionWidget.setSwitchState("set_noise_cancel", state == 1);
        }
    }

    @Override
    public void onBondStateChanged(int state) {
        Object[] args = {state};
        LogUtils.info(TAG, "device detail onBondStateChanged: %s", args);
        CompressLogger.instance().log(3, 6067, TAG, "device detail onBondStateChanged: %s", args);
        // Only a bond dropping to BOND_NONE refreshes the card. The serial is passed only when the
        // wear state is true and deviceInfo exists; otherwise an empty string is sent.
        if (state == BluetoothDevice.BOND_NONE) {
            ((MainPageView) getPresenter())
                .showCard(deviceMac, btAddress, ((MainPageView) getPresenter()).isEnabledNow(),
                    ((MainPageView) getPresenter()).getWearState() ? (deviceInfo != null ? deviceInfo.getDeviceSn() : "")
                        : "");
        }
    }

    /**
     * 从卡片点击进入时播放卡片进入动画
     *
     * @param startBounds 卡片起始位置
     * @param fromClick 是否从卡片点击进入
     */
    protected void startClickCardAnimation(Rect startBounds, boolean fromClick) {
        // Without the root content view no animator is created, so finish() later takes the plain
        // path.
        ViewGroup view = findViewById(android.R.id.content);
        if (view == null) {
            clickCardAnimator = null;
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "view is null", args);
            CompressLogger.instance().log(4, 5995, TAG, "view is null", args);
            return;
        }
        // Content stays hidden until the enter animation runs; without a click origin it is shown
        // directly and no animator is kept, so finish() falls back to a plain finish.
        if (fromClick && (startBounds != null)) {
            view.setVisibility(View.INVISIBLE);
            clickCardAnimator = new CardTransitionAnimator(startBounds, view);
            clickCardAnimator.setBackgroundView(contentLayout);
            clickCardAnimator.setBackgroundLayout(clickCardFrame);
            clickCardAnimator.setImageView(clickCardImage);
            clickCardAnimator.setEndListener(new CardTransitionAnimator.EndListener() {
                @Override
                public void onEnd() {
                    // Calls the superclass finish on purpose: calling finish() here would reach
                    // the override below and start the exit animation again.
                    DeviceDetailActivity.super.finish();
                    // Suppresses the window transition, since the card animation has already
                    // played.
                    overridePendingTransition(R.anim.audiosdk_no_anim, R.anim.audiosdk_no_anim);
                }
            });
            clickCardAnimator.startEnterAnimation();
        } else {
            view.setVisibility(View.VISIBLE);
            clickCardAnimator = null;
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "not from click", args);
            CompressLogger.instance().log(4, 5996, TAG, "not from click", args);
        }
    }

    @Override
    public void onVersionCheckResult(VersionCheckEntity versionCheckEntity, boolean isVersionCountEnough) {
        // Nothing happens unless the version count is enough. The card is shown only when the
        // entity and its component are both present, but onVersionChecked runs even for a null
        // entity.
        if (isVersionCountEnough) {
            if ((versionCheckEntity != null) && (versionCheckEntity.getComponent() != null)) {
                setCardVisible(true);
            }
            onVersionChecked(versionCheckEntity);
        }
    }

    /**
     * 监听灵敏耳状态变化
     *
     * @param status 消息
     */
    @Override
    public void onSoundStateChanged(boolean status) {
        Object[] args = {status};
        LogUtils.info(TAG, "onSoundState%s", args);
        CompressLogger.instance().log(3, 6078, TAG, "onSoundState%s", args);
        functionWidget.setCardState("hearing", status);
    }

    @Override
    public void onHealthCervicalSupport(boolean isSupport) {
        Object[] args = {isSupport};
        LogUtils.info(TAG, "isSupportHealthCervical: %s", args);
        CompressLogger.instance().log(3, 6025, TAG, "isSupportHealthCervical: %s", args);
        if (!isSupport) {
            return;
        }
        // The cervical service is created and told the device only once. Later calls reuse it.
        if (null == batteryBinder) {
            batteryBinder = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
            batteryBinder.onDeviceSelected(getCurrentDeviceMac());
        }

        // Covers the case where create returned null.
        if (batteryBinder != null) {
            Object[] serviceArgs = new Object[0];
            LogUtils.info(TAG, "cervicalVertebraeService != null", serviceArgs);
            CompressLogger.instance().log(3, 6026, TAG, "cervicalVertebraeService != null", serviceArgs);
            getContext();
            batteryBinder.startGuide(this, getIntent(), view -> {
                Object[] callbackArgs = new Object[0];
                LogUtils.info(TAG, "HealthCervicalCardCallback success", callbackArgs);
                CompressLogger.instance().log(3, 6118, TAG, "HealthCervicalCardCallback success", callbackArgs);
                // The delivered view is attached first and then set up as a card.
                attachFeatureView(view);
                setupCardView(view);
            });
        }
    }

    @Override
    public void onBatterySupportChanged(boolean isSupportBattery) {
        // 不设置卡片View，仅记录是否支持电量
        cardVisible = isSupportBattery;
        Object[] args = {isSupportBattery};
        LogUtils.info(TAG, "onShowBattery isSupportBattery = %s", args);
        CompressLogger.instance().log(3, 6097, TAG, "onShowBattery isSupportBattery = %s", args);
    }

    @Override
    public void onServiceCardVisibility(boolean isSupport) {
        if (!isSupport) {
            functionWidget.removeCard("service_card");
            return;
        }
        // The service card stays listed but is enabled only when the AAM client is connected or
        // AAM is supported on this device.
        functionWidget.setItemEnabled("service_card",
            AamSdkManager.getInstance().isClientConnected() || AamClient.isAamSupported(this));
    }

    @Override
    public void onSmartDynamicsCapabilities(boolean isSupport) {
        Object[] args = {isSupport};
        LogUtils.info(TAG, "onGetSmartDynamicsCapabilities --> isSupport:%s", args);
        CompressLogger.instance().log(3, 6061, TAG, "onGetSmartDynamicsCapabilities --> isSupport:%s", args);
        // Only stores the capability flag; no view is updated here.
        this.isDeviceReady = isSupport;
    }

    @Override
    public void finish() {
        int orientation = getResources().getConfiguration().orientation;
        // The exit animation runs only when the page was opened from a card click, an animator
        // exists, the screen is not landscape and the app is in the foreground. Otherwise the page
        // closes at once.
        if (fromClick && (null != clickCardAnimator) && (orientation != Configuration.ORIENTATION_LANDSCAPE)
            && AppUtils.isAppForeground()) {
            clickCardAnimator.startExitAnimation();
        } else {
            Object[] args = new Object[0];
            LogUtils.error(TAG, "mAnimationHelper is null or is background", args);
            CompressLogger.instance().log(5, 6111, TAG, "mAnimationHelper is null or is background", args);
            super.finish();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_audio_detail;
    }

    /**
     * 获取降噪能力，状态
     *
     * @param flag 消息
     */
    @Override
    public void onActiveNoiseCancelChanged(boolean flag) {
        Object[] args = {flag};
        LogUtils.info(TAG, "onOldANCStateChange:%s", args);
        CompressLogger.instance().log(3, 6062, TAG, "onOldANCStateChange:%s", args);
        functionWidget.setCardState("active_noise_cancel", flag);
    }

    @Override
    public UiView createUi() {
        attachPresenterView();
        return this;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "intent null error", args);
            CompressLogger.instance().log(4, 5990, TAG, "intent null error", args);
            return;
        }
        deviceRecord = Plugin.get(CurrentDeviceApi.class).getExtra();

        // In health builds these three services are never created and stay null.
        if (!ProductConfig2.getInstance().isHealth()) {
            audioConnCenter = DRouterHelper.create(FeatureViewProvider.class, "/dualconnect/service/AudioConnCenter");
            npsService = DRouterHelper.create(ActivationApi.class, "/nps/service/NpsServiceApi");
            deviceManageService = DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");
        }
        // A missing "isClick" extra counts as not opened from a card click.
        fromClick = intent.getBooleanExtra("isClick", false);
        Object[] clickArgs = {fromClick};
        LogUtils.info(TAG, "是否从智慧生活小卡片进入:%s", clickArgs);
        CompressLogger.instance().log(3, 5991, TAG, "是否从智慧生活小卡片进入:%s", clickArgs);
        deviceMac = intent.getStringExtra("mac");

        if (TextUtils.equals(intent.getStringExtra("fm"), "fm")) {
            if (deviceConnectService != null) {
                deviceConnectService.removeDevice(deviceMac);
            }
        }
        // True for smart-life, health and accessory-manager builds.
        isSmartGreeting = ProductConfig2.getInstance().isSmartLife()
            || ProductConfig2.getInstance().isHealth()
            || ProductConfig2.getInstance().isAccessoryManager();

        ((MainPageView) getPresenter()).showGuide();

        // The locale context is set only outside smart-life builds.
        if (!ProductConfig2.getInstance().isSmartLife()) {
            LocaleUtils.setContext(AppContextHolder.getContext());
        }

        initFromIntent(intent);
        readIntentExtras(intent);

        Object[] infoArgs = {BluetoothUtils.convertMac(deviceMac), System.lineSeparator(),
            intent.getStringExtra("subModelId"), System.lineSeparator(), productId};
        LogUtils.info(TAG, "mac = %s%ssubModelId = %s%sproductId = %s", infoArgs);
        CompressLogger.instance().log(3, 5992, TAG, "mac = %s%ssubModelId = %s%sproductId = %s", infoArgs);
        ((MainPageView) getPresenter()).showFeatureInfo(deviceMac, deviceName, productId, subModelId, btAddress);
        // The current device address and id are set before the presenter clears its cards.
        setCurrentDeviceMac(deviceMac);
        Plugin.get(CurrentDeviceApi.class).setDeviceId(btAddress);
        ((MainPageView) getPresenter()).clearCards();

        fromClick = intent.getBooleanExtra("isClick", false);
        Object[] reClickArgs = {fromClick};
        LogUtils.info(TAG, "是否从智慧生活小卡片进入: %s", reClickArgs);
        CompressLogger.instance().log(3, 5993, TAG, "是否从智慧生活小卡片进入: %s", reClickArgs);
        enterPortraitMode(intent);
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());

        cardStub = findViewById(R.id.view_stub);
        loadingBar = findViewById(R.id.waiting_dialog_progress_bar);
        dialogHelper = new NpsBubbleWindow(this);

        noiseIcon = titleBar.getNpsCardView();
        noiseIcon.setImageResource(com.huawei.audiodevicekit.uikit.R.drawable.ic_question_title_card_positive);

        // Runs once, when the stub inflates. The views touched below are used after bindViews(),
        // and cardInflated is set only after the Bluetooth check.
        cardStub.setOnInflateListener((viewStub, view) -> {
            this.bindViews();
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
            }
            cardInflated = true;

            contentContainer.setVisibility(View.GONE);
            getContext();

            // Fold devices wait 1000 ms before the content is revealed. Other devices post with 0
            // ms, so the reveal still runs on a later pass of the message loop.
            int delayMillis = 0;
            if (DisplayUtils.isFoldDevice(this)) {
                delayMillis = 1000;
            }
            contentContainer.postDelayed(() -> {
                loadingBar.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
                // Every value in DeviceMessage is cast to AudioCard and resumed. A value of any
                // other type throws ClassCastException here.
                for (Iterator iterator = DeviceMessage.values().iterator(); iterator.hasNext();) {
                    AudioCard item = (AudioCard) iterator.next();
                    item.onCardResume();
                }
            }, delayMillis);
        });

        View cardView = findViewById(R.id.flLeft);
        if (cardView != null) {
            // Unlike the title bar, this calls the superclass back handling directly.
            cardView.setOnClickListener(view -> super.onBackPressed());
        }
        contentLayout = findViewById(R.id.ll_content);
        contentLayout.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        clickCardFrame = findViewById(R.id.click_card_frameLayout);
        clickCardImage = findViewById(R.id.click_card_container);
    }

    @Override
    public void onRecommendInfo(String[] result, int isShow) {
        // The tip needs exactly four non-empty strings: title, content and two button labels. Any
        // other length, or any empty entry, hides the tip.
        if ((result != null) && (result.length == 4)) {
            for (String item : result) {
                if (TextUtils.isEmpty(item)) {
                    coverTipLayout.setVisibility(View.GONE);
                    return;
                }
            }
            firstInfoText.setText(result[0]);
            healthCareContent.setText(result[1]);
            tipsPrimaryButton.setText(result[2]);
            tipsSecondaryButton.setText(result[3]);
            // isShow is used directly as a View visibility constant.
            coverTipLayout.setVisibility(isShow);
        } else {
            coverTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEqCapabilityResult(boolean isSupport, int supportMode) {
        Object[] args = {isSupport, supportMode};
        LogUtils.info(TAG, "onEqCapAndResult isSupport:%s,mode:%s", args);
        CompressLogger.instance().log(3, 6081, TAG, "onEqCapAndResult isSupport:%s,mode:%s", args);
        if (!isSupport) {
            functionWidget.removeCard("eqmode");
        } else {
            functionWidget.addCard("eqmode");
            applyEqMode(supportMode);
        }
    }

    @Override
    public void onSuperRemindChanged(boolean isEnable) {
        // The ability is stored as 1 for enabled and 2 for disabled.
        settingsStore.updateAbility(deviceMac, "super_remind", isEnable ? 1 : 2);
        if (isEnable) {
            functionWidget.addCard("super_remind");
        } else {
            functionWidget.removeCard("super_remind");
        }
    }

    @Override
    public void onWearDetectionChanged(boolean isDetection) {
        // Only removes the card; a true value never adds it back.
        if (!isDetection) {
            functionWidget.removeCard("wear_detection");
        }
    }

    @Override
    public void onThemeVisibilityChanged(boolean isShowTheme) {
        Object[] args = {isShowTheme};
        LogUtils.info(TAG, "isShowTheme:%s", args);
        CompressLogger.instance().log(3, 6095, TAG, "isShowTheme:%s", args);
        if (!isShowTheme) {
            functionWidget.removeCard("theme");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] args = {requestCode, resultCode};
        LogUtils.info(TAG, "onActivityResult requestCode = %s，resultCode = %s", args);
        CompressLogger.instance().log(3, 6101, TAG, "onActivityResult requestCode = %s，resultCode = %s", args);
        // Codes 1, 2, 4 and 5 report page durations, 3 passes the result data on, and 20 records
        // the setting result.
        if (requestCode == 1) {
            BigDataReporter2.dotPageDuration(deviceMac, "BrowserMainActivity", bigDataSessionId,
                "BrowserMainActivity");
            BigDataReporter2.dotEvent("oper_key", "12304014");
        } else if (requestCode == 2) {
            BigDataReporter2.dotPageDuration(deviceMac, "WapWebViewActivity", bigDataSessionId, "WapWebViewActivity");
        } else if (requestCode == 3) {
            handleIntentResult(data);
        } else if (requestCode == 20) {
            recordSettingResult(requestCode, data);
        } else if ((requestCode == 21) && (resultCode == RESULT_CANCELED)) {
            recordSettingResult(requestCode, data);
        } else if (requestCode == 4) {
            BigDataReporter2.dotPageDuration(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                "KnowledgeViewActivityHealthAlert");
        } else if (requestCode == 5) {
            BigDataReporter2.dotPageDuration(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                "KnowledgeViewActivityHeadphonesCleaning");
        } else if (((requestCode == 6) && (resultCode == 7))
            || ((requestCode == 9) && (resultCode == 16)) || ((requestCode == 17)
            && (resultCode == 18))) {
            setCardVisible(false);
        } else if ((requestCode == 33) && (resultCode == 34)) {
            coverTipLayout.setVisibility(View.GONE);
        } else {
            Object[] elseArgs = new Object[0];
            LogUtils.error(TAG, "onActivityResult CLUB_REQUEST_CODE", elseArgs);
            CompressLogger.instance().log(5, 6102, TAG, "onActivityResult CLUB_REQUEST_CODE", elseArgs);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open popup menu is dismissed instead of being kept across the configuration change.
        if ((menuPopup != null) && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        // The config card, the presenter's first card and the audio card view each receive the new
        // configuration when present.
        if (configCard != null) {
            configCard.onConfigChanged(newConfig);
        }
        if (((MainPageView) getPresenter()).getFirstCard() != null) {
            ((MainPageView) getPresenter()).getFirstCard().onConfigChanged(newConfig);
        }
        if (audioCardView != null) {
            audioCardView.onConfigChanged(newConfig);
        }
    }
}
