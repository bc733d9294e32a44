/*
 * Shows and edits the hearing-aid settings of one Bluetooth device, identified by the "mac" intent
 * extra. The screen has a master switch, three enhancement toggles, an effect audition entry and a
 * custom test entry. initData reads the intent, initializes HearingAidManager, creates the
 * presenter, registers its callback and then registers a connection listener. Each click handler
 * writes into presenter.getSettings() and then calls the presenter. The public update methods let
 * other code refresh the screen, where model value 0 means off and 1 means on. onDestroy removes
 * the registrations and resets the shared capability and command caches.
 */
package com.huawei.audiodevicekit.hearing.basesettings;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.base.mvp.BaseFeatureActivity;
import com.huawei.audiodevicekit.hearing.basesettings.bean.EnvironmentBands;
import com.huawei.audiodevicekit.hearing.service.HearingCapabilityService;
import com.huawei.audiodevicekit.hearing.customsettings.HearingCustomSettingsActivity;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.effectaudition.view.EffectAuditionActivity;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import app.config.FeatureConfigUtil;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * HearingBaseSettingsActivity
 */
@Router(path = "/hearing/activity/HearingActivity")
public class HearingBaseSettingsActivity extends BaseFeatureActivity {
    /**
     * Model identifier from the intent. It selects the feature config and is passed to
     * HearingAidManager.init.
     */
    private String modelId;

    private HmTitleBar titleBar;

    // 总开关
    private MultiUsageTextView switchView;

    // 助听模式切换按键
    private MultiUsageTextView environmentView;

    // 通话增强按键
    private MultiUsageTextView callEnhanceView;

    // 朗读增强按键
    private MultiUsageTextView readEnhanceView;

    // 我的效果
    private MultiUsageTextView myEffectView;

    // 自定义测试，开关开起关闭都可触发
    private MultiUsageTextView customAppraiseView;

    private LinearLayout switchLayout;

    /**
     * Created in initData. Almost every handler and update method goes through it, so it must
     * exist before setOnclick handlers fire.
     */
    private HearingBaseSettingsPresenter presenter;

    // 当前设备的MAC地址
    private String mac;

    /**
     * Built on the first showExitDialog call and reused after that, so the dialog is created at
     * most once per activity.
     */
    private CustomDialog dialog;

    /**
     * Per-device preference key. It is used as the stored "has tested" flag in hasTestHistory and
     * is handed to the custom settings screen so that screen can write the same flag.
     */
    private String hearingTestKey;

    @Override
    protected int getResId() {
        return R.layout.audio_hearing_basesettings_activity_hearing_base_settings;
    }

