package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.view.main.DeviceDetailPresenter;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyResultListener;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Device detail page, reached through this router path. deviceMac and bigDataSessionId are static,
 * so every instance of this page reads whatever value was written last.
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageExtraView {
    private FrameLayout cervicalCardLayout;

    private boolean isConnected = false;

    private CustomDialog bluetoothDialog;


    private List<MenuItem2> menuItems = new ArrayList<>();



    /**
     * Static: a second instance of this page replaces the MAC that the first one reads.
     */
    private static String deviceMac;

    /**
     * -1 matches no case in dispatchNoiseMode, so until a mode is set it only logs the value.
     */
    private int ancMode = -1;

    private ProgressBar connectProgress;

    /**
     * Static. Set to the current time just before a page is launched from here.
     */
    private static long bigDataSessionId;

    private boolean needHealthAlertCard = false;


    private boolean needHeadphonesCleaningCard = false;

    private boolean needEyeGlassesCleaningCard = false;

    private AudioCard configCard;

    private HeadsetView ancController;


    private MenuPopupWindow menuPopup;


    private HeadsetGuide batteryBinder;

    private boolean isGuideShown = false;


    private boolean showEarplugDetection = false;

    /**
     * Recomputed in onDeviceInfoReady as the inverse of the presenter's isSettingsOpen.
     */
    private boolean initPending = true;

    private ConnectionLabel leftConnectionLabel;

    private ConnectionLabel rightConnectionLabel;

    private AudioPowerWdiget batteryWidget;

    private DetailFunctionWidget functionWidget;

    private HmTitleBar titleBar;

    private ConstraintLayout coverTipLayout;

    private TextView tipsPrimaryButton;

    private TextView tipsSecondaryButton;

    private boolean smartSoundState;

    private LifecycleApi deviceManageService;

    private String deviceName;

    private String productId;

    private String subModelId;

    private String btAddress;

    private String modelId;

    private Serializable deviceRecord;

    private int lastState = -1;

    /**
     * Starts true. Cleared when the function card is dismissed, before the noise dialog is shown.
     */
    private boolean isAiAncEnabled = true;

    /**
     * Skipped for the HuaweiMusic product. The lookup runs on a background thread. An empty stored
     * name, or one equal to the current name, changes nothing.
     */
    private void updateTitleFromDb() {
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
            if (deviceMessage == null) {
                return;
            }
            String name = deviceMessage.getDeviceName();
            if (StringUtils.isEmpty(name) || name.equals(deviceName)) {
                return;
            }
            // The title and deviceName are updated together on the main thread, so later
            // comparisons see the new name.
            ThreadUtils.runOnMain(() -> {
                titleBar.setTitleText(name);
                deviceName = name;
            });
        });
    }

    /**
     * If the privacy service cannot be created, the listener gets (true, true). Callers then go
     * ahead as if the user agreed and an update is needed. The listener must not be null.
     */
    private void checkPrivacy(PrivacyFeature feature, PrivacyResultListener listener) {
        PrivacyManager privacyService = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyService == null) {
            Object[] os = new Object[0];
            LogUtils.e("DeviceDetailActivityTag", "privacyServiceAtDeviceSettings is null !!!", os);
            CompressLogger.instance()
                    .log(5, 6087, "DeviceDetailActivityTag", "privacyServiceAtDeviceSettings is null !!!", os);
            listener.onResult(true, true);
            return;
        }
        privacyService.queryFeature(feature, listener);
    }

    /**
     * Known sources clear their own card flag, emit their event and launch with a distinct request
     * code (4, 5 or 19) so the result can be told apart. Any other source only hides the overlay.
     * Also installs the dismiss handler.
     */
    private void bindHealthAlertAction(String functionSource) {
        tipsPrimaryButton.setOnClickListener((view) -> {
            bigDataSessionId = System.currentTimeMillis();
            int requestCode;
            if (TextUtils.equals(functionSource, "Headset_Health_Alert")) {
                needHealthAlertCard = false;
                BigDataReporter2.dotEvent("oper_key", "01318001");
                requestCode = 4;
            } else if (TextUtils.equals(functionSource, "Headphones_Cleaning")) {
                needHeadphonesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317001");
                requestCode = 5;
            } else if (TextUtils.equals(functionSource, "EyeGlasses_Cleaning")) {
                needEyeGlassesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317001");
                requestCode = 19;
            } else {
                coverTipLayout.setVisibility(View.GONE);
                return;
            }
            coverTipLayout.setVisibility(View.GONE);
            // FLAG_ACTIVITY_SINGLE_TOP reuses the web page if it is already on top instead of
            // stacking a copy.
            com.didi.drouter.api.a.a("/help/activity/WebViewActivity")
                    .j("FunctionSource", functionSource)
                    .j("productId", productId)
                    .f("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .f("router_start_activity_request_code", requestCode)
                    .j("device_mac", deviceMac)
                    .j("device_id", btAddress)
                    .r(this);
        });

        bindHealthAlertDismiss(functionSource);
    }

    /**
     * Only 1 counts as changed. 0, negatives and anything else are reported as unchanged.
     */
    private void applyNoiseMode(int ancModeFromCard) {
        boolean changed = ancModeFromCard == 1;
        dispatchNoiseMode(changed);
    }







    /**
     * Builds the widget parameters from the device fields, installs the card callbacks and then
     * the cards. The update card is removed only for ZB05 in SmartLife overseas.
     */
    private void initFunctionWidget() {
        Object[] os = new Object[0];
        LogUtils.i("DeviceDetailActivityTag", "initDetailSettings:", os);
        CompressLogger.instance().log(3, 6071, "DeviceDetailActivityTag", "initDetailSettings:", os);

        DetailFunctionWidget.WidgetParams.Builder builder = new DetailFunctionWidget.WidgetParams.Builder();
        builder.setProductId(deviceMac);
        builder.setDeviceAddress(productId);
        builder.setSessionTag(deviceName);
        builder.setCardGroup(modelId);
        builder.setVariant(subModelId);
        builder.setSource(btAddress);
        DetailFunctionWidget.WidgetParams params = builder.build();

        functionWidget.setParams(params);
        DetailFunctionWidget.BlockActionListener actionListener = new DetailFunctionWidget.BlockActionListener() {
            @Override
            public void onItemChanged(String itemId, boolean itemValue) {
                // Only the noise-cancel switch is handled. Other items are ignored.
                if (!"set_noise_cancel".equals(itemId)) {
                    return;
                }
                // true maps to progress 1 and false to 0, after the matching event.
                if (itemValue) {
                    BigDataReporter2.dotEvent("oper_key", "01305001");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01305002");
                }
                ((DeviceDetailPresenter) getPresenter()).setSeekProgress(itemValue ? 1 : 0);
            }

            @Override
            public void onCardAction(RouterModule action) {
                onFunctionCardAction(action);
            }

            @Override
            public void onCardDismissed() {
                // Without noise control, the dialog is shown with no AI level and smart sound off.
                isAiAncEnabled = false;
                if (((DeviceDetailPresenter) getPresenter()).getNoiseControl() != null) {
                    showNoiseControlDialog(
                            functionWidget.getNoiseType(),
                            ((DeviceDetailPresenter) getPresenter()).getNoiseControl().isSupportAiLevel(),
                            smartSoundState);
                } else {
                    showNoiseControlDialog(functionWidget.getNoiseType(),
                            false, false);
                }
            }
        };

        functionWidget.setCards(((DeviceDetailPresenter) getPresenter()).getCardBlocks(), actionListener);
        functionWidget.saveSelfFlag(((DeviceDetailPresenter) getPresenter()).isLoggedIn());
        if (ProductConfig2.getInstance().isSmartLife() && "ZB05".equals(productId) &&
                LocaleUtils.isOverseaFromContext()) {
            functionWidget.removeCard("update");
        }
    }

    /**
     * With Bluetooth off, only the dialog is shown and no event is sent. Otherwise the progress
     * stays visible until onDeviceConnected hides it.
     */
    private void bindConnectClick() {
        leftConnectionLabel.setOnClickListener(v -> {
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "01323001");
            if (((DeviceDetailPresenter) getPresenter()).isSupportedFeature(deviceMac)) {
                connectProgress.setVisibility(View.VISIBLE);
                leftConnectionLabel.setVisibility(View.GONE);
                rightConnectionLabel.setText(R.string.accessory_connecting);
                ((DeviceDetailPresenter) getPresenter()).setGuideVisible(true);
            } else {
                showNotPairedDialog();
            }
        });
    }

    /**
     * enable 1 selects the 011 events and any other value the 012 events. When disconnected, the
     * result of setAndCheck(false) picks suffix 001 or 003. When connected it is 002. For example,
     * enable 2 while connected sends 01201002, then reports battery and handles operation 2. That
     * extra step happens only when connected.
     */
    private void reportNoiseOperation(int enable) {
        if (!isConnected) {
            boolean setState = ((DeviceDetailPresenter) getPresenter()).setAndCheck(false);
            if (!setState) {
                if (enable == 1) {
                    BigDataReporter2.dotEvent("oper_key", "01101003");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01201003");
                }
            } else {
                if (enable == 1) {
                    BigDataReporter2.dotEvent("oper_key", "01101001");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01201001");
                }
            }
        } else {
            if (enable == 1) {
                BigDataReporter2.dotEvent("oper_key", "01101002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01201002");
            }
            if (enable == 2) {
                reportBatteryBigData();
                handleNoiseOperation(2);
            }
        }
    }

    /**
     * The guide flag is set at most once, and only while charging. initPending is refreshed on
     * every call.
     */
    private void onDeviceInfoReady() {
        if (!isGuideShown && ((DeviceDetailPresenter) getPresenter()).isCharging()) {
            Object[] os = {Boolean.TRUE};
            LogUtils.i("DeviceDetailActivityTag", "onDeviceInfoReady isWearingGuidanceCard:%s", os);
            CompressLogger.instance()
                    .log(3, 6012, "DeviceDetailActivityTag", "onDeviceInfoReady isWearingGuidanceCard:%s", os);
            isGuideShown = true;
        }

        initPending = !((DeviceDetailPresenter) getPresenter()).isSettingsOpen();
    }

    /**
     * A rename dialog is shown only when the intent supplies a name, a stored record exists, and
     * its name is empty or differs. The database is queried on the calling thread.
     */
    private void initDeviceName(Intent intent) {
        deviceName = intent.getStringExtra("deviceName");
        if (!TextUtils.isEmpty(deviceName)) {
            titleBar.setTitleText(deviceName);
        }

        if (TextUtils.isEmpty(deviceName)) {
            Object[] os = new Object[0];
            LogUtils.i("DeviceDetailActivityTag", "initDeviceName():mDeviceName = null", os);
            CompressLogger.instance()
                    .log(3, 5997, "DeviceDetailActivityTag", "initDeviceName():mDeviceName = null", os);
            return;
        }
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
        if (deviceMessage == null) {
            Object[] os = new Object[0];
            LogUtils.i("DeviceDetailActivityTag", "initDeviceName():deviceMessage = null", os);
            CompressLogger.instance()
                    .log(3, 5998, "DeviceDetailActivityTag", "initDeviceName():deviceMessage = null", os);
            return;
        }
        // deviceName is non-empty here, so equals is not called on null.
        if (!TextUtils.isEmpty(deviceMessage.getDeviceName()) && deviceName.equals(deviceMessage.getDeviceName())) {
            return;
        }
        ((DeviceDetailPresenter) getPresenter()).showDialog(deviceMac, deviceName);
    }

    /**
     * The switch reads the ancMode field, not the argument. Mode 0 is reported only when noise
     * control exists and lacks simple noise control.
     */
    private void dispatchNoiseMode(boolean changed) {
        NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
        switch (ancMode) {
            case 0:
                if (noiseControl != null) {
                    if (!noiseControl.isSupportSimpleNoiseControl()) {
                        if (changed) {
                            BigDataReporter2.dotEvent("oper_key", "01103005");
                        } else {
                            BigDataReporter2.dotEvent("oper_key", "01203005");
                        }
                    }
                }
                break;
            case 1:
                reportNoiseControlEvent(changed, noiseControl);
                break;
            case 2:
                reportNoiseControlClick(changed, noiseControl);
                break;
            default:
                Object[] os = {ancMode};
                LogUtils.i("DeviceDetailActivityTag", "mode = %s", os);
                CompressLogger.instance().log(3, 6108, "DeviceDetailActivityTag", "mode = %s", os);
                break;
        }
    }

    /**
     * The popup is dismissed first. The firmware version is added only when a stored record
     * exists. The smarthome package starts the settings component directly. Other packages go
     * through the privacy check.
     */
    private void openDeviceSettings(Menu menu) {
        BigDataReporter2.dotEvent("oper_key", "12302004");
        menuPopup.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceMac);
        bundle.putString("deviceName", deviceName);
        bundle.putString("device_img_url", ((DeviceDetailPresenter) getPresenter()).getSummary());
        bundle.putString("productId", productId);
        bundle.putString("deviceId", btAddress);
        bundle.putString("device_new_name", deviceName);
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
        if (deviceMessage != null) {
            bundle.putString("FirmwareVersion", deviceMessage.getDeviceSoftVersion());
        }
        String packageName = AppUtils.getCurrentPackageName();
        if (StringUtils.isEquals(packageName, "com.huawei.smarthome")) {
            bundle.putSerializable("otherDevice", deviceRecord);
            bundle.putBoolean("about_visible", true);
            bundle.putBoolean("flag_audiodevice_info", true);
            bigDataSessionId = System.currentTimeMillis();
            ActivityUtils.startComponentForResult(this, menu.getDeviceSettingActivty(), bundle);
        } else {
            // Settings open only when needUpdate is true. If the privacy service is missing,
            // needUpdate is true, so settings still open.
            checkPrivacy(PrivacyFeature.PRIVACY_STATEMENT_UPDATE, (privacyAgree, needUpdate) -> {
                if (needUpdate) {
                    com.didi.drouter.api.a.a("/devicesettings/activity/DeviceSettingsActivity")
                            .f("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .l(bundle)
                            .f("router_start_activity_request_code", 21)
                            .r(this);
                }
            });
        }
    }

    /**
     * Each button sends its own value (1 or 2) and then 0, in that order. Without the service,
     * only the flag and overlay change.
     */
    private void bindEarplugButtons() {
        tipsSecondaryButton.setOnClickListener(view -> {
            showEarplugDetection = false;
            if (deviceManageService != null) {
                deviceManageService.startService(deviceMac, btAddress, 1);
                deviceManageService.startService(deviceMac, btAddress, 0);
            }
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(view -> {
            showEarplugDetection = false;
            if (deviceManageService != null) {
                deviceManageService.startService(deviceMac, btAddress, 2);
                deviceManageService.startService(deviceMac, btAddress, 0);
            }
            BigDataReporter2.dotEvent("oper_key", "08301007");
            com.didi.drouter.api.a.a("/help/activity/WebViewActivity")
                    .j("FunctionSource", "Earplug_Detection")
                    .j("productId", productId)
                    .f("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .f("router_start_activity_request_code", 33)
                    .r(this);
        });
    }

    /**
     * Hidden when there is no view, no card, or the locale is overseas. Shown when ANC is on or on
     * a Huawei device. Otherwise the current visibility is left as is.
     */
    private void updateCardVisibility(View view) {
        if (view == null || configCard == null || LocaleUtils.isOverseaFromContext()) {
            cervicalCardLayout.setVisibility(View.GONE);
            return;
        }
        if (((DeviceDetailPresenter) getPresenter()).isAncOn()) {
            cervicalCardLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (SystemUtils.isHuaweiDevice()) {
            cervicalCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only known sources record the tip time. An unknown source just hides the overlay.
     */
    private void bindHealthAlertDismiss(String functionSource) {
        tipsSecondaryButton.setOnClickListener((view) -> {
            if (TextUtils.equals(functionSource, "Headset_Health_Alert")) {
                needHealthAlertCard = false;
                BigDataReporter2.dotEvent("oper_key", "01318002");
            } else if (TextUtils.equals(functionSource, "Headphones_Cleaning")) {
                needHeadphonesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317002");
            } else if (TextUtils.equals(functionSource, "EyeGlasses_Cleaning")) {
                needEyeGlassesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317002");
            } else {
                coverTipLayout.setVisibility(View.GONE);
                return;
            }
            coverTipLayout.setVisibility(View.GONE);
            TipsShowUtils.recordTipsTime(functionSource, System.currentTimeMillis(), btAddress, deviceMac);
        });
    }

    private void resetHealthCareFlags() {
        coverTipLayout.setVisibility(View.GONE);
        ((DeviceDetailPresenter) getPresenter()).setNoiseControlSwitch(false);
        // The key is the encrypted MAC, File.pathSeparator (":" on Android) and "health_care",
        // e.g. "<enc>:health_care".
        String key = CryptoUtils.getEncryptedMac(deviceMac) + File.pathSeparator + "health_care";
        SpUtils.getDefault().putBoolean2(key, false);
    }

    /**
     * An empty text for the index leaves the EQ mode unchanged.
     */
    private void updateEqMode(int index) {
        if (!TextUtils.isEmpty(((DeviceDetailPresenter) getPresenter()).getText(index))) {
            functionWidget.setEqMode("eqmode", ((DeviceDetailPresenter) getPresenter()).getText(index), true);
        }
    }

    /**
     * Null data is ignored. A submitted result toasts the reason only if it is non-empty.
     * Otherwise any reason other than "404" is passed to the toast, null or empty included.
     */
    private void handleNpsResult(@Nullable Intent data) {
        if (data == null) {
            return;
        }
        boolean isSubmitted = data.getBooleanExtra("submitted", false);
        String reason = data.getStringExtra("reason");
        LogUtils.v("DeviceDetailActivityTag", "nps isSubmitted: " + isSubmitted);
        if (isSubmitted) {
            if (!TextUtils.isEmpty(reason)) {
                ToastUtil.showLongToast(this, reason);
            }
        } else {
            if (!"404".equals(reason)) {
                ToastUtil.showLongToast(this, reason);
            }
        }
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    private void dismissBluetoothDialog() {
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
    }

    private void reportAncClick() {
        reportNoiseOperation(2);
    }

    /**
     * Both dismissals are skipped independently when their service or view is absent.
     */
    private void dismissOtaDialogs() {
        if (ancController != null) {
            ancController.dismissNoiseDialog();
        }
        OtaService service = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (service != null) {
            service.dismissOtaUpdateDialog();
        }
    }

    /**
     * Shows the connected labels and battery, then hides the progress and Bluetooth dialog.
     */
    private void onDeviceConnected() {
        leftConnectionLabel.setConnectState(true);
        rightConnectionLabel.setConnectState(true);
        updateConnectState(true);
        leftConnectionLabel.setVisibility(View.GONE);
        rightConnectionLabel.setVisibility(View.VISIBLE);
        connectProgress.setVisibility(View.GONE);
        batteryWidget.setVisibility(View.VISIBLE);
        dismissBluetoothDialog();
        // Binds the plugin service only when a binder exists and is not yet connected, so repeated
        // connects do not rebind.
        if (batteryBinder != null && !batteryBinder.isConnected()) {
            LogUtils.v("DeviceDetailActivityTag",
                    "\u8fdb\u5165\u9996\u9875\uff0c\u62c9\u8d77\u7535\u91cf\u670d\u52a1\uff0c\u6ce8\u518c\u9888\u690e\u5065\u5eb7\u76d1\u542c\u5668\u3002");
            bindPluginService();
        }
        // The card is resumed only while its layout is visible.
        if (configCard != null && cervicalCardLayout.getVisibility() == View.VISIBLE) {
            configCard.onCardResume();
        }
    }

    /**
     * The layout is hidden when the helper cannot be created, or when noise control is absent,
     * unsupported or shown in a card instead.
     */
    private void initNoiseControlWidget() {
        FrameLayout noiceLayout = findViewById(R.id.fLNoiceControl);
        ancController = DRouterHelper.create(HeadsetView.class,
                "/noisecontrol/service/NoiseControlWidgetHelper");
        if (ancController == null) {
            Object[] os = new Object[0];
            LogUtils.w("DeviceDetailActivityTag", "error get widget", os);
            CompressLogger.instance().log(4, 6075, "DeviceDetailActivityTag", "error get widget", os);
            noiceLayout.setVisibility(View.GONE);
            return;
        }

        NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
        if (noiseControl == null || !noiseControl.isSupportNoiseControl() || noiseControl.isShowInCard()) {
            Object[] os = new Object[0];
            LogUtils.w("DeviceDetailActivityTag", "noise control is error", os);
            CompressLogger.instance().log(4, 6076, "DeviceDetailActivityTag", "noise control is error", os);
            ancController.setVisibility(View.GONE);
            noiceLayout.setVisibility(View.GONE);
            return;
        }

        View view = ancController.createView(this);
        // The service is set up before the view is attached and made visible.
        initNoiseControlService(noiseControl);
        noiceLayout.addView(view);
        noiceLayout.setVisibility(View.VISIBLE);
    }

    private void onHealthSupportClick() {
        resetHealthCareFlags();
        if (((DeviceDetailPresenter) getPresenter()).getSupportHandler() != null) {
            BigDataReporter2.dotEvent("oper_key", "01348002");
            ((DeviceDetailPresenter) getPresenter()).getSupportHandler().openSupportPage(this, productId, deviceMac);
        }
    }

    /**
     * Duplicates, as decided by equals, are not added again.
     */
    private void addMenuItem(MenuItem2 menuItem) {
        if (!menuItems.contains(menuItem)) {
            menuItems.add(menuItem);
        }
    }
}
