package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.TransportBigDataUtils;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.api.feature.FeatureApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route path under which this screen is registered with DRouter. Callers that navigate by path
 * depend on this exact string.
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageExtraView {
    /**
     * This field is static, so every instance of this activity shares the address and it outlives
     * any one of them. The listeners below read it through the class, not the instance.
     */
    private static String deviceMac;
    private MenuPopupWindow menuWindow;
    private View detailView;
    private ConnectionLabel connectionSettingLabel;
    private ConnectionLabel connectionStateLabel;
    private ProgressBar connectProgressBar;
    private AudioPowerWdiget audioPowerWidget;
    private HeadsetView headsetView;
    private DetailFunctionWidget functionWidget;
    private HmTitleBar titleBar;
    private HwAdvancedCardView connectStateCard;
    private ConstraintLayout messageCard;
    private TextView messageTitleText;
    private TextView messageBodyText;
    private TextView enterText;
    private TextView notNeedText;
    private ImageView losslessLogo;
    private FeatureApi featureApi;
    private FrameLayout connCenterLayout;
    private LinearLayout heartRateAndTemperatureLayout;
    private FrameLayout cervicalCard;
    private LinearLayout healthCareLayout;
    private TextView heartRateTipText;
    private String deviceName;
    private HwImageView healthCareMore;
    private FrameLayout healthBindingCard;
    private FrameLayout heartRateCard;
    private FrameLayout temperatureCard;
    private ViewApi spatialAudioApi;
    private AudioCard spatialAudioCard;
    private boolean isConnected = false;
    private boolean isShowConnectState = true;
    private List<MenuItem2> menuItems = new ArrayList<>();
    private final DeviceAbilityCache abilityCache = DeviceAbilityCache.getInstance();
    /**
     * -1 marks that no ability has arrived yet, so a first report of any other value is always
     * applied (see onGetDualConnAbility).
     */
    private int dualConnAbility = -1;
    private int ancLevel = 0;
    private boolean isShowGuidePre = false;
    private boolean isSpatialAudioSupported = false;
    /**
     * Mirrors the silent-upgrade check box, which starts checked. Its listener in
     * buildPrivacyContent updates it.
     */
    private boolean isSilentEnabled = true;

    /**
     * Hands the noise control data to the headset view and forwards the view's user actions to the
     * presenter.
     */
    private void initNoiseControlService(NoiseControl control) {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "initNoiseControlService --2", os);
        CompressLogger.instance().log(3, 6074, "DeviceDetailActivityTag", "initNoiseControlService --2", os);
        headsetView.setNoiseControl(control, deviceMac);
        // Binding a context is done only when the presenter asks for it. The application context
        // is passed, so the view does not hold on to this activity.
        if (((MainPageView) getPresenter()).isNeedNoiseContext()) {
            headsetView.bindContext(getApplicationContext());
        }
        headsetView.setOnSetNoiseState(new HeadsetView.OnSetNoiseStateListener() {
            @Override
            public void onNoiseSwitchChanged(boolean isOn) {
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setNoiseSwitch(isOn);
            }

            @Override
            public void onAuxSwitchChanged(boolean isOn) {
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setAuxSwitch(isOn);
            }

            @Override
            public void onModeChanged(NoiseMode oldMode, NoiseMode newMode) {
                int value = DeviceDetailActivity.this.mapAncModeToValue(newMode);
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setNoiseMode(value);
            }

            @Override
            public void onModeSelected(NoiseMode mode, boolean first, boolean second) {
                // Mode selections made while disconnected are dropped with no feedback.
                if (DeviceDetailActivity.this.isConnected) {
                    DeviceDetailActivity.this.showNoiseControlDialog(mode, first, second);
                }
            }

            @Override
            public void onClickNoiseSetting(String url) {
                BigDataReporter2.dotEvent("oper_key", "01337001");
                Object[] os = {url};
                LogUtils.debug("DeviceDetailActivityTag", "onClickNoiseSetting:%s", os);
                CompressLogger.instance().log(3, 6314, "DeviceDetailActivityTag", "onClickNoiseSetting:%s", os);
                // Clears the stored red-dot flag before leaving so the badge does not return on
                // the next load. The dot shown on screen is cleared after the launch.
                SpUtils.getInstance().putBoolean("noiceControlRed", false);
                Map<String, String> map = new HashMap<>();
                map.put("mac", DeviceDetailActivity.deviceMac);
                DeviceDetailActivity activity = DeviceDetailActivity.this;
                activity.getContext();
                ActivityUtils.startActivity(activity, url, map);
                // headsetView may already be cleared when the click arrives.
                if (DeviceDetailActivity.this.headsetView != null) {
                    DeviceDetailActivity.this.headsetView.clearRedDot();
                }
            }
        });
    }

    /**
     * With no items, the menu icon is hidden entirely. Otherwise the popup is built and opened
     * when the icon is tapped. A tap does nothing if the popup was never created.
     */
    private void initMenu() {
        Menu menu = ((MainPageView) getPresenter()).getMenu();
        addMenuItems(menu);
        if (menuItems.size() == 0) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "menu config is error", os);
            CompressLogger.instance().log(4, 6086, "DeviceDetailActivityTag", "menu config is error", os);
            titleBar.setMenuIconVisibility(false);
        } else {
            showMoreMenu(menu);
            titleBar.setOnIvMenuIconClickListener(view -> {
                if (menuWindow != null) {
                    BigDataReporter2.dotEvent("oper_key", "01312001");
                    menuWindow.show(view, false);
                }
            });
        }
    }

    /**
     * Builds the privacy text with the statement name embedded, then makes that name clickable.
     * lastIndexOf picks the last occurrence, so only the final one links; if the name is not found
     * (-1), the text stays plain. Offsets come from content, so they match the builder only if it
     * was empty before the append. Example: a 40-character content ending in an 11-character name
     * gives a span from 29 to 40.
     */
    private void buildPrivacyContent(SpannableStringBuilder builder, NewCustomDialog.CheckBoxOption option) {
        String privacyStatement = getString(R.string.otter_honor_privacy_statement);
        String content = getString(R.string.otter_honor_privacy_statement_content, privacyStatement);
        builder.append(content);
        int lastIndexOf = content.lastIndexOf(privacyStatement);
        if (lastIndexOf > -1) {
            builder.setSpan(createClickableSpan(privacyStatement, 4), lastIndexOf,
                    privacyStatement.length() + lastIndexOf, 17);
        }
        // The option defaults to on, matching the initial value of isSilentEnabled.
        option.setCheckBoxText(getString(R.string.otter_honor_silent_upgrade));
        option.setChecked(true);
        option.setOnCheckedChangeListener((buttonView, isChecked) -> isSilentEnabled = isChecked);
    }

    /**
     * Order matters here. Config loads before the device view is drawn, and the address is set
     * before any listener registers. Listeners are in place before the queries so their replies
     * are not missed.
     */
    private void initPresenter() {
        ((MainPageView) getPresenter()).initConfig();
        updateDeviceView();
        ((MainPageView) getPresenter()).setDeviceMac(deviceMac);
        ((MainPageView) getPresenter()).registerDeviceListener();
        ((MainPageView) getPresenter()).registerBatteryListener();
        ((MainPageView) getPresenter()).registerNoiseListener();
        ((MainPageView) getPresenter()).queryDeviceInfo();
        ((MainPageView) getPresenter()).queryFunctionCards();
        ((MainPageView) getPresenter()).queryMessageCard();
        registerReceivers();
        registerObservers();
        // A connected device still missing its info gets a fresh query. Otherwise the connection
        // state is refreshed at once, without a query.
        if (((MainPageView) getPresenter()).isDeviceConnected()
                && !((MainPageView) getPresenter()).isDeviceInfoReady()) {
            BluetoothDeviceManager.getInstance().queryDeviceInfo(deviceMac);
        } else {
            ((MainPageView) getPresenter()).updateConnectState(false);
        }
        initConnectMode();
        initHealthCards();
        initMessageCard();
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "initPresenter end", os);
        CompressLogger.instance().log(3, 6024, "DeviceDetailActivityTag", "initPresenter end", os);
    }

    private void onClickHealthCareMore() {
        if (((MainPageView) getPresenter()).getHealthCareApi() != null) {
            ((MainPageView) getPresenter()).getHealthCareApi().openHealthCare(this);
        }
    }

    /**
     * Each entry is added only when the menu config provides it. A null menu adds nothing, which
     * makes initMenu hide the icon. Dual connect sets a static flag on MenuPopupWindow rather than
     * adding an item, so it applies to every popup, and nothing here turns it back off.
     */
    private void addMenuItems(Menu menu) {
        if (menu == null) {
            return;
        }
        if (!TextUtils.isEmpty(menu.getDualConnect())) {
            MenuPopupWindow.setShowDualConnect(true);
        }
        if (!TextUtils.isEmpty(menu.getDeviceSettingActivty())) {
            addMenuItem(new MenuItem2("device_setting", menu.getDeviceSettingActivty(),
                    R.string.accessory_device_setting));
        }
        if (menu.isShowHonorUserAgreementUrl()) {
            addMenuItem(new MenuItem2("honor_user_agreement", "",
                    R.string.otter_honor_headset_user_agreement));
        }
        if (menu.isShowHonorPrivacyStatementUrl()) {
            addMenuItem(new MenuItem2("honor_privacy_statement", "",
                    R.string.otter_honor_privacy_statement));
        }
        if (menu.isSupportDeleteDevice()) {
            MenuItem2 item = new MenuItem2();
            item.setLabel("delete_device");
            item.setTitleRes(R.string.accessory_device_delete);
            addMenuItem(item);
        }
        // The club entry never appears in overseas locales, whatever the config says.
        if (!LocaleUtils.isOverseas() && menu.isClub()) {
            addMenuItem(new MenuItem2("club", menu.getClubUrl(), R.string.accessory_club));
        }
    }

    /**
     * Overseas variant that links two names, each at its last occurrence. Offsets come from
     * content, so the builder must be empty before the append.
     */
    private void buildOverseasPrivacyContent(SpannableStringBuilder builder) {
        String privacyStatement = getString(R.string.otter_honor_privacy_statement);
        String userAgreement = getString(R.string.otter_honor_headset_user_agreement);
        String content = getString(R.string.otter_honor_privacy_statement_content_overseas, userAgreement,
                privacyStatement);
        builder.append(content);
        int lastIndexOf = content.lastIndexOf(userAgreement);
        if (lastIndexOf > -1) {
            builder.setSpan(createClickableSpan(userAgreement, 5), lastIndexOf,
                    userAgreement.length() + lastIndexOf, 17);
        }
        int lastIndexOf1 = content.lastIndexOf(privacyStatement);
        if (lastIndexOf1 > -1) {
            builder.setSpan(createClickableSpan(privacyStatement, 4), lastIndexOf1,
                    privacyStatement.length() + lastIndexOf1, 17);
        }
    }

    /**
     * Shows the spatial audio card only when every check passes: the widget is present, the config
     * supports it, AAM is installed, and AAM supports business 99. Support already confirmed skips
     * all the checks. The ability query is asynchronous, so its callback can change visibility
     * before or after the checks below run.
     */
    private void initSpatialAudio() {
        if (spatialAudioApi == null) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "error get widget", os);
            CompressLogger.instance().log(4, 6029, "DeviceDetailActivityTag", "error get widget", os);
            setSpatialAudioVisible(false);
            return;
        }
        if (isSpatialAudioSupported) {
            setSpatialAudioVisible(true);
            return;
        }
        spatialAudioApi.queryAbility("DeviceDetailActivityTag", isSupport -> {
            Object[] os1 = {isSupport};
            LogUtils.debug("DeviceDetailActivityTag", "SpatialAudio onAbilityQueryResult: isSupport = %s", os1);
            CompressLogger.instance()
                    .log(3, 6117, "DeviceDetailActivityTag", "SpatialAudio onAbilityQueryResult: isSupport = %s", os1);
            if (isSpatialAudioSupported) {
                setSpatialAudioVisible(true);
                return;
            }
            setSpatialAudioVisible(isSupport);
            if (!isSpatialAudioSupported) {
                return;
            }
            // The card reference is kept only when support was confirmed and the view is an
            // AudioCard.
            View view = this.spatialAudioApi.getView();
            if (view instanceof AudioCard) {
                spatialAudioCard = (AudioCard) view;
            }
        });
        if (!((MainPageView) getPresenter()).isSupportSpatialAudio()) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "config not support", os);
            CompressLogger.instance().log(4, 6030, "DeviceDetailActivityTag", "config not support", os);
            setSpatialAudioVisible(false);
            return;
        }
        this.spatialAudioApi.setDeviceConfig(((MainPageView) getPresenter()).getSpatialAudioConfig());
        if (!AamClient.isAamInstalled(AppContextHolder.getContext())) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "aam sdk\u672a\u5b89\u88c5: Aam unInstalled!", os);
            CompressLogger.instance()
                    .log(3, 6031, "DeviceDetailActivityTag", "aam sdk\u672a\u5b89\u88c5: Aam unInstalled!", os);
            setSpatialAudioVisible(false);
            return;
        }
        if (!AamClient.isSupportBusiness(AppContextHolder.getContext(), 99)) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "aam sdk\u4e0d\u652f\u6301\u7a7a\u95f4\u97f3\u9891\u4e1a\u52a1", os);
            CompressLogger.instance()
                    .log(3, 6032, "DeviceDetailActivityTag",
                    "aam sdk\u4e0d\u652f\u6301\u7a7a\u95f4\u97f3\u9891\u4e1a\u52a1", os);
            setSpatialAudioVisible(false);
            return;
        }
        // The card stays hidden here. Binding and the state query follow, in that order.
        setSpatialAudioVisible(false);
        bindAamService();
        querySpatialAudioState();
    }

    /**
     * With ANC level support, the level and the on/off state are reported together. Otherwise, on
     * and off each report their own event code.
     */
    private void reportNoiseSwitch(boolean isOpen, NoiseControl control) {
        if (control != null && control.isSupportAncLevel()) {
            TransportBigDataUtils.reportAncLevel(ancLevel, isOpen);
        } else if (isOpen) {
            BigDataReporter2.dotEvent("oper_key", "01103008");
        } else {
            BigDataReporter2.dotEvent("oper_key", "01203008");
        }
    }

    /**
     * Runs after the layout is inflated. Every lookup must come before the init calls at the end,
     * which use these views. initPresenter goes last because it registers listeners that update
     * them.
     */
    private void doAfterInflateView() {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "doAfterInflateView", os);
        CompressLogger.instance().log(3, 6022, "DeviceDetailActivityTag", "doAfterInflateView", os);
        detailView = findViewById(R.id.ll_detail);
        connectStateCard = (HwAdvancedCardView) findViewById(R.id.connect_state_FrameLayout_bg);
        // This is read only here, so isShowConnectState must be set before inflation to take
        // effect.
        if (!isShowConnectState) {
            connectStateCard.setVisibility(View.GONE);
        }
        connectionSettingLabel = (ConnectionLabel) findViewById(R.id.tvConnectionSetting);
        connectionStateLabel = (ConnectionLabel) findViewById(R.id.tvConnectionState);
        connectProgressBar = (ProgressBar) findViewById(R.id.connectProgressBar);
        connCenterLayout = (FrameLayout) findViewById(R.id.layout_conn_center);
        heartRateAndTemperatureLayout = (LinearLayout) findViewById(R.id.ll_heart_rate_and_temperature);
        cervicalCard = (FrameLayout) findViewById(R.id.cervical_card);
        healthCareLayout = (LinearLayout) findViewById(R.id.ll_health_care);
        healthCareMore = (HwImageView) findViewById(R.id.health_care_more);
        heartRateTipText = (TextView) findViewById(R.id.tv_heart_rate_tip);
        healthCareMore.setOnClickListener(view -> {
            // Ignore repeated quick clicks
            if (FastClickUtils.getInstance().isViewQuickClick(view)) {
                return;
            }
            onClickHealthCareMore();
        });
        healthBindingCard = (FrameLayout) findViewById(R.id.health_binding_card);
        heartRateCard = (FrameLayout) findViewById(R.id.heart_rate_card);
        temperatureCard = (FrameLayout) findViewById(R.id.temperature_card);
        boolean isSupportDoryMarlin = ((MainPageView) getPresenter()).isSupportDoryMarlin();
        Object[] os1 = {isSupportDoryMarlin};
        LogUtils.debug("DeviceDetailActivityTag", "doAfterInflateView:isSupportDoryMarlin = %s", os1);
        CompressLogger.instance()
                .log(3, 6023, "DeviceDetailActivityTag", "doAfterInflateView:isSupportDoryMarlin = %s", os1);
        if (isSupportDoryMarlin) {
            ((MainPageView) getPresenter()).initDoryMarlin(this);
        }
        audioPowerWidget = (AudioPowerWdiget) findViewById(R.id.audioPower);
        functionWidget = (DetailFunctionWidget) findViewById(R.id.tvDeviceSetting);
        messageCard = (ConstraintLayout) findViewById(R.id.layout_message_card);
        messageTitleText = (TextView) findViewById(R.id.tv_message_title);
        messageBodyText = (TextView) findViewById(R.id.tv_message_body);
        enterText = (TextView) findViewById(R.id.tv_enter);
        notNeedText = (TextView) findViewById(R.id.tv_not_need);
        losslessLogo = (ImageView) findViewById(R.id.iv_lossless_logo);
        connectStateCard.setClickAnimationEnable(false);
        connectionStateLabel.setTextStyle(12, 2, 1);
        initTitleBar();
        titleBar.setTitleText(deviceName);
        initMenu();
        updatePowerView();
        initCardViews();
        initFunctionViews();
        initFunctionList();
        initPresenter();
    }

    /**
     * Keys with their own handler are matched first. Any other key falls through to the generic
     * launch.
     */
    private void onSettingKeyClick(String key) {
        if (TextUtils.equals(key, "honor_nps_participated_key")) {
            onClickNPSView();
        } else if (TextUtils.equals(key, "music_fm")) {
            onClickMusicFmTips();
        } else if (TextUtils.equals(key, "ALREADY_CLICKED_GESTURE")) {
            onClickGestureTips();
        } else if (TextUtils.equals(key, "ALREADY_CLICKED_CLOSE_COVER_TIPS")) {
            onClickCloseCoverTips();
        } else if (TextUtils.equals(key, "health_care")) {
            onClickHealthCareView();
        } else if (TextUtils.equals(key, "Wearing_Guidance")) {
            onClickWearingGuidance();
        } else if (TextUtils.equals(key, "EARPLUG_DETECTION_DATA")) {
            onClickEarplugDetectionView();
        } else {
            onSettingKeyClickLaunch(key);
        }
    }

    /**
     * A repeated value is ignored. A value of 2 or more shows the connection-center card for that
     * value; anything lower hides it. The menu's dual connect is enabled only when the presenter
     * supports it and the ability is exactly 1.
     */
    private void onGetDualConnAbility(int ability) {
        Object[] os = {ability};
        LogUtils.debug("DeviceDetailActivityTag", "onGetDualConnAbility:%s", os);
        CompressLogger.instance().log(3, 6035, "DeviceDetailActivityTag", "onGetDualConnAbility:%s", os);
        if (ability == this.dualConnAbility) {
            return;
        }
        this.dualConnAbility = ability;
        if (ability >= 2) {
            showConnCenterCard(ability);
        } else {
            hideConnCenterCard();
        }
        if (menuWindow != null) {
            menuWindow.setDualConnectEnabled(((MainPageView) getPresenter()).isSupportDualConnect() && ability == 1);
        }
    }

    /**
     * Adds or removes the laboratory card and stores its state per device: 1 when shown, 2 when
     * removed. The state is saved after adding but before removing.
     */
    @Override
    public void showLaboratoryFunction(boolean isShow) {
        if (isShow) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "\u6dfb\u52a0\u5b9e\u9a8c\u5ba4\u529f\u80fd\u5165\u53e3", os);
            CompressLogger.instance()
                    .log(3, 6112, "DeviceDetailActivityTag", "\u6dfb\u52a0\u5b9e\u9a8c\u5ba4\u529f\u80fd\u5165\u53e3",
                    os);
            functionWidget.addCard("laboratory_function");
            abilityCache.saveFunctionState(deviceMac, "laboratory_function", 1);
        } else {
            abilityCache.saveFunctionState(deviceMac, "laboratory_function", 2);
            functionWidget.removeCard("laboratory_function");
        }
    }

    /**
     * Nothing happens without noise control data. Confirming the dialog stores a flag so that
     * later calls skip it, which means it is shown until the first confirmation.
     */
    @Override
    public void showNoiseExplainDialog() {
        if (((MainPageView) getPresenter()).getNoiseControl() == null) {
            return;
        }
        if (((MainPageView) getPresenter()).getNoiseControl().getIsShowExplain()
                && SpUtils.getInstance().getBoolean("is_show_anc_explain", true)) {
            new NewCustomDialog.Builder(this).setContentText(getString(R.string.dialog_noise_explain_content))
                    .addButton(getString(R.string.accessory_update_state_success),
                    getResources().getColor(R.color.audiodevicekit_accent), (dialog, which) -> {
                dialog.dismiss();
                SpUtils.getInstance().putBoolean("is_show_anc_explain", false);
            }).create().show();
        }
    }

    /**
     * Outside the health product config, this marks the guide as pending. The guide is shown right
     * away only while connected.
     */
    public void onShowGestureGuidance() {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "onShowGestureGuidance", os);
        CompressLogger.instance().log(3, 6066, "DeviceDetailActivityTag", "onShowGestureGuidance", os);
        if (!ProductConfig2.getInstance().isHealth()) {
            isShowGuidePre = true;
        }
        if (isConnected) {
            showGestureGuide();
        }
    }

    /**
     * When flag1 is false the quality mode card is dropped; otherwise flag2 sets the card's state.
     */
    @Override
    public void setTwoFlags(boolean flag1, boolean flag2) {
        if (flag1) {
            functionWidget.setCardState("qualitymode", flag2);
        } else {
            functionWidget.removeCard("qualitymode");
        }
    }
}
