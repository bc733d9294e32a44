/*
 * Shows one period of neck-load (颈部负重) statistics: a day as a wave chart, or a month or year as a
 * column chart. The mode is chosen by statType, which is read once in onCreate. requestData2 asks
 * the presenter for data. The presenter answers through showWeight, which stores the result in
 * viewInfo and posts message 10003 to a main-thread handler. The handler redraws the title and the
 * chart for the current mode. After that, selections on the chart (an hour range in day mode, a
 * column in month or year mode) fill the summary header, the ring chart and the fatigue detail
 * from the same viewInfo.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TimerView;
import com.huawei.audiodevicekit.cervicalvertebrae.databinding.FragmentHealthDayWaveChartBinding;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthCervicalIndexUtil;
import com.huawei.audiodevicekit.cervicalvertebrae.view.HealthCervicalTipsActivity;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.listener.DateSelectListener;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.ColumnChartOpenView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.WaveChartDate;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

/**
 * 颈部负重
 *
 */
public class HealthCervicalDayWaveChartFragment extends HealthCervicalBaseFragment
        implements ColumnChartOpenView.ChartSeekListener {
    /**
     * Also used as the fragment tag in every LogUtils and CompressLogger call below.
     */
    private static final String TAG = "HealthCervicalDayWaveChartFragment";

    /**
     * Set in onAttach only when the host Context implements DateSelectListener, so it can stay
     * null; the date-picker click checks for that.
     */
    private DateSelectListener callback;

    private FragmentHealthDayWaveChartBinding binding;

    /**
     * Last range reported by the wave chart callback. It is compared by reference to skip
     * refreshing the header when the same range object is reported again.
     */
    private WaveChartDate selectedRange;

    /**
     * Latest result passed to showWeight; null until the first answer arrives. Every chart and
     * detail method reads from it.
     */
    private NeckBearWeightViewInfo viewInfo;

    /**
     * 0 selects day mode (wave chart); 3 and 4 select month and year column charts. It is set only
     * in onCreate from ARGUMENT_TYPE, so it stays 0 when there are no arguments.
     */
    private int statType;

    /**
     * Passed to the presenter's showTimer and to the date-select callback so they know which
     * period is shown.
     */
    private String statTag;

    /**
     * Only logged when the date picker is opened; requestData2 keeps it in step with selectedDate.
     */
    private long selectedTimestamp;

    /**
     * Created in initData and replaced by each requestData2 call, which stores the Calendar it was
     * given by reference.
     */
    private Calendar selectedDate;

    /**
     * Ceiling of the column chart's value range, passed to fillColumns. onCreate sets it to 1440
     * for month and year, and setupColumnChart rounds it up to a whole multiple of 60.
     */
    private int chartMax = 1;

    // 收到数据后在主线程刷新界面
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 10003 is the only message sent, by showWeight. The refresh is routed through here so
            // views are touched on the main thread only, whatever thread delivered the data.
            if (msg.what == 10003) {
                updateDateTitle(selectedDate);
                if (statType == 0) {
                    setWaveChartView();
                } else {
                    setupColumnChart();
                }
            }
            super.handleMessage(msg);
        }
    };

    private void updateFatigueInfo(FatigueAnalysisData fatigueAnalysisData) {
        // The reminder block is hidden when there is no analysis for the selected slot, so stale
        // detail from an earlier selection never stays on screen.
        binding.layoutCervicalBottom.constReminderLayout.setVisibility(fatigueAnalysisData != null ? View.VISIBLE : View.GONE);
        if (fatigueAnalysisData != null) {
            // The head-up/down angle text lands in the tvDownAngle view, and the side-roll text
            // lands in tvSideAngle (see showOccurredInfo's last two arguments).
            String fatigueTimeTips = HealthyCervicalUiUtils.headUpOrDownAngleText(getContext(), fatigueAnalysisData);
            String fatigueAlert = HealthyCervicalUiUtils.sideRollAngleText(getContext(), fatigueAnalysisData);
            showOccurredInfo(fatigueAnalysisData.getMaxIndexTime(), fatigueAnalysisData.getMaxIndexValue(),
                             fatigueAnalysisData.getFatigueAlert(), fatigueTimeTips, fatigueAlert);
        }
    }

    private void setupColumnChart() {
        ArrayList<String> listX = new ArrayList<>();
        ArrayList<String> listMaxY = new ArrayList<>();
        // In month mode the right arrow is shown only for months before the current one, so the
        // user cannot step into the future.
        if (statType == 3) { // 月
            setDateArrowVisible(!HealthyCervicalUiUtils.isNotBeforeCurrentMonth(selectedDate));
            int index = HealthyCervicalUiUtils.maxFatigueWearTime(viewInfo);
            listMaxY = HealthyCervicalUiUtils.buildHourAxis(index);
            // Rounds the largest value up to a whole multiple of 60 for the axis top, e.g. 125 →
            // ceil(2.08)=3 → 180; exactly 120 stays 120.
            chartMax = (int) Math.ceil(index / 60.0) * 60;
            HealthyCervicalUiUtils.fillMonthDays(listX, selectedDate);
        }
        if (statType == 4) {
            int index = HealthyCervicalUiUtils.maxFatigueWearTime(viewInfo);
            listMaxY = HealthyCervicalUiUtils.buildHourAxis(index);
            chartMax = (int) Math.ceil(index / 60.0) * 60;
            Calendar ca = Calendar.getInstance();
            // In year mode the right arrow is shown only while the selected year is earlier than
            // the current year.
            setDateArrowVisible(selectedDate.get(Calendar.YEAR) < ca.get(Calendar.YEAR));
            HealthyCervicalUiUtils.fillMonthNumbers(listX);
        }

        // The chart is cleared and the labels set before data is added. fillColumns builds the
        // bars against chartMax and returns the column to select, which becomes the initial
        // progress.
        binding.columnChartView.clear();
        binding.columnChartView.setChartSeekBarListener(this);
        binding.columnChartView.setLabels(listX, listMaxY);
        updateChartVisibility();
        ArrayList<ColumnBean> data = new ArrayList<>();
        int pos = HealthyCervicalUiUtils.fillColumns(viewInfo, data, chartMax);
        binding.columnChartView.setData(data);
        binding.columnChartView.setProgress(pos);
    }

    private void setOnSelectRangeListener() {
        // Day-mode wave chart setup: axis labels first, then a callback that fires whenever the
        // highlighted hour range changes or is cleared.
        binding.columnWave.setAxisLabels(HealthyCervicalUiUtils.buildTimeAxis(),
                     HealthyCervicalUiUtils.buildStateLabels(getContext()));
        binding.columnWave.setOnSelectRangeChangeCallback((timesFrameInfo, startHour) -> {
            Object[] objects = {timesFrameInfo, startHour};
            LogUtils.logInfo(TAG, "setOnSelectRangeChangeCallback: waveChartDate = %s startHour=%s", objects);
            CompressLogger.instance().log(Log.DEBUG, 1177,
                    TAG, "setOnSelectRangeChangeCallback: waveChartDate = %s startHour=%s", objects);
            if (timesFrameInfo != null) {
                // A reference check, so the header and duration are rewritten only for a new range
                // object. The pie chart below is still recomputed on every non-null callback.
                if (timesFrameInfo != selectedRange) {
                    binding.layoutCervicalBottom.constReminderLayout.setVisibility(View.VISIBLE);
                    binding.layoutDate.tvTimeDuration.setVisibility(View.VISIBLE);
                    updateRangeInfo(timesFrameInfo);
                }
            }
            if (timesFrameInfo == null) {
                resetDetailViews();
            } else {
                updatePieChartForHour(startHour);
            }
            // Stored last, so the comparison above always sees the previous selection.
            selectedRange = timesFrameInfo;
        });
    }

    private void updateChartVisibility() {
        // Day mode shows only the wave chart and the other modes show only the column chart. Both
        // views share one layout slot.
        if (statType == 0) {
            binding.columnWave.setVisibility(View.VISIBLE);
            binding.columnChartView.setVisibility(View.GONE);
        } else {
            binding.columnWave.setVisibility(View.GONE);
            binding.columnChartView.setVisibility(View.VISIBLE);
        }
    }

    private void shiftDate(int offset) {
        // Moves the date by offset units of the current mode (day, month or year).
        HealthyCervicalUiUtils.moveCalendar(selectedDate,
                offset, statType);
        // 最多可向前查看五年
        if ((Calendar.getInstance().getTimeInMillis() - selectedDate.getTimeInMillis()) / 1000
                > 157680000L) {
            // 157680000 seconds is 5 × 365 × 86400, so the left arrow disappears once the selected
            // date is more than five 365-day years back.
            binding.layoutDate.ivItemLeftArrow.setVisibility(View.GONE);
        } else {
            binding.layoutDate.ivItemLeftArrow.setVisibility(View.VISIBLE);
        }
        // The new date is stored and the screen redrawn only after the presenter answers through
        // showWeight.
        requestData2(selectedDate);
    }

    private void showFatigueDetail(int index) {
        // Each link of the chain can be missing. Any gap, or a key with no entry, hides the
        // reminder block instead of showing stale detail.
        if (viewInfo == null
                || viewInfo.getNeckBearWeightIndexResult() == null
                || viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null
                || !viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap()
                .containsKey(index)) {
            Object[] objects = {};
            LogUtils.logInfo(TAG, "setMonthAndYearBottomView(): no data ", objects);
            CompressLogger.instance().log(Log.DEBUG, 1174,
                    TAG, "setMonthAndYearBottomView(): no data ", objects);
            binding.layoutCervicalBottom.constReminderLayout.setVisibility(View.GONE);
            return;
        }
        FatigueAnalysisData analysisData = viewInfo.getNeckBearWeightIndexResult()
                .getFatigueAnalysisMap()
                .get(index);
        updateFatigueInfo(analysisData);
    }

    private void openTipsActivity() {
        // healthType 1 is the only extra the tips screen receives from here.
        Intent intent = new Intent(getContext(), HealthCervicalTipsActivity.class);
        intent.putExtra("healthType", 1);
        startActivity(intent);
    }

    private void updatePieChart(float[] ratio, String timeTips) {
        // Text view i shows ratio[i]. The order other, good, normal, warning matches the
        // drawableId order in showOccurredInfo and the state layouts set up in initData.
        ArrayList<HwTextView> list = new ArrayList<>();
        list.add(binding.layoutCervicalBottom.layoutStateOther.tvPercentValue);
        list.add(binding.layoutCervicalBottom.layoutStateGood.tvPercentValue);
        list.add(binding.layoutCervicalBottom.layoutStateNormal.tvPercentValue);
        list.add(binding.layoutCervicalBottom.layoutStateWarning.tvPercentValue);
        HealthyCervicalUiUtils.setPercentTexts(ratio, list);
        HealthyCervicalUiUtils.setRingData(getContext(), ratio, binding.layoutCervicalBottom.ringChartView);
        binding.layoutCervicalBottom.tvTimeRange.setText(timeTips);
    }

    private void updateDateTitle(Calendar calendar) {
        int type = statType;
        if (type == 0) {
            // Day mode shows the right arrow only for dates before the start of today.
            long startToday = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
            setDateArrowVisible(calendar.getTimeInMillis() < startToday);
            // 星期x
            String weekDay = new DateFormatSymbols().getShortWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
            // 格式化日期显示模板
            final String dayFormat = "M\u6708d\u65e5"; // "M月d日"

            // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK, which runs 1 to 7, so no offset
            // is needed.
            String title = DateUtils.getSelectedDateFromFormat(dayFormat, calendar.getTime()) + "  " + weekDay;
            binding.layoutDate.tvDatePrimary.setText(title);
        } else if (type == 3) {
            // Month and year titles read selectedDate rather than the argument; the handler passes
            // selectedDate, so both agree.
            String month = HealthyCervicalUiUtils.formatMonthLabel(selectedDate);
            binding.layoutDate.tvDatePrimary.setText(month);
        } else if (type == 4) {
            String year = DateUtils.getSelectedDateFromFormat("yyyy\u5e74", selectedDate.getTime()); // yyyy年
            binding.layoutDate.tvDatePrimary.setText(year);
        }
    }

    private String wrapInParentheses(String raw) {
        return "(" + raw + ")";
    }

    private void setDateArrowVisible(boolean visible) {
        binding.layoutDate.ivItemRightArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 异常时刻详情信息
     *
     * @param occurredTime 发生时刻
     * @param indexValue   颈部负重指数
     * @param fatigueAlert 疲劳预警值
     * @param fatigueTime  疲劳时长
     * @param fatigueTips  建议
     */
    @SuppressLint("SetTextI18n")
    private void showOccurredInfo(long occurredTime, int indexValue, int fatigueAlert, String fatigueTime,
                                  String fatigueTips) {
        // INVISIBLE rather than GONE keeps the layout space when there is no index value.
        binding.layoutCervicalBottom.indexGroup.setVisibility(indexValue != 0 ? View.VISIBLE : View.INVISIBLE);
        // 发生时刻
        String dateTime = HealthyCervicalUiUtils.formatDuration(occurredTime);
        // Year mode needs the month and day in the time text; other modes format only the time
        // through formatDuration.
        if (statType == 4) {
            dateTime = DateUtils.timestampToString(occurredTime, "MM\u6708dd\u65e5 HH:mm"); // MM月dd日 HH:mm
        }
        // An index of 0 means there is nothing to report, so the time text is replaced by the
        // init_volume string.
        if (indexValue == 0) {
            dateTime = getResources().getString(R.string.init_volume);
        }
        String occurTimeText = getResources().getString(R.string.cervical_health_occurred_time, dateTime);
        binding.layoutCervicalBottom.tvOccurTime.setText(occurTimeText);

        // 颈部负重指数
        binding.layoutCervicalBottom.tvIndexTop.setText(indexValue + "");
        int[] drawableId = {R.drawable.icon_4, R.drawable.icon_1, R.drawable.icon_2, R.drawable.icon_3};
        // classifyIndex must return 0 to 3 here, the same bucket range used for the four-entry
        // counters in updatePieChartForHour.
        binding.layoutCervicalBottom.viewIcon
                .setBackgroundResource(drawableId[HealthCervicalIndexUtil.classifyIndex(indexValue)]);
        // 疲劳预警
        int warningValue = fatigueAlert;
        // The alert count is used both to pick the plural form and as the format argument.
        binding.layoutCervicalBottom.tvReminderCount
                .setText(getResources().getQuantityString(R.plurals.lafite_stroke, warningValue, warningValue));
        // 持续时长
        binding.layoutCervicalBottom.tvDownAngle.setText(fatigueTime);
        // 建议
        binding.layoutCervicalBottom.tvSideAngle.setText(fatigueTips);
    }

    private void updateSummaryViews(String timeTips, String durationTime, String summaryTips) {
        binding.layoutDate.tvTimeValue.setText(durationTime);
        binding.layoutDate.tvDateSecondary.setText(timeTips);
        // An empty summary hides the duration line instead of leaving an empty view.
        if (TextUtils.isEmpty(summaryTips)) {
            binding.layoutDate.tvTimeDuration.setVisibility(View.GONE);
        } else {
            binding.layoutDate.tvTimeDuration.setVisibility(View.VISIBLE);
            binding.layoutDate.tvTimeDuration.setText(summaryTips);
        }
    }

    private void updatePieChartForHour(int startHour) {
        Object[] args = {startHour};
        LogUtils.logInfo(TAG, "updatePieChartView():startHour=%s", args);
        CompressLogger.instance().log(Log.DEBUG, 1172,
                TAG, "updatePieChartView():startHour=%s", args);
        // indexArray holds one entry per minute, so an hour covers 60 slots, e.g. startHour 9 →
        // indices 540 to 599.
        int startIndex = startHour * 60;
        int endIndex = (startHour + 1) * 60;
        int[] indexArray = viewInfo.getNeckBearWeightIndexResult().getIndexArray();
        int[] statisticalResult = new int[4];
        int validIndex = 0;
        for (int i = startIndex; i < endIndex; i++) {
            // Negative entries mark minutes without data; they are left out of both the bucket
            // counts and the divisor.
            if (indexArray[i] >= 0) {
                statisticalResult[HealthCervicalIndexUtil.classifyIndex(indexArray[i])]++;
                validIndex++;
            }
        }
        float[] ratio = new float[4];
        for (int i = 0; i < 4; i++) {
            // Ratios are shares of the valid minutes only. For example, 45 valid minutes with 30
            // in bucket 1 gives 0.667. An hour with no valid minutes gives all zeros.
            ratio[i] = validIndex == 0 ? 0 : (1.0f * statisticalResult[i] / validIndex);
        }
        Object[] objects = {Arrays.toString(statisticalResult), Arrays.toString(ratio)};
        LogUtils.logInfo(TAG, "updatePieChartView():statisticalResult=%s,ratio=%s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1173,
                TAG, "updatePieChartView():statisticalResult=%s,ratio=%s", objects);
        // Label for the hour, e.g. startHour 9 → "(9:00 - 10:00)".
        String timeTips = "(" + startHour + ":00 - " + (startHour + 1) + ":00)";
        updatePieChart(ratio, timeTips);
        Map<Integer, FatigueAnalysisData> map = viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap();
        // In day mode the fatigue map is keyed by start hour. A missing hour gives null, which
        // hides the reminder block.
        FatigueAnalysisData fatigueAnalysisData = map.get(startHour);
        updateFatigueInfo(fatigueAnalysisData);
    }

    private void updateRangeInfo(WaveChartDate timesFrameInfo) {
        long startTime = timesFrameInfo.getStartTime();
        long endTime = timesFrameInfo.getEndTime();
        String timeTip = HealthyCervicalUiUtils.formatDuration(timesFrameInfo.getStartTime())
                + "-"
                + HealthyCervicalUiUtils.formatDuration(timesFrameInfo.getEndTime());
        String summaryTips;
        // The duration is shown as the raw difference of the two timestamps, with no unit
        // conversion.
        String durationTip = String.valueOf(endTime - startTime);
        // Levels 0 and 1 both map to the good-state text, 2 to moderate and 3 to severe, so
        // getLevel() must lie in 0 to 3.
        int[] warning = new int[]{R.string.health_cervical_state_good_tips,
                R.string.health_cervical_state_good_tips, R.string.lafite_moderate_fatigue,
                R.string.lafite_severe_fatigue};
        summaryTips = getString(warning[timesFrameInfo.getLevel()]);
        updateSummaryViews(timeTip, durationTip, summaryTips);
    }

    private String formatMonthDay(int startMonth, int startDay) {
        return startMonth + "月" + startDay + "日";
    }

    private String formatDayTitle(int position) {
        // Column position is zero-based, so position 0 is day 1 of the selected month.
        Calendar sd = HealthyCervicalUiUtils.createCalendar(
                selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), position + 1);
        return DateUtils.getSelectedDateFromFormat("M\u6708d\u65e5", sd.getTime());
    }

    private void resetDetailViews() {
        // Placeholder state used when no range is selected or no data exists. The duration line is
        // made INVISIBLE so the header keeps its height.
        binding.layoutCervicalBottom.constReminderLayout.setVisibility(View.GONE);
        binding.layoutDate.tvTimeDuration.setVisibility(View.INVISIBLE);
        binding.layoutDate.tvDateSecondary.setText("--:--");
        binding.layoutDate.tvTimeValue.setText("--");
    }

    private float[] calculateRatios(FatigueAnalysisData data) {
        // Each of the first four time buckets is divided by the total wear time, giving shares in
        // the same order as updatePieChart's views.
        int[] timeArr = data.getTimeArr();
        float[] ratio = new float[4];
        for (int i = 0; i < ratio.length; i++) {
            ratio[i] = 1.0f * timeArr[i] / data.getWearTime();
        }
        return ratio;
    }

    private void setWaveChartView() {
        updateChartVisibility();
        if (viewInfo == null) { // 没有数据
            Object[] objects = {};
            LogUtils.logInfo(TAG, "setWaveCharView(): neckBearWeightViewInfo is null.", objects);
            CompressLogger.instance().log(Log.DEBUG, 1168,
                    TAG, "setWaveCharView(): neckBearWeightViewInfo is null.", objects);
            // With no data the chart is cleared and the header falls back to placeholders.
            binding.columnWave.setChartData(null, false);
            resetDetailViews();
        } else {
            Object[] objects = {};
            LogUtils.logInfo(TAG, "setWaveCharView(): reset waveChartView data.", objects);
            CompressLogger.instance().log(Log.DEBUG, 1169,
                    TAG, "setWaveCharView(): reset waveChartView data.", objects);
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            // The second argument tells the chart whether the selected day is today.
            binding.columnWave.setChartData(viewInfo.getWaveChartDateList(),
                    HealthyCervicalUiUtils.isSameDay(selectedDate, now)
            );
        }
    }

    /**
     * 获取布局
     *
     * @return 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_day_wave_chart;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The wear tip is filled with the fixed value "1" as its format argument.
        binding.layoutCervicalBottom.tvWearTips
                .setText(getString(R.string.health_cervical_state_wear_tips, "1"));
        binding.layoutCervicalBottom.tvWearTips.setAutoTextInfo(8, 1, 1);
        // Starts on the current date. requestData2 then replaces this with the same instance and
        // sends the first request.
        selectedDate = Calendar.getInstance();
        binding.layoutCervicalBottom.groupSlideDesc.setVisibility(View.GONE);
        binding.layoutCervicalBottom.tvFatiguePercentage.setText(
                getResources().getString(R.string.lafite_proportion_cervical_vertebra_fatigue));
        requestData2(selectedDate);
        // The range callback only matters in day mode, because the wave chart is hidden in the
        // other modes.
        if (statType == 0) {
            setOnSelectRangeListener();
        }
        HealthyCervicalUiUtils.setupStateLayout(binding.layoutCervicalBottom.layoutStateGood.getRoot(), R.drawable.icon_1,
                R.string.health_cervical_state_good_tips);
        HealthyCervicalUiUtils.setupStateLayout(binding.layoutCervicalBottom.layoutStateNormal.getRoot(), R.drawable.icon_2,
                R.string.lafite_moderate_fatigue);
        HealthyCervicalUiUtils.setupStateLayout(binding.layoutCervicalBottom.layoutStateWarning.getRoot(), R.drawable.icon_3,
                R.string.lafite_severe_fatigue);
        HealthyCervicalUiUtils.setupStateLayout(binding.layoutCervicalBottom.layoutStateOther.getRoot(), R.drawable.icon_4,
                R.string.health_cervical_state_other_tips);
    }

    public void onDaySelected(int position) {
        // Turns a zero-based column into the matching day of the selected month, and then into the
        // key used by the fatigue map for days.
        Calendar sd = HealthyCervicalUiUtils.createCalendar(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), position + 1);
        int dayOfYear = HealthyCervicalUiUtils.getDateKey(sd);
        if (viewInfo == null
                || viewInfo.getNeckBearWeightIndexResult() == null
                || viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null
                || !viewInfo.getNeckBearWeightIndexResult()
                .getFatigueAnalysisMap()
                .containsKey(dayOfYear)) {
            // With no entry the header still names the day but shows a zero duration, and the
            // detail block is hidden.
            String timeTip = formatDayTitle(position);
            updateSummaryViews(timeTip, "0", getString(R.string.lafite_duration_fatigue));
            binding.layoutCervicalBottom.constReminderLayout.setVisibility(View.GONE);
            return;
        }
        String timeTip = formatDayTitle(position);
        FatigueAnalysisData data = viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap().get(dayOfYear);
        if (data == null) {
            return;
        }
        // The duration shown is the entry's down time. The pie label is the single day, e.g.
        // "(4月7日)".
        updateSummaryViews(timeTip, data.getDownTime() + "", getString(R.string.lafite_duration_fatigue));
        updatePieChart(calculateRatios(data),
                wrapInParentheses(formatMonthDay(selectedDate.get(Calendar.MONTH) + 1,
                        sd.get(Calendar.DATE))));
        showFatigueDetail(dayOfYear);
    }

    public void onMonthSelected(int position) {
        // position is a zero-based month in the selected year. getMonthKey turns it into the map
        // key for that month.
        Calendar ca = HealthyCervicalUiUtils.createCalendar(selectedDate.get(Calendar.YEAR), position);
        int index = HealthyCervicalUiUtils.getMonthKey(ca);
        if (!(viewInfo == null
                || viewInfo.getNeckBearWeightIndexResult() == null
                || viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null
                || !viewInfo.getNeckBearWeightIndexResult()
                .getFatigueAnalysisMap()
                .containsKey(index))) {
            FatigueAnalysisData data = viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap().get(index);
            String time = data.getDownTime() + "";
            // getShortMonths is zero-based like position, so it needs no offset.
            String timeTip = new DateFormatSymbols().getShortMonths()[position];
            updateSummaryViews(timeTip, time, getString(R.string.lafite_duration_fatigue));
            float[] ratio = calculateRatios(data);
            int startMonth;
            int startDay;
            // For the current month of the current year the range ends today; for any other month
            // it ends on the month's last day. For example, a past month at position 3 gives
            // "(4月1日-4月30日)".
            if (HealthyCervicalUiUtils.isSameYearAsNow(selectedDate)
                    && Calendar.getInstance().get(Calendar.MONTH) == position) {
                startMonth = position + 1;
                startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            } else {
                startMonth = position + 1;
                startDay = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            String before = formatMonthDay(startMonth, 1);
            String after = formatMonthDay(startMonth, startDay);
            updatePieChart(ratio, wrapInParentheses(before + "-" + after));
            showFatigueDetail(index);
            return;
        }
        // Month without data: zero duration and no detail block.
        String timeTip = new DateFormatSymbols().getShortMonths()[position];
        updateSummaryViews(timeTip, "0", getString(R.string.lafite_duration_fatigue));
        binding.layoutCervicalBottom.constReminderLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化view
     *
     * @param root 视图
     */
    @Override
    protected void initViews(View root) {
        // Must run before anything touches binding. Every other method dereferences it.
        binding = FragmentHealthDayWaveChartBinding.bind(root);
        // setAutoTextInfo is given the values 2, 1, 1 here, and initData gives tvWearTips 8, 1, 1.
        binding.layoutCervicalBottom.tvResultTips.setAutoTextInfo(2, 1, 1);
        binding.layoutDate.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 视图准备完成
     */
    @Override
    protected void onViewReady() {
        // 设置日期选择器点击
        for (int id : binding.layoutDate.group.getReferencedIds()) {
            // Every view in the date group's referenced IDs opens the date picker through the host
            // callback, passing the current date and the period tag.
            ViewClickUtils.setSingleClick(binding.layoutDate.getRoot().findViewById(id), () -> {
                Object[] objects = {selectedTimestamp};
                LogUtils.logInfo(TAG, "setOnclick():show calendar->%s", objects);
                CompressLogger.instance().log(Log.DEBUG, 1178,
                        TAG, "setOnclick():show calendar->%s", objects);
                if (callback != null) {
                    callback.onDateSelected(selectedDate, statTag);
                }
            });
        }

        // 上一时段
        binding.layoutDate.ivItemLeftArrow.setOnClickListener(v -> shiftDate(-1));

        // 下一时段
        binding.layoutDate.ivItemRightArrow.setOnClickListener(v -> shiftDate(1));

        // 跳转至Tips界面
        ViewClickUtils.setSingleClick(binding.layoutCervicalBottom.ivDownDescIcon, this::openTipsActivity);
        ViewClickUtils.setSingleClick(binding.layoutCervicalBottom.tvDownDescView, this::openTipsActivity);
    }

    /**
     * 发起请求数据2
     *
     * @param selectedCalendar 选中的Calendar
     */
    public void requestData2(Calendar selectedCalendar) {
        // 请求数据
        long selectedTimestamp = selectedCalendar.getTimeInMillis();
        Object[] objects = {DateUtils.timestampToString(selectedTimestamp, "yyyyMMdd HH:mm:ss")};
        LogUtils.logInfo(TAG, "requestData(): timestamp=%s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1175,
                TAG, "requestData(): timestamp=%s", objects);
        // Day mode asks for a single timestamp; month and year modes also pass statTag so the
        // presenter can pick the period.
        if (statType == 0) {
            ((TimerView) getPresenter()).showTime(selectedTimestamp);
        } else {
            ((TimerView) getPresenter()).showTimer(statTag, selectedTimestamp);
        }
        // The fields are updated after the request is sent. The local selectedTimestamp shadows
        // the field until this assignment.
        this.selectedTimestamp = selectedTimestamp;
        this.selectedDate = selectedCalendar;
    }

    /**
     * 显示颈部负重Tip
     *
     * @param weightViewInfo neckBearWeightViewInfo
     * @param timestamp      timestamp
     */
    @Override
    public void showWeight(NeckBearWeightViewInfo weightViewInfo, long timestamp) {
        Object[] objects = {weightViewInfo, DateUtils.timestampToString(timestamp)};
        LogUtils.logError(TAG, "queryBearWeightIndexResult():neckBearWeightViewInfo=%s,timestamp=%s",
                objects);
        CompressLogger.instance().log(Log.WARN, 1176,
                TAG, "queryBearWeightIndexResult():neckBearWeightViewInfo=%s,timestamp=%s", objects);
        // The view info is stored before the message is posted, so the handler reads the new data
        // when it runs.
        this.viewInfo = weightViewInfo;
        handler.sendEmptyMessage(10003);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement DateSelectListener leave callback null, which makes the date
        // picker click do nothing.
        if (context instanceof DateSelectListener) {
            callback = (DateSelectListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // ARGUMENT_TYPE selects the mode. Month and year start with a 1440 ceiling, which
            // setupColumnChart later replaces, while day mode keeps 1.
            int type = bundle.getInt("ARGUMENT_TYPE");
            statType = type;
            if (type == 3) {
                statTag = "monthStat";
                chartMax = 1440;
            } else if (type == 4) { // 年
                statTag = "yearStat";
                chartMax = 1440;
            } else {
                statTag = "dayStat";
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes any pending 10003 message so the handler does not redraw views after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onChartProgress(int progress, int max) {
        // Rejects positions outside the column list, which also covers a chart whose labels were
        // never set.
        if (progress < 0 || binding.columnChartView.getListX() == null
                || progress >= binding.columnChartView.getListX().size()) {
            Object[] objects = {};
            LogUtils.logError(TAG, "onChanged(): Failed to verify the method parameters.",
                    objects);
            CompressLogger.instance().log(Log.WARN, 1170,
                    TAG, "onChanged(): Failed to verify the method parameters.", objects);
            return;
        }
        Object[] objects = {progress, max};
        LogUtils.logInfo(TAG, "onChanged(): progress=%s,max=%s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1171,
                TAG, "onChanged(): progress=%s,max=%s", objects);
        // In year mode a column is a month; in month mode a column is a day. Day mode never gets
        // here because the column chart is hidden there.
        if (statType == 4) {
            onMonthSelected(progress); // 0 index
        }
        if (statType == 3) {
            onDaySelected(progress);
        }
    }
}
