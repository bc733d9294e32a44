/*
 * Drives the sound quality settings screen for one connected device. It reads the device MAC and
 * product id from the launching intent and loads the product's config. From that config it shows
 * or hides cards and rows for smart HD, pickup, HD call, HD record and EQ. Two presenters feed it:
 * the one from createPresenter answers through the HeadsetPickupView callbacks for HD call and
 * record capability, mode and state, and the EqModePresenter bound in initData reports EQ modes
 * through onEqModesLoaded. initData relies on the views found in initView. Listeners registered
 * during setup are released in onDestroy, and a lost connection resets EQ and closes the screen.
 */
package com.huawei.audiodevicekit.qualitymode;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.bean.SoundQuality;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.qualitymode.view.EqModeListView;
import com.huawei.audiodevicekit.qualitymode.view.HeadsetPickupView;
import com.huawei.audiodevicekit.qualitymode.view.QualityModePresenter;
import com.huawei.audiodevicekit.qualitymode.mode.EqualizerMode;
import com.huawei.audiodevicekit.qualitymode.presenter.EqModePresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.Locale;

public class SoundQualityActivity extends BaseFeatureCompatActivity implements HeadsetPickupView, EqModeListView {
    private static final String TAG = "SoundQualityActivity";

    /**
     * One-shot report flags. Index 0 guards the first HD call mode seen in onPickupModeChanged,
     * and index 1 guards the first HD record state seen in onPickupStateChanged, so each is
     * reported at most once per activity instance.
     */
    private final boolean[] checkedReported = {false, false};
    private String macAddress;
    private String productId;
    private HmTitleBar titleBar;
    private HeadsetPickUpView headsetPickUpView;
    private SmartHdView smartHdView;
    private MultiUsageTextView hdCallView;
    private MultiUsageTextView eqFunctionView;
    private MultiUsageTextView hdRecordView;
    private FrameLayout eqCustomContainer;
    private AudioCard eqCustomWidgetView;
    private HwColumnLinearLayout columnLayout;
    private BaseTextView qualityTitleView;

    private boolean smartHdInQuality;
    private boolean supportEqMode;
    private boolean supportEqCustom;
    private boolean needAppSetHighQuality;
    private boolean supportHdRecord;
    private boolean supportHdDescription;//是否支持高清描述
    private boolean supportPickup;//是否支持拾音

    /**
     * Set by onPickupSwitched, and read by onResume to decide whether to query the HD record state
     * again.
     */
    private boolean hdRecordCapable;

    private boolean supportHdCall;

    /**
     * Stays true unless the loaded config says otherwise, and is passed to the custom EQ card as
     * "isSupportAdd".
     */
    private boolean supportAddEq = true;
    private boolean jumpPage;
    private boolean showTitle;
    private boolean showSoundEffectSubTitle = false;
    private EqModePresenter eqPresenter;
    /**
     * Makes sure the custom EQ card is built only on the first onEqModesLoaded that reports
     * support. Later loads only refresh the mode text.
     */
    private boolean firstEqState = true;
    private EqPanelViewProvider eqWidgetService;
    private ViewLifecycle<EqModeListView> presenterBinder;
    /**
     * Recomputed on every onEqModesLoaded and true only for a non-null list with at least one
     * entry. Both addEqCustomModeView and updateEqBaseMode read it.
     */
    private boolean hasEqModes;

