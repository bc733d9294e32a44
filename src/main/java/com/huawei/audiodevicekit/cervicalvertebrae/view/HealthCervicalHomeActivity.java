/*
 * Shows a neck-posture dashboard for a connected wearable. On creation it reads the health type
 * from the presenter, builds either a wave chart or a 24-slot column chart, and binds the
 * assessment, settings and courses cards. Today's and yesterday's stored readings are read on a
 * background thread, turned into NeckData and analysed by NeckHealthManager and
 * HealthCervicalIndexUtil; the results reach the main thread through the handler's UPDATE_ALL_UI
 * message. Live angle samples arrive through updateStatus, are smoothed, mapped to one of 81 head
 * frames and drawn via UPDATE_WEAR_GLASSES. The presenter follows the lifecycle: onResume starts a
 * 1.2 s scanning timer and onPause stops it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.aifitness.neckhealth.bean.NeckTrend;
import com.huawei.audiodevicekit.ailifebridge.PluginAIDLManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthCervicalCard;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckResultListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CalibrationView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.GlassAnglePresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.GlassPreviewPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SmoothHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthCervicalIndexUtil;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.ColumnChartView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.GlassesCoverOnlyView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.RingChartView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.WaveChartView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Router(path = "/cervicalvertebrae/activity/HealthCervicalHomeActivity")
public class HealthCervicalHomeActivity extends MyBaseAppCompatActivity implements GlassAnglePresenter, CardContract {
    private static final String TAG = "HealthCervicalHomeActivity";

    /**
     * Head-animation frames used by showRightGlasses: 81 drawables at indexes 0 to 80, so the
     * clamped index range of 0 to 80 that updateStatus produces always falls inside it.
     */
    private static final int[] FACE_ARRAY = {R.drawable.face0000, R.drawable.face0001, R.drawable.face0002, R.drawable.face0003, R.drawable.face0004, R.drawable.face0005, R.drawable.face0006, R.drawable.face0007, R.drawable.face0008, R.drawable.face0009, R.drawable.face0010, R.drawable.face0011, R.drawable.face0012, R.drawable.face0013, R.drawable.face0014, R.drawable.face0015, R.drawable.face0016, R.drawable.face0017, R.drawable.face0018, R.drawable.face0019, R.drawable.face0020, R.drawable.face0021, R.drawable.face0022, R.drawable.face0023, R.drawable.face0024, R.drawable.face0025, R.drawable.face0026, R.drawable.face0027, R.drawable.face0028, R.drawable.face0029, R.drawable.face0030, R.drawable.face0031, R.drawable.face0032, R.drawable.face0033, R.drawable.face0034, R.drawable.face0035, R.drawable.face0036, R.drawable.face0037, R.drawable.face0038, R.drawable.face0039, R.drawable.face0040, R.drawable.face0041, R.drawable.face0042, R.drawable.face0043, R.drawable.face0044, R.drawable.face0045, R.drawable.face0046, R.drawable.face0047, R.drawable.face0048, R.drawable.face0049, R.drawable.face0050, R.drawable.face0051, R.drawable.face0052, R.drawable.face0053, R.drawable.face0054, R.drawable.face0055, R.drawable.face0056, R.drawable.face0057, R.drawable.face0058, R.drawable.face0059, R.drawable.face0060, R.drawable.face0061, R.drawable.face0062, R.drawable.face0063, R.drawable.face0064, R.drawable.face0065, R.drawable.face0066, R.drawable.face0067, R.drawable.face0068, R.drawable.face0069, R.drawable.face0070, R.drawable.face0071, R.drawable.face0072, R.drawable.face0073, R.drawable.face0074, R.drawable.face0075, R.drawable.face0076, R.drawable.face0077, R.drawable.face0078, R.drawable.face0079, R.drawable.face0080,};

    /**
     * Frame set used by showLeftGlasses. It has the same 81-frame length as FACE_ARRAY, so an
     * angleIndex computed against one set stays valid after setSyncing swaps to the other.
     */
    private static final int[] GIRL_ARRAY =
        {R.drawable.girl0000, R.drawable.girl0001, R.drawable.girl0002, R.drawable.girl0003, R.drawable.girl0004, R.drawable.girl0005, R.drawable.girl0006, R.drawable.girl0007, R.drawable.girl0008, R.drawable.girl0009, R.drawable.girl0010, R.drawable.girl0011, R.drawable.girl0012, R.drawable.girl0013, R.drawable.girl0014, R.drawable.girl0015, R.drawable.girl0016, R.drawable.girl0017, R.drawable.girl0018, R.drawable.girl0019, R.drawable.girl0020, R.drawable.girl0021, R.drawable.girl0022, R.drawable.girl0023, R.drawable.girl0024, R.drawable.girl0025, R.drawable.girl0026, R.drawable.girl0027, R.drawable.girl0028, R.drawable.girl0029, R.drawable.girl0030, R.drawable.girl0031, R.drawable.girl0032, R.drawable.girl0033, R.drawable.girl0034, R.drawable.girl0035, R.drawable.girl0036, R.drawable.girl0037, R.drawable.girl0038, R.drawable.girl0039, R.drawable.girl0040, R.drawable.girl0041, R.drawable.girl0042, R.drawable.girl0043, R.drawable.girl0044, R.drawable.girl0045, R.drawable.girl0046, R.drawable.girl0047, R.drawable.girl0048, R.drawable.girl0049, R.drawable.girl0050, R.drawable.girl0051, R.drawable.girl0052, R.drawable.girl0053, R.drawable.girl0054, R.drawable.girl0055, R.drawable.girl0056, R.drawable.girl0057, R.drawable.girl0058, R.drawable.girl0059, R.drawable.girl0060, R.drawable.girl0061, R.drawable.girl0062, R.drawable.girl0063, R.drawable.girl0064, R.drawable.girl0065, R.drawable.girl0066, R.drawable.girl0067, R.drawable.girl0068, R.drawable.girl0069, R.drawable.girl0070, R.drawable.girl0071, R.drawable.girl0072, R.drawable.girl0073, R.drawable.girl0074, R.drawable.girl0075, R.drawable.girl0076, R.drawable.girl0077, R.drawable.girl0078, R.drawable.girl0079, R.drawable.girl0080,};
    /**
     * Message codes handled by handler: UPDATE_ALL_UI is sent by the background loader once
     * today's analysis is stored, and UPDATE_WEAR_GLASSES by updateStatus after each angle sample.
     */
    private static final int UPDATE_ALL_UI = 10002;
    private static final int UPDATE_WEAR_GLASSES = 10003;
    /**
     * Compared with healthType, which initView reads from presenter.getSignalLevel(). A match
     * switches the screen to the wave-chart and fatigue-index layout; any other value keeps the
     * column chart and the comment card.
     */
    private static final int LAFITE_HEALTH = 1;
    /**
     * Threshold for today's total getWearTime(): below it, updateTrendText shows the wear tip
     * instead of a pressure comment.
     */
    private static final int MIN_WEAR_TIME_FOR_COMMENT = 60;


    private String deviceMac;
    /**
     * Starts from the device status read in initHealthViews and is then kept current by
     * onSppConnectStateChanged. It gates the assessment entry and sets that card's alpha.
     */
    private boolean deviceConnected = false;

    private LinearLayout realTimeLayout;
    private MultiUsageTextView fatigueDurationView;
    private MultiUsageTextView fatigueReminderView;
    private MultiUsageTextView downHeadAngleView;
    private MultiUsageTextView lateralAngleView;
    private ConstraintLayout highestPeakLayout;
    private HwTextView peakTimeText;
    private HwImageView cervicalIndexIcon;
    private HwTextView cervicalIndexText;
    private HwTextView realTimeText;
    private HwImageView realTimeDots;
    private HwTextView realTimeStatusText;
    private HwTextView realTimeTipsText;
    private HwImageView lineView;
    private HwImageView lineView1;
    private HwImageView lineView2;
    private HwTextView pressTitleText;
    private ConstraintLayout moreContentLayout;

    private HmTitleBar titleBar;
    private HwAdvancedCardView commentCard;
    private HwTextView commentText;
    private HwTextView toActivityTitleText;
    private HwTextView timeValueText;
    private ColumnChartView columnChartView;
    private HwTextView goodPercentText;
    private HwTextView normalPercentText;
    private HwTextView warningPercentText;
    private HwTextView otherPercentText;
    private HwTextView goodTimeText;
    private HwTextView normalTimeText;
    private HwTextView warningTimeText;
    private HwTextView otherTimeText;

    private HwAdvancedCardView ringCardPercent;
    private RingChartView ringChartView;
    private WaveChartView waveChartView;


    private RelativeLayout assessmentLayout;
    private RelativeLayout settingsLayout;
    private RelativeLayout coursesLayout;
    private GlassesCoverOnlyView coverView;
    private ImageView imageView;

    private SmoothHelper rollAngleFilter;
    private SmoothHelper itchAngleFilter;
    private SmoothHelper deflectionAngleFilter;


    /**
     * Bound to the main looper, so messages sent from the background loader in loadTodayData and
     * from updateStatus run their view updates on the UI thread. onDestroy clears all of its
     * pending messages and callbacks, including the refresh runnable.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_ALL_UI) {
                updateTrendText();

                // Stops before any chart work when the analysis has no pressure level.
                // updateTrendText above has already run, so the comment card may still have been
                // updated.
                if ((todayStatistics == null) || (todayStatistics.getTotal() == null)
                    || (todayStatistics.getTotal().getPressure() == null)
                    || todayStatistics.getTotal().getPressure().getLevel() == null) {
                    Object[] formatArgs = new Object[0];
                    LogUtils.logInfo(TAG, "todayNeckHealth is null", formatArgs);
                    CompressLogger.instance().log(3, 1259, TAG, "todayNeckHealth is null", formatArgs);
                    return;
                }

                // The LAFITE path builds its ring ratios from the fatigue index inside
                // updatePieChart. The other path uses the pressure ratios that NeckHealthManager
                // has already computed.
                if (healthType == LAFITE_HEALTH) {
                    showWaveChart();
                } else {
                    updateWearChart();

                    // Without wear time there is nothing to split, so the ring card is hidden
                    // rather than drawn empty.
                    if (todayStatistics.getTotal().getWearTime() <= 0) {
                        ringCardPercent.setVisibility(View.GONE);
                    } else {
                        ringCardPercent.setVisibility(View.VISIBLE);
                        float[] ratio = todayStatistics.getTotal().getPressure().getRatio();
                        // Texts are listed as other, good, normal, warning, the same order
                        // updatePieChart uses, so both paths hand setPercentTexts the same views
                        // in the same positions.
                        ArrayList<HwTextView> hwTextViews = new ArrayList<>();
                        hwTextViews.add(otherPercentText);
                        hwTextViews.add(goodPercentText);
                        hwTextViews.add(normalPercentText);
                        hwTextViews.add(warningPercentText);

                        HealthyCervicalUiUtils.setPercentTexts(ratio, hwTextViews);

                        HealthyCervicalUiUtils.setRingData(getContext(), ratio, ringChartView);

                    }
                }
            } else if (msg.what == UPDATE_WEAR_GLASSES) {
                // updateStatus writes currentAngle and angleIndex before it sends this message.
                // frameDrawables stays null until setSyncing picks a frame set, so no head frame
                // is drawn before then.
                coverView.setAngle(currentAngle);
                if (frameDrawables == null || frameDrawables.length <= angleIndex) {
                    return;
                }
                imageView.setImageResource(frameDrawables[angleIndex]);
            } else {
                LogUtils.logDebug(TAG, "msg.what unknown!");
            }
            super.handleMessage(msg);
        }
    };

    private NeckStatistics todayStatistics;
    private NeckStatistics yesterdayStatistics;
    private NeckBearWeightViewInfo neckBearWeightInfo;

    // -1：初始状态
    private int wearDetectionStatus = -1;
    /**
     * Self-reposting runnable created by startRefreshTimer. It is kept in a field so that
     * stopRefreshTimer can remove it from handler.
     */
    private Runnable refreshRunnable;
    /**
     * Set true in onResume and false in onPause, and returned as is from isActive. As a result,
     * isActive reports true while the screen is in the foreground.
     */
    private boolean paused = false;

    /**
     * Pixel offsets applied through setTranslationX/Y by showLeftGlasses and showRightGlasses,
     * negated under right-to-left layout.
     */
    private int translationXOffset = 0;
    private int translationYOffset = 0;

    /**
     * Passed as the second argument to configure on all three SmoothHelper filters in
     * initCoverAndFilters.
     */
    private float scale = 0.7f;

    /**
     * The active head-frame set, either GIRL_ARRAY or FACE_ARRAY; it is null until setSyncing
     * runs.
     */
    private int[] frameDrawables;

    /**
     * Frame index and clamped pitch from the latest updateStatus call, read by the handler's
     * UPDATE_WEAR_GLASSES branch.
     */
    private int angleIndex;
    int currentAngle;
    /**
     * Value from presenter.getSignalLevel(). initChart, initHealthViews and several update methods
     * branch on whether it equals LAFITE_HEALTH, so it must be set before any of them runs.
     */
    private int healthType;
    /**
     * Filled in initSettingsAndCourses and read by getPressureLevelRes. A level with no entry
     * falls back to the empty-state string.
     */
    private final HashMap<NeckPressure.PressureLevel, Integer> pressureLevelStrings = new HashMap<>();
    private HwAdvancedCardView coursesCard;
    private HwImageView lineView3;
    private HwImageView lineView4;

    /**
     * Set by showCourse when the presenter delivers a course. openCoursesActivity refuses to
     * navigate while it is null.
     */
    private DbCoursesListInfo coursesInfo;

    private String token = null;

    /**
     * 加载算法库并初始化 presenter 状态
     */
    private void initPresenterData() {
        // Runs before loadTodayData in initView, which later calls NeckHealthManager's analysis
        // methods on the background thread.
        NeckHealthManager.loadJNISo();
        CalibrationView presenter = (CalibrationView) getPresenter();
        // Any running scan is stopped first, and a new one starts only when checkConnectionTag
        // allows it.
        presenter.stopScan();
        presenter.setVisible(true);
        if (presenter.checkConnectionTag()) {
            presenter.startScan();
        }

        SpUtils spUtils = SpUtils.getDefault();
        // When the account-change flag is set, today's training rows are deleted. The flag itself
        // is not cleared here, so this repeats on every creation while it stays true.
        boolean hasChangeAccount = spUtils.getBooleanOrDefault("has_change_account", false);
        if (hasChangeAccount) {
            DaoRegistry.getCurrentDayTrainingDao().deleteAll();
        }
    }

    /**
     * Every card layout uses the same child ids, so one binder fills icon, title and description.
     * The click is forwarded to the card's listener with the layout as the clicked view.
     */
    private void bindCard(RelativeLayout layout, HealthCervicalCard card) {
        HwImageView ivItemIcon = layout.findViewById(R.id.iv_item_icon);
        HwTextView tvDatePrimary = layout.findViewById(R.id.tv_date_primary);
        HwTextView tvDateSecondary = layout.findViewById(R.id.tv_date_secondary);
        ivItemIcon.setImageResource(card.getIconRes());
        tvDatePrimary.setText(card.getTitle());
        tvDateSecondary.setText(card.getDesc());
        ViewClickUtils.setClickListener(layout, () -> card.getListener().onClick(layout));
    }

    @SuppressLint("StringFormatInvalid")
    private void initHealthViews() {
        // 圆环图
        ringCardPercent = findViewById(R.id.ring_card_percent);
        ringChartView = findViewById(R.id.ring_chart_view);
        // 状态百分比系列
        LinearLayout layoutPercentGood = findViewById(R.id.layout_state_good);
        goodPercentText = layoutPercentGood.findViewById(R.id.tv_percent_value);
        goodTimeText = layoutPercentGood.findViewById(R.id.tv_time_value);
        HealthyCervicalUiUtils.setupStateLayout(layoutPercentGood, R.drawable.icon_1, R.string.health_cervical_state_good_tips);
        LinearLayout layoutPercentNormal = findViewById(R.id.layout_state_normal);
        normalPercentText = layoutPercentNormal.findViewById(R.id.tv_percent_value);
        normalTimeText = layoutPercentNormal.findViewById(R.id.tv_time_value);
        HealthyCervicalUiUtils.setupStateLayout(
            layoutPercentNormal, R.drawable.icon_2,
            (healthType == LAFITE_HEALTH) ? R.string.lafite_moderate_fatigue
                : R.string.health_cervical_state_normal);
        LinearLayout layoutPercentWarning = findViewById(R.id.layout_state_warning);
        warningPercentText = layoutPercentWarning.findViewById(R.id.tv_percent_value);
        warningTimeText = layoutPercentWarning.findViewById(R.id.tv_time_value);
        HealthyCervicalUiUtils.setupStateLayout(
            layoutPercentWarning, R.drawable.icon_3,
            (healthType == LAFITE_HEALTH) ? R.string.lafite_severe_fatigue
                : R.string.health_cervical_state_warning_tips);
        LinearLayout layoutPercentOther = findViewById(R.id.layout_state_other);
        otherPercentText = layoutPercentOther.findViewById(R.id.tv_percent_value);
        otherTimeText = layoutPercentOther.findViewById(R.id.tv_time_value);
        HealthyCervicalUiUtils.setupStateLayout(layoutPercentOther, R.drawable.icon_4, R.string.health_cervical_state_other_tips);

        // 评论控件
        commentCard = findViewById(R.id.text_card_comment);
        commentText = findViewById(R.id.tv_comment);


        // Placeholder shown until data loads. updateTrendText later sets the same text whenever
        // today's wear time is under MIN_WEAR_TIME_FOR_COMMENT.
        commentText.setText(getString(R.string.health_cervical_state_wear_tips, "1"));
        ConstraintLayout layoutToActivity = findViewById(R.id.layout_to_activity);
        ViewClickUtils.setClickListener(layoutToActivity, this::openChartActivity);
        ImageView ivItemIcon = layoutToActivity.findViewById(R.id.iv_item_icon);
        toActivityTitleText = layoutToActivity.findViewById(R.id.tv_date_primary);
        // The row as a whole opens the chart screen, but its icon and title take their own clicks
        // and open the tips screen instead.
        ViewClickUtils.setClickListener(ivItemIcon, this::openTipsActivity);
        ViewClickUtils.setClickListener(toActivityTitleText, this::openTipsActivity);
        timeValueText = findViewById(R.id.tv_time_value);
        ViewClickUtils.setClickListener(timeValueText, this::openChartActivity);


        // Status code 3 is the only value treated as connected here; later changes arrive through
        // onSppConnectStateChanged.
        deviceConnected =
            BluetoothDeviceManager.getInstance().getDeviceStatus(getCurrentDeviceMac()) == 3;
        assessmentLayout = findViewById(R.id.layout_assessment);
        // initIndexViews must run after the percent, time, comment and title views above are
        // looked up, because its LAFITE branch changes their visibility and text.
        initIndexViews();
        String assessmentTitle = getString(R.string.health_cervical_assessment_title);
        String assessmentDesc = getString(R.string.health_cervical_assessment_subtitle);
        bindCard(assessmentLayout, new HealthCervicalCard(assessmentTitle, assessmentDesc, R.drawable.ic_ocr_8,
            view1 -> this.onAssessmentClick()));
        // Also fills pressureLevelStrings, which getPressureLevelRes needs before any comment text
        // can be chosen.
        initSettingsAndCourses();
    }


    /**
     * Looks up the fatigue-index views and hides their arrowheads. For the LAFITE type it reveals
     * the real-time index, fatigue duration, peak and per-class time rows, and hides the head-down
     * time and the comment card that the other type uses.
     */
    private void initIndexViews() {
        fatigueDurationView = findViewById(R.id.today_fatigue_duration);
        fatigueReminderView = findViewById(R.id.today_fatigue_reminder);
        downHeadAngleView = findViewById(R.id.today_down_head_angle);
        lateralAngleView = findViewById(R.id.today_lateral_angle);
        realTimeLayout = findViewById(R.id.ll_index_real_time_data);
        realTimeDots = findViewById(R.id.iv_index_real_time_dots);
        realTimeText = findViewById(R.id.tv_index_real_time);
        realTimeStatusText = findViewById(R.id.tv_index_real_time_status);
        realTimeTipsText = findViewById(R.id.tv_index_real_time_tips);
        peakTimeText = findViewById(R.id.tv_peak_time);
        lineView = findViewById(R.id.line);
        lineView1 = findViewById(R.id.line1);
        lineView2 = findViewById(R.id.line2);
        lineView3 = findViewById(R.id.line3);
        lineView4 = findViewById(R.id.line4);
        moreContentLayout = findViewById(R.id.more_content);
        highestPeakLayout = findViewById(R.id.highest_exponential_peak);

        cervicalIndexText = findViewById(R.id.tv_cervical_index);
        cervicalIndexIcon = findViewById(R.id.iv_cervical_index);
        pressTitleText = findViewById(R.id.tv_press_title);

        fatigueDurationView.setArrowHead(false);
        fatigueReminderView.setArrowHead(false);
        downHeadAngleView.setArrowHead(false);
        lateralAngleView.setArrowHead(false);

        if (healthType == LAFITE_HEALTH) {
            warningTimeText.setVisibility(View.VISIBLE);
            normalTimeText.setVisibility(View.VISIBLE);
            realTimeLayout.setVisibility(View.VISIBLE);
            realTimeTipsText.setVisibility(View.VISIBLE);
            fatigueDurationView.setVisibility(View.VISIBLE);
            moreContentLayout.setVisibility(View.VISIBLE);
            highestPeakLayout.setVisibility(View.VISIBLE);
            lineView3.setVisibility(View.VISIBLE);
            lineView4.setVisibility(View.VISIBLE);
            otherTimeText.setVisibility(View.VISIBLE);
            goodTimeText.setVisibility(View.VISIBLE);
            timeValueText.setVisibility(View.GONE);
            commentCard.setVisibility(View.GONE);
            toActivityTitleText.setText(R.string.lafite_cervical_vertebra_fatigue);

            pressTitleText.setText(R.string.health_cervical_today_weight_ratio);
        }
    }

    /**
     * Removes only the runnable that startRefreshTimer created most recently. The field is null
     * before the first onResume, which the check covers.
     */
    private void stopRefreshTimer() {
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        // One-shot expand: it reveals the two angle rows and their dividers and hides the "more"
        // row itself, so it cannot be tapped again.
        ViewClickUtils.setClickListener(moreContentLayout, () -> {
            downHeadAngleView.setVisibility(View.VISIBLE);
            lateralAngleView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            lineView1.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);
            moreContentLayout.setVisibility(View.GONE);
        });
    }
    /**
     * 设置课程和设置卡片
     */
    private void initSettingsAndCourses() {
        // The assessment card is dimmed while disconnected; in that state onAssessmentClick shows
        // a toast instead of opening it.
        if (deviceConnected) {
            assessmentLayout.setAlpha(1f);
        } else {
            assessmentLayout.setAlpha(0.4f);
        }


        // 设置卡片
        settingsLayout = findViewById(R.id.layout_settings);
        String settingsTitle = getString(R.string.accessory_setting);
        String settingsDesc = getString(R.string.health_cervical_settings);
        bindCard(settingsLayout, new HealthCervicalCard(settingsTitle, settingsDesc, R.mipmap.ic_settings,
            view -> openSettingsActivity()));


        // 课程卡片
        coursesLayout = findViewById(R.id.layout_cervical_courses);
        coursesCard = findViewById(R.id.card_cervical_courses);
        String coursesTitle = getString(R.string.cervical_courses_title);
        String coursesDesc = getString(R.string.cervical_courses_tips);
        bindCard(coursesLayout,
            new HealthCervicalCard(coursesTitle, coursesDesc, R.drawable.ic_course, view -> openCoursesActivity()));
        // LEVEL_UNKNOWN maps to the empty-state string. updateTrendText treats that string as a
        // signal to return and leave the comment card as it is.
        pressureLevelStrings.clear();
        pressureLevelStrings.put(NeckPressure.PressureLevel.LEVEL_LOW,
            R.string.health_cervical_press_different_even_mild);
        pressureLevelStrings.put(NeckPressure.PressureLevel.LEVEL_MEDIUM,
            R.string.health_cervical_press_different_even_moderate);
        pressureLevelStrings.put(NeckPressure.PressureLevel.LEVEL_HIGH,
            R.string.health_cervical_press_different_even_severe);
        pressureLevelStrings.put(NeckPressure.PressureLevel.LEVEL_UNKNOWN, R.string.health_cervical_state_null);
    }

    /**
     * Only one chart view is looked up and shown; the other field stays null. updateWearChart and
     * showWaveChart are each reached only on their own type's branch.
     */
    private void initChart() {
        if (healthType == LAFITE_HEALTH) {
            waveChartView = findViewById(R.id.column_wave_chart);
            waveChartView.setVisibility(View.VISIBLE);
            ArrayList<String> xAxisLabels = new ArrayList<>();
            ArrayList<String> yAxisLabels = new ArrayList<>();
            xAxisLabels.add("00:00");
            xAxisLabels.add("06:00");
            xAxisLabels.add("12:00");
            xAxisLabels.add("18:00");
            xAxisLabels.add("24:00");
            yAxisLabels.add(getString(R.string.health_cervical_state_good));
            yAxisLabels.add(getString(R.string.hearing_appraise_loss_moderate));
            yAxisLabels.add(getString(R.string.hearing_appraise_loss_severe));
            waveChartView.setAxisLabels(xAxisLabels, yAxisLabels);
            ViewClickUtils.setClickListener(waveChartView, this::openChartActivity);
        } else {
            columnChartView = findViewById(R.id.column_chart);
            columnChartView.setVisibility(View.VISIBLE);
            columnChartView.setIndicatorEnabled(false);
            columnChartView.setPaddingStartAndEnd(16);
            ArrayList<String> xAxisLabels = new ArrayList<>();
            // 24 hourly slots with labels only at slots 0, 8, 16 and 23. Slot 23 is also labelled
            // 00:00, so the axis reads as ending at midnight.
            for (int i = 0; i < 24; i++) {
                if (i == 0 || i == 23) {
                    xAxisLabels.add("00:00");
                } else if (i == 8) {
                    xAxisLabels.add("08:00");
                } else if (i == 16) {
                    xAxisLabels.add("16:00");
                } else {
                    xAxisLabels.add("");
                }
            }
            ArrayList<String> yAxisLabels = new ArrayList<>();
            yAxisLabels.add("0");
            yAxisLabels.add("30min");
            yAxisLabels.add("60min");
            columnChartView.setLabels(xAxisLabels, yAxisLabels);
            ViewClickUtils.setClickListener(columnChartView, this::openChartActivity);
        }
    }

    /**
     * An even trend falls back to today's pressure-level text. Small and large downward trends
     * share one string, as do small and large upward trends. Anything else yields the empty-state
     * string.
     */
    private int trendToStringRes(NeckTrend trend) {
        int text;
        switch (trend.getPressTrend()) {
            case TREND_EVEN:
                text = getPressureLevelRes();
                break;
            case TREND_DOWN_S:
            case TREND_DOWN_L:
                text = R.string.health_cervical_press_different_down;
                break;
            case TREND_UP_S:
            case TREND_UP_L:
                text = R.string.health_cervical_press_different_up;
                break;
            default:
                text = R.string.health_cervical_state_null;
                break;
        }
        return text;
    }

    /**
     * Converts minutes since today's midnight into a clock string. For example, 615 gives today's
     * start plus 615 × 60 000 ms, formatted as 10:15.
     */
    private String formatMinuteTime(long minuteTimestamp) {
        long todayStartTime = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long targetTimestamp = todayStartTime + minuteTimestamp * 60L * 1000;
        return DateUtils.timestampToString(targetTimestamp, "HH:mm");
    }

    private void updateWearChart() {
        // Reached only from the non-LAFITE handler branch, after that branch has checked that
        // todayStatistics has a total with a pressure level.
        HealthyCervicalUiUtils.setHeadDownDuration(this, todayStatistics.getTotal().getDownTime(), timeValueText);

        ArrayList<NeckResult> neckResultList = todayStatistics.getSubs();
        ArrayList<ColumnBean> columnBeanList = new ArrayList<>();
        if (neckResultList != null) {
            for (int i = 0; i < neckResultList.size(); i++) {
                float[] ratio = neckResultList.get(i).getPressure().getRatio();
                int wearTime = neckResultList.get(i).getWearTime();
                // Hours whose ratio array has fewer than four slots are skipped, so the column
                // list can be shorter than the hourly list. Each slot is multiplied by 1000 and by
                // wear time, then divided by 60. For ratio 0.5 and wear time 60 this gives 0.5 ×
                // 1000 × 60 / 60 = 500.
                if ((ratio != null) && (ratio.length >= 4)) {
                    columnBeanList.add(
                        new ColumnBean(
                            (int) (ratio[0] * 1000 * wearTime / 60),
                            (int) (ratio[1] * 1000 * wearTime / 60),
                            (int) (ratio[2] * 1000 * wearTime / 60),
                            (int) (ratio[3] * 1000 * wearTime / 60)
                        ));
                }

            }
        }
        columnChartView.setData(columnBeanList);
    }

    /**
     * Chooses the comment card text. With both days loaded it compares them through
     * GetPressureTrend; with only today it uses the pressure level; with neither it hides the
     * card. Wear time under MIN_WEAR_TIME_FOR_COMMENT shows the wear tip instead. When the chosen
     * text is the empty-state string, the method returns without touching visibility. It runs
     * twice per load: once via runOnUiThread from the loader and once from UPDATE_ALL_UI.
     */
    private void updateTrendText() {
        if (healthType == LAFITE_HEALTH) {
            commentCard.setVisibility(View.GONE);
            return;
        }
        int healthTextRes;
        if ((yesterdayStatistics != null) && (todayStatistics != null)) {
            NeckTrend neckTrend = NeckHealthManager.GetPressureTrend(todayStatistics, yesterdayStatistics);
            if ((todayStatistics.getTotal() == null) || (todayStatistics.getTotal().getPressure() == null)) {
                commentCard.setVisibility(View.GONE);
                return;
            }
            if (todayStatistics.getTotal().getWearTime() >= MIN_WEAR_TIME_FOR_COMMENT) {
                LogUtils.logDebug("data_healthy_log", "neckTrend.getPressTrend().value()="
                    + neckTrend.getPressTrend().value());
                healthTextRes = trendToStringRes(neckTrend);
                if (healthTextRes == R.string.health_cervical_state_null) {
                    return;
                }
                commentText.setText(getString(healthTextRes));
            } else {
                commentText.setText(getString(R.string.health_cervical_state_wear_tips, "1"));
            }
            commentCard.setVisibility(View.VISIBLE);
        } else if (todayStatistics != null) {
            if (todayStatistics.getTotal() == null) {
                commentCard.setVisibility(View.GONE);
                return;
            }
            if (todayStatistics.getTotal().getWearTime() >= MIN_WEAR_TIME_FOR_COMMENT) {
                healthTextRes = getPressureLevelRes();
                if (healthTextRes == R.string.health_cervical_state_null) {
                    return;
                }
                commentText.setText(getString(healthTextRes));
            } else {
                commentText.setText(getString(R.string.health_cervical_state_wear_tips, "1"));
            }
            commentCard.setVisibility(View.VISIBLE);
        } else {
            commentCard.setVisibility(View.GONE);
        }
    }

    /**
     * Fills yesterdayStatistics, preferring yesterday's stored daily summary and otherwise
     * rebuilding it from raw rows. A summary row with either JSON field null makes it return
     * without trying the fallback, leaving yesterdayStatistics unchanged. The Calendar is the
     * loader's instance, reused here to split each row's timestamp.
     */
    private void loadYesterdayStatistics(Calendar instance, List<HealthDayInfo> yesterdayTotal) {
        if (yesterdayTotal != null && yesterdayTotal.size() > 0) {
            if (yesterdayTotal.get(0).getTotalHealthInfo() == null
                || yesterdayTotal.get(0).getSubHealthInfo() == null) {
                return;
            }
            NeckResult toTalNeckResult =
                GsonUtils.jsonToObj(yesterdayTotal.get(0).getTotalHealthInfo(), NeckResult.class);
            // The stored hourly text is wrapped in an object under the key hourList, so that it
            // parses as NeckResultListBean.
            NeckResultListBean subNeckResult =
                GsonUtils.jsonToObj("{\"hourList\":" + yesterdayTotal.get(0).getSubHealthInfo() + "}",
                    NeckResultListBean.class);
            yesterdayStatistics = new NeckStatistics(NeckStatistics.StatisticsType.DAILY, toTalNeckResult,
                subNeckResult.getHourList());
        } else {
            List<HealthOriginalInfo> yestOriginal = DaoRegistry.getHealthOriginalDao()
                .queryByTime(DateUtils.getStartTimestampOfYesterday(System.currentTimeMillis()),
                    DateUtils.getLastTimestampOfYesterday(System.currentTimeMillis()));
            if (yestOriginal == null || yestOriginal.size() <= 0) {
                return;
            }
            ArrayList<NeckData> dataList = new ArrayList<>();
            for (int i = 0; i < yestOriginal.size(); i++) {
                Object[] formatArgs;
                if (yestOriginal.get(i).getHealthInfo() == null) {
                    formatArgs = new Object[] {i};
                    LogUtils.logInfo(TAG, "yestOriginal.get(i).getHealthInfo() is null i is %s", formatArgs);
                    CompressLogger.instance().log(3, 1140, TAG,
                        "yestOriginal.get(i).getHealthInfo() is null i is %s", formatArgs);
                    continue;
                }
                GlassHealthBean healthBean =
                    GsonUtils.jsonToObj(yestOriginal.get(i).getHealthInfo(), GlassHealthBean.class);
                // The row id is read as epoch milliseconds; only its hour and minute reach
                // NeckData.
                instance.setTimeInMillis(yestOriginal.get(i).getRowId());
                int hour = instance.get(Calendar.HOUR_OF_DAY);
                int minute = instance.get(Calendar.MINUTE);
                NeckData neckData = new NeckData((short) hour, (short) minute, (short) 0,
                    healthBean.getPitchAngle(), healthBean.getDeflectionAngle(), (short) 0,
                    (short) healthBean.getStatus());
                dataList.add(neckData);
            }
            yesterdayStatistics = NeckHealthManager.GetDailyAnalysis(dataList);
        }
    }

    /**
     * Precondition: todayStatistics must be non-null, because it is dereferenced without a check;
     * both callers reach this method only inside branches where it is set. Returns the string for
     * today's pressure level, or the empty-state string when any link in the chain is null or the
     * level has no mapping.
     */
    private int getPressureLevelRes() {
        if (pressureLevelStrings == null) {
            return R.string.health_cervical_state_null;
        }
        if ((todayStatistics.getTotal() == null) || (todayStatistics.getTotal().getPressure() == null) || todayStatistics
            .getTotal().getPressure().getLevel() == null) {
            return R.string.health_cervical_state_null;
        }
        Integer text = pressureLevelStrings.get(todayStatistics.getTotal().getPressure().getLevel());
        return text != null ? text : R.string.health_cervical_state_null;
    }

    /**
     * LAFITE-only summary. It walks the fatigue index array, counts how many entries fall into
     * each of four classes, and turns those counts into the ring ratios and the per-class times.
     * The loop runs from the end, so the first non-negative index it meets is the newest one, and
     * that value is shown as the real-time index.
     */
    private void updatePieChart() {
        if (neckBearWeightInfo == null) {
            showEmptyState();
            return;
        }
        // 记录0、1、2、3级状态时间数
        int[] statisticalResult = new int[4];
        // 某段时间内指数值的数组
        int[] indexArray = neckBearWeightInfo.getNeckBearWeightIndexResult().getIndexArray();
        int wearTime;
        boolean isSetLatestIndexValue = false;
        int index;
        // Negative entries still go through classifyIndex and are counted; only the real-time
        // display skips them.
        for (int i = indexArray.length - 1; i >= 0; i--) {
            index = indexArray[i];
            if (index >= 0 && !isSetLatestIndexValue) {
                updateLatestIndex2(index);
                isSetLatestIndexValue = true;
            }
            int classLevel = HealthCervicalIndexUtil.classifyIndex(index);
            statisticalResult[classLevel]++;
        }
        // 佩戴时长
        wearTime = todayStatistics.getTotal().getWearTime();
        float[] ratio = new float[4];
        // 各不同等级的占比
        for (int j = 1; j < ratio.length; j++) {
            ratio[j] = statisticalResult[j] * 1.0f / wearTime;
        }
        ratio[0] = 1 - ratio[1] - ratio[2] - ratio[3];
        Object[] formatArgs = new Object[] {Arrays.toString(statisticalResult), Arrays.toString(ratio)};
        LogUtils.logInfo(TAG, "updatePieChartView():statisticalResult=%s,ratio=%s", formatArgs);
        CompressLogger.instance().log(3, 1137, TAG,
            "updatePieChartView():statisticalResult=%s,ratio=%s", formatArgs);
        ArrayList<HwTextView> hwTextViews = new ArrayList<>();
        hwTextViews.add(otherPercentText);
        hwTextViews.add(goodPercentText);
        hwTextViews.add(normalPercentText);
        hwTextViews.add(warningPercentText);

        HealthyCervicalUiUtils.setPercentTexts(ratio, hwTextViews);
        HealthyCervicalUiUtils.setRingData(getContext(), ratio, ringChartView);

        // A missing entry leaves the fatigue views unchanged, because updateFatigueUi returns on null.
        FatigueAnalysisData fatigueAnalysisData = neckBearWeightInfo
            .getNeckBearWeightIndexResult().getFatigueAnalysisMap().get(24);

        updateFatigueUi(fatigueAnalysisData, ratio, statisticalResult);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateFatigueUi(FatigueAnalysisData fatigueAnalysisData, float[] ratio, int[] statisticalResult) {
        if (fatigueAnalysisData == null || ratio == null || statisticalResult == null) {
            return;
        }
        // Class 1 feeds the good time, class 2 the normal time and class 3 the warning time. The
        // other time is wear time minus all three; with wear time 100 and counts 50, 30 and 10 it
        // is 10.
        int wearTime = todayStatistics.getTotal().getWearTime();
        goodTimeText.setText(
            getResources().getQuantityString(R.plurals.health_cervical_head_down_value_minute, statisticalResult[1],
                statisticalResult[1]));
        normalTimeText.setText(
            getResources().getQuantityString(R.plurals.health_cervical_head_down_value_minute, statisticalResult[2],
                statisticalResult[2]));
        warningTimeText.setText(
            getResources().getQuantityString(R.plurals.health_cervical_head_down_value_minute, statisticalResult[3],
                statisticalResult[3]));
        int otherTime = wearTime - statisticalResult[1] - statisticalResult[2] - statisticalResult[3];
        otherTimeText.setText(
            getResources().getQuantityString(R.plurals.health_cervical_head_down_value_minute, otherTime, otherTime));


        // 今日提醒
        int fatigueCount = fatigueAnalysisData.getFatigueAlert();
        fatigueReminderView.setInfo(
            getResources().getQuantityString(R.plurals.lafite_stroke, fatigueCount, fatigueCount));

        // Passed to formatMinuteTime below, which reads it as minutes since today's midnight.
        long fatigueMax = fatigueAnalysisData.getMaxIndexTime();
        // 今日疲劳时长
        int fatigueDuration = statisticalResult[2] + statisticalResult[3];
        Object[] formatArgs = new Object[] {fatigueDuration};
        LogUtils.logInfo(TAG, "updateUi() fatigueDuration :%s", formatArgs);
        CompressLogger.instance().log(3, 1139, TAG, "updateUi() fatigueDuration :%s",
            formatArgs);
        // Fatigue duration counts classes 2 and 3 only; with counts 30 and 10 it shows 40.
        fatigueDurationView.setInfo(
            getResources().getQuantityString(R.plurals.health_cervical_head_down_value_minute, fatigueDuration,
                fatigueDuration));

        // 偏侧角度
        lateralAngleView.setInfo(HealthyCervicalUiUtils.sideRollAngleText(this, fatigueAnalysisData));
        // 低头角度
        downHeadAngleView.setInfo(HealthyCervicalUiUtils.headDownAngleText(this, fatigueAnalysisData));
        // 指数最高值出现时间
        peakTimeText.setText(getResources().getString(R.string.cervical_health_occurred_time, formatMinuteTime(fatigueMax)));
        cervicalIndexText.setText(String.valueOf(fatigueAnalysisData.getMaxIndexValue()));
        cervicalIndexIcon.setVisibility(View.VISIBLE);
        // The icon is made visible again here because showEmptyState hides it.
        HealthyCervicalUiUtils.setIconByScore(this, cervicalIndexIcon, fatigueAnalysisData.getMaxIndexValue());
    }

    /**
     * 更新实时指数
     *
     * @param latestIndex 最新指数
     */
    private void updateLatestIndex2(int latestIndex) {
        realTimeText.setText(String.valueOf(latestIndex));
        realTimeDots.setVisibility(View.VISIBLE);
        realTimeStatusText.setVisibility(View.VISIBLE);
        if (latestIndex >= 80) {
            realTimeDots.setBackground(getDrawable(R.drawable.icon_3));
            realTimeStatusText.setText(R.string.hearing_appraise_loss_severe);
        } else if (latestIndex >= 60) {
            realTimeDots.setBackground(getDrawable(R.drawable.icon_2));
            realTimeStatusText.setText(R.string.hearing_appraise_loss_moderate);
        } else if (latestIndex >= 0) {
            realTimeDots.setBackground(getDrawable(R.drawable.icon_1));
            realTimeStatusText.setText(R.string.health_cervical_state_good);
        } else {
            Object[] formatArgs = new Object[] {String.valueOf(latestIndex)};
            LogUtils.logError(TAG, "updateLatestIndex() latestIndex < 0 %s", formatArgs);
            CompressLogger.instance().log(5, 1138, TAG,
                "updateLatestIndex() latestIndex < 0 %s", formatArgs);
        }
    }

    @Override
    protected void initView() {
        CalibrationView presenter = (CalibrationView) getPresenter();
        presenter.showDeviceName(getCurrentDeviceProductId());
        healthType = presenter.getSignalLevel();
        initChart();
        initTitleBar();
        initHealthViews();
        initPresenterData();
        initCoverAndFilters();
        loadTodayData();
        presenter.showDeviceInfo(this);
        registerDevice();
    }

    /**
     * Reports the entry event, then passes the course type and row id as extras.
     */
    private void openCoursesActivity() {
        if (coursesInfo == null) {
            ToastUtil.showShortToast(R.string.cervical_courses_no_data);
            return;
        }
        BigDataReporter2.dotEvent("29113001", "fromCervicalHome");
        Intent intent = new Intent(this, HealthCervicalCoursesActivity.class);
        intent.putExtra("courses_data", coursesInfo.getType());
        intent.putExtra("courses_id", coursesInfo.getRowId());
        startActivity(intent);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setOnIvAppBarNavigateClickListener(view -> super.onBackPressed());
        // The menu icon reports an event and opens the same settings screen as the settings card.
        titleBar.setOnIvMenuIconClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "29301001");
            openSettingsActivity();
        });
    }

    /**
     * Runs once immediately, then reposts itself every 1200 ms, calling setScanning(true) each
     * time until stopRefreshTimer removes it. Each call replaces the field, so only the latest
     * runnable can be removed.
     */
    private void startRefreshTimer() {
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                CalibrationView presenter = (CalibrationView) getPresenter();
                presenter.setScanning(true);
                handler.postDelayed(refreshRunnable, 1200);
            }
        };
        handler.postDelayed(refreshRunnable, 0);
    }


    /**
     * Runs on BackgroundExecutor. It reads today's raw rows, converts each to NeckData, and stores
     * the daily analysis, yesterday's statistics and the fatigue index result in fields, then
     * sends UPDATE_ALL_UI to the handler. A null or empty query shows the empty state on the UI
     * thread instead. clearAngle calls it again to reload.
     */
    private void loadTodayData() {
        BackgroundExecutor.getInstance().execute(() -> {
            List<HealthOriginalInfo> toDayOriginal = DaoRegistry.getHealthOriginalDao()
                .queryByTime(DateUtils.getStartTimestampOfToday(System.currentTimeMillis()),
                    DateUtils.getLastTimestampOfToday(System.currentTimeMillis()));
            if (toDayOriginal != null && toDayOriginal.size() > 0) {
                ArrayList<NeckData> dataList = new ArrayList<>();
                Calendar instance = Calendar.getInstance();
                for (int i = 0; i < toDayOriginal.size(); i++) {
                    Object[] formatArgs;
                    // Rows without health JSON are skipped with a log entry. If every row is
                    // skipped, the analysis still runs on an empty list.
                    if (toDayOriginal.get(i).getHealthInfo() == null) {
                        formatArgs = new Object[] {i};
                        LogUtils.logInfo(TAG, "toDayOriginal.get(i).getHealthInfo() is null i is %s", formatArgs);
                        CompressLogger.instance().log(3, 1141, TAG,
                            "toDayOriginal.get(i).getHealthInfo() is null i is %s", formatArgs);
                        continue;
                    }
                    GlassHealthBean healthBean = GsonUtils.jsonToObj(toDayOriginal.get(i).getHealthInfo(), GlassHealthBean.class);
                    instance.setTimeInMillis(toDayOriginal.get(i).getRowId());
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    int minute = instance.get(Calendar.MINUTE);
                    NeckData neckData = new NeckData((short) hour, (short) minute, (short) 0,
                        healthBean.getPitchAngle(), healthBean.getDeflectionAngle(), (short) 0,
                        (short) healthBean.getStatus());
                    dataList.add(neckData);
                }
                todayStatistics = NeckHealthManager.GetDailyAnalysis(dataList);
                // Yesterday's summary is looked up by its date, formatted as yyyyMMdd and
                // converted to an int key.
                String dateString =
                    DateUtils.timestampToString(DateUtils.getStartTimestampOfYesterday(System.currentTimeMillis()),
                        "yyyyMMdd");
                List<HealthDayInfo> yesterdayTotal = DaoRegistry.getHealthDayDao().queryNoMerge(StringUtils.toInt(dateString));
                loadYesterdayStatistics(instance, yesterdayTotal);
                // The trend text is posted to the UI thread as soon as both statistics are set;
                // the handler runs it again together with the charts.
                MainThreadExecutor.runOnUiThread(this::updateTrendText);
                // Assigned before the handler message is sent, so the UPDATE_ALL_UI branch that
                // reads it sees this result.
                neckBearWeightInfo =
                    HealthCervicalIndexUtil.neckFatigueAnalysis2(
                        HealthCervicalIndexUtil.getNeckBearWeightIndex2(dataList), dataList);
                handler.sendEmptyMessage(UPDATE_ALL_UI);
            } else {
                MainThreadExecutor.runOnUiThread(this::showEmptyState);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void showEmptyState() {
        if (healthType == LAFITE_HEALTH) {
            ringCardPercent.setVisibility(View.VISIBLE);
        }
        HealthyCervicalUiUtils.setRingData(getContext(), new float[] {1f, 0f, 0f, 0f}, ringChartView);
        goodPercentText.setText("- -%");
        normalPercentText.setText("- -%");
        warningPercentText.setText("- -%");
        otherPercentText.setText("- -%");
        goodTimeText.setText("- -" + getResources().getText(R.string.cervical_rourses_courses_results_minutes));
        normalTimeText.setText("- -" + getResources().getText(R.string.cervical_rourses_courses_results_minutes));
        warningTimeText.setText("- -" + getResources().getText(R.string.cervical_rourses_courses_results_minutes));
        otherTimeText.setText("- -" + getResources().getText(R.string.cervical_rourses_courses_results_minutes));

        fatigueDurationView.setInfo("- -" + getResources().getText(R.string.cervical_rourses_courses_results_minutes));
        peakTimeText.setText(getResources().getString(R.string.cervical_health_occurred_time, "- -"));
        cervicalIndexText.setText("- -");
        lateralAngleView.setInfo("- -");

        downHeadAngleView.setInfo("- -");

        fatigueReminderView.setInfo("- -");

        realTimeText.setText("- -");
        cervicalIndexIcon.setVisibility(View.GONE);
        realTimeDots.setVisibility(View.GONE);
        realTimeStatusText.setVisibility(View.GONE);
    }

    private void showWaveChart() {
        // The wave data is skipped when no index result exists, but updatePieChart still runs and
        // shows the empty state in that case.
        if (neckBearWeightInfo != null) {
            waveChartView.setChartData(neckBearWeightInfo.getWaveChartDateList(), true);
        }
        ringCardPercent.setVisibility(View.VISIBLE);
        updatePieChart();
    }

    /**
     * Under right-to-left layout the head image gets an initial offset of two dimen units
     * horizontally and one vertically; showLeftGlasses and showRightGlasses later replace these
     * with their own offsets. Each filter is cleared and configured with 0 and scale before
     * updateStatus uses it.
     */
    private void initCoverAndFilters() {
        coverView = findViewById(R.id.coverview);
        imageView = findViewById(R.id.iv);
        if (imageView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            imageView.setTranslationX(getResources().getDimension(R.dimen.accessory_add_subclass_device_10_dp) * 2);
            imageView.setTranslationY(getResources().getDimension(R.dimen.accessory_add_subclass_device_10_dp));
        }

        rollAngleFilter = new SmoothHelper();
        itchAngleFilter = new SmoothHelper();
        deflectionAngleFilter = new SmoothHelper();
        rollAngleFilter.clear();
        itchAngleFilter.clear();
        deflectionAngleFilter.clear();
        rollAngleFilter.configure(0, scale);
        itchAngleFilter.configure(0, scale);
        deflectionAngleFilter.configure(0, scale);
    }

    /**
     * Opens the assessment guide only while connected. Otherwise it shows the disconnect toast,
     * which matches the dimmed card.
     */
    private void onAssessmentClick() {
        if (deviceConnected) {
            Intent intent = new Intent(this, AssessmentGuideActivity.class);
            BigDataReporter2.dotEvent("oper_key", "29303001");
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
        }
    }
    private void openTipsActivity() {
        Intent intent = new Intent(this, HealthCervicalTipsActivity.class);
        intent.putExtra("healthType", healthType);
        startActivity(intent);
    }
    /**
     * TextUtils.isEmpty also covers null, so the extra is always a String, and it is empty when no
     * token is held.
     */
    private void openChartActivity() {
        Intent intent = new Intent(this, HealthCervicalChartActivity.class);
        if (TextUtils.isEmpty(token)) {
            intent.putExtra("TOKEN_HW", "");
        } else {
            intent.putExtra("TOKEN_HW", token);
        }
        BigDataReporter2.dotEvent("oper_key", "29302001");
        startActivity(intent);
    }

    private void openSettingsActivity() {
        startActivity(new Intent(this, HealthCervicalSettingsActivity.class));
    }


    /**
     * True selects the FACE_ARRAY frames and offsets, false the GIRL_ARRAY ones. This call is what
     * first makes frameDrawables non-null.
     */
    @Override
    public void setSyncing(boolean isSyncing) {
        if (isSyncing) {
            showRightGlasses();
        } else {
            showLeftGlasses();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_health_cervical_home;
    }

    @Override
    public boolean isActive() {
        return paused;
    }

    /**
     * Sets frameDrawables and mirrors both pixel offsets under right-to-left layout, so -50 and
     * -10 become 50 and 10. Frame 40 stays on screen until the next angle sample arrives.
     */
    public void showLeftGlasses() {
        frameDrawables = GIRL_ARRAY;
        translationXOffset = -50;
        if (imageView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            translationXOffset = -translationXOffset;
        }
        imageView.setTranslationX(translationXOffset);
        translationYOffset = -10;
        if (imageView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            translationYOffset = -translationYOffset;
        }
        imageView.setTranslationY(translationYOffset);
        imageView.setImageResource(frameDrawables[40]);
    }

    @Override
    public void setWearing(boolean isWearing) {
        LogUtils.logDebug(TAG, "set HealthCervical success = " + isWearing);
    }

    /**
     * Works like showLeftGlasses with offsets -70 and 0; under right-to-left layout the x offset
     * becomes 70 and the y offset stays 0.
     */
    public void showRightGlasses() {
        frameDrawables = FACE_ARRAY;
        translationXOffset = -70;
        if (imageView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            translationXOffset = -translationXOffset;
        }
        imageView.setTranslationX(translationXOffset);
        translationYOffset = 0;
        if (imageView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            translationYOffset = -translationYOffset;
        }
        imageView.setTranslationY(translationYOffset);
        imageView.setImageResource(frameDrawables[40]);
    }

    /**
     * Two-step latch: a 0 arms it, and the first 1 after that calls setVisible(true) and disarms
     * it until the next 0. The status starts at -1, so a 1 that arrives before any 0 is ignored.
     */
    @Override
    public void showProgress(int progress) {
        if (progress == 0) {
            LogUtils.logDebug(TAG, "WearDetectionStatus = " + progress);
            wearDetectionStatus = progress;
        }
        if (wearDetectionStatus == 0 && progress == 1) {
            LogUtils.logDebug(TAG, "WearDetectionStatus = " + progress);
            wearDetectionStatus = progress;
            CalibrationView presenter = (CalibrationView) getPresenter();
            presenter.setVisible(true);
        }
    }

    /**
     * Reloads today's data and charts from storage on a background thread.
     */
    @Override
    public void clearAngle() {
        loadTodayData();
    }

    /**
     * A null course leaves both the card and coursesInfo unchanged.
     */
    @Override
    public void showCourse(DbCoursesListInfo info) {
        if (info != null) {
            coursesCard.setVisibility(View.VISIBLE);
            coursesInfo = info;
        }
    }

    /**
     * Only the smoothed value from itchAngleFilter drives the view; the deflection and roll
     * samples pass through their filters without reaching it.
     */
    @Override
    public void updateStatus(GlassAngleDataInfo info) {
        if (info == null) {
            Object[] formatArgs = new Object[0];
            LogUtils.logError(TAG, "updateStatue() glassAngleDataInfo == null", formatArgs);
            CompressLogger.instance().log(5, 1136, TAG,
                "updateStatue() glassAngleDataInfo == null", formatArgs);
            return;
        }
        currentAngle = itchAngleFilter.smooth(info.getItchAngle());
        deflectionAngleFilter.smooth(info.getDeflectionAngle());
        rollAngleFilter.smooth(info.getRollAngle());
        int angle = currentAngle;
        // 每 1.5 度对应一帧，第 40 帧对应 0 度
        if (angle < -60) {
            currentAngle = -60;
            angleIndex = 0;
        } else if (angle > 60) {
            currentAngle = 60;
            // With no frame set chosen yet the index is 0, and the handler's null check then skips
            // drawing.
            angleIndex = frameDrawables == null ? 0 : frameDrawables.length - 1;
        } else {
            angleIndex = (int) (angle / 1.5) + 40;
        }
        handler.sendEmptyMessage(UPDATE_WEAR_GLASSES);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * deviceMac is kept for onDestroy, which unbinds the listener under the same TAG.
     */
    public void registerDevice() {
        deviceMac = getCurrentDeviceMac();
        registerConnectionListener(deviceMac, TAG);
    }

    /**
     * Only a closed state acts on it, by asking the presenter to allow connecting; an open state
     * just logs.
     */
    @Override
    public void setRecording(boolean isOpen) {
        LogUtils.logDebug(TAG, "queryHealthCervicalResult：isOpen = " + isOpen);
        if (isOpen) {
            return;
        }
        CalibrationView presenter = (CalibrationView) getPresenter();
        presenter.setConnectable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending message and runnable on the handler, including the refresh timer
        // and the delayed setVisible posted in onResume.
        handler.removeCallbacksAndMessages(null);
        BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, TAG);
        PluginAIDLManager.getInstance().releaseService(this);
        CalibrationView presenter = (CalibrationView) getPresenter();
        presenter.showDevice(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            // The presenter is made visible again one second after resume, separately from the
            // immediate device refresh below.
            handler.postDelayed(() -> {
                CalibrationView presenter = (CalibrationView) getPresenter();
                presenter.setVisible(true);
            }, 1000L);
        }
        paused = true;
        CalibrationView presenter = (CalibrationView) getPresenter();
        // Devices are cleared and refreshed first, then the scanning timer starts right away.
        presenter.clearDevices();
        presenter.refreshDevices();
        startRefreshTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = false;
        CalibrationView presenter = (CalibrationView) getPresenter();
        // Hides the presenter and stops the scanning timer that onResume started.
        presenter.setVisible(false);
        stopRefreshTimer();
    }

    @Override
    protected void onSppConnectStateChanged(boolean isConnected) {
        // Repeated reports of the same state are ignored, so the disconnect toast appears once per
        // transition.
        if (isConnected == deviceConnected) {
            LogUtils.logDebug(TAG, "连接状态一致");
            return;
        }
        if (!isConnected) {
            deviceConnected = false;
            assessmentLayout.setAlpha(0.4f);
            ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
        } else {
            deviceConnected = true;
            assessmentLayout.setAlpha(1f);
        }
    }

    @Override
    public CalibrationView createPresenter() {
        // Every getPresenter() cast to CalibrationView in this class relies on this being the
        // presenter instance.
        return new GlassPreviewPresenter();
    }

    @Override
    public UiView createUi() {
        return asView();
    }

    /**
     * createUi returns the activity itself through this method, as the GlassAnglePresenter UI.
     */
    public GlassAnglePresenter asView() {
        return this;
    }
}