    @Override
    protected void initView() {
        LogUtils.logDebug("HearingBaseSettingsActivity", "initView");
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnIvAppBarNavigateClickListener(view ->
                HearingBaseSettingsActivity.this.finish());
        titleBar.setMenuIconVisibility(false);

        switchView = findViewById(R.id.mlt_switch);
        environmentView = findViewById(R.id.mlt_environment_enhance);
        callEnhanceView = findViewById(R.id.mlt_call_enhance);
        readEnhanceView = findViewById(R.id.mlt_read_enhance);
        customAppraiseView = findViewById(R.id.mlt_custom_appraise);
        myEffectView = findViewById(R.id.mlt_my_effect);
        switchLayout = findViewById(R.id.ll_hearing_switch);
        // Applies pad-specific margins to the column container so the layout fits wider screens.
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));
    }

    @Override
    protected void initData() {
        LogUtils.logDebug("HearingBaseSettingsActivity", "initData");
        Intent intent = getIntent();
        // Without an intent there is no mac, so the method returns before the key, the presenter
        // or any listener is set up.
        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.logWarn("HearingBaseSettingsActivity", "intent is null", args);
            CompressLogger.instance().log(4, 5656, "HearingBaseSettingsActivity", "intent is null", args);
            return;
        }

        this.mac = intent.getStringExtra("mac");
        // The key is the salted SHA-256 of the mac, using the device key as salt, with a fixed
        // suffix appended. Each device therefore gets its own flag.
        this.hearingTestKey = CryptoUtils.sha256WithSalt(this.mac, DeviceIdUtils.getDeviceKey(this.mac)) + "hearing_has_test";
        this.modelId = intent.getStringExtra("modelId");
        HearingAidManager.getInstance().init(this, modelId);

        this.presenter = new HearingBaseSettingsPresenter(this,
                new HearingSettingsPresenter());
        // -1 is the default when the extra is absent, and it leaves the switch in its layout
        // state. Otherwise 0 or 1 is applied through updateHearingModel.
        int hearingModel = intent.getIntExtra("HEARING_MODEL", -1);
        LogUtils.logDebug("HearingBaseSettingsActivity", "hearingModel = " + hearingModel + ", modelId = " + modelId);
        if (hearingModel != -1) {
            updateHearingModel(hearingModel);
        }
        boolean isSupportEnvironment = FeatureConfigUtil.isPublicConfigSupported(
                "hearingEnvironmentSupport", modelId);
        LogUtils.logDebug("HearingBaseSettingsActivity", "isSupportEnvironment = " + isSupportEnvironment);
        // When environment support is off, the row is hidden and the low band is cleared. This
        // keeps the band out of the settings byte sent to the device.
        presenter.getSettings().setEnabled(isSupportEnvironment);
        if (!isSupportEnvironment) {
            environmentView.setVisibility(View.GONE);
            presenter.getSettings().setLow(false);
        }
        // Registration happens only after the presenter exists and the environment flags are set,
        // so early results see the final settings.
        presenter.registerCallback();
        registerConnectListener();
    }

    @Override
    protected void setOnclick() {
        // The checked state is read as the state before this click. A checked switch therefore
        // turns hearing off, and an unchecked one tries to turn it on.
        switchView.setOnCheckedClickListener(() -> {
            if (switchView.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "15301002");
                updateHearingModel(0);
                presenter.resetEnhanceEffect();
            } else {
                boolean hasTest = hasTestHistory();
                LogUtils.logDebug("HearingBaseSettingsActivity", "hasTestHistory = " + hasTest);
                // If no test gains or stored flag exist, turning on is replaced by opening the
                // custom test, and the switch stays off until that screen returns a result.
                if (!hasTest) {
                    openCustomSettings();
                } else {
                    BigDataReporter2.dotEvent("oper_key", "15301001");
                    updateHearingModel(1);
                    presenter.enableEnhanceEffect();
                }
            }
        });

        callEnhanceView.setOnCheckedClickListener(() -> {
            // Each band is set to the inverse of the pre-click state. The number given to
            // onEnvironmentSelected names the band: 1 is low (environment), 2 is mid (call) and 3
            // is high (read).
            presenter.getSettings().setMid(!callEnhanceView.getCheckedState());
            presenter.onEnvironmentSelected(2);
        });

        environmentView.setOnCheckedClickListener(() -> {
            presenter.getSettings().setLow(!environmentView.getCheckedState());
            presenter.onEnvironmentSelected(1);
        });

        readEnhanceView.setOnCheckedClickListener(() -> {
            presenter.getSettings().setHigh(!readEnhanceView.getCheckedState());
            presenter.onEnvironmentSelected(3);
        });

        myEffectView.setOnClickListener(view -> {
            // 我的效果不可用是会直接return
            if (hasTestHistory()) {
                // The current test gains are forwarded so the audition screen can play with the
                // same gains.
                int[] gains = presenter.getGains();
                BigDataReporter2.dotEvent("oper_key", "15302010");
                Intent intent = new Intent(HearingBaseSettingsActivity.this,
                        EffectAuditionActivity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("hearing_test_gains", gains);
                startActivity(intent);
            }
        });
        customAppraiseView.setOnClickListener(view ->
                openCustomSettings());
    }

    private void openCustomSettings() {
        Intent intent = new Intent(HearingBaseSettingsActivity.this,
                HearingCustomSettingsActivity.class);
        // The mac is attached only when it passes the format check. Otherwise the custom screen
        // starts without it.
        if (BluetoothUtils.checkMac(mac)) {
            intent.putExtra("mac", mac);
        }
        // During a phone call only a toast is shown and no screen is started.
        if (AudioPlayerUtils.getInstance(this).isCalling()) {
            ToastUtil.showShortToast(R.string.hearing_iscall_toast);
        } else {
            BigDataReporter2.dotEvent("oper_key", "15301005");
            // toByte packs the three band flags into one value, and it is widened to int for the
            // intent extra.
            intent.putExtra("hearingEnvironment", (int) presenter.getSettings().toByte());
            intent.putExtra("hearingTestKey", hearingTestKey);
            // Request code 10001 is the one onActivityResult listens for.
            startActivityForResult(intent, 10001);
        }
    }

    /**
     * With audio manager support, only non-empty presenter gains count as history. Otherwise the
     * stored flag under hearingTestKey also counts. For example, empty gains with the flag true
     * give false in the first case and true in the second.
     */
    public boolean hasTestHistory() {
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(getApplicationContext())) {
            return presenter.getGains() != null && presenter.getGains().length != 0;
        }
        return (presenter.getGains() != null && presenter.getGains().length != 0)
                || SpUtils.getDefault().getBooleanOrDefault(hearingTestKey, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            Object[] args = {resultCode};
            LogUtils.logInfo("HearingBaseSettingsActivity", "onActivityResult resultCode= %s", args);
            CompressLogger.instance().log(3, 5657, "HearingBaseSettingsActivity",
                    "onActivityResult resultCode= %s", args);
            // Only result code 1 is handled. Model 0 closes the switch and 1 opens it, and any
            // other value, including a missing -1, changes nothing.
            if (resultCode == 1) {
                int hearingModel = data.getIntExtra("HEARING_MODEL", -1);
                LogUtils.logDebug("hearingModel = " + hearingModel);
                switch (hearingModel) {
                    case 0:
                        presenter.setSwitchOpen(false);
                        updateHearingModel(hearingModel);
                        break;
                    case 1:
                        presenter.setSwitchOpen(true);
                        updateHearingModel(hearingModel);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is shut down first, but its settings are still read below to report the
        // final switch state and bands.
        presenter.onDestroy();
        unregisterBtListener();
        LogUtils.logDebug("HearingBaseSettingsActivity", "onDestroy hearingSwitchState = "
                + presenter.isSwitchOpen());
        if (presenter.isSwitchOpen()) {
            // 助听器打开
            BigDataReporter2.dotEvent("oper_key", "15202001");
        } else {
            // 助听器关闭
            BigDataReporter2.dotEvent("oper_key", "15202002");
        }
        this.presenter.reportSettings(this.presenter.getSettings(), 0);
        // Both shared caches are reset so the next session queries the device again.
        HearingCapabilityService.getInstance().resetSupportCache();
        HearingCommand.reset();
    }

    /**
     * Watches the connection of the device passed in as addr and closes this screen when the
     * device stays disconnected.
     */
    private class ConnectStateListener
            extends com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener {
        public ConnectStateListener(String addr) {
            super(addr);
            Object[] args = new Object[0];
            LogUtils.logInfo("HearingBaseSettingsActivity", "HearingBaseSettingsActivity:MyConnectStateListener", args);
            CompressLogger.instance().log(3, 5663, "HearingBaseSettingsActivity",
                    "HearingBaseSettingsActivity:MyConnectStateListener", args);
        }

        @Override
        public void onReady(boolean isReady) {
            Object[] args = new Object[0];
            LogUtils.logInfo("HearingBaseSettingsActivity", "HearingBaseSettingsActivity:onA2dpStateChanged", args);
            CompressLogger.instance().log(3, 5664, "HearingBaseSettingsActivity",
                    "HearingBaseSettingsActivity:onA2dpStateChanged", args);
        }

        @Override
        public void notifyConnected(boolean isConnect) {
            Object[] args = {isConnect};
            LogUtils.logInfo("HearingBaseSettingsActivity",
                    "HearingBaseSettingsActivity:onConnectStateChanged:isConnect = %s", args);
            CompressLogger.instance().log(3, 5665, "HearingBaseSettingsActivity",
                    "HearingBaseSettingsActivity:onConnectStateChanged:isConnect = %s", args);
            if (!isConnect) {
                // The finish is delayed by 1500 ms. If the device status for this listener's
                // address is 3 by then, the screen stays open.
                ThreadUtils.schedule(() -> {
                    if (BluetoothDeviceManager.getInstance().getDeviceStatus(
                            getDeviceAddress()) == 3) {
                        return;
                    }
                    Object[] finishArgs = new Object[0];
                    LogUtils.logInfo("HearingBaseSettingsActivity",
                            "registerBTConnectStateLister activity finish", finishArgs);
                    CompressLogger.instance().log(3, 5666, "HearingBaseSettingsActivity",
                            "registerBTConnectStateLister activity finish", finishArgs);
                    HearingBaseSettingsActivity.this.finish();
                }, 1500L, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a relaunch of the existing activity with a new model. -1 again means no change.
        int hearingModel = intent.getIntExtra("HEARING_MODEL", -1);
        if (hearingModel != -1) {
            updateHearingModel(hearingModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads device data on every resume, including on returning from the custom test or
        // audition screens.
        presenter.refreshHearingData();
    }

    public void registerConnectListener() {
        // The view tag "HearingBaseSettingsActivity" and mac must match those used in
        // unregisterBtListener, or the callback stays bound.
        BluetoothDeviceManager.getInstance().addDeviceCallback(mac,
                "HearingBaseSettingsActivity", new ConnectStateListener(mac));
    }

    public void unregisterBtListener() {
        BluetoothDeviceManager.getInstance().unbindViewTag(mac, "HearingBaseSettingsActivity");
    }

    /**
     * Posts to the UI thread so callers on callback threads can use it. Model 0 unchecks the
     * switch and hides the toggle group, 1 checks it and shows the group, and other values are
     * ignored.
     */
    public void updateHearingModel(final int model) {
        runOnUiThread(() -> {
            switch (model) {
                case 0:
                    this.switchView.setCheckedState(false);
                    switchLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    this.switchView.setCheckedState(true);
                    switchLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    public void updateEnhanceStates(final EnvironmentBands bands) {
        runOnUiThread(() -> {
            // A hidden environment row means environment is unsupported, so low is forced false in
            // both the incoming bands and the presenter settings before the toggles are drawn.
            if (environmentView.getVisibility() == View.GONE) {
                bands.setLow(false);
                presenter.getSettings().setLow(false);
            }
            environmentView.setCheckedState(bands.getLow());
            callEnhanceView.setCheckedState(bands.getMid());
            readEnhanceView.setCheckedState(bands.getHigh());
        });
    }

    public void setMyEffectAble() {
        // The effect entry and all three toggles are enabled together, based on the same
        // test-history check.
        boolean isEnable = hasTestHistory();
        LogUtils.logDebug("HearingBaseSettingsActivity", "setMyEffectAble isEnable = " + isEnable);
        myEffectView.setViewEnable(isEnable);
        environmentView.setViewEnable(isEnable);
        callEnhanceView.setViewEnable(isEnable);
        readEnhanceView.setViewEnable(isEnable);
    }

    public void showExitDialog() {
        // An existing dialog is only shown again, never rebuilt.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setMessage(getResources().getString(R.string.hearing_exit_msg));
        builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                (dialog, which) -> {
                    // The toggles and all three settings bands are cleared before
                    // sendEnvironmentToDevice, so the device receives the all-off environment.
                    callEnhanceView.setCheckedState(false);
                    environmentView.setCheckedState(false);
                    readEnhanceView.setCheckedState(false);
                    switchView.setCheckedState(false);
                    switchLayout.setVisibility(View.GONE);
                    presenter.getSettings().setLow(false);
                    presenter.getSettings().setMid(false);
                    presenter.getSettings().setHigh(false);
                    presenter.sendEnvironmentToDevice();
                    presenter.resetEnhanceEffect();
                    // With audio manager support the cleared settings byte is also sent as an
                    // enhance effect with false.
                    if (HearingCapabilityService.getInstance().isAudioManagerSupport(
                            getApplicationContext())) {
                        presenter.sendEnhanceEffect(
                                presenter.getSettings().toByte(), false);
                    }
                    dialog.dismiss();
                });
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                (dialog, which) -> dialog.dismiss());
        dialog = builder.create();
        dialog.show();
    }
}
