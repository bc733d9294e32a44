/*
 * Shows and drives the hearing-enhancement settings screen: a main switch, three enhancement
 * toggles (environment, call and video), a custom-fitting entry and a "my effect" entry. initData
 * finds the current device and picks a support type, which it stores in the shared
 * EffectDeviceState singleton. It also creates a matching presenter. updateViewVisibility and
 * setEnhanceEnabled then show, hide or grey the rows. startPolling asks the presenter to refresh
 * every 1.2 seconds while the screen is started. The first values passed to setSwitchState and
 * updateEnhanceStates are kept as the initial state, and onDestroy reports both that and the final
 * on-screen state as analytics events.
 */
package com.huawei.hearing.basesettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.DeviceInfoDb;
import app.audio.util.focus.AudioManagerUtils;
import app.process.ProcessManager;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingFeatureUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.basesettings.presenter.BaseSettingsPresenter;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.hearing.effect.HearingEffectManager;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.hearing.state.TriStateFlags;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.hearing.effectaudition.view.EffectAuditionActivity;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.uilib.widget.BaseExceptionPromptCard;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseRelativeLayout;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;

/**
 * 设置详情-听力设置界面
 */
public class HearingBaseSettingsActivity extends BaseFeatureActivity {
    private static final String TAG = HearingBaseSettingsActivity.class.getSimpleName();

    /**
     * Created with no looper argument, so it binds to the constructing thread's looper, which is
     * the main thread for an activity; it carries only the poll runnable.
     */
    private final Handler handler = new Handler();

    private BaseExceptionPromptCard warnHintCard;

    private BaseRelativeLayout backLayout;

    private BaseTextView titleView;

    private MultiLayerTextView switchView;

    private MultiLayerTextView environmentView;

    private MultiLayerTextView callEnhanceView;

    private MultiLayerTextView readEnhanceView;

    private MultiLayerTextView myEffectView;

    private MultiLayerTextView customAppraiseView;

    private LinearLayout hearingSwitchLayout;

    private BaseSettingsPresenter presenter;

    private CustomDialog exitDialog;

    private CustomDialog buddyDialog;

    private BaseTextView netSwitchView;

    private String modelId;

    private String mac;

    private String fromWhere;

    /**
     * Kept as a field so the removeCallbacks calls in startPolling and onStop cancel exactly the
     * instance that is queued.
     */
    private Runnable pollRunnable;

    /**
     * True until the first setSwitchState call, which copies its value into initialSwitchState and
     * clears this flag, so later calls never overwrite the initial value.
     */
    private volatile boolean switchInitialized = true;

    /**
     * Same one-shot latch as switchInitialized, but for updateEnhanceStates; only a non-null state
     * clears it.
     */
    private volatile boolean stateInitialized = true;

    /**
     * Holds 1 for on; the default 0, or any other value, is reported as off.
     */
    private int initialSwitchState;

    /**
     * Stays null if updateEnhanceStates never received a non-null state;
     * reportSwitchStateOnDestroy then falls back to the true defaults of the three fields below.
     */
    private TriStateFlags initialState;

    // 当前开关状态
    private volatile boolean switchChecked = false;

    /**
     * These four fields are scratch values shared by both report methods: the first fills them
     * from the initial state, the second overwrites them from the views.
     */
    private volatile boolean environmentChecked = true;

    private volatile boolean callChecked = true;

    private volatile boolean readChecked = true;

    /**
     * Sends one event when the initial switch was off, or four when it was on (the switch plus one
     * on/off event per enhancement). It maps second→environment, first→call and third→read, the
     * same mapping updateEnhanceStates uses.
     */
    private void reportSwitchStateOnDestroy() {
        switchChecked = (initialSwitchState == 1);
        if (initialState != null) {
            environmentChecked = initialState.getSecond();
            callChecked = initialState.getFirst();
            readChecked = initialState.getThird();
        }
        if (switchChecked) {
            // 耳机端调音开关打开
            BigDataReporter2.dotEvent("oper_key", "15101001");
            if (environmentChecked) {
                BigDataReporter2.dotEvent("oper_key", "15101005");
            } else {
                BigDataReporter2.dotEvent("oper_key", "15101006");
            }
            if (callChecked) {
                BigDataReporter2.dotEvent("oper_key", "15101007");
            } else {
                BigDataReporter2.dotEvent("oper_key", "15101008");
            }
            if (readChecked) {
                BigDataReporter2.dotEvent("oper_key", "15101009");
            } else {
                BigDataReporter2.dotEvent("oper_key", "15101010");
            }
        } else {
            // 耳机端调音开关关闭
            BigDataReporter2.dotEvent("oper_key", "15101002");
        }
    }

