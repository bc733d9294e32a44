package com.huawei.audiodevicekit.audiodetail.ui.view;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPagePresenter;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.ModeConfig;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.service.feature.FeatureApi;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import java.io.Serializable;

/**
 * Detail page of an audio device
 *
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity
    implements MainPageExtraView {
    private static final String TAG = "DeviceDetailActivityTag";

    private static final String REPORT_VALUE_ANC_ACTION_LOW_CONNECT = "01103006";
    private static final String REPORT_VALUE_ANC_ACTION_LOW_DISCONNECT = "01203006";

    private static final String REPORT_VALUE_ANC_ACTION_HIGH_CONNECT = "01103007";
    private static final String REPORT_VALUE_ANC_ACTION_HIGH_DISCONNECT = "01203007";

    private static final String REPORT_VALUE_ANC_ACTION_OTHERS_CONNECT = "01103009";
    private static final String REPORT_VALUE_ANC_ACTION_OTHERS_DISCONNECT = "01203009";

    private static final String REPORT_VALUE_ANC_ACTION_DIALOG_CLICK = "01303004";
    private static final String REPORT_VALUE_ANC_ACTION_DIALOG_SETTING_CLICK = "01304001";

    private static SessionApi cardRouter;

    /**
     * Static, so every instance of this activity shares one mac; opening a second detail page
     * overwrites it for the first. Queries and ability lookups below are keyed on it, so it must
     * be set before readIntentExtras runs.
     */
    private static String mac;

    /**
     * Static and shared like mac. It holds the presenter's getMode() value and selects the branch
     * in loadConnectedDevice.
     */
    private static int connectedState;

    /**
     * Dialog box object
     */
    private CustomDialog bluetoothDialog;

    private String productId;
    private String subModelId;

    private String deviceName;
    private String deviceId;
    private ActivationApi npsService;

    private FeatureApi featureService;

    private String modelId;

    private Serializable deviceRecord;

    private DetailFunctionWidget functionWidget;
    private ConnectionLabel connectionLabel;
    private ProgressBar progressBar;
    private HmTitleBar hmTitleBar;

    private VerifyApi deviceManageService;

    // Feature card
    private HwAdvancedCardView cardId;

    private boolean isConnected = false;
    private int connectionState = -1;
    private boolean canShowDualConnCardView = true;
    private boolean canShowCardId = true;
    private boolean isAiAncEnabled = true;

    private HeadsetView ancController;

    private boolean isDeviceReady;
    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();
    private TextView tipsFirstButton;
    private TextView tipsSecondButton;

    private ConstraintLayout coverTipLayout;
    private int ancSubValue = 0;

    private boolean needHeadphonesCleaningCard = false;

    private boolean hasShowSound = false;

    private boolean isNeedToShowMusicFmEntry = false;

    private void initDeviceState() {
        // Query status before initializing some variables
        isConnected = ((MainPagePresenter) getPresenter()).isFirstLaunch();
        connectedState = ((MainPagePresenter) getPresenter()).getMode();
        // The presenter state is read first, and connectionState starts again from -1 on every
        // init.
        connectionState = -1;
        Object[] connectedArgs = {isConnected};
        LogUtils.i(TAG, "isConnected:%s", connectedArgs);
        CompressLogger.instance().log(3, 6003, TAG, "isConnected:%s", connectedArgs);

        // Data collection
        if (ProductConfig.getInstance().isHuaweiMusic()) {
            BigDataReporter.report("01401001", "fromHWMusic");
        }

        if (ProductConfig.getInstance().isHealth()) {
            BigDataReporter.report("01401001", "formHealthApp");
        }

        // The card list and views are set up before data loading and before any card is removed
        // below.
        updateCardList(1);
        initView();

        ((MainPagePresenter) getPresenter()).initData();
        ((MainPagePresenter) getPresenter()).openUrl(this, modelId);

        // The translation card is removed if either condition holds, an overseas build or a
        // non-Huawei phone.
        if (LocaleUtils.isOverseaVersion() || !SystemUtils.isHuaweiPhone()) {
            Object[] overseaArgs = new Object[0];
            LogUtils.i(TAG, "LocaleUtils.isOverseaVersion() is true || SystemUtils.isHuaweiPhone() is false",
                overseaArgs);
            CompressLogger.instance().log(3, 6004, TAG,
                "LocaleUtils.isOverseaVersion() is true || SystemUtils.isHuaweiPhone() is false", overseaArgs);
            functionWidget.removeCard("translation");
        }

        // voice assistant
        VerifyApi voiceService = deviceManageService;
        // A missing verify service counts as no support, so the voice assistant card is removed.
        // productId must already be resolved.
        if (voiceService == null || !voiceService.verify(productId)) {
            Object[] voiceArgs = new Object[0];
            LogUtils.i(TAG, "voiceAssistantService isSupportVoiceAssistant is false", voiceArgs);
            CompressLogger.instance().log(3, 6005, TAG,
                "voiceAssistantService isSupportVoiceAssistant is false", voiceArgs);
            functionWidget.removeCard("voice_assistant");
        }

        functionWidget.setSessionTag(deviceName);

        if (!isConnected) {
            initDisconnectedState();
        } else {
            loadConnectedDevice();
        }
        initSpatialAudio();
    }

    /**
     * Unknown settings are ignored. For the eqmode, qualitymode, wear_detection and hdrecord
     * cards, an ability value of 2 removes the card and any other value keeps it.
     */
    private void applyFeatureSwitch(String setting) {

        int abilityBit = settingsStore.fetchAbility(mac, setting);

        switch (setting) {
            case "pinch_chat":
                applyCardState(abilityBit, "pinch_chat", "PINCH_CHAT is ");
                break;
            case "super_remind":
                applyCardState(abilityBit, "super_remind", "TAG_SUPER_REMIND is ");
                break;
            case "short_audio":
                applyCardState(abilityBit, "short_audio", "TAG_SHORT_AUDIO is ");
                break;
            case "smart_greeting":
                applyCardState(abilityBit, "smart_greeting", "TAG_SMART_GREETING is ");
                break;
            case "morning_greeting":
                applyCardState(abilityBit, "morning_greeting", "TAG_MORNING_GREETING is ");
                break;
            case "audio_connect_center":
                // When the dual-connection card may not be shown, the ability value for it is
                // dropped.
                if (canShowDualConnCardView) {
                    onGetDualConnAbility(abilityBit);
                }
                break;
            case "laboratory_function":
                applyCardState(abilityBit, "laboratory_function", "TAG_LABORATORY is ");
                break;
            case "eqmode":
            case "qualitymode":
            case "wear_detection":
                if (abilityBit == 2) {
                    functionWidget.removeCard(setting);
                }
                break;
            case "hdrecord":
                if (abilityBit == 2) {
                    functionWidget.removeCard(setting);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Intent extras win. The stored device record only fills fields that are still null or empty.
     * deviceId is filled from the record only in the smart-life build. If there is no record for
     * mac, the intent values stay, nulls included.
     */
    private void readIntentExtras(Intent intent) {
        productId = intent.getStringExtra("productId");
        subModelId = intent.getStringExtra("subModelId");
        deviceId = intent.getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Object[] deviceIdArgs = new Object[0];
            LogUtils.i(TAG, "deviceId = null, isFromFaCardClick!", deviceIdArgs);
            CompressLogger.instance().log(3, 5999, TAG, "deviceId = null, isFromFaCardClick!", deviceIdArgs);
        }
        modelId = intent.getStringExtra("modelId");

        // Missing values are taken from the stored device record
        DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);

        if (deviceMessage != null) {

            if (TextUtils.isEmpty(deviceId)
                && !TextUtils.isEmpty(deviceMessage.getDevId())
                && ProductConfig.getInstance().isSmartLife()) {
                deviceId = deviceMessage.getDevId();
            }

            if (TextUtils.isEmpty(productId)
                && !TextUtils.isEmpty(deviceMessage.getProductId())) {
                productId = deviceMessage.getProductId();
            }

            if (TextUtils.isEmpty(subModelId)
                && !TextUtils.isEmpty(deviceMessage.getSubModelId())) {
                subModelId = deviceMessage.getSubModelId();
            }

            // deviceName is not read from the intent here, so it is filled from the record only if
            // it is still empty. The title is updated at that point, so hmTitleBar must already
            // exist.
            if (TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceMessage.getDeviceName())) {
                deviceName = deviceMessage.getDeviceName();
                hmTitleBar.setTitleText(deviceName);
            }

            if (TextUtils.isEmpty(modelId) && !TextUtils.isEmpty(deviceMessage.getModelId())) {
                modelId = deviceMessage.getModelId();
            }
        }
    }

    /**
     * The first button does nothing when npsService is null or buildIntent returns null. In that
     * case the overlay stays visible and hasShowSound is unchanged. Request code 3 identifies the
     * result.
     */
    private void initAncClickListeners() {
        tipsFirstButton.setOnClickListener(v -> {
            ActivationApi service = npsService;
            if (service == null) {
                return;
            }
            Intent intent = service.buildIntent(this, mac);
            if (intent != null) {
                hasShowSound = false;
                coverTipLayout.setVisibility(View.GONE);
                startActivityForResult(intent, 3);
            }
        });

        tipsSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivationApi service = npsService;
                if (service != null) {
                    service.setDeviceFlag(mac, true);
                }
                // The overlay is hidden even when there is no service to record the flag.
                coverTipLayout.setVisibility(View.GONE);
                hasShowSound = false;
            }
        });
    }

    /**
     * With sub-human-voice support, ancSubValue 1 and 2 choose the report codes, and any other
     * value is only logged, not reported. A null noiseControl, or one without that support, always
     * reports the "others" codes. isAnc picks between the two codes of each pair.
     */
    private void reportNoiseControlClick(boolean isAnc, NoiseControl noiseControl) {
        if (noiseControl != null && noiseControl.isSupportSubHumanVoice()) {
            if (ancSubValue == 1) {
                if (isAnc) {
                    BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_LOW_CONNECT);
                } else {
                    BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_LOW_DISCONNECT);
                }
            } else if (ancSubValue == 2) {
                if (isAnc) {
                    BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_HIGH_CONNECT);
                } else {
                    BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_HIGH_DISCONNECT);
                }
            } else {
                Object[] subValueArgs = {ancSubValue};
                LogUtils.i(TAG, "other pass subValue: %s", subValueArgs);
                CompressLogger.instance().log(3, 6109, TAG, "other pass subValue: %s", subValueArgs);
            }
        } else {
            if (isAnc) {
                BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_OTHERS_CONNECT);
            } else {
                BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_OTHERS_DISCONNECT);
            }
        }
    }

    /**
     * These listeners replace the ones set on the same two buttons by initAncClickListeners and
     * initMusicFmTips, so whichever of the three runs last decides what the buttons do.
     */
    private void initHealthCareTips() {
        Object[] listenerArgs = new Object[0];
        LogUtils.i(TAG, "initTipsHealthCareClickListener", listenerArgs);
        CompressLogger.instance().log(3, 6054, TAG, "initTipsHealthCareClickListener", listenerArgs);
        tipsSecondButton.setOnClickListener(v -> {
            BigDataReporter.report("oper_key", "01348001");
            showFijHealthCare();
        });

        // If the effect service is not yet available, it is bound first and the confirm dialog is
        // shown from the bind callback. Otherwise the confirm dialog is shown at once.
        tipsFirstButton.setOnClickListener(v -> {
            AudioEffectView doryMarlinService = ((MainPagePresenter) getPresenter()).getPresenter();

            if (doryMarlinService == null) {
                Object[] serviceArgs = new Object[0];
                LogUtils.e(TAG, "doryMarlinService == null", serviceArgs);
                CompressLogger.instance().log(5, 6115, TAG, "doryMarlinService == null", serviceArgs);
                return;
            }
            if (doryMarlinService.isAvailable()) {
                getContext();
                doryMarlinService.showConfirm(DeviceDetailActivity.this, mac, true,
                    () -> showPreInstallDialog());
            } else {
                doryMarlinService.bindEffectPanel(
                    DeviceDetailActivity.this,
                    () -> {
                        getContext();
                        doryMarlinService.showConfirm(DeviceDetailActivity.this, mac, true,
                            () -> showPreInstallDialog());
                    }
                );
            }
        });
    }

    private void loadConnectedDevice() {
        // The card is only ever hidden here, never shown again.
        if (!canShowCardId) {
            cardId.setVisibility(View.GONE);
        }

        // The live device status is read here and pushed to updateConnectState after the wait
        // dialog is shown.
        int deviceStatus = BluetoothDeviceManager.getInstance().getDeviceStatus(mac);

        // Load data
        ((MainPagePresenter) getPresenter()).showWaitDialog();
        updateConnectState(deviceStatus);
        ((MainPagePresenter) getPresenter()).loadData();

        ((MainPagePresenter) getPresenter()).release();
        ((MainPagePresenter) getPresenter()).resetState();
        ((MainPagePresenter) getPresenter()).hideMenu();
        ((MainPagePresenter) getPresenter()).hideCardList();
        ((MainPagePresenter) getPresenter()).setVersionText(productId);
        ((MainPagePresenter) getPresenter()).hideSuccess();
        ((MainPagePresenter) getPresenter()).showLightBar();
        ((MainPagePresenter) getPresenter()).dismissDialog();

        restoreDeviceState();
        initDualConnCenter();

        notifySppConnected(true);

        // The SDK is initialised only while the client is not connected, so repeated loads do not
        // initialise it again.
        if (!AamClient.getInstance().isConnected()) {
            AamSdkManager.getInstance().init(getApplication());
        }

        // States 2, 3 and 4 go to the session check. Every other state sends the earpuds_search
        // event instead. If cardRouter is null in states 2 to 4, nothing happens here.
        if (connectedState != 2 && connectedState != 3 && connectedState != 4) {
            functionWidget.onDeviceEvent("earpuds_search", connectedState);

        } else if (cardRouter != null) {
            if (!cardRouter.checkSession(mac)) {
                ((MainPagePresenter) getPresenter()).showMessage(mac);
            }
        }

        if (((MainPagePresenter) getPresenter()).isPrivacyMode()) {
            ((MainPagePresenter) getPresenter()).setSubtitle(mac);
        }

        ((MainPagePresenter) getPresenter()).setDeviceName(mac);
        ((MainPagePresenter) getPresenter()).showError(mac);
        ((MainPagePresenter) getPresenter()).showModelName(productId);
        ((MainPagePresenter) getPresenter()).setTitle(productId);
        ((MainPagePresenter) getPresenter()).showEmptyView();
        ((MainPagePresenter) getPresenter()).showEmpty();
        ((MainPagePresenter) getPresenter()).hideDetail();
        ((MainPagePresenter) getPresenter()).openFeaturePage(mac, this);
        ((MainPagePresenter) getPresenter()).showRetry();
        ((MainPagePresenter) getPresenter()).showToast(mac);
        ((MainPagePresenter) getPresenter()).setCardTitle(productId);
        // This refresh runs last, after all presenter updates above.
        refreshDetailView();
    }

    /**
     * This returns before dismissing the menu when there is no ancController. When isDeviceReady
     * is set, isAncActive is forced to true whatever the caller passed.
     */
    private void showNoiseControlDialog(NoiseMode mode, boolean isAncActive, boolean isSupportSmartDynamicsNegotiation) {
        if (ancController == null) {
            return;
        }
        dismissMenuWindow();

        if (isDeviceReady) {
            isAncActive = true;
        }

        Object[] ancArgs = {isAncActive, isDeviceReady};
        LogUtils.i(TAG, "isAiAnc:%s, isSupportSmartDynamicsNegotiation = %s", ancArgs);
        CompressLogger.instance().log(3, 6082, TAG, "isAiAnc:%s, isSupportSmartDynamicsNegotiation = %s", ancArgs);
        BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_DIALOG_CLICK);

        NoiseControl noiseControl = ((MainPagePresenter) getPresenter()).getNoiseControl();
        // With no noise-control data the dialog title is an empty string, not null.
        String title = noiseControl == null ? "" : noiseControl.getAiLevelTips();

        ModeConfig config = new ModeConfig();
        config.setNoiseMode(mode);
        config.setAncEnabled(isAncActive);
        config.setReady(isSupportSmartDynamicsNegotiation);
        config.setPinned(isAiAncEnabled);
        config.setTitle(title);

        ancController.applyConfig(config, new HeadsetView.ViewCallback() {
            @Override
            public void onClose() {
                // The page may have closed while the dialog was open, so routing is skipped in
                // that case.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                DRouter.build("/noisecontrol/activity/AncAboutActivity")
                    .putExtra("mac", mac)
                    .start();
                BigDataReporter.report("oper_key", REPORT_VALUE_ANC_ACTION_DIALOG_SETTING_CLICK);
            }

            @Override
            public void onSelect(NoiseMode noiseMode) {
                // Both the chosen mode and the mode the dialog opened with are passed on.
                applyNoiseType(noiseMode, mode);
            }
        });
    }

    private void bindPluginService() {
        ComponentName mComponentName = new ComponentName("com.huawei.smartaudioplugin",
            "com.huawei.accessory.service.PluginRemoteSppConnService");
        final Intent intent = new Intent();
        intent.setComponent(mComponentName);
        // BIND_AUTO_CREATE starts the service if it is not running. Each successful bind has to be
        // matched by unbindService with the same connection.
        bindService(intent, batteryConnection, BIND_AUTO_CREATE);
    }

    private void updateReconnectTip() {
        // The label changes only for a well-formed address of an available device that supports
        // the feature. Otherwise the existing text stays.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            return;
        }

        if (!BluetoothDeviceHelper.isDeviceAvailable(mac)) {
            return;
        }

        if (((MainPagePresenter) getPresenter()).isSupportedFeature(mac)) {
            connectionLabel.setText(getString(R.string.accessory_main_reconnect));
        }
    }

    /**
     * Only the second button stores the clicked flag, which stops checkMusicFmEntry from offering
     * the entry again. The first button hides the overlay first, so it closes even when navigation
     * is skipped because the record, product id, name or mac is unusable.
     */
    private void initMusicFmTips() {
        Object[] listenerArgs = new Object[0];
        LogUtils.i(TAG, "initTipsMusicFmClickListener", listenerArgs);
        CompressLogger.instance().log(3, 6055, TAG, "initTipsMusicFmClickListener", listenerArgs);

        tipsSecondButton.setOnClickListener(v -> {
            isNeedToShowMusicFmEntry = false;
            DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
            if (deviceMessage != null) {
                deviceMessage.setHaveClickedMusicFmTips(true);
                DaoManager.getInstance().updateDevice(deviceMessage);
            }
            coverTipLayout.setVisibility(View.GONE);
        });

        tipsFirstButton.setOnClickListener(v -> {
            isNeedToShowMusicFmEntry = false;
            coverTipLayout.setVisibility(View.GONE);
            DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
            if (deviceMessage == null) {
                return;
            }
            String deviceProductId = deviceMessage.getProductId();
            String deviceUuid = deviceMessage.getDeviceName();
            if (TextUtils.isEmpty(deviceProductId) || TextUtils.isEmpty(deviceUuid)
                || !BluetoothUtils.checkMac(mac)) {
                return;
            }

            // The activity flags travel as a router extra, SINGLE_TOP combined with NEW_TASK.
            DRouter.build("/devicesettings/activity/AudioSettingActivity")
                .putExtra("router_start_activity_flags",
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("mac", mac)
                .putExtra("productId", deviceProductId)
                .putExtra("deviceName", deviceMessage.getDeviceName())
                .putExtra("turn_on_fm_switch", "turn_on_fm_switch").start();
        });
    }

    /**
     * setAndCheck(true) returning false gives state 1, otherwise state 0. The search event is sent
     * after this state update.
     */
    private void initDisconnectedState() {
        ((MainPagePresenter) getPresenter()).setStatusInfo(isConnected, productId);

        if (!((MainPagePresenter) getPresenter()).setAndCheck(true)) {
            updateConnectState(1);
        } else {
            updateConnectState(0);
        }
        functionWidget.onDeviceEvent("earpuds_search", connectedState);

        // The cleaning card can appear only in the Health build, for product "ZAAA", with
        // needHeadphonesCleaningCard set. In every other case the overlay is hidden.
        if (ProductConfig.getInstance().isHealth() && TextUtils.equals(productId, "ZAAA")) {
            if (needHeadphonesCleaningCard) {
                showHeadphonesCleaningCard();
            } else {
                coverTipLayout.setVisibility(View.GONE);
            }
        } else {
            coverTipLayout.setVisibility(View.GONE);
        }
        setNoiseTipVisible(false);
    }

    /**
     * Returns null for a null or empty URL, so callers must handle a missing span.
     */
    private ClickableSpan createClickableSpan(String statementUrl, int statementType) {
        if (TextUtils.isEmpty(statementUrl)) {
            return null;
        }
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Rapid repeat taps are filtered so the statement opens once.
                if (!FastClickUtils.getInstance().isQuickClick()) {
                    openPrivacyStatement(statementType, statementUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.accessory_emui_functional_blue));
                ds.setUnderlineText(false);
                // The existing style, such as bold or italic, is kept with the medium font family.
                // NORMAL is used when the paint has no typeface.
                Typeface typeface = Typeface.create(
                    getResources().getString(R.string.emui_text_font_family_medium),
                    ds.getTypeface() != null ? ds.getTypeface().getStyle() : Typeface.NORMAL);
                ds.setTypeface(typeface);
            }
        };
    }

    /**
     * The flag is recomputed only when all three conditions hold; otherwise it keeps its earlier
     * value. The entry is offered only when "fm" is not whitelisted and the tip has never been
     * clicked.
     */
    private void checkMusicFmEntry() {
        DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
        if (ProductConfig.getInstance().isHuaweiMusic() && deviceMessage != null
                && ((MainPagePresenter) getPresenter()).isConnected()) {
            isNeedToShowMusicFmEntry = !WhiteListManager.getInstance().isAllowed("fm")
                    && !deviceMessage.isHaveClickedMusicFmTips();
            Object[] entryArgs = {isNeedToShowMusicFmEntry};
            LogUtils.i(TAG, "isNeedToShowMusicFmEntry = %s", entryArgs);
            CompressLogger.instance().log(3, 6042, TAG, "isNeedToShowMusicFmEntry = %s", entryArgs);
        }
    }

    /**
     * Not cancelable, so the user has to choose a button.
     */
    private void showBluetoothDisabledDialog() {
        dismissMenuWindow();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel),
            (dialog, which) -> {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                dialog.dismiss();
            });
        builder.setPositiveButton(getString(R.string.opennow),
            (dialog, which) -> {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                dialog.dismiss();
                startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
            });
        builder.setTitle(getString(R.string.bluetooth_not_open));
        builder.setMessage(getString(R.string.message_bluetooth_not_open));
        // The dialog is created once and reused. Builders made by later calls are discarded.
        if (bluetoothDialog == null) {
            bluetoothDialog = builder.create();
        }
        Dialog dialog = bluetoothDialog;
        if (dialog == null) {
            return;
        }
        // This keeps a second copy of the dialog from stacking on one already showing.
        if (!dialog.isShowing()) {
            bluetoothDialog.show();
        }
    }
}
