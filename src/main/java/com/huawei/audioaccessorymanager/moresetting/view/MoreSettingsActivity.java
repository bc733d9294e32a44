/*
 * Activity for a settings screen of switch and entry rows. The presenter shows and wires each row
 * through view callbacks, and each toggle sends the inverse of the row's checked state to a
 * presenter setter. There are two ways in. When the "source" extra is "notification", the activity
 * saves the current device's MAC and switches the current device to the MAC from
 * HealthyNotificationSvc. It then builds the UI only after NotificationDeviceManager.prepare calls
 * back, through a main-looper handler, and switches back to the saved device in onDestroy. Any
 * other entry builds the UI at once in onCreate. State callbacks post their view changes with
 * runOnUiThread.
 */
package com.huawei.audioaccessorymanager.moresetting.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audioaccessorymanager.moresetting.view2.MoreSettingsPresenter;
import com.huawei.audioaccessorymanager.moresetting.view2.MoreSettingsView;
import com.huawei.audioaccessorymanager.moresetting.manager.NotificationDeviceManager;
import com.huawei.audioaccessorymanager.moresetting.presenter.MoreSettingPresenter;
import com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyAgreementActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.codec.AudioCodec;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.factoryreset.view.FactoryResetActivity;
import com.huawei.healthyprompting.forground.HealthyNotificationSvc;
import com.huawei.mvp.view.support.BaseAppCompatActivity;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productfeature.basefeature.deviceinfo.BaseDeviceInfoActivity;
import com.huawei.audiodevicekit.touchsettings.fijitouchsettings.FijiPairNewDeviceActivity;
import com.huawei.audiodevicekit.smartgreeting.ui.view.SmartGreetingActivity;
import com.huawei.productfeature.pairing.PairingManager;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Row-setup callbacks make a row visible and attach its listener, while state callbacks only set a
 * checked state or info text. Each row's listener goes to a setter whose name is unrelated to the
 * row's label (for example wearDetectionView to setAutoPauseEnabled), so change a pairing only as
 * one unit.
 */
