package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.mvp.detail.MainPagePresenter;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.CardTransitionAnimator;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NpsBubbleWindow;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.PluginUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import app.config.FeatureConfigUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity
        implements MainPageExtraView {
    private CardTransitionAnimator clickCardAnimator;

    /**
     * Static fields here are shared by every instance of this activity; a new instance overwrites
     * values an older one still reads.
     */
    private static int connectState;

    // 设备mac
    private static String deviceMac;
    private boolean isConnected = false;
    private static String defaultMacAddress = "mac";

    private static SessionApi mVersionPro;

    private VerifyApi speechModel;

    private LinearLayout healthCareLayout;

    private TextView healthCareContent;

    private FrameLayout healthBindingCard;

    private boolean isSwitchOn;

    private ImageView healthCareIcon;

    private HwImageView healthCareMoreView;

    private boolean isDeviceReady;

    private AudioPowerWdiget batteryWidget;

    private HeadsetView ancController;

    private FrameLayout heartRateCard;

    private FrameLayout cardContainer;

    private ImageView noiseIcon;

    private boolean isOutdoor;

    private boolean isFreeNoise;

    private boolean needHealthAlertCard = false;

    private boolean needHeadphonesCleaningCard = false;
    private boolean needEyeGlassesCleaningCard = false;

    private LifecycleApi deviceManageService;
    private NoiseControlApi deviceConnectService;

    private FeatureViewProvider audioConnCenter;

    private TextView firstInfoText;
    private ViewApi doraPresenter;

    private TextView doryCardText;

    private ImageView clickCardImage;

    private AudioCard configCard;

    private boolean isShortAudioAllEnable;

    private Battery batteryInfo;

    private DoraCheckFijLiteView cardHelper;

    private int connectState2 = -1;

    private MenuPopupWindow menuPopup;

    private EqPanelViewProvider eqPanelProvider;

    private String eqRequestType;

    private boolean doraAbilityEnabled = false;

    private boolean doraConnected = false;

    private NewCustomDialog dialog;

    private String productKey;

    private String productId;

    private String modelId;

    private String deviceName;

    private Serializable deviceRecord;

    private String subModelId;

    private boolean audioConnectCenterEnabled = true;
    private HmTitleBar titleBar;
    private boolean cardVisible = false;
    private ConstraintLayout coverTipLayout;
    private TextView tipsPrimaryButton;
    private TextView tipsSecondaryButton;
    private CustomDialog bluetoothDialog;
    private AudioCard audioCardView;
    private AudioCard middleCardModel;

    private boolean isSmartGreeting = false;

    private LinearLayout doryCardLayout;
    private FrameLayout cervicalCardLayout;

    private boolean doConnected;

    private ActivationApi npsService;

    private NpsBubbleWindow dialogHelper;

    private boolean cardInflated = false;

    private boolean isAiAncEnabled = true;

    private ConnectionLabel leftConnectionLabel;

    private ConnectionLabel rightConnectionLabel;

    private ProgressBar loadingBar;

    private ProgressBar connectProgress;

    private List<MenuItem2> menuItems = new ArrayList<>();

    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();

    private int dualConnectAbility = -1;

    private int ancSupportMode = 1;

    private int ancMode = -1;

    private int ancSubValue = 0;

    private static long bigDataSessionId;

    private boolean isAncEnabled = false;

    /**
     * One reporting flag per battery slot, all starting true.
     */
    private boolean[] batteryReported = {true, true, true, true};

    private BatteryPercent2 deviceProtocol;

    private DeviceInfo2 deviceInfo;

    private boolean needsNoiseRefresh = false;

    private boolean noiseControlOn = false;

    private boolean gestureGuidancePending = false;

    private ViewStub cardStub;

    private HeadsetGuide batteryBinder;

    private FrameLayout connCenterContainer;

    private FrameLayout topCardContainer;

    private RelativeLayout contentLayout;

    private View contentView;

    private HwAdvancedCardView deviceCardView;

    private DetailFunctionWidget functionWidget;

    private CustomDialog noiseDialog;

    private boolean initPending = true;

    private boolean isSilentEnabled = true;

    private boolean isFirstShow = true;

    /**
     * Tip result handler. Confirm builds the stubbed card views and then disconnects all through
     * the noise service when it is present. Cancel leaves the page as a back press would.
     */
    private PrivacyCallback coverTipCallback = new PrivacyCallback() {
        @Override
        public void onConfirm() {
            // Inflate before initInflatedViews, because the views it binds exist only after the
            // stub is inflated. A ViewStub can be inflated only once, so a second confirm would
            // throw once the stub has been replaced in its parent.
            cardStub.inflate();
            initInflatedViews();
            if (deviceConnectService != null) {
                deviceConnectService.disconnectAll();
            }
        }

        @Override
        public void onCancel() {
            onBackPressed();
        }
    };

    /**
     * On bind, the guide receives the static deviceMac; if batteryBinder is null the bind is only
     * logged.
     */
    private ServiceConnection batteryConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.print("DeviceDetailActivityTag", "bindBatteryService success");
            if (batteryBinder != null) {
                batteryBinder.onServiceBound(deviceMac);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.print("DeviceDetailActivityTag", "bindBatteryService failed");
        }
    };

    static {
        new ArrayList<>(Arrays.asList("ZA09", "ZAA0", "ZCA0"));
        connectState = 0;
    }

    /**
     * With ancSupportMode 1 the level is always applied. Otherwise it is applied only when the
     * presenter's noise control exists and supports simple control. The click is reported only in
     * this second path.
     */
    private void handleNoiseOperation(int opType) {
        int type = ancSupportMode;
        int mode = ancMode;
        int subValue = ancSubValue;
        LogUtils.debug("DeviceDetailActivityTag", "opType = %s-type = %s-mode = %s-subValue = %s", opType, type,
                mode, subValue);
        CompressLogger.instance().log(Log.DEBUG, 6107, "DeviceDetailActivityTag",
                "opType = %s-type = %s-mode = %s-subValue = %s", opType, type,
                mode, subValue);
        if (ancSupportMode == 1) {
            applyNoiseLevel(opType);
        } else {
            NoiseControl noiseControl = ((MainPagePresenter) getPresenter()).getNoiseControl();
            if (noiseControl != null && noiseControl.isSupportSimpleNoiseControl()) {
                applyNoiseLevel(opType);
            }
            reportNoiseClick(opType);
        }
    }

    /**
     * Hiding also dismisses the bubble, so it does not stay on screen over a hidden icon.
     */
    private void setNoiseTipVisible(boolean visible) {
        noiseIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible && dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    /**
     * Applies oldType as the current mode and records noiseType as the previous one. Tab index:
     * LIGHT 1, DEEPLY 2, AI_NOISE_CANCLE 3, BALANCE and unknown modes 0. CANCEL reports and
     * returns early, so the controller and tab index stay unchanged.
     */
    private void applyNoiseType(NoiseMode oldType, NoiseMode noiseType) {
        // Nothing runs once the activity is finishing or destroyed, so views of a closing page are
        // not touched.
        if (isFinishingOrDestroyed()) {
            return;
        }

        int i = 0;
        // Runs before the switch, so AI selection is cleared for every other mode, CANCEL
        // included.
        if (oldType != NoiseMode.AI_NOISE_CANCLE && ancController != null) {
            ancController.setAiAncSelected(false);
        }

        switch (oldType) {
            case DEEPLY:
                i = 2;
                BigDataReporter2.reportEvent("oper_key", "01303008");
                break;
            case LIGHT:
                i = 1;
                BigDataReporter2.reportEvent("oper_key", "01303006");
                break;
            case BALANCE:
                BigDataReporter2.reportEvent("oper_key", "01303007");
                break;
            case CANCEL:
                BigDataReporter2.reportEvent("oper_key", "01303009");
                LogUtils.debug("DeviceDetailActivityTag", "noiseType = %s", oldType);
                CompressLogger.instance().log(Log.DEBUG, 6083, "DeviceDetailActivityTag",
                        "noiseType = %s", oldType);
                showEmpty();
                return;
            case AI_NOISE_CANCLE:
                i = 3;
                BigDataReporter2.reportEvent("oper_key", "01303005");
                break;
            default:
                BigDataReporter2.reportEvent("oper_key", "01303009");
                LogUtils.debug("DeviceDetailActivityTag", "noiseType = %s", oldType);
                CompressLogger.instance().log(Log.DEBUG, 6084, "DeviceDetailActivityTag",
                        "noiseType = %s", oldType);
                break;
        }
        if (isAiAncEnabled && ancController != null) {
            ancController.setPreviousNoiseMode(noiseType);
            ancController.setNoiseMode(oldType);
        }
        // Only AI_NOISE_CANCLE sets i to 3, so only that mode triggers the AI selection callback.
        if (ancController != null && i == 3) {
            getContext();
            ancController.onAiAncSelected(this);
        }
        ((MainPagePresenter) getPresenter()).setTabIndex(i);
        showEmpty();
    }

    /**
     * Four event codes from two checks: ancMode == 1 selects the 011/012 "...001" pair, else
     * "...002". opType == 1 selects the 011 prefix, any other value 012.
     */
    private void reportNoiseClick(int opType) {
        if (ancMode == 1) {
            if (opType == 1) {
                BigDataReporter2.reportEvent("oper_key", "01105001");
            } else {
                BigDataReporter2.reportEvent("oper_key", "01205001");
            }
        } else {
            if (opType == 1) {
                BigDataReporter2.reportEvent("oper_key", "01105002");
            } else {
                BigDataReporter2.reportEvent("oper_key", "01205002");
            }
        }
    }

    /**
     * Posted to the UI thread because it changes the function widget. Enabled stores 1 for
     * short_audio; disabled removes the card and stores 2.
     */
    private void updateShortAudioSwitch() {
        runOnUiThread(() -> {
            if (isShortAudioAllEnable) {
                settingsStore.updateAbility(deviceMac, "short_audio", 1);
            } else {
                functionWidget.removeCard("short_audio");
                settingsStore.updateAbility(deviceMac, "short_audio", 2);
            }
            // Without cardHelper the greeting cards are not refreshed; only the ability value is
            // stored.
            if (cardHelper == null) {
                return;
            }

            enableDoraGreeting();
        });
    }

    /**
     * A null battery hides the widget and skips all setup. An empty box icon leaves the widget's
     * current icon in place.
     */
    private void refreshBatteryView() {
        Battery battery = ((MainPagePresenter) getPresenter()).getBattery();
        if (battery == null) {
            LogUtils.info("DeviceDetailActivityTag", "power config is error");
            CompressLogger.instance().log(Log.INFO, 6085, "DeviceDetailActivityTag", "power config is error");
            batteryWidget.setVisibility(View.GONE);
            return;
        }

        String boxPower = battery.getBoxIcon();
        if (!TextUtils.isEmpty(boxPower)) {
            batteryWidget.setBoxIcon(boxPower);
        }

        batteryWidget.initBatteryMode(battery.isSupportBox(), battery.isSupportDoubleEar());
        batteryWidget.setVisibility(View.GONE);
    }

    /**
     * size is passed as textType and scrollTo as title. SINGLE_TOP reuses an existing statement
     * page on top instead of stacking another.
     */
    private void openPrivacyStatement(int size, String scrollTo) {
        DRouter.build("/privacystatement/activity/UserPrivacyStatementActivity")
                .putExtra("textType", size)
                .putExtra("title", scrollTo)
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * The noise controller and function widget always get the new state. The health views below
     * are updated only when the presenter reports isEnabledNow.
     */
    private void updateConnectState(boolean isConnected) {
        if (ancController != null) {
            ancController.setConnectState(isConnected);
            // Noise control service setup runs only on connect, and only for health products.
            if (isConnected && ProductConfig2.getInstance().isHealth()) {
                initNoiseControlService(((MainPagePresenter) getPresenter()).getNoiseControl());
            }
        }
        functionWidget.setConnectState(isConnected);
        boolean enabledNow = ((MainPagePresenter) getPresenter()).isEnabledNow();
        if (!enabledNow) {
            return;
        }

        healthCareMoreView.setEnabled(isConnected);
        healthCareMoreView.setClickable(isConnected);

        if (healthCareLayout.getVisibility() == View.VISIBLE) {
            // Disconnected health content is dimmed to 38% opacity, not hidden.
            float alpha = isConnected ? 1f : 0.38f;
            healthCareLayout.setAlpha(alpha);
            if (null != heartRateCard) {
                // Only the first child of each container is notified, and only if it implements
                // ConnectStateListener.
                View childAt = heartRateCard.getChildAt(0);
                ConnectStateListener connectStateListener = null;
                if (childAt instanceof ConnectStateListener) {
                    connectStateListener = (ConnectStateListener) childAt;
                }
                if (connectStateListener != null) {
                    connectStateListener.setConnectState(isConnected);
                }
            }
            if (null != cardContainer) {
                View childAt = cardContainer.getChildAt(0);
                ConnectStateListener connectStateListener = null;
                if (childAt instanceof ConnectStateListener) {
                    connectStateListener = (ConnectStateListener) childAt;
                }
                if (connectStateListener != null) {
                    connectStateListener.setConnectState(isConnected);
                }
            }
        }

        // Checked on its own visibility, independent of the health care layout.
        if (healthBindingCard.getVisibility() == View.VISIBLE) {
            ConnectStateListener connectStateListener = null;
            View childAt = healthBindingCard.getChildAt(0);
            if (childAt instanceof ConnectStateListener) {
                connectStateListener = (ConnectStateListener) childAt;
            }
            if (connectStateListener != null) {
                connectStateListener.setConnectState(isConnected);
            }
        }
    }

    /**
     * Removes the smart_greeting card first, so repeated calls do not stack cards. Any failed gate
     * falls back to confirmSmartGreetingCard instead of showing greeting cards.
     */
    private void enableDoraGreeting() {
        LogUtils.debug("DeviceDetailActivityTag", "enableDora");
        CompressLogger.instance().log(Log.DEBUG, 6014, "DeviceDetailActivityTag", "enableDora");
        functionWidget.removeCard("smart_greeting");
        if (!doraConnected) {
            confirmSmartGreetingCard();
            return;
        }
        // Both the product feature switch and the presenter switch must be on.
        boolean isDoraSwitch =
                FeatureConfigUtil.getFeatureSwitch(DeviceDetailActivity.this, productId,
                        FeatureConfigUtil.FeatureConfigKey.CONFIG_2, "dora_config", "dora")
                        && ((MainPagePresenter) getPresenter()).isSwitchOn();
        LogUtils.debug("DeviceDetailActivityTag", "isDoraSwitch : %s", isDoraSwitch);
        CompressLogger.instance().log(Log.DEBUG, 6015, "DeviceDetailActivityTag",
                "isDoraSwitch : %s", isDoraSwitch);
        // Greeting cards also need a non-overseas locale, the smart greeting flag, and API level
        // 26 (O) or higher.
        if (!isDoraSwitch || LocaleUtils.isOverseaFromContext()
                || !isSmartGreeting || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            confirmSmartGreetingCard();
            return;
        }
        String[] requestType = new String[]{
                "morning_greeting", "short_audio"
        };
        // morning_greeting starts at 1 and is downgraded to 2 below. That happens when the device
        // is supported and short audio is not fully enabled, or when the presenter is enabled but
        // the out-box audio plugin is not supported.
        settingsStore.updateAbility(deviceMac, "smart_greeting", 2);
        settingsStore.updateAbility(deviceMac, "morning_greeting", 1);
        if (!((MainPagePresenter) getPresenter()).isDeviceSupported() || isShortAudioAllEnable) {
            if (((MainPagePresenter) getPresenter()).isEnabled()) {
                getContext();
                if (!PluginUtils.isOutBoxAudioPluginSupported(this)) {
                    settingsStore.updateAbility(deviceMac, "morning_greeting", 2);
                }
            }
        } else {
            settingsStore.updateAbility(deviceMac, "morning_greeting", 2);
        }
        LogUtils.debug("DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u6167\u7545\u542c\u5361\u7247\uff0c\u5728\u6b64\u57fa\u7840\u4e0a\u8003\u8651\u634f\u804a\u662f\u5426\u652f\u6301");
        CompressLogger.instance().log(Log.DEBUG, 6016, "DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u6167\u7545\u542c\u5361\u7247\uff0c\u5728\u6b64\u57fa\u7840\u4e0a\u8003\u8651\u634f\u804a\u662f\u5426\u652f\u6301");
        showConfirmedCards(requestType);
    }

    /**
     * Both buttons hide the tip and store 3 under a key prefixed with productKey, so the closed
     * state is kept per product. These buttons are shared with the gesture tip, and setting
     * listeners replaces whichever set was installed before.
     */
    private void setCoverTipListeners() {
        tipsSecondaryButton.setOnClickListener(view -> {
            cardVisible = false;
            SpUtils.getDefault().putInt2(productKey + "ALREADY_CLICKED_CLOSE_COVER_TIPS", 3);
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(v -> {
            cardVisible = false;
            SpUtils.getDefault().putInt2(productKey + "ALREADY_CLICKED_CLOSE_COVER_TIPS", 3);
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build("/help/activity/WebViewActivity")
                    .putExtra("FunctionSource", "Close_Cover_Remind")
                    .putExtra("productId", productId)
                    .start();
        });
    }

    /**
     * Skipped while a noise refresh is pending or before the presenter exists.
     */
    private void syncDoraDevice() {
        if (needsNoiseRefresh) {
            return;
        }
        if (doraPresenter == null) {
            return;
        }
        doraPresenter.syncDevice(deviceMac);
    }

    /**
     * Request code 20 reports the page jump even when no result intent comes back. An empty name
     * leaves the title, field and stored name unchanged.
     */
    private void recordSettingResult(int requestCode, @Nullable Intent intent) {
        LogUtils.debug("DeviceDetailActivityTag", "recordAndUpdateSetting requestCode = %s",
                String.valueOf(requestCode));
        CompressLogger.instance().log(Log.DEBUG, 6103, "DeviceDetailActivityTag",
                "recordAndUpdateSetting requestCode = %s", String.valueOf(requestCode));
        if (requestCode == 20) {
            BigDataReporter2.reportPageJump(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                    "AccessoryDeviceSettingActivity");
        }
        if (intent == null) {
            LogUtils.warn("DeviceDetailActivityTag", "recordAndUpdateSetting data is null");
            CompressLogger.instance().log(Log.WARN, 6104, "DeviceDetailActivityTag", "recordAndUpdateSetting data is null");
            return;
        }
        String nameFromSetting;
        try {
            nameFromSetting = intent.getStringExtra("device_name");
        } catch (BadParcelableException e) {
            nameFromSetting = intent.getStringExtra("device_name");
            LogUtils.warn("DeviceDetailActivityTag", "recordAndUpdateSetting Exception%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(Log.WARN, 6105, "DeviceDetailActivityTag", "recordAndUpdateSetting Exception%s", String.valueOf(e.getMessage()));
        }
        if (TextUtils.isEmpty(nameFromSetting)) {
            LogUtils.warn("DeviceDetailActivityTag", "deviceName is null");
            CompressLogger.instance().log(Log.WARN, 6106, "DeviceDetailActivityTag", "deviceName is null");
            return;
        }
        // The title is updated first, then the local name and the presenter's stored name.
        titleBar.setTitleText(nameFromSetting);

        deviceName = nameFromSetting;
        ((MainPagePresenter) getPresenter()).setDeviceName(deviceMac, nameFromSetting);
    }

    /**
     * Both buttons mark the gesture tip clicked for this product and device. The primary button
     * also opens the presenter-supplied route with the device identifiers.
     */
    private void setGestureTipListeners() {
        tipsSecondaryButton.setOnClickListener(view -> {
            gestureGuidancePending = false;
            BigDataReporter2.reportEvent("oper_key", "01314002");
            TipsShowUtils.saveTipsClicked("ALREADY_CLICKED_GESTURE", true, productKey,
                    deviceMac);
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(v -> {
            gestureGuidancePending = false;
            BigDataReporter2.reportEvent("oper_key", "01314001");
            TipsShowUtils.saveTipsClicked("ALREADY_CLICKED_GESTURE", true, productKey,
                    deviceMac);
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build(((MainPagePresenter) getPresenter()).getVersion2())
                    .putExtra("mac", deviceMac)
                    .putExtra("productId", productId)
                    .putExtra("modelId", modelId)
                    .putExtra("subModelId", subModelId)
                    .start();
        });
    }

}
