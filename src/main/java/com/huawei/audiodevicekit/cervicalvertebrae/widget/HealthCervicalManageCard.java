/*
 * Dashboard card for neck posture health. It reads today's stored posture records, runs them
 * through the native daily analysis and a fatigue index analysis, and shows either a posture state
 * or a cervical index with down ratio and wear time, depending on a config type of 0 or 1. No data
 * is shown until the health privacy agreement is in effect. checkAgreement resolves that status
 * from preferences and the user record and keeps it in SyncState, and construction, resetView,
 * clicks and resume all consult it. A click without agreement starts a dialog chain: privacy
 * statement, start calibration, guide with a cloud check, device calibration with a 5 second
 * timeout, then success or failure, and for type 1 a sex and age profile before the home page.
 * Loading runs on a background executor and view binding is posted to the main thread.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.api.DRouter;
import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CloudHealthSyncManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.GlassHistoryFetcher;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthCervicalIndexUtil;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncState;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.NeckCloudManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.view.HealthCervicalHomeActivity;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.OnSelectListener;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 颈椎管理卡片
 *
 */
public class HealthCervicalManageCard extends HwAdvancedCardView implements CardContract, AudioCard {
    private static final String TAG = "HealthCervicalManageCard";

    /**
     * Holds the posture state, percent and wear time for type 0. layoutDetail holds the cervical
     * index, percent and wear time for type 1. resetView shows one of them according to
     * healthCervicalType.
     */
    private ConstraintLayout layoutState;
    private ConstraintLayout layoutDetail;
    private HwTextView tvState;
    private HwTextView tvStatusTips;
    private HwTextView tvCervicalIndex;
    private HwImageView ivCervicalIndex;
    private HwTextView tvCervicalIndexTips;
    private HwTextView tvPercentValue;
    private HwTextView tvPercent;
    private HwTextView tvWearTime;
    private HwTextView tvWearTimeTips;
    private HwTextView tvOpenTips;
    private HwTextView tvOpen;

    private final Context mContext;
    /**
     * User record loaded lazily by checkAgreement. When a record exists, its privacy status
     * overrides the values kept in shared preferences, and those preference keys are moved into
     * it.
     */
    private UserInfo2 statementRecord;
    private String mProductId;
    /**
     * Fatigue analysis result from the last loadTodayData run. It is read by showCervicalIndex and
     * getDownPercent. It is written on a background thread and read in code posted to the main
     * thread.
     */
    private NeckBearWeightViewInfo neckBearWeightViewInfo;
    /**
     * Native daily analysis result. It stays null until an analysis succeeds, and while it is null
     * showTodayStatistics leaves the views as they are.
     */
    private NeckStatistics todayNeckHealth;
    /**
     * Single dialog slot shared by the whole calibration and profile flow. Each show method
     * dismisses what it holds before replacing it. The failure, success and guide steps pass a new
     * builder to this field through applyBuilder instead of creating their own dialog, so they
     * need showCalibrationDialog to have filled it first.
     */
    private NewCustomDialog dialog;

    /**
     * Created on the first startCalibration and bound to the main looper, so timeoutRunnable runs
     * on the UI thread.
     */
    private Handler mHandler;
    /**
     * Holds the privacy statement dialog built by showStartDialog.
     */
    private CustomDialog calibrationDialog;
    /**
     * Built fresh by each showSexDialog. The sex step sets the sex, and the age step sets age,
     * year and user id before the object is passed to CervicalHealthManager.
     */
    private HealthUserInfo userInfo;
    /**
     * Selection state of the sex dialog; the option with id 1 maps to true. It persists between
     * openings and decides which option is preselected.
     */
    private boolean isMale;
    /**
     * Built once, on first use, with ids 0 and 1.
     */
    private List<SelectWrapper<BaseChoiceItem>> sexOptions;
    /**
     * Set by the ConfigManager callback. A null config leaves it unchanged, which keeps
     * healthCervicalType at its default of 0.
     */
    private ConfigBean configBean;
    /**
     * Latest value from onSppConnected. It decides whether confirming the privacy statement goes
     * on to calibration or only opens the home page.
     */
    private boolean sppConnected;
    /**
     * Display mode taken from configBean, 0 unless the config sets it. With 1 the card shows the
     * cervical index layout and the fatigue-map percent, omits the cancel buttons in the
     * calibration dialogs and asks for sex and age after calibration. Other values take the non-1
     * branches, though resetView hides both layouts for anything other than 0 or 1.
     */
    private int healthCervicalType;

