/*
 * Static helpers for the cervical-health screens. They write durations, percentages and angle
 * texts into text views with size and colour spans, fill ring and column chart data and axis
 * labels, compare and shift calendars, and turn stored wear rows into NeckData or one combined
 * fatigue result. The combining path is parseFatigueResult → parseFatigueMap, which reads each
 * row's JSON keyed by row id → initTimeAndAngle, which sums alerts and angles and finds the peak
 * index → a second pass that sums times → buildFatigueAnalysis, which averages and builds the peak
 * calendar → putFatigueSummary, which stores the total under Integer.MAX_VALUE. Dates travel as
 * integer keys, yyyyMM from getMonthKey and yyyyMMdd from getDateKey, and buildFatigueAnalysis and
 * fillColumns decode them by division. There is no instance state; TAG2 is the only shared table,
 * read by createCalendar.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyOriBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.RingBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthWearIndexInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.RingChartView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 颈椎服UI工具类
 */
public class HealthyCervicalUiUtils {
    private static final String TAG = "HealthyCervicalUiUtils";

    // createCalendar 参数依次对应的日历字段：年、月、日、时、分、秒
    private static final int[] TAG2 = new int[] {
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    };

    /**
     * 格式化时长，00:00类型
     *
     * @param second 单位（秒）
     * @return 返回格式：00:00
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long second) {
        String time;
        // Minutes are not capped at 59, so 125 seconds gives "02:05" and 3725 seconds gives
        // "62:05"; %02d pads to two digits but never cuts a longer number.
        long minutes = second / 60;
        long seconds = second % 60;
        time = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        return time;
    }

    /**
     * 初始化佩戴时长
     *
     * @param fatigueMap 疲劳数据集合
     * @param statisticsData 疲劳预警总数与最大指数
     * @param baseDurationArr 最大指数对应的日期与时间
     * @param baseDurationArrAngle 角度累计集合
     */
    private static void initTimeAndAngle(Map<Integer, NeckBearWeightIndexResult> fatigueMap, int[] statisticsData,
        long[] baseDurationArr, int[] baseDurationArrAngle) {
        // Any null array or map ends the method after logging and leaves the caller's arrays
        // untouched, so they keep their zero start values.
        if (fatigueMap == null || statisticsData == null || baseDurationArr == null || baseDurationArrAngle == null) {
            LogUtils.logInfo(TAG, "initTimeAndAngle(): The parameter cannot be null.");
            CompressLogger.instance().log(3, 1159, TAG,
                    "initTimeAndAngle(): The parameter cannot be null.");
            return;
        }
        // The writes below use fixed indexes (0–1, 0–1 and 0–3) with no bounds checks, so exactly
        // these lengths are required; on a mismatch nothing is accumulated.
        if (statisticsData.length != 2 || baseDurationArr.length != 2 || baseDurationArrAngle.length != 4) {
            LogUtils.logInfo(TAG, "initTimeAndAngle(): Array length error.");
            CompressLogger.instance().log(3, 1160, TAG,
                    "initTimeAndAngle(): Array length error.");
            return;
        }
        // key排序
        ArrayList<Integer> keys = new ArrayList<>(fatigueMap.keySet());
        // Sorting and then reversing visits keys from largest to smallest. Because the peak test
        // below uses a strict '>', the first day to reach a value keeps it on a tie, which is the
        // day with the largest key. For example, two days that both peak at 70 record the larger
        // key.
        Collections.sort(keys);
        Collections.reverse(keys);
        for (Integer key : keys) {
            NeckBearWeightIndexResult neckBearWeightIndexResult = fatigueMap.get(key);
            // Only the entry under key 24 of each day's fatigue map is read; days without it add
            // nothing to any sum.
            if (neckBearWeightIndexResult == null || neckBearWeightIndexResult.getFatigueAnalysisMap() == null
                || neckBearWeightIndexResult.getFatigueAnalysisMap().get(24) == null) {
                continue;
            }
            FatigueAnalysisData fatigueAnalysisData = neckBearWeightIndexResult.getFatigueAnalysisMap()
                .get(24);
            // The alert count and the four angle sums grow for every usable day. Each day's
            // side-deflection and head-down arrays are read at indexes 0 and 1, so both need at
            // least two values; buildFatigueAnalysis later divides these sums by the map size.
            statisticsData[0] += fatigueAnalysisData.getFatigueAlert();
            baseDurationArrAngle[0] += fatigueAnalysisData.getSideDeflectionAngleArr()[0];
            baseDurationArrAngle[1] += fatigueAnalysisData.getSideDeflectionAngleArr()[1];
            baseDurationArrAngle[2] += fatigueAnalysisData.getHeadDownAngleArr()[0];
            baseDurationArrAngle[3] += fatigueAnalysisData.getHeadDownAngleArr()[1];
            // statisticsData[1] starts at 0 in parseFatigueResult, so a day only becomes the peak
            // if its maximum index is above 0; if no day is, baseDurationArr stays {0, 0}.
            if (fatigueAnalysisData.getMaxIndexValue() > statisticsData[1]) {
                statisticsData[1] = fatigueAnalysisData.getMaxIndexValue();
                // The peak is stored as the day key plus the peak time. buildFatigueAnalysis
                // splits that time with /60 and %60 into hour and minute, so it is read as minutes
                // of the day.
                baseDurationArr[0] = key;
                baseDurationArr[1] = fatigueAnalysisData.getMaxIndexTime();
            }
        }
    }

    /**
     * 查找最大佩戴时长
     *
     * @param bearWeightViewInfo 疲劳数据集合
     * @return 最大佩戴时长
     */
    public static int maxFatigueWearTime(NeckBearWeightViewInfo bearWeightViewInfo) {
        int maxWearTime = 0;
        // Returns 0 when the info, its result or the fatigue map is missing.
        if (bearWeightViewInfo == null || bearWeightViewInfo.getNeckBearWeightIndexResult() == null ||
            bearWeightViewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null) {
            return maxWearTime;
        }
        Map<Integer, FatigueAnalysisData> map =
            bearWeightViewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap();
        Set<Integer> key = map.keySet();
        // Every key in the map takes part in the maximum, with no filter on which key it is; null
        // entries are skipped, and an empty map also yields 0.
        for (Integer integer : key) {
            FatigueAnalysisData fatigueAnalysisData = map.get(integer);
            if (fatigueAnalysisData == null) {
                continue;
            }
            maxWearTime = Math.max(maxWearTime, fatigueAnalysisData.getWearTime());
        }
        return maxWearTime;
    }