public class MoreSettingsActivity extends BaseAppCompatActivity<MoreSettingsPresenter, MoreSettingsView>
        implements MoreSettingsView, CurrentDeviceQuery {
    /**
     * Tag shared by every LogUtils and CompressLogger call in this class.
     */
    private static final String TAG = "MORE_SETTING MoreSettingsActivity";
    /**
     * Value of the "source" intent extra that selects the notification entry path; compared in
     * onCreate and again in syncNotificationDevice.
     */
    private static final String NOTIFICATION_ENTRY = "notification";
    private MultiLayerTextView wearDetectionView;
    private MultiLayerTextView smartBroadcastView;
    private MultiLayerTextView voiceRecordView;
    private MultiLayerTextView wearTimeView;
    private MultiLayerTextView gameLowLatencyView;
    private MultiLayerTextView leftRightIdentifyView;
    private MultiLayerTextView autoShutdownView;
    private MultiLayerTextView smartGreetingView;
    private MultiLayerTextView envPerceptionVolView;
    private MultiLayerTextView envIncreaseVolView;
    private MultiLayerTextView pairNewDeviceView;
    private MultiLayerTextView factoryResetView;
    private MultiLayerTextView deviceInfoView;
    private MultiLayerTextView privacyStatementView;
    private MultiLayerTextView voiceWakeupView;
    private MultiLayerTextView hdCodecView;
    private CustomDialog pairDialog;
    /**
     * Set only on the notification path in onCreate; it stays null otherwise, so
     * syncNotificationDevice does nothing for a normal entry.
     */
    private String notificationSource;
    /**
     * Current device's MAC captured in initNotificationDeviceInfo before the current device is
     * switched, so syncNotificationDevice can switch back to it.
     */
    private String deviceMac;

    private AtomicInteger atomicInteger = new AtomicInteger(0);

    /**
     * String resource for the codec row and dialog title; assigned in initData just before the
     * presenter is initialized.
     */
    private int codecTitleRes;
    /**
     * Codec chooser dialog currently tracked; dismissDialog closes it and showCodecChooseDialog
     * replaces it.
     */
    private CustomDialog codecDialog;

    /**
     * Time and state of the last applied showTouchControl call. A call repeating the same state
     * within 1000 ms is dropped.
     */
    private long lastWearNotifyTime = 0;
    private boolean lastWearState = false;

    /**
     * Main-looper handler used only on the notification path. Message 0 builds the UI and message
     * 1 asks the presenter for feature states. Pending messages are removed and the field is
     * nulled in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    LogUtils.debug(TAG, "msg initUi begin");
                    initAll();
                    break;
                case 1:
                    LogUtils.debug(TAG, "msg checkForFeatureState begin");
                    // Repeats the presenter's onResume check after the UI is built. On the
                    // notification path, the onResume call that comes right after onCreate runs
                    // before the views exist.
                    MoreSettingsPresenter presenter = getPresenter();
                    presenter.onResume();
                    break;
                default:
                    LogUtils.debug(TAG, "msg ignore");
            }
        }
    };

    /**
     * Views are looked up before initData starts the presenter, whose callbacks write to the view
     * fields. setOnclick comes after initView because it uses deviceInfoView.
     */
    private void initAll() {
        initView();
        initData();
        setOnclick();
    }

    /**
     * Shown when pairing succeeds. It shares pairDialog with the pairing confirmation dialog, so
     * nothing opens while either one is showing. It cannot be cancelled, so only the confirm
     * button closes it, which also calls onBackPressed.
     */
    private void showPairSuccessDialog() {
        if (pairDialog != null && pairDialog.isShowing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(com.huawei.productfeature.R.string.fiji_pair_device_dialog_confirm),
                (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressed();
                });
        builder.setMessage(getString(com.huawei.productfeature.R.string.fiji_pair_device_success));
        pairDialog = builder.create();
        CustomDialog.applyWindowParams(pairDialog.getWindow(), this);
        pairDialog.show();
    }

    /**
     * Shared by showSmartGameSupport (true) and showEmptyState (false). The flag picks the smart
     * game or the low latency title and tips. The toggle sends the inverse checked state to
     * setNoiseControlEnabled, and each call replaces the previous listener.
     */
    private void updateGameLowSupport2(boolean isSupport) {
        LogUtils.debugFormat(TAG, "updateGameLowSupport = %s", isSupport);
        CompressLogger.instance().log(3, 2497, TAG, "updateGameLowSupport = %s", isSupport);
        gameLowLatencyView.setVisibility(View.VISIBLE);
        gameLowLatencyView.setOnCheckedClickListener(v -> getPresenter().setNoiseControlEnabled(!gameLowLatencyView.getCheckedState()));
        gameLowLatencyView.setPrimacyTextView(getString(isSupport ? R.string.smart_game_title : R.string.game_low_latency_title));
        gameLowLatencyView.setSecondaryContent(getString(isSupport ? R.string.smart_game_tips : R.string.game_low_latency_tips), true);
    }

    /**
     * codecDialog is null until the first chooser is built, hence the check.
     */
    private void dismissDialog() {
        if (codecDialog != null) {
            codecDialog.dismiss();
        }
    }

    private void initData() {
        // If the public config "l2hcHighPriority" is supported for the current model id, the title
        // is smart_decoder_title; otherwise it is smart_hd_decoder_title.
        codecTitleRes = FeatureConfigManager.getInstance().isPublicConfigSupported("l2hcHighPriority", getCurrentDeviceModelId()) ? R.string.smart_decoder_title : R.string.smart_hd_decoder_title;

        // Calls init and then releaseResources on the same presenter, in that order.
        getPresenter().init();
        MoreSettingsPresenter presenter = this.getPresenter();
        presenter.releaseResources();
    }

    /**
     * Ids come from activity_more_settings, so this must run after setContentView in onCreate.
     */
    private void initView() {
        wearDetectionView = findViewById(R.id.switch_wear_detection);
        smartBroadcastView = findViewById(R.id.switch_smart_broadcast);
        voiceRecordView = findViewById(R.id.switch_voice_record);
        wearTimeView = findViewById(R.id.switch_wear_time);
        gameLowLatencyView = findViewById(R.id.switch_game_low);
        leftRightIdentifyView = findViewById(R.id.switch_left_right_identify);
        autoShutdownView = findViewById(R.id.iv_auto_shutdown);

        smartGreetingView = findViewById(R.id.iv_smart_greeting);
        //环境感知
        envPerceptionVolView = findViewById(R.id.switch_env_perception_vol);
        //环境增强
        envIncreaseVolView = findViewById(R.id.switch_env_increase_vol);
        //配对新设备
        pairNewDeviceView = findViewById(R.id.iv_pair_new_device);
        factoryResetView = findViewById(R.id.iv_factory_reset);
        deviceInfoView = findViewById(R.id.iv_device_info);
        privacyStatementView = findViewById(R.id.switch_privacy_statement);
        voiceWakeupView = findViewById(R.id.iv_voice_wakeup);

        hdCodecView = findViewById(R.id.iv_hd_codec);
    }

    /**
     * Only on the notification path. Switches the current device back to deviceMac, the device
     * that was current before initNotificationDeviceInfo ran. It uses the same lookup as that
     * method, falling back to IConnectManager's model id when the device model is empty, then
     * resets NotificationDeviceManager. Example: device A is current and the notification is for
     * B; onCreate switches to B, and onDestroy switches back to A.
     */
    private void syncNotificationDevice() {
        if (NOTIFICATION_ENTRY.equals(notificationSource)) {
            String mac = deviceMac;
            DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac);
            String deviceName = deviceInfo.getDeviceModel();
            String subModelId = deviceInfo.getDeviceSubModelHexadecimal();
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = IConnectManager.getInstance().getModelId(mac);
            }
            updateCurrentDevice(mac, deviceName, subModelId);
            Plugin.get(CurrentDeviceApi.class).setSupport2(true);
            NotificationDeviceManager.getInstance().reset();
        }
    }

    /**
     * Only the title and the device info entry are wired here; every other row gets its listener
     * from a presenter callback.
     */
    private void setOnclick() {
        findViewById(R.id.tv_title).setOnClickListener(v -> finish());

        deviceInfoView.setOnClickListener(new BaseOnClickListener("20306001") {
            @Override
            public void onValidClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MoreSettingsActivity.this, BaseDeviceInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * deviceMac is read first because updateCurrentDevice below replaces the current device. UI
     * setup is deferred to the prepare callback: message 0 builds the UI immediately and message 1
     * follows 100 ms later, so the feature-state check runs after the views exist.
     */
    private void initNotificationDeviceInfo() {
        LogUtils.debug(TAG, "initNotificationDeviceInfo begin");
        deviceMac = getCurrentDeviceMac();
        String mac = HealthyNotificationSvc.getMac();
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac);
        String deviceName = deviceInfo.getDeviceModel();
        String subModelId = deviceInfo.getDeviceSubModelHexadecimal();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = IConnectManager.getInstance().getModelId(mac);
        }
        updateCurrentDevice(mac, deviceName, subModelId);
        Plugin.get(CurrentDeviceApi.class).setSupport2(true);
        NotificationDeviceManager.getInstance().prepare(() -> {
            // 0: init ui, 1: check feature state
            handler.sendEmptyMessage(0);
            handler.sendEmptyMessageDelayed(1, 100L);
        });
    }

    /**
     * The row is shown only when isShowCodec is true and codec is non-null; otherwise it is
     * hidden. Example: isShowCodec true with codec null hides the row. The arrow follows
     * isShowDialog, and a click listener is attached only when the dialog is allowed and codecList
     * has at least one entry.
     */
    private void refreshHdCodecUi(boolean isShowCodec, boolean isShowDialog, CodecType codec, CodecType[] codecList) {
        LogUtils.debugFormat(TAG, "refreshHdCodec isShowCodec:%s, isShowDialog:%s, current:%s", isShowCodec, isShowDialog, codec != null ? codec.name() : "null");
        CompressLogger.instance().log(3, 2496, TAG, "refreshHdCodec isShowCodec:%s, isShowDialog:%s, current:%s", isShowCodec, isShowDialog, codec != null ? codec.name() : "null");
        if (isShowCodec && codec != null) {
            hdCodecView.setVisibility(View.VISIBLE);
            hdCodecView.setPrimacyTextView(getString(codecTitleRes));
            // The display name comes from looking up the codec's numeric value in AudioCodec.
            String codecName = AudioCodec.getCodecEnum(codec.getValue()).getCodecName();
            hdCodecView.setInfo(codecName);
            hdCodecView.setArrowVisible(isShowDialog);
            if (isShowDialog && codecList != null && codecList.length != 0) {
                hdCodecView.setOnClickListener(v -> showCodecChooseDialog(codec, codecList));
            }
        } else {
            hdCodecView.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmation dialog before pairing. It shares the pairDialog guard with the success dialog.
     * OK opens pairing mode on the current device's MAC, and Cancel only dismisses.
     */
    private void showPairNewDeviceConfirmDialog() {
        if (pairDialog != null && pairDialog.isShowing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setTitle(getString(com.huawei.productfeature.R.string.fiji_pair_device_question));
        builder.setPositiveButton(getString(com.huawei.productfeature.R.string.button_ok), (dialog, which) -> {
            dialog.dismiss();
            PairingManager.getInstance().openPairingMode(getCurrentDeviceMac());
        });
        builder.setNegativeButton(getString(com.huawei.productfeature.R.string.base_cancel), (dialog, which) -> dialog.dismiss());
        builder.setMessage(getString(com.huawei.productfeature.R.string.fiji_pair_device_confirm));
        pairDialog = builder.create();
        CustomDialog.applyWindowParams(pairDialog.getWindow(), this);
        pairDialog.show();
    }

    /**
     * Builds a radio list from codecList and skips null entries. shownCodecs is filled in step
     * with beans so an adapter index maps straight to a codec. Example: [A, null, B] gives rows 0
     * for A and 1 for B, so picking index 1 sends B. The checked row is the one whose value equals
     * codec's value.
     */
    private void showCodecChooseDialog(CodecType codec, CodecType[] codecList) {
        if (codec == null || codecList == null) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(com.huawei.productfeature.R.string.base_cancel), (dialog, position) -> {
            dismissDialog();
        });
        builder.setTitle(getString(codecTitleRes));

        List<DialogListSwitchBean> beans = new ArrayList<>();
        List<CodecType> shownCodecs = new ArrayList<>();
        for (CodecType currentCodec : codecList) {
            if (currentCodec != null) {
                DialogListSwitchBean bean = new DialogListSwitchBean();
                bean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
                bean.setSwitchState(currentCodec.getValue() == codec.getValue());
                bean.setPrimaryText(AudioCodec.getCodecEnum(currentCodec.getValue()).getCodecName());
                beans.add(bean);
                shownCodecs.add(currentCodec);
            }
        }

        DialogContentAdapter adapter = new DialogContentAdapter(this, beans);
        adapter.setOnItemClickListener(index -> {
            // An index outside the shown rows is ignored. A valid pick closes the dialog and hands
            // the chosen codec to the presenter.
            if (index >= 0 && index < shownCodecs.size()) {
                dismissDialog();
                getPresenter().setHdConfig(shownCodecs.get(index));
            }
        });

        builder.setAdapter(adapter);

        // Closes any earlier chooser before the field is overwritten, so no older dialog stays
        // open without a reference.
        dismissDialog();
        codecDialog = builder.create();
        // Only the first back-key event (repeat count 0) dismisses. Returning false leaves normal
        // key handling in place.
        codecDialog.setOnKeyListener((arg0, keyCode, keyEvent) -> {
            if (KeyEvent.KEYCODE_BACK == keyCode && keyEvent.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });
        codecDialog.show();
    }

    /**
     * Sets the wear detection row's checked state on the UI thread.
     */
    @Override
    public void showAmbientSwitch(boolean auto) {
        LogUtils.debugFormat(TAG, "updateWearDetectionState = %s", auto);
        CompressLogger.instance().log(3, 2485, TAG, "updateWearDetectionState = %s", auto);
        runOnUiThread(() -> wearDetectionView.setCheckedState(auto));
    }

    /**
     * Presenter results may arrive off the main thread, so the codec row refresh is posted to the
     * UI thread.
     */
    @Override
    public void showHdConfig(boolean isShowCodec, boolean isShowDialog, CodecType current, CodecType[] codecList) {
        runOnUiThread(() -> refreshHdCodecUi(isShowCodec, isShowDialog, current, codecList));
    }

    /**
     * Sets the voice wakeup row's checked state on the UI thread.
     */
    @Override
    public void showAutoPause(boolean isVoiceWakeupOn) {
        LogUtils.debugFormat(TAG, "updateVoiceWakeupState = %s", isVoiceWakeupOn);
        CompressLogger.instance().log(3, 2494, TAG, "updateVoiceWakeupState = %s", isVoiceWakeupOn);
        runOnUiThread(() -> voiceWakeupView.setCheckedState(isVoiceWakeupOn));
    }

    /**
     * Shows the smart broadcast row with the quick reminder title and detail, and sends its
     * inverse checked state to setEqualizerEnabled. It runs on the calling thread. hideProgress
     * wires the same listener without setting any text.
     */
    @Override
    public void showLoading() {
        smartBroadcastView.setPrimacyTextView(getString(R.string.base_quick_reminder));
        smartBroadcastView.setSecondaryContent(getString(R.string.fiji_more_settings_quick_reminder_detail), true);
        smartBroadcastView.setVisibility(View.VISIBLE);
        smartBroadcastView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setEqualizerEnabled(!smartBroadcastView.getCheckedState());
        });
    }

    /**
     * Throttle example: true at t=0 is applied; true at t=500 is dropped; false at t=600 is
     * applied because the state changed; false at t=1700 is applied because 1100 ms passed. The
     * first call always passes because lastWearNotifyTime starts at 0. The throttle fields are
     * updated on the calling thread, not the UI thread.
     */
    @Override
    public void showTouchControl(boolean leftCheck) {
        LogUtils.debugFormat(TAG, "updateWearTimeNotify = %s", leftCheck);
        CompressLogger.instance().log(3, 2492, TAG, "updateWearTimeNotify = %s", leftCheck);
        long currentTime = System.currentTimeMillis();
        long val = Math.subtractExact(currentTime, lastWearNotifyTime);
        if (val < 1000 && leftCheck == lastWearState) {
            return;
        }
        lastWearNotifyTime = currentTime;
        lastWearState = leftCheck;
        runOnUiThread(() -> wearTimeView.setCheckedState(leftCheck));
    }

    /**
     * Shows the left/right row and replaces its secondary text only when deviceName is non-empty.
     * The toggle goes to setVoiceAssistEnabled.
     */
    @Override
    public void showDeviceName(String deviceName) {
        //左右耳
        leftRightIdentifyView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(deviceName)) {
            leftRightIdentifyView.setSecondaryContent(deviceName, true);
        }
        leftRightIdentifyView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setVoiceAssistEnabled(!leftRightIdentifyView.getCheckedState());
        });
    }

    @Override
    public void showError() {
        // The detail string is formatted with 20 under Locale.ROOT, so the number does not depend
        // on the device locale.
        String detailText = String.format(Locale.ROOT,
                getResources().getString(R.string.m1_voice_record_detail), 20);
        voiceRecordView.setSecondaryContent(detailText, true);
        voiceRecordView.setVisibility(View.VISIBLE);
        voiceRecordView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setSpatialAudioEnabled(!voiceRecordView.getCheckedState());
        });
    }

    /**
     * When the row is inactive it is disabled, drawn at 0.38 alpha and shown unchecked whatever
     * isOpen is. Example: isActive false with isOpen true shows an unchecked switch. When active,
     * the checked state follows isOpen.
     */
    @Override
    public void showNoiseStates(boolean isActive, boolean isOpen) {
        LogUtils.debugFormat(TAG, "updateVoiceRecordState isActive = %s isOpen = %s", isActive, isOpen);
        CompressLogger.instance().log(3, 2491, TAG, "updateVoiceRecordState isActive = %s isOpen = %s", isActive, isOpen);
        runOnUiThread(() -> {
            voiceRecordView.setEnabled(isActive);
            voiceRecordView.setAlpha(isActive ? 1f : 0.38f);
            voiceRecordView.setCheckedState(isActive && isOpen);
        });
    }

    /**
     * Uses the game low latency title and tips rather than the smart game ones.
     */
    @Override
    public void showEmptyState() {
        updateGameLowSupport2(false);
    }

    /**
     * Makes the smart broadcast row visible and wires its toggle without setting titles, unlike
     * showLoading.
     */
    @Override
    public void hideProgress() {
        smartBroadcastView.setVisibility(View.VISIBLE);
        smartBroadcastView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setEqualizerEnabled(!smartBroadcastView.getCheckedState());
        });
    }

    @Override
    public void showUpdateDialog() {
        // The link text is placed inside the description built from the app name, and tapping the
        // link opens PrivacyAgreementActivity. The toggle goes to setAmbientEnabled.
        String linkText = getResources().getString(R.string.privacy_statement_details_aam);
        String appName = AppUtils.getAppName(this);
        String desc = getResources().getString(R.string.audio_privacy_statement2, appName);
        //隐私声明
        privacyStatementView.setLinkText(linkText, desc, 10, () -> {
            startActivity(new Intent(this, PrivacyAgreementActivity.class));
        });
        privacyStatementView.setVisibility(View.VISIBLE);
        privacyStatementView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setAmbientEnabled(!privacyStatementView.getCheckedState());
        });
    }

    /**
     * Sets the environment perception title and instruction and sends the toggle to
     * setLowLatencyEnabled. dismissDialog2 attaches the same listener without setting text.
     */
    @Override
    public void showConnectStatus() {
        envPerceptionVolView.setPrimacyTextView(getString(R.string.fiji_more_settings_environment_perception_volume));
        envPerceptionVolView.setSecondaryContent(getString(R.string.fiji_more_settings_environment_perception_volume_instruction), true);
        envPerceptionVolView.setVisibility(View.VISIBLE);
        envPerceptionVolView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setLowLatencyEnabled(!envPerceptionVolView.getCheckedState());
        });
    }

    /**
     * Sets the environment perception row's checked state on the UI thread.
     */
    @Override
    public void showLowLatency(boolean leftCheck) {
        LogUtils.debugFormat(TAG, "updateEnvPerceptionVol = %s", leftCheck);
        CompressLogger.instance().log(3, 2488, TAG, "updateEnvPerceptionVol = %s", leftCheck);
        runOnUiThread(() -> envPerceptionVolView.setCheckedState(leftCheck));
    }

    /**
     * Shows the smart greeting entry, which opens SmartGreetingActivity; its on/off info comes
     * from showAutoConnect.
     */
    @Override
    public void showDisconnected() {
        smartGreetingView.setVisibility(View.VISIBLE);
        smartGreetingView.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View v) {
                Intent intent = new Intent(MoreSettingsActivity.this, SmartGreetingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * evaOn chooses between two detail strings, and line breaks are removed before display. The
     * toggle goes to setAutoPauseEnabled.
     */
    @Override
    public void showSoundSwitch(boolean evaOn) {
        String detailString = null;
        if (evaOn) {
            detailString = getString(R.string.fiji_more_settings_wear_detection_detail);
        } else {
            detailString = getString(R.string.base_wear_detection_detail);
        }
        if (!TextUtils.isEmpty(detailString)) {
            wearDetectionView.setSecondaryContent(detailString.replace("\n", ""), true);
        }

        wearDetectionView.setVisibility(View.VISIBLE);
        wearDetectionView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setAutoPauseEnabled(!wearDetectionView.getCheckedState());
        });
    }

    /**
     * Shows the voice wakeup row, sets modelName as secondary text only when non-empty, and sends
     * the toggle to setGameModeEnabled.
     */
    @Override
    public void showModelName(String modelName) {
        voiceWakeupView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(modelName)) {
            voiceWakeupView.setSecondaryContent(modelName, true);
        }
        voiceWakeupView.setOnCheckedClickListener(v -> {
            getPresenter().setGameModeEnabled(!voiceWakeupView.getCheckedState());
        });
    }

    /**
     * Concrete presenter that receives every setter call made from this screen.
     */
    @NonNull
    @Override
    public MoreSettingsPresenter createPresenter() {
        return new MoreSettingPresenter();
    }

    /**
     * The activity is its own view; asView's result is not used.
     */
    @Override
    public MoreSettingsView createUi() {
        asView();
        return this;
    }

    /**
     * Sets the game row's checked state on the UI thread.
     */
    @Override
    public void showVoiceAssist(boolean leftCheck) {
        LogUtils.debugFormat(TAG, "updateGameLowState = %s", leftCheck);
        CompressLogger.instance().log(3, 2493, TAG, "updateGameLowState = %s", leftCheck);
        runOnUiThread(() -> gameLowLatencyView.setCheckedState(leftCheck));
    }

    /**
     * Result codes, handled on the UI thread: 0 means pairing succeeded; 1 and 2 show the
     * busy-channel toast; 3 shows the upgrading toast; any other value shows a plain "Error"
     * toast.
     */
    @Override
    public void showBatteryLevel(int op) {
        runOnUiThread(() -> {
            LogUtils.debug(TAG, "根据不同状态进行相应处理：" + op);
            switch (op) {
                case 0:
                    LogUtils.debug(TAG, "配对新设备操作成功");
                    // The activity leaves the local stacks before the success dialog appears; the
                    // dialog's confirm button then backs out of the screen.
                    Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(MoreSettingsActivity.this);
                    showPairSuccessDialog();
                    break;
                case 1:
                case 2:
                    LogUtils.debug(TAG, "音频通道被占用");
                    ToastUtil.showShortToast(R.string.fiji_pair_device_iscall_ismusic);
                    break;
                case 3:
                    LogUtils.debug(TAG, "正在OTA");
                    ToastUtil.showShortToast(R.string.fiji_pair_device_upgrading);
                    break;
                default:
                    LogUtils.debug(TAG, "未知状态");
                    ToastUtil.showShortToast("Error");
                    break;
            }
        });
    }

    /**
     * Shows the auto shutdown entry; a valid click calls the presenter's onPause. showMessage
     * fills in the entry's info text.
     */
    @Override
    public void showRetry() {
        autoShutdownView.setVisibility(View.VISIBLE);
        autoShutdownView.setOnClickListener(new BaseOnClickListener("20303001") {
            @Override
            public void onValidClick(View v) {
                getPresenter().onPause();
            }
        });
    }

    /**
     * Title and secondary text are replaced only when the matching argument is non-empty,
     * otherwise the layout's text stays. The toggle goes to setSoundSwitchEnabled.
     */
    @Override
    public void showVersionInfo(String detailInfo, String versionNo) {
        //环境增强可见
        if (!TextUtils.isEmpty(detailInfo)) {
            envIncreaseVolView.setPrimacyTextView(detailInfo);
        }
        if (!TextUtils.isEmpty(versionNo)) {
            envIncreaseVolView.setSecondaryContent(versionNo, true);
        }
        envIncreaseVolView.setVisibility(View.VISIBLE);
        envIncreaseVolView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setSoundSwitchEnabled(!envIncreaseVolView.getCheckedState());
        });
    }

    /**
     * Sets the left/right row's checked state on the UI thread.
     */
    @Override
    public void showLeftRightIdentifyState(boolean isOn) {
        LogUtils.debugFormat(TAG, "updateLeftRightIdentifyState = %s", isOn);
        CompressLogger.instance().log(3, 2495, TAG, "updateLeftRightIdentifyState = %s", isOn);
        runOnUiThread(() -> leftRightIdentifyView.setCheckedState(isOn));
    }

    /**
     * Sets the privacy statement row's checked state on the UI thread.
     */
    @Override
    public void showPrivacyStatementState(boolean isOn) {
        LogUtils.debugFormat(TAG, "updatePrivacyStatementState = %s", isOn);
        CompressLogger.instance().log(3, 2490, TAG, "updatePrivacyStatementState = %s", isOn);
        runOnUiThread(() -> privacyStatementView.setCheckedState(isOn));
    }

    /**
     * Sets the smart broadcast row's checked state on the UI thread.
     */
    @Override
    public void showSmartBroadcastState(boolean isOn) {
        LogUtils.debugFormat(TAG, "updateSmartBroadcastState = %s", isOn);
        CompressLogger.instance().log(3, 2487, TAG, "updateSmartBroadcastState = %s", isOn);
        runOnUiThread(() -> smartBroadcastView.setCheckedState(isOn));
    }

    /**
     * Uses the smart game title and tips.
     */
    @Override
    public void showSmartGameSupport() {
        updateGameLowSupport2(true);
    }

    /**
     * Sets the auto shutdown info text on the calling thread, without runOnUiThread.
     */
    @Override
    public void showMessage(String info) {
        autoShutdownView.setInfo(info);
    }

    /**
     * Shows the factory reset entry, which opens FactoryResetActivity.
     */
    @Override
    public void showFeatures() {
        factoryResetView.setVisibility(View.VISIBLE);
        factoryResetView.setOnClickListener(new BaseOnClickListener("20310001") {
            @Override
            public void onValidClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MoreSettingsActivity.this, FactoryResetActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the environment increase row's checked state on the UI thread.
     */
    @Override
    public void showNoiseControl(boolean leftCheck) {
        LogUtils.debugFormat(TAG, "updateEnvIncreaseVolState = %s", leftCheck);
        CompressLogger.instance().log(3, 2489, TAG, "updateEnvIncreaseVolState = %s", leftCheck);
        runOnUiThread(() -> {
            envIncreaseVolView.setCheckedState(leftCheck);
        });
    }

    /**
     * After a configuration change the presenter is asked to query device status again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getPresenter().queryDeviceStatus();
    }

    /**
     * The layout is set before either path so findViewById works whenever initAll runs. The
     * notification path defers initAll until NotificationDeviceManager is prepared; the normal
     * path reports the entry and builds the UI at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);
        Intent intent = getIntent();

        // Guards against a null intent; without the "notification" source, the normal path is
        // taken.
        if (intent != null && NOTIFICATION_ENTRY.equals(intent.getStringExtra("source"))) {
            LogUtils.debug(TAG, "onCreate NOTIFICATION_ENTRY");
            notificationSource = intent.getStringExtra("source");
            initNotificationDeviceInfo();
        } else {
            LogUtils.debug(TAG, "onCreate CLICK_ENTRY");
            BigDataReporter2.report("oper_key", "01320001");
            initAll();
        }
    }

    /**
     * The device is switched back before anything else, then the presenter refreshes features and
     * the codec dialog is closed. After super.onDestroy, pending handler messages are removed so a
     * late initAll or onResume message cannot run on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        syncNotificationDevice();
        getPresenter().refreshFeatures();
        dismissDialog();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Asks the presenter for current states each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.debug(TAG, "onResume");
        MoreSettingsPresenter presenter = getPresenter();
        presenter.onResume();
    }

    /**
     * Makes the environment perception row visible and wires its toggle to setLowLatencyEnabled
     * without setting its text.
     */
    @Override
    public void dismissDialog2() {
        envPerceptionVolView.setVisibility(View.VISIBLE);
        envPerceptionVolView.setOnCheckedClickListener(v -> {
            // 設置狀態
            getPresenter().setLowLatencyEnabled(!envPerceptionVolView.getCheckedState());
        });
    }

    /**
     * isSupport is captured for the click. When true, the user confirms a dialog that opens
     * pairing mode on the current device; when false, FijiPairNewDeviceActivity opens.
     */
    @Override
    public void showDualDevice(boolean isSupport) {
        pairNewDeviceView.setVisibility(View.VISIBLE);
        pairNewDeviceView.setOnClickListener(new BaseOnClickListener("20308001") {
            @Override
            public void onValidClick(View v) {
                LogUtils.debugFormat(TAG, "isSupportPairNewDeviceNew = %s", isSupport);
                CompressLogger.instance().log(3, 2571, TAG, "isSupportPairNewDeviceNew = %s", isSupport);
                if (isSupport) {
                    showPairNewDeviceConfirmDialog();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MoreSettingsActivity.this, FijiPairNewDeviceActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * @param isSmartGreetingSettingOn true:智能问候开关打开 false:智能问候开关关闭.
     */
    @Override
    public void showAutoConnect(boolean isSmartGreetingSettingOn) {
        LogUtils.debugFormat(TAG, "updateSmartGreeting = %s", isSmartGreetingSettingOn);
        CompressLogger.instance().log(3, 2486, TAG, "updateSmartGreeting = %s", isSmartGreetingSettingOn);
        runOnUiThread(() -> {
            // On or off selects which of two info strings the smart greeting entry shows.
            if (isSmartGreetingSettingOn) {
                smartGreetingView.setInfo(getString(R.string.roc_smart_quality_on));
            } else {
                smartGreetingView.setInfo(getString(R.string.roc_smart_quality_off));
            }
        });
    }

    /**
     * Unlike the other row setups, this one posts to the UI thread. It makes the wear time row
     * visible and sends its toggle to setTouchControlEnabled.
     */
    @Override
    public void showEmptyView() {
        runOnUiThread(() -> {
            wearTimeView.setVisibility(View.VISIBLE);
            wearTimeView.setOnCheckedClickListener(v -> {
                // 設置狀態
                getPresenter().setTouchControlEnabled(!wearTimeView.getCheckedState());
            });
        });
    }

    /**
     * Returns this activity as the view.
     */
    public MoreSettingsView asView() {
        return this;
    }

    /**
     * The activity itself serves as the view's Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