    /**
     * Shared Calendar. loadTodayData sets it to each record's time on a background thread to get
     * the hour and minute, and the age dialog reads its year.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Analytics source tag, set once by setFromWhere and reported only when non-empty.
     */
    private String whereFrom;

    /**
     * Calibration timeout that startCalibration posts with a 5 second delay. If it runs before
     * stopCalibration removes it, it closes the current dialog and cancels calibration on the
     * device.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            MainThreadExecutor.runOnMainThread(() -> {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            stopCalibration();
        }
    };

    /**
     * 颈椎健康管理卡片构造函数
     *
     * @param context 上下文
     * @param intent 启动卡片跳转过来的intent
     */
    public HealthCervicalManageCard(Context context, Intent intent) {
        super(context);
        mContext = context;
        // Registers the DAOs before loadTodayData or any other code reaches DaoRegistry.
        DaoRegistry.init(context);
        LayoutInflater.from(context).inflate(R.layout.layout_health_cervical_card, this);

        // With a null intent mProductId stays null and is passed to loadConfig as null.
        if (null != intent) {
            mProductId = intent.getStringExtra("productId");
        }
        LogUtils.debug(TAG, "mProductId = " + mProductId);
        // Only this callback fills configBean. initViews below reads configBean and the type it
        // carries, so the callback must have run by then for the config to affect the layout.
        ConfigManager.getInstance().loadConfig(mProductId, config -> {
            if (config == null) {
                return;
            }
            configBean = config;
        });
        initViews();
        setFromWhere(intent);
        // Loads the native library used by NeckHealthManager.GetDailyAnalysis. If that library is
        // absent at analysis time, loadTodayData catches the UnsatisfiedLinkError and resets the
        // view.
        NeckHealthManager.loadJNISo();
        setOnclick(context);
        // The listener is keyed by this card and removed in onCardDestroy. A sync error makes the
        // card reload today's figures from the local database.
        SyncDataManager.getInstance().addListener(this, new com.huawei.audiodevicekit.cervicalvertebrae.listener.DataResultCallback<GlassAngleDataInfo>() {
            @Override
            public void onResult(GlassAngleDataInfo callbackResult, int resultCode) {

            }

            @Override
            public void onError(String message, int code) {
                LogUtils.debug(TAG, "updateUI()");
                MainThreadExecutor.runOnMainThread(() -> loadTodayData());
            }
        });
        // Without the privacy agreement the open prompt stays and today's data is not loaded here.
        if (initCardView2()) {
            return;
        }
        loadTodayData();
    }

    /**
     * Returns true after switching to the open prompt when the privacy agreement is missing. A
     * false result tells the constructor to go on and load today's data.
     */
    private boolean initCardView2() {
        LogUtils.info(TAG, "initCardView()");
        resetView();
        if (checkAgreement()) {
            showOpenPrompt();
            return true;
        }
        return false;
    }

    /**
     * Shows the privacy statement for the current type. Confirm uploads consent 1 and then starts
     * the calibration dialogs if the SPP link is up, or else opens the home page directly. Cancel
     * uploads 0 and changes nothing on the card.
     */
    private void showStartDialog(Context context, int healthCervicalType) {
        if (null == context) {
            return;
        }
        calibrationDialog = new CervicalHealthPrivacyStatementDialog().createDialog(context, new PrivacyCallback() {
            @Override
            public void onConfirm() {
                if (sppConnected) {
                    showCalibrationDialog();
                } else {
                    openHomePage();
                }
                CloudHealthSyncManager.getInstance().uploadPrivacyAgreement(1, true);
            }

            @Override
            public void onCancel() {
                BigDataReporter2.dotEvent("oper_key", "29307002");
                LogUtils.debug(TAG, "click cancel");
                CloudHealthSyncManager.getInstance().uploadPrivacyAgreement(0, true);
            }
        }, healthCervicalType);
        calibrationDialog.show();
    }

    /**
     * 开通气泡提示
     */
    private void showOpenPrompt() {
        // Hides both data layouts, so only the opening tip and the open action remain visible.
        tvOpenTips.setVisibility(VISIBLE);
        tvOpen.setVisibility(VISIBLE);
        layoutState.setVisibility(GONE);
        layoutDetail.setVisibility(GONE);
    }

    /**
     * Asks the cloud for the calibration summary. Only the value 100000 starts device calibration;
     * any other value or a failure shows the failure dialog on the main thread.
     */
    private void queryCalibrationState() {
        NeckCloudManager.getInstance().fetchSummary(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer == 100000) {
                    // startCalibration runs on whichever thread delivers this callback. Its
                    // timeout still goes through the main-looper handler.
                    startCalibration();
                } else {
                    MainThreadExecutor.runOnMainThread(() -> showFailureDialog());
                }
            }

