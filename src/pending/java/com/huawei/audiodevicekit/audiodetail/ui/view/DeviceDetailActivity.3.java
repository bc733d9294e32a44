package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPagePresenter;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageView {
    /**
     * Static, so it is shared by every caller of openClub.
     */
    private static long bigDataSessionId;
    private static String macValue = "mac";
    /**
     * Static, so every instance of this page shares one value, and a newer instance overwrites it
     * for older ones.
     */
    private static String deviceMac;
    private ViewStub cardStub;
    private ProgressBar loadingBar;
    private MenuPopupWindow menuPopup;
    private ConnectionLabel leftConnectionLabel;
    private ConnectionLabel rightConnectionLabel;
    private ProgressBar connectProgress;
    private AudioPowerWdiget batteryWidget;
    private HeadsetView ancController;
    private DetailFunctionWidget functionWidget;
    private CustomDialog dialog;
    private ConstraintLayout coverTipLayout;
    private TextView firstInfoText;
    private TextView healthCareContent;
    private TextView tipsPrimaryButton;
    private TextView tipsSecondaryButton;
    private DeviceInfo2 deviceInfo;
    private boolean statusFlag;
    private FrameLayout connCenterContainer;
    private FeatureViewProvider cardRouter;
    private FrameLayout cervicalCardContainer;
    private String deviceName;
    private String productId;
    private String btAddress;
    private AudioCard configCard;
    private boolean isConnected = false;
    private boolean audioConnectCenterEnabled = true;
    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();
    private boolean needHealthAlertCard = false;
    private boolean needHeadphonesCleaningCard = false;
    private boolean needEyeGlassesCleaningCard = false;
    private boolean isGuideShown = false;
    private boolean showEarplugDetection = false;
    private boolean isSilentEnabled = true;

    private void showDeleteDeviceDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> {
            // Clicks arriving while the activity is finishing or destroyed are ignored. No event
            // is reported and the dialog is not dismissed by this handler.
            if (isFinishingOrDestroyed()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "12303012");
            dialog.dismiss();
        });
        builder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setPositiveButton(getString(R.string.base_delete), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "12303013");
            dialog.dismiss();
            ((MainPagePresenter) getPresenter()).showCard(deviceMac, Plugin.get(CurrentDeviceApi.class).getDeviceId(),
                ((MainPagePresenter) getPresenter()).isEnabledNow(),
                ((MainPagePresenter) getPresenter()).getWearState() ? deviceInfo != null
                    ? deviceInfo.getDeviceSn() : "" : "");
        });
        builder.setTitle(getString(R.string.accessory_device_delete));
        builder.setMessage(getString(R.string.accessory_audio_delete_device));
        CustomDialog customDialog = builder.create();
        // The field is assigned before the null check, so it can hold null after this call.
        this.dialog = customDialog;
        if (customDialog == null) {
            return;
        }
        customDialog.show();
    }

    private void setTipsListeners() {
        tipsPrimaryButton.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01352002");
            TipsShowUtils.setTipsState("Wearing_Guidance", true, btAddress, deviceMac);
            isGuideShown = false;
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build("/help/activity/WebViewActivity")
                .putExtra("FunctionSource", "Wearing_Guidance")
                .putExtra("productId", productId)
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start(this);
        });
        // The secondary button records the tip and hides the card like the primary one, but opens
        // nothing.
        tipsSecondaryButton.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01352001");
            TipsShowUtils.setTipsState("Wearing_Guidance", true, btAddress, deviceMac);
            isGuideShown = false;
            coverTipLayout.setVisibility(View.GONE);
        });
    }

    private void showNotPairedDialog() {
        // The page switches to the disconnected layout before the dialog is built, and it stays
        // that way even if create returns null.
        showDisconnectedState();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.mermaid_got_it), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(R.string.goto_pared), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            dialog.dismiss();
            // Opens the system Bluetooth settings screen through its standard intent action.
            startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        });
        builder.setTitle(getString(R.string.message_device_not_pared, deviceName));
        CustomDialog customDialog = builder.create();
        if (customDialog == null) {
            return;
        }
        customDialog.show();
    }

    private void showEarplugDetectionIfNeeded() {
        if (!((MainPagePresenter) getPresenter()).isEarplugDetectionSupported()) {
            return;
        }
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "onShowEarplugDetection", logArgs);
        CompressLogger.instance().log(3, 6013, "DeviceDetailActivityTag", "onShowEarplugDetection", logArgs);
        // The flag only marks the tip as wanted. updateTipsCard decides what is shown.
        showEarplugDetection = true;
        updateTipsCard();
    }

    private void initDualConnCenter() {
        if (!audioConnectCenterEnabled) {
            Object[] logArgs = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "getDualConnAbility- isSupportMultipleConnections = false",
                logArgs);
            CompressLogger.instance()
                .log(3, 6033, "DeviceDetailActivityTag", "getDualConnAbility- isSupportMultipleConnections = false",
                    logArgs);
            return;
        }
        // Either the switch being enabled or noise control being on is enough to go on.
        if (!((MainPagePresenter) getPresenter()).isSwitchEnabled()
            && !((MainPagePresenter) getPresenter()).isNoiseControlOn()) {
            Object[] logArgs = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "getDualConnAbility- config not support.", logArgs);
            CompressLogger.instance()
                .log(3, 6034, "DeviceDetailActivityTag", "getDualConnAbility- config not support.", logArgs);
            return;
        }
        // The provider is created once and reused. If creation returns null, nothing is bound and
        // the next call tries again.
        if (cardRouter == null) {
            cardRouter = DRouterHelper.create(FeatureViewProvider.class, "/dualconnect/service/AudioConnCenter");
        }
        FeatureViewProvider provider = cardRouter;
        if (provider == null) {
            return;
        }
        // Each reported value both updates the page and is cached per device under
        // "audio_connect_center".
        provider.bindListener(value -> {
            onGetDualConnAbility(value);
            DeviceAbilityCache.getInstance().setAbilityValue(deviceMac, "audio_connect_center", value);
        });
    }

    /**
     * Whether activity is destroyed or finished
     *
     * @return true when activity is destroyed or finished.
     */
    private boolean isFinishingOrDestroyed() {
        return isDestroyed() || isFinishing();
    }

    /**
     * These checks only set the card flags to true and never clear them. Battery refresh and the
     * music entry check run whatever the outcome.
     */
    private void checkCleaningAndHealthCards() {
        if (((MainPagePresenter) getPresenter()).isEnabledFlag()
            && TipsShowUtils.shouldShowTips(btAddress, "Headphones_Cleaning", 2592000000L, deviceMac)) {
            Object[] logArgs = {Boolean.TRUE};
            LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowHeadphonesCleaningCard:%s", logArgs);
            CompressLogger.instance()
                .log(3, 6039, "DeviceDetailActivityTag", "isNeedToShowHeadphonesCleaningCard:%s", logArgs);
            needHeadphonesCleaningCard = true;
        }
        if (((MainPagePresenter) getPresenter()).isWearing()
            && TipsShowUtils.shouldShowTips(btAddress, "EyeGlasses_Cleaning", 1209600000L, deviceMac)) {
            Object[] logArgs = {Boolean.TRUE};
            LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowEyeGlassesCleaningCard:%s", logArgs);
            CompressLogger.instance()
                .log(3, 6040, "DeviceDetailActivityTag", "isNeedToShowEyeGlassesCleaningCard:%s", logArgs);
            needEyeGlassesCleaningCard = true;
        }
        // health alert card
        if (((MainPagePresenter) getPresenter()).isShowing()
            && TipsShowUtils.shouldShowTips(btAddress, "Headset_Health_Alert", 1728000000L, deviceMac)) {
            getContext();
            // The health alert card is offered only when the locale is Simplified Chinese, on top
            // of the presenter and interval checks.
            if (LocaleUtils.isChineseHans(this)) {
                Object[] logArgs = {Boolean.TRUE};
                LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowHealthAlertsCard:%s", logArgs);
                CompressLogger.instance()
                    .log(3, 6041, "DeviceDetailActivityTag", "isNeedToShowHealthAlertsCard:%s", logArgs);
                needHealthAlertCard = true;
            }
        }
        ((MainPagePresenter) getPresenter()).refreshBattery();
        checkMusicFmEntry();
    }

    private int mapAncModeToValue(NoiseMode noiseMode) {
        int ancValue;
        // Mapping: off gives 0, pass-through gives 2, on gives 1. Other modes also give 1 but
        // report no event. A null noiseMode throws NullPointerException from the switch.
        switch (noiseMode) {
            case NOISE_CANSEL_OFF:
                ancValue = 0;
                BigDataReporter2.dotEvent("oper_key", "01303002");
                break;
            case PASS_THROUGH:
                ancValue = 2;
                BigDataReporter2.dotEvent("oper_key", "01303003");
                break;
            case NOISE_CANCEL_ON:
                ancValue = 1;
                BigDataReporter2.dotEvent("oper_key", "01303001");
                break;
            default:
                ancValue = 1;
                break;
        }
        return ancValue;
    }

    private void showCloseCoverTips() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowCloseCoverRemindEntry", logArgs);
        CompressLogger.instance()
            .log(3, 6046, "DeviceDetailActivityTag", "showTipsCard ShowCloseCoverRemindEntry", logArgs);
        firstInfoText.setText(getString(R.string.friendly_reminder));
        healthCareContent.setText(getString(R.string.close_cover_tips));
        tipsPrimaryButton.setText(getString(R.string.learn_more));
        onSettingKeyClick("ALREADY_CLICKED_CLOSE_COVER_TIPS");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    private NewCustomDialog buildPrivacyDialog(SpannableStringBuilder builder,
        NewCustomDialog.CheckboxDialogBuilder checkboxBuilder) {
        return checkboxBuilder.setContentTextView(
            builder,
            spannableTextView -> {
                // Make the links in the text clickable.
                spannableTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // No highlight on a clicked link.
                spannableTextView.setHighlightColor(0);
            })
            .setCancelable(false)
            .addButton(
                getResources().getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.accessory_emui_functional_blue),
                (popupDialog, index) -> {
                    // Declining the privacy statement closes the whole page, not just the dialog.
                    popupDialog.dismiss();
                    finish();
                })
            .addButton(
                getResources().getString(R.string.otter_honor_privacy_statement_agree),
                getResources().getColor(R.color.accessory_emui_functional_blue),
                (popupDialog, index) -> {
                    popupDialog.dismiss();
                    SilentUpgradeRecord record = DaoManager.getSilentUpgradeRecordDao()
                        .query(deviceMac);
                    String keyPrefix = CryptoUtils
                        .encrypt(deviceMac + "is_silent_key",
                            DeviceIdUtils.getDeviceKey(deviceMac));
                    // The silent-upgrade choice goes to preferences under an encrypted per-device
                    // key only when no database record exists. An existing record is updated in
                    // the database instead. An empty key with no record also takes the database
                    // branch.
                    if (record == null && !StringUtils.isEmpty(keyPrefix)) {
                        SpUtils.getInstance().putBoolean(keyPrefix, isSilentEnabled);
                    } else {
                        DaoManager.getSilentUpgradeRecordDao().updateSilentState(deviceMac, isSilentEnabled);
                    }
                    String privacyKey = CryptoUtils
                        .encrypt(deviceMac + "privacy_statement_key",
                            DeviceIdUtils.getDeviceKey(deviceMac));
                    if (!StringUtils.isEmpty(privacyKey)) {
                        // A valid Bluetooth address stores the constant macValue under the privacy
                        // key. Otherwise the raw btAddress itself is stored.
                        if (BluetoothAdapter.checkBluetoothAddress(btAddress)) {
                            SpUtils.getInstance().putString(privacyKey, macValue);
                        } else {
                            SpUtils.getInstance().putString(privacyKey, btAddress);
                        }
                    }
                    // The card stub is inflated after agreeing whether or not the stores above
                    // wrote anything.
                    inflateCardStub();
                })
            .create();
    }

    /**
     * Shows the gesture control tips card.
     */
    private void showGestureTips() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowGestureEntry", logArgs);
        CompressLogger.instance().log(3, 6052, "DeviceDetailActivityTag", "showTipsCard ShowGestureEntry", logArgs);
        firstInfoText.setText(getString(R.string.tv_entry_title_text));
        int detailStringId = ResourceUtils.getStringId(((MainPagePresenter) getPresenter()).getDeviceAddress());
        // getStringId returns -1 when no device-specific text exists, and the generic tutorial
        // text is used instead.
        if (detailStringId == -1) {
            healthCareContent.setText(getString(R.string.hero_learn_how_to_control, deviceName));
        } else {
            healthCareContent.setText(getString(detailStringId, deviceName));
        }
        tipsPrimaryButton.setText(getString(R.string.mermaid_tutorial));
        tipsSecondaryButton.setText(getString(R.string.mermaid_no_thanks));
        BigDataReporter2.dotEvent("oper_key", "01114001");
        // The tip is recorded as clicked before the card becomes visible.
        onSettingKeyClick("ALREADY_CLICKED_GESTURE");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    private void showEarplugDetectionTips() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowEarplugDetectionCard", logArgs);
        CompressLogger.instance()
            .log(3, 6048, "DeviceDetailActivityTag", "showTipsCard ShowEarplugDetectionCard", logArgs);
        firstInfoText.setText(getString(R.string.m4_fit_wear_reminder_tip));
        healthCareContent.setText(getString(R.string.m4_fit_wear_reminder_detail_banner));
        tipsPrimaryButton.setText(getString(R.string.base_device_info_net_switch));
        tipsSecondaryButton.setText(getString(R.string.m4_fit_wear_reminder_off));
        BigDataReporter2.dotEvent("oper_key", "08401006");
        onSettingKeyClick("EARPLUG_DETECTION_DATA");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Views are removed and the container hidden before the card is unregistered under
     * "audioConnCenter".
     */
    private void hideConnCenterCard() {
        connCenterContainer.removeAllViews();
        connCenterContainer.setVisibility(View.GONE);
        removeCard("audioConnCenter");
    }

    private void restoreDeviceState() {
        // Battery levels are cached as JSON under getName. A null result from parsing skips the
        // headset view and leaves it as it was.
        BatteryPercent2 batteryPercent = GsonUtils.jsonToObj(settingsStore.getName(deviceMac), BatteryPercent2.class);
        if (batteryPercent != null) {
            showHeadset(batteryPercent);
        }

        int[] abilityVector = settingsStore.getAbilities(deviceMac);
        int ancState = settingsStore.getVersion(deviceMac);

        // With no cached ability vector, the single older ANC value from getVersion is used
        // instead, and -1 means nothing was saved. Always-on devices get the full old state.
        // Playing devices get a plain switch where 0 is off and any other value is on.
        if (abilityVector == null || abilityVector.length == 0) {
            if (ancState != -1) {
                if (((MainPagePresenter) getPresenter()).isAlwaysOn()) {
                    onOldAncStateChanged(ancState);
                } else if (((MainPagePresenter) getPresenter()).isPlaying()) {
                    if (ancState == 0) {
                        setSwitchOn(false);
                    } else {
                        setSwitchOn(true);
                    }
                } else {
                    Object[] logArgs = new Object[0];
                    LogUtils.debug("DeviceDetailActivityTag", "old anc state not save", logArgs);
                    CompressLogger.instance()
                        .log(3, 6019, "DeviceDetailActivityTag", "old anc state not save", logArgs);
                }
            } else {
                Object[] logArgs = new Object[0];
                LogUtils.debug("DeviceDetailActivityTag", "anc state not save", logArgs);
                CompressLogger.instance().log(3, 6020, "DeviceDetailActivityTag", "anc state not save", logArgs);
            }
        } else {
            onAncModeInfo(abilityVector);
        }

        // Only a cached value of exactly 1 turns a card on, so -1 or any other value shows it off.
        int wearFlag = settingsStore.getAbilityValue(deviceMac, "wear_detection");
        functionWidget.setCardState("wear_detection", (wearFlag == 1));
        int hdFlag = settingsStore.getAbilityValue(deviceMac, "hdrecord");
        functionWidget.setCardState("hdrecord", (hdFlag == 1));
        int soundTune = settingsStore.getType(deviceMac);
        Object[] logArgs = {soundTune};
        LogUtils.debug("DeviceDetailActivityTag", "eqState===>%s", logArgs);
        CompressLogger.instance().log(3, 6021, "DeviceDetailActivityTag", "eqState===>%s", logArgs);
        updateEqState(soundTune);
    }

    private void onVersionChecked(VersionCheckEntity versionCheckEntity) {
        Object[] logArgs = {versionCheckEntity};
        LogUtils.debug("DeviceDetailActivityTag", "versionCheckResult==>%s", logArgs);
        CompressLogger.instance().log(3, 6088, "DeviceDetailActivityTag", "versionCheckResult==>%s", logArgs);
        // A null result returns before the ANC controller is hidden, so the controller stays as it
        // was.
        if (versionCheckEntity == null) {
            return;
        }
        // The ANC controller is hidden before the update dialog is requested, even when the dialog
        // is then skipped.
        HeadsetView controller = ancController;
        if (controller != null) {
            controller.hideAll();
        }

        // Overseas locales get their own silent-upgrade text, and other locales use the default.
        String silentAgreeText = getString(R.string.check_silent_state);
        // Overseas builds use their own silent upgrade text.
        String silentText = LocaleUtils.isOversea() ? getString(R.string.check_silent_state_oversea) : silentAgreeText;

        OtaService otaService = DRouterHelper
            .create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            Object[] warnArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "otaService is null", warnArgs);
            CompressLogger.instance().log(5, 6089, "DeviceDetailActivityTag", "otaService is null", warnArgs);
            return;
        }
        // Skips the call while an update dialog is already up, so the same result cannot stack a
        // second dialog.
        if (otaService.isShowingOtaUpdateDialog()) {
            return;
        }

        otaService
            .showOtaUpdateDialog(versionCheckEntity, silentText, deviceMac, productId, deviceName);
    }

    /**
     * Static entry point that needs no instance of this page. A null context only logs a warning
     * and returns.
     */
    public static void openClub(Activity context) {
        if (context == null) {
            Object[] logArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "goClub context is null", logArgs);
            CompressLogger.instance().log(5, 6090, "DeviceDetailActivityTag", "goClub context is null", logArgs);
            return;
        }
        // The session id is set on every call with a context, even when the URL check below
        // returns early.
        bigDataSessionId = System.currentTimeMillis();
        String clubUrl =
            GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.CLUB_URL)
                + "/forum.php?mod=forumdisplay&fid=4398";
        if (StringUtils.isEmpty(clubUrl)) {
            Object[] logArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "goClub url is empty", logArgs);
            CompressLogger.instance().log(5, 6091, "DeviceDetailActivityTag", "goClub url is empty", logArgs);
            return;
        }
        // The browser opens only after the prompt is confirmed. Cancelling does nothing.
        ExpressJumpUtils.promptJump(context, "firstInBrowser", new ConfirmCallback() {
            @Override
            public void confirm() {
                DeviceDetailActivity.openUrlInBrowser(clubUrl, context);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Reset connection state.
     *
     * @param status Connection status.
     */
    private void resetConnectedState(int status) {
        Object[] logArgs = {status};
        LogUtils.debug("DeviceDetailActivityTag", "resetConnectedState==>%s", logArgs);
        CompressLogger.instance().log(3, 6056, "DeviceDetailActivityTag", "resetConnectedState==>%s", logArgs);
        // Only status 3 counts as connected for isConnected and the SPP card, although status 2
        // also gets the connected layout below. So with status 2 the page looks connected while
        // isConnected stays false.
        boolean connected = status == 3;
        isConnected = connected;
        AudioCard card = configCard;
        if (card != null) {
            card.onSppConnected(connected);
        }
        // Status 1 shows the connecting label and progress, 2 and 3 show the connected layout, and
        // any other value falls through to the disconnected layout.
        switch (status) {
            case 1:
                leftConnectionLabel.setConnectState(false);
                rightConnectionLabel.setConnectState(false);
                updateConnectState(false);

                leftConnectionLabel.setVisibility(View.GONE);
                rightConnectionLabel.setVisibility(View.VISIBLE);
                connectProgress.setVisibility(View.VISIBLE);
                batteryWidget.setVisibility(View.GONE);
                rightConnectionLabel.setText(R.string.accessory_connecting);
                break;
            case 2:
            case 3:
                showConnectedState();
                break;
            default:
                leftConnectionLabel.setConnectState(false);
                rightConnectionLabel.setConnectState(false);
                updateConnectState(false);

                leftConnectionLabel.setVisibility(View.VISIBLE);
                rightConnectionLabel.setVisibility(View.VISIBLE);
                connectProgress.setVisibility(View.GONE);
                batteryWidget.setVisibility(View.GONE);
                MenuPopupWindow popup = menuPopup;
                if (popup != null) {
                    popup.updateDualConnectItem(false);
                }
                updateReconnectTip();
                showDisconnectedState();
                break;
        }
    }

    private void addCervicalCard(View view) {
        // Only the first view is added while configCard is null. A view that is not an AudioCard
        // leaves configCard null, so a later call adds another view.
        if (view != null && configCard == null) {
            cervicalCardContainer.addView(view);
            if (view instanceof AudioCard) {
                configCard = (AudioCard) view;
                addCard("featureCervicalCard", configCard, null);
            }
        }
        // Opened from the neck health reminder: open the card directly.
        if (TextUtils.equals(getIntent().getStringExtra("from_where"), "neckhealthreminder") && view != null) {
            view.performClick();
        }
    }
}