    /**
     * 结果建议
     *
     * @param resultViewContainer dashBoard
     * @param resultIconResId 图标id
     * @param resultTextResId 建议内容id
     */
    public static void setResultTips(ViewGroup resultViewContainer,
        int resultIconResId, int resultTextResId) {
        // 图标
        ImageView icon = resultViewContainer.findViewById(R.id.icon);
        // Both views are looked up inside the container, so it must hold R.id.icon and
        // R.id.tv_result_tips; otherwise findViewById returns null and the calls below throw.
        HwTextView resultTvTips = resultViewContainer.findViewById(R.id.tv_result_tips);
        resultTvTips.setAutoTextInfo(8, 1, 1);
        // The icon is set as the view background, not as its image source, so it scales to the
        // view bounds.
        icon.setBackgroundResource(resultIconResId);
        resultTvTips.setText(resultTextResId);
    }

    /**
     * 状态图例行：图标加状态名称（首页百分比项、柱状图与波形图的图例共用）
     *
     * @param stateItem 状态行
     * @param stateIconResId 图标id
     * @param stateTextResId 状态名称id
     */
    public static void setupStateLayout(View stateItem, int stateIconResId, int stateTextResId) {
        // The row must contain R.id.icon and R.id.tv_state. The same call serves the home-page
        // percentage rows and the chart legends.
        ImageView icon = stateItem.findViewById(R.id.icon);
        TextView stateText = stateItem.findViewById(R.id.tv_state);
        icon.setBackgroundResource(stateIconResId);
        stateText.setText(stateTextResId);
    }

    /**
     * 设置圆环图
     *
     * @param context 上下文
     * @param ratio 百分占比
     * @param ringView 圆环
     */
    public static void setRingData(Context context, float[] ratio, RingChartView ringView) {
        // With no context or fewer than four ratios the ring keeps its old data; ringView itself
        // is not checked for null.
        if (context == null) {
            return;
        }
        if (ratio == null || ratio.length < 4) {
            return;
        }
        List<RingBean> ringBeanList = new ArrayList<>();

        // Ratio order in the ring is index 1 (good), 2 (normal), 3 (warning) and then index 0
        // (other), so index 0 is drawn last. Values are scaled to percent and truncated, so 0.259
        // becomes 25. Each slice gets a start and end colour pair.
        ringBeanList.add(new RingBean((int) (ratio[1] * 100), new int[] {
                context.getResources().getColor(R.color.color_good_start),
                context.getResources().getColor(R.color.color_good)
        }));
        ringBeanList.add(new RingBean((int) (ratio[2] * 100), new int[] {
                context.getResources().getColor(R.color.color_normal_start),
                context.getResources().getColor(R.color.color_normal)
        }));
        ringBeanList.add(new RingBean((int) (ratio[3] * 100), new int[] {
                context.getResources().getColor(R.color.color_warning_start),
                context.getResources().getColor(R.color.color_warning)
        }));
        ringBeanList.add(new RingBean((int) (ratio[0] * 100), new int[] {
                context.getResources().getColor(R.color.color_other_start),
                context.getResources().getColor(R.color.color_other)
        }));

        ringView.setData(ringBeanList);
    }

    /**
     * 调整百分比显示
     *
     * @param ratio 占比集合
     * @param views textViews
     */
    public static void setPercentTexts(float[] ratio, ArrayList<HwTextView> views) {
        // Null input, or a ratio count that differs from the view count, leaves every view
        // untouched.
        if (ratio == null || views == null) {
            return;
        }
        if (ratio.length != views.size()) {
            return;
        }

        int maxPos = 0;
        int maxValue = Integer.MIN_VALUE;
        int minPos = 0;
        int minValue = Integer.MAX_VALUE;
        int percentSum = 0;

        // 取各状态占比最大、最小的，可能需要修正
        for (int i = 0; i < views.size(); ++i){
            // Each ratio is rounded to a whole percent and shown right away; the loop then keeps
            // the first index holding the largest value and the first holding the smallest, since
            // ties do not replace an earlier index.
            int percent = Math.round(ratio[i] * 100);
            percentSum += percent;
            views.get(i).setText(percent + "%");
            if (maxValue < percent) {
                maxPos = i;
                maxValue = percent;
            }
            if (minValue > percent) {
                minPos = i;
                minValue = percent;
            }
        }

        // Rounding three or four parts can drift the total by one. An exact 100 needs no
        // correction.
        if (percentSum == 100) {
            return;
        }

        // 调整值在最大值和最小值处
        if (percentSum == 101) {
            // A total of 101 lowers the largest item by one, and 99 raises the smallest by one.
            // For example, 34, 34, 33 becomes 33, 34, 33, and 33, 33, 33 becomes 34, 33, 33.
            // Totals further from 100, such as 98 or 102, stay as displayed.
            views.get(maxPos).setText(String.valueOf(maxValue - 1) + "%");
        }
        if (percentSum == 99) {
            views.get(minPos).setText(String.valueOf(minValue + 1) + "%");
        }
    }

    /**
     * AppBar
     *
     * @param activity 页面
     * @param titleId 标题
     */
    public static void setupAppBar(Activity activity, int titleId) {
        // A ViewStub leaves the view tree once inflated, so a second call on the same activity
        // would find no stub. This must run once, after the layout holding these stubs is set.
        ViewStub viewStubAppBar = activity.findViewById(R.id.hwappbarpattern_navigation_icon_container);
        View subView = viewStubAppBar.inflate();
        HwImageView navView = subView.findViewById(R.id.hwappbarpattern_navigation_icon);
        navView.setImageResource(R.drawable.ic_adk_back);
        navView.setVisibility(View.VISIBLE);
        navView.setClickable(true);
        // The back icon closes the activity.
        navView.setOnClickListener(v -> activity.finish());

        // 右侧按钮
        viewStubAppBar = activity.findViewById(R.id.hwappbarpattern_menu_icon_container);
        subView = viewStubAppBar.inflate();
        ImageView rightView = subView.findViewById(R.id.hwappbarpattern_menu_icon);
        rightView.setImageResource(R.drawable.ic_adk_more);
        // The menu stub is still inflated so its slot exists, but the icon stays hidden.
        rightView.setVisibility(View.GONE);

        TextView titleView = activity.findViewById(R.id.hwappbarpattern_title);
        titleView.setText(titleId);
    }

    // 是否为今年
    public static boolean isSameYearAsNow(Calendar calendar) {
        // Compares only the YEAR field against a fresh Calendar in the default time zone.
        return isSameYear(calendar, Calendar.getInstance());
    }

    // 当前月及之后
    public static boolean isNotBeforeCurrentMonth(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);

