/*
 * Shows neck-posture statistics for one day, week, month or year as a column chart, a ring chart
 * and per-state percentages. onCreate reads chartType from the arguments, and every later step
 * branches on it. initData sets up the period cards and pushes the first time range to the
 * presenter through updateDate. The presenter answers through showStatistics, which stores the
 * data and posts a message to a main-thread handler. The handler rebuilds the axis labels, resets
 * the summary views and then, if the data is complete, fills the columns, percentages and ring.
 * The arrows and the calendar button move or pick the date and request new data, and these steps
 * share the calendar, statistics, statType and timeScale fields.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TimerView;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.listener.DateSelectListener;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.ColumnChartOpenView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.RingChartView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Overrides the base fragment's layout and view hooks and its showStatistics callback. chartType
 * values 0, 1, 3 and 4 select the day, week, month and year layouts, and any other value falls to
 * the default branches.
 */
public class HealthCervicalColumnChartFragment extends HealthCervicalBaseFragment {

    private static final String TAG = "HealthCervicalColumnChartFragment";

    private static final int MINUTES_PER_HOUR = 60;

    private static final int TIME_MORNING = 8;

    private static final int TIME_AFTERNOON = 16;

    private static final int TIME_MIDNIGHT = 23;

    private static final int FIRST_DAY_OF_MONTH = 1;

    /**
     * Saturday minus Monday is 5, so seek positions 0 to 5 map to Monday to Saturday in the week
     * listener, and position 6 maps to Sunday.
     */
    private static final int WEEK_DAY_SPAN = Calendar.SATURDAY - Calendar.MONDAY;

    private static final int MONTH_COUNT_OF_YEAR = 12;

    /**
     * Scales a ratio in the range 0 to 1 up to parts per thousand before the wear time is applied,
     * so that integer column heights keep their precision.
     */
    private static final float PER_THOUSAND_SCALE = 1000f;

    /**
     * shiftDate compares this against the elapsed time in seconds, not milliseconds; 157,680,000
     * seconds is 1,825 days.
     */
    private static final long YEAR_FINAL_MILLIONS = 157_680_000L;

    private static final int MINUTES_PER_DAY = 1440;

    private static final int ARRAY_LENGTH_4 = 4;

    /**
     * The only message code the handler reacts to; showStatistics posts it.
     */
    private static final int WHAT_MESSAGE = 10002;

    private static final int PERCENT_WIDTH = 64;

    private HwTextView dateSecondary;

    private HwTextView datePrimary;

    private HwTextView timeValue;

    private HwTextView percentValue;

    private HwImageView leftArrow;

    private HwImageView rightArrow;

    private ConstraintLayout stateLayout;

    private HwAdvancedCardView cardWearTips;

    private RingChartView ringChart;

    private ConstraintLayout ringContainer;

    private HwTextView stateText;

    private HwTextView statusTips;

    private HwTextView percent;

    private HwTextView wearTime;

    private HwTextView wearTips;

    private HwTextView wearTimeTips;

    private LinearLayout menuLayout;

    private LinearLayout goodLayout;

    private LinearLayout normalLayout;

    private LinearLayout warningLayout;

    private LinearLayout otherLayout;

    private HwTextView goodPercent;

    private HwTextView normalPercent;

    private HwTextView warningPercent;

    private HwTextView otherPercent;

    private HwTextView resultTips;

    private ColumnChartOpenView columnChart;

    private Calendar calendar;

    private View divider;

    /**
     * Divisor that turns wear minutes into column heights. configureCards sets it per period, and
     * updateStatistics sets it again for each year chart update.
     */
    private int timeScale = 1;

    /**
     * Millisecond value of the last date passed to updateDate; it is used only in the showCalendar
     * log line.
     */
    private long selectedTime;

    private int chartType;

    /**
     * Period key sent to the presenter with each time update. configureCards sets it, and it stays
     * empty for an unmatched chartType.
     */
    private String statType = "";

    /**
     * Last non-null data from showStatistics. The handler and the seek-bar listeners read it, so a
     * chart position always reports the most recently received data.
     */
    private NeckStatistics statistics;