            @Override
            public void onFailed(int code) {
                MainThreadExecutor.runOnMainThread(() -> showFailureDialog());
            }
        });
    }

    /**
     * Rebuilds today's figures. It queries today's raw records on a background thread, converts
     * each to NeckData, runs the daily and fatigue analyses, and then calls showTodayStatistics,
     * which posts the view work to the main thread.
     */
    private void loadTodayData() {
        BackgroundExecutor.getInstance().execute(() -> {
            // Both bounds are derived from the current time, so the window is the local day that
            // contains now.
            List<HealthOriginalInfo> originalInfosOneDay = DaoRegistry.getHealthOriginalDao().queryByTime(
                    DateUtils.getStartTimestampOfToday(System.currentTimeMillis()),
                    DateUtils.getLastTimestampOfToday(System.currentTimeMillis()));
            // With no records today, the fields are reset to placeholders and the default status
            // tip is shown. Earlier analysis results stay in the fields but are not displayed.
            if (originalInfosOneDay == null || originalInfosOneDay.size() <= 0) {
                MainThreadExecutor.runOnMainThread(() -> {
                    resetView();
                    tvStatusTips.setText(R.string.health_cervical_state);
                });
                return;
            }
            ArrayList<NeckData> list = new ArrayList<>();
            for (int i = 0; i < originalInfosOneDay.size(); i++) {
                // Records for which jsonToObj returns null are skipped, so list can be shorter
                // than the query result, or empty.
                GlassHealthBean healthBean =
                        GsonUtils.jsonToObj(originalInfosOneDay.get(i).getHealthInfo(), GlassHealthBean.class);
                if (null != healthBean) {
                    // rowId is read as epoch milliseconds. For example, a record at 14:05 local
                    // time gives hour 14 and minute 5. Pitch, deflection and status come from the
                    // bean, and the other slots are 0.
                    calendar.setTimeInMillis(originalInfosOneDay.get(i).getRowId());
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    NeckData t = new NeckData((short) hour, (short) minute,
                            (short) 0, healthBean.getPitchAngle(), healthBean.getDeflectionAngle(),
                            (short) 0, (short) healthBean.getStatus());
                    list.add(t);
                }
            }
            try {
                // Both analyses run on this background thread and store their results in fields
                // that the main-thread block in showTodayStatistics reads later.
                todayNeckHealth = NeckHealthManager.GetDailyAnalysis(list);
                neckBearWeightViewInfo = HealthCervicalIndexUtil.neckFatigueAnalysis2(HealthCervicalIndexUtil
                    .getNeckBearWeightIndex2(list), list);
            } catch (UnsatisfiedLinkError e) {
                MainThreadExecutor.runOnMainThread(() -> resetView());
                Object[] logPrintObjects = {};
                LogUtils.warnFormat(TAG, "UnsatisfiedLinkError:dlopen failed: library 'bNeckHealthJni.so'not found",
                        logPrintObjects);
                CompressLogger.instance().log(Log.WARN, 1488, TAG,
                        "UnsatisfiedLinkError:dlopen failed: library 'bNeckHealthJni.so'not found", logPrintObjects);
            }
            showTodayStatistics();
        });
    }

    /**
     * Shows the newest non-negative score. The array is scanned from its end and the first entry
     * that is 0 or more wins. For [72, 68, -1, -1] the card shows 68 and sets the icon for 68. If
     * no entry qualifies, the placeholder set by resetView stays.
     */
    private void showCervicalIndex() {
        if (neckBearWeightViewInfo != null && neckBearWeightViewInfo.getNeckBearWeightIndexResult() != null) {
            int[] neckBearWeightIndex = neckBearWeightViewInfo.getNeckBearWeightIndexResult().getIndexArray();
            for (int i = neckBearWeightIndex.length - 1; i >= 0; i--) {
                if (neckBearWeightIndex[i] >= 0) {
                    tvCervicalIndex.setText(String.valueOf(neckBearWeightIndex[i]));
                    ivCervicalIndex.setVisibility(VISIBLE);
                    HealthyCervicalUiUtils.setIconByScore(mContext, ivCervicalIndex, neckBearWeightIndex[i]);
                    return;
                }
            }
        }
    }

    private void showTodayStatistics() {
        // Returns without touching the views when any link in todayNeckHealth, total, pressure or
        // level is null. Otherwise the binding is posted to the main thread and starts from
        // resetView.
        if (null == todayNeckHealth || null == todayNeckHealth.getTotal()
                || null == todayNeckHealth.getTotal().getPressure()
                || null == todayNeckHealth.getTotal().getPressure().getLevel()) {
            Object[] logPrintObjects = {};
            LogUtils.debugFormat(TAG, "todayNeckHealth is null", logPrintObjects);
            CompressLogger.instance().log(Log.DEBUG, 1487, TAG,
                    "todayNeckHealth is null", logPrintObjects);
            return;
        }
        NeckPressure.PressureLevel pressureLevel = todayNeckHealth.getTotal().getPressure().getLevel();

        MainThreadExecutor.runOnMainThread(() -> {
            resetView();
            // Type 1 shows the cervical index and the down ratio from the fatigue map. Other types
            // use the down ratio from the native daily result.
            if (healthCervicalType == 1) {
                showCervicalIndex();
                HealthyCervicalUiUtils.setPercentValue(getContext(), getDownPercent(),
                        tvPercentValue);
            } else {
                //佩戴达标率
                HealthyCervicalUiUtils.setPercentValue(getContext(), todayNeckHealth.getTotal().getDownRatio(),
                        tvPercentValue);
            }
            //坐姿状态
            HealthyCervicalUiUtils.setStateText(getContext(), pressureLevel,
                    todayNeckHealth.getTotal().getWearTime(), tvState, tvStatusTips);
            //佩戴时长
            HealthyCervicalUiUtils.setHeadDownDurationSingle(getContext(), todayNeckHealth.getTotal().getWearTime(),
                    tvWearTime);
        });
    }

    /**
     * Returns placeholders to the data fields for the current type. When the privacy agreement is
     * missing it returns before touching anything, so the open prompt set by showOpenPrompt stays.
     * Type 0 shows layoutState, type 1 shows layoutDetail, and any other value hides both.
     */
    private void resetView() {
        if (checkAgreement()) {
            return;
        }
        tvOpenTips.setVisibility(GONE);
        tvOpen.setVisibility(GONE);
        layoutState.setVisibility(healthCervicalType == 0 ? VISIBLE : GONE);
        layoutDetail.setVisibility(healthCervicalType == 1 ? VISIBLE : GONE);
        if (healthCervicalType == 1) {
            ivCervicalIndex.setVisibility(GONE);
            tvCervicalIndex.setText(getResources().getString(R.string.health_cervical_state_null));
        } else {
            tvState.setText(getResources().getString(R.string.health_cervical_state_null));
            tvState.setTextColor(getResources().getColor(R.color.color_null));
        }

        tvPercentValue.setText("--");
        tvWearTime.setText("--");
    }

    /**
     * Returns down time divided by wear time, taken from the fatigue map entry under key 24. It
     * returns 0 when the result, the map or the entry is missing. For example, downTime 30 and
     * wearTime 120 give 0.25. The float multiply forces float division, so a wear time of 0 yields
     * Infinity, or NaN when the down time is also 0.
     */
    private float getDownPercent() {
        float downPercent = 0.0f;
        if (neckBearWeightViewInfo != null && neckBearWeightViewInfo.getNeckBearWeightIndexResult() != null
                && neckBearWeightViewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() != null) {
            FatigueAnalysisData data = neckBearWeightViewInfo.getNeckBearWeightIndexResult()
                    .getFatigueAnalysisMap().get(24);
            if (data == null) {
                return downPercent;
            }
            downPercent = 1.0f * data.getDownTime() / data.getWearTime();
        }
        return downPercent;
    }

    /**
     * This reads configBean, and still binds the views with the current type if the config
     * callback has not set it yet. The
     * percent and wear time fields are first bound inside layoutState and rebound inside
     * layoutDetail for type 1, so updates always go to the visible layout.
     */
    private void initViews() {
        // Forced third-party sync is set only when a config has arrived.
        if (configBean == null) {
            LogUtils.debug(TAG, "configBean == null");
        } else {
            SyncDataManager.getInstance().setForceSync(configBean.isSupportThirdPartyHealthCervical());
        }
        layoutState = findViewById(R.id.layout_state);
        layoutDetail = findViewById(R.id.layout_detail);
        tvState = layoutState.findViewById(R.id.tv_state);
        tvStatusTips = layoutState.findViewById(R.id.tv_status_tips);
        tvPercentValue = layoutState.findViewById(R.id.tv_percent_value);
        tvPercent = layoutState.findViewById(R.id.tv_percent);
        tvWearTime = layoutState.findViewById(R.id.tv_wear_time);
        tvWearTimeTips = layoutState.findViewById(R.id.tv_wear_time_tips);
        if (configBean != null) {
            healthCervicalType = configBean.getHealthCervicalType();
        }
        // tvCervicalIndex, ivCervicalIndex and tvCervicalIndexTips are looked up only here. They
        // stay null for other types, so only type 1 branches may use them.
        if (healthCervicalType == 1) {
            tvCervicalIndex = layoutDetail.findViewById(R.id.tv_cervical_index);
            ivCervicalIndex = layoutDetail.findViewById(R.id.iv_cervical_index);
            tvCervicalIndexTips = layoutDetail.findViewById(R.id.tv_cervical_index_tips);

            tvPercentValue = layoutDetail.findViewById(R.id.tv_percent_value);
            tvPercent = layoutDetail.findViewById(R.id.tv_percent);
            tvWearTime = layoutDetail.findViewById(R.id.tv_wear_time);
            tvWearTimeTips = layoutDetail.findViewById(R.id.tv_wear_time_tips);

            tvCervicalIndex.setAutoTextInfo(8, 1, 1);
            tvCervicalIndexTips.setAutoTextInfo(8, 1, 1);
        }
        tvOpenTips = findViewById(R.id.tv_health_cervical_open_tips);
        tvOpen = findViewById(R.id.tv_health_cervical_open);

        // These calls come after the type 1 rebind, so for type 1 they act on the layoutDetail
        // copies of the percent and wear time views.
        tvWearTimeTips.setAutoTextInfo(8, 1, 1);
        tvState.setAutoTextInfo(8, 1, 1);
        tvStatusTips.setAutoTextInfo(8, 1, 1);
        tvPercent.setAutoTextInfo(8, 1, 1);
        tvWearTime.setAutoTextInfo(8, 1, 1);

        // On large screens the state text gets a fixed width of 64 dp.
        if (DisplayUtils.isLargeScreen(getContext())) {
            ViewGroup.LayoutParams params = tvState.getLayoutParams();
            params.width = DisplayUtils.dpToPx(getContext(), 64.0f);
            tvState.setLayoutParams(params);
        }
    }

    /**
     * Returns true when the health privacy agreement is not in effect, meaning any status other
     * than 1. Callers read true as "show the prompt or privacy statement instead of data".
     */
    private boolean checkAgreement() {
        int currentUserStatus;
        // When SyncState reports unset, the status is resolved here and stored with setState.
        // Otherwise the stored value is used, and the preferences and database are not read.
        boolean unset = SyncState.getInstance().isUnset();
        if (unset) {
            if (null == statementRecord) {
                statementRecord = DaoManager.getUserInfoDao().getUserInfo();
            }
            // Legacy boolean flag. Without a user record it counts as agreed (1). With a record,
            // it is written into the record as status 1 and the key is removed.
            if (SpUtils.getDefault().getBooleanOrDefault("has_agree_ch_statement", false)) {
                if (null == statementRecord) {
                    currentUserStatus = 1;
                } else {
                    statementRecord.setHealthPrivacyPolicyStatus(1);
                    DaoManager.getUserInfoDao().updateUserInfo(statementRecord);
                    SpUtils.getDefault().removeKey("has_agree_ch_statement");
                    currentUserStatus = 0;
                }
            } else {
                currentUserStatus = 0;
            }
            // The value -100 marks the key as absent. A present value is used directly when there
            // is no user record; otherwise it is written into the record and removed from
            // preferences.
            int userStatus = SpUtils.getDefault().getIntOrDefault("agree_privacy_policy", -100);
            if (userStatus != -100) {
                if (null == statementRecord) {
                    currentUserStatus = userStatus;
                } else {
                    statementRecord.setHealthPrivacyPolicyStatus(userStatus);
                    SpUtils.getDefault().removeKey("agree_privacy_policy");
                    DaoManager.getUserInfoDao().updateUserInfo(statementRecord);
                }
            }
            // A user record always decides the result. Example: record status 0 and the flag true,
            // so the record is set to 1, the result is 1 and the method returns false. Without a
            // record, the flag true and a stored int of 0 give a result of 0, so the method
            // returns true.
            if (null != statementRecord) {
                currentUserStatus = statementRecord.getHealthPrivacyPolicyStatus();
            }
            SyncState.getInstance().setState(currentUserStatus);
        } else {
            currentUserStatus = SyncState.getInstance().getState();
        }
        return currentUserStatus != 1;
    }

    /**
     * Opens the home activity with hasStartSyncData false and records the open events. The source
     * event is added only when whereFrom is non-empty.
     */
    private void openHomePage() {
        Intent intent = new Intent(getContext(), HealthCervicalHomeActivity.class);
        intent.putExtra("hasStartSyncData", false);
        getContext().startActivity(intent);
        BigDataReporter2.dotEvent("oper_key", "29307001");
        BigDataReporter2.dotEvent("oper_key", "01329001");
        if (!TextUtils.isEmpty(whereFrom)) {
            BigDataReporter2.dotEvent("01329002", whereFrom);
        }
    }

    private void setFromWhere(Intent intent) {
        // When the product config check is true, the source is always fromHWMusic. Otherwise it
        // comes from the intent extra and stays null when there is no intent.
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            whereFrom = "fromHWMusic";
            LogUtils.info(TAG, "setFromWhere = " + whereFrom);
        } else {
            if (null != intent) {
                whereFrom = intent.getStringExtra("from_where");
            }
            LogUtils.info(TAG, "setFromWhere = " + whereFrom);
        }
    }

    private void setOnclick(Context context) {
        // Whole-card click. Without the agreement it shows the privacy statement. With it, the
        // card routes to the home activity with hasStartSyncData true, whereas openHomePage passes
        // false.
        ViewClickUtils.setOnClickListener(this, () -> {
            if (checkAgreement()) {
                showStartDialog(context, healthCervicalType);
            } else {
                DRouter.build("/cervicalvertebrae/activity/HealthCervicalHomeActivity")
                        .putExtra("hasStartSyncData", true)
                        .start();
                BigDataReporter2.dotEvent("oper_key", "01329001");
                if (!TextUtils.isEmpty(whereFrom)) {
                    BigDataReporter2.dotEvent("01329002", whereFrom);
                    LogUtils.info(TAG, "setOnclick = " + whereFrom);
                }
            }
        });
    }

    private void showSexDialog() {
        // First profile step, reached only from the type 1 success dialog. Any open dialog is
        // closed before the list dialog replaces it in the shared field.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1484, TAG,
                    "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            return;
        }
        if (sexOptions == null || sexOptions.size() == 0) {
            sexOptions = new ArrayList<>();
            sexOptions.add(new SelectWrapper<BaseChoiceItem>(new BaseChoiceItem(0,
                            getResources().getString(R.string.female)), false));
            sexOptions.add(new SelectWrapper<BaseChoiceItem>(new BaseChoiceItem(1,
                            getResources().getString(R.string.male)), false));
        }
        userInfo = new HealthUserInfo();
        NewCustomDialog.SingleSelectListBuilder builder = new NewCustomDialog.SingleSelectListBuilder(getContext());
        builder.setItems(sexOptions);
        builder.setKeepOpen(true);
        // A tap only updates isMale. The Next button is what records the sex and moves to the age
        // step.
        builder.setSelectListener((OnSelectListener<BaseChoiceItem>) selected -> {
            isMale = selected.getId() == 1;
        });
        dialog = builder.setTitle(getResources().getString(R.string.select_sexes))
                .setContentText(getResources().getString(R.string.select_sexes_content_text))
                .setCancelable(true)
                .addButton(getResources().getString(R.string.next),
                        getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                            // showAgeDialog replaces the shared dialog field at once. setSex still
                            // reaches the same userInfo, because the age step reads that object
                            // only when its own button is pressed.
                            showAgeDialog();
                            userInfo.setSex(isMale);
                            dialog.dismiss();
                        }).create();
        // Preselects the option that matches isMale. On first use this is female (id 0), because
        // isMale starts false.
        SelectWrapper.selectById(sexOptions, isMale ? 1 : 0);
        dialog.show();
    }

    private void showAgeDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1485, TAG,
                    "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            return;
        }
        NewCustomDialog.InputDialogBuilder builder = new NewCustomDialog.InputDialogBuilder(mContext);
        builder.setNumericInput(true);
        builder.setHint(getResources().getString(R.string.edit_age));
        builder.setAlwaysShow(true);
        builder.setSingleLine(true);
        // The limit is 5 characters, so an entry of plain ASCII digits is at most 99999 and fits
        // in an int.
        builder.setMaxLength(5);
        dialog = builder.setTitle(getResources().getString(R.string.add_age))
                .setContentText(getResources().getString(R.string.select_age_content_text))
                .addButton(getResources().getString(R.string.nile_audio_ota_adjusted),
                        getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                            try {
                                // Empty input passes isDigitsOnly but fails parseInt, so it falls
                                // back to 25 through the catch. Text that is not digits-only also
                                // gets 25.
                                if (TextUtils.isDigitsOnly(builder.getInputText())) {
                                    userInfo.setAge(Integer.parseInt(builder.getInputText().trim()));
                                } else {
                                    Object[] logPrintObjects = {};
                                    LogUtils.warnFormat(TAG, "ageDialog():isNotDigitsOnly", logPrintObjects);
                                    CompressLogger.instance().log(Log.WARN, 1489, TAG,
                                            "ageDialog():isNotDigitsOnly", logPrintObjects);
                                    userInfo.setAge(25);
                                }
                            } catch (NumberFormatException e) {
                                Object[] logPrintObjects = {};
                                LogUtils.warnFormat(TAG, "Method Name:ageDialog NumberFormatException",
                                        logPrintObjects);
                                CompressLogger.instance().log(Log.WARN, 1490, TAG,
                                        "Method Name:ageDialog NumberFormatException", logPrintObjects);
                                userInfo.setAge(25);
                            }
                            // The year is read from the shared calendar field, which loadTodayData
                            // last set to a time from today.
                            userInfo.setYear(calendar.get(Calendar.YEAR));
                            String userId = CervicalHealthManager.getInstance().getCurrentUserId();
                            userInfo.setUserId(userId);
                            // The query is started with a bare subscribe, and its result is not
                            // used here.
                            CervicalHealthManager.getInstance().queryUserInfoData(userInfo).subscribe();
                            openHomePage();
                            dialog.dismiss();
                        })
                .create();
        dialog.show();
    }

    /**
     * 显示校准对话框
     */
    public void showCalibrationDialog() {
        // Closes any open dialog before building the start-calibration dialog, which becomes the
        // dialog that later steps reuse.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1481, TAG,
                    "showCalibrationPrepareDialogHonor --> mContext is null", logPrintObjects);
            return;
        }
        NewCustomDialog.IconDialogBuilder builder = new NewCustomDialog.IconDialogBuilder(mContext);
        // Type 1 gets no cancel button, so the only way on is calibration. Other types can skip
        // straight to the home page.
        if (healthCervicalType != 1) {
            builder.addButton(getResources().getString(R.string.mermaid_cancel),
                    getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                        openHomePage();
                        BigDataReporter2.dotEvent("oper_key", "29311002");
                        dialog.dismiss();
                    });
        }
        // Next moves to the guide, which also starts the cloud summary check. This dialog is not
        // dismissed; the guide reuses it.
        builder.addButton(getResources().getString(R.string.next),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "29311001");
                    showCalibrationGuide();
                });
        builder.setIconPrompt(getResources().getString(R.string.start_calibration_prompt));
        builder.setIcon(R.drawable.ic_cervical, true);
        builder.setIconTitle(getResources().getString(R.string.start_calibration));
        dialog = builder.create();
        dialog.show();
    }

    public void showFailureDialog() {
        // Removes any pending timeout and cancels device calibration, then places the failure
        // content in the current dialog. Retry goes back to showCalibrationDialog, and cancel,
        // offered only for types other than 1, opens the home page.
        stopCalibration();
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "recombinedFailureBuilders --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1486, TAG,
                    "recombinedFailureBuilders --> mContext is null", logPrintObjects);
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "29311007");
        NewCustomDialog.IconDialogBuilder headBuilder = new NewCustomDialog.IconDialogBuilder(mContext);
        headBuilder.setIconPrompt(getResources().getString(R.string.calibration_failure_prompt));
        headBuilder.setIcon(R.drawable.calibration_failure, true);
        headBuilder.setIconTitle(getResources().getString(R.string.calibration_failure));
        headBuilder.create();
        if (healthCervicalType != 1) {
            headBuilder.addButton(getResources().getString(R.string.mermaid_cancel),
                    getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                        BigDataReporter2.dotEvent("oper_key", "29311006");
                        openHomePage();
                        dialog.dismiss();
                    });
        }
        headBuilder.addButton(getResources().getString(R.string.mermaid_retry),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "29311005");
                    showCalibrationDialog();
                });
        dialog.applyBuilder(headBuilder);
    }

    public void showSuccessDialog() {
        // Removes the timeout and cancels device calibration, then places the success content in
        // the current dialog. For type 1 the button continues to the sex and age steps; for other
        // types it opens the home page.
        stopCalibration();
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "recombinedSuccessfulBuilders --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1483, TAG,
                    "recombinedSuccessfulBuilders --> mContext is null", logPrintObjects);
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "29401003");
        NewCustomDialog.IconDialogBuilder headBuilder = new NewCustomDialog.IconDialogBuilder(mContext);
        headBuilder.setAnimation("calibration_successful.json", "");
        headBuilder.setIconPrompt(getResources().getString(R.string.cervical_spine_health_enabled));
        headBuilder.setIconTitle(getResources().getString(R.string.calibration_complete));
        headBuilder.addButton(
                healthCervicalType == 1 ? getResources().getString(R.string.next)
                        : getResources().getString(R.string.m1_fit_level_done_btn),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                    if (healthCervicalType == 1) {
                        showSexDialog();
                    } else {
                        openHomePage();
                    }
                    dialog.dismiss();
                }).create();
        dialog.applyBuilder(headBuilder);
    }

    public void showCalibrationGuide() {
        // Starts the cloud summary check before building the guide, and the result of that check
        // leads to the success or failure content. Cancel stops calibration and opens the home
        // page.
        queryCalibrationState();
        if (null == mContext) {
            Object[] logPrintObjects = {};
            LogUtils.infoFormat(TAG, "recombinedTheCalibrationBuilders --> mContext is null", logPrintObjects);
            CompressLogger.instance().log(Log.INFO, 1482, TAG,
                    "recombinedTheCalibrationBuilders --> mContext is null", logPrintObjects);
            return;
        }
        NewCustomDialog.IconDialogBuilder headBuilder = new NewCustomDialog.IconDialogBuilder(mContext);
        headBuilder.setIconPrompt(getResources().getString(R.string.sensor_calibration_prompt));
        headBuilder.setIconTitle(getResources().getString(R.string.sensor_calibration));
        headBuilder.setAnimation("calibration_the.json", "images" + File.separator);
        headBuilder.addButton(getResources().getString(R.string.mermaid_cancel),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                    stopCalibration();
                    openHomePage();
                    dialog.dismiss();
                }).create();
        dialog.applyBuilder(headBuilder);
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        LogUtils.info(TAG, "syncData()");
        // Asks the cloud for the privacy status unless the account-change flag is set.
        if (!SpUtils.getDefault().getBooleanOrDefault("has_change_account", false)) {
            CloudHealthSyncManager.getInstance().checkPrivacyStatus();
        }
        if (checkAgreement()) {
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onCardDestroy() {
        // Undoes the listener registration made in the constructor, then stops the pending and
        // ongoing sync work.
        SyncDataManager.getInstance().removeListener(this);
        SyncDataManager.getInstance().cancelPauseSync();
        SyncDataManager.getInstance().release();
    }

    @Override
    public void onCardResume() {
        // Points the history fetcher at the current device before any sync starts.
        GlassHistoryFetcher.getInstance().setDeviceAddress(getCurrentDeviceMac());
        // Each resume re-checks the agreement. With it, sync starts and today's data reloads;
        // without it, the open prompt is shown.
        if (checkAgreement()) {
            showOpenPrompt();
        } else {
            SyncDataManager.getInstance().startSync();
            loadTodayData();
        }
    }

    @Override
    public void onSppConnected(boolean connected) {
        // Stores the link state for the next privacy confirmation. Losing the link closes any
        // dialog and cancels calibration.
        this.sppConnected = connected;
        if (!connected) {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            stopCalibration();
        }
    }

    /**
     * 开始校准
     */
    public void startCalibration() {
        if (null == mHandler) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // 5000 ms timeout. stopCalibration removes it, and both result dialogs call
        // stopCalibration first.
        mHandler.postDelayed(timeoutRunnable, 5 * 1000);
        NeckCloudManager.getInstance().fetchHealthData(getCurrentDeviceMac(), TAG,
                new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // Only a result of 1 counts as success; every other value shows the
                        // failure dialog.
                        if (result == 1) {
                            MainThreadExecutor.runOnMainThread(() -> showSuccessDialog());
                        } else {
                            MainThreadExecutor.runOnMainThread(() -> showFailureDialog());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        MainThreadExecutor.runOnMainThread(() -> showFailureDialog());
                    }
                });
    }

    /**
     * 停止校准
     */
    public void stopCalibration() {
        // Before the first startCalibration there is no handler and so no timeout to remove. The
        // device cancel is sent in every case.
        if (mHandler != null) {
            mHandler.removeCallbacks(timeoutRunnable);
        }
        BluetoothDeviceManager.getInstance().cancelCalibration(getCurrentDeviceMac(), TAG);
    }
}