        // The day is ignored: any calendar in the current month, or in any later month or year,
        // returns true.
        return (year > nowYear) || (year == nowYear && month >= nowMonth);
    }

    // 同一天
    public static boolean isSameDay(Calendar c1, Calendar c2) {
        // Each calendar's own YEAR, MONTH and DAY_OF_MONTH fields are compared, so calendars in
        // different time zones are judged by their local dates.
        return isSameMonth(c1, c2) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    // 同一月
    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return isSameYear(c1, c2) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    // 同一年
    public static boolean isSameYear(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    // 往前或往后展示
    public static void moveCalendar(Calendar calendar, int amount, int type) {
        // Type 2 has no case and falls to the default branch, which only logs. Calendar.add
        // carries into larger fields, so moving one day past a month end also changes the month.
        switch (type) {
            // 日
            case 0:
                calendar.add(Calendar.DAY_OF_YEAR, amount);
                break;
            // 周
            case 1:
                calendar.add(Calendar.WEEK_OF_YEAR, amount);
                break;
            // 月
            case 3:
                calendar.add(Calendar.MONTH, amount);
                break;
            // 年
            case 4:
                calendar.add(Calendar.YEAR, amount);
                break;
            default:
                LogUtils.logInfo(TAG, "showNextOrPreview(): type Not matched");
                CompressLogger.instance().log(3, 1157, TAG,
                        "showNextOrPreview(): type Not matched");
        }
    }

    /**
     * 设置用户状态文案
     *
     * @param context 上下文
     * @param level 负荷情况
     * @param wearTime 佩戴时间
     * @param stateTextView 负荷情况textView
     * @param tipTv 负载说明
     */
    public static void setStateText(Context context, NeckPressure.PressureLevel level, int wearTime, HwTextView stateTextView,
        HwTextView tipTv) {
        // A null context leaves both views unchanged; the two text views are not checked.
        if (context == null) {
            return;
        }
        int colorResId = R.color.color_null;
        int stateTextResId = R.string.health_cervical_state_null;
        // A wear time between 1 and 59 shows the "wear less" tip with the argument 1 and skips the
        // switch, so the state keeps the null colour and text whatever the level. A wear time of 0
        // goes through the switch like any other value.
        if (wearTime < 60 && wearTime != 0) {
            tipTv.setText(context.getResources()
                .getString(R.string.health_cervical_state_wear_less, String.valueOf(1)));
        } else {
            // UNKNOWN and the default branch both keep the null colour and text set above. LOW,
            // MEDIUM and HIGH map to good, normal and warning.
            switch (level) {
                case LEVEL_UNKNOWN:
                    colorResId = R.color.color_null;
                    stateTextResId = R.string.health_cervical_state_null;
                    break;
                case LEVEL_LOW:
                    colorResId = R.color.color_good;
                    stateTextResId = R.string.health_cervical_state_good;
                    break;
                case LEVEL_MEDIUM:
                    colorResId = R.color.color_normal;
                    stateTextResId = R.string.health_cervical_state_normal;
                    break;
                case LEVEL_HIGH:
                    colorResId = R.color.color_warning;
                    stateTextResId = R.string.health_cervical_state_warning;
                    break;
                default:
                    break;
            }
            tipTv.setText(R.string.health_cervical_state);
        }

        stateTextView.setTextColor(context.getResources().getColor(colorResId));
        stateTextView.setText(stateTextResId);
    }

    /**
     * 设置空值“- -”
     *
     * @param view textView
     */
    public static void setEmptyValue(HwTextView view) {
        // The placeholder is enlarged as one span over the whole string. The true flag makes 30 a
        // dip value, so its size follows screen density.
        String emptyValue = "- -";
        SpannableString spannableString = new SpannableString(emptyValue);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30, true);
        spannableString.setSpan(sizeSpan, 0, emptyValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    /**
     * 设置百分比
     *
     * @param context 上下文
     * @param ratio 包含百分比的数据
     * @param textview 百分比标签
     */
    public static void setPercentValue(Context context, float ratio, HwTextView textview) {
        // Only an exact 0 ratio shows the "- -" placeholder; very small non-zero ratios still
        // print a number, for example "0%".
        if (ratio == 0) {
            setEmptyValue(textview);
            return;
        }
        int spanSize;

        // dp
        if (DisplayUtils.isFoldLandscape(context)) {
            // Folded landscape screens use a smaller 18 dip number than the 24 dip used elsewhere.
            spanSize = 18;
        } else {
            spanSize = 24;
        }

        // Locale.ROOT keeps ASCII digits, and %.0f rounds, so 0.456 becomes "46". The span covers
        // only the digits, so the "%" sign keeps the view's own text size.
        String headScaleValue = String.format(Locale.ROOT, "%.0f", ratio * 100);
        SpannableString spannableString = new SpannableString(headScaleValue + "%");
        AbsoluteSizeSpan spManager = new AbsoluteSizeSpan(spanSize, true);
        spannableString.setSpan(spManager, 0, headScaleValue.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(spannableString);
    }

    /**
     * 设置疲劳分数图标
     *
     * @param context 上下文
     * @param imageView icon
     * @param scoreAvg 疲劳分数
     */
    public static void setIconByScore(Context context, ImageView imageView, long scoreAvg) {
        if (context == null || imageView == null) {
            return;
        }
        // Scores of 80 and up use icon_3, 60–79 use icon_2, and anything below 60, including
        // negative values, uses icon_1.
        if (scoreAvg >= 80) {
            imageView.setBackground(context.getDrawable(R.drawable.icon_3));
            return;
        }
        if (scoreAvg >= 60) {
            imageView.setBackground(context.getDrawable(R.drawable.icon_2));
            return;
        }
        imageView.setBackground(context.getDrawable(R.drawable.icon_1));
    }

    /**
     * 设置低头时长 /时 分
     *
     * @param context 上下文
     * @param minutes 低头总时长
     * @param hoursText hours
     */
    public static void setHeadDownDuration(Context context, int minutes, HwTextView hoursText) {
        if (context == null) {
            return;
        }
        // Zero minutes shows the "- -" placeholder instead of a zero duration.
        if (minutes == 0) {
            setEmptyValue(hoursText);
            return;
        }

        // For example, 135 minutes gives 2 hours and 15 minutes; 45 minutes still prints a 0-hour
        // part through the plural resource.
        int hours = minutes / 60;
        int min = minutes % 60;

        String hoursFormat = context.getResources().getQuantityString(
                R.plurals.health_cervical_head_down_value_hour, hours, hours);
        String minsFormat = context.getResources().getQuantityString(
                R.plurals.health_cervical_head_down_value_minute, min, min);

        // The hour and minute phrases are placed into one localized template, so their order and
        // wording come from the string resource.
        String hoursValue = context.getResources().getString(R.string.health_cervical_head_down_value,
                hoursFormat, minsFormat);

        SpannableString spannableString = new SpannableString(hoursValue);

        // Span positions come from searching the final text. The hour span goes on the first match
        // of the hour number and the minute span on the last match of the minute number, which is
        // how 1 h 1 min ends up with two separate spans. If the number does not appear in the
        // text, no span is set.
        int hourPos = hoursValue.indexOf(String.valueOf(hours));
        if (hourPos >= 0) {
            // The matched number is drawn at 30 dip in the primary text colour; the rest of the
            // text keeps the view's own style.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_selector_text_primary));
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), hourPos, hourPos + String.valueOf(hours).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, hourPos, hourPos + String.valueOf(hours).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Searching from the end finds the minute number, which follows the hour in the usual
        // template order.
        int minPos = hoursValue.lastIndexOf(String.valueOf(min));
        if (minPos >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_selector_text_primary));
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), minPos, minPos + String.valueOf(min).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, minPos, minPos + String.valueOf(min).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spanned text replaces whatever the view showed before.
        hoursText.setText(spannableString);
    }

    /**
     * 设置低头时长 /时 分
     *
     * @param context 上下文
     * @param minutes 低头总时长
     * @param hoursText hours
     */
    public static void setHeadDownDurationSingle(Context context, int minutes, HwTextView hoursText) {
        if (context == null) {
            return;
        }
        if (minutes == 0) {
            setEmptyValue(hoursText);
            return;
        }

        int hours = minutes / 60;
        int min = minutes % 60;

        String hoursFormat = context.getResources().getQuantityString(
                R.plurals.health_cervical_head_down_value_hour, hours, hours);
        String minsFormat = context.getResources().getQuantityString(
                R.plurals.health_cervical_head_down_value_minute, min, min);

        // Unlike setHeadDownDuration, the hour and minute phrases are joined with a single space
        // instead of a template, and the number size depends on the screen mode.
        String hoursValue = hoursFormat + " " + minsFormat;

        int spanSize;
        // dp
        if (DisplayUtils.isFoldLandscape(context)) {
            spanSize = 18;
        } else {
            spanSize = 24;
        }

        SpannableString spannableString = new SpannableString(hoursValue);

        // The search rules match setHeadDownDuration: first match for the hours and last match for
        // the minutes.
        int hourPos = hoursValue.indexOf(String.valueOf(hours));
        if (hourPos >= 0) {
            // New span objects are made for each range because attaching one span instance to a
            // second range of the same Spannable moves it away from the first.
            AbsoluteSizeSpan spSpan = new AbsoluteSizeSpan(spanSize, true);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_selector_text_primary));
            spannableString.setSpan(spSpan, hourPos, hourPos + String.valueOf(hours).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, hourPos, hourPos + String.valueOf(hours).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int minPos = hoursValue.lastIndexOf(String.valueOf(min));
        if (minPos >= 0) {
            AbsoluteSizeSpan spSpan = new AbsoluteSizeSpan(spanSize, true);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_selector_text_primary));
            spannableString.setSpan(spSpan, minPos, minPos + String.valueOf(min).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, minPos, minPos + String.valueOf(min).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        hoursText.setText(spannableString);
    }

    /**
     * 填充月天数
     *
     * @param xDataByDay 天数集合
     * @param monthCalendar Calendar
     */
    public static void fillMonthDays(ArrayList<String> xDataByDay, Calendar monthCalendar) {
        // getActualMaximum gives the real length of that month (28 to 31), so February and 31-day
        // months get different slot counts.
        int totalDayOfMonth = monthCalendar.getActualMaximum(Calendar.DATE);
        // "M/"
        final String year2DCalendar = DateUtils.getSelectedDateFromFormat("M/", monthCalendar.getTime());
        // 每隔7天显示一个日期标签
        for (int i = 0; i < totalDayOfMonth; i++) {
            // One entry per day is appended. Days 1, 8, 15, 22 and 29 get a "month/day" label such
            // as "10/8"; the rest are empty strings that keep the slots aligned. The list is not
            // cleared first.
            xDataByDay.add((i % 7 == 0) ? year2DCalendar + (i + 1) : "");
        }
    }

    /**
     * 填充月
     *
     * @param xDataByMonth 月集合
     */
    public static void fillMonthNumbers(ArrayList<String> xDataByMonth) {
        int monthsCount = 12;
        // Appends the labels "1" to "12" to whatever the list already holds.
        for (int i = 1; i < (monthsCount + 1); i++) {
            xDataByMonth.add("" + i);
        }
    }

    /**
     * 构建坐标轴(Day)
     *
     * @param xDataByDay 坐标轴集合
     */
    public static void fillDayAxisLabels(ArrayList<String> xDataByDay) {
        // The fixed 0/12h/24h axis; buildHourAxis also falls back to it when there is no wear
        // time.
        xDataByDay.add("0");
        xDataByDay.add("12h");
        xDataByDay.add("24h");
    }

    /**
     * 将原始数据转换为大模型的NeckData
     *
     * @param originalList 原始数据
     * @param mNeckDataList NeckData数据
     */
    public static void convertOriginalList(List<HealthOriginalInfo> originalList,
        ArrayList<NeckData> mNeckDataList) {
        NeckData temp;
        // One Calendar is shared across all rows; getNeckData resets its time from each row, so no
        // state leaks between items.
        Calendar calendarDetect = Calendar.getInstance();
        for (int i = 0; i < originalList.size(); i++) {
            temp = getNeckData(calendarDetect, originalList.get(i));
            // 一条原始数据就对应了一个NeckData数据
            if (temp != null) {
                mNeckDataList.add(temp);
            }
        }
    }

    /**
     * 解析疲劳集合
     *
     * @param fatigueAnalysis <FatigueAnalysis>
     * @return 解析后NeckBearWeightIndexResult集合
     */
    private static Map<Integer, NeckBearWeightIndexResult> parseFatigueMap(List<HealthDayWearIndexInfo> fatigueAnalysis) {
        // Null or empty input yields a new empty map, which parseFatigueResult treats as "no
        // data".
        if (fatigueAnalysis == null || fatigueAnalysis.size() == 0) {
            return new HashMap<>();
        }
        Map<Integer, NeckBearWeightIndexResult> fatigueMap = new HashMap<>();
        for (HealthDayWearIndexInfo wearIndexInfo : fatigueAnalysis) {
            // Each row's JSON is turned into a result and keyed by row id, which createDayWearInfo
            // fills with the caller's key. A later row with the same id replaces an earlier one,
            // and rows without a fatigue map are left out.
            NeckBearWeightIndexResult neckBearWeightIndexResult = GsonUtils.jsonToObj(wearIndexInfo.getTotalHealthInfo(),
                NeckBearWeightIndexResult.class);
            if (neckBearWeightIndexResult.getFatigueAnalysisMap() == null) {
                continue;
            }
            fatigueMap.put(wearIndexInfo.getRowId(), neckBearWeightIndexResult);
        }
        return fatigueMap;
    }

    /**
     * 构建神经网络接口接收的数据类
     *
     * @param calendarDetect Calendar
     * @param intervalResultList ResultEntity
     * @return NeckData
     */
    private static NeckData buildNeckData(Calendar calendarDetect, HealthyOriBean.DataEntity
        .IntervalResultListEntity.ResultEntity intervalResultList) {
        // Hour and minute come from the calendar; seconds and the sixth field are 0. The angles
        // and status are narrowed to short, so values outside the short range wrap.
        return new NeckData((short) calendarDetect.get(Calendar.HOUR_OF_DAY),
                (short) calendarDetect.get(Calendar.MINUTE), (short) 0,
                (short) intervalResultList.getPitchAngle(), (short) intervalResultList.getDeflectionAngle(),
                (short) 0, (short) intervalResultList.getStatus());
    }

    /**
     * 用于重算改造，整理数据时间戳，前24小时内监测的脖子倾斜角度，颈椎服穿戴状态，颈椎负载，颈椎负载时间，角度的变化曲线。输出
     * List<NeckData>
     *
     * @param intervalResultList List<IntervalResultListEntity>
     * @return List<NeckData>
     */
    public static ArrayList<NeckData> generateNeckDataList(List<HealthyOriBean.DataEntity
        .IntervalResultListEntity> intervalResultList) {
        // 原始数据转为大模型数据集合
        ArrayList<NeckData> neckDataList = new ArrayList<>();
        long collectTimestamp;
        // A single Calendar is reused for every entry, and its time is reset before each NeckData
        // is built.
        Calendar calendarDetect = Calendar.getInstance();
        for (int i = 0; i < intervalResultList.size(); i++) {
            HealthyOriBean.DataEntity.IntervalResultListEntity
                    resultData = intervalResultList.get(i);
            String num = resultData.getCollectTime();
            try {
                // A collect time that is not a number is logged and skipped; the loop carries on
                // with the next entry.
                collectTimestamp = Long.parseLong(num);
                String collectTimeText = DateUtils.timestampToString(collectTimestamp);
                LogUtils.logInfo(TAG, "generatorNeckDataList():collectTimestamp = %s", collectTimeText);
                CompressLogger.instance().log(3, 1155, TAG,
                        "generatorNeckDataList():collectTimestamp = %s", collectTimeText);
            } catch (NumberFormatException e) {
                LogUtils.logError(TAG, "generatorNeckDataList():NumberFormatException error, already handled");
                CompressLogger.instance().log(5, 1156, TAG,
                        "generatorNeckDataList():NumberFormatException error, already handled");
                continue;
            }

            String timeString = collectTimestamp + "";
            // Only 13-digit values, which is the width of current epoch-millisecond timestamps,
            // are kept. A 10-digit value in seconds is dropped.
            if (timeString.length() != 13) {
                continue;
            }
            calendarDetect.setTimeInMillis(collectTimestamp);
            neckDataList.add(buildNeckData(calendarDetect, resultData.getResult()));
        }
        return neckDataList;
    }

    /**
     * 生成一个Calendar对象的工厂
     *
     * @param params params[0]:年份, params[1]:月份, params[2]:日期, params[3]:小时, params[4]:分钟, params[5]:秒
     * @return Calendar
     */
    public static Calendar createCalendar(int... params) {
        // The result starts from the current time, so fields not given keep their current values,
        // including the current milliseconds, which are never reset. Month is zero-based as in
        // Calendar.MONTH, and parameters after the sixth are ignored.
        Calendar result = Calendar.getInstance();
        for (int i = 0; i < TAG2.length; i++) {
            if (i < params.length) {
                result.set(TAG2[i], params[i]);
            } else if (i == 2) {
                result.set(TAG2[i], 1);
            }
        }
        return result;
    }

    // 今年仅显示月份，否则显示 "年  月份"
    public static String formatMonthLabel(Calendar timeCalendar) {
        // getShortMonths uses the default locale and is indexed by the zero-based month. Another
        // year gives the year, two spaces, then the short month name.
        if (isSameYearAsNow(timeCalendar)) {
            return new DateFormatSymbols().getShortMonths()[timeCalendar.get(Calendar.MONTH)];
        } else {
            return timeCalendar.get(Calendar.YEAR) + "  " +
                    new DateFormatSymbols().getShortMonths()[timeCalendar.get(Calendar.MONTH)];
        }
    }

    /**
     * The first argument becomes the row id, which parseFatigueMap later uses as the map key. Data
     * type and device type are fixed at 1, and the account id is read from the user DAO on each
     * call.
     */
    public static HealthDayWearIndexInfo createDayWearInfo(int dataType, String healthJsonStr) {
        final long accountId = DaoManager.getUserInfoDao().getAccountId();
        HealthDayWearIndexInfo dayWearIndexInfo = new HealthDayWearIndexInfo();
        dayWearIndexInfo.setAccountId(accountId);
        dayWearIndexInfo.setRowId(dataType);
        dayWearIndexInfo.setDataType(1);
        dayWearIndexInfo.setTotalHealthInfo(healthJsonStr);
        dayWearIndexInfo.setDeviceType(1);

        return dayWearIndexInfo;
    }

    /**
     * Same build as createDayWearInfo, but it fills a month table row.
     */
    public static HealthMonthWearIndexInfo createMonthWearInfo(int dataType, String healthJsonStr) {
        final long accountId = DaoManager.getUserInfoDao().getAccountId();
        HealthMonthWearIndexInfo dayWearIndexInfo = new HealthMonthWearIndexInfo();
        dayWearIndexInfo.setAccountId(accountId);
        dayWearIndexInfo.setRowId(dataType);
        dayWearIndexInfo.setDataType(1);
        dayWearIndexInfo.setTotalHealthInfo(healthJsonStr);
        dayWearIndexInfo.setDeviceType(1);

        return dayWearIndexInfo;
    }

    // 计算低头最大角度地方的文本
    public static String headDownAngleText(Context context, FatigueAnalysisData angle) {
        // Uses the absolute value of index 1 of the head-down array, or 0 when there is no data.
        // The number selects the plural form and is also passed as the text shown.
        int downAngle = 0;
        if (angle != null && angle.getHeadDownAngleArr() != null) {
            downAngle = Math.abs(angle.getHeadDownAngleArr()[1]);
        }
        String downAngleText = context.getResources().getQuantityString(R.plurals.health_cervical_head_down_angle,
                downAngle, downAngle + "");
        return downAngleText;
    }

    public static String headUpOrDownAngleText(Context context, FatigueAnalysisData angle) {
        // angle and its head-down array must not be null, and the array needs at least two values.
        int[] heights = angle.getHeadDownAngleArr();
        final int height = Math.max(Math.abs(heights[0]), Math.abs(heights[1]));

        // The larger magnitude wins, and a tie goes to the head-up text. For example, [-12, 20]
        // gives a 20-degree head-down text, and [15, -15] gives a 15-degree head-up text.
        if (Math.abs(heights[0]) >= Math.abs(heights[1])) {
            return context.getResources().getQuantityString(
                    R.plurals.health_cervical_head_up_angle, height, height + "");
        } else {
            return context.getResources().getQuantityString(R.plurals.health_cervical_head_down_angle,
                    height, height + "");
        }
    }

    /**
     * 构建坐标轴(Hour)
     *
     * @param wearDurationAllInMinutes 佩戴总时长（分钟）
     * @return 坐标轴集合
     */
    public static ArrayList<String> buildHourAxis(int wearDurationAllInMinutes) {
        ArrayList<String> xAxisData = new ArrayList<>();
        // With no wear time the axis falls back to the fixed 0/12h/24h labels.
        if (wearDurationAllInMinutes == 0) {
            HealthyCervicalUiUtils.fillDayAxisLabels(xAxisData);
            return xAxisData;
        }

        // Minutes round up to whole hours. 90 minutes gives 2 hours and labels "0", "1h", "2h";
        // 130 minutes gives 3 hours and a midpoint of "1.5h" from float division.
        int hours = (int) Math.ceil(wearDurationAllInMinutes * 1.0 / 60);

        xAxisData.add("0");
        if (hours % 2 == 0) {
            xAxisData.add((hours / 2) + "h");
        } else {
            xAxisData.add((hours / 2.0f) + "h");
        }
        xAxisData.add(hours + "h");

        return xAxisData;
    }

    /**
     * 生成疲劳数据
     *
     * @param fatigueMap 佩戴数据
     * @param statisticsData 疲劳预警总数与最大指数
     * @param baseDurationArr 最大指数对应的日期与时间
     * @param baseDurationArrAngle 角度累计集合
     * @return 当前疲劳数据
     */
    private static FatigueAnalysisData buildFatigueAnalysis(Map<Integer, NeckBearWeightIndexResult> fatigueMap,
        int[] statisticsData, long[] baseDurationArr, int[] baseDurationArrAngle) {
        // Bad input returns an empty FatigueAnalysisData instead of throwing, so
        // parseFatigueResult still builds a summary.
        if (fatigueMap == null || statisticsData == null || baseDurationArr == null || baseDurationArrAngle == null) {
            LogUtils.logInfo(TAG, "getFatigueAnalysisData(): The parameter cannot be null.");
            CompressLogger.instance().log(3, 1161, TAG,
                    "getFatigueAnalysisData(): The parameter cannot be null.");
            return new FatigueAnalysisData();
        }
        if (statisticsData.length != 2 || baseDurationArr.length != 2 || baseDurationArrAngle.length != 4) {
            LogUtils.logInfo(TAG, "getFatigueAnalysisData(): Array length error.");
            CompressLogger.instance().log(3, 1162, TAG,
                    "getFatigueAnalysisData(): Array length error.");
            return new FatigueAnalysisData();
        }
        // Averages use integer division by the whole map size, which also counts days that
        // initTimeAndAngle skipped. For example, side-deflection sums of 30 and 40 over 3 days
        // give [10, 13]. parseFatigueResult never calls this with an empty map, so the divisor is
        // at least 1.
        int[] baseDurationArrAngleAvg = new int[] {
            baseDurationArrAngle[0] / fatigueMap.size(), baseDurationArrAngle[1] / fatigueMap.size()
        };
        int[] headDownAngleArr = new int[] {
            baseDurationArrAngle[2] / fatigueMap.size(), baseDurationArrAngle[3] / fatigueMap.size()
        };

        FatigueAnalysisData fatigueAnalysisData = new FatigueAnalysisData();
        // The peak key splits as yyyyMMdd: key/10000 is the year, (key/100)%100 - 1 the zero-based
        // month, and key%100 the day. The stored time splits into hour and minute, so 615 gives
        // 10:15. Seconds keep the current value because createCalendar does not set them here.
        Calendar calendar = HealthyCervicalUiUtils.createCalendar((int) (baseDurationArr[0] / 10000),
            (int) (baseDurationArr[0] / 100) % 100 - 1, (int) (baseDurationArr[0]) % 100,
            (int) (baseDurationArr[1] / 60), (int) (baseDurationArr[1] % 60));
        // The setters chain, so each one returns the same object; the maximum index, its time in
        // milliseconds, the alert total and both angle averages all go on it.
        fatigueAnalysisData.setMaxIndexValue(statisticsData[1])
            .setMaxIndexTime(calendar.getTimeInMillis())
            .setFatigueAlert(statisticsData[0])
            .setHeadDownAngleArr(headDownAngleArr)
            .setSideDeflectionAngleArr(baseDurationArrAngleAvg);

        return fatigueAnalysisData;
    }

    /**
     * 获取指定位置的低头时长
     *
     * @param index 位置index
     * @param neckStatistics neckStatistics
     * @return 低头时长
     */
    public static int getDownTimeAt(int index, NeckStatistics neckStatistics) {
        // Returns 0 when there is no statistics object or sub-list.
        if (neckStatistics == null || neckStatistics.getSubs() == null) {
            return 0;
        }

        ArrayList<NeckResult> subs = neckStatistics.getSubs();

        // An index outside the list also gives 0, so callers can probe positions without checking
        // the bounds first.
        if (index >= 0 && subs.size() > 0 && index < subs.size()) {
            return subs.get(index).getDownTime();
        }

        return 0;
    }

    /**
     * 获取最大佩戴时长
     *
     * @param neckStatistics neckStatistics
     * @return 最大佩戴时长
     */
    public static int getMaxWearTime(NeckStatistics neckStatistics) {
        // With no statistics or sub-list the method logs and returns 0.
        if (neckStatistics == null || neckStatistics.getSubs() == null) {
            LogUtils.logInfo(TAG, "getMaxWearTime():neckStatistics is null or neckStatistics.getSubs() result is null");
            CompressLogger.instance().log(3, 1152, TAG,
                    "getMaxWearTime():neckStatistics is null or neckStatistics.getSubs() result is null");
            return 0;
        }
        ArrayList<NeckResult> subs = neckStatistics.getSubs();
        int wearTimeAll = 0;
        for (int k = 0; k < subs.size(); k++) {
            NeckResult neckResults = subs.get(k);
            if (neckResults == null) {
                LogUtils.logInfo(TAG, "getMaxWearTime():neckResults(%s) is null ", k);
                CompressLogger.instance().log(3, 1153, TAG,
                        "getMaxWearTime():neckResults(%s) is null ", k);
                continue;
            }
            NeckPressure pressure = neckResults.getPressure();
            // Entries whose pressure ratio has fewer than four values are skipped, the same
            // four-state rule that setRingData applies.
            if (pressure == null || pressure.getRatio() == null || pressure.getRatio().length < 4) {
                LogUtils.logInfo(TAG, "subs.get(i).getPressure().getRatio().length is error");
                CompressLogger.instance().log(3, 1154, TAG,
                        "subs.get(i).getPressure().getRatio().length is error");
                continue;
            }

            // Only valid entries take part in the maximum; if none qualify the result stays 0.
            int wearTime = neckResults.getWearTime();
            if (wearTime > wearTimeAll) {
                wearTimeAll = wearTime;
            }
        }
        return wearTimeAll;
    }

    /**
     * 解析最长久坐时长，佩戴时长，休息时长，低头时长及次数
     *
     * @param monthNeckBearWeightFatigue List<HealthDayWearIndexInfo>
     * @return 疲劳数据
     */
    public static NeckBearWeightIndexResult parseFatigueResult(List<HealthDayWearIndexInfo> monthNeckBearWeightFatigue) {
        // Null or empty input gives a result with no fatigue map.
        if (monthNeckBearWeightFatigue == null || monthNeckBearWeightFatigue.size() == 0) {
            return new NeckBearWeightIndexResult();
        }

        // An empty map, for example when every row lacked a fatigue map, also returns an empty
        // result before any division can happen.
        Map<Integer, NeckBearWeightIndexResult> fatigueMap = parseFatigueMap(monthNeckBearWeightFatigue);
        if (fatigueMap == null || fatigueMap.size() == 0) {
            return new NeckBearWeightIndexResult();
        }
        // The array shapes must match the length checks in initTimeAndAngle and
        // buildFatigueAnalysis: alert total and peak value, peak key and peak time, and four angle
        // sums.
        int[] statisticsData = new int[2];
        long[] baseDurationArr = new long[2];
        int[] baseDurationArrAngle = new int[4];

        // The first pass fills the three arrays in place and has to run before
        // buildFatigueAnalysis, which reads them.
        initTimeAndAngle(fatigueMap, statisticsData, baseDurationArr, baseDurationArrAngle);
        Set<Map.Entry<Integer, NeckBearWeightIndexResult>> entries = fatigueMap.entrySet();

        final int days = 4;
        // Four time buckets, summed index by index; fillColumns reads the same four buckets from
        // timeArr into a ColumnBean.
        int[] timeArrSum = new int[days];
        int downTimeSum = 0;
        int wearTimeSum = 0;

        for (Map.Entry<Integer, NeckBearWeightIndexResult> entry : entries) {
            // The same key-24 filter as initTimeAndAngle, plus a check that timeArr is present.
            // HashMap order does not matter here because only sums are taken.
            if (entry.getValue() == null || entry.getValue().getFatigueAnalysisMap() == null
                || entry.getValue().getFatigueAnalysisMap().get(24) == null) {
                continue;
            }
            FatigueAnalysisData fatigueAnalysisData = entry.getValue().getFatigueAnalysisMap()
                .get(24);
            if (fatigueAnalysisData == null || fatigueAnalysisData.getTimeArr() == null) {
                continue;
            }
            int[] timeArr = fatigueAnalysisData.getTimeArr();

            // Wear and head-down times are plain totals over the days, not averages, unlike the
            // angles.
            wearTimeSum += fatigueAnalysisData.getWearTime();
            downTimeSum += fatigueAnalysisData.getDownTime();
            timeArrSum[0] += timeArr[0];
            timeArrSum[1] += timeArr[1];
            timeArrSum[2] += timeArr[2];
            timeArrSum[3] += timeArr[3];
        }
        FatigueAnalysisData fatigueAnalysisData = buildFatigueAnalysis(fatigueMap, statisticsData,
            baseDurationArr, baseDurationArrAngle);
        // The totals are set after buildFatigueAnalysis, which fills only the peak, alert and
        // angle fields.
        fatigueAnalysisData.setTimeArr(timeArrSum);
        fatigueAnalysisData.setWearTime(wearTimeSum);
        fatigueAnalysisData.setDownTime(downTimeSum);

        // The returned result holds only the summary entry under Integer.MAX_VALUE, not the
        // per-day entries.
        return putFatigueSummary(fatigueMap, fatigueAnalysisData);
    }

    /**
     * 加入总结
     *
     * @param fatigueMap 疲劳数据集合
     * @param fatigueData 当前疲劳数据
     * @return NeckBearWeightIndexResult
     */
    private static NeckBearWeightIndexResult putFatigueSummary(Map<Integer, NeckBearWeightIndexResult> fatigueMap,
        FatigueAnalysisData fatigueData) {
        // 汇总数据以 Integer.MAX_VALUE 为键
        Map<Integer, FatigueAnalysisData> fatigueAnalysisMap = new HashMap<>();
        // Integer.MAX_VALUE is used as the key so the summary cannot take the place of a date key.
        fatigueAnalysisMap.put(Integer.MAX_VALUE, fatigueData);
        NeckBearWeightIndexResult neckBearWeightIndexResult = new NeckBearWeightIndexResult();
        neckBearWeightIndexResult.setFatigueAnalysisMap(fatigueAnalysisMap);
        // The summary is also written into the passed map, which changes the caller's map.
        fatigueMap.put(Integer.MAX_VALUE, neckBearWeightIndexResult);

        return neckBearWeightIndexResult;
    }

    /**
     * 将原始数据转换为大模型的NeckData
     *
     * @param calendarDetect 日历
     * @param healthOriginalInfo 原始数据
     * @return NeckData
     */
    public static NeckData getNeckData(Calendar calendarDetect, HealthOriginalInfo healthOriginalInfo) {
        // A null row gives null, which convertOriginalList treats as "skip".
        if (healthOriginalInfo == null) {
            return null;
        }
        if (calendarDetect == null) {
            // A missing calendar is replaced with a fresh one, so callers may pass null.
            calendarDetect = Calendar.getInstance();
        }

        // The row id is read as an epoch time in milliseconds, and only its hour and minute in the
        // default time zone are kept.
        calendarDetect.setTimeInMillis(healthOriginalInfo.getRowId());
        short hour = (short) calendarDetect.get(Calendar.HOUR_OF_DAY);
        short minute = (short) calendarDetect.get(Calendar.MINUTE);
        String jsonContent = healthOriginalInfo.getHealthInfo();
        final short second = 0;

        // Empty text or text that NeckResultMapper rejects as JSON is logged and gives null
        // instead of a partly built object.
        if (TextUtils.isEmpty(jsonContent) || !NeckResultMapper.isValidJson(TAG, jsonContent)) {
            LogUtils.logInfo(TAG, "getNeckData(): originalList.get(i).getHealthInfo() is null");
            CompressLogger.instance().log(3, 1158, TAG,
                    "getNeckData(): originalList.get(i).getHealthInfo() is null");
            return null;
        }
        GlassHealthBean glassHealthBean = GsonUtils.jsonToObj(jsonContent, GlassHealthBean.class);
        // Seconds and the sixth field are always 0; the angles come straight from the parsed bean
        // and the status is narrowed to short.
        return new NeckData(hour, minute, second,
            glassHealthBean.getPitchAngle(), glassHealthBean.getDeflectionAngle(), second,
            (short) (glassHealthBean.getStatus()));
    }

    /**
     * 构建坐标轴(Duration)
     *
     * @param wearDurationAllInMinutes 佩戴总时长（分钟）
     * @return xAxisData
     */
    public static ArrayList<String> buildDurationAxis(int wearDurationAllInMinutes) {
        ArrayList<String> xAxisData = new ArrayList<>();
        final int half = 2;
        xAxisData.add("0");
        // Hours are truncated, not rounded up as in buildHourAxis. 150 minutes gives "0", "1h",
        // "2h", and 59 minutes gives "0", "0h", "0h".
        xAxisData.add((wearDurationAllInMinutes / 60) / half + "h");
        int durationHour = wearDurationAllInMinutes / 60;
        xAxisData.add(durationHour + "h");

        return xAxisData;
    }

    public static String sideRollAngleText(Context context, FatigueAnalysisData fatigueAnalysisData) {
        int[] heights = fatigueAnalysisData.getSideDeflectionAngleArr();
        // fatigueAnalysisData and its side-deflection array must not be null, and the array needs
        // at least two values.
        final int height = Math.max(Math.abs(heights[0]), Math.abs(heights[1]));

        // The larger magnitude picks the label: index 0 gives the right-roll text and index 1 the
        // left-roll text, with a tie going to right. For example, [-8, 5] gives an 8-degree right
        // roll.
        if (Math.abs(heights[0]) >= Math.abs(heights[1])) {
            return context.getResources().getQuantityString(
                R.plurals.health_cervical_head_right_roll_angle, height, height + "");
        } else {
            return context.getResources().getQuantityString(
                R.plurals.health_cervical_head_left_roll_angle, height, height + "");
        }
    }

    /**
     * 获取指定时间所在月的天数
     *
     * @param timeStamp 日期
     * @return 月的天数
     */
    public static int getMaxDayOfMonth(long timeStamp) {
        // Uses the default time zone, so a timestamp near a month boundary can fall in a different
        // month than in UTC.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 构建时间轴
     *
     * @return 时间轴集合
     */
    public static ArrayList<String> buildTimeAxis() {
        ArrayList<String> xAxisData = new ArrayList<>();

        // Six hours in milliseconds is 21,600,000. Even 4 × that, 86,400,000, fits in an int, so
        // the product below cannot overflow.
        final int durationHourIntervalTwenty = 6 * 60 * 60 * 1000;
        final long startTimeOfToday = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        // Five labels from the start of today in 6-hour steps. The last one is the next midnight,
        // so it also prints "00:00".
        for (int i = 0; i <= 4; i++) {
            xAxisData.add(DateUtils.getSelectedDateFromFormat("HH:mm",
                new Date(startTimeOfToday + i * durationHourIntervalTwenty)));
        }

        return xAxisData;
    }

    /**
     * 构建状态说明
     *
     * @param context 上下文
     * @return 状态说明集合
     */
    public static ArrayList<String> buildStateLabels(Context context) {
        ArrayList<String> labels = new ArrayList<>();
        // Three labels in fixed order: the first comes from the cervical-state strings and the
        // other two from hearing-appraisal string resources.
        labels.add(context.getString(R.string.health_cervical_state_good));
        labels.add(context.getString(R.string.hearing_appraise_loss_moderate));
        labels.add(context.getString(R.string.hearing_appraise_loss_severe));
        return labels;
    }

    /**
     * Gives yyyyMMdd with a one-based month; year Y, Calendar month index 9 and day 8 give Y*10000
     * + 1008. fillColumns and buildFatigueAnalysis decode keys in this shape.
     */
    public static int getDateKey(Calendar calendar) {
        return getMonthKey(calendar) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gives yyyyMM; the +1 turns Calendar's zero-based month into one-based, so month index 0
     * gives Y*100 + 1.
     */
    public static int getMonthKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 调整百分比，填充颜色
     *
     * @param info 信息
     * @param percents 颜色集合
     * @param totalDuration 总时长
     * @return 最后一个有数据的位置索引
     */
    public static int fillColumns(NeckBearWeightViewInfo info, ArrayList<ColumnBean> percents, int totalDuration) {
        // Missing or empty data returns 0 and appends nothing to percents.
        if (info == null || info.getNeckBearWeightIndexResult() == null ||
            info.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null ||
            info.getNeckBearWeightIndexResult().getFatigueAnalysisMap().size() == 0) {
            return 0;
        }

        Map<Integer, FatigueAnalysisData> fatigueMap = info.getNeckBearWeightIndexResult().getFatigueAnalysisMap();
        Set<Integer> sets = fatigueMap.keySet();
        ArrayList<Integer> keys = new ArrayList<>(sets);
        // Keys are sorted ascending, and only the smallest key sets the month or year that is laid
        // out.
        Collections.sort(keys);

        int monthMaxDay = 12;

        // 键为 8 位日期（如 20231008）时按当月天数展示，否则按 12 个月展示
        final int key = keys.get(0);
        // An 8-digit key is read as a day key and lays out that month's day count; any other
        // length, such as a 6-digit yyyyMM month key, lays out 12 slots.
        if (String.valueOf(key).length() == 8) {
            monthMaxDay = getMaxDayOfMonth(HealthyCervicalUiUtils.createCalendar(key / 10000,
                    (key / 100) % 100 - 1).getTimeInMillis());
        }

        int longestIndex = 0;

        // Multiplying by 1000 before dividing gives per-mille shares of totalDuration. timeArr
        // [300, 200, 100, 0] with a total of 1200 gives 250, 166, 83, 0 after truncation.
        float colorScale = 1000f;
        for (int i = 1; i <= monthMaxDay; i++) {
            // key/100*100 clears the last two digits and adds the slot number. A day key becomes
            // day i of the same month, and a month key becomes month i of the same year.
            final int startTime = key / 100 * 100 + i;
            if (sets.contains(startTime)) {
                FatigueAnalysisData fatigueAnalysisData = fatigueMap.get(startTime);
                if (fatigueAnalysisData == null || fatigueAnalysisData.getTimeArr() == null) {
                    // A slot that has a key but no timeArr still gets an all-zero column, so
                    // percents always gains exactly one entry per slot.
                    percents.add(new ColumnBean(0, 0, 0, 0));
                    continue;
                }
                int[] percent = fatigueAnalysisData.getTimeArr();
                percents.add(new ColumnBean((int) (percent[0] * colorScale / totalDuration),
                    (int) (percent[1] * colorScale / totalDuration),
                    (int) (percent[2] * colorScale / totalDuration),
                    (int) (percent[3] * colorScale / totalDuration)));
                // longestIndex ends as the zero-based slot of the last day or month that has data;
                // it is also 0 when no slot has data.
                longestIndex = i - 1;
            } else {
                percents.add(new ColumnBean(0, 0, 0, 0));
            }
        }
        return longestIndex;
    }
}