    /**
     * Set in onAttach only when the host context implements DateSelectListener; if it does not,
     * the calendar button just logs.
     */
    private DateSelectListener callback;

    /**
     * Runs on the main looper so that showStatistics may be called from any thread while view
     * updates stay on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_MESSAGE) {
                // Labels are rebuilt and the columns cleared first, so a stale chart never stays
                // up when the data turns out to be incomplete.
                updateChart(calendar);
                // Resets the summary to the empty state before validation, so the early returns
                // below leave "--" values and no ring on screen.
                int defaultColor = R.color.color_null;
                int percentColor = R.string.health_cervical_state_null;
                stateText.setTextColor(getResources().getColor(defaultColor));
                stateText.setText(percentColor);
                percentValue.setText("--");
                wearTime.setText("--");
                ringContainer.setVisibility(View.GONE);

                // updateStatistics and the ring code dereference total, pressure and level without
                // further checks, so all of them must be present.
                if (statistics == null || statistics.getTotal() == null
                        || statistics.getTotal().getPressure() == null
                        || statistics.getTotal().getPressure().getLevel() == null) {
                    return;
                }
                updateStatistics();
                HealthyCervicalUiUtils.setPercentValue(getContext(), statistics.getTotal().getDownRatio(),
                        percentValue);
                HealthyCervicalUiUtils.setHeadDownDurationSingle(getContext(), statistics.getTotal().getWearTime(), wearTime);
                // Only the day view (type 0) shows the wear tip card, and only while the total
                // wear time is under 60, for example at 45 but not at 60.
                if (chartType == 0) {
                    if (statistics.getTotal().getWearTime() >= 60) {
                        cardWearTips.setVisibility(View.GONE);
                    } else {
                        cardWearTips.setVisibility(View.VISIBLE);
                    }
                }
                // Zero wear time leaves no ratios worth drawing, so the ring stays hidden while
                // the percentage and duration texts above keep their values.
                if (statistics.getTotal().getWearTime() <= 0) {
                    ringContainer.setVisibility(View.GONE);
                    return;
                }
                ringContainer.setVisibility(View.VISIBLE);
                float[] ratios = statistics.getTotal().getPressure().getRatio();
                // The order here, other, good, normal, warning, is the order in which the four
                // ratio entries are matched to the legend texts.
                ArrayList<HwTextView> views = new ArrayList<>();
                views.add(otherPercent);
                views.add(goodPercent);
                views.add(normalPercent);
                views.add(warningPercent);
                HealthyCervicalUiUtils.setPercentTexts(ratios, views);
                HealthyCervicalUiUtils.setRingData(getContext(), ratios, ringChart);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_cervical_column_chart;
    }

    @Override
    protected void initViews(View view) {
        // The date row, the state row and the four legend rows reuse the same child ids, so each
        // lookup is scoped to its parent layout to get distinct views.
        ConstraintLayout dateParent = view.findViewById(R.id.layout_date);
        timeValue = dateParent.findViewById(R.id.tv_time_value);
        datePrimary = dateParent.findViewById(R.id.tv_date_primary);
        dateSecondary = dateParent.findViewById(R.id.tv_date_secondary);
        ImageView spinner = dateParent.findViewById(R.id.imageView_spinner);
        // The spinner icon and the primary date text both open the picker; the text's listener is
        // added later in onViewReady.
        ViewClickUtils.setSingleClickListener(spinner, this::showCalendar);
        leftArrow = dateParent.findViewById(R.id.iv_item_left_arrow);
        rightArrow = dateParent.findViewById(R.id.iv_item_right_arrow);

        stateLayout = view.findViewById(R.id.layout_state);
        divider = view.findViewById(R.id.divider);
        stateText = stateLayout.findViewById(R.id.tv_state);
        statusTips = stateLayout.findViewById(R.id.tv_status_tips);
        percentValue = stateLayout.findViewById(R.id.tv_percent_value);
        percent = stateLayout.findViewById(R.id.tv_percent);
        wearTime = stateLayout.findViewById(R.id.tv_wear_time);
        wearTimeTips = stateLayout.findViewById(R.id.tv_wear_time_tips);

        wearTips = view.findViewById(R.id.tv_wear_tips);
        cardWearTips = view.findViewById(R.id.card_wear_tips);

        columnChart = view.findViewById(R.id.column_chart);
        ringChart = view.findViewById(R.id.ring_chart_view);
        ringContainer = view.findViewById(R.id.rang_view);

        menuLayout = view.findViewById(R.id.linear_menu);
        goodLayout = view.findViewById(R.id.layout_state_good);
        // Every legend row holds its own tv_percent_value, and the four resulting views are filled
        // by the handler from the pressure ratios.
        goodPercent = goodLayout.findViewById(R.id.tv_percent_value);
        normalLayout = view.findViewById(R.id.layout_state_normal);
        normalPercent = normalLayout.findViewById(R.id.tv_percent_value);
        warningLayout = view.findViewById(R.id.layout_state_warning);
        warningPercent = warningLayout.findViewById(R.id.tv_percent_value);
        otherLayout = view.findViewById(R.id.layout_state_other);
        otherPercent = otherLayout.findViewById(R.id.tv_percent_value);
        resultTips = view.findViewById(R.id.tv_result_tips);
        resultTips.setAutoTextInfo(2, 1, 1);
    }

    @Override
    protected void initData() {
        stateText.setAutoTextInfo(8, 1, 1);
        statusTips.setAutoTextInfo(8, 1, 1);
        percent.setAutoTextInfo(8, 1, 1);
        wearTime.setAutoTextInfo(8, 1, 1);
        wearTimeTips.setAutoTextInfo(8, 1, 1);
        wearTips.setText(getString(R.string.health_cervical_state_wear_tips, "1"));
        wearTips.setAutoTextInfo(8, 1, 1);
        // On tablets the state label gets a fixed width of 64 dp, converted to pixels for the
        // layout params.
        if (DisplayUtils.isTablet(getContext())) {
            ViewGroup.LayoutParams layoutParams = stateText.getLayoutParams();
            layoutParams.width = DisplayUtils.dpToPx(getContext(), PERCENT_WIDTH);
            stateText.setLayoutParams(layoutParams);
        }
        // The fragment starts on the current moment. configureCards must run before updateDate
        // because updateDate sends statType, which would otherwise still be empty.
        calendar = Calendar.getInstance();
        configureCards();
        updateDate(statType, calendar);
        // Draws the axis labels at once, so the chart frame is visible before any statistics
        // arrive.
        updateChart(calendar);
        if (DisplayUtils.isTablet(getContext())) {
            if (menuLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) menuLayout.getLayoutParams();
                // setMarginStart takes pixels, so this is a raw 24 px start margin on tablets,
                // with no end margin.
                linearParam.setMarginStart(24);
                linearParam.setMarginEnd(0);
                menuLayout.setLayoutParams(linearParam);
            }
        }
        // Pairs each legend row with its icon and caption; the rows' percentage texts are filled
        // later by the handler.
        HealthyCervicalUiUtils.setupStateLayout(goodLayout, R.drawable.icon_1, R.string.health_cervical_state_good_tips);
        HealthyCervicalUiUtils.setupStateLayout(normalLayout, R.drawable.icon_2, R.string.health_cervical_state_normal);
        HealthyCervicalUiUtils.setupStateLayout(warningLayout, R.drawable.icon_3,
                R.string.health_cervical_state_warning_tips);
        HealthyCervicalUiUtils.setupStateLayout(otherLayout, R.drawable.icon_4, R.string.health_cervical_state_other_tips);
    }

    @Override
    protected void onViewReady() {
        ViewClickUtils.setSingleClickListener(datePrimary, this::showCalendar);
        // Both arrows only move the date and request data; the right arrow's visibility is
        // recalculated only when the chart labels are rebuilt after data arrives.
        leftArrow.setOnClickListener(v -> shiftDate(-1));
        rightArrow.setOnClickListener(v -> shiftDate(1));
    }

    private void showCalendar() {
        Object[] args = {selectedTime};
        LogUtils.logInfo(TAG, "showCalendar%s", args);
        CompressLogger.instance().log(3, 1164, "HealthCervicalColumnChartFragment", "showCalendar%s", args);
        // Hands the current calendar and period key to the host, which is expected to call
        // updateDate with the chosen date.
        if (callback != null) {
            callback.onDateSelected(calendar, statType);
        }
    }

    /**
     * Sets statType and the column divisor for the period: 60 for a day, so columns are relative
     * to an hour, and 1,440 for week, month and year, so they are relative to a day. The summary
     * state row and divider appear only for the day view. Type 2 and unknown types hide them, keep
     * the previous statType and timeScale, and log.
     */
    private void configureCards() {
        switch (chartType) {
            case 0:
                statType = "dayStat";
                timeScale = MINUTES_PER_HOUR;
                stateLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                cardWearTips.setVisibility(View.GONE);
                break;
            case 1:
                statType = "weekStat";
                timeScale = MINUTES_PER_DAY;
                stateLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                cardWearTips.setVisibility(View.GONE);
                break;
            case 3:
                statType = "monthStat";
                timeScale = MINUTES_PER_DAY;
                stateLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                cardWearTips.setVisibility(View.GONE);
                break;
            case 4:
                statType = "yearStat";
                timeScale = MINUTES_PER_DAY;
                stateLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                cardWearTips.setVisibility(View.GONE);
                break;
            default:
                stateLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                cardWearTips.setVisibility(View.GONE);
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "initCards type Not matched", args);
                CompressLogger.instance().log(3, 1165, "HealthCervicalColumnChartFragment", "initCards type Not matched", args);
                break;
        }
    }

    private void shiftDate(int direction) {
        int dateScale = chartType;
        // chartType doubles as the step unit, so a day view moves by days and a year view by
        // years, according to HealthyCervicalUiUtils.
        HealthyCervicalUiUtils.moveCalendar(calendar, direction, dateScale);
        final long endTime = Calendar.getInstance().getTimeInMillis();
        // For example, a date 2,000 days back gives 172,800,000 seconds, which is above the limit,
        // so the left arrow is hidden and the user cannot go further back.
        long endToStart = (endTime - calendar.getTimeInMillis()) / 1000;
        if (endToStart <= YEAR_FINAL_MILLIONS) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
        }

        // Only requests new data; the chart and labels are redrawn when that data arrives through
        // showStatistics.
        updateDate(statType, calendar);
    }

    private void updateStatistics() {
        ArrayList<NeckResult> subs = statistics.getSubs();

        // In the year view the divisor grows to the largest wear time once that exceeds 1,440. For
        // example, a maximum of 2,880 gives a rebuilt y axis and a divisor of 2,880, so the
        // tallest column still fits.
        if (chartType == 4) {
            int maxValue = HealthyCervicalUiUtils.getMaxWearTime(statistics);
            timeScale = MINUTES_PER_DAY;
            if (maxValue > MINUTES_PER_DAY) {
                columnChart.setListY(HealthyCervicalUiUtils.buildDurationAxis(maxValue));
                timeScale = maxValue;
            }
        }

        int firstNoneNullIndex = 0;
        ArrayList<ColumnBean> datas = new ArrayList<>();
        for (int i = 0; i < subs.size(); i++) {
            // Entries with fewer than four ratios are skipped and logged, so they add no column
            // and the remaining columns move down one slot.
            if (subs.get(i).getPressure().getRatio().length < ARRAY_LENGTH_4) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "subs.get(i).getPressure().getRatio().length is error", args);
                CompressLogger.instance().log(3, 1163, "HealthCervicalColumnChartFragment", "subs.get(i).getPressure().getRatio().length is error", args);
                continue;
            }
            float[] ratio = subs.get(i).getPressure().getRatio();
            int wearTime = subs.get(i).getWearTime();

            // Each segment is ratio × 1000 × wearTime ÷ timeScale, cut to an int. In the day view,
            // a ratio of 0.5 with 30 minutes gives 0.5 × 1000 × 30 ÷ 60 = 250.
            ColumnBean columnBean = new ColumnBean((int) (ratio[0] * PER_THOUSAND_SCALE * wearTime / timeScale),
                (int) (ratio[1] * PER_THOUSAND_SCALE * wearTime / timeScale),
                (int) (ratio[2] * PER_THOUSAND_SCALE * wearTime / timeScale),
                (int) (ratio[3] * PER_THOUSAND_SCALE * wearTime / timeScale));
            datas.add(columnBean);
            // Overwritten for each positive entry, so it ends as the subs index of the last entry
            // with wear time, or 0 if there is none; the chart's progress marker starts there.
            if (wearTime > 0) {
                firstNoneNullIndex = i;
            }
        }
        columnChart.setData(datas);
        setChartProgress(firstNoneNullIndex);

        // The handler has already checked that the level is non-null before this runs.
        NeckPressure.PressureLevel level = statistics.getTotal().getPressure().getLevel();
        HealthyCervicalUiUtils.setStateText(getContext(), level, statistics.getTotal().getWearTime(), stateText,
                statusTips);
    }

    private void setChartProgress(int index) {
        columnChart.setProgress(index);
    }

    /**
     * Each setup method fills the x labels, the y labels and the header text for its period and
     * installs a seek listener; the chart is then cleared, so new columns come only from
     * updateStatistics. An unknown type leaves both label lists empty.
     */
    private void updateChart(Calendar date) {
        ArrayList<String> stringsX = new ArrayList<>();
        ArrayList<String> stringsY = new ArrayList<>();
        StringBuilder dateText = new StringBuilder();
        switch (chartType) {
            case 0:
                setupDayChart(date,stringsX, stringsY, dateText);
                break;
            case 1:
                setupWeekChart(date, stringsX, stringsY, dateText);
                break;
            case 3:
                setupMonthChart(date,stringsX, stringsY, dateText);
                break;
            case 4:
                setupYearChart(date,stringsX, stringsY);
                break;
            default:
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "setDateAndChatShow type Not matched", args);
                CompressLogger.instance().log(3, 1166, "HealthCervicalColumnChartFragment", "setDateAndChatShow type Not matched", args);
                break;
        }
        columnChart.clear();
        columnChart.setLabels(stringsX, stringsY);
    }

    private void setupDayChart(Calendar calendar, ArrayList<String> stringsX, ArrayList<String> stringsY, StringBuilder dateText) {
        final long endTime = calendar.getTimeInMillis();
        final long startTodayTime = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        // The right arrow is hidden once the selected time is at or after the start of today, so
        // the user cannot step into future days.
        if (endTime >= startTodayTime) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }

        dateText.append(DateUtils.getSelectedDateFromFormat("M月d日", calendar.getTime()));
        dateText.append("  ");
        DateFormatSymbols dfs = new DateFormatSymbols();
        int currentDateWithWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // getShortWeekdays is indexed by the Calendar DAY_OF_WEEK constants 1 to 7, so the value
        // from get can index it directly.
        dateText.append(dfs.getShortWeekdays()[currentDateWithWeek]);
        datePrimary.setText(dateText.toString());
        // Builds 24 hourly slots (1440 ÷ 60). Slots 0 and 23 read "00:00", slot 8 reads "08:00",
        // slot 16 reads "16:00", and the rest are blank.
        for (int j = 0; j < MINUTES_PER_DAY / MINUTES_PER_HOUR; j++) {
            if (j == 0 || j == TIME_MIDNIGHT) {
                stringsX.add("00:00");
            } else if (j == TIME_MORNING) {
                stringsX.add("08:00");
            } else if (j == TIME_AFTERNOON) {
                stringsX.add("16:00");
            } else {
                stringsX.add("");
            }
        }

        // These three y labels go with the day divisor of 60: a full hour of wear in one state
        // reaches 1000.
        stringsY.add("0");
        stringsY.add("30min");
        stringsY.add("60min");
        columnChart.setChartSeekBarListener((position, dataX) -> {
            // The position is an hour index, so both the hour-segment text and the down-time
            // lookup use it directly; an out-of-range position clears the value.
            if (position >= 0 && position < stringsX.size()) {
                dateSecondary.setText(DateUtils.getHourSegment(position));
                HealthyCervicalUiUtils.setHeadDownDuration(getContext(),
                        HealthyCervicalUiUtils.getDownTimeAt(position, statistics), timeValue);
            } else {
                HealthyCervicalUiUtils.setEmptyValue(timeValue);
            }
        });
    }

    private void setupWeekChart(Calendar calendar, ArrayList<String> stringsX, ArrayList<String> stringsY, StringBuilder dateText) {
        // A clone is used so that finding the week's Sunday under a Monday-first week does not
        // move the shared calendar before the arrow check.
        Calendar weekEnd = (Calendar) calendar.clone();
        weekEnd.setFirstDayOfWeek(Calendar.MONDAY);
        weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        final long endTime = weekEnd.getTimeInMillis();
        final long startTodayTime = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        if (endTime >= startTodayTime) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }

        // From here the passed calendar, which is the shared field, is moved to Monday, then
        // Sunday, and is left on Thursday for the secondary label. Callers therefore see the
        // calendar changed.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        dateText.append(DateUtils.getSelectedDateFromFormat("M月d日", calendar.getTime()));
        dateText.append(" - ");
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        dateText.append(DateUtils.getSelectedDateFromFormat("M月d日", calendar.getTime()));
        datePrimary.setText(dateText.toString());

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        dateSecondary.setText(DateUtils.getSelectedDateFromFormat("M月d日", calendar.getTime()));

        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] symbols = dfs.getShortWeekdays();
        // The weekday array has an unused entry at index 0, so the sublist from Monday (2) gives
        // Monday to Saturday, and Sunday is appended to make seven Monday-first labels.
        List<String> shortWeekDays = Arrays.asList(symbols).subList(Calendar.MONDAY, symbols.length);
        stringsX.addAll(shortWeekDays);
        if (symbols.length > 1) {
            stringsX.add(symbols[Calendar.SUNDAY]);
        }
        HealthyCervicalUiUtils.fillDayAxisLabels(stringsY);

        columnChart.setChartSeekBarListener((position, dataX) -> {
            if (position >= 0 && position < stringsX.size()) {
                if (position < WEEK_DAY_SPAN + 1) {
                    // Position p becomes DAY_OF_WEEK p + 2, so 0 gives Monday (2) and 5 gives
                    // Saturday (7). The shared calendar is changed on every seek.
                    calendar.set(Calendar.DAY_OF_WEEK, position + Calendar.TUESDAY - 1);
                } else {
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                }
                dateSecondary.setText(DateUtils.getSelectedDateFromFormat("M月d日", calendar.getTime()));
                HealthyCervicalUiUtils.setHeadDownDuration(getContext(),
                        HealthyCervicalUiUtils.getDownTimeAt(position, statistics), timeValue);
            }
        });
    }

    private void setupMonthChart(Calendar calendar, ArrayList<String> stringsX, ArrayList<String> stringsY, StringBuilder dateText) {
        Calendar calendarCurrent = Calendar.getInstance();
        int lastYear = calendar.get(Calendar.YEAR);
        int currentYear = calendarCurrent.get(Calendar.YEAR);
        // The right arrow shows only for an earlier month of the current year or for any earlier
        // year, so the current month is the last reachable one.
        if (lastYear == currentYear && calendar.get(Calendar.MONTH) < calendarCurrent.get(Calendar.MONTH)) {
            rightArrow.setVisibility(View.VISIBLE);
        } else if (calendar.get(Calendar.YEAR) < calendarCurrent.get(Calendar.YEAR)) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
        }

        // The year is prepended only when the month is not in the current year, for example "2020
        // Mar" against plain "Mar".
        if (calendar.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR)) {
            dateText.append(new DateFormatSymbols().getShortMonths()[calendar.get(Calendar.MONTH)]);
        } else {
            dateText.append(calendar.get(Calendar.YEAR));
            dateText.append("  ");
            dateText.append(new DateFormatSymbols().getShortMonths()[calendar.get(Calendar.MONTH)]);
        }
        datePrimary.setText(dateText.toString());
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String displayDate = DateUtils.getSelectedDateFromFormat("M/", calendar.getTime());
        // One slot per day of the month, with a label every seven days. For a 31-day May this
        // gives "5/1", "5/8", "5/15", "5/22" and "5/29".
        for (int j = 0; j < count; j++) {
            if (j % 7 == 0) {
                stringsX.add(displayDate + (j + FIRST_DAY_OF_MONTH));
            } else {
                stringsX.add("");
            }
        }
        HealthyCervicalUiUtils.fillDayAxisLabels(stringsY);

        // A separate calendar set to the viewed year and month lets the seek listener set a day
        // without touching the shared calendar.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        time.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        columnChart.setChartSeekBarListener((position, data) -> {
            if (position >= 0 && position < stringsX.size()) {
                // Positions start at 0, so day of month is position + 1.
                time.set(Calendar.DAY_OF_MONTH, position + 1);
                dateSecondary.setText(DateUtils.getSelectedDateFromFormat("M月d日", time.getTime()));
                HealthyCervicalUiUtils.setHeadDownDuration(getContext(),
                        HealthyCervicalUiUtils.getDownTimeAt(position, statistics), timeValue);
            }
        });
    }

    private void setupYearChart(Calendar calendar, ArrayList<String> stringsX, ArrayList<String> stringsY) {
        Calendar calendarCurrent = Calendar.getInstance();
        // Only years before the current one let the user step forward.
        if (calendar.get(Calendar.YEAR) < calendarCurrent.get(Calendar.YEAR)) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
        }

        datePrimary.setText(DateUtils.getSelectedDateFromFormat("yyyy年", calendar.getTime()));
        // Twelve labels, "1" to "12", one per month slot.
        for (int j = 1; j < MONTH_COUNT_OF_YEAR + 1; j++) {
            stringsX.add(j + "");
        }
        HealthyCervicalUiUtils.fillDayAxisLabels(stringsY);
        columnChart.setChartSeekBarListener((position, data) -> {
            if (position >= 0 && position < stringsX.size()) {
                // Positions 0 to 11 index getShortMonths directly, matching the Calendar month
                // numbering.
                dateSecondary.setText(new DateFormatSymbols().getShortMonths()[position]);
                HealthyCervicalUiUtils.setHeadDownDuration(getContext(),
                        HealthyCervicalUiUtils.getDownTimeAt(position, statistics), timeValue);
            }
        });
    }

    /**
     * Sends the period key and timestamp to the presenter, which must implement TimerView or the
     * cast throws. The Calendar object is kept itself, not copied, so later changes by the chart
     * setup and seek listeners also change the caller's instance.
     */
    public void updateDate(String st, Calendar date) {
        final long time = date.getTimeInMillis();
        TimerView timer = (TimerView) getPresenter();
        timer.updateTimer(st, time);
        this.selectedTime = time;
        this.calendar = date;
    }

    @Override
    public void showStatistics(NeckStatistics nsData) {
        // Null data is logged and dropped, so the previous statistics and views stay as they are.
        if (nsData == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "neck data is null", args);
            CompressLogger.instance().log(5, 1167, "HealthCervicalColumnChartFragment", "neck data is null", args);
            return;
        }
        this.statistics = nsData;
        // Each call queues its own message, and each message reads the field when it runs, so a
        // burst of updates redraws with the latest data.
        handler.sendEmptyMessage(WHAT_MESSAGE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves callback null, and the calendar
        // button then does nothing beyond logging.
        if (context instanceof DateSelectListener) {
            this.callback = (DateSelectListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing bundle or key leaves chartType at 0, which is the day view.
            this.chartType = getArguments().getInt("ARGUMENT_TYPE");
        }
    }

    @Override
    public void onDestroy() {
        // Drops queued redraw messages so that no view update runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