    /**
     * Without a product id nothing is loaded, so every support flag keeps its field default and no
     * cards are added. If the loaded bean or its SoundQuality is null, the callback also leaves
     * everything unchanged.
     */
    private void fetchSoundQuality() {
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logError(TAG, "checkFunctionAbility productId is null:");
            CompressLogger.instance().log(5, 5550, TAG,
                "checkFunctionAbility productId is null:");
            return;
        }
        ConfigManager.getInstance().loadConfig(productId, new ConfigManager.ConfigCallback() {
            @Override
            public void onConfigLoaded(ConfigBean bean) {
                if (bean != null && bean.getSoundQuality() != null) {
                    SoundQuality soundQuality = bean.getSoundQuality();
                    if (!soundQuality.isColumnLayout()) {
                        columnLayout.setColumnType(3);
                    }
                    showSoundEffectSubTitle = soundQuality.isShowSoundEffectSubTitle();
                    smartHdInQuality = soundQuality.isSmartHdInQualityActivity();
                    supportEqMode = soundQuality.isSupportEqMode();
                    supportEqCustom = soundQuality.isSupportEqCustom();
                    needAppSetHighQuality = soundQuality.isNeedAppSetHighQuality();
                    supportHdRecord = soundQuality.isSupportHdRecord();
                    supportHdDescription = soundQuality.isSupportHdDescription();
                    supportPickup = soundQuality.isSupportPickup();
                    supportHdCall = soundQuality.isSupportHdCall();
                    supportAddEq = bean.isSupportAddEq();
                    jumpPage = soundQuality.isJumpPage();
                    showTitle = soundQuality.isShowTitle();
                    // Here the title needs both the subtitle flag and showTitle.
                    // refreshQualityTitle later recomputes it from row visibility and showTitle
                    // only.
                    qualityTitleView.setVisibility(showSoundEffectSubTitle && showTitle ? View.VISIBLE : View.GONE);
                    // Cards are added before the HD call and record rows are updated, because
                    // those updates start presenter queries whose callbacks change row visibility.
                    addHdRecordView();
                    addSmartHdView();
                    updateHdCallView();
                    updateHdRecordView();
                }
            }
        });
    }

    /**
     * The row is hidden only when EQ mode is unsupported and modes exist; in every other case it
     * shows the name of the mode stored under "currentMode" (0 if absent), which onEqModesLoaded
     * writes. Example: supportEqMode false and hasEqModes true gives GONE and no text;
     * supportEqMode false and hasEqModes false gives a visible row with the stored mode's name.
     */
    private void updateEqBaseMode() {
        eqFunctionView.setVisibility(!supportEqMode && hasEqModes ? View.GONE : View.VISIBLE);
        if (supportEqMode || !hasEqModes) {
            int mode = SpUtils.getDefault().getIntOrDefault("currentMode", 0);
            LogUtils.logDebug(TAG, "addEqBaseMode mode:" + mode);
            eqFunctionView.setInfo(getString(EqualizerMode.getNameResIdByMode(mode)));
        }
    }

    /**
     * Called once, from the first supported onEqModesLoaded. Without custom EQ support or any
     * modes it falls back to the base EQ row. A null widget service returns without touching the
     * base row, and a created view that is not an AudioCard leaves the container as it was.
     */
    private void addEqCustomModeView() {
        if (!supportEqCustom || !hasEqModes) {
            eqCustomContainer.setVisibility(View.GONE);
            updateEqBaseMode();
            return;
        }
        if (eqWidgetService == null) {
            LogUtils.logError(TAG, "addEqCustomModeView - widgetService is null.");
            CompressLogger.instance().log(5, 5551, TAG,
                "addEqCustomModeView - widgetService is null.");
            return;
        }
        View widgetView = eqWidgetService.createSettingView(getContext());
        if (widgetView instanceof AudioCard) {
            eqCustomContainer.setVisibility(View.VISIBLE);
            eqCustomWidgetView = (AudioCard) widgetView;
            eqCustomContainer.addView(widgetView);
            Bundle args = new Bundle();
            args.putString("mac", macAddress);
            args.putBoolean("isSupportAdd", supportAddEq);
            args.putBoolean("is_jump_eq_sound", jumpPage);
            args.putBoolean("isShowSoundEffectSubTitle", showSoundEffectSubTitle);
            addCard("eq_custom_mode", eqCustomWidgetView, args);
        }
    }

    /**
     * Posted with runOnUiThread so the visibility change runs on the UI thread whichever thread
     * the callback came from. The title shows when any of the four rows is visible and showTitle
     * is set.
     */
    private void refreshQualityTitle() {
        runOnUiThread(() -> {
            boolean smartHdVisible = smartHdView != null && smartHdView.getVisibility() == View.VISIBLE;
            boolean pickUpVisible = headsetPickUpView != null && headsetPickUpView.getVisibility() == View.VISIBLE;
            boolean pickUpVisible2 = hdRecordView != null && hdRecordView.getVisibility() == View.VISIBLE;
            boolean hdCallVisible = hdCallView != null && hdCallView.getVisibility() == View.VISIBLE;
            boolean show = smartHdVisible || pickUpVisible || pickUpVisible2 || hdCallVisible;
            if (qualityTitleView != null) {
                qualityTitleView.setVisibility(show && showTitle ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * When HD call is enabled in the config, the presenter is asked for this device's capability;
     * its answer arrives through the view callbacks.
     */
    private void updateHdCallView() {
        hdCallView.setVisibility(supportHdCall ? View.VISIBLE : View.GONE);
        if (supportHdCall) {
            ((QualityModePresenter) getPresenter()).queryEqCapability(macAddress);
        }
    }

    /**
     * The HD record row's detail text is formatted with the number 20. Its mode loading and device
     * listener registration are paired with releaseEqResources in onDestroy, which checks the same
     * supportHdRecord flag.
     */
    private void updateHdRecordView() {
        hdRecordView.setVisibility(supportHdRecord ? View.VISIBLE : View.GONE);
        if (supportHdRecord) {
            // Locale.ROOT keeps the number's formatting independent of the user's locale.
            String content = String.format(Locale.ROOT,
                getResources().getString(R.string.m1_voice_record_detail), 20);
            hdRecordView.setSecondaryText(content, true);
            ((QualityModePresenter) getPresenter()).loadEqModes();
            ((QualityModePresenter) getPresenter()).registerDeviceListener(macAddress);
        }
    }

    /**
     * Adds the pickup card, headsetPickUpView, rather than hdRecordView, and only when the config
     * enables pickup. The log label prints supportPickup.
     */
    private void addHdRecordView() {
        LogUtils.logDebug(TAG, "addHdRecordView isSupportHdRecord:" + supportPickup);
        if (!supportPickup) {
            return;
        }
        if (headsetPickUpView != null) {
            headsetPickUpView.setSupportHdDescription(supportHdDescription);
            Bundle args = new Bundle();
            args.putString("mac", macAddress);
            addCard("hd_record_view", headsetPickUpView, args);
        }
    }

    /**
     * Adds the smart HD card only when the config places it on this screen, passing the device
     * MAC, product id and the app-set-high-quality flag.
     */
    private void addSmartHdView() {
        LogUtils.logDebug(TAG, "addSmartHdView isSmartHdInQuality:" + smartHdInQuality);
        if (!smartHdInQuality) {
            return;
        }
        if (smartHdView != null) {
            Bundle args = new Bundle();
            args.putString("mac", macAddress);
            args.putString("product_id", productId);
            args.putBoolean("is_need_set_app", needAppSetHighQuality);
            addCard("smart_hd_view", smartHdView, args);
        }
    }

    /**
     * Capability callback: it shows or hides the HD record row and keeps the result for onResume.
     * When the capability is on it queries the current state, then recomputes the title because a
     * row's visibility changed.
     */
    @Override
    public void onPickupSwitched(boolean isOn) {
        LogUtils.logDebug(TAG, "onHdRecordCap :" + isOn);
        hdRecordView.setVisibility(isOn ? View.VISIBLE : View.GONE);
        hdRecordCapable = isOn;
        if (isOn) {
            ((QualityModePresenter) getPresenter()).queryEqState(macAddress);
        }
        refreshQualityTitle();
    }

    @Override
    public QualityModePresenter createPresenter() {
        return new com.huawei.audiodevicekit.qualitymode.presenter.QualityModePresenter();
    }

    /**
     * Mode 1 means checked and any other value means unchecked. The XOR is true only when the row
     * differs from the new mode, so the row is written only on a real change.
     */
    @Override
    public void onPickupModeChanged(int mode) {
        boolean isCheck = mode == 1;
        if (hdCallView.getCheckedState() ^ isCheck) {
            hdCallView.setCheckedState(isCheck);
        }
        if (!checkedReported[0]) {
            checkedReported[0] = true;
            if (isCheck) {
                BigDataReporter2.dotEvent("oper_key", "07101001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "07101002");
            }
        }
    }

    /**
     * The state is applied to the row every time, but reported only for the first state this
     * screen receives.
     */
    @Override
    public void onPickupStateChanged(boolean state) {
        LogUtils.logDebug(TAG, "onHdRecordState :" + state);
        hdRecordView.setCheckedState(state);
        if (!checkedReported[1]) {
            checkedReported[1] = true;
            BigDataReporter2.dotEvent("oper_key", state ? "24101001" : "24101002");
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sound_quality;
    }

    /**
     * The activity is its own UiView; getSoundQualityView just returns this.
     */
    @Override
    public UiView createUi() {
        getSoundQualityView();
        return this;
    }

    /**
     * Everything below is keyed on the MAC and product id, so those are read first.
     */
    @Override
    protected void initData() {
        macAddress = getIntent().getStringExtra("mac");
        productId = getIntent().getStringExtra("productId");
        setCurrentDeviceMac(macAddress);
        Plugin.get(CurrentDeviceApi.class).setProductId2(productId);
        titleBar.setMenuIconVisibility(false);
        eqPresenter = new EqModePresenter();
        // The binder is attached before the apply and query calls so that their onEqModesLoaded
        // results can reach this view.
        presenterBinder = new PresenterBinder<>(eqPresenter, this);
        presenterBinder.attach();
        eqPresenter.applyEqMode(macAddress);
        eqPresenter.queryModes();
        eqPresenter.selectEqMode(macAddress);
        String titleRes = getIntent().getStringExtra("titleRes");
        // If the title resource is not found, the exception is logged and the title bar keeps its
        // current text.
        try {
            titleBar.setTitleText(getString(ResourceUtils.getStringId(titleRes)));
        } catch (Resources.NotFoundException e) {
            LogUtils.logDebug(TAG, "titleRes NotFoundException");
        }
        fetchSoundQuality();
        ((QualityModePresenter) getPresenter()).registerNotifyListener(macAddress);
        registerConnectionListener(macAddress, TAG);
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_detail);
        headsetPickUpView = findViewById(R.id.headset_pickup);
        hdCallView = findViewById(R.id.hd_Call);
        eqFunctionView = findViewById(R.id.eq_function);
        hdRecordView = findViewById(R.id.hd_record);
        eqCustomContainer = findViewById(R.id.eq_custom_mode);
        columnLayout = findViewById(R.id.hw_column_layout);
        qualityTitleView = findViewById(R.id.quality_title);
        smartHdView = findViewById(R.id.smart_hd);
        // The service may be null; addEqCustomModeView checks for that before using it.
        eqWidgetService = DRouterHelper.create(EqPanelViewProvider.class, "/eqadjust/service/EqAdjustWidgetApi");
        // Whenever the smart HD card reports support, the title is recomputed, since that card's
        // visibility may have changed.
        smartHdView.setHdStateCallback(isSupport -> {
            LogUtils.logDebug(TAG, "smartHdView report isSupport:" + isSupport);
            refreshQualityTitle();
        });
    }

    /**
     * Only a disconnect is handled: EQ is reset through the service if it resolves, and then the
     * screen closes.
     */
    @Override
    protected void onSppConnectStateChanged(boolean connected) {
        if (!connected) {
            EqAdjustView eqService = DRouterHelper.create(EqAdjustView.class, "/eqadjust/service/EqAdjustApi");
            if (null != eqService) {
                eqService.resetEq();
            }
            finish();
        }
    }

    /**
     * Configuration changes are forwarded only when the custom EQ card was actually created.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (eqCustomWidgetView != null) {
            eqCustomWidgetView.onConfigChanged(newConfig);
        }
    }

    /**
     * Teardown mirrors the setup in initData and the update methods. releaseEqResources runs only
     * under supportHdRecord, matching updateHdRecordView, and super.onDestroy comes last.
     */
    @Override
    protected void onDestroy() {
        ((QualityModePresenter) getPresenter()).unregisterEqChangeListener(macAddress);
        if (eqPresenter != null) {
            eqPresenter.removeEqMode(macAddress);
            eqPresenter.unregisterEqListener();
        }
        if (presenterBinder != null) {
            presenterBinder.detach();
        }
        if (supportHdRecord) {
            ((QualityModePresenter) getPresenter()).releaseEqResources();
        }
        unregisterConnectionListener(macAddress, TAG);
        super.onDestroy();
    }

    /**
     * On every pause, the current HD call state is reported if HD call is supported, and the HD
     * record state if that row is visible. This happens before super.onPause.
     */
    @Override
    protected void onPause() {
        if (supportHdCall) {
            BigDataReporter2.dotEvent("oper_key", hdCallView.getCheckedState() ?
                "07201001"
                : "07201002");
        }
        if (hdRecordView.getVisibility() == View.VISIBLE) {
            BigDataReporter2.dotEvent("oper_key", hdRecordView.getCheckedState() ?
                "24201001"
                : "24201002");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hdRecordCapable) {
            ((QualityModePresenter) getPresenter()).queryEqState(macAddress);
        }
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(v -> onBackPressed());
        hdCallView.setOnCheckedClickListener(() -> {
            // state is the requested new value, the inverse of the current one. The event is
            // chosen from the current value, and setEqMode gets 1 for on and 0 for off, matching
            // the mode == 1 check in onPickupModeChanged. This listener never calls
            // setCheckedState; onPickupModeChanged syncs the row.
            boolean state = !hdCallView.getCheckedState();
            if (hdCallView.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "07301002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "07301001");
            }
            ((QualityModePresenter) getPresenter()).setEqMode(macAddress, state ? 1 : 0);
        });
        // The single-click helper wraps the handler before it opens the EQ dialog activity, which
        // is told the calling page's name.
        ViewClickUtils.setSingleClickListener(eqFunctionView, () -> {
            BigDataReporter2.dotEvent("oper_key", "07301009");
            DRouter.build("/eqadjust/activity/EqAdjustDialogActivity")
                .putExtra("page_name", "SoundQualityActivity")
                .start();
        });
        hdRecordView.setOnCheckedClickListener(() -> {
            // The checked state is read at click time. The event is chosen from it, and its
            // inverse, the requested new value, is passed to setEqEnabled.
            boolean state = hdRecordView.getCheckedState();
            BigDataReporter2.dotEvent("oper_key", state ?
                "24301002" :
                "24301001");
            ((QualityModePresenter) getPresenter()).setEqEnabled(!state);
        });
    }

    /**
     * hasEqModes is updated before the support check, so even an unsupported result records
     * whether modes exist. Example: the first call has isSupport true, mode 2 and a non-empty
     * list, with custom EQ off. addEqCustomModeView hides the container and updateEqBaseMode shows
     * the stored mode's name. Next the name for mode 2 replaces it, and 2 is stored under
     * "currentMode".
     */
    @Override
    public void onEqModesLoaded(boolean isSupport, int mode, ArrayList<SelectWrapper<EqModeBean>> list) {
        LogUtils.logDebug(TAG, "onEqCurrentState isSupport:" + isSupport + ", mode:" + mode);
        hasEqModes = list != null && list.size() > 0;
        if (!isSupport) {
            eqFunctionView.setVisibility(View.GONE);
            return;
        }
        if (firstEqState) {
            firstEqState = false;
            addEqCustomModeView();
        }
        eqFunctionView.setInfo(getString(EqualizerMode.getNameResIdByMode(mode)));
        SpUtils.getDefault().putInt("currentMode", mode);
    }

    /**
     * Returns the activity itself, which addEqCustomModeView uses to create the EQ setting view.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the activity as its own HeadsetPickupView, so the presenter callbacks land on the
     * overrides above.
     */
    public HeadsetPickupView getSoundQualityView() {
        return this;
    }
}