    /**
     * Reads the views at destroy time, so it reports what the user left on screen, in the same
     * shape as reportSwitchStateOnDestroy but with its own event ids.
     */
    private void reportCurrentStateOnDestroy() {
        // 当前开关状态
        switchChecked = switchView.getCheckedState();
        environmentChecked = environmentView.getCheckedState();
        callChecked = callEnhanceView.getCheckedState();
        readChecked = readEnhanceView.getCheckedState();
        if (switchChecked) {
            // 手机端调音开关打开
            BigDataReporter2.dotEvent("oper_key", "15201001");
            if (environmentChecked) {
                // 环境声增强打开
                BigDataReporter2.dotEvent("oper_key", "15201005");
            } else {
                // 环境声增强关闭
                BigDataReporter2.dotEvent("oper_key", "15201006");
            }
            if (callChecked) {
                // 通话增强打开
                BigDataReporter2.dotEvent("oper_key", "15201007");
            } else {
                // 通话增强关闭
                BigDataReporter2.dotEvent("oper_key", "15201008");
            }
            if (readChecked) {
                // 看视频增强打开
                BigDataReporter2.dotEvent("oper_key", "15201009");
            } else {
                // 看视频增强关闭
                BigDataReporter2.dotEvent("oper_key", "15201010");
            }
        } else {
            // 手机端调音开关关闭

            BigDataReporter2.dotEvent("oper_key", "15201002");
        }
    }

    /**
     * Applies the shared support type to the views. Unsupported: the environment row appears only
     * for ambient-vocals models, and the warning card appears only when the switch is on and
     * output goes to a connected non-speaker device. The enhancements are disabled. Accessory
     * types enable everything and show the environment row. The normal and ACCESSORY_N types
     * enable everything but hide it. Any other type leaves the views untouched.
     */
    private void updateViewVisibility() {
        switch (EffectDeviceState.getInstance().getSupportType()) {
            case SETTINGS_NOT_SUPPORT:
                if (HearingFeatureUtils.isAmbientVocalsModel(modelId)) {
                    environmentView.setVisibility(View.VISIBLE);
                } else {
                    environmentView.setVisibility(View.GONE);
                }
                if (switchView.getCheckedState() && presenter.hasConnectedAudioDevice()
                    && !presenter.isSpeakerOutput()) {
                    warnHintCard.setVisibility(View.VISIBLE);
                } else {
                    warnHintCard.setVisibility(View.GONE);
                }
                setEnhanceEnabled(false);
                break;
            case ACCESSORY_SUPPORT:
            case SETTINGS_SUPPORT_ACCESSORY:
                setEnhanceEnabled(true);
                warnHintCard.setVisibility(View.GONE);
                environmentView.setVisibility(View.VISIBLE);
                break;
            case SETTINGS_SUPPORT_NORMAL:
            case SETTINGS_SUPPORT_ACCESSORY_N:
                warnHintCard.setVisibility(View.GONE);
                environmentView.setVisibility(View.GONE);
                setEnhanceEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Opened from settings, the model read in initData is used; any other entry uses the base
     * class's current device model.
     */
    private void refreshDeviceConnection() {
        if ("settings".equals(fromWhere)) {
            HearingAidManager.getInstance().init(this, modelId);
        } else {
            HearingAidManager.getInstance().init(this, getCurrentDeviceModelId());
        }
    }

    /**
     * Tapping an on switch turns it off at once. Tapping an off switch turns it on only if the
     * type is supported and the ears are in place, or if the type is SETTINGS_SUPPORT_NORMAL.
     * Stored test gains are also required, otherwise custom settings opens instead. When the type
     * check fails, a dialog explains why.
     */
    private void setupSwitchClickListener() {
        switchView.setOnCheckedClickListener(view -> {
            if (switchView.getCheckedState()) {
                // Updates the view and hides the enhancement layout before the presenter disables
                // the device side.
                setSwitchState(0);
                presenter.disableHearingSwitch();
                // 耳机端调音开关关闭
                BigDataReporter2.dotEvent("oper_key", "15301002");
                return;
            }

            // Example: ACCESSORY_SUPPORT with ears out gives false and leads to the dialog;
            // SETTINGS_SUPPORT_NORMAL gives true whether or not the ears are in place.
            boolean shouldEnable = EffectDeviceState.getInstance().getSupportType()
                != HearingFeatureUtils.SettingsSupportType.SETTINGS_NOT_SUPPORT
                && (presenter.isEarsInPlace()
                || EffectDeviceState.getInstance().getSupportType()
                == HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_NORMAL);

            if (shouldEnable) {
                if (presenter.hasHearingTestGains()) {
                    setSwitchState(1);
                    presenter.enableHearingSwitch();
                    // 耳机端调音开关打开
                    BigDataReporter2.dotEvent("oper_key", "15301001");
                } else {
                    // 跳转到听力测试
                    openCustomSettings();
                }
            } else {
                SpannableStringBuilder spannableStringBuilder;
                // A connected non-speaker device with ears in place means earbuds are present but
                // unsupported; every other case uses the no-earbuds message.
                if (presenter.hasConnectedAudioDevice()
                    && !presenter.isSpeakerOutput() && presenter.isEarsInPlace()) {
                    spannableStringBuilder = presenter.buildLearnMoreText(this,
                        getResources().getString(R.string.hearing_no_support_buds_dialog_message));
                } else {
                    spannableStringBuilder = presenter.buildLearnMoreText(this,
                        getResources().getString(R.string.hearing_no_buds_dialog_message));
                }
                showNoSupportDialog(spannableStringBuilder);
            }
        });
    }

    /**
     * Started for result with request code 10001, which onActivityResult matches to rerun
     * initData. The environment flags are passed as their toByte value widened to int, along with
     * the current switch state.
     */
    private void openCustomSettings() {
        BigDataReporter2.dotEvent("oper_key", "15301005");
        Intent intent = new Intent(this, HearingCustomSettingsActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("hearingEnvironment", (int) presenter.getEnvironmentFlags().toByte());
        LogUtils.d(TAG, "mltSwitch.getCheckedState()" + switchView.getCheckedState());
        intent.putExtra("HEARING_SWITCH", switchView.getCheckedState());
        intent.putExtra("fromWhere", fromWhere);
        startActivityForResult(intent, 10001);
    }

    /**
     * Refreshes the views, then restarts polling. Removing the queued runnable before replacing
     * the field means repeated calls, such as from initData and then onStart, keep a single chain
     * instead of doubling the rate.
     */
    private void startPolling() {
        updateViewVisibility();
        presenter.showLearnMoreText(this, getResources().getString(R.string.hearing_switch_detail_new));
        presenter.registerDeviceListener();
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        // Each run reposts whatever the field holds, which is this same lambda, so the chain
        // continues until onStop or the next startPolling removes it.
        pollRunnable = () -> {
            if (presenter != null) {
                presenter.onResume();
            }
            // 每1.2秒执行一次
            handler.postDelayed(pollRunnable, 1200);
        };
        if (handler != null) {
            // Posted with zero delay, so the first refresh runs on a later turn of the main loop
            // rather than inline.
            handler.postDelayed(pollRunnable, 0);
        }
    }

    /**
     * A new dialog is built on every call and kept in buddyDialog only so onConfigurationChanged
     * can dismiss it.
     */
    private void showNoSupportDialog(SpannableStringBuilder spannableStringBuilder) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setSpannableMessage(spannableStringBuilder);
        builder.setNegativeButton(getResources().getString(R.string.nearby_button_known), (dialog, which) -> {
            dialog.dismiss();
        });
        buddyDialog = builder.create();
        buddyDialog.show();
    }

    /**
     * Callbacks on any previous presenter are cleared first, because every branch replaces it.
     * From settings, a null or empty mac means unsupported, "type-c" means the normal type, and
     * ambient or no-ambient models get the accessory types with an empty source. Anything else is
     * unsupported. The kill condition set here is cleared again in onDestroy. Other entries always
     * use ACCESSORY_SUPPORT with the base class's current device address.
     */
    private void initDeviceSettings() {
        if (presenter != null) {
            presenter.clearCallback();
        }
        if ("settings".equals(fromWhere)) {
            ProcessManager.getInstance().setKillCondition(2, true);
            environmentView.setVisibility(View.GONE);
            if (mac != null && !"".equals(mac)) {
                EffectDeviceState.getInstance().setDeviceAddress(mac);
                if ("type-c".equals(mac)) {
                    EffectDeviceState.getInstance().setSupportType(
                        HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_NORMAL);
                    presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, fromWhere);
                    HearingEffectManager.getInstance().setLastDeviceType(modelId);
                } else if (HearingFeatureUtils.isAmbientVocalsSupported(modelId, mac)) {
                    EffectDeviceState.getInstance()
                        .setSupportType(HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY);
                    presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, "");
                } else if (HearingFeatureUtils.isNoAmbientSupported(modelId, mac)) {
                    EffectDeviceState.getInstance()
                        .setSupportType(HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N);
                    presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, "");
                } else {
                    EffectDeviceState.getInstance()
                        .setSupportType(HearingFeatureUtils.SettingsSupportType.SETTINGS_NOT_SUPPORT);
                    presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, fromWhere);
                }
            } else {
                EffectDeviceState.getInstance()
                    .setSupportType(HearingFeatureUtils.SettingsSupportType.SETTINGS_NOT_SUPPORT);
                presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, fromWhere);
            }
            // Uses the soft-bus device model, or IConnectManager's model for this mac when that
            // field is empty.
            final DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
            updateCurrentDevice(mac,
                TextUtils.isEmpty(deviceInfo.getDeviceModel()) ? IConnectManager.getInstance()
                    .getModelId(mac) : deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceSubModelHexadecimal());
        } else {
            EffectDeviceState.getInstance()
                .setSupportType(HearingFeatureUtils.SettingsSupportType.ACCESSORY_SUPPORT);
            environmentView.setVisibility(View.VISIBLE);
            presenter = HearingPresenterFactory.createBaseSettingsPresenter(this, fromWhere);
            EffectDeviceState.getInstance().setDeviceAddress(getCurrentDeviceMac());
        }
        LogUtils.d(TAG, "AUDIO_STREAM_TYPE" + EffectDeviceState.getInstance().getSupportType());
        // Both paths give the presenter the mac from initData, even the one whose device address
        // came from getCurrentDeviceMac.
        presenter.setDeviceMac(mac);
    }

    /**
     * View changes are posted with runOnUiThread, so callers need not be on the main thread. The
     * initial-state latch, however, runs on the caller's thread. Only 1 counts as on, and off also
     * hides the enhancement layout.
     */
    public void setSwitchState(int enabled) {
        runOnUiThread(() -> {
            if (enabled == 1) {
                switchView.setCheckedState(true);
                hearingSwitchLayout.setVisibility(View.VISIBLE);
            } else {
                switchView.setCheckedState(false);
                hearingSwitchLayout.setVisibility(View.GONE);
            }
        });
        if (switchInitialized) {
            initialSwitchState = enabled;
            switchInitialized = false;
        }
    }

    /**
     * Maps first→call, second→environment and third→read, the mapping the click listeners and both
     * report methods also use.
     */
    public void updateEnhanceStates(TriStateFlags state) {
        runOnUiThread(() -> {
            environmentView.setCheckedState(state.getSecond()); // 环境声增强开关
            callEnhanceView.setCheckedState(state.getFirst()); // 通话增强开关
            readEnhanceView.setCheckedState(state.getThird()); // 看视频增强开关
        });
        if (stateInitialized && state != null) {
            initialState = state;
            stateInitialized = false;
        }
    }

    /**
     * A null text leaves the view unchanged; LinkMovementMethod is needed for clickable spans in
     * the text to respond to taps.
     */
    public void setNetSwitchText(SpannableStringBuilder firstLine) {
        if (firstLine != null) {
            netSwitchView.setText(firstLine);
            netSwitchView.setMovementMethod(LinkMovementMethod.getInstance());
            netSwitchView.setHighlightColor(getResources().getColor(R.color.base_bg)); // 设置背景颜色禁用
        }
    }

    /**
     * 离开耳机的弹窗
     */
    public void showExitDialog() {
        // Built once and reused; a second call only shows it again if it is not already visible.
        if (exitDialog != null) {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.hearing_exit_msg));
        builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 点击确定后关闭开关并取消耳机的下发
                    callEnhanceView.setCheckedState(false);
                    environmentView.setCheckedState(false);
                    readEnhanceView.setCheckedState(false);
                    switchView.setCheckedState(false);
                    hearingSwitchLayout.setVisibility(View.GONE);
                    // Clears all three presenter flags and saves them before disabling, so the
                    // stored environment type matches the cleared views.
                    presenter.getEnvironmentFlags().setSecond(false);
                    presenter.getEnvironmentFlags().setFirst(false);
                    presenter.getEnvironmentFlags().setThird(false);
                    presenter.saveEnvironmentType();
                    presenter.disableHearingSwitch();
                    dialog.dismiss();
                }
            });

        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
            (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
            });
        exitDialog = builder.create();
        exitDialog.show();
    }

    @Override
    protected int getResId() {
        return R.layout.hearing_basesettings_activity_hearing_base_settings;
    }

    /**
     * With enabled true but no stored test gains, the custom-fitting row stays clickable so a test
     * can still be run, but enabled is forced to false for the rest. Example: true without gains
     * gives the custom row alpha 1.0, while the effect and enhancement rows get 0.38 and are not
     * switchable.
     */
    public void setEnhanceEnabled(boolean enabled) {
        if (enabled) {
            if (!presenter.hasHearingTestGains()) {
                customAppraiseView.setClickable(true);
                customAppraiseView.setAlpha(1.0F);
                enabled = false;
            } else {
                customAppraiseView.setClickable(true);
                customAppraiseView.setAlpha(1.0F);
            }
        } else {
            customAppraiseView.setClickable(false);
            customAppraiseView.setAlpha(0.38F);
        }
        float alpha = enabled ? 1.0F : 0.38F;
        myEffectView.setAlpha(alpha);
        readEnhanceView.setAlpha(alpha);
        callEnhanceView.setAlpha(alpha);
        environmentView.setAlpha(alpha);

        myEffectView.setClickable(enabled);
        environmentView.setSwitchEnable(enabled);
        callEnhanceView.setSwitchEnable(enabled);
        readEnhanceView.setSwitchEnable(enabled);
    }

    /**
     * The order is required: HearingAidManager is initialised, then initDeviceSettings sets the
     * support type and presenter that updateViewVisibility and startPolling use. A null intent
     * does nothing. modelId changes only when the mac passes checkMac and the database has a
     * record, otherwise it keeps its earlier value.
     */
    @Override
    public void initData() {
        LogUtils.d(TAG, "initData");
        final Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("fromWhere");
            // The device comes from AudioOperationManager's current device name, not from the
            // intent.
            mac = AudioOperationManager.getInstance().getCurrentDeviceName();
            if (BluetoothUtils.checkMac(mac)) {
                AudioDeviceInfo info = DeviceInfoDb.queryDeviceInfo(mac, this);
                if (info != null) {
                    modelId = info.getModelId();
                }
            }
            LogUtils.d(TAG, "fromWhere = " + fromWhere + ", modelId" + modelId
                + ", mac = " + BluetoothUtils.convertMac(mac));
            refreshDeviceConnection();
            initDeviceSettings();
            updateViewVisibility();
            startPolling();
        }
    }

    @Override
    protected void initView() {
        LogUtils.d(TAG, "initView");
        warnHintCard = findViewById(R.id.bep_warn_hint);
        backLayout = findViewById(R.id.back_layout);
        titleView = findViewById(R.id.title);
        titleView.setText(getResources().getString(R.string.hearing_experience_optimization));
        switchView = findViewById(R.id.mlt_switch);
        netSwitchView = findViewById(R.id.about_device_net_switch);
        environmentView = findViewById(R.id.mlt_environment_enhance);
        callEnhanceView = findViewById(R.id.mlt_call_enhance);
        readEnhanceView = findViewById(R.id.mlt_read_enhance);
        customAppraiseView = findViewById(R.id.mlt_custom_appraise);
        myEffectView = findViewById(R.id.mlt_my_effect);
        hearingSwitchLayout = findViewById(R.id.ll_hearing_switch);
        // On that system the custom-fitting row gets the activated text colour and its click area
        // is hidden.
        if (SystemUtils.isHarmonyOs()) {
            customAppraiseView.setPrimacyTextColor(getResources().getColor(R.color.emui_activated));
            customAppraiseView.setClickRelativeLayoutVisibility(View.GONE);
        }
    }

    /**
     * Only request 10001, started by openCustomSettings, is handled; whatever the result code,
     * initData reruns, rebuilding the presenter and restarting polling.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            Object[] args = {resultCode};
            LogUtils.i(TAG, "onActivityResult resultCode= %s", args);
            CompressLogger.instance().log(3, 3976, TAG, "onActivityResult resultCode= %s", args);
            initData();
        }
    }

    /**
     * Dismisses both dialogs; exitDialog is kept and shown again on the next showExitDialog call.
     */
    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (buddyDialog != null) {
            buddyDialog.dismiss();
        }
    }

    /**
     * Whitelisted here and removed in onDestroy. The entry event is skipped when the shared
     * support type, read after super.onCreate, is unsupported.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        if (EffectDeviceState.getInstance().getSupportType()
            == HearingFeatureUtils.SettingsSupportType.SETTINGS_NOT_SUPPORT) {
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "01115001");
    }

    /**
     * Reporting runs before the presenter is cleared; it needs the captured initial values and the
     * views' current checked states.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 上报耳机开关的状态
        reportSwitchStateOnDestroy();
        reportCurrentStateOnDestroy();
        if (presenter != null) {
            presenter.clearHearingConstants();
            presenter.clearCallback();
        }
        if ("settings".equals(fromWhere)) {
            ProcessManager.getInstance().setKillCondition(2, false);
        }
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.restoreHearingSwitch();
    }

    /**
     * HearingAidManager is re-initialised on every resume; the settings entry also asks
     * HearingEffectManager to change the switch state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshDeviceConnection();
        if ("settings".equals(fromWhere)) {
            HearingEffectManager.getInstance().changeSwitchState();
        }
    }

    /**
     * Paired with onStop: the listener and the poll chain run only while the activity is started.
     */
    @Override
    protected void onStart() {
        LogUtils.d(TAG, "onStart");
        super.onStart();
        presenter.registerDeviceListener();
        startPolling();
    }

    @Override
    protected void onStop() {
        LogUtils.d(TAG, "onStop");
        super.onStop();
        presenter.unregisterDeviceChangeListener();
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Each enhancement listener reads the toggle's state before the click and stores its inverse
     * in the presenter's flags, then applies the option index paired with that toggle. Example: a
     * checked call toggle leads to setFirst(false) and then applyEnvironmentOption(2).
     */
    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(view -> finish());
        setupSwitchClickListener();
        callEnhanceView.setOnCheckedClickListener(view -> {
            // 通话增强开关变化
            if (callEnhanceView.getCheckedState()) {
                presenter.getEnvironmentFlags().setFirst(false);
            } else {
                presenter.getEnvironmentFlags().setFirst(true);
            }
            presenter.applyEnvironmentOption(2);
        });
        environmentView.setOnCheckedClickListener(view -> {
            // 环境声增强开关变化
            if (environmentView.getCheckedState()) {
                presenter.getEnvironmentFlags().setSecond(false);
            } else {
                presenter.getEnvironmentFlags().setSecond(true);
            }
            presenter.applyEnvironmentOption(1);
        });
        readEnhanceView.setOnCheckedClickListener(view -> {
            // 看视频增强开关变化
            if (readEnhanceView.getCheckedState()) {
                presenter.getEnvironmentFlags().setThird(false);
            } else {
                presenter.getEnvironmentFlags().setThird(true);
            }
            presenter.applyEnvironmentOption(3);
        });
        myEffectView.setOnClickListener(view -> {
            // 点击了"我的图谱"
            BigDataReporter2.dotEvent("oper_key", "15302010");
            Intent intent = new Intent(this, EffectAuditionActivity.class);
            LogUtils.d(TAG, "mltEffect" + BluetoothUtils.convertMac(mac) + fromWhere);
            intent.putExtra("mac", mac);
            intent.putExtra("fromWhere", fromWhere);
            startActivity(intent);
        });
        customAppraiseView.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                // During a call a toast is shown instead of opening custom settings.
                if (AudioManagerUtils.getInstance().isInCallMode()) {
                    ToastUtil.showLongToast(R.string.hearing_iscall_toast);
                } else {
                    openCustomSettings();
                }
            }
        });
        // Runs a last visibility pass once the listeners are attached.
        updateViewVisibility();
    }
}
